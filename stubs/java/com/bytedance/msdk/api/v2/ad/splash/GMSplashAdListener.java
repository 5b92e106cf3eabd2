package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

/** Plain stand-in for the GroMore ad SDK (not served): no ad is fetched or shown. Events of a shown splash ad. */
public interface GMSplashAdListener {
    void onAdClicked();

    /**
     * GMSplashAd here never calls this; GroMore calls it when the splash is shown.
     */
    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdDismiss();

    void onAdSkip();
}
