/*
 * Wraps one SDK RewardVideoAd behind the app's own listener interfaces, so callers never handle
 * SDK listener types. The constructor builds the ad object. setDownloadListener and loadAd attach
 * adapters to it, showAd plays it, and destroyAd releases it, all through the single rewardVideoAd
 * field. Each adapter forwards every SDK callback one-to-one to the matching method of the
 * caller's listener, and the load and show adapters also log each event at error level under the
 * tag xyAd. The load success log marks onAdLoadSuccess as the point from which showAd is meant to
 * run.
 */
package com.norvano;

import android.app.Activity;
import android.util.Log;

import com.miui.zeus.mimo.sdk.RewardVideoAd;
import com.norvano.fgysdk.GameCofig;

/**
 * 广告sdk激励视频类
 */
public class XYAdRewardVideo {

    /**
     * Public and created once per wrapper; every method here acts on this same instance, and
     * callers can also reach it directly.
     */
    public RewardVideoAd rewardVideoAd;

    /**
     * Callbacks for a shown ad, matching RewardVideoAd.RewardVideoInteractionListener name for
     * name; onAdFailed receives the SDK's message string as given.
     */
    public interface XYRewardVideoInteractionListener {
        /**
         * 广告展示
         */
        void onAdPresent();

        /**
         * 广告被点击
         */
        void onAdClick();

        /**
         * 广告被关闭
         */
        void onAdDismissed();

        /**
         * 广告展示失败
         *
         * @param error 错误信息
         */
        void onAdFailed(String error);

        /**
         * 播放了视频
         */
        void onVideoStart();

        /**
         * 视频暂停
         */
        void onVideoPause();

        /**
         * 跳过了视频
         */
        void onVideoSkip();

        /**
         * 视频播放完成
         */
        void onVideoComplete();

        /**
         * 图片类型广告播放完成
         */
        void onPicAdEnd();

        /**
         * 广告奖励
         */
        void onReward();
    }

    /**
     * Callbacks for a load request, each getting exactly the arguments the SDK passed, including
     * the error code and message on failure.
     */
    public interface XYRewardVideoLoadListener {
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
         *
         * @param errorCode 错误码
         * @param message   错误信息
         */
        void onAdLoadFailed(int errorCode, String message);
    }

    /**
     * Download and install events for ads that fetch an app; failure counts and the progress
     * percent are passed through from the SDK untouched.
     */
    public interface XYRewardVideoDownloadListener {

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
     * Only the SDK ad object is built here, so no network request happens until loadAd.
     */
    public XYAdRewardVideo(Activity activity) {
        rewardVideoAd = new RewardVideoAd();
    }

    /**
     * Registers an adapter that relays each download and install event to listener. A null
     * listener is accepted here and only fails, as a NullPointerException, when the SDK first
     * fires an event.
     */
    public void setDownloadListener(Activity activity, final XYRewardVideoDownloadListener listener) {
        rewardVideoAd.setDownloadListener(new RewardVideoAd.RewardVideoDownloadListener() {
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
     * Requests an ad for the id returned by GameCofig.getrewardVideo_upId for this activity;
     * results arrive later through the adapter below, not as a return value.
     */
    public void loadAd(Activity activity, final XYRewardVideoLoadListener listener) {
        rewardVideoAd.loadAd(GameCofig.getrewardVideo_upId(activity), new RewardVideoAd.RewardVideoLoadListener() {
            @Override
            public void onAdRequestSuccess() {
                // In this class the log is written before forwarding, so the line still appears if
                // the caller's listener throws.
                Log.e("xyAd", "广告请求成功");
                listener.onAdRequestSuccess();
            }

            @Override
            public void onAdLoadSuccess() {
                Log.e("xyAd", "广告加载成功，在需要的时候在此处展示广告");
                listener.onAdLoadSuccess();
            }

            @Override
            public void onAdLoadFailed(int errorCode, String message) {
                Log.e("xyAd", "广告加载失败");
                listener.onAdLoadFailed(errorCode, message);
            }
        });
    }

    /**
     * Shows the loaded ad in activity; each adapter method logs and then forwards. The caller
     * learns of a reward only through onReward, which the adapter never derives from
     * onVideoComplete or onVideoSkip.
     */
    public void showAd(Activity activity, final XYRewardVideoInteractionListener listener) {
        rewardVideoAd.showAd(activity, new RewardVideoAd.RewardVideoInteractionListener() {
            @Override
            public void onAdPresent() {
                Log.e("xyAd", "广告被曝光");
                listener.onAdPresent();
            }

            @Override
            public void onAdClick() {
                Log.e("xyAd", "广告被点击");
                listener.onAdClick();
            }

            @Override
            public void onAdDismissed() {
                Log.e("xyAd", "广告消失");
                listener.onAdDismissed();
            }

            @Override
            public void onAdFailed(String msg) {
                Log.e("xyAd", "渲染失败");
                listener.onAdFailed(msg);
            }

            @Override
            public void onVideoStart() {
                Log.e("xyAd", "视频开始播放");
                listener.onVideoStart();
            }

            @Override
            public void onVideoPause() {
                Log.e("xyAd", "视频暂停");
                listener.onVideoPause();
            }

            @Override
            public void onVideoSkip() {
                Log.e("xyAd", "跳过视频播放");
                listener.onVideoSkip();
            }

            @Override
            public void onVideoComplete() {
                Log.e("xyAd", "视频播放完成");
                listener.onVideoComplete();
            }

            @Override
            public void onPicAdEnd() {
                Log.e("xyAd", "图片类型广告播放完成");
                listener.onPicAdEnd();
            }

            @Override
            public void onReward() {
                Log.e("xyAd", "激励回调");
                listener.onReward();
            }
        });
    }

    /**
     * Releases the SDK ad object held in rewardVideoAd; the wrapper keeps the reference
     * afterwards.
     */
    public void destroyAd(final Activity activity) {
        rewardVideoAd.destroy();
    }
}
