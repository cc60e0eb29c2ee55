/*
 * Stand-in for the ad SDK, an ad service that is not rebuilt: not the real SDK. Init always
 * succeeds; the settings change nothing here.
 */
package com.miui.zeus.mimo.sdk;

import android.content.Context;

public final class MimoSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, InitCallback callback) {
        callback.success();
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
    }

    public static void setDebugOn(boolean on) {
    }
}
