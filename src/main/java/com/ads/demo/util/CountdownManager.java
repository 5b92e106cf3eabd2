/*
 * Runs named countdowns, each backed by an RxJava interval that ticks once a second on the main
 * thread. start replaces any countdown under the same key, each tick decrements the stored count,
 * and cancel disposes the subscription and removes the entry, which is also how a countdown ends
 * at zero.
 */
package com.ads.demo.util;

import androidx.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 倒计时管理器（单例），支持多个独立计时。
 */
public class CountdownManager {

    private static volatile CountdownManager instance;
    private final Map<String, Entry> entries = new HashMap<>();

    private CountdownManager() {
    }

    public static CountdownManager getInstance() {
        if (instance == null) {
            synchronized (CountdownManager.class) {
                if (instance == null) {
                    instance = new CountdownManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否处于倒计时中
     */
    public boolean isActive(@NonNull String key) {
        // True only between start and cancel, since cancel both clears the disposable and removes
        // the entry.
        return entries.containsKey(key) && entries.get(key).disposable != null;
    }

    /**
     * 开始倒计时，每秒减一，到零后自动取消。
     */
    public void start(@NonNull String key, int seconds) {
        // 如果已有活跃计时，先取消
        cancel(key);
        Entry entry = new Entry();
        entry.remaining = seconds;
        // Example: start(key, 3) ticks after 1, 2 and 3 seconds, leaving 2, 1, then 0, and the
        // third tick cancels, so isActive turns false after about three seconds; a value of 0 or
        // less ends on the first tick.
        entry.disposable = io.reactivex.Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        // A tick already queued when cancel removed the entry finds no key and
                        // returns without touching the map.
                        if (!entries.containsKey(key)) {
                            return;
                        }
                        Entry current = entries.get(key);
                        current.remaining--;
                        if (current.remaining <= 0) {
                            cancel(key);
                        }
                    }
                });
        entries.put(key, entry);
    }

    /**
     * 取消指定计时
     */
    public void cancel(@NonNull String key) {
        if (entries.containsKey(key)) {
            Entry entry = entries.get(key);
            if (entry.disposable != null && !entry.disposable.isDisposed()) {
                entry.disposable.dispose();
            }
            entry.disposable = null;
            entries.remove(key);
        }
    }

    private static class Entry {
        public Disposable disposable;
        public int remaining;
    }
}
