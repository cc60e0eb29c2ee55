/*
 * Stand-in for the ad SDK, an ad service that is not rebuilt: not the real SDK. Init always
 * succeeds; the settings are only kept.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public final class MimoSdk {

    public static boolean personalizedAdEnabled = true;
    public static boolean debugOn;

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, InitCallback callback) {
        callback.success();
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        personalizedAdEnabled = enabled;
    }

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }
}
