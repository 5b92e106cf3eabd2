/*
 * Shows an overlay panel with a seek bar that sets a percentage "area", saves it in Paper under
 * "area", and reports each change to the listener given to show. show adds the view to the
 * WindowManager and hide removes it. The visible flag keeps these calls paired, so repeated show
 * calls never add the same root view twice. show must run before the seek bar can be moved,
 * because that is the only place the listener field and the seek bar's change listener are set.
 */
package com.symerel.appdemo.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.databinding.AreaWindowBinding;

import io.paperdb.Paper;
import io.reactivex.disposables.Disposable;

public class AreaFloatWindow {

    private final Context context;
    private final AreaWindowBinding binding;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams layoutParams;
    private Disposable disposable;
    private boolean visible;
    OnAreaChangeListener listener;

    public AreaFloatWindow(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
        binding = AreaWindowBinding.inflate(LayoutInflater.from(context));
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.RIGHT;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE keeps key input with the windows below, and FLAG_NOT_TOUCH_MODAL lets
        // touches outside the panel pass through to whatever is behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // TYPE_APPLICATION_OVERLAY is the overlay type from API 26 on, and older releases fall
        // back to TYPE_SYSTEM_ALERT. Both require the app to hold the draw-over-other-apps
        // permission, or addView fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        hide();
    }

    public void hide() {
        // Does nothing when the panel is not attached, so a close tap followed by
        // FloatWindowManager.hideAll does not call removeView twice.
        if (visible) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
            windowManager.removeView(binding.getRoot());
            visible = false;
        }
    }

    /**
     * Shared by the seek bar and attached only after show has set its starting progress, so
     * restoring a saved value does not fire this callback.
     */
    private final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only sb_area is handled, and any other seek bar id is ignored.
            switch (seekBar.getId()) {
                case R.id.sb_area:
                    // Calls the listener from the latest show call, so a later show with a
                    // different listener redirects every following change.
                    listener.onAreaChanged(progress);
                    Paper.book().write("area", progress);
                    binding.tvArea.setText(progress + "%");
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    public void show(OnAreaChangeListener listener) {
        this.listener = listener;
        if (!visible) {
            windowManager.addView(binding.getRoot(), layoutParams);
            visible = true;
        }
        // Defaults to 40 when nothing has been stored yet, where FloatWindow puts the text window.
        int area = Paper.book().read("area", 40);
        // The listener is detached while the saved value is applied, so setProgress does not call
        // back into the listener or rewrite the same value to Paper.
        binding.sbArea.setOnSeekBarChangeListener(null);
        binding.sbArea.setProgress(area);
        binding.sbArea.setOnSeekBarChangeListener(seekBarListener);
        binding.tvArea.setText(area + "%");
    }

    public interface OnAreaChangeListener {
        void onAreaChanged(int area);
    }

}
