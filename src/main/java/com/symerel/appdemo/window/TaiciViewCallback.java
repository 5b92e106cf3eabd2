/*
 * Handles the buttons of the floating panel view. Settings and area open panels through the
 * FloatWindowManager singleton, and play toggles scrolling. Hide collapses this window to the
 * ball, while close removes it and everything else the manager shows. It keeps the window, the
 * screen height and the context so that the SliderCallback it creates can reposition the window.
 */
package com.symerel.appdemo.window;

import android.content.Context;

import com.symerel.appdemo.custom.FloatWindowTaiciView;

class TaiciViewCallback implements FloatWindowTaiciView.FloatWindowCallback {
    final int screenHeight;
    final Context context;
    final FloatWindow floatWindow;

    TaiciViewCallback(FloatWindow floatWindow, int screenHeight, Context context) {
        this.floatWindow = floatWindow;
        this.screenHeight = screenHeight;
        this.context = context;
    }

    @Override
    public void onSetting() {
        FloatWindowManager.getInstance(floatWindow.context).showSetting();
    }

    @Override
    public void onPlay() {
        // Play acts as a toggle, so the same button starts scrolling or stops it.
        if (floatWindow.binding.floatWindowTaiciView.isScrolling()) {
            floatWindow.binding.floatWindowTaiciView.stopScroll();
        } else {
            floatWindow.binding.floatWindowTaiciView.startScroll();
        }
    }

    @Override
    public void onAreaClicked() {
        // Each click wraps this callback in a new SliderCallback, which then reads the window and
        // screen height stored here.
        FloatWindowManager.getInstance(floatWindow.context).showArea(new SliderCallback(this));
    }

    @Override
    public void onHide() {
        // Hide collapses the window to the ball, with the panels that act on it. Close hides this
        // window and everything else the manager shows.
        floatWindow.hide();
        FloatWindowManager.getInstance(floatWindow.context).hideArea();
        FloatWindowManager.getInstance(floatWindow.context).hideSetting();
        FloatWindowManager.getInstance(floatWindow.context).showBall();
    }

    @Override
    public void onClose() {
        // The window is hidden through its own hide so that scrolling stops before hideAll runs.
        floatWindow.hide();
        FloatWindowManager.getInstance(floatWindow.context).hideAll();
    }
}
