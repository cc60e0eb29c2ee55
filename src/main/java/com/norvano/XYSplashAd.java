/*
 * Loads and shows a splash ad in one step through a single SDK SplashAd. Display events go to the
 * caller's XYSplashAdListener and download events to XYSplashDownloadListener. loadAndShow makes a
 * BannerView as the container and passes it with the id from GameCofig.getsplash_upId. On
 * dismissal, render failure or load failure it notifies the caller, then hides and destroys that
 * view. destroyAd releases the shared splashAd.
 */
package com.norvano;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.miui.zeus.mimo.sdk.SplashAd;
import com.norvano.fgysdk.GameCofig;
import com.norvano.ui.view.BannerView;

/**
 * 广告sdk开屏类
 */
public class XYSplashAd {

    /**
     * One splash ad per wrapper, used by the download registration, loadAndShow and destroyAd.
     */
    public SplashAd splashAd;


    /**
     * Covers both loading and display, since the SDK does both in one call; only load failure
     * carries a code and message.
     */
    public interface XYSplashAdListener {
        void onAdShow();
        void onAdClick();
        void onAdDismissed();
        /**
         * 加载成功
         */
        void onAdLoaded();

        /**
         * 渲染失败
         */
        void onAdRenderFailed();

        /**
         * 加载失败
         */
        void onAdLoadFailed(int code, String msg);
    }

    public interface XYSplashDownloadListener {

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
     * Unlike the other wrappers this constructor takes no Activity; it builds the SDK object and
     * nothing more.
     */
    public XYSplashAd() {
        splashAd = new SplashAd();
    }

    /**
     * Relays each download and install event one-to-one to listener.
     */
    public void setSplashDownloadListener(Activity activity, final XYSplashDownloadListener listener) {
        splashAd.setSplashDownloadListener(new SplashAd.SplashDownloadListener() {
            @Override
            public void onDownloadStarted() {
                listener.onDownloadStarted();
            }

            @Override
            public void onDownloadPaused() {
                listener.onDownloadPaused();

            }

            @Override
            public void onDownloadFailed(int downloadFailedCount) {
                listener.onDownloadFailed(downloadFailedCount);


            }

            @Override
            public void onDownloadCancel() {
                listener.onDownloadCancel();

            }

            @Override
            public void onDownloadProgressUpdated(int percent) {
                listener.onDownloadProgressUpdated(percent);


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

    public void loadAndShow(Activity activity, final XYSplashAdListener listener) {
        // One container per call, held only by the adapter; the three ending callbacks each hide
        // and destroy it.
        final BannerView bannerView = new BannerView(activity);

        splashAd.loadAndShow(bannerView, GameCofig.getsplash_upId(activity), new SplashAd.SplashAdListener() {

            @Override
            public void onAdShow() {
                listener.onAdShow();
                Log.e("xyAd", "广告展示");
            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
                Log.e("xyAd", "广告点击");
            }

            @Override
            public void onAdDismissed() {
                listener.onAdDismissed();
                Log.e("xyAd", "广告消失");
                // The view is set to GONE before destroy, the same two steps used on both failure
                // paths below.
                bannerView.setVisibility(View.GONE);
                bannerView.destroy();
            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
                Log.e("xyAd", "广告加载成功");

            }

            @Override
            public void onAdRenderFailed() {

                listener.onAdRenderFailed();
                Log.e("xyAd", "广告渲染失败");
                bannerView.setVisibility(View.GONE);
                bannerView.destroy();
            }

            @Override
            public void onAdLoadFailed(int errorCode, String msg) {
                listener.onAdLoadFailed(errorCode, msg);
                // The message is logged before the code, joined by a separator.
                Log.e("xyAd", "广告加载失败"+msg+"==============="+errorCode);
                bannerView.setVisibility(View.GONE);
                bannerView.destroy();
            }
        });
    }

    /**
     * Releases splashAd; the container views are destroyed separately by the callbacks above.
     */
    public void destroyAd(final Activity activity) {
        splashAd.destroy();
    }
}
