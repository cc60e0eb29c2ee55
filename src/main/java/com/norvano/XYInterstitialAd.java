/*
 * Adapts one SDK InterstitialAd to the app's listener interfaces, with the single interstitialAd
 * field shared by every method. A caller sets a download listener if wanted, calls loadAd for the
 * id from GameCofig.getInterstitial_upId, and calls showAd once onAdLoadSuccess has arrived, as
 * the success log says. destroyAd then releases the ad. Each adapter calls the caller's listener
 * first and logs afterwards under the tag xyAd. Nothing is buffered or filtered, so every SDK
 * event reaches the caller with its original arguments.
 */
package com.norvano;

import android.app.Activity;
import android.util.Log;

import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.norvano.fgysdk.GameCofig;

/**
 * 广告sdk插屏类
 */
public class XYInterstitialAd {

    /**
     * Created in the constructor and used by every method; public, so callers may also use it
     * directly.
     */
    public InterstitialAd interstitialAd;

    /**
     * Show-time events; render failure is reported here rather than through the load listener
     * because it happens during display.
     */
    public interface XYInterstitialAdInteractionListener {
        /**
         * 广告展示
         */
        void onAdShow();

        /**
         * 广告被点击
         */
        void onAdClick();

        /**
         * 广告关闭
         */
        void onAdClosed();

        /**
         * 广告渲染失败
         */
        void onRenderFail(int errorCode, String message);

        /**
         * 视频播放
         */
        void onVideoStart();

        /**
         * 视频暂停
         */
        void onVideoPause();

        /**
         * 视频继续播放
         */
        void onVideoResume();

        /**
         * 视频播放结束
         */
        void onVideoEnd();
    }

    /**
     * Load outcome, with the SDK's code and message passed on unchanged on failure.
     */
    public interface XYInterstitialAdLoadListener {
        /**
         * 广告请求成功
         */
        void onAdRequestSuccess();

        /**
         * 广告加载成功
         */
        void onAdLoadSuccess();

        /**
         * 广告加载失败
         */
        void onAdLoadFailed(int code, String message);
    }

    /**
     * Download and install events for app-download ads, relayed with the SDK's counts and percent.
     */
    public interface XYInterstitialDownloadListener {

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
     * Builds the SDK object only; the request is made later by loadAd.
     */
    public XYInterstitialAd(Activity activity) {
        interstitialAd = new InterstitialAd();
    }

    /**
     * Installs an adapter so the caller's listener gets each download and install event; a null
     * listener throws only when an event arrives.
     */
    public void setDownloadListener(Activity activity, final XYInterstitialDownloadListener listener) {
        interstitialAd.setDownloadListener(new InterstitialAd.InterstitialDownloadListener() {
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

    /**
     * Requests the ad for the id looked up from activity; outcomes come back asynchronously
     * through the adapter.
     */
    public void loadAd(Activity activity, final XYInterstitialAdLoadListener listener) {
        interstitialAd.loadAd(GameCofig.getInterstitial_upId(activity), new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdRequestSuccess() {
                listener.onAdRequestSuccess();
                Log.e("xyAd", "广告请求成功");
            }

            @Override
            public void onAdLoadSuccess() {
                listener.onAdLoadSuccess();
                Log.e("xyAd", "广告加载成功，在需要的时候在此处展示广告");
            }

            @Override
            public void onAdLoadFailed(int code, String message) {
                listener.onAdLoadFailed(code, message);
                Log.e("xyAd", "请求加载失败");

            }
        });
    }

    /**
     * The SDK method here is show rather than showAd. Its eight callbacks map one-to-one,
     * including onVideoResume, which the reward video wrapper has no counterpart for.
     */
    public void showAd(Activity activity, final XYInterstitialAdInteractionListener listener) {
        interstitialAd.show(activity, new InterstitialAd.InterstitialAdInteractionListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
                Log.e("xyAd", "广告展示");
            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
                Log.e("xyAd", "广告被点击");
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
                Log.e("xyAd", "广告关闭");
            }

            @Override
            public void onRenderFail(int errorCode, String message) {
                listener.onRenderFail(errorCode, message);
                Log.e("xyAd", "广告渲染失败");
            }

            @Override
            public void onVideoStart() {
                listener.onVideoStart();
                Log.e("xyAd", "视频开始播放");
            }

            @Override
            public void onVideoPause() {
                listener.onVideoPause();
                Log.e("xyAd", "视频暂停");

            }

            @Override
            public void onVideoResume() {
                listener.onVideoResume();
                Log.e("xyAd", "视频继续播放");
            }

            @Override
            public void onVideoEnd() {
                listener.onVideoEnd();
                Log.e("xyAd", "视频播放结束");

            }
        });
    }

    /**
     * Releases the shared interstitialAd.
     */
    public void destroyAd(final Activity activity) {
        interstitialAd.destroy();
    }
}
