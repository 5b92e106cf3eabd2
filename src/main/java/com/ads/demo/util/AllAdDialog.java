/*
 * Dialog that offers to unlock a feature by watching an ad or, when KeyManager reports VIP
 * enabled, by opening the VIP page. The button texts and what each click does both depend on that
 * flag, which is read again at each click.
 */
package com.ads.demo.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.fenroto.app.untext.R;
import com.fenroto.app.untext.databinding.MyAdAdDialogBinding;
import com.symerel.keylib.KeyManager;
import com.symerel.userlib.UserSession;
import com.symerel.utillib.custom.dialog.BaseDialog;

public class AllAdDialog extends BaseDialog<MyAdAdDialogBinding> {

    private final ActionCallback callback;

    public AllAdDialog(@NonNull Context context, @NonNull ActionCallback callback) {
        super(context, R.style.DialogBase);
        this.callback = callback;
    }

    /**
     * With VIP enabled this is the watch-ad button and runs the callback; otherwise it reads as
     * cancel and only dismisses.
     */
    private void onWatchClick(View v) {
        if (KeyManager.getInstance().isVipEnabled()) {
            callback.onAction();
        }
        dismiss();
    }

    /**
     * With VIP enabled this button opens the VIP page; otherwise it is the watch-ad button and
     * runs the callback.
     */
    private void onVipClick(View v) {
        if (KeyManager.getInstance().isVipEnabled()) {
            UserSession.getInstance().openVipPage(getContext());
        } else {
            callback.onAction();
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        if (KeyManager.getInstance().isVipEnabled()) {
            binding.tvTitle.setText("完整观看广告或开通会员可解锁该功能");
            binding.tvBtn1.setText("观看广告");
            binding.tvBtn2.setText("开通会员");
        } else {
            binding.tvTitle.setText("完整观看广告可解锁该功能");
            binding.tvBtn1.setText("取消");
            binding.tvBtn2.setText("观看广告");
        }
        binding.tvBtn1.setOnClickListener(this::onWatchClick);
        binding.tvBtn2.setOnClickListener(this::onVipClick);
    }

    public interface ActionCallback {
        void onAction();
    }
}
