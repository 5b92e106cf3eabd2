/*
 * Crops the current video to the rectangle drawn on a CropView owned by the host activity and
 * hands the cropped file to the activity's saveFun. A horizontal list of aspect ratios sets the
 * CropView ratio and highlights the chosen entry. onViewCreated sizes crop_view to the player's
 * display size so that view coordinates can be turned into video pixels with one scale factor.
 * Saving runs cropVideo on an io thread, then on the main thread resets the player speed and
 * passes the result on.
 */
package com.symerel.videoeditorlib;

import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansosdk.videoeditor.VideoEditor;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.custom.CropView;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.data.FilterOption;
import com.symerel.videoeditorlib.databinding.VedVideoEditorCropFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VedCropFragment extends BaseFragment<VedVideoEditorCropFragmentBinding> {

    private String videoPath;
    private MyPlayer player;
    private CropView cropView;
    private VideoEditor videoEditor;
    private BaseQuickAdapter<FilterOption, BaseViewHolder> cropAdapter;
    /**
     * Index of the highlighted ratio entry; it starts at 0, so the first entry is highlighted
     * before any click.
     */
    private int cropIndex;

    /**
     * Only widths set the scale, which relies on crop_view having the video's aspect ratio as set
     * in onViewCreated: a 1920-pixel-wide video in a 960-pixel view gives scale 2, so a rect left
     * of 100 becomes x 200, and each value is truncated by the int cast.
     */
    private String cropVideo(Integer integer) throws Exception {
        // Map the crop rectangle from view coordinates to video pixels
        float scale = 1f * player.getVideoWidth() / cropView.getWidth();
        RectF rectF = cropView.getMainRect();
        float x = rectF.left * scale;
        float y = rectF.top * scale;
        float width = rectF.width() * scale;
        float height = rectF.height() * scale;
        // The cut range runs from 0 to player.getDuration(), so only the frame is cropped and the
        // whole clip is kept.
        return videoEditor.executeCutCrop(videoPath, 0f, player.getDuration(), (int) x, (int) y, (int) width, (int) height);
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

    /**
     * Rebinding every item clears the old highlight and draws the new one, since convert compares
     * each position against cropIndex.
     */
    private void onRatioSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        cropIndex = position;
        cropAdapter.notifyDataSetChanged();
        FilterOption item = cropAdapter.getItem(position);
        cropView.setRatio(item.value);
    }

    private void onSave() {
        Observable.just(1)
                .map(integer -> cropVideo(integer))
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
                        // The player speed is set back to 1 before the activity receives the
                        // cropped file.
                        player.setSpeed(1f);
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
        cropView = ((VideoEditorActivity) requireActivity()).getCropView();

        videoEditor = new VideoEditor();
        videoEditor.setOnProgessListener((ve, progress) -> showProgress(ve, progress));

        binding.ivDone.setOnClickListener(v -> onSaveClick(v));
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));

        List<FilterOption> data = new ArrayList<>();
        // Each value is width divided by height and is passed to CropView.setRatio, e.g. 16:9
        // gives about 1.78; the first entry passes 0f.
        data.add(new FilterOption("自由", 0f));
        data.add(new FilterOption("1:1", 1f));
        data.add(new FilterOption("2:1", 2f));
        data.add(new FilterOption("1:2", 0.5f));
        data.add(new FilterOption("4:3", 1.3333333f));
        data.add(new FilterOption("3:4", 3f / 4));
        data.add(new FilterOption("16:9", 16f / 9));
        data.add(new FilterOption("9:16", 9f / 16));
        cropAdapter = new BaseQuickAdapter<FilterOption, BaseViewHolder>(R.layout.ved_video_editor_crop_item, data) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, FilterOption item) {
                holder.setText(R.id.tv_title, item.name);
                // Recycled holders are rebound here, so both branches must set the background;
                // color 0 clears it to transparent.
                if (cropIndex == holder.getBindingAdapterPosition()) {
                    holder.setBackgroundResource(R.id.tv_title, R.drawable.all_stroke_gray_circle_5dp);
                } else {
                    holder.setBackgroundColor(R.id.tv_title, 0);
                }
            }
        };
        cropAdapter.setOnItemClickListener((adapter, view1, position) -> onRatioSelected(adapter, view1, position));
        binding.rvCrop.setAdapter(cropAdapter);
        binding.rvCrop.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));

        ConstraintLayout baseLayout = ((VideoEditorActivity) requireActivity()).getBaseLayout();
        // The constraint set is cloned from the activity's layout, changed for crop_view only and
        // applied back, which resizes the view that cropVideo's scale depends on.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(baseLayout);
        constraintSet.constrainWidth(R.id.crop_view, player.getVideoDisplayWidth());
        constraintSet.constrainHeight(R.id.crop_view, player.getVideoDisplayHeight());
        constraintSet.applyTo(baseLayout);
    }
}
