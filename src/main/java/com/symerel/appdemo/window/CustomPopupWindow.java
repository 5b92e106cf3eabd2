/*
 * Builds a PopupWindow through a Builder. The Builder collects options into
 * PopupController.PopupParams and applies them to a controller that wraps this popup, then
 * measures the content view. getWidth and getHeight report the measured content size rather than
 * the size set on the window. dismiss restores the host window's alpha to 1 after the popup
 * closes.
 */
package com.symerel.appdemo.window;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {

    final PopupController controller;

    /**
     * UNSPECIFIED specs let the view take whatever size it wants with no parent limit, which fills
     * the measured sizes that getWidth and getHeight return.
     */
    public static void measureContent(View contentView) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        contentView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // This runs on every dismiss, so the context given to the Builder must be an Activity:
        // setWindowAlpha casts it.
        controller.setWindowAlpha(1.0f);
    }

    @Override
    public int getHeight() {
        // Valid only after build has measured the content, and it ignores any explicit size passed
        // to setSize.
        return controller.contentView.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        return controller.contentView.getMeasuredWidth();
    }

    /**
     * Private, so instances come only from Builder.build, which is where the content is applied
     * and measured.
     */
    private CustomPopupWindow(Context context) {
        controller = new PopupController(context, this);
    }


    public static class Builder {
        private final PopupController.PopupParams params;
        private OnContentInflatedListener callback;

        public Builder(Context context) {
            params = new PopupController.PopupParams(context);
        }

        public CustomPopupWindow build() {
            CustomPopupWindow customPopupWindow = new CustomPopupWindow(params.context);
            // Throws IllegalArgumentException when no content view was given, before any
            // measuring.
            params.apply(customPopupWindow.controller);
            if (callback != null && params.layoutId != 0) {
                callback.onContentInflated(customPopupWindow.controller.contentView, params.layoutId);
            }
            // Measuring comes last, after apply has put the content view in place.
            measureContent(customPopupWindow.controller.contentView);
            return customPopupWindow;
        }

        public Builder setAnimationStyle(int animationStyle) {
            // Calling this turns animation on. Without it, apply leaves the popup's own default
            // animation untouched.
            params.animEnabled = true;
            params.animStyle = animationStyle;
            return this;
        }

        public Builder setAlpha(float alpha) {
            // The alpha is written to the host Activity window during build, not when the popup is
            // shown.
            params.alphaEnabled = true;
            params.alpha = alpha;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            params.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setContentView(View contentView) {
            params.contentView = contentView;
            params.layoutId = 0;
            return this;
        }

        public Builder setOnContentInflatedListener(OnContentInflatedListener callback) {
            this.callback = callback;
            return this;
        }

        /**
         * A zero in either dimension makes both dimensions wrap content (see
         * PopupController.applySize).
         */
        public Builder setSize(int width, int height) {
            params.width = width;
            params.height = height;
            return this;
        }

    }

    public interface OnContentInflatedListener {
        void onContentInflated(View view, int layoutRes);
    }

}
