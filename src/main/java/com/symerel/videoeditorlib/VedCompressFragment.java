/*
 * Compresses the current video by a factor chosen on a seek bar and hands the output path to the
 * host activity's saveFun. The factor lives in percent, which is set from the bar's initial
 * progress and afterwards only when the thumb is released, while the label follows the thumb live.
 * Saving runs VideoEditor.executeVideoCompress on an io thread with the progress listener updating
 * the loading dialog, and the result is delivered on the main thread.
 */
package com.symerel.videoeditorlib;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansosdk.videoeditor.VideoEditor;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.databinding.VedVideoEditorCompressFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VedCompressFragment extends BaseFragment<VedVideoEditorCompressFragmentBinding> {

    private String videoPath;
    /**
     * Factor equals seek bar progress × 0.1. It starts at the bar's initial position and is then
     * written when the thumb is released.
     */
    private float percent;
    private MyPlayer player;
    private VideoEditor videoEditor;

    /**
     * percent is read when the map step runs on the io thread, so the value is whatever was last
     * set by a release or by onViewCreated.
     */
    private String compressVideo(Integer integer) throws Exception {
        return videoEditor.executeVideoCompress(videoPath, percent);
    }

    /**
     * Progress from VideoEditor replaces the loading text, e.g. 30 shows as the prefix plus "30%".
     */
    private void showProgress(VideoEditor ve, int progross) {
        showLoading("正在处理：" + progross + "%");
    }

    private void onSaveClick(View v) {
        onSave();
    }

    private void onCloseClick(View v) {
        ((VideoEditorActivity) requireActivity()).closeFun();
    }

    private void onSave() {
        // Same single-item pipeline as the other editor fragments: the work runs on io, the
        // callbacks on main, and the subscription is added to compositeDisposable.
        Observable.just(1)
                .map(integer -> compressVideo(integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(String path) {
                        // The loading dialog is closed before the path is handed to the activity,
                        // which then owns the compressed file.
                        cancelLoading();
                        ((VideoEditorActivity) requireActivity()).saveFun(path);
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
        videoEditor.setOnProgessListener((ve, progress) -> showProgress(ve, progress));

        binding.ivDone.setOnClickListener(v -> onSaveClick(v));
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));

        // Seeds the factor from the layout's initial progress; e.g. progress 7 gives 0.1 × 7 =
        // 0.7, which is rounded for the label because the float product is not exact.
        percent = 0.1f * binding.sbCompress.getProgress();
        binding.tvCompress.setText("" + CalendarUtils.round(percent, 1));
        binding.sbCompress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label changes while dragging; percent keeps its old value until
                // onStopTrackingTouch.
                binding.tvCompress.setText("" + CalendarUtils.round(0.1f * progress, 1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing at progress 5 stores 0.5 as the factor used by the next save.
                percent = 0.1f * seekBar.getProgress();
                binding.tvCompress.setText("" + CalendarUtils.round(percent, 1));
            }
        });
    }
}
