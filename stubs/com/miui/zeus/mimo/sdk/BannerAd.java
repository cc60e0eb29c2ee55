/*
 * Part of the stand-in for the ad SDK: not the real SDK. A banner shows a blue placeholder in the
 * container it is handed.
 */
package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class BannerAd extends BaseAd {

    public interface BannerLoadListener {
        void onBannerAdLoadSuccess();

        void onAdLoadFailed(int code, String msg);
    }

    public interface BannerInteractionListener {
        void onRenderSuccess();

        void onRenderFail(int code, String msg);

        void onAdShow();

        void onAdClick();

        void onAdDismiss();
    }

    public interface BannerDownloadListener extends DownloadListener {
    }

    /** The listeners handed in, for reporting what the network or the user does next. */
    public BannerInteractionListener interactionListener;
    public BannerDownloadListener downloadListener;

    public void loadAd(String upId, BannerLoadListener listener) {
        if (load(upId)) {
            listener.onBannerAdLoadSuccess();
        } else {
            listener.onAdLoadFailed(ERROR_NO_UNIT_ID, NO_UNIT_ID);
        }
    }

    public void showAd(Activity activity, ViewGroup container, final BannerInteractionListener listener) {
        interactionListener = listener;
        if (!isReady()) {
            listener.onRenderFail(ERROR_NOT_LOADED, NOT_LOADED);
            return;
        }
        showPlaceholder(container, 0xFF1565C0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        listener.onRenderSuccess();
        listener.onAdShow();
    }

    public void setDownLoadListener(BannerDownloadListener listener) {
        downloadListener = listener;
    }
}
