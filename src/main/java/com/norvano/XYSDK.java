/*
 * Starts the ad SDK with a context and reports the outcome through a two-method callback, then
 * turns personalised ads off and debug mode on.
 */
package com.norvano;

import android.content.Context;
import android.util.Log;

import com.miui.zeus.mimo.sdk.MimoSdk;

/**
 * 广告sdk初始化类
 */
public final class  XYSDK {


    public interface XYInitCallback {
        void success();
        void fail();
    }

    public static void init(Context context, final XYInitCallback listener) {
        MimoSdk.init(context, new MimoSdk.InitCallback() {
            @Override
            public void success() {
                listener.success();
            }

            @Override
            public void fail(int code, String msg) {
                // Only this log keeps the failure code and message; the caller's fail() receives
                // neither.
                Log.e("xyAd","广告sdk初始化shibai"+code+msg);
                listener.fail();
            }
        });
        // These settings run as soon as MimoSdk.init returns rather than from its callback, so
        // they are set on the failure path too.
        MimoSdk.setPersonalizedAdEnabled(false);
        MimoSdk.setDebugOn(true);

    }


}
