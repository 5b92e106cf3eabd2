/*
 * Records speech through the Baidu EventManager, shows the recognizer's running partial text, and
 * hands the final text to ZhuanActivity. One isRecording flag ties together the play icon, a
 * one-second RxJava timer that updates the elapsed-time label, and the recognizer session.
 * toggleRecord flips the flag and sends asr.start or asr.stop, while an asr.finish event resets
 * the same state when the recognizer ends on its own. The manager is created and its listener
 * registered in onCreate; onDestroy cancels any active session, stops the timer and unregisters
 * the listener.
 */
package com.symerel.appdemo.activity.main;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.eoberser.actorslines.R;
import com.symerel.appdemo.databinding.YuyinActivityBinding;
import com.symerel.utillib.common.CalendarUtils;
import com.symerel.utillib.common.PermissionHelper;
import com.symerel.utillib.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class YuyinActivity extends BaseActivity<YuyinActivityBinding> {

    private static final String TAG = YuyinActivity.class.getSimpleName();
    /**
     * Built during construction on the main thread, so posted work runs on the main looper and can
     * touch views.
     */
    private final Handler handler = new Handler();
    /**
     * True from asr.start until asr.stop or asr.finish. onTick, the finish handling and onDestroy
     * all read it.
     */
    private boolean isRecording;

    private EventManager asr;

    /**
     * Only two event names are handled: asr.partial updates the text and asr.finish resets the
     * recording UI. All other events are ignored, as are data, offset and length.
     */
    private void onAsrEvent(String name, String params, byte[] data, int offset, int length) {
        if (name.equals("asr.partial")) {
            // 只取json串的"best_result"字段
            try {
                JSONObject json = new JSONObject(params);
                // getString throws JSONException when the key is absent; the catch below absorbs
                // it, so such events are skipped.
                String bestResult = json.getString("best_result");
                if (!TextUtils.isEmpty(bestResult)) {
                    // Posted through the handler so the view update runs on the main thread,
                    // whatever thread delivered the event.
                    handler.post(() -> showPartial(bestResult));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


        } else if (name.equals("asr.finish")) {
            // The guard makes this a no-op after a manual stop, because toggleRecord has already
            // reset the same state.
            if (isRecording) {
                isRecording = false;
                stopRecordTimer();
                binding.ivPlay.setImageResource(R.mipmap.yuyin_play);
                binding.tvInfo.setText("点击开始录音");
                // Reset so the next session's counter starts again from zero.
                recordTime = 0L;
            }
        }
    }

    private final EventListener eventListener = (name, params, data, offset, length) -> onAsrEvent(name, params, data, offset, length);

    /**
     * Each call flips between the two states. Starting sets the label and timer before asr.start,
     * and stopping clears them before asr.stop.
     */
    private void toggleRecord() {
        if (!isRecording) {
            isRecording = true;
            startRecordTimer();
            binding.ivPlay.setImageResource(R.mipmap.yuyin_pause);
            binding.tvInfo.setText("正在录音：00:00");
            asr.send("asr.start", null, null, 0, 0);
        } else {
            isRecording = false;
            stopRecordTimer();
            binding.ivPlay.setImageResource(R.mipmap.yuyin_play);
            binding.tvInfo.setText("点击开始录音");
            recordTime = 0L;
            asr.send("asr.stop", null, null, 0, 0);
        }
    }

    private void showPartial(String text) {
        binding.tvContent.setText(text);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onPlayClick(View view) {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.RECORD_AUDIO);
        // toggleRecord is handed to PermissionHelper as the callback for the record-audio request.
        PermissionHelper.request(YuyinActivity.this, permissions, "此功能需要录音权限", () -> toggleRecord());
    }

    private void onSaveClick(View view) {
        String content = binding.tvContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showMessage("请录音");
            return;
        }
        // The recognized text travels as an extra. This screen then finishes, so going back from
        // the next screen skips the recorder.
        ZhuanActivity.start(this, content);
        finish();
    }

    private Disposable recordDisposable;
    private long recordTime;

    /**
     * Each tick adds a fixed 1000 ms rather than reading a clock, so after three ticks recordTime
     * is 3000 and the label is rebuilt from that. Ticks that arrive after a stop are dropped by
     * the flag check.
     */
    private void onTick(Long tick) throws Exception {
        if (isRecording) {
            recordTime += 1000;
            binding.tvInfo.setText("正在录音：" + CalendarUtils.formatDuration(recordTime));
        }
    }

    private void startRecordTimer() {
        // Stopping first ensures only one interval is running even if start is called twice.
        stopRecordTimer();
        // The first tick comes after one second and then every second after that. Ticks are
        // produced on a new thread but observed on the main thread, so onTick can set the label.
        recordDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onTick(tick));
    }

    private void stopRecordTimer() {
        if (recordDisposable != null && !recordDisposable.isDisposed()) {
            recordDisposable.dispose();
        }
        // Nulling the field lets the check above skip a timer that was already stopped.
        recordDisposable = null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager must exist before any click can reach toggleRecord, since toggleRecord calls
        // asr.send.
        asr = EventManagerFactory.create(this, "asr");
        asr.registerListener(eventListener);
        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        binding.ivPlay.setOnClickListener(view -> onPlayClick(view));
        binding.ivSave.setOnClickListener(view -> onSaveClick(view));
    }

    @Override
    protected void onDestroy() {
        // Only an active session is cancelled; its timer stops, and the listener is removed
        // before super.onDestroy.
        if (isRecording) {
            asr.send("asr.cancel", null, null, 0, 0);
        }
        stopRecordTimer();
        asr.unregisterListener(eventListener);
        super.onDestroy();
    }
}
