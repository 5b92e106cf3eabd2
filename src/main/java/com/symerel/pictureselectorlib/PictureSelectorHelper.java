/*
 * Wraps PictureSelector in two calls. selectImage opens the gallery for images in single-choice
 * mode, and selectVideos opens it for videos in multi-choice mode; both can add a camera entry and
 * use Glide thumbnails. Results arrive through PictureSelector's callback and are turned into file
 * paths by realPath before reaching the caller's listener. Cancelling calls no listener at all.
 */
package com.symerel.pictureselectorlib;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks one image from the gallery (or, when camera is true, offers the camera too) through
 * PictureSelector and hands on its real path; selectVideos does the same for several videos.
 */
public class PictureSelectorHelper {

    public static void selectImage(Activity activity, boolean camera, OnImageSelectedListener listener) {
        // The Activity and Fragment overloads differ only in how the selector is created; both go
        // through pick.
        pick(PictureSelector.create(activity), camera, listener);
    }

    public static void selectImage(Fragment fragment, boolean camera, OnImageSelectedListener listener) {
        pick(PictureSelector.create(fragment), camera, listener);
    }

    private static void pick(PictureSelector selector, boolean camera, OnImageSelectedListener listener) {
        PictureSelectionModel model = selector.openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .isCamera(camera)
                .selectionMode(PictureConfig.SINGLE);
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Nothing is delivered for an empty result; otherwise only the first item counts,
                // which in single mode is the only one.
                if (!result.isEmpty()) {
                    listener.onImageSelected(realPath(result.get(0)));
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Picks min to max videos (splicing clips) and hands on their real paths in the order picked.
     */
    public static void selectVideos(Fragment fragment, boolean camera, int min, int max, OnVideosSelectedListener listener) {
        // The general and the video-specific limits both get the same min and max, so a call with
        // min 2 and max 5 allows two to five clips.
        PictureSelector.create(fragment).openGallery(PictureMimeType.ofVideo())
                .imageEngine(ImageEngineFactory.create())
                .isCamera(camera)
                .selectionMode(PictureConfig.MULTIPLE)
                .minSelectNum(min).maxSelectNum(max)
                .minVideoSelectNum(min).maxVideoSelectNum(max)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        ArrayList<String> paths = new ArrayList<>();
                        for (LocalMedia media : result) {
                            paths.add(realPath(media));
                        }
                        // The list is delivered even when empty, and the paths keep the order of
                        // PictureSelector's result.
                        listener.onVideosSelected(paths);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * The file path of a picked item: the real path where PictureSelector gives one, else its path.
     */
    public static String realPath(LocalMedia media) {
        // When the real path is null, the item's plain path is returned as it stands.
        return media.getRealPath() != null ? media.getRealPath() : media.getPath();
    }

    public interface OnImageSelectedListener {
        void onImageSelected(@NonNull String path);
    }

    public interface OnVideosSelectedListener {
        void onVideosSelected(ArrayList<String> paths);
    }
}
