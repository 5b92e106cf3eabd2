/*
 * CountdownManager is a single shared instance that counts from 60 down to 0, one step per second
 * on the main looper, and reports each value to its one listener. start reports 60 at once.
 * Calling start again, even mid-count, begins again from 60. With a null listener the count goes
 * on unheard, and a listener set later picks it up from wherever it has reached.
 */
package com.symerel.utillib.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountdownManagerTest {

    @Test
    public void countsSixtySecondsDownOnTheMainThreadAndARestartBeginsAgain() {
        List<Integer> seconds = new ArrayList<>();
        CountdownManager countdown = CountdownManager.getInstance();
        countdown.setListener(s -> {
            // Every tick must arrive on the main thread, since listeners update views.
            assertEquals(Looper.getMainLooper(), Looper.myLooper());
            seconds.add(s);
        });
        countdown.start();
        // 60 is delivered synchronously inside start.
        assertEquals(List.of(60), seconds);
        // idleFor moves the main looper's clock forward, so ten seconds gives ten more ticks, from
        // 59 to 50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of(60, 59, 58, 57, 56, 55, 54, 53, 52, 51, 50), seconds);

        seconds.clear();
        // Restarting while the earlier count stands at 50 yields exactly 61 values, from 60 to 0,
        // with nothing from the old count mixed in and nothing after 0.
        countdown.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(70));
        assertEquals(61, seconds.size());
        for (int i = 0; i <= 60; i++) {
            assertEquals(60 - i, (int) seconds.get(i));
        }

        // a screen that closes clears the listener; the next one hears the ticks
        countdown.setListener(null);
        countdown.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        countdown.setListener(seconds::add);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Five unheard seconds bring the count to 55, so the first tick heard is 54.
        assertEquals(54, (int) seconds.get(seconds.size() - 1));
    }
}
