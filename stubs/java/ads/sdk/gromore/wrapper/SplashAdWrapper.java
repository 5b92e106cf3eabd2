package ads.sdk.gromore.wrapper;

import android.app.Activity;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

/** Plain stand-in for the maker's GroMore wrapper (not served), over the GroMore stand-in: no ad is fetched or shown. Each load makes a new splash ad with the given listeners. */
public class SplashAdWrapper {
    private final Activity activity;
    private final GMSplashAdLoadCallback loadCallback;
    private final GMSplashAdListener listener;
    private GMSplashAd splashAd;

    public SplashAdWrapper(Activity activity, boolean flag, GMSplashAdLoadCallback loadCallback,
                           GMSplashAdListener listener) {
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.listener = listener;
    }

    public void loadSplashAd(String adUnitId) {
        destroy();
        splashAd = new GMSplashAd(activity, adUnitId);
        splashAd.setAdSplashListener(listener);
        // With GMSplashAd here the load callback runs inside this call, after splashAd is set, so
        // getSplashAd already returns the new ad from that callback.
        splashAd.loadAd(loadCallback);
    }

    public GMSplashAd getSplashAd() {
        return splashAd;
    }

    public void printAdInfo() {
        Logger.d("SplashAdWrapper", "splash ad loaded: " + splashAd);
    }

    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }
}
