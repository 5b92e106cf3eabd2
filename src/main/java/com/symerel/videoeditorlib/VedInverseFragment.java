/*
 * Reverses the activity's current video on demand and previews the result in the shared player.
 * The reverse button starts doInverse, which runs the VideoEditor call on an io thread and stores
 * the output path in inversePath. That field then acts as shared state: it blocks a second
 * reverse, and onSave passes it to the activity's saveFun. Closing instead passes the untouched
 * source path to saveFun. onViewCreated must run first, because it fills videoPath, player and
 * videoEditor, which every handler uses.
 */
package com.symerel.videoeditorlib;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansosdk.videoeditor.VideoEditor;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.databinding.VedVideoEditorInverseFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * @description VedInverseFragment
 * 视频倒放
 */
public class VedInverseFragment extends BaseFragment<VedVideoEditorInverseFragmentBinding> {

    private String videoPath;
    private MyPlayer player;
    private VideoEditor videoEditor;
    /**
     * Output path of the reverse. It is null until doInverse's work has run, and both onSave and
     * onInverseClick test it.
     */
    private String inversePath;


    private void showProgress(VideoEditor v, int percent) {
        showLoading("正在处理：" + percent + "%");
    }

    private void onDoneClick(View view) {
        onSave();
    }

    private void doInverse() {
        // The emitted 1 only triggers the work: doOnNext runs the reverse on the io scheduler and
        // passes the 1 on unchanged, so onNext receives no path and reads inversePath instead.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                inversePath = videoEditor.executeAVReverse(videoPath);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

                showLoading();
            }

            @Override
            public void onNext(Integer value) {
                cancelLoading();
                // Back on the main thread, the old source is released before the reversed file is
                // loaded into the same shared player and started.
                player.release();
                player.setUrl(inversePath);
                player.start();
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

    private void onCloseClick(View view) {
        ((VideoEditorActivity) requireActivity()).saveFun(videoPath);
    }

    private void onSave() {
        if (inversePath == null) {
            showMessage("视频未做修改");
            return;
        }
        ((VideoEditorActivity) requireActivity()).saveFun(inversePath);
    }

    private void onInverseClick(View view) {
        // Only one reverse is run: once inversePath is set, further taps just show a message.
        if (inversePath == null) {
            doInverse();
        } else {
            showMessage("已倒放");
        }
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
        binding.tvInverse.setOnClickListener(view1 -> onInverseClick(view1));

    }

}
