/*
 * Shows the text received in the "content" extra and, on save, forwards that same text to
 * BookAddActivity and closes itself. The static start method is how other screens open it; it
 * writes the extra under the key that onCreate reads.
 */
package com.symerel.appdemo.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.symerel.appdemo.activity.other.BookAddActivity;
import com.symerel.appdemo.databinding.ZhuanActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

public class ZhuanActivity extends BaseActivity<ZhuanActivityBinding> {

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSaveClick(String content, View view) {
        BookAddActivity.start(this, content);
        finish();
    }

    public static void start(Context context, String content) {
        Intent intent = new Intent(context, ZhuanActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String content = this.getIntent().getStringExtra("content");
        binding.tvContent.setText(content);
        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        // content is captured once here, so save forwards the received text rather than anything
        // read back from the view.
        binding.ivSave.setOnClickListener(view -> onSaveClick(content, view));
    }
}
