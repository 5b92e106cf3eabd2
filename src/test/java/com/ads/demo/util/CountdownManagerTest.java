/*
 * Tests the keyed countdown singleton in virtual time. RxJava's computation scheduler is replaced
 * by a TestScheduler, so time moves only on advanceTimeBy, while new-thread and Android
 * main-thread work runs inline on the test thread. Because the manager is process-wide, tearDown
 * cancels both keys and resets the plugin hooks, so no running countdown or scheduler override
 * reaches the next test.
 */
package com.ads.demo.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** Keyed countdowns: each runs its own seconds down and ends itself, or ends on cancel. */
@RunWith(RobolectricTestRunner.class)
public class CountdownManagerTest {
    private final TestScheduler clock = new TestScheduler();
    private final CountdownManager countdowns = CountdownManager.getInstance();

    @Before
    public void setUp() {
        // Only computation time is virtual; trampoline makes the other two schedulers execute
        // their work immediately on the calling thread.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        countdowns.cancel("a");
        countdowns.cancel("b");
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void startRunsForItsSecondsThenEnds() {
        countdowns.start("a", 3);
        countdowns.start("b", 5);
        assertTrue(countdowns.isActive("a"));
        // After 2 of 3 seconds "a" is still active; the third second ends it, while "b", started
        // with 5, stays active.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(countdowns.isActive("a"));
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertFalse(countdowns.isActive("a"));
        assertTrue(countdowns.isActive("b"));
    }

    @Test
    public void cancelEndsOneKeyAndStartAgainRestarts() {
        countdowns.start("a", 3);
        countdowns.start("b", 3);
        countdowns.cancel("a");
        assertFalse(countdowns.isActive("a"));
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        // Restarting "b" at 2 s gives it a fresh 3 seconds: at 4 s the first countdown would
        // already have ended at 3 s, so "b" being active shows the restart replaced it.
        countdowns.start("b", 3);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(countdowns.isActive("b"));
        // A key that was never started reads as inactive rather than failing.
        assertFalse(countdowns.isActive("never started"));
    }
}
