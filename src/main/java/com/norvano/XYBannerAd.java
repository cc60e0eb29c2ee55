/*
 * Drives one SDK BannerAd through load, show and teardown for callers that see only the app's own
 * listener interfaces. loadAd requests the banner for the id from GameCofig.getBannerupId, showAd
 * renders it into a fresh BannerView, setDownLoadListener relays download and install events, and
 * destroyAd releases the ad; all share the bannerAd field. Every adapter forwards first and logs
 * second under the tag xyAd, so a listener that throws skips the log line. A dismissal during
 * showAd destroys both the shared ad and that call's view.
 */
package com.norvano;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.miui.zeus.mimo.sdk.BannerAd;
import com.norvano.fgysdk.GameCofig;
import com.norvano.ui.view.BannerView;

/**
 * 广告sdk横幅类
 */
public class XYBannerAd {
    /**
     * Single ad object reused by every method; the dismissal handler in showAd also destroys it.
     */
    public BannerAd bannerAd;

    /**
     * Load outcome; a failure carries the SDK's code and message unchanged.
     */
    public interface XYBannerLoadListener {
        void onBannerAdLoadSuccess();

        void onAdLoadFailed(int code, String message);
    }

    /**
     * Render and display events for a shown banner; onRenderFail passes on the SDK's type and
     * message.
     */
    public interface XYBannerInteractionListener {
        void onRenderSuccess();

        void onRenderFail(int type, String msg);

        void onAdShow();

        void onAdClick();

        void onAdDismiss();
    }

    public interface XYBannerDownloadListener {

        /**
         * 广告开始下载
         */
        void onDownloadStarted();

        /**
         * 广告下载暂停
         */
        void onDownloadPaused();

        /**
         * 广告下载失败
         */
        void onDownloadFailed(int downloadFailedCount);

        /**
         * 广告下载取消
         */
        void onDownloadCancel();

        /**
         * 广告下载进度更新
         */
        void onDownloadProgressUpdated(int percent);

        /**
         * 广告下载完成
         */
        void onDownloadFinished();

        void onInstallStart();

        /**
         * 安装失败回调
         */
        void onInstallFailed(int installFailedCount);

        /**
         * 安装成功回调
         */
        void onInstallSuccess();


    }


    /**
     * Builds the SDK object only; nothing is requested until loadAd.
     */
    public XYBannerAd(Activity activity) {
        bannerAd = new BannerAd();
    }

    /**
     * The context is passed only to the id lookup; no view is created at load time.
     */
    public void loadAd(final Context context, final XYBannerLoadListener listener) {
        bannerAd.loadAd(GameCofig.getBannerupId(context), new BannerAd.BannerLoadListener() {
            @Override
            public void onBannerAdLoadSuccess() {
                listener.onBannerAdLoadSuccess();
                Log.e("xyAd","加载成功");

            }

            @Override
            public void onAdLoadFailed(int code, String msg) {
                listener.onAdLoadFailed(code, msg);
                // Code and message are joined by a separator so both land on one log line.
                Log.e("xyAd",code+"================="+msg);

            }
        });
    }

    /**
     * The context must be an Activity, because it is cast for the SDK call and any other Context
     * throws ClassCastException. Each call makes a new BannerView held only by the adapter below.
     */
    public void showAd(final Context context, final XYBannerInteractionListener listener) {
        final BannerView bannerView = new BannerView(context);
        bannerAd.showAd((Activity) context, bannerView, new BannerAd.BannerInteractionListener() {
            @Override
            public void onRenderSuccess() {
                listener.onRenderSuccess();
                Log.e("xyAd","广告渲染成功");
            }

            @Override
            public void onRenderFail(int type, String msg) {
                listener.onRenderFail(type, msg);
                Log.e("xyAd","广告渲染失败"+type+msg);

            }

            @Override
            public void onAdShow() {
                listener.onAdShow();
                Log.e("xyAd","广告被点击");
            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
                Log.e("xyAd","广告被点击");
            }

            @Override
            public void onAdDismiss() {
                listener.onAdDismiss();
                Log.e("xyAd","广告消失");
                // The caller hears of the dismissal first, and only then are the shared ad and
                // this call's view destroyed.
                bannerAd.destroy();
                bannerView.destroy();

            }
        });
    }

    /**
     * Relays each download and install event to listener one-to-one with the SDK's counts and
     * percent.
     */
    public void setDownLoadListener(Context context, final XYBannerDownloadListener listener) {
        bannerAd.setDownLoadListener(new BannerAd.BannerDownloadListener() {
            @Override
            public void onDownloadStarted() {
                listener.onDownloadStarted();
            }

            @Override
            public void onDownloadProgressUpdated(int percent) {
                listener.onDownloadProgressUpdated(percent);
            }

            @Override
            public void onDownloadPaused() {
                listener.onDownloadPaused();
            }

            @Override
            public void onDownloadCancel() {
                listener.onDownloadCancel();
            }

            @Override
            public void onDownloadFailed(int downloadFailedCount) {
                listener.onDownloadFailed(downloadFailedCount);
            }

            @Override
            public void onDownloadFinished() {
                listener.onDownloadFinished();
            }

            @Override
            public void onInstallStart() {
                listener.onInstallStart();
            }

            @Override
            public void onInstallFailed(int installFailedCount) {
                listener.onInstallFailed(installFailedCount);
            }

            @Override
            public void onInstallSuccess() {
                listener.onInstallSuccess();
            }
        });
    }


    /**
     * Releases the shared bannerAd.
     */
    public void destroyAd(final Context context) {
        bannerAd.destroy();
    }

}
