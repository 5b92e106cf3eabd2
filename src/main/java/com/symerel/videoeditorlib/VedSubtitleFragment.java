/*
 * Lets the user type text, choose its colour, add it to a text sticker view shared with the
 * editing activity, and burn the text into the video. onViewCreated takes the video path, player
 * and text sticker view from VideoEditorActivity and wires the add, colour, done and close
 * buttons. On save, every text sticker is drawn into one video-sized image on an io thread,
 * VideoEditor overlays it, and the resulting path goes to the activity's saveFun.
 */
package com.symerel.videoeditorlib;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.lansosdk.videoeditor.VideoEditor;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.custom.TextSticker;
import com.symerel.videoeditorlib.custom.TextStickerView;
import com.symerel.videoeditorlib.data.StringPair;
import com.symerel.videoeditorlib.databinding.VedVideoEditorSubtitleFragmentBinding;
import com.symerel.videoeditorlib.graphics.BitmapCacheSaver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class VedSubtitleFragment extends BaseFragment<VedVideoEditorSubtitleFragmentBinding> {
    private String videoPath;
    private MyPlayer player;
    private TextStickerView textStickerView;
    private VideoEditor videoEditor;

    // Draws all text stickers onto a video-sized bitmap and overlays it on the video from 0s to 5s.
    private String renderSubtitleVideo(Integer o) throws Exception {
        // No scale or translate is applied, so each text sticker's coordinates are used directly
        // as video pixels.
        Bitmap bitmap = Bitmap.createBitmap(player.getVideoWidth(), player.getVideoHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.save();
        for (TextSticker textSticker : textStickerView.getItems()) {
            textSticker.drawText(canvas);
        }
        canvas.restore();
        File imageFile = BitmapCacheSaver.saveToCache(requireContext(), bitmap);
        // The overlay is placed at 0,0, and its time range is fixed at 0 to 5 seconds whatever the
        // video's length.
        return videoEditor.executeAddPitureAtXYTime(videoPath, imageFile.getAbsolutePath(), 0, 0, 0.0f, 5.0f);
    }

    /**
     * Listener set on videoEditor in onViewCreated; it rewrites the loading text with the reported
     * percentage.
     */
    private void showProgress(@NotNull VideoEditor video, int progress) {
        showLoading("正在处理：" + progress + "%");
    }

    private void onDoneClicked(View v) {
        onSave();
    }

    private void onCloseClicked(View v) {
        // Empties the activity's shared text sticker list before closing, which drops any added
        // text.
        textStickerView.getItems().clear();
        ((VideoEditorActivity) requireActivity()).closeFun();
    }

    private void onAddClicked(View v) {
        String text = binding.etText.getText().toString();
        // Empty input shows a prompt and stops, so setText never receives an empty string.
        if (TextUtils.isEmpty(text)) {
            showMessage("请输入文字");
            return;
        }
        textStickerView.setText(text);
    }


    private void onColorClicked(View v) {
        ColorPickerDialogBuilder builder = ColorPickerDialogBuilder.with(requireContext());
        builder.setTitle("选择颜色")
                .initialColor(getResources().getColor(R.color.imDefault))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton("确定", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        textStickerView.setTextColor(selectedColor);
                        binding.vColor.setBackgroundColor(selectedColor);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .build()
                .show();
    }

    private void onSave() {
        // With no text stickers there is nothing to render, so a message is shown and no work
        // starts.
        if (textStickerView.getItems().size() == 0) {
            showMessage("视频未修改");
            return;
        }
        // Rendering runs on an io thread and results come back on the main thread. The
        // subscription is added to compositeDisposable, and loading shows at subscribe time.
        Observable.just(1)
                .map(this::renderSubtitleVideo)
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
                        // Text stickers are cleared only after a successful render; an error keeps
                        // them and shows the exception message.
                        textStickerView.getItems().clear();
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
    public void onViewCreated(@androidx.annotation.NonNull @NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoPath = ((VideoEditorActivity) requireActivity()).getVideoPath();
        player = ((VideoEditorActivity) requireActivity()).getPlayer();
        textStickerView = ((VideoEditorActivity) requireActivity()).getTextStickerView();
        videoEditor = new VideoEditor();
        videoEditor.setOnProgessListener(this::showProgress);

        binding.ivDone.setOnClickListener(this::onDoneClicked);
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.tvAdd.setOnClickListener(this::onAddClicked);
        binding.vColor.setOnClickListener(this::onColorClicked);

        // Starts the swatch at the view's current text colour so it matches before any choice is
        // made.
        binding.vColor.setBackgroundColor(textStickerView.getTextColor());
    }


    private int typeIndex;
    private BaseQuickAdapter<String, BaseViewHolder> stickAdapter;
    private BaseQuickAdapter<StringPair, BaseViewHolder> typeAdapter;
}
