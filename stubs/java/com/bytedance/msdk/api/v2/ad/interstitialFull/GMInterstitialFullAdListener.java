package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/** Plain stand-in for the GroMore ad SDK (not served): no ad is fetched or shown. Events of a shown full-screen ad. */
public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();

    void onInterstitialFullShowFail(AdError adError);

    /**
     * Never called here; GroMore calls it when users click.
     */
    void onInterstitialFullClick();

    void onInterstitialFullClosed();

    void onAdLeftApplication();

    void onAdOpened();

    void onRewardVerify(RewardItem rewardItem);

    void onVideoComplete();

    void onVideoError();

    void onSkippedVideo();
}
