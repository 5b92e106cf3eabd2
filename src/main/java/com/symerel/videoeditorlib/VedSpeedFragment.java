/*
 * Previews a playback speed chosen on a seek bar and, on save, writes a copy of the activity's
 * video at that speed. The speed field is set only when the user releases the seek bar and is
 * applied to the shared player straight away. onSave reads it, runs the VideoEditor speed change
 * on an io thread and hands the new file path to the activity. Save and close both reset the
 * player to 1x.
 */
package com.symerel.videoeditorlib;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansosdk.videoeditor.VideoEditor;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.databinding.VedVideoEditorSpeedFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @description VedSpeedFragment
 * 视频调整速度
 */
public class VedSpeedFragment extends BaseFragment<VedVideoEditorSpeedFragmentBinding> {
    private String videoPath;
    private MyPlayer player;
    private VideoEditor videoEditor;
    /**
     * Starts at 1, which onSave treats as unchanged.
     */
    private float speed = 1;

    /**
     * The Integer is the ignored trigger value from Observable.just; the result is the path
     * returned for videoPath at the current speed.
     */
    private String adjustSpeed(Integer integer) throws Exception {
        return videoEditor.executeAdjustVideoSpeed(videoPath, speed);
    }

    private void showProgress(VideoEditor v, int percent) {
        showLoading("正在处理：" + percent + "%");
    }

    private void onDoneClick(View view) {
        onSave();
    }

    private void onCloseClick(View view) {
        player.setSpeed(1);
        ((VideoEditorActivity) requireActivity()).closeFun();
    }

    private void onSave() {
        // Exact comparison works at the midpoint: progress 5 gives 5 * 0.1f + 0.5f, which is
        // exactly 1.0f, so moving the bar back there counts as no change.
        if (speed == 1) {
            showMessage("视频未做修改");
            return;
        }
        Observable.just(1).map(integer -> adjustSpeed(integer)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

                showLoading();
            }

            @Override
            public void onNext(String value) {
                cancelLoading();
                // The preview speed goes back to 1x before the saved file is passed on, matching
                // what closing does.
                player.setSpeed(1);
                ((VideoEditorActivity) requireActivity()).saveFun(value);
            }

            @Override
            public void onError(Throwable e) {
                cancelLoading();
                showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoPath = ((VideoEditorActivity) requireActivity()).getVideoPath();
        player = ((VideoEditorActivity) requireActivity()).getPlayer();
        videoEditor = new VideoEditor();
        videoEditor.setOnProgessListener((v, percent) -> showProgress(v, percent));
        binding.ivDone.setOnClickListener(view1 -> onDoneClick(view1));
        binding.ivClose.setOnClickListener(view1 -> onCloseClick(view1));

        binding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Progress 0 gives 0.5x and progress 15 gives 2.0x. The preview changes only on
            // release, because onProgressChanged does nothing.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // each progress step adds 0.1x on top of a 0.5x minimum
                speed = seekBar.getProgress() * 0.1f + 0.5f;
                player.setSpeed(speed);
            }
        });
    }
}
