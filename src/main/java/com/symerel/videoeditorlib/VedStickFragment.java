/*
 * Lets the user pick image stickers from asset folders, place them on a sticker view shared with
 * the editing activity, and burn them into the video. onViewCreated takes the video path, player
 * and sticker view from VideoEditorActivity, builds a horizontal category list and a horizontal
 * sticker list, and fills the sticker list from the first category. Picking a category re-lists
 * its asset folder, and picking a sticker decodes that asset and adds it to the sticker view. On
 * save, the stickers are drawn into one full-frame image on an io thread, overlaid on the video by
 * VideoEditor, and the new path is passed to the activity's saveFun.
 */
package com.symerel.videoeditorlib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lansosdk.videoeditor.VideoEditor;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.custom.BitmapSticker;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.custom.StickerView;
import com.symerel.videoeditorlib.data.StringPair;
import com.symerel.videoeditorlib.databinding.VedVideoEditorStickFragmentBinding;
import com.symerel.videoeditorlib.graphics.BitmapCacheSaver;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VedStickFragment extends BaseFragment<VedVideoEditorStickFragmentBinding> {
    private String videoPath;
    private MyPlayer player;
    private StickerView stickerView;
    private VideoEditor videoEditor;

    /**
     * Index of the highlighted category row; it starts at 0, which matches onViewCreated loading
     * typeList.get(0) at its end.
     */
    private int typeIndex;

    // Draws every sticker, as placed on screen, onto a video-sized bitmap and overlays it on the
    // whole video.
    private String renderStickerVideo(Integer o) throws Exception {
        // The bitmap has the video's pixel size, so the saved image can be laid over the frame at
        // 0,0 with no further scaling.
        Bitmap bitmap = Bitmap.createBitmap(player.getVideoWidth(), player.getVideoHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The sticker view covers the player, which shows the video centred at its display size,
        // so view positions are moved and scaled to video pixels.
        float scale = (float) player.getVideoWidth() / player.getVideoDisplayWidth();
        canvas.scale(scale, scale);
        // The translate runs after the scale, so it is in view units and gets multiplied. For
        // example, video width 1080 and display width 540 give scale 2; a 720-wide sticker view
        // then gives (540 - 720) / 2 = -90, which is -180 bitmap pixels.
        canvas.translate((player.getVideoDisplayWidth() - stickerView.getWidth()) / 2f,
                (player.getVideoDisplayHeight() - stickerView.getHeight()) / 2f);
        for (BitmapSticker sticker : stickerView.getItems()) {
            // Controls are switched off on each sticker before it is drawn into the export bitmap.
            sticker.setControlsVisible(false);
            sticker.draw(canvas);
        }
        File imageFile = BitmapCacheSaver.saveToCache(requireContext(), bitmap);
        // The overlay goes at x 0, y 0 and starts at 0 s; the player duration divided by 1000 is
        // passed as the end time.
        return videoEditor.executeAddPitureAtXYTime(videoPath, imageFile.getAbsolutePath(), 0, 0, 0.0f, player.getDuration() / 1000f);
    }

    /**
     * Progress callback registered on videoEditor in onViewCreated; each report replaces the
     * loading text with the current percentage.
     */
    private void showProgress(@NotNull VideoEditor video, int progress) {
        showLoading("正在处理：" + progress + "%");
    }

    private void onDoneClicked(View v) {
        onSave();
    }

    private void onCloseClicked(View v) {
        // The sticker list belongs to the activity's view, so it is emptied before closing, which
        // drops every placed sticker.
        stickerView.getItems().clear();
        ((VideoEditorActivity) requireActivity()).closeFun();
    }

    private void getData(StringPair stringPair) {
        try {
            // Lists the category's asset folder and turns each name into a full asset path. For
            // example, "fgtie/chang" and "a.png" give "fgtie/chang/a.png", which onStickSelected
            // opens and the sticker adapter loads through Glide. If listing fails, the trace is
            // printed and the adapter keeps its old list.
            String[] strings = requireContext().getAssets().list(stringPair.second);
            List<String> list = new ArrayList<>();
            for (String string : strings) {
                list.add(stringPair.second + "/" + string);
            }
            stickAdapter.setNewInstance(list);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private BaseQuickAdapter<String, BaseViewHolder> stickAdapter;
    private BaseQuickAdapter<StringPair, BaseViewHolder> typeAdapter;

    private void onTypeSelected(@NotNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // typeIndex must be set before notifyDataSetChanged, because the type adapter's convert
        // reads it to colour each row.
        typeIndex = position;
        typeAdapter.notifyDataSetChanged();
        getData(typeAdapter.getItem(position));
    }

    private void onStickSelected(@NotNull BaseQuickAdapter<?, ?> adapter, View view, int position) {
        String s = stickAdapter.getItem(position);
        // The asset stream is closed by try-with-resources once decoding finishes; on IOException
        // no sticker is added.
        try (InputStream in = requireContext().getAssets().open(s)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            stickerView.addSticker(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void onSave() {
        // With no stickers there is nothing to render.
        if (stickerView.getItems().size() == 0) {
            showMessage("视频未修改");
            return;
        }
        // renderStickerVideo runs on an io thread and its result is delivered on the main thread.
        // The subscription goes into compositeDisposable, and the loading indicator shows as soon
        // as it starts.
        Observable.just(1)
                .map(this::renderStickerVideo)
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
                        // Stickers are cleared only on success, before the new path goes to the
                        // activity; after an error they stay so the user can try again.
                        stickerView.getItems().clear();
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
        // Each cast needs the fragment to be hosted by VideoEditorActivity; any other host throws
        // ClassCastException.
        videoPath = ((VideoEditorActivity) requireActivity()).getVideoPath();
        player = ((VideoEditorActivity) requireActivity()).getPlayer();
        stickerView = ((VideoEditorActivity) requireActivity()).getStickerView();
        videoEditor = new VideoEditor();
        videoEditor.setOnProgessListener(this::showProgress);
        binding.ivDone.setOnClickListener(this::onDoneClicked);
        binding.ivClose.setOnClickListener(this::onCloseClicked);

        // Each category pairs a label in first with an asset folder in second; getData lists the
        // folder.
        List<StringPair> typeList = new ArrayList<>();
        StringPair changStringPair = new StringPair();
        changStringPair.first = "常用";
        changStringPair.second = "fgtie/chang";
        typeList.add(changStringPair);
        StringPair shouStringPair = new StringPair();
        shouStringPair.first = "手牌";
        shouStringPair.second = "fgtie/shou";
        typeList.add(shouStringPair);
        StringPair touStringPair = new StringPair();
        touStringPair.first = "头饰";
        touStringPair.second = "fgtie/tou";
        typeList.add(touStringPair);
        StringPair tuiStringPair = new StringPair();
        tuiStringPair.first = "推荐";
        tuiStringPair.second = "fgtie/tui";
        typeList.add(tuiStringPair);
        StringPair reStringPair = new StringPair();
        reStringPair.first = "热门";
        reStringPair.second = "fgtie/re";
        typeList.add(reStringPair);

        typeAdapter = new BaseQuickAdapter<StringPair, BaseViewHolder>(R.layout.ved_video_editor_stick_item_type, typeList) {
            @Override
            protected void convert(@androidx.annotation.NonNull @NotNull BaseViewHolder holder, StringPair entity) {
                holder.setText(R.id.tv_name, entity.first);
                // The row at typeIndex is drawn in opaque black and every other row in grey.
                if (typeIndex == holder.getBindingAdapterPosition()) {
                    holder.setTextColor(R.id.tv_name, 0xFF000000);
                } else {
                    holder.setTextColor(R.id.tv_name, 0xFF888888);
                }
            }
        };
        typeAdapter.setOnItemClickListener(this::onTypeSelected);
        binding.rvType.setAdapter(typeAdapter);
        binding.rvType.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));

        // The sticker adapter starts with no data; getData fills it.
        stickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.ved_video_editor_stick_item, null) {
            @Override
            protected void convert(@androidx.annotation.NonNull @NotNull BaseViewHolder holder, String s) {
                ImageView imageView = holder.getView(R.id.iv_image);
                Glide.with(getContext()).load("file:///android_asset/" + s).into(imageView);
            }
        };
        stickAdapter.setOnItemClickListener(this::onStickSelected);
        binding.rvStick.setAdapter(stickAdapter);
        binding.rvStick.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        int padding = CalendarUtils.dp2px(requireContext(), 10f);
        binding.rvStick.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@androidx.annotation.NonNull @NotNull Rect outRect, @androidx.annotation.NonNull @NotNull View view, @androidx.annotation.NonNull @NotNull RecyclerView parent, @androidx.annotation.NonNull @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets padding on both sides and each later item only on its right,
                // so gaps stay even. For three items: 10 | A | 10 | B | 10 | C | 10 dp.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(padding, 0, padding, 0);
                } else {
                    outRect.set(0, 0, padding, 0);
                }
            }
        });

        // Loads the first category so the sticker list is filled when the view first shows.
        getData(typeList.get(0));
    }
}
