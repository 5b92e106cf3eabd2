/*
 * Repositions the float window when the area slider moves. It uses the constructor's formula, a
 * percentage of the screen height minus 300dp, and applies the change with updateViewLayout.
 */
package com.symerel.appdemo.window;

class SliderCallback implements AreaFloatWindow.OnAreaChangeListener {
    final TaiciViewCallback callback;

    SliderCallback(TaiciViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAreaChanged(int progress) {
        // When followSlider is false, the progress is ignored and nothing is updated.
        if (callback.floatWindow.followSlider) {
            callback.floatWindow.layoutParams.y = (int) ((callback.screenHeight - FloatWindow.dpToPx(callback.context, 300)) * (progress * 1f / 100f));
            callback.floatWindow.windowManager.updateViewLayout(callback.floatWindow.binding.getRoot(), callback.floatWindow.layoutParams);
        }
    }
}
