/*
 * Shows a bottom dialog with a speed seek bar and reports each progress change to a SpeedCallback
 * as a 0-1 fraction. show(float) sets the bar from the current speed and attaches the listener
 * only afterwards, so setting the bar does not echo back to the caller.
 */
package com.symerel.appdemo.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.databinding.GunDialogBinding;
import com.symerel.utillib.custom.dialog.BaseDialog;

public class GunDialog extends BaseDialog<GunDialogBinding> {

    /**
     * SpeedCallback
     */
    private final SpeedCallback callback;

    /**
     * GunDialog
     */
    public GunDialog(Context context, @NonNull SpeedCallback callback) {
        super(context, R.style.DialogBottom);
        this.callback = callback;
    }

    /**
     * onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置dialog居底部
        getWindow().setGravity(Gravity.BOTTOM);
        // The window is full width and as tall as its content, docked at the bottom by the gravity
        // above.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置点击外部区域，是否允许关闭
        setCanceledOnTouchOutside(true);
        // 设置点击返回按钮，是否允许关闭
        setCancelable(true);
    }

    /**
     * OnSeekBarChangeListener
     */
    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Progress is divided by 100, so 73 reports 0.73; user drags and other changes are
            // reported alike.
            callback.onSpeedChanged(progress / 100f);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * show
     */
    public void show(float speed) {
        super.show();
        // 滚动速度
        binding.sbSpeed.setOnSeekBarChangeListener(null);
        binding.sbSpeed.setProgress((int) (speed * 100));
        binding.sbSpeed.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    /**
     * SpeedCallback
     */
    public interface SpeedCallback {
        void onSpeedChanged(float speed);
    }
}
