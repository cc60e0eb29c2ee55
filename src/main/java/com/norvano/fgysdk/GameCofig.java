/*
 * Reads ad unit ids from the application's manifest meta-data. Each public getter passes one fixed
 * key to getMetaData, which returns the string under that key. It returns null when the app has no
 * meta-data bundle, when the key is absent or when the package lookup fails.
 */
package com.norvano.fgysdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 广告位id配置. Each ad unit id is read from the app's manifest meta-data; a missing one is null.
 */
public class GameCofig {

    public static String getBannerupId(Context context) {
        return getMetaData(context, "banner_upId");
    }

    public static String getInterstitial_upId(Context context) {
        return getMetaData(context, "interstitial_upId");
    }

    public static String getrewardVideo_upId(Context context) {
        return getMetaData(context, "rewardVideo_upId");
    }

    public static String gettemplate_upId(Context context) {
        return getMetaData(context, "template_upId");
    }

    public static String getsplash_upId(Context context) {
        return getMetaData(context, "splash_upId");
    }

    private static String getMetaData(Context context, String name) {
        try {
            // The GET_META_DATA flag is needed: without it the returned ApplicationInfo carries no
            // metaData bundle, and every lookup would yield null.
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package gives null, the same answer as a missing
            // key, so callers see both as "no id".
            return null;
        }
    }
}
