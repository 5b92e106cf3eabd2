/*
 * Offers two entries, image to text and audio to text. Each starts another activity through the
 * Activity Result API and, when a non-null "result" string comes back, passes that text to
 * BookAddActivity. Both contracts take no input and read the result from the returned intent
 * whatever the result code is.
 */
package com.symerel.appdemo.activity.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symerel.appdemo.databinding.ToolActivityBinding;
import com.symerel.baiduocrlib.ImageToTextActivity;
import com.symerel.baiduyuyinlib.AudioToTextActivity;
import com.symerel.utillib.activity.BaseActivity;

public class ToolActivity extends BaseActivity<ToolActivityBinding> {
    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Void> yuyinLauncher = registerForActivityResult(new ActivityResultContract<Void, String>() {
        @Nullable
        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            // When no intent comes back, the result is null, which onAudioResult ignores.
            if (intent != null) {
                return intent.getStringExtra("result");
            }
            return null;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Void input) {
            return new Intent(ToolActivity.this, AudioToTextActivity.class);
        }
    }, s -> onAudioResult(s));
    private final ActivityResultLauncher<Void> tuLauncher = registerForActivityResult(new ActivityResultContract<Void, String>() {
        @Nullable
        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            if (intent != null) {
                return intent.getStringExtra("result");
            }
            return null;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Void input) {
            return new Intent(ToolActivity.this, ImageToTextActivity.class);
        }
    }, s -> onImageResult(s));

    private void onAudioResult(String s) {
        if (s != null) {
            BookAddActivity.start(this, s);
        }
    }

    private void onImageResult(String s) {
        if (s != null) {
            BookAddActivity.start(this, s);
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onImageClicked(View view) {
        // launch takes null because the contract's input type is Void.
        tuLauncher.launch(null);
    }

    private void onAudioClicked(View view) {
        yuyinLauncher.launch(null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.tvTu.setOnClickListener(this::onImageClicked);
        binding.tvYu.setOnClickListener(this::onAudioClicked);
    }

}
