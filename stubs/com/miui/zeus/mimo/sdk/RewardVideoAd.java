/*
 * Part of the stand-in for the ad SDK: not the real SDK. A reward video plays at once; its user
 * watches to the end and is rewarded, or skips when a test sets userSkips.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;

public class RewardVideoAd extends BaseAd {

    /** Set only by a test's own call: the user skips the video instead of watching it. */
    public static boolean userSkips;

    public interface RewardVideoLoadListener {
        void onAdRequestSuccess();

        void onAdLoadSuccess();

        void onAdLoadFailed(int code, String msg);
    }

    public interface RewardVideoInteractionListener {
        void onAdPresent();

        void onAdClick();

        void onAdDismissed();

        void onAdFailed(String msg);

        void onVideoStart();

        void onVideoPause();

        void onVideoSkip();

        void onVideoComplete();

        void onPicAdEnd();

        void onReward();
    }

    public interface RewardVideoDownloadListener extends DownloadListener {
    }

    /** The listeners handed in, for reporting what the network or the user does next. */
    public RewardVideoInteractionListener interactionListener;
    public RewardVideoDownloadListener downloadListener;

    public void loadAd(String upId, RewardVideoLoadListener listener) {
        if (load(upId)) {
            listener.onAdRequestSuccess();
            listener.onAdLoadSuccess();
        } else {
            listener.onAdLoadFailed(ERROR_NO_UNIT_ID, NO_UNIT_ID);
        }
    }

    public void showAd(Activity activity, RewardVideoInteractionListener listener) {
        interactionListener = listener;
        if (!isReady()) {
            listener.onAdFailed(NOT_LOADED);
            return;
        }
        listener.onAdPresent();
        listener.onVideoStart();
        if (userSkips) {
            listener.onVideoSkip();
        } else {
            listener.onVideoComplete();
            listener.onReward();
        }
        listener.onAdDismissed();
    }

    public void setDownloadListener(RewardVideoDownloadListener listener) {
        downloadListener = listener;
    }
}
