/*
 * loadAd destroys any earlier ad before creating the next, so getInterstitialFullAd returns null
 * until the first load and again after destroy.
 */
package ads.sdk.gromore.wrapper;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;

/** Plain stand-in for the maker's GroMore wrapper (not served), over the GroMore stand-in: no ad is fetched or shown. Each load makes a new full-screen ad with the given load callback. */
public class InterstitialAdWrapper {
    private final Activity activity;
    private final GMInterstitialFullAdLoadCallback loadCallback;
    private GMInterstitialFullAd interstitialFullAd;

    public InterstitialAdWrapper(Activity activity, GMInterstitialFullAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    public void loadAd(String adUnitId) {
        destroy();
        interstitialFullAd = new GMInterstitialFullAd(activity, adUnitId);
        interstitialFullAd.loadAd(loadCallback);
    }

    public GMInterstitialFullAd getInterstitialFullAd() {
        return interstitialFullAd;
    }

    public void onShown() {
        Logger.d("InterstitialAdWrapper", "full-screen ad shown: " + interstitialFullAd);
    }

    public void printAdInfo() {
        Logger.d("InterstitialAdWrapper", "full-screen ad: " + interstitialFullAd);
    }

    public void printLoadInfo() {
        Logger.d("InterstitialAdWrapper", "full-screen ad ready: "
                + (interstitialFullAd != null && interstitialFullAd.isReady()));
    }

    public void destroy() {
        if (interstitialFullAd != null) {
            interstitialFullAd.destroy();
            interstitialFullAd = null;
        }
    }
}
