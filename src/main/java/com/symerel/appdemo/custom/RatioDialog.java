/*
 * Shows a bottom dialog of four radio buttons that pick an aspect ratio and report it, with the
 * checked button id, to a RatioCallback. show records the orientation and checks the chosen
 * button. For portrait, the listener swaps the width and height of the 16:9 and 4:3 choices.
 */
package com.symerel.appdemo.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.databinding.RatioDialogBinding;
import com.symerel.utillib.custom.dialog.BaseDialog;

public class RatioDialog extends BaseDialog<RatioDialogBinding> {

    /**
     * RatioCallback
     */
    private final RatioCallback callback;
    /**
     * isPortrait
     */
    private boolean isPortrait = true;

    /**
     * RatioDialog
     */
    public RatioDialog(Context context, @NonNull RatioCallback callback) {
        super(context, R.style.DialogBottom);
        this.callback = callback;
    }

    /**
     * onCreate
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * onCheckedChangeListener
     */
    private final RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The first button reports 0 by 0 and the fourth reports 1 by 1, whatever the
            // orientation.
            if (checkedId == binding.ratioDialogRadio1.getId()) {
                callback.onRatioSelected(0, 0, checkedId);
            } else if (checkedId == binding.ratioDialogRadio2.getId()) {
                // In portrait this reports 9 by 16, and in landscape 16 by 9; the third button
                // does the same with 3 and 4.
                callback.onRatioSelected(isPortrait ? 9 : 16, isPortrait ? 16 : 9, checkedId);
            } else if (checkedId == binding.ratioDialogRadio3.getId()) {
                callback.onRatioSelected(isPortrait ? 3 : 4, isPortrait ? 4 : 3, checkedId);
            } else if (checkedId == binding.ratioDialogRadio4.getId()) {
                callback.onRatioSelected(1, 1, checkedId);
            }
        }
    };

    /**
     * show
     *
     * @param checkedId
     * @param isPortrait
     */
    public void show(int checkedId, boolean isPortrait) {
        super.show();
        this.isPortrait = isPortrait;
        // The listener is attached before the check call below, so checking a button other than
        // the current one calls back with that choice. The close handler is set again on every
        // show.
        binding.ratioDialogRadioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.ratioDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // A checkedId of 0 selects the first button, so a caller with no saved choice gets that
        // button.
        binding.ratioDialogRadioGroup.check(checkedId == 0 ? binding.ratioDialogRadio1.getId() : checkedId);
    }

    /**
     * RatioCallback
     */
    public interface RatioCallback {
        void onRatioSelected(int ratioWidth, int ratioHeight, int checkedId);
    }
}
