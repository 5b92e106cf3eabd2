/*
 * Singleton that loads and shows three kinds of ads through the GroMore wrapper classes: a splash
 * ad, a full-screen interstitial, and a full-screen ad used as rewarded video. Each public entry
 * point (showSplash, loadInterstitialFull, showVideoAd) builds an event listener and a load
 * callback, stores a new wrapper in the matching field, then calls the matching load method. Each
 * load method does nothing while its field is null. The ad is shown from inside the load callback:
 * the splash on load success, the full-screen ads once cached. The callbacks read the field at
 * event time, so a later call that replaces a field also changes which wrapper pending callbacks
 * use.
 */
package com.ads.demo.util;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.sdk.gromore.wrapper.InterstitialAdWrapper;
import ads.sdk.gromore.wrapper.SplashAdWrapper;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import java.util.Map;

public class AdManager {

    private static final String TAG = "d";

    private SplashAdWrapper splashAd;
    private InterstitialAdWrapper interstitialAd;//插屏广告
    private InterstitialAdWrapper rewardAd;//插屏广告

    private AdManager() {
    }

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile AdManager instance;

    public interface SplashCallback {
        void onDismiss();
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Shows only when a wrapper and its ad exist and the ad reports ready; otherwise it returns
     * silently and no listener event fires.
     */
    private void showInterstitial(Activity activity, GMInterstitialFullAdListener listener) {
        if (interstitialAd != null) {
            if (interstitialAd.getInterstitialFullAd() != null && interstitialAd.getInterstitialFullAd().isReady()) {
                // The listener is attached before showAd so the events of this showing reach it;
                // onShown then tells the wrapper the ad was used.
                interstitialAd.getInterstitialFullAd().setAdInterstitialFullListener(listener);
                interstitialAd.getInterstitialFullAd().showAd(activity);
                interstitialAd.onShown();
            }
        }
    }

    /**
     * Same checks and order as showInterstitial, applied to the rewarded-video wrapper.
     */
    private void showReward(Activity activity, GMInterstitialFullAdListener listener) {
        if (rewardAd != null) {
            if (rewardAd.getInterstitialFullAd() != null && rewardAd.getInterstitialFullAd().isReady()) {
                rewardAd.getInterstitialFullAd().setAdInterstitialFullListener(listener);
                rewardAd.getInterstitialFullAd().showAd(activity);
                rewardAd.onShown();
            }
        }
    }

    /**
     * These load methods do nothing until showSplash, loadInterstitialFull or showVideoAd has
     * created the matching wrapper.
     */
    public void loadSplash(String adId) {
        if (splashAd != null) {
            splashAd.loadSplashAd(adId);
        }
    }

    public void loadInterstitial(String adId) {
        if (interstitialAd != null) {
            interstitialAd.loadAd(adId);
        }
    }

    public void loadReward(String adId) {
        if (rewardAd != null) {
            rewardAd.loadAd(adId);
        }
    }

    /**
     * Destroys the wrapper but leaves the field set; the next loadInterstitialFull replaces it
     * with a new one.
     */
    public void releaseInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    public void releaseSplash() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    /**
     * Loads an interstitial and shows it as soon as it is cached; listener events are handled here
     * and are not passed back to the caller.
     */
    public void loadInterstitialFull(Activity activity, String adId) {
        GMInterstitialFullAdListener listener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
            }

            @Override
            public void onInterstitialFullClick() {
            }

            @Override
            public void onInterstitialFullClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                // Custom reward data may be absent; when present, the adnName entry selects a
                // branch, and only the gdt case logs its transId. The toast below runs either way.
                Map<String, Object> rewardData = rewardItem.getCustomData();
                if (rewardData != null) {
                    String ad_name = (String) rewardData.get("adnName");
                    switch (ad_name) {//需要针对不同adn做判断
                        case "gdt":
                            Logger.d(TAG, "rewardItem gdt: " + rewardData.get("transId"));
                            break;
                    }
                }
                ToastUtil.show(activity,"onRewardVerify！");
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onSkippedVideo() {
            }
        };
        // The field must be assigned before loadInterstitial runs, because that method skips
        // loading while the field is null.
        interstitialAd = new InterstitialAdWrapper(activity, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                interstitialAd.printAdInfo();
                interstitialAd.printLoadInfo();
            }

            @Override
            public void onInterstitialFullCached() {
                // Showing is triggered by caching, so the isReady check in showInterstitial
                // normally passes.
                showInterstitial(activity, listener);
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                interstitialAd.printLoadInfo();
            }
        });
        loadInterstitial(adId);
    }

    /**
     * Reports through callback.onDismiss when the caller may move on: after a dismiss, a skip, or
     * a load failure.
     */
    public void showSplash(@NonNull Activity activity, @NonNull ViewGroup container, @NonNull String adId, @NonNull SplashCallback callback) {
        GMSplashAdListener splashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // A show failure starts a fresh load with the same adId instead of calling
                // onDismiss; a successful reload shows again through onSplashAdLoadSuccess.
                if (splashAd != null) {
                    splashAd.loadSplashAd(adId);
                }
            }

            @Override
            public void onAdDismiss() {
                callback.onDismiss();
            }

            @Override
            public void onAdSkip() {
                callback.onDismiss();
            }
        };

        GMSplashAdLoadCallback loadSplashAdListener = new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                splashAd.printAdInfo();
                // Renders straight into the caller's container right after loading, with no ready
                // check.
                splashAd.getSplashAd().showAd(container);
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                // Load failure still calls onDismiss so the caller does not wait on a splash that
                // will not appear; a timeout calls nothing.
                callback.onDismiss();
            }

            @Override
            public void onAdLoadTimeout() {
            }
        };

        // loadSplash needs this assignment first, since it skips loading while splashAd is null.
        splashAd = new SplashAdWrapper(activity, false, loadSplashAdListener, splashAdListener);
        loadSplash(adId);
    }

    /**
     * onStart fires at once; afterwards onComplete follows a finished video, and onError then
     * onComplete follow a load failure, show failure or video error.
     */
    public void showVideoAd(Activity activity, String adId, VideoAdCallback callback) {
        callback.onStart();
        GMInterstitialFullAdListener listener = new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {

            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                callback.onError();
                callback.onComplete();
            }

            @Override
            public void onInterstitialFullClick() {

            }

            @Override
            public void onInterstitialFullClosed() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                Map<String, Object> rewardData = rewardItem.getCustomData();
                if (rewardData != null) {
                    String ad_name = (String) rewardData.get("adnName");
                    switch (ad_name) {//需要针对不同adn做判断
                        case "gdt":
                            Logger.d("showVideoAd", "rewardItem gdt: " + rewardData.get("transId"));
                            break;
                    }
                }
                ToastUtil.show(activity,"onRewardVerify！");
            }

            @Override
            public void onVideoComplete() {
                callback.onComplete();
            }

            @Override
            public void onVideoError() {
                callback.onError();
                callback.onComplete();
            }

            @Override
            public void onSkippedVideo() {

            }
        };

        // The reward ad uses the same full-screen interstitial wrapper type as
        // loadInterstitialFull, with its own field and listener; an earlier call's wrapper is
        // destroyed first.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = new InterstitialAdWrapper(activity, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                rewardAd.printAdInfo();
                rewardAd.printLoadInfo();
            }

            @Override
            public void onInterstitialFullCached() {
                // If the ad is not ready when cached, showReward returns silently and the caller
                // receives neither onError nor onComplete.
                showReward(activity, listener);
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // Ends the flow the same way as the show-failure path, with onError then
                // onComplete.
                callback.onError();
                callback.onComplete();
                rewardAd.printLoadInfo();
            }
        });
        loadReward(adId);
    }

    /**
     * onComplete is the last call on every path that reports, whether the video played through or
     * failed.
     */
    public interface VideoAdCallback {
        void onStart();
        void onError();
        void onComplete();
    }
}
