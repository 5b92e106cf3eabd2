/*
 * Shows a dialog with two seek bars that set the width and height of an area as fractions. Each
 * change goes to a SizeCallback and is also shown as a percent label. The bars hold offsets from
 * minimums of 20% wide and 15% high, and show converts the current fractions to bar positions
 * while the listener is detached.
 */
package com.symerel.appdemo.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.databinding.QuyuDialogBinding;
import com.symerel.utillib.custom.dialog.BaseDialog;

public class QuyuDialog extends BaseDialog<QuyuDialogBinding> {

    /**
     * SizeCallback
     */
    private final SizeCallback callback;

    /**
     * QuyuDialog
     */
    public QuyuDialog(Context context, @NonNull SizeCallback callback) {
        super(context, R.style.DialogBottom);
        this.callback = callback;
    }

    /**
     * onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Docks the window to the right and sets a y value of 100 in its attributes.
        getWindow().setGravity(Gravity.RIGHT);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.y = 100;
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        binding.zitiDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * onSeekBarChangeListener
     */
    private final SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            int id = seekBar.getId();
            // One listener serves both bars and tells them apart by view id.
            if (id == R.id.sb_horizontal) {
                // The horizontal bar counts from 20%: progress 30 shows 30 + 20 = 50% and reports
                // 0.5.
                binding.tvWidth.setText((progress + 20) + "%");
                callback.onWidthChanged((progress + 20) / 100f);
            } else if (id == R.id.sb_vertical) {
                // The vertical bar counts from 15%: progress 35 shows 50% and reports 0.5.
                binding.tvHeight.setText((progress + 15) + "%");
                callback.onHeightChanged((progress + 15) / 100f);
            }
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
     *
     * @param areaWidth
     * @param areaHeight
     */
    public void show(float bgColorAlpha, float areaWidth, float areaHeight) {
        super.show();
        binding.sbHorizontal.setOnSeekBarChangeListener(null);
        binding.sbVertical.setOnSeekBarChangeListener(null);
        // This reverses the listener's mapping: a width of 0.5 gives progress 50 - 20 = 30, and a
        // height of 0.5 gives 50 - 15 = 35.
        binding.sbHorizontal.setProgress((int) ((areaWidth * 100) - 20));
        binding.sbVertical.setProgress((int) ((areaHeight * 100) - 15));
        binding.sbHorizontal.setOnSeekBarChangeListener(onSeekBarChangeListener);
        binding.sbVertical.setOnSeekBarChangeListener(onSeekBarChangeListener);
        // The labels are set here because the listeners were detached while the bars were being
        // set.
        binding.tvWidth.setText((int) (areaWidth * 100) + "%");
        binding.tvHeight.setText((int) (areaHeight * 100) + "%");
    }

    /**
     * SizeCallback
     */
    public interface SizeCallback {
        void onWidthChanged(float width);

        void onHeightChanged(float height);
    }
}
