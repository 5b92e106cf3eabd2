/*
 * Lets the user pick an image, previews it with Glide and inserts it into the current video
 * through VideoEditor.executeAddPitureAtTime with the fixed arguments 0f and 1f. coverPath stays
 * null until the picker calls back, and save refuses to run without it. The insert runs on an io
 * thread with progress shown in the loading dialog, and the output path is handed to the host
 * activity's saveFun on the main thread.
 */
package com.symerel.videoeditorlib;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.lansosdk.videoeditor.VideoEditor;
import com.symerel.pictureselectorlib.PictureSelectorHelper;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.databinding.VedVideoEditorCoverFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VedCoverFragment extends BaseFragment<VedVideoEditorCoverFragmentBinding> {

    private String videoPath;
    private String coverPath;
    private VideoEditor videoEditor;

    /**
     * Picker callback: it stores the path for the later save and shows it in the same image view
     * that opens the picker.
     */
    private void loadCover(String path) {
        coverPath = path;
        Glide.with(requireContext()).load(coverPath).into(binding.ivImage);
    }

    private String addCoverToVideo(Integer integer) throws Exception {
        // Uses the video path read in onViewCreated and the last picked cover; any exception it
        // throws goes to onError.
        return videoEditor.executeAddPitureAtTime(videoPath, coverPath, 0f, 1f);
    }

    private void showProgress(VideoEditor ve, int progross) {
        showLoading("正在处理：" + progross + "%");
    }

    private void onSaveClick(View v) {
        onSave();
    }

    private void onCloseClick(View v) {
        ((VideoEditorActivity) requireActivity()).closeFun();
    }

    private void onPickCoverClick(View v) {
        PictureSelectorHelper.selectImage(this, true, path -> loadCover(path));
    }

    private void onSave() {
        // Without a picked image no work is started and only a prompt is shown.
        if (coverPath == null) {
            showMessage("请选择封面");
            return;
        }

        // One dummy item runs the blocking insert on io; showLoading in onSubscribe opens the
        // dialog that progress updates then retitle.
        Observable.just(1)
                .map(integer -> addCoverToVideo(integer))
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
                        cancelLoading();
                        ((VideoEditorActivity) requireActivity()).saveFun(path);
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoading();
                        // On failure the dialog is closed and the exception message, possibly
                        // null, is shown.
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

        videoEditor = new VideoEditor();
        // Attached before any save can run, so every progress update from this editor reaches the
        // loading dialog.
        videoEditor.setOnProgessListener((ve, progress) -> showProgress(ve, progress));

        binding.ivDone.setOnClickListener(v -> onSaveClick(v));
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        binding.ivImage.setOnClickListener(v -> onPickCoverClick(v));
    }
}
