/*
 * Part of the stand-in for the ad SDK: not the real SDK. An interstitial plays at once, from
 * start to end, and closes.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

public class InterstitialAd extends BaseAd {

    public interface InterstitialAdLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int code, String msg);
    }

    public interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdClosed();

        void onRenderFail(int code, String msg);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoEnd();
    }

    public interface InterstitialDownloadListener extends DownloadListener {
    }

    /** The listeners handed in, for reporting what the network or the user does next. */
    public InterstitialAdInteractionListener interactionListener;
    public InterstitialDownloadListener downloadListener;

    public void loadAd(String upId, InterstitialAdLoadListener listener) {
        if (load(upId)) {
            listener.onAdRequestSuccess();
            listener.onAdLoadSuccess();
        } else {
            listener.onAdLoadFailed(ERROR_NO_UNIT_ID, NO_UNIT_ID);
        }
    }

    public void show(Activity activity, InterstitialAdInteractionListener listener) {
        interactionListener = listener;
        if (!isReady()) {
            listener.onRenderFail(ERROR_NOT_LOADED, NOT_LOADED);
            return;
        }
        listener.onAdShow();
        listener.onVideoStart();
        listener.onVideoEnd();
        listener.onAdClosed();
    }

    public void setDownloadListener(InterstitialDownloadListener listener) {
        downloadListener = listener;
    }
}
