/*
 * Turns an image into text with the OCR SDK and shows the text on screen. An access token is
 * requested in onCreate. An image comes either from the picker or from an "image_path" extra, and
 * that extra may have to wait for the token request to end. SDK callbacks post their UI work to a
 * main-thread Handler. The edit button returns the recognized text as the "result" extra with
 * RESULT_OK.
 */
package com.symerel.baiduocrlib;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.symerel.baiduocrlib.databinding.BdocrImageToTextActivityBinding;
import com.symerel.pictureselectorlib.PictureSelectorHelper;
import com.symerel.utillib.activity.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ImageToTextActivity extends BaseActivity<BdocrImageToTextActivityBinding> {
    private static final String TAG = ImageToTextActivity.class.getSimpleName();

    /**
     * A picked image goes straight to recognition without waiting on the token flags, so doOCR's
     * token check decides whether it runs.
     */
    private void onImagePicked(String path) {
        doOCR(path);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    /**
     * Refuses to run until a token has arrived, and in that case no loading indicator is shown.
     * Otherwise the loading shown here is cancelled on both the result path and the error path.
     */
    private void doOCR(String path) {
        if (TextUtils.isEmpty(baiduToken)) {
            showMessage("引擎加载失败");
            return;
        }
        showLoading();

        // 通用文字识别参数设置
        GeneralBasicParams param = new GeneralBasicParams();
        param.setDetectDirection(true);
        param.setImageFile(new File(path));
        // A new buffer is made for each call, so a second recognition never appends to the first
        // one's text.
        StringBuffer contentBuilder = new StringBuffer();
        // 调用通用文字识别服务
        OCR.getInstance(this).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                // Each recognized line is followed by a newline. Words "ab" and "cd" give
                // "ab\ncd\n". An empty word list gives "", which later makes onEditClick refuse to
                // return.
                for (WordSimple wordSimple : result.getWordList()) {
                    contentBuilder.append(wordSimple.getWords());
                    contentBuilder.append("\n");
                }

                String text = contentBuilder.toString();
                // UI work is posted through the handler, so the text is set on the thread that
                // created the activity.
                handler.post(() -> showResult(text));
            }

            @Override
            public void onError(OCRError error) {
                handler.post(() -> showError(error));
            }

            private void showError(OCRError error) {
                cancelLoading();
                showMessage(error.getMessage());
            }

            private void showResult(String text) {
                cancelLoading();
                binding.tvContent.setText(text);
            }
        });
    }

    private void onAddClick(View view) {
        PictureSelectorHelper.selectImage(this, true, path -> onImagePicked(path));
    }

    /**
     * Created during activity construction, so posted work runs on the main thread's looper.
     */
    private final Handler handler = new Handler();
    /**
     * Stays null until the token request succeeds. doOCR checks it before every recognition.
     */
    private String baiduToken;
    /**
     * The passed-in image when its timer fired before the token request ended; the end of that
     * request then reads it.
     */
    private String waitingPath;
    /**
     * Set on success and on failure alike. It decides whether the delayed image runs at once or
     * waits.
     */
    private boolean tokenRequestEnded;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token request is asynchronous. Its errors leave baiduToken null so doOCR refuses to
        // run; either way a passed-in image that waits for it is handed to doOCR.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                baiduToken = accessToken.getAccessToken();
                // The token is stored on the callback thread before the post, so
                // onTokenRequestEnded sees it.
                handler.post(() -> onTokenRequestEnded());
            }

            @Override
            public void onError(OCRError ocrError) {
                handler.post(() -> onTokenRequestEnded());
            }
        }, this);
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        binding.ivAdd.setOnClickListener(v -> onAddClick(v));
        binding.ivEdit.setOnClickListener(v -> onEditClick(v));
        String imagePath = getIntent().getStringExtra("image_path");
        // With an image_path extra, OCR starts 500 ms later on the main thread. If the token
        // request has not ended by then, the image waits for it.
        if (!TextUtils.isEmpty(imagePath)) {
            // The timer runs on the io scheduler and delivers on the main thread, where the token
            // flags are read and written. Its disposable goes into compositeDisposable.
            Observable
                    .timer(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            compositeDisposable.add(d);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Example: if the token request ended after 300 ms, the 500 ms tick
                            // calls doOCR at once. If it ends at 800 ms, the path waits in
                            // waitingPath and onTokenRequestEnded runs it.
                            if (tokenRequestEnded) {
                                doOCR(imagePath);
                            } else {
                                waitingPath = imagePath;
                            }
                        }

                        // A timer error is ignored, so the passed-in image is simply not
                        // recognized.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Runs on the main thread through the handler, so it cannot race the timer's onNext. After a
     * failed request, doOCR shows its load-failure message for the waiting image.
     */
    private void onTokenRequestEnded() {
        tokenRequestEnded = true;
        if (waitingPath != null) {
            doOCR(waitingPath);
        }
    }

    private void onEditClick(View view) {
        // The text shown on screen is the result. Until some text is present, the activity refuses
        // to finish.
        String text = binding.tvContent.getText().toString();
        if (TextUtils.isEmpty(text)) {
            showMessage("请选择图片");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("result", text));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
