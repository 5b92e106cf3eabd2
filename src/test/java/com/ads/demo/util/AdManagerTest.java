/*
 * Calls each of the ad manager singleton's three flows on a Robolectric activity and asserts right
 * after the call returns, without idling the looper. The expected callbacks and the latest toast
 * must therefore already have happened by the time the method returns. Every test shares the one
 * instance returned by getInstance.
 */
package com.ads.demo.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The splash, interstitial and reward-video flows over the GroMore stand-in reach their callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void splashEndsAtOnceWithOnDismiss() {
        List<String> events = new ArrayList<>();
        // The splash is given an empty container, and the only recorded event must be the dismiss
        // callback.
        AdManager.getInstance().showSplash(activity, new FrameLayout(activity), "splash",
                () -> events.add("dismiss"));
        assertEquals(List.of("dismiss"), events);
    }

    @Test
    public void interstitialShowsOnceCachedAndReportsItsReward() {
        // Loading the interstitial with this placement id is expected both to show it and to end
        // in the reward-verify toast, which is read back as the latest toast text.
        AdManager.getInstance().loadInterstitialFull(activity, "102070405");
        assertEquals("onRewardVerify！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardVideoStartsThenCompletesWithoutError() {
        List<String> events = new ArrayList<>();
        AdManager.getInstance().showVideoAd(activity, "946482664", new AdManager.VideoAdCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        });
        // Order matters here: start must come before complete, and any error callback would add an
        // entry and break the equality.
        assertEquals(List.of("start", "complete"), events);
        assertEquals("onRewardVerify！", ShadowToast.getTextOfLatestToast());
    }
}
