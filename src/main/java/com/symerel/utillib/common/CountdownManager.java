/*
 * One lazily created instance runs the countdown by reposting a Runnable on a main-looper Handler
 * once a second; start resets it, and the single listener receives each value.
 */
package com.symerel.utillib.common;

import android.os.Handler;
import android.os.Looper;

/**
 * The resend-code countdown, shared by the screens that send SMS codes: start() counts 60 seconds
 * down on the main thread and hands the listener the seconds left each second, 0 at the end.
 */
public class CountdownManager {
    private static final int SECONDS = 60;
    private static CountdownManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountdownListener listener;
    private int remaining;

    public static synchronized CountdownManager getInstance() {
        if (instance == null) {
            instance = new CountdownManager();
        }
        return instance;
    }

    /**
     * Each run lowers the count and reports it, then reposts itself only while seconds remain, so
     * 0 is the last value sent.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining--;
            notifyListener();
            if (remaining > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void start() {
        // Cancels any countdown already running so that a restart does not tick twice per second.
        handler.removeCallbacks(tick);
        remaining = SECONDS;
        // The first value, 60, goes out at once on the calling thread; later values come from the
        // main looper.
        notifyListener();
        handler.postDelayed(tick, 1000);
    }

    public void setListener(OnCountdownListener listener) {
        // Only one listener is kept: a new one replaces the old, and null silences reports while
        // the countdown keeps running.
        this.listener = listener;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onCountdown(remaining);
        }
    }

    public interface OnCountdownListener {
        void onCountdown(int seconds);
    }
}
