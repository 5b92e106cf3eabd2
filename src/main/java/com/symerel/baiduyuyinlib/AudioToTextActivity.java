/*
 * Records speech and shows the text recognized by the speech SDK's "asr" event manager. After
 * RECORD_AUDIO is granted, the record button toggles a session. Start sends asr.start and runs a
 * one-second timer that shows the elapsed time. A second press sends asr.stop and resets the
 * screen. asr.partial events replace the shown text with best_result, and asr.finish resets the
 * screen if a session is still running. The click handler, timer and event listener share
 * isRecording, recordTime and recordDisposable, and the confirm button returns the text as
 * "result".
 */
package com.symerel.baiduyuyinlib;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.OnPermissionCallback;
import com.symerel.baiduyuyinlib.databinding.BdyyAudioToTextActivityBinding;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.common.CalendarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioToTextActivity extends BaseActivity<BdyyAudioToTextActivityBinding> {
    private static final String TAG = AudioToTextActivity.class.getSimpleName();
    private final Handler handler = new Handler();
    private EventManager asr;
    /**
     * True from asr.start until a manual stop or asr.finish. It decides which way the record
     * button toggles.
     */
    private boolean isRecording;
    /**
     * Elapsed milliseconds. It grows by 1000 per tick and returns to 0 on every stop or finish.
     */
    private long recordTime;
    /**
     * Null whenever no timer is running. stopRecordTimer always leaves it null.
     */
    private Disposable recordDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        asr = EventManagerFactory.create(this, "asr");
        // The listener is registered once here and unregistered in onDestroy.
        asr.registerListener(eventListener);
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        binding.ivPlay.setOnClickListener(v -> onRecordClick(v));
        binding.ivEdit.setOnClickListener(v -> onConfirmClick(v));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRecordClick(View v) {
        // Permission is checked on every click. The session only toggles in onGranted, so a denied
        // click changes nothing.
        XXPermissions request = XXPermissions.with(this);
        request.permission(Manifest.permission.RECORD_AUDIO);
        request.request(new OnPermissionCallback() {
            // If the permission request lands here, a message is shown and the permissions are
            // passed to XXPermissions.startPermissionActivity.
            @Override
            public void onDenied(List<String> permissions, boolean all) {
                showMessage("此功能需要录音权限");
                XXPermissions.startPermissionActivity(AudioToTextActivity.this, permissions);
            }

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The same button starts and stops, so its icon and label are swapped to match the
                // new state.
                if (!isRecording) {
                    isRecording = true;
                    startRecordTimer();
                    binding.ivPlay.setImageResource(R.mipmap.bdyy_pause);
                    binding.tvInfo.setText("正在录音：00:00");
                    // The session starts with no parameters or data.
                    asr.send("asr.start", null, null, 0, 0);
                } else {
                    isRecording = false;
                    stopRecordTimer();
                    binding.ivPlay.setImageResource(R.mipmap.bdyy_play);
                    binding.tvInfo.setText("点击开始录音");
                    recordTime = 0;
                    asr.send("asr.stop", null, null, 0, 0);
                }
            }
        });
    }

    private void onConfirmClick(View v) {
        String text = binding.tvContent.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showMessage("请录音");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }

    @Override
    protected void onDestroy() {
        // A session still running is cancelled, its timer stops, and the listener is removed so
        // no events or ticks reach a destroyed activity.
        if (isRecording) {
            asr.send("asr.cancel", null, null, 0, 0);
        }
        stopRecordTimer();
        asr.unregisterListener(eventListener);
        super.onDestroy();
    }

    private void startRecordTimer() {
        // Cancelling any earlier timer first makes sure only one interval updates the label.
        stopRecordTimer();
        // The first tick comes after one second. The label reads "00:00" until then, then shows
        // formatDuration(1000).
        recordDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onRecordTick(aLong));
    }

    private void stopRecordTimer() {
        // Safe to call with no timer running. It sets the field to null afterwards.
        if (recordDisposable != null && !recordDisposable.isDisposed()) {
            recordDisposable.dispose();
        }
        recordDisposable = null;
    }

    private void onRecordTick(Long aLong) throws Exception {
        // A tick delivered after a stop finds isRecording false and leaves the label alone.
        if (isRecording) {
            recordTime += 1000;
            binding.tvInfo.setText("正在录音：" + CalendarUtils.formatDuration(recordTime));
        }
    }

    /**
     * Kept in a field so that register and unregister receive the same listener instance.
     */
    private final EventListener eventListener = (name, params, data, offset, length) -> onAsrEvent(name, params, data, offset, length);

    private void onAsrEvent(String name, String params, byte[] data, int offset, int length) {
        // params holds JSON. A missing best_result throws a JSONException, which is only printed,
        // and an empty result does not overwrite the shown text.
        if (name.equals("asr.partial")) {
            try {
                JSONObject jsonObject = new JSONObject(params);
                String text = jsonObject.getString("best_result");
                if (!TextUtils.isEmpty(text)) {
                    // Posted through the main-thread handler, so the text view is updated on the
                    // main thread.
                    handler.post(() -> showPartialResult(text));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (name.equals("asr.finish")) {
            //识别完成
            if (isRecording) {
                isRecording = false;
                stopRecordTimer();
                binding.ivPlay.setImageResource(R.mipmap.bdyy_play);
                binding.tvInfo.setText("点击开始录音");
                recordTime = 0;
            }
        }
    }

    /**
     * Each partial result replaces the whole text, so the last one received is what confirm
     * returns.
     */
    private void showPartialResult(String text) {
        binding.tvContent.setText(text);
    }
}
