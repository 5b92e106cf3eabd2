/*
 * Extracts the audio track of the video that the host VideoEditorActivity is editing and copies it
 * into the device's public Music collection. A click on extract starts extraction directly on
 * Android Q and later; on older versions it first asks for WRITE_EXTERNAL_STORAGE through
 * XXPermissions. VideoEditor.executeGetAudioTrack runs on an io thread while its progress listener
 * updates the loading text, and the resulting file is published on the main thread. onViewCreated
 * must run first, because it reads videoPath, creates the VideoEditor and attaches the click
 * listeners that start everything.
 */
package com.symerel.videoeditorlib;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lansosdk.videoeditor.VideoEditor;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.databinding.VedVideoEditorAudioExtractFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class VedAudioExtractFragment extends BaseFragment<VedVideoEditorAudioExtractFragmentBinding> {

    private String videoPath;
    private MyPlayer player;
    private VideoEditor videoEditor;

    /**
     * The Integer from the just(1) source is not used; the method only fits the map step and
     * returns the extracted audio file's path, and any exception it throws reaches onError.
     */
    private String getAudioTrack(Integer integer) throws Exception {
        return videoEditor.executeGetAudioTrack(videoPath);
    }

    /**
     * Called by the VideoEditor progress listener; it reuses the loading dialog with a percent
     * text, so progress 42 shows as the prefix followed by "42%".
     */
    private void showProgress(VideoEditor ve, int progross) {
        showLoading("正在处理：" + progross + "%");
    }

    private void onCloseClick(View v) {
        ((VideoEditorActivity) requireActivity()).closeFun();
    }

    private void onExtractClick(View v) {
        // This version split matches the one in onNext: Q and later save through
        // CalendarUtils.saveAudioToMusic, so no write permission is requested there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onExtractAudio();
        } else {
            XXPermissions permissions = XXPermissions.with(this);
            permissions.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissions.request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> permissions, boolean quick) {
                    showMessage("此功能需要存储权限");
                    // On denial the extraction does not run; the user gets a message and is sent
                    // to the permission settings page for the denied permissions.
                    XXPermissions.startPermissionActivity(VedAudioExtractFragment.this, permissions);
                }

                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    onExtractAudio();
                }
            });
        }
    }

    private void onExtractAudio() {
        // A single dummy item drives one blocking extraction on the io scheduler, with all
        // callbacks delivered on the main thread.
        Observable.just(1)
                .map(integer -> getAudioTrack(integer))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the fragment's compositeDisposable
                        // ties it to the fragment; showLoading opens the dialog whose text the
                        // progress callbacks later replace.
                        compositeDisposable.add(d);
                        showLoading();
                    }

                    @Override
                    public void onNext(String path) {
                        cancelLoading();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            CalendarUtils.saveAudioToMusic(requireContext(), path);
                        } else {
                            // Before Q the file is copied by path into the public Music directory,
                            // which is created if missing; the result of mkdirs is not checked.
                            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
                            if (!folder.exists() || !folder.isDirectory()) {
                                folder.mkdirs();
                            }
                            File file = new File(path);
                            // The copy keeps the extracted file's name, so a result at
                            // /cache/a.aac becomes Music/a.aac.
                            File newFile = new File(folder, file.getName());
                            CalendarUtils.copyFile(file.getAbsolutePath(), newFile.getAbsolutePath());
                            // The media scanner broadcast makes the new file visible to media apps
                            // without waiting for a rescan.
                            requireContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(newFile)));
                        }
                        showMessage("已保存到Music");
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelLoading();
                        // The message shown is the exception's own message, which can be null.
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
        // The cast requires the fragment to be hosted by VideoEditorActivity; any other host
        // throws ClassCastException.
        videoPath = ((VideoEditorActivity) requireActivity()).getVideoPath();
        player = ((VideoEditorActivity) requireActivity()).getPlayer();

        videoEditor = new VideoEditor();
        // The progress listener is attached before any command can run, so the first progress
        // update already reaches the dialog.
        videoEditor.setOnProgessListener((ve, progress) -> showProgress(ve, progress));

        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        binding.tvExtract.setOnClickListener(v -> onExtractClick(v));
    }
}
