package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;

/**
 * Plain stand-in for the GroMore ad SDK (not served): no ad is fetched or shown. A full-screen (interstitial or reward video) ad: loadAd reports it loaded and cached at
 * once; showAd shows nothing and reports a play watched to the end, with its reward granted.
 */
public class GMInterstitialFullAd {
    private GMInterstitialFullAdListener listener;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    /**
     * Both load events fire before loadAd returns, not after a network fetch as in GroMore.
     */
    public void loadAd(GMInterstitialFullAdLoadCallback callback) {
        ready = true;
        callback.onInterstitialFullAdLoad();
        callback.onInterstitialFullCached();
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        ready = false;
        if (listener != null) {
            listener.onInterstitialFullShow();
            listener.onRewardVerify(new RewardItem());
            listener.onVideoComplete();
            listener.onInterstitialFullClosed();
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
