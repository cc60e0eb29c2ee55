/*
 * Wraps one SDK TemplateAd for template ads behind the app's own listener interfaces. loadad
 * fetches the ad for the id from GameCofig.gettemplate_upId, showAdView renders it into a new
 * BannerView, setDownLoadListener relays download events, and destroyAd releases templateAd.
 * Unlike the other wrappers, the load and interaction listeners here take no arguments. The SDK's
 * error codes and messages on load or render failure therefore reach neither the caller nor the
 * log.
 */
package com.norvano;

import android.app.Activity;
import android.util.Log;

import com.miui.zeus.mimo.sdk.TemplateAd;
import com.norvano.fgysdk.GameCofig;
import com.norvano.ui.view.BannerView;

/**
 * 广告sdk信息流类
 */
public class XYNativeAd {

    /**
     * Shared by load, show, download registration and destroy; one template ad per wrapper.
     */
    public TemplateAd templateAd;

    public interface XYNativeDownloadListener {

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
     * Outcome of loadad as bare events; a failure carries no code or message.
     */
    public interface XYNativeAdLoadListener {
        /**
         * 加载成功回调
         */
        void onAdLoadSuccess();

        /**
         * 加载失败回调
         */
        void onAdLoadFailed();
    }


    /**
     * Show-time events; onAdClosed stands for the SDK's dismissal and onRenderFail carries no
     * details.
     */
    public interface XYNativeAdInteractionListener {
        /**
         * 显示成功回调
         */
        void onAdShow();

        /**
         * 点击回调
         */
        void onAdClick();

        /**
         * 关闭回调
         */
        void onAdClosed();

        /**
         * 渲染失败回调
         */
        void onRenderFail();
    }

    /**
     * Builds the SDK object only; loading starts with loadad.
     */
    public XYNativeAd(Activity activity) {
        templateAd = new TemplateAd();
    }


    /**
     * Relays each download and install event one-to-one to listener.
     */
    public void setDownLoadListener(Activity activity, final XYNativeDownloadListener listener) {
        templateAd.setDownloadListener(new TemplateAd.TemplateDownLoadListener() {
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
     * Every call makes a new BannerView for the template. It is not stored, so destroyAd only
     * destroys templateAd; dismissal and render failure destroy the BannerView.
     */
    public void showAdView(Activity activity, final XYNativeAdInteractionListener listener) {
        final BannerView bannerView = new BannerView(activity);
        // Shows whatever templateAd last loaded into the new view, so loadad must have succeeded
        // first.
        templateAd.show(bannerView, new TemplateAd.TemplateAdInteractionListener() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
                Log.e("xyAd", "onAdShow");

            }

            @Override
            public void onAdClick() {
                listener.onAdClick();
                Log.e("xyAd", "onAdClick");

            }

            @Override
            public void onAdDismissed() {
                // The SDK's onAdDismissed is reported as onAdClosed, and the view is torn down
                // only after the caller is told.
                listener.onAdClosed();
                Log.e("xyAd", "onAdDismissed");
                bannerView.destroy();

            }

            @Override
            public void onAdRenderFailed(int errorCode, String message) {
                // The caller is notified before the view is destroyed, the same order as on
                // dismissal.
                listener.onRenderFail();
                Log.e("xyAd", "onAdRenderFailed");
                bannerView.destroy();

            }
        });
    }


    /**
     * The SDK's onAdLoaded is reported as onAdLoadSuccess; the request is keyed by the id looked
     * up from activity.
     */
    public void loadad(Activity activity, final XYNativeAdLoadListener listener) {
        templateAd.load(GameCofig.gettemplate_upId(activity), new TemplateAd.TemplateAdLoadListener() {
            @Override
            public void onAdLoaded() {
                listener.onAdLoadSuccess();
                Log.e("xyAd", "加载成功在需要的时候在此处展示广告");
            }

            @Override
            public void onAdLoadFailed(int errorCode, String msg) {
                listener.onAdLoadFailed();
                Log.e("xyAd", "加载失败");

            }
        });
    }


    /**
     * Releases templateAd; a BannerView made by showAdView is not touched here.
     */
    public void destroyAd(final Activity activity) {
        templateAd.destroy();
    }


}
