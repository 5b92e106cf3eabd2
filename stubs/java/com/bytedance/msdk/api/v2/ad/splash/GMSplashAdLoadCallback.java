package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

/** Plain stand-in for the GroMore ad SDK (not served): no ad is fetched or shown. Events of a splash ad load. */
public interface GMSplashAdLoadCallback {
    void onSplashAdLoadSuccess();

    /**
     * Neither this nor onAdLoadTimeout is called here; GroMore calls them when a fetch fails or
     * times out.
     */
    void onSplashAdLoadFail(AdError adError);

    void onAdLoadTimeout();
}
