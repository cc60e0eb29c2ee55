/*
 * Checks the XY ad wrappers against the mimo ad classes. The ad tests load and show an ad with
 * recording listeners, replay the download events through the listener the wrapper registered,
 * then destroy or dismiss the ad. They then check that a second show fails and that a missing
 * manifest id fails a new load. recorder builds proxy listeners that append each call's name and
 * arguments to the shared calls list, and takeCalls drains that list so each assertion sees only
 * the events since the previous one. bannerViews finds the BannerView containers in the activity's
 * content.
 */
package com.norvano;

import static java.util.Arrays.asList;
import static org.cocos2dx.javascript.TestSupport.removeMetaData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.DownloadListener;
import com.norvano.fgysdk.GameCofig;
import com.norvano.ui.view.BannerView;

import org.cocos2dx.javascript.HandsomeAppActivity;
import org.cocos2dx.javascript.TestSupport;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XYAdsTest {

    /**
     * The expected record of reportDownload: each call's name, with any int argument in brackets
     * as Arrays.toString formats it. For example, onDownloadFailed(1) becomes
     * "onDownloadFailed[1]".
     */
    private static final List<String> DOWNLOADS = asList("onDownloadStarted", "onDownloadPaused", "onDownloadFailed[1]",
            "onDownloadCancel", "onDownloadProgressUpdated[50]", "onDownloadFinished", "onInstallStart",
            "onInstallFailed[2]", "onInstallSuccess");

    private HandsomeAppActivity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // Resets the bridge fields and builds a fresh HandsomeAppActivity through its full
        // lifecycle before every test.
        activity = TestSupport.start();
    }

    /** A listener of any of the wrappers' types that writes down each call it gets. */
    private <T> T recorder(Class<T> type) {
        // The proxy implements just the one interface, so every method of it is recorded.
        // Returning null suits void methods; a listener method with a primitive return would throw
        // on that null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // args is null for methods without arguments, so those record as the bare name. Others
            // get their values appended, e.g. "onAdLoadFailed[100, no ad unit id]".
            calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
            return null;
        }));
    }

    /** What the ad network reports of a download and install, in DOWNLOADS' order. */
    private static void reportDownload(DownloadListener listener) {
        // Calls every DownloadListener method once, in DOWNLOADS' order and with its arguments.
        // The wrappers must forward each call unchanged for the assertions to match.
        listener.onDownloadStarted();
        listener.onDownloadPaused();
        listener.onDownloadFailed(1);
        listener.onDownloadCancel();
        listener.onDownloadProgressUpdated(50);
        listener.onDownloadFinished();
        listener.onInstallStart();
        listener.onInstallFailed(2);
        listener.onInstallSuccess();
    }

    /**
     * Only direct children of android.R.id.content are checked, which is where BannerView adds
     * itself through addContentView.
     */
    private List<BannerView> bannerViews() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<BannerView> views = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BannerView) {
                views.add((BannerView) content.getChildAt(i));
            }
        }
        return views;
    }

    /**
     * Copying before clearing hands back the calls since the previous take and leaves the list
     * empty for the next step.
     */
    private List<String> takeCalls() {
        List<String> taken = new ArrayList<>(calls);
        calls.clear();
        return taken;
    }

    @Test
    public void gameCofigReadsTheManifestIds() {
        // The expected values are the meta-data the tests run with, under banner_upId,
        // interstitial_upId, rewardVideo_upId, template_upId and splash_upId, in getter order.
        assertEquals(asList("xy_banner_upid", "xy_interstitial_upid", "xy_reward_video_upid", "xy_template_upid", "xy_splash_upid"),
                asList(GameCofig.getBannerupId(activity), GameCofig.getInterstitial_upId(activity),
                        GameCofig.getrewardVideo_upId(activity), GameCofig.gettemplate_upId(activity),
                        GameCofig.getsplash_upId(activity)));
    }

    @Test
    public void bannerShowsAtTheBottomAndItsDismissalDestroysIt() {
        XYBannerAd ad = new XYBannerAd(activity);
        ad.loadAd(activity, recorder(XYBannerAd.XYBannerLoadListener.class));
        ad.showAd(activity, recorder(XYBannerAd.XYBannerInteractionListener.class));
        // showAd must have added a BannerView to the content; get(0) throws if it did not.
        BannerView view = bannerViews().get(0);
        // A click on the placeholder the ad put into the container must reach the wrapper's
        // listener as onAdClick.
        view.getChildAt(0).performClick();
        assertEquals(asList("onBannerAdLoadSuccess", "onRenderSuccess", "onAdShow", "onAdClick"), takeCalls());
        ad.setDownLoadListener(activity, recorder(XYBannerAd.XYBannerDownloadListener.class));
        // bannerAd.downloadListener is what the wrapper handed to the ad, so this checks that the
        // wrapper's forwarding reaches the recorder.
        reportDownload(ad.bannerAd.downloadListener);
        assertEquals(DOWNLOADS, takeCalls());
        // Reports a dismissal as the ad would. The wrapper is expected to forward it and remove
        // its container, as the next assertion checks.
        ad.bannerAd.interactionListener.onAdDismiss();
        assertTrue(bannerViews().isEmpty());
        ad.showAd(activity, recorder(XYBannerAd.XYBannerInteractionListener.class));
        // First comes onAdDismiss from the dismissal. Then the second show fails with code 200,
        // since isReady needs the ad not destroyed and the dismissal destroyed it.
        assertEquals(asList("onAdDismiss", "onRenderFail[200, ad not loaded or destroyed]"), takeCalls());
        // Without the key GameCofig returns null, and BaseAd.load fails on a null id with code
        // 100.
        removeMetaData("banner_upId");
        new XYBannerAd(activity).loadAd(activity, recorder(XYBannerAd.XYBannerLoadListener.class));
        assertEquals(asList("onAdLoadFailed[100, no ad unit id]"), takeCalls());
    }

    @Test
    public void interstitialPlaysAndFailsOnceDestroyed() {
        XYInterstitialAd ad = new XYInterstitialAd(activity);
        ad.loadAd(activity, recorder(XYInterstitialAd.XYInterstitialAdLoadListener.class));
        ad.showAd(activity, recorder(XYInterstitialAd.XYInterstitialAdInteractionListener.class));
        // Load reports request success, then load success. Show plays the interstitial from start
        // to close synchronously, so all six calls are recorded before this assertion.
        assertEquals(asList("onAdRequestSuccess", "onAdLoadSuccess", "onAdShow", "onVideoStart", "onVideoEnd", "onAdClosed"),
                takeCalls());
        ad.setDownloadListener(activity, recorder(XYInterstitialAd.XYInterstitialDownloadListener.class));
        reportDownload(ad.interstitialAd.downloadListener);
        assertEquals(DOWNLOADS, takeCalls());
        ad.destroyAd(activity);
        ad.showAd(activity, recorder(XYInterstitialAd.XYInterstitialAdInteractionListener.class));
        removeMetaData("interstitial_upId");
        new XYInterstitialAd(activity).loadAd(activity, recorder(XYInterstitialAd.XYInterstitialAdLoadListener.class));
        // The destroyed ad's show fails with 200, and the new wrapper's load fails with 100 for
        // the missing id.
        assertEquals(asList("onRenderFail[200, ad not loaded or destroyed]", "onAdLoadFailed[100, no ad unit id]"), takeCalls());
    }

    @Test
    public void nativeTemplateShowsAndFailsOnceDestroyed() {
        XYNativeAd ad = new XYNativeAd(activity);
        ad.loadad(activity, recorder(XYNativeAd.XYNativeAdLoadListener.class));
        ad.showAdView(activity, recorder(XYNativeAd.XYNativeAdInteractionListener.class));
        // The native template ad renders into a BannerView, and a click on its child must come
        // back as onAdClick.
        bannerViews().get(0).getChildAt(0).performClick();
        // The ad's onAdDismissed reaches the wrapper, which reports it to its own listener as
        // onAdClosed.
        ad.templateAd.interactionListener.onAdDismissed();
        assertEquals(asList("onAdLoadSuccess", "onAdShow", "onAdClick", "onAdClosed"), takeCalls());
        ad.setDownLoadListener(activity, recorder(XYNativeAd.XYNativeDownloadListener.class));
        reportDownload(ad.templateAd.downloadListener);
        assertEquals(DOWNLOADS, takeCalls());
        ad.destroyAd(activity);
        ad.showAdView(activity, recorder(XYNativeAd.XYNativeAdInteractionListener.class));
        removeMetaData("template_upId");
        new XYNativeAd(activity).loadad(activity, recorder(XYNativeAd.XYNativeAdLoadListener.class));
        // No brackets here: the recorder appends arguments only when there are some, so the native
        // wrapper's failure methods take none.
        assertEquals(asList("onRenderFail", "onAdLoadFailed"), takeCalls());
        // Destroying the ad, the failed show and the failed load leave no container behind.
        assertTrue(bannerViews().isEmpty());
    }

    @Test
    public void splashShowsThenEachEndHidesItsContainer() {
        XYSplashAd ad = new XYSplashAd();
        // The splash download listener can be set before anything loads, because the splash ad
        // object already exists.
        ad.setSplashDownloadListener(activity, recorder(XYSplashAd.XYSplashDownloadListener.class));
        reportDownload(ad.splashAd.downloadListener);
        assertEquals(DOWNLOADS, takeCalls());
        ad.loadAndShow(activity, recorder(XYSplashAd.XYSplashAdListener.class));
        BannerView view = bannerViews().get(0);
        view.getChildAt(0).performClick();
        assertEquals(asList("onAdLoaded", "onAdShow", "onAdClick"), takeCalls());
        // SplashAd posts onAdDismissed 3000 ms later on the main looper, and idling the looper for
        // 3 seconds runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(asList("onAdDismissed"), takeCalls());
        // On dismissal the wrapper hides the container rather than removing it; only destroyAd
        // takes it out, as the last assertion checks.
        assertEquals(View.GONE, view.getVisibility());
        ad.destroyAd(activity);
        ad.loadAndShow(activity, recorder(XYSplashAd.XYSplashAdListener.class));
        removeMetaData("splash_upId");
        new XYSplashAd().loadAndShow(activity, recorder(XYSplashAd.XYSplashAdListener.class));
        // After destroyAd the reload still finds an id, so load succeeds but isReady is false and
        // only onAdRenderFailed comes. The new ad without an id fails at load with 100.
        assertEquals(asList("onAdRenderFailed", "onAdLoadFailed[100, no ad unit id]"), takeCalls());
        assertTrue(bannerViews().isEmpty());
    }

    @Test
    public void rewardVideoPlaysToTheRewardAndFailsOnceDestroyed() {
        XYAdRewardVideo ad = new XYAdRewardVideo(activity);
        ad.loadAd(activity, recorder(XYAdRewardVideo.XYRewardVideoLoadListener.class));
        ad.showAd(activity, recorder(XYAdRewardVideo.XYRewardVideoInteractionListener.class));
        // With userSkips unset, the video runs to completion and rewards before it is dismissed.
        assertEquals(asList("onAdRequestSuccess", "onAdLoadSuccess", "onAdPresent", "onVideoStart", "onVideoComplete",
                "onReward", "onAdDismissed"), takeCalls());
        ad.setDownloadListener(activity, recorder(XYAdRewardVideo.XYRewardVideoDownloadListener.class));
        reportDownload(ad.rewardVideoAd.downloadListener);
        assertEquals(DOWNLOADS, takeCalls());
        ad.destroyAd(activity);
        ad.showAd(activity, recorder(XYAdRewardVideo.XYRewardVideoInteractionListener.class));
        removeMetaData("rewardVideo_upId");
        new XYAdRewardVideo(activity).loadAd(activity, recorder(XYAdRewardVideo.XYRewardVideoLoadListener.class));
        // The reward video's show failure carries only a message, so its record has one bracketed
        // argument.
        assertEquals(asList("onAdFailed[ad not loaded or destroyed]", "onAdLoadFailed[100, no ad unit id]"), takeCalls());
    }
}
