package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

/** Plain stand-in for the GroMore ad SDK (not served): no ad is fetched or shown. Events of a full-screen ad load. */
public interface GMInterstitialFullAdLoadCallback {
    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();

    /**
     * Never called here; GroMore calls it when a load fails.
     */
    void onInterstitialFullLoadFail(AdError adError);
}
