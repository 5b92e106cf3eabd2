/*
 * Plays the video whose path arrives in the "path" intent extra. It uses the layout's VideoView
 * with a standard MediaController, and playback starts as soon as the activity is created.
 */
package com.symerel.appdemo.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;

import androidx.annotation.Nullable;

import com.symerel.appdemo.databinding.VideoActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

public class VidepActivity extends BaseActivity<VideoActivityBinding> {

    String path;

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        path = this.getIntent().getStringExtra("path");


        binding.vv1.setVideoPath(path);
        // The controller is attached before start, so touching the video can bring up play, pause
        // and seek controls during playback.
        MediaController mMediaController = new MediaController(this);
        binding.vv1.setMediaController(mMediaController);
        binding.vv1.requestFocus();
        binding.vv1.start();
    }
}
