/*
 * Keeps one process-wide instance that owns the four overlay windows: ball, text, setting and
 * area. All four are built on a single WindowManager obtained from the application context.
 * Callers show or hide each window through this object, and the windows reach each other the same
 * way, for example the ball's tap showing the text window and the setting panel restyling the text
 * window through getTextWindow.
 */
package com.symerel.appdemo.window;

import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class FloatWindowManager {

    private final Context context;
    private final WindowManager windowManager;
    private final BallFloatWindow ballWindow;
    private final FloatWindow textWindow;
    private final SettingFloatWindow settingWindow;

    private final AreaFloatWindow areaWindow;


    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile FloatWindowManager instance;

    private FloatWindowManager(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ballWindow = new BallFloatWindow(context, windowManager);
        textWindow = new FloatWindow(context, windowManager);
        settingWindow = new SettingFloatWindow(context, windowManager);
        areaWindow = new AreaFloatWindow(context, windowManager);
    }

    public static FloatWindowManager getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    // The application context is stored, so the singleton keeps no Activity alive;
                    // the context passed to any later call is ignored.
                    instance = new FloatWindowManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void hideArea() {
        areaWindow.hide();
    }

    public void hideBall() {
        ballWindow.hide();
    }

    public void hideSetting() {
        settingWindow.hide();
    }

    public void hideText() {
        textWindow.hide();
    }

    public FloatWindow getTextWindow() {
        return textWindow;
    }

    /**
     * Each window's hide returns early when it is not attached, so this is safe to call whatever
     * is currently shown.
     */
    public void hideAll() {
        hideBall();
        hideText();
        hideArea();
        hideSetting();
    }

    public void showArea(AreaFloatWindow.OnAreaChangeListener listener) {
        areaWindow.show(listener);
    }

    public void showBall() {
        ballWindow.show();
    }

    public void showSetting() {
        settingWindow.show();
    }

    public void showText() {
        textWindow.show();
    }
}
