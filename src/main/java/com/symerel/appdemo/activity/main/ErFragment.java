/*
 * Hosts nine tool entries that each pick media or open another screen. On view creation it asks
 * the OCR SDK for an access token and keeps it in baiduToken, which must be set before text
 * recognition will run. Six of the video entries go through toFunction: it requests storage
 * permission, opens a single-video gallery picker, and hands the chosen path and an action string
 * to VideoEditorActivity. Video analysis opens only after a reward ad reports a reward. Image
 * recognition picks an image, runs OCR, and posts the joined lines back through the handler before
 * opening ZhuanActivity.
 */
package com.symerel.appdemo.activity.main;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.sdk.core.manager.AdManager;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.symerel.appdemo.databinding.MainErFragmentBinding;
import com.symerel.pictureselectorlib.ImageEngineFactory;
import com.symerel.pictureselectorlib.PictureSelectorHelper;
import com.symerel.utillib.common.PermissionHelper;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.VideoEditorActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ErFragment extends BaseFragment<MainErFragmentBinding> {
    /**
     * Created with no Looper argument, so it binds to the looper of the thread that builds the
     * fragment; MainActivity builds it on the main thread. The OCR callbacks post their UI work
     * through it.
     */
    private final Handler handler = new Handler();
    private String baiduToken;   //百度token，用于图片识别获取文字

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The token request is asynchronous, so baiduToken stays null until onResult runs. If an
        // image is chosen earlier, or onError fires and leaves the token null, doOCR only shows
        // its failure message.
        OCR.getInstance(requireContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                baiduToken = result.getAccessToken();
            }

            @Override
            public void onError(OCRError error) {
            }
        }, requireContext());

        // Each of tvEr1 to tvEr9 maps to one handler; six of them route through toFunction with a
        // different action string.
        binding.tvEr1.setOnClickListener(this::onVideoAnalysisClick);
        binding.tvEr2.setOnClickListener(this::onEditClick);
        binding.tvEr3.setOnClickListener(this::onAudioExtractClick);
        binding.tvEr4.setOnClickListener(this::onEffectClick);
        binding.tvEr5.setOnClickListener(this::onFilterClick);
        binding.tvEr6.setOnClickListener(this::onInverseClick);
        binding.tvEr7.setOnClickListener(this::onCompressClick);
        binding.tvEr8.setOnClickListener(this::onSelectImageClick);
        binding.tvEr9.setOnClickListener(this::onVoiceClick);
    }

    // 视频解析
    private void onVideoAnalysisClick(View view) {
        // openVideoAnalysis runs only from onRewarded; when the ad fails or is closed without a
        // reward, nothing opens.
        check(() -> {
            openVideoAnalysis();
        });
    }

    private void openVideoAnalysis() {
        Intent intent = new Intent(requireContext(), VideoAnalysisActivity.class);
        startActivity(intent);
    }

    // 剪辑
    private void onEditClick(View view) {
        toFunction("edit");
    }

    // 音频提取
    private void onAudioExtractClick(View view) {
        toFunction("audio_extract");
    }

    // 特效
    private void onEffectClick(View view) {
        toFunction("effect");
    }

    // 滤镜
    private void onFilterClick(View view) {
        toFunction("filter");
    }

    // 倒放
    private void onInverseClick(View view) {
        toFunction("inverse");
    }

    // 压缩
    private void onCompressClick(View view) {
        toFunction("compress");
    }

    /**
     * The permission set depends on the API level: on Q (API 29) and above only
     * MANAGE_EXTERNAL_STORAGE is requested, and below that read and write external storage are
     * requested. The editor opens only from PermissionHelper's callback, and the string is the
     * notice passed along with the request.
     */
    private void toFunction(String action) {
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionHelper.request(requireContext(), permissionList, "此功能需要存储权限", () -> {
            openVideoEditor(action);
        });
    }

    // 选择图片识别文字
    private void onSelectImageClick(View view) {
        // The path returned by the picker goes straight to OCR.
        PictureSelectorHelper.selectImage(this, true, realPath -> {
            startOcr(realPath);
        });
    }

    //打开识词界面
    private void startOcr(String realPath) {
        doOCR(realPath);
    }

    // 打开视频编辑界面
    private void openVideoEditor(String action) {
        // Video-only gallery with the camera disabled and single selection, so at most one item
        // comes back.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(ImageEngineFactory.create())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result opens nothing. Otherwise the first item's real path and
                        // the unchanged action (for example "inverse") start the editor.
                        if (result.size() > 0) {
                            LocalMedia media = result.get(0);
                            String realPath = media.getRealPath();
                            VideoEditorActivity.start(requireContext(), realPath, action);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //跳转ocr转词界面
    private void doOCR(String realPath) {
        // Guards against a missing token: until the init callback in onViewCreated has succeeded,
        // no recognition request is sent.
        if (TextUtils.isEmpty(baiduToken)) {
            showMessage("引擎加载失败");
            return;
        }
        // Loading shows before the async call. Both showResult and showError cancel it, so each
        // outcome must reach one of them.
        showLoading();
        GeneralBasicParams param = new GeneralBasicParams();
        // Direction detection lets images that are rotated still be read.
        param.setDetectDirection(true);

        param.setImageFile(new File(realPath));
        // A new buffer is made for each call and captured by this callback only, so text from
        // earlier runs never mixes in.
        StringBuffer resultBuffer = new StringBuffer();
        OCR.getInstance(requireContext()).recognizeGeneralBasic(param, new OnResultListener<GeneralResult>() {
            private void showResult(String result) {
                cancelLoading();
                ZhuanActivity.start(requireContext(), result);
            }

            private void showError(OCRError error) {
                cancelLoading();
                showMessage(error.getMessage());
            }

            @Override
            public void onResult(GeneralResult result) {
                // Each recognized line is appended with a trailing newline, so lines "A" and "B"
                // give "A\nB\n". An empty word list gives "", which is still passed to
                // ZhuanActivity.
                for (WordSimple wordSimple : result.getWordList()) {
                    resultBuffer.append(wordSimple.getWords());
                    resultBuffer.append("\n");
                }
                String text = resultBuffer.toString();
                // Cancelling the loading view and starting the activity are posted through handler
                // so they run on its looper thread.
                handler.post(() -> showResult(text));
            }

            @Override
            public void onError(OCRError error) {
                handler.post(() -> showError(error));
            }
        });

    }

    //语音
    private void onVoiceClick(View view) {
        Intent intent = new Intent(requireContext(), YuyinActivity.class);
        startActivity(intent);
    }

    /**
     * Shows a reward ad on the hosting activity with fixed ID and tag strings. Only onRewarded
     * runs the callback; failure and close are ignored.
     */
    private void check(VideoCheckCallback callback) {
        AdManager.getInstance().showRewardAd(requireActivity(), "946482664",
                "lock2", true, true, new AdManager.AdCallback() {
                    @Override
                    public void onRewarded() {
                        callback.onUnlocked();
                    }

                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onClosed() {

                    }
                });
    }

    /**
     * Single-method callback that check runs once the reward has been granted.
     */
    interface VideoCheckCallback {
        void onUnlocked();
    }
}
