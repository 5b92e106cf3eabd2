/*
 * Shows a full-width sheet at the bottom of the screen with tvCamera, tvGallery and tvCancel, and
 * reports the first two through PictureSourceCallback.
 */
package com.symerel.utillib.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.symerel.utillib.R;
import com.symerel.utillib.databinding.SelectPictureDialogBinding;

public class SelectPictureDialog extends BaseDialog<SelectPictureDialogBinding> {

    private final PictureSourceCallback callback;

    public SelectPictureDialog(@NonNull Context context, @NonNull PictureSourceCallback callback) {
        super(context, R.style.DialogBottom);
        this.callback = callback;
    }

    private void onCameraClick(View v) {
        // Each choice dismisses first and then calls back; tvCancel, back presses and outside
        // touches close the dialog with no callback.
        dismiss();
        callback.onCameraSelected();
    }

    private void onGalleryClick(View v) {
        dismiss();
        callback.onGallerySelected();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getWindow is used after super.onCreate has set the content view; bottom gravity and
        // MATCH_PARENT width place the dialog along the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        binding.tvCamera.setOnClickListener(this::onCameraClick);
        binding.tvGallery.setOnClickListener(this::onGalleryClick);
        binding.tvCancel.setOnClickListener(this::onCancelClick);
    }

    public interface PictureSourceCallback {

        void onCameraSelected();

        void onGallerySelected();
    }

}
