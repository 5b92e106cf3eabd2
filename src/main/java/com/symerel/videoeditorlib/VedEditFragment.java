/*
 * Trims the editor's video to a range the user picks. It shows eight thumbnails taken off the main
 * thread, and while the range is chosen the shared player loops inside it. start and end hold the
 * committed range in milliseconds. The ThumbView callback sets them when a drag ends, and both the
 * loop timer and the cut read them. onViewCreated sets the whole-video default before init loads
 * frames, and looping begins only once the frames are in. Save cuts on an io thread with
 * VideoEditor and passes the output path to the activity.
 */
package com.symerel.videoeditorlib;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansosdk.videoeditor.VideoEditor;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.custom.ThumbView;
import com.symerel.videoeditorlib.databinding.VedVideoEditorEditFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class VedEditFragment extends BaseFragment<VedVideoEditorEditFragmentBinding> {
    private String videoPath;
    private VideoEditor videoEditor;
    private MyPlayer player;
    private BaseQuickAdapter<Bitmap, BaseViewHolder> frameAdapter;
    private Disposable playingDisposable;
    /**
     * Committed range in milliseconds; 0 and the full duration mean nothing was trimmed, which
     * onSave treats as no change.
     */
    private long start;
    private long end;

    // Grabs eight evenly spaced frames for the thumbnail strip.
    private List<Bitmap> extractFrames(long duration, Integer integer) throws Exception {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        // getFrameAtTime takes microseconds, so milliseconds times 1000 are split eight ways. For
        // example 16000 ms gives a step of 2,000,000 µs and frames at 0, 2 s, …, 14 s; the last
        // frame sits at 7/8 of the video, not its end.
        long step = (long) (duration * 1000L / 8f);
        List<Bitmap> bitmaps = new ArrayList<>();
        try {
            for (int i = 0; i < 8; i++) {
                Bitmap bitmap = retriever.getFrameAtTime(step * i);
                bitmaps.add(bitmap);
            }
        } finally {
            // The retriever is released even when a frame grab throws.
            retriever.release();
        }
        return bitmaps;
    }

    private String cutVideo(Integer i) throws Exception {
        // Milliseconds become seconds, and the second value is a length, not an end time. For
        // example start 2500 and end 7000 give 2.5 and 4.5.
        return videoEditor.executeCutVideoExact(videoPath, start / 1000f, (end - start) / 1000f);
    }

    private void onProgress(VideoEditor videoEditor, int percent) {
        showLoading("正在处理：" + percent + "%");
    }

    private void onSaveClick(View view) {
        onSave();
    }

    private void onCloseClick(View view) {
        ((VideoEditorActivity) requireActivity()).closeFun();
    }

    /**
     * The duration is read on the main thread. Frame extraction runs on io behind a loading
     * indicator, and on success the strip is filled and the loop timer starts.
     */
    private void init() {
        long duration = player.getDuration();
        Observable.just(1).map(integer -> extractFrames(duration, integer)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Bitmap>>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(List<Bitmap> bitmaps) {
                cancelLoading();
                frameAdapter.setNewInstance(bitmaps);

                startPlayingTimer();
            }

            @Override
            public void onError(Throwable t) {
                cancelLoading();
                showMessage(t.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void onSave() {
        // An untouched range is rejected only when it equals exactly 0 and the player's current
        // duration.
        if (start == 0 && end == player.getDuration()) {
            showMessage("视频未做修改");
            return;
        }
        // Clips shorter than one second are refused; for example 2000 to 2800 ms is 800 ms and is
        // rejected.
        if ((end - start) < 1000L) {
            showMessage("时间间隔太短");
            return;
        }
        Observable.just(1).map(this::cutVideo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(String s) {
                cancelLoading();
                // The shared player's speed is set back to 1 before the activity receives the cut
                // file.
                player.setSpeed(1);
                ((VideoEditorActivity) requireActivity()).saveFun(s);
            }

            @Override
            public void onError(Throwable t) {
                cancelLoading();
                showMessage(t.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    // Loops playback back to the selected start once it passes the selected end.
    private void startPlayingTimer() {
        stopPlayingTimer();

        playingDisposable = Observable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The position is checked once a second, so playback can run up to about a second
                // past end before it jumps back to start.
                if (player.getCurrentPosition() > end) {
                    player.seekTo(start);
                }
            }
        });
    }

    private void stopPlayingTimer() {
        if (playingDisposable != null && !playingDisposable.isDisposed()) {
            playingDisposable.dispose();
        }
        playingDisposable = null;
    }

    /**
     * Looping stops while the screen is hidden so no seeks happen in the background.
     */
    @Override
    public void onPause() {
        stopPlayingTimer();
        super.onPause();
    }

    // Looping starts again only once the thumbnails are in, as it does first in init.
    @Override
    public void onResume() {
        super.onResume();
        if (!frameAdapter.getData().isEmpty()) {
            startPlayingTimer();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        videoPath = ((VideoEditorActivity) requireActivity()).getVideoPath();
        player = ((VideoEditorActivity) requireActivity()).getPlayer();

        videoEditor = new VideoEditor();
        videoEditor.setOnProgessListener(this::onProgress);

        binding.ivDone.setOnClickListener(this::onSaveClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);

        // The adapter starts with no data and receives the eight bitmaps in init; onResume uses
        // that emptiness to tell whether frames have loaded.
        frameAdapter = new BaseQuickAdapter<Bitmap, BaseViewHolder>(R.layout.ved_video_editor_edit_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, Bitmap bitmap) {
                ImageView imageView = holder.getView(R.id.iv_image);
                Glide.with(getContext()).load(bitmap).into(imageView);
            }
        };
        binding.rvEdit.setAdapter(frameAdapter);
        // Eight columns match the eight extracted frames, so the strip fills one row.
        binding.rvEdit.setLayoutManager(new GridLayoutManager(requireContext(), 8));

        binding.thumbView.setCallback(new ThumbView.ThumbCallback() {
            @Override
            public void onScrollEnd(float start, float end) {
                // ThumbView's values are scaled by the duration; for example 0.25 and 0.5 of 20000
                // ms give 5000 and 10000.
                VedEditFragment.this.start = (long) (player.getDuration() * start);
                VedEditFragment.this.end = (long) (player.getDuration() * end);

                binding.tvStart.setText(CalendarUtils.formatTime(VedEditFragment.this.start));
                binding.tvEnd.setText(CalendarUtils.formatTime(VedEditFragment.this.end));

                // Seeking to the new start shows the result at once, and the loop timer keeps
                // playback inside the range.
                player.seekTo(VedEditFragment.this.start);
            }

            @Override
            public void onScroll(float start, float end) {
                // While dragging only the labels follow; the fields keep the last committed range
                // until the drag ends.
                long s = (long) (player.getDuration() * start);
                long e = (long) (player.getDuration() * end);

                binding.tvStart.setText(CalendarUtils.formatTime(s));
                binding.tvEnd.setText(CalendarUtils.formatTime(e));
            }
        });
        // The range defaults to the whole video, which is the state onSave reports as unchanged.
        start = 0;
        end = player.getDuration();
        binding.tvStart.setText(CalendarUtils.formatTime(start));
        binding.tvEnd.setText(CalendarUtils.formatTime(end));

        init();
    }
}
