/*
 * Shows a video with a live GPU filter preview and, when the user confirms, re-encodes it with the
 * chosen filter into the cache directory and returns the new file's path. onCreate builds a
 * horizontal list of filter items, an ExoPlayer that reads the file named by the video_path extra,
 * and a GPUPlayerView that renders that player inside layoutVideo. Picking an item builds two
 * filters of its type: one is set on the preview and the other is kept for export. The done button
 * runs a GPUMp4Composer, whose callbacks update a loading dialog, report an error or finish with a
 * result_path extra. The lifecycle methods pause, resume and finally release the player.
 */
package com.symerel.videoeditorlib;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daasuu.gpuv.composer.FillMode;
import com.daasuu.gpuv.composer.GPUMp4Composer;
import com.daasuu.gpuv.egl.filter.GlFilter;
import com.daasuu.gpuv.player.GPUPlayerView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.videoeditorlib.data.FilterEx;
import com.symerel.videoeditorlib.data.VideoFilterItem;
import com.symerel.videoeditorlib.databinding.VedVideoFilterActivityBinding;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class VideoFilterActivity extends BaseActivity<VedVideoFilterActivityBinding> {
    /**
     * Source file path. Both the preview player and the export composer read from this path.
     */
    private String videoPath;
    private BaseQuickAdapter<VideoFilterItem, BaseViewHolder> filterAdapter;
    /**
     * Filter handed to the preview view. It is replaced on every selection.
     */
    private GlFilter filter;
    /**
     * Export filter built from the same type as the preview filter. It stays null until an item is
     * picked, and onSave treats null as nothing to save.
     */
    private GlFilter currentFilter;
    private GPUPlayerView gpuPlayerView;
    private SimpleExoPlayer player;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A video_path extra is required, because the File built from it below needs a non-null
        // path.
        videoPath = getIntent().getStringExtra("video_path");

        binding.ivClose.setOnClickListener(this::onBackClick);
        binding.ivDone.setOnClickListener(this::onDoneClick);

        // Each row shows the item's icon and name, taken from the list that createFilterItems
        // returns.
        filterAdapter = new BaseQuickAdapter<VideoFilterItem, BaseViewHolder>(R.layout.ved_video_filter_item, VideoFilterItem.createFilterItems()) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, VideoFilterItem item) {
                holder.setImageResource(R.id.iv_image, item.iconRes);
                holder.setText(R.id.tv_title, item.name);
            }
        };

        filterAdapter.setOnItemClickListener(this::onFilterSelected);
        binding.rvFilter.setAdapter(filterAdapter);
        binding.rvFilter.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        player = new SimpleExoPlayer.Builder(this).setTrackSelector(
                new DefaultTrackSelector()).build();
        String userAgent = Util.getUserAgent(this, this.getPackageName());
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(this,
                        userAgent, new DefaultBandwidthMeter());
        ProgressiveMediaSource mediaSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(Uri.fromFile(new File(videoPath)));
        // Play-when-ready is set before prepare, so playback starts as soon as the player is
        // ready.
        player.setPlayWhenReady(true);
        player.prepare(mediaSource);
        // The GL view renders the player's frames, so the chosen filter shows in the preview. It
        // is added to layoutVideo at full size.
        gpuPlayerView = new GPUPlayerView(this);
        gpuPlayerView.setSimpleExoPlayer(player);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        gpuPlayerView.setLayoutParams(params);
        binding.layoutVideo.addView(gpuPlayerView);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onDoneClick(View view) {
        onSave();
    }

    private void onFilterSelected(BaseQuickAdapter adapter, View view, int position) {
        VideoFilterItem item = filterAdapter.getItem(position);
        // Two separate instances are created, so the composer never gets the object that was
        // handed to the preview view.
        filter = FilterEx.createGlFilter(item.filterType, this);
        currentFilter = FilterEx.createGlFilter(item.filterType, this);
        gpuPlayerView.setGlFilter(filter);
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy. No player call may follow this line.
        player.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The player and GL view are paused before super.onPause() and resumed only after
        // super.onResume().
        player.setPlayWhenReady(false);
        gpuPlayerView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        gpuPlayerView.onResume();
        player.setPlayWhenReady(true);
    }

    private void onSave() {
        // If no filter has been picked, a message is shown and nothing is encoded.
        if (currentFilter == null) {
            showMessage("视频未修改");
            return;
        }
        showLoading();
        // The file name comes from the current time in milliseconds, so each save writes a new
        // file in the app cache directory.
        final String outputPath = getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".mp4";
        GPUMp4Composer mediaComposer = new GPUMp4Composer(videoPath, outputPath);
        // Aspect ratio is preserved by cropping. Audio is kept and no flip is applied.
        mediaComposer.fillMode(FillMode.PRESERVE_ASPECT_CROP);
        mediaComposer.filter(currentFilter);
        mediaComposer.mute(false);
        mediaComposer.flipHorizontal(false);
        mediaComposer.flipVertical(false);
        mediaComposer.listener(new GPUMp4Composer.Listener() {
            @Override
            public void onCompleted() {
                // Every callback posts its work with runOnUiThread, so the dialog updates and
                // finish run on the main thread whichever thread calls back.
                runOnUiThread(() -> {
                    finishWithResult(outputPath);
                });
            }

            @Override
            public void onProgress(double v) {
                runOnUiThread(() -> {
                    showProgress(v);
                });
            }

            @Override
            public void onFailed(Exception e) {
                runOnUiThread(() -> {
                    showError(e);
                });
            }
        });
        mediaComposer.start();
    }

    private void showError(Exception e) {
        cancelLoading();
        // The loading dialog is dismissed before the message is shown. The activity stays open, so
        // the user can try again.
        showMessage(e.getMessage());
    }

    private void showProgress(double v) {
        // Progress is multiplied by 100 and truncated by the int cast, so 0.375 shows as 37.
        showLoading("正在处理："+(int) (v * 100)+"%");
    }

    private void finishWithResult(String outputPath) {
        cancelLoading();
        Intent intent = new Intent();
        intent.putExtra("result_path", outputPath);
        // The caller receives RESULT_OK, with result_path pointing at the encoded MP4 in the
        // cache.
        setResult(RESULT_OK,intent);
        finish();
    }
}
