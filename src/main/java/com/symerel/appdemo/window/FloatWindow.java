/*
 * Shows a panel as a window floating over other apps and moves it to a height the user picks. The
 * constructor inflates the layout, places it at the top of the screen, and sets its vertical
 * offset from a percentage stored under "area". It also attaches a TaiciViewCallback to the panel
 * view. show and hide add the root view to the WindowManager or remove it, and the visible flag
 * keeps each from running twice in a row. The binding, windowManager and layoutParams fields are
 * package-visible because SliderCallback changes layoutParams.y and pushes it back to the
 * WindowManager.
 */
package com.symerel.appdemo.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import com.symerel.appdemo.custom.FloatWindowTaiciView;
import com.symerel.appdemo.databinding.TaiciFloatWindowBinding;

import io.paperdb.Paper;

public class FloatWindow {
    /**
     * Package-visible so that TaiciViewCallback and SliderCallback can reach the view, the window
     * manager and the same params object.
     */
    final TaiciFloatWindowBinding binding;
    final WindowManager windowManager;
    final WindowManager.LayoutParams layoutParams;
    final Context context;

    public FloatWindow(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
        binding = TaiciFloatWindowBinding.inflate(LayoutInflater.from(context));
        layoutParams = new WindowManager.LayoutParams();
        // The height is read once here. Later slider moves reuse this value through the callback,
        // so a rotation is not reflected.
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
        layoutParams.x = 0;
        // Falls back to 40 percent when nothing has been stored under "area".
        int area = Paper.book().read("area", 40);
        // Vertical offset as a percentage of the screen height left over by a 300dp window
        layoutParams.y = (int) ((screenHeight - dpToPx(context, 300)) * (area * 1f / 100f));
        layoutParams.format = PixelFormat.RGBA_8888;
        // Touches outside the window reach the windows behind it, and the window never takes focus
        // or key input.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // From Android O on, apps must use the application overlay type. Older versions use the
        // system alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // The callback gets this window and the same screen height, so slider changes can use the
        // constructor's formula.
        binding.floatWindowTaiciView.setCallback(new TaiciViewCallback(this, screenHeight, context));
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for positive input. For example,
     * 301dp at density 1.5 gives 451.5 + 0.5 = 452.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * True only between a show and the next hide.
     */
    private boolean visible;

    public void hide() {
        if (visible) {
            // Scrolling is stopped before the view leaves the window.
            binding.floatWindowTaiciView.stopScroll();
            windowManager.removeView(binding.getRoot());
            visible = false;
        }
    }

    public FloatWindowTaiciView getFloatWindowView() {
        return binding.floatWindowTaiciView;
    }

    public void setBgAlpha(float alpha) {
        binding.floatWindowTaiciView.setBgAlpha(alpha);
    }


    /**
     * Read by SliderCallback. When it is false, slider changes leave the window where it is.
     */
    boolean followSlider = true;

    public void show() {
        if (!visible) {
            windowManager.addView(binding.getRoot(), layoutParams);
            visible = true;
        }
    }
}
