/*
 * Hosts the Cocos game activity, publishes itself in Constant.gameAppActivity and starts the
 * NORVANO SDKs when created, and offers static helpers that return the SDK name, native version
 * and package name, vibrate the device and copy text to the clipboard.
 */
package org.cocos2dx.javascript;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;

import org.cocos2dx.lib.Cocos2dxActivity;

public class HandsomeAppActivity extends Cocos2dxActivity {

    Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Must be set before initMX, which reads Constant.gameAppActivity; the static helpers also
        // reach the activity through it, so they need onCreate to have run first.
        Constant.gameAppActivity = this;
        NORVANOTool.initMX();
    }

    static String getSdkName(String param) {
        return Constant.SdkName;
    }
    static String nativeVersion(String param) {
        return Constant.NativeVersion;
    }
    static void Vibrator(){
        // Vibrates for 100 milliseconds through the service fetched in onCreate.
        Constant.gameAppActivity.vibrator.vibrate(100);
    }


    static String setClipData(String msg) {
        ClipboardManager clipboard = (ClipboardManager) Constant.gameAppActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", msg);
        clipboard.setPrimaryClip(clip);
        return "";
    }

    public static String getPackName(String param) {
        return Constant.gameAppActivity.getPackageName();

    }
    private String getVersionName(String param) throws Exception {
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packageInfo.versionName;
    }

}
