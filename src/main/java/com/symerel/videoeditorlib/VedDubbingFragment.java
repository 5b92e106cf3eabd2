/*
 * Lets the user give the editor's video a new audio track, either a file chosen through the system
 * picker or a clip recorded from the microphone, and merges it into the video. The fragment works
 * in two panels. The record panel drives the MediaRecorder and a one-second timer that shows
 * elapsed time. The result panel previews the chosen track on a looping MediaPlayer, started and
 * paused together with the activity's shared video player. Save runs the AudioEditor merge on an
 * io thread and passes the returned path to the activity. close, save and onDestroy all free the
 * recorder, preview player and timers through release.
 */
package com.symerel.videoeditorlib;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lansosdk.videoeditor.AudioEditor;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.util.UriUtils;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.databinding.VedVideoEditorDubbingFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VedDubbingFragment extends BaseFragment<VedVideoEditorDubbingFragmentBinding> {
    private static final String TAG = VedDubbingFragment.class.getSimpleName();
    private String videoPath;
    private MyPlayer player;
    /**
     * Path of the picked or recorded track; null means there is nothing to merge, which onSave
     * reports, and onResetClick puts it back to null.
     */
    private String musicPath;
    private Disposable resultDisposable;
    private Disposable recordDisposable;
    /**
     * Set only by onPreparedListener and cleared by reset and release; every play or pause of
     * resultPlayer checks it, so taps made before the async prepare finishes are ignored.
     */
    private boolean isResultPrepared;
    private boolean isRecording;
    /**
     * Elapsed recording time in milliseconds, counted by the record timer in steps of 1000 rather
     * than read from the recorder.
     */
    private long recordTime;
    private MediaRecorder mediaRecorder;
    private MediaPlayer resultPlayer;
    private File recordFile;
    private AudioEditor audioEditor;

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created, as
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Void> musicLauncher = registerForActivityResult(new ActivityResultContract<Void, String>() {
        @Override
        public String parseResult(int resultCode, @Nullable Intent intent) {
            // With no intent the result is null, which onMusicPicked drops, so nothing changes.
            if (intent != null) {
                // The URI is turned into a path string because both MediaPlayer.setDataSource and
                // the merge below take the track as a path.
                return UriUtils.getPath(requireContext(), intent.getData());
            }
            return null;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Void input) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Every MIME type is offered, so the picker is not limited to audio files.
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            return intent;
        }
    }, this::onMusicPicked);

    private void onMusicPicked(String path) {
        if (path != null) {
            onGetMusic(path);
        }
    }

    /**
     * The Integer only fits the map step after Observable.just(1) and is unused. The call blocks,
     * so it runs on the io scheduler, and the string it returns goes to saveFun.
     */
    private String mergeVideoAudio(Integer i) throws Exception {
        return audioEditor.executeVideoMergeAudio(videoPath, musicPath, 1, 2);
    }

    private final MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            isResultPrepared = true;
            // The shared video is rewound and paused so that pressing play starts the video and
            // the new track from the beginning together.
            player.seekTo(0);
            player.pause();

            binding.tvResultCurrentPosition.setText(CalendarUtils.formatTime(resultPlayer.getCurrentPosition()));
            binding.tvResultDuration.setText(CalendarUtils.formatTime(mediaPlayer.getDuration()));
        }
    };

    private void onSaveClick(View view) {
        onSave();
    }

    /**
     * The shared player is restarted because this fragment may have paused it for the preview;
     * release runs first so no recorder or preview keeps running after the close.
     */
    private void onCloseClick(View view) {
        release();
        player.start();
        ((VideoEditorActivity) requireActivity()).closeFun();
    }

    /**
     * A recording in progress is stopped and thrown away as a track candidate: unlike
     * onRecordClick, its file is never handed to onGetMusic.
     */
    private void onMusicClick(View view) {
        if (isRecording) {
            isRecording = false;
            stopRecorder();
            mediaRecorder.release();
            mediaRecorder = null;

            stopRecordTimer();

            binding.ivStartRecord.setImageResource(R.drawable.ved_video_editor_dubbing_play);
            binding.tvRecordInfo.setText("点击开始录音");
            recordTime = 0;
        }

        // From Android 10 the picker is launched with no permission request; older versions ask
        // for READ_EXTERNAL_STORAGE first and launch only once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            musicLauncher.launch(null);
        } else {
            XXPermissions request = XXPermissions.with(this);
            request.permission(Manifest.permission.READ_EXTERNAL_STORAGE);
            request.request(new OnPermissionCallback() {
                @Override
                public void onDenied(List<String> list, boolean never) {
                    showMessage("此功能需要存储权限");
                    // On denial XXPermissions opens the permission settings screen for the listed
                    // permissions.
                    XXPermissions.startPermissionActivity(requireContext(), list);
                }

                @Override
                public void onGranted(List<String> list, boolean all) {
                    musicLauncher.launch(null);
                }
            });
        }
    }

    /**
     * Toggles recording. The permission request runs on every tap, stopping included. Stopping
     * hands the new file to onGetMusic as the track, when anything was recorded.
     */
    private void onRecordClick(View view) {
        XXPermissions request = XXPermissions.with(this);
        request.permission(Manifest.permission.RECORD_AUDIO);
        request.request(new OnPermissionCallback() {
            @Override
            public void onDenied(List<String> list, boolean never) {
                showMessage("此功能需要录音权限");
                XXPermissions.startPermissionActivity(requireContext(), list);
            }

            @Override
            public void onGranted(List<String> list, boolean all) {
                if (!isRecording) {
                    // startRecord has already released the recorder and shown the error when it
                    // returns false, so neither the timer nor the UI changes.
                    isRecording = startRecord();
                    if (!isRecording) {
                        return;
                    }
                    startRecordTimer();

                    binding.ivStartRecord.setImageResource(R.drawable.ved_video_editor_dubbing_pause);
                    binding.tvRecordInfo.setText("正在录音");
                } else {
                    isRecording = false;
                    boolean recorded = stopRecorder();
                    mediaRecorder.release();
                    mediaRecorder = null;

                    stopRecordTimer();

                    binding.ivStartRecord.setImageResource(R.drawable.ved_video_editor_dubbing_play);
                    binding.tvRecordInfo.setText("点击开始录音");
                    // The counter goes back to zero so the next recording's label starts at zero.
                    recordTime = 0;

                    // The result panel replaces the record panel only for a recording that
                    // actually wrote audio.
                    if (recorded) {
                        onGetMusic(recordFile.getAbsolutePath());
                    }
                }
            }
        });
    }

    /**
     * Starts or pauses the preview track and the shared video as a pair, together with the
     * position timer. Until the preview is prepared the tap does nothing.
     */
    private void onResultPlayClick(View view) {
        if (isResultPrepared) {
            if (!resultPlayer.isPlaying()) {
                resultPlayer.start();
                player.start();
                startPlayTimer();

                binding.ivResultPlay.setImageResource(R.drawable.ved_video_editor_dubbing_pause);
            } else {
                resultPlayer.pause();
                player.pause();
                stopPlayTimer();

                binding.ivResultPlay.setImageResource(R.drawable.ved_video_editor_dubbing_play);
            }
        }
    }

    /**
     * Returns to the record panel and releases the preview player. It also resumes the video, and
     * with musicPath cleared a later save reports that nothing changed.
     */
    private void onResetClick(View view) {
        binding.layoutRecord.setVisibility(View.VISIBLE);
        binding.layoutResult.setVisibility(View.GONE);

        resultPlayer.stop();
        resultPlayer.release();
        resultPlayer = null;

        player.start();

        binding.ivResultPlay.setImageResource(R.drawable.ved_video_editor_dubbing_play);
        stopPlayTimer();

        musicPath = null;
        isResultPrepared = false;
    }

    /**
     * Switches to the result panel and builds a new looping preview player that prepares
     * asynchronously. onPreparedListener then enables playback. On IOException only the stack
     * trace is printed and isResultPrepared stays false, while musicPath is already set.
     */
    private void onGetMusic(String path) {
        binding.layoutRecord.setVisibility(View.GONE);
        binding.layoutResult.setVisibility(View.VISIBLE);

        musicPath = path;

        resultPlayer = new MediaPlayer();
        resultPlayer.setLooping(true);
        resultPlayer.setOnPreparedListener(onPreparedListener);
        try {
            resultPlayer.setDataSource(path);
            resultPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops any recording and pauses the preview, then merges on an io thread behind a loading
     * indicator. On success it releases everything, resumes the video and hands the new path to
     * the activity. On failure it shows the error message.
     */
    private void onSave() {
        if (musicPath == null) {
            showMessage("视频未做修改");
            return;
        }
        if (isRecording) {
            isRecording = false;
            stopRecorder();
            mediaRecorder.release();
            mediaRecorder = null;

            stopRecordTimer();

            binding.ivStartRecord.setImageResource(R.drawable.ved_video_editor_dubbing_play);
            binding.tvRecordInfo.setText("点击开始录音");
            recordTime = 0;
        }
        if (isResultPrepared) {
            resultPlayer.pause();
            player.pause();
            stopPlayTimer();

            binding.ivResultPlay.setImageResource(R.drawable.ved_video_editor_dubbing_play);
        }
        Observable.just(1).map(this::mergeVideoAudio).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription joins the base fragment's compositeDisposable, and the loading
                // indicator appears before the work starts.
                compositeDisposable.add(d);
                showLoading();
            }

            @Override
            public void onNext(String s) {
                cancelLoading();
                // release runs before saveFun, so the recorder and preview are freed before the
                // activity takes over.
                release();
                player.start();
                ((VideoEditorActivity) requireActivity()).saveFun(s);
            }

            @Override
            public void onError(Throwable t) {
                cancelLoading();
                showMessage(t.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Can be called repeatedly: each resource is null-checked and both stop methods accept a
     * missing timer. The recorder is released without stop, so an unfinished recording is not
     * finalised here.
     */
    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.release();
        }
        mediaRecorder = null;
        stopRecordTimer();
        isRecording = false;

        if (resultPlayer != null) {
            resultPlayer.release();
        }
        resultPlayer = null;
        stopPlayTimer();
        isResultPrepared = false;
    }

    /**
     * Does nothing when no timer runs; setting the field to null lets the next start tell that no
     * timer is active.
     */
    private void stopRecordTimer() {
        if (recordDisposable != null && !recordDisposable.isDisposed()) {
            recordDisposable.dispose();
        }
        recordDisposable = null;
    }

    /**
     * Any earlier timer is cancelled first so only one ticks. Ticks come 1 s after start and then
     * every second on the main thread; after three ticks recordTime is 3000 and the label shows
     * formatTime(3000).
     */
    private void startRecordTimer() {
        stopRecordTimer();

        recordDisposable=Observable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // A tick that arrives just after recording stopped changes nothing.
                if (isRecording) {
                    recordTime += 1000;
                    binding.tvRecordInfo.setText("正在录音："+CalendarUtils.formatTime(recordTime));
                }
            }
        });
    }

    /**
     * Returns whether recording started. When the recorder cannot prepare or start, for example
     * while the microphone is busy, it is released and the failure is shown.
     */
    private boolean startRecord() {
        mediaRecorder = new MediaRecorder();
        // Each recording gets a new file in the app's private files directory, named by the
        // current time in milliseconds.
        recordFile = new File(requireContext().getFilesDir(), System.currentTimeMillis() + ".m4a");

        // MediaRecorder needs this order: audio source, then output format, then encoder and
        // output file, and only then prepare and start.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mediaRecorder.setOutputFile(recordFile.getAbsolutePath());

        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
            return true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            mediaRecorder.release();
            mediaRecorder = null;
            showMessage("录音失败");
            return false;
        }
    }

    /**
     * Stops the recorder and returns whether it wrote a recording. stop throws when no audio was
     * written yet, for example on a second tap right after the first; that file is deleted, as
     * MediaRecorder's contract asks.
     */
    private boolean stopRecorder() {
        try {
            mediaRecorder.stop();
            return true;
        } catch (RuntimeException e) {
            recordFile.delete();
            return false;
        }
    }

    private void stopPlayTimer() {
        if (resultDisposable != null && !resultDisposable.isDisposed()) {
            resultDisposable.dispose();
        }
        resultDisposable = null;
    }

    /**
     * Shows the preview's real position, read from resultPlayer once a second, instead of counting
     * ticks.
     */
    private void startPlayTimer() {
        stopPlayTimer();

        resultDisposable =Observable.interval(1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // The player may have been released or reset between ticks, so a late tick must
                // not touch it.
                if (resultPlayer != null && isResultPrepared) {
                    binding.tvResultCurrentPosition.setText(CalendarUtils.formatTime(resultPlayer.getCurrentPosition()));
                }
            }
        });
    }

    /**
     * Preview and video are paused together while the screen is hidden; a recording in progress is
     * not stopped here.
     */
    @Override
    public void onPause() {
        if (isResultPrepared) {
            resultPlayer.pause();
            player.pause();
            stopPlayTimer();

            binding.ivResultPlay.setImageResource(R.drawable.ved_video_editor_dubbing_play);
        }
        super.onPause();
    }

    /**
     * Leaving the screen without close or save, for example when another tool replaces it or the
     * editor closes, still releases the recorder, the preview player and their timers.
     */
    @Override
    public void onDestroy() {
        release();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The video path and shared player come from the hosting VideoEditorActivity, so the casts
        // throw ClassCastException under any other host.
        videoPath = ((VideoEditorActivity) requireActivity()).getVideoPath();
        player = ((VideoEditorActivity) requireActivity()).getPlayer();

        audioEditor = new AudioEditor();
        // During the merge the loading message is replaced with the percentage AudioEditor
        // reports.
        audioEditor.setOnAudioEditorProgressListener(new AudioEditor.onAudioEditorProgressListener() {
            @Override
            public void onProgress(AudioEditor v, int percent) {
                showLoading("正在处理：" + percent + "%");
            }
        });

        binding.ivDone.setOnClickListener(this::onSaveClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivMusic.setOnClickListener(this::onMusicClick);
        binding.ivStartRecord.setOnClickListener(this::onRecordClick);
        binding.ivResultPlay.setOnClickListener(this::onResultPlayClick);
        binding.tvReset.setOnClickListener(this::onResetClick);
    }
}
