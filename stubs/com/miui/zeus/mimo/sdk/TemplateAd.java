/*
 * Part of the stand-in for the ad SDK: not the real SDK. A template (native) ad shows a green
 * placeholder in the container it is handed.
 */
package com.miui.zeus.mimo.sdk;

import android.view.View;
import android.view.ViewGroup;

public class TemplateAd extends BaseAd {

    public interface TemplateAdLoadListener {
        void onAdLoaded();

        void onAdLoadFailed(int code, String msg);
    }

    public interface TemplateAdInteractionListener {
        void onAdShow();

        void onAdClick();

        void onAdDismissed();

        void onAdRenderFailed(int code, String msg);
    }

    public interface TemplateDownLoadListener extends DownloadListener {
    }

    /** The listeners handed in, for reporting what the network or the user does next. */
    public TemplateAdInteractionListener interactionListener;
    public TemplateDownLoadListener downloadListener;

    public void load(String upId, TemplateAdLoadListener listener) {
        if (load(upId)) {
            listener.onAdLoaded();
        } else {
            listener.onAdLoadFailed(ERROR_NO_UNIT_ID, NO_UNIT_ID);
        }
    }

    public void show(ViewGroup container, final TemplateAdInteractionListener listener) {
        interactionListener = listener;
        if (!isReady()) {
            listener.onAdRenderFailed(ERROR_NOT_LOADED, NOT_LOADED);
            return;
        }
        showPlaceholder(container, 0xFF2E7D32, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        listener.onAdShow();
    }

    public void setDownloadListener(TemplateDownLoadListener listener) {
        downloadListener = listener;
    }
}
