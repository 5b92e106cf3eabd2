/*
 * Lets the user stamp timed visual effects onto a video and exports the result. The video plays in
 * a GL player view. Tapping an effect adds it to the preview and records its type and time range
 * in glFilterConfigList. Done rebuilds fresh filters from those records, renders a new mp4 into
 * the cache with Mp4Composer, and returns its path as result_path with RESULT_OK. Closing without
 * saving finishes with no result intent.
 */
package com.symerel.videoeditorlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daasuu.epf.custfilter.Gl4SplitFilter;
import com.daasuu.epf.custfilter.GlFlashFliter;
import com.daasuu.epf.custfilter.GlHuanJueFliter;
import com.daasuu.epf.custfilter.GlItchFilter;
import com.daasuu.epf.custfilter.GlScaleFilter;
import com.daasuu.epf.custfilter.GlShakeFilter;
import com.daasuu.epf.custfilter.GlSoulOutFilter;
import com.daasuu.epf.filter.FilterType;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.spx.egl.GlFilterConfig;
import com.spx.egl.GlFilterList;
import com.spx.egl.GlFilterPeriod;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.videoeditorlib.data.GlFilterItem;
import com.symerel.videoeditorlib.databinding.VedVideoEffectActivityBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class VideoEffectActivity extends BaseActivity<VedVideoEffectActivityBinding> {
    private String videoPath;
    /**
     * Grows by one entry per tap, in tap order; repeated and overlapping ranges are all kept and
     * exported.
     */
    private final List<GlFilterConfig> glFilterConfigList = new ArrayList<>();
    private BaseQuickAdapter<GlFilterItem, BaseViewHolder> effectAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoPath = getIntent().getStringExtra("video_path");
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivDone.setOnClickListener(this::onDoneClick);
        // Each item holds a live filter instance bound to this activity, used only for the
        // preview.
        List<GlFilterItem> glFilterItemList = new ArrayList<>();
        glFilterItemList.add(new GlFilterItem("灵魂出窍", R.mipmap.ved_video_effect_item_1, new GlSoulOutFilter(this)));
        glFilterItemList.add(new GlFilterItem("幻觉", R.mipmap.ved_video_effect_item_2, new GlHuanJueFliter(this)));
        glFilterItemList.add(new GlFilterItem("闪电", R.mipmap.ved_video_effect_item_3, new GlFlashFliter(this)));
        glFilterItemList.add(new GlFilterItem("毛刺", R.mipmap.ved_video_effect_item_4, new GlItchFilter(this)));
        glFilterItemList.add(new GlFilterItem("缩放", R.mipmap.ved_video_effect_item_5, new GlScaleFilter(this)));
        glFilterItemList.add(new GlFilterItem("抖动", R.mipmap.ved_video_effect_item_6, new GlShakeFilter(this)));
        glFilterItemList.add(new GlFilterItem("四分", R.mipmap.ved_video_effect_item_7, new Gl4SplitFilter(this)));
        (effectAdapter = new BaseQuickAdapter<GlFilterItem, BaseViewHolder>(R.layout.ved_video_effect_item, glFilterItemList) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, GlFilterItem item) {
                holder.setImageResource(R.id.iv_image, item.iconRes);
                holder.setText(R.id.tv_title, item.name);
            }
        }).setOnItemClickListener(this::onEffectItemClick);
        binding.rvEffect.setAdapter(effectAdapter);
        binding.rvEffect.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A no-op progress listener; it returns Unit because the listener is a Kotlin function
        // type.
        binding.glPlayerView.setProgressListener(aLong -> {
            return Unit.INSTANCE;
        });
        binding.glPlayerView.setDataSource(videoPath);
        binding.glPlayerView.start();
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void onDoneClick(View view) {
        onSave();
    }

    // Applies the chosen effect for one second starting at the current playback position
    private void onEffectItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        GlFilterItem item = effectAdapter.getItem(position);
        long currentPosition = binding.glPlayerView.getCurrentPostion();
        long startMs = currentPosition;
        // Example: a tap at 2500 ms covers 2500 to 3500 ms.
        long endMs = startMs + 1000;
        GlFilterPeriod filterPeriod = binding.glPlayerView.addFiler(startMs, endMs, item.glFilter);
        // Only the filter type and times are stored, not the instance, so onSave can create new
        // filters for the export.
        glFilterConfigList.add(new GlFilterConfig(filterPeriod.filter.getFilterType(), startMs, endMs));
    }

    @Override
    protected void onPause() {
        binding.glPlayerView.pausePlay();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.glPlayerView.resumePlay();
    }

    @Override
    protected void onDestroy() {
        binding.glPlayerView.release();
        super.onDestroy();
    }

    private void onSave() {
        // With no taps nothing is exported; the user gets a message and the screen stays open.
        if (glFilterConfigList.size() == 0) {
            showMessage("视频未修改");
            return;
        }
        GlFilterList filterList = new GlFilterList();
        for (GlFilterConfig config : glFilterConfigList) {
            // Each period gets a new filter created from its stored type name, so the export does
            // not draw with the instances the preview uses.
            filterList.putGlFilter(new GlFilterPeriod(config.startTimeMs, config.endTimeMs, FilterType.createGlFilter(config.filterName, null, VideoEffectActivity.this)));
        }
        showLoading();
        // Naming the file by the current milliseconds keeps repeated exports from overwriting each
        // other.
        String destPath = getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".mp4";
        Mp4Composer composer = new Mp4Composer(videoPath, destPath);
        // The output is encoded at a fixed 30 frames per second.
        composer.frameRate(30);
        composer.filterList(filterList);
        composer.listener(new Mp4Composer.Listener() {
            @Override
            public void onProgress(double progress) {
                // Callbacks are moved to the UI thread before they touch the loading dialog.
                // Example: progress 0.423 shows 42%.
                runOnUiThread(() -> showProgress(progress));
            }

            private void showProgress(double progress) {
                showLoading("正在处理：" + (int) (progress * 100) + "%");
            }

            @Override
            public void onCompleted() {
                runOnUiThread(() -> finishWithResult(destPath));
            }

            @Override
            public void onFailed(Exception exception) {
                runOnUiThread(() -> showError(exception));
            }

            private void showError(Exception exception) {
                cancelLoading();
                showMessage(exception.getMessage());
            }

            private void finishWithResult(String destPath) {
                cancelLoading();
                // VideoEditorActivity's launchers read result_path and switch playback to this
                // file.
                setResult(Activity.RESULT_OK, new Intent().putExtra("result_path", destPath));
                finish();
            }
        });
        composer.start();
    }
}
