package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Plain stand-in for the GroMore ad SDK (not served): no ad is fetched or shown. A splash ad: loadAd reports success at once; showAd puts nothing in the container and
 * reports the splash dismissed at once.
 */
public class GMSplashAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Fires before loadAd returns, not after a network fetch as in GroMore.
     */
    public void loadAd(GMSplashAdLoadCallback callback) {
        callback.onSplashAdLoadSuccess();
    }

    public void showAd(ViewGroup container) {
        if (listener != null) {
            listener.onAdDismiss();
        }
    }

    public void destroy() {
        listener = null;
    }
}
