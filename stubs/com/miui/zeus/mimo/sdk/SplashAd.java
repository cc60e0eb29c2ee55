/*
 * Part of the stand-in for the ad SDK: not the real SDK. A splash loads and shows an orange
 * placeholder in the container it is handed, and ends itself after SHOW_MILLIS.
 */
package com.miui.zeus.mimo.sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends BaseAd {

    static final long SHOW_MILLIS = 3000;

    public interface SplashAdListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdLoaded();

        void onAdRenderFailed();

        void onAdLoadFailed(int code, String msg);
    }

    public interface SplashDownloadListener extends DownloadListener {
    }

    /** The listeners handed in, for reporting what the network or the user does next. */
    public SplashAdListener adListener;
    public SplashDownloadListener downloadListener;

    public void loadAndShow(ViewGroup container, String upId, final SplashAdListener listener) {
        adListener = listener;
        if (!load(upId)) {
            listener.onAdLoadFailed(ERROR_NO_UNIT_ID, NO_UNIT_ID);
            return;
        }
        if (!isReady()) {
            listener.onAdRenderFailed();
            return;
        }
        listener.onAdLoaded();
        showPlaceholder(container, 0xFFE65100, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        }, SHOW_MILLIS);
    }

    public void setSplashDownloadListener(SplashDownloadListener listener) {
        downloadListener = listener;
    }
}
