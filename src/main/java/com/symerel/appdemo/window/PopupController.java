/*
 * Applies settings to a PopupWindow. The content view comes either from inflating a layout id or
 * from a supplied view. The controller also sets size, outside-touch and focus behaviour,
 * animation style, and a dim on the host window. PopupParams holds the Builder's values, and apply
 * pushes them in a fixed order: content first, then size, focus, and the optional alpha and
 * animation.
 */
package com.symerel.appdemo.window;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupController {
    private Context context;
    private PopupWindow popup;
    private int layoutId;
    View contentView;
    private View customView;
    private Window window;

    PopupController(Context context, PopupWindow popup) {
        this.context = context;
        this.popup = popup;
    }


    /**
     * layoutId wins over customView. If both are empty, contentView keeps its previous value and
     * that value is set on the popup.
     */
    private void applyContentView() {
        if (layoutId != 0) {
            // Inflating with a null parent means the root element's layout_ attributes are not
            // applied.
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        } else if (customView != null) {
            contentView = customView;
        }
        popup.setContentView(contentView);
    }

    private void applyAnimationStyle(int animationStyle) {
        popup.setAnimationStyle(animationStyle);
    }

    private void applyFocusable(boolean focusable) {
        // A background drawable is set along with the touch flags because PopupWindow on older
        // platforms needs one before outside touches or back can dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // One flag drives both outside touch and focus, so a popup that ignores outside touches
        // also does not take focus.
        popup.setOutsideTouchable(focusable);
        popup.setFocusable(focusable);
    }

    private void applySize(int width, int height) {
        // Either side being zero means wrap content for both. For example, (300, 0) wraps both,
        // and the 300 is dropped.
        if (width == 0 || height == 0) {
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            popup.setWidth(width);
            popup.setHeight(height);
        }
    }

    void setWindowAlpha(float alpha) {
        // Requires an Activity context, or the cast throws ClassCastException. Values below 1.0
        // make the whole host window translucent behind the popup.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public void setContentLayout(int layoutId) {
        // Clearing the other source keeps exactly one source set, which applyContentView relies on
        // to choose.
        this.customView = null;
        this.layoutId = layoutId;
        applyContentView();
    }

    public void setCustomView(View customView) {
        this.customView = customView;
        this.layoutId = 0;
        applyContentView();
    }

    static class PopupParams {

        public Context context;
        public int layoutId;
        /**
         * Defaults to true, so popups dismiss on an outside touch and take focus unless the
         * Builder turns this off.
         */
        public boolean outsideTouchable = true;
        public float alpha;
        public boolean animEnabled;
        public int animStyle;
        public boolean alphaEnabled;
        public View contentView;
        public int width;
        public int height;

        public PopupParams(Context context) {
            this.context = context;
        }

        public void apply(PopupController controller) {
            if (contentView != null) {
                // contentView has higher priority
                controller.setCustomView(contentView);
            } else {
                if (layoutId != 0) {
                    controller.setContentLayout(layoutId);
                } else {
                    // Neither a view nor a layout id was given, so there is nothing to show.
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
            }

            controller.applySize(width, height);
            controller.applyFocusable(outsideTouchable);
            // The host window's alpha is changed only when setAlpha was called on the Builder.
            if (alphaEnabled) {
                controller.setWindowAlpha(alpha);
            }
            if (animEnabled) {
                controller.applyAnimationStyle(animStyle);
            }
        }
    }

}
