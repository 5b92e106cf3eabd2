/*
 * Takes the text typed into the input field, hands it to VideoParser, and opens VidepActivity with
 * the path that the parser returns to its callback. The back icon only triggers normal back
 * navigation.
 */
package com.symerel.appdemo.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.symerel.appdemo.util.VideoParser;
import com.symerel.appdemo.databinding.VideoAnalysisiActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

public class VideoAnalysisActivity extends BaseActivity<VideoAnalysisiActivityBinding> {


    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onGetCodeClick(View view) {
        String url = binding.etCode.getText().toString();
        // An empty field sends nothing to the parser. Any non-empty text, even whitespace, is
        // passed on unchanged.
        if (!url.isEmpty()) {
            VideoParser.getInstance().parse(getApplicationContext(), url, path -> openPlayer(path));
        }
    }


    private void openPlayer(String path) {
        Intent intent = new Intent(this, VidepActivity.class);
        // The key "path" must match the extra that VidepActivity reads in onCreate.
        intent.putExtra("path", path);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        binding.tvGetCode.setOnClickListener(view -> onGetCodeClick(view));

    }

}
