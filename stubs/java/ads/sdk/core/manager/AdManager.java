/*
 * One shared instance serves every caller, and the onFailed and onClosed callbacks are never
 * called here.
 */
package ads.sdk.core.manager;

import android.app.Activity;

/**
 * Plain stand-in for the maker's ad layer (not served): no ad shows. An interstitial does
 * nothing; a reward ad completes at once and grants its reward (onRewarded), so the gated action
 * runs. The screens that called this layer as ad.sdk.core.reward.RewardAdManager (showRewardAd)
 * and lib.ad.unlock.reward.UnlockManager (showUnlock) are pointed here too.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showInterstitialAd(Activity activity, String adId, int intervalSeconds) {
    }

    public void showRewardAd(Activity activity, String adId, String lockKey, boolean flag1,
                             boolean flag2, AdCallback callback) {
        callback.onRewarded();
    }

    public interface AdCallback {
        void onRewarded();

        void onFailed();

        void onClosed();
    }
}
