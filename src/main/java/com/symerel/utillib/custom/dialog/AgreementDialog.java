/*
 * Shows a dialog that cannot be cancelled, with tvYinsi and tvXieyi links and agree and disagree
 * buttons, and reports the choice through AgreementCallback. The links open ContractActivity
 * screens built from appName, company and contact while the dialog stays up; only the two buttons
 * close it.
 */
package com.symerel.utillib.custom.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.symerel.utillib.R;
import com.symerel.utillib.activity.ContractActivity;
import com.symerel.utillib.databinding.AgreementDialogBinding;

public class AgreementDialog extends BaseDialog<AgreementDialogBinding>{
    private final AgreementCallback callback;
    private final String appName;
    private final String company;
    private final String contact;

    public AgreementDialog(@NonNull Context context, @NonNull String appName, @NonNull String company, @NonNull String contact, @NonNull AgreementCallback callback) {
        super(context, R.style.DialogBase);
        this.appName = appName;
        this.company = company;
        this.contact = contact;
        this.callback = callback;
    }

    private void onPrivacyClick(View v) {
        ContractActivity.startYinsi(getContext(), appName, company, contact);
    }

    private void onUserAgreementClick(View v) {
        ContractActivity.startXieyi(getContext(), appName, company, contact);
    }

    private void onDisagreeClick(View v) {
        // The dialog is dismissed before the callback runs, so it is already closed when the
        // callback acts.
        dismiss();
        callback.onDisagree();
    }

    private void onAgreeClick(View v) {
        dismiss();
        callback.onAgree();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With both disabled, back presses and outside touches do nothing, so the user must pick
        // one of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // Listeners are set after super.onCreate, which inflates binding.
        binding.tvYinsi.setOnClickListener(this::onPrivacyClick);
        binding.tvXieyi.setOnClickListener(this::onUserAgreementClick);
        binding.tvDisagree.setOnClickListener(this::onDisagreeClick);
        binding.tvAgree.setOnClickListener(this::onAgreeClick);
    }

    public interface AgreementCallback {

        void onDisagree();

        void onAgree();
    }
}
