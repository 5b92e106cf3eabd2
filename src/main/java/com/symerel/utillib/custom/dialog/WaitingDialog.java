/*
 * Shows a message in a dialog the user cannot dismiss, so the caller must dismiss it.
 */
package com.symerel.utillib.custom.dialog;

import android.content.Context;
import android.os.Bundle;

import com.symerel.utillib.databinding.WaitingDialogBinding;

public class WaitingDialog extends BaseDialog<WaitingDialogBinding> {

    public WaitingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(null);
    }

    public void show(String msg) {
        // Calling again while it is showing only replaces the text. On first use, super.show runs
        // onCreate, so binding is set before tvMsg is used.
        if (!isShowing()) {
            super.show();
        }
        binding.tvMsg.setText(msg);
    }
}
