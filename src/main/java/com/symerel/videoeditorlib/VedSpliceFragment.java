/*
 * Appends user-picked videos to the activity's current video and writes the joined result. Picked
 * paths go into spliceAdapter, which shows one thumbnail row per path with a delete icon. The
 * shared onClickListener removes a row using the position stored in the icon's tag. On save, the
 * current video is placed first and the listed paths follow in order; the VideoEditor concat runs
 * on an io thread, and the output path goes to the activity's saveFun. The adapter is built in
 * onViewCreated, so the add, delete and save handlers depend on that having run.
 */
package com.symerel.videoeditorlib;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansosdk.videoeditor.VideoEditor;
import com.symerel.pictureselectorlib.PictureSelectorHelper;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.databinding.VedVideoEditorSpliceFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @description VedSpliceFragment
 * 视频拼接
 */
public class VedSpliceFragment extends BaseFragment<VedVideoEditorSpliceFragmentBinding> {
    private String videoPath;
    private VideoEditor videoEditor;
    private BaseQuickAdapter<String, BaseViewHolder> spliceAdapter;
    /**
     * One listener serves every row. The row's position comes from the view tag set in convert,
     * and a missing or non-Integer tag makes the click do nothing.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int position = (Integer) tag;

                if (v.getId() == R.id.iv_delete) {
                    spliceAdapter.getData().remove(position);
                    // A full refresh rebinds all rows, so the tags of the rows after the removed
                    // one are rewritten with their new positions.
                    spliceAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    private void addVideos(ArrayList<String> videoList) {
        // New selections are appended after any already listed, so repeated picks build up in
        // order.
        spliceAdapter.addData(videoList);
        spliceAdapter.notifyDataSetChanged();
    }

    /**
     * The Integer is the ignored trigger value from Observable.just; the result is the path of the
     * joined file.
     */
    private String concatVideos(List<String> videoList, Integer integer) throws Exception {
        return videoEditor.executeConcatMP4(videoList);
    }

    private void showProgress(VideoEditor v, int percent) {
        showLoading("正在处理：" + percent + "%");
    }

    private void onDoneClick(View view) {
        onSave();
    }

    private void onCloseClick(View view) {
        ((VideoEditorActivity) requireActivity()).closeFun();
    }

    private void onAddClick(View view) {
        PictureSelectorHelper.selectVideos(this, true, 1, 9, (ArrayList<String> res) ->
                addVideos(res)
        );
    }

    private void onSave() {
        // At least one added video is needed, since the current video alone gives nothing to join.
        if (spliceAdapter.getData().size() == 0) {
            showMessage("请选择需要拼接的视频");
            return;
        }

        List<String> videoList = new ArrayList<>();
        // The current video always comes first: with two picks a and b, the list is videoPath, a,
        // b.
        videoList.add(videoPath);
        videoList.addAll(spliceAdapter.getData());
        Observable.just(1)
                .map(integer -> concatVideos(videoList, integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

                showLoading();
            }

            @Override
            public void onNext(String value) {
                cancelLoading();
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
        videoEditor = new VideoEditor();
        videoEditor.setOnProgessListener((v, percent) -> showProgress(v, percent));
        binding.ivDone.setOnClickListener(view1 -> onDoneClick(view1));
        binding.ivClose.setOnClickListener(view1 -> onCloseClick(view1));
        binding.ivAdd.setOnClickListener(view1 -> onAddClick(view1));

        spliceAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.ved_video_editor_splice_item, null) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, String item) {
                ImageView iv = helper.getView(R.id.iv_image);
                Glide.with(requireContext()).load(item).into(iv);
                iv = helper.getView(R.id.iv_delete);
                // The position is read at bind time and kept in the tag for onClickListener.
                iv.setTag(helper.getBindingAdapterPosition());
                iv.setOnClickListener(onClickListener);
            }
        };
        binding.rvVideo.setAdapter(spliceAdapter);
        binding.rvVideo.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

}
