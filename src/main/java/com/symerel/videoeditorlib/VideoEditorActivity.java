/*
 * Runs the video editing screen. It plays the video at videoPath in a looping player and lets the
 * user open one tool at a time. Most tools are fragments swapped into layoutTool by showFun.
 * Effects and filters open as separate activities whose result file comes back through launchers.
 * videoPath is the shared state: saveFun and the launcher callbacks replace it and restart the
 * player, so later tools and the save to the album work on the newest output. isEditing records
 * whether a tool panel is open. The editing SDK is initialised in onCreate and released in
 * onDestroy.
 */
package com.symerel.videoeditorlib;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lansosdk.videoeditor.LanSoEditor;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.videoeditorlib.custom.CropView;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.custom.StickerView;
import com.symerel.videoeditorlib.custom.TextStickerView;
import com.symerel.videoeditorlib.databinding.VedVideoEditorActivityBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class VideoEditorActivity extends BaseActivity<VedVideoEditorActivityBinding> {
    /**
     * True from showFun until closeFun, so onBackPressed knows to close the open tool panel
     * instead of leaving the screen.
     */
    private boolean isEditing;
    /**
     * Starts as the launch extra and is overwritten by every accepted tool, effect or filter
     * result, so it always names the version currently playing.
     */
    private String videoPath;

    /**
     * function may be null, which opens no tool at start; a value the switch in onCreate does not
     * match is ignored the same way.
     */
    public static void start(@NonNull Context context, @NonNull String videoPath, String function) {
        Intent intent = new Intent(context, VideoEditorActivity.class);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("function", function);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTextColor(false);
        // The SDK stays initialised for the whole life of the activity and is uninitialised in
        // onDestroy; its intermediate files go into a subfolder of the app cache.
        LanSoEditor.initSDK(this, null);
        LanSoEditor.setTempFileDir(getCacheDir().getAbsolutePath() + "/lansong");
        videoPath = getIntent().getStringExtra("video_path");

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvSave.setOnClickListener(this::onSaveClick);

        binding.tvSpeed.setOnClickListener(this::openSpeedTool);
        binding.tvCrop.setOnClickListener(this::openCropTool);
        binding.tvEdit.setOnClickListener(this::openEditTool);

        binding.tvRotate.setOnClickListener(this::openRotateTool);
        binding.tvInverse.setOnClickListener(this::openInverseTool);
        binding.tvAudioExtract.setOnClickListener(this::openAudioExtractTool);
        binding.tvCompress.setOnClickListener(this::openCompressTool);
        binding.tvCover.setOnClickListener(this::openCoverTool);
        binding.tvDubbing.setOnClickListener(this::openDubbingTool);
        binding.tvEffect.setOnClickListener(this::openEffectPicker);
        binding.tvFilter.setOnClickListener(this::openFilterPicker);
        binding.tvSplice.setOnClickListener(this::openSpliceTool);
        binding.tvStick.setOnClickListener(this::openStickTool);
        binding.tvSubtitle.setOnClickListener(this::openSubtitleTool);

        // The player starts on the launch video at once; tool shortcuts below fire after playback
        // has been requested.
        binding.player.setLooping(true);
        binding.player.setUrl(videoPath);
        binding.player.start();

        // Open the requested tool directly when launched with a function name
        String function = getIntent().getStringExtra("function");
        if (function != null) {
            switch (function) {
                case "speed":
                    binding.tvSpeed.performClick();
                    break;
                case "crop":
                    binding.tvCrop.performClick();
                    break;
                case "edit":
                    // Only the edit tool waits for the player to prepare; every other shortcut
                    // clicks its button immediately.
                    openWhenPrepared(binding.tvEdit);
                    break;
                case "rotate":
                    binding.tvRotate.performClick();
                    break;
                case "inverse":
                    binding.tvInverse.performClick();
                    break;
                case "audio_extract":
                    binding.tvAudioExtract.performClick();
                    break;
                case "compress":
                    binding.tvCompress.performClick();
                    break;
                case "cover":
                    binding.tvCover.performClick();
                    break;
                case "dubbing":
                    binding.tvDubbing.performClick();
                    break;
                case "effect":
                    binding.tvEffect.performClick();
                    break;
                case "filter":
                    binding.tvFilter.performClick();
                    break;
                case "splice":
                    binding.tvSplice.performClick();
                    break;
                case "stick":
                    binding.tvStick.performClick();
                    break;
                case "subtitle":
                    binding.tvSubtitle.performClick();
                    break;
            }
        }
    }

    /**
     * The trim tool reads the duration as it opens, which the player knows only once it has
     * prepared the video.
     */
    private void openWhenPrepared(View tool) {
        // The listener removes itself on the first PREPARED state, so the tool opens once and not
        // again when saveFun or a launcher result loads a new file and the player prepares again.
        binding.player.addOnStateChangeListener(new BaseVideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                if (playState == BaseVideoView.STATE_PREPARED) {
                    binding.player.removeOnStateChangeListener(this);
                    tool.performClick();
                }
            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSaveClick(View view) {
        // Storage permission is requested only below Android 10 (Q); from Q on, the save starts at
        // once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            onSave();
        } else {
            XXPermissions permissionRequest = XXPermissions.with(this);
            permissionRequest.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionRequest.request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                    // On denial the save does not run; the user sees a message and the permission
                    // settings page for the denied list, and must tap save again afterwards.
                    showMessage("此功能需要存储权限");
                    XXPermissions.startPermissionActivity(VideoEditorActivity.this, deniedPermissions);
                }

                @Override
                public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                    onSave();
                }
            });
        }
    }

    private void onSave() {
        // The single item is only a trigger: saveVideo runs on the io scheduler and the observer
        // runs on the main thread. An exception thrown by saveVideo goes to onError, so onNext
        // runs only after the copy succeeds.
        Observable.just(1).doOnNext(integer -> saveVideo(integer)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is stored in the inherited compositeDisposable, and the loading
                // indicator appears before the io work begins.
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(Integer integer) {
                cancelLoading();
                showMessage("已保存到相册");
                // After a successful save the editor closes.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                cancelLoading();
                // On failure the editor stays open with the current video, so the user can retry.
                showMessage(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The argument is unused; the signature fits the doOnNext lambda, which may throw.
     */
    private void saveVideo(Integer integer) throws Exception {
        CalendarUtils.saveVideoToAlbum(this, videoPath);
    }

    private void openSpeedTool(View view) {
        showFun(new VedSpeedFragment());
    }

    private void openCropTool(View view) {
        // The crop overlay is shown before its fragment attaches; closeFun hides it again.
        binding.cropView.setVisibility(View.VISIBLE);
        showFun(new VedCropFragment());
    }

    private void openEditTool(View view) {
        showFun(new VedEditFragment());
    }

    private void openRotateTool(View view) {
        showFun(new VedRotateFragment());
    }

    private void openInverseTool(View view) {
        showFun(new VedInverseFragment());
    }

    private void openAudioExtractTool(View view) {
        showFun(new VedAudioExtractFragment());
    }

    private void openCompressTool(View view) {
        showFun(new VedCompressFragment());
    }

    private void openCoverTool(View view) {
        showFun(new VedCoverFragment());
    }

    private void openDubbingTool(View view) {
        showFun(new VedDubbingFragment());
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts.
     * createIntent reads videoPath at launch time, so the effect screen receives the current
     * version.
     */
    private final ActivityResultLauncher<Void> effectLauncher = registerForActivityResult(new ActivityResultContract<Void, String>() {
        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            // A missing intent yields null. VideoEffectActivity returns result_path only when its
            // export finishes, so closing it without saving leaves the video unchanged.
            if (intent != null) {
                return intent.getStringExtra("result_path");
            }
            return null;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Void unused) {
            Intent intent = new Intent(VideoEditorActivity.this, VideoEffectActivity.class);
            intent.putExtra("video_path", videoPath);
            return intent;
        }
    }, this::playEffectResult);

    private void openEffectPicker(View view) {
        effectLauncher.launch(null);
    }

    /**
     * A null path keeps the current video playing. Otherwise the player is released and restarted
     * on the new file, the same steps as saveFun.
     */
    private void playEffectResult(String filePath) {
        if (filePath != null) {
            videoPath = filePath;
            binding.player.release();
            binding.player.setUrl(videoPath);
            binding.player.start();
        }
    }

    /**
     * Mirrors effectLauncher with VideoFilterActivity as the target and the same result_path
     * extra.
     */
    private final ActivityResultLauncher<Void> filterLauncher = registerForActivityResult(new ActivityResultContract<Void, String>() {
        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            if (intent != null) {
                return intent.getStringExtra("result_path");
            }
            return null;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Void unused) {
            Intent intent = new Intent(VideoEditorActivity.this, VideoFilterActivity.class);
            intent.putExtra("video_path", videoPath);
            return intent;
        }
    }, this::playFilterResult);

    private void openFilterPicker(View view) {
        filterLauncher.launch(null);
    }

    /**
     * Same handling as playEffectResult: null is ignored, and a new path becomes the playing
     * video.
     */
    private void playFilterResult(String filePath) {
        if (filePath != null) {
            videoPath = filePath;
            binding.player.release();
            binding.player.setUrl(videoPath);
            binding.player.start();
        }
    }

    private void openSpliceTool(View view) {
        showFun(new VedSpliceFragment());
    }

    private void openStickTool(View view) {
        // The sticker overlay is shown for the sticker tool and hidden by closeFun.
        binding.stickerView.setVisibility(View.VISIBLE);
        showFun(new VedStickFragment());
    }

    private void openSubtitleTool(View view) {
        // The text sticker overlay serves the subtitle tool.
        binding.textStickerView.setVisibility(View.VISIBLE);
        showFun(new VedSubtitleFragment());
    }

    @Override
    protected void onDestroy() {
        // The player is released and the SDK uninitialised before the base class tears down.
        binding.player.release();
        LanSoEditor.unInitSDK();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes with the activity and pauses in onPause, so the video does not play in
        // the background.
        binding.player.resume();
    }

    @Override
    protected void onPause() {
        binding.player.pause();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // While a tool is open, back only closes the panel and consumes the press.
        if (isEditing) {
            closeFun();
            return;
        }
        // Otherwise the player may consume the press; only when it returns false does the activity
        // go back.
        if (!binding.player.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Public accessors expose the player, the overlays and the base layout outside the activity.
     */
    public MyPlayer getPlayer() {
        return binding.player;
    }

    public CropView getCropView() {
        return binding.cropView;
    }

    public StickerView getStickerView() {
        return binding.stickerView;
    }

    public TextStickerView getTextStickerView() {
        return binding.textStickerView;
    }

    public ConstraintLayout getBaseLayout() {
        return binding.layoutBase;
    }

    /**
     * All three overlays are hidden whichever tool was open. The tool fragment is not removed,
     * only its container hidden; the next showFun replaces it.
     */
    public void closeFun() {
        binding.layoutTitle.setVisibility(View.VISIBLE);
        binding.svFun.setVisibility(View.VISIBLE);
        binding.cropView.setVisibility(View.GONE);
        binding.stickerView.setVisibility(View.GONE);
        binding.textStickerView.setVisibility(View.GONE);
        binding.layoutTool.setVisibility(View.GONE);
        isEditing = false;
    }

    /**
     * Unlike the launcher callbacks there is no null check, so callers must pass a playable path;
     * the panel closes before the new file loads.
     */
    public void saveFun(String filePath) {
        closeFun();
        videoPath = filePath;
        binding.player.release();
        binding.player.setUrl(videoPath);
        binding.player.start();
    }

    /**
     * replace keeps at most one tool fragment in layoutTool. commit is asynchronous, so the
     * fragment attaches after this method returns, while isEditing is already true.
     */
    public void showFun(Fragment fragment) {
        binding.layoutTitle.setVisibility(View.GONE);
        binding.svFun.setVisibility(View.GONE);
        binding.layoutTool.setVisibility(View.VISIBLE);
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_tool, fragment).commit();
        isEditing = true;
    }

    /**
     * Returns the newest path, which changes after each accepted tool result.
     */
    public String getVideoPath() {
        return videoPath;
    }
}
