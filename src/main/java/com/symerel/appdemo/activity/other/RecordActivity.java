/*
 * Records video from the front or back camera through MediaRecorder while a scrolling text overlay
 * floats centered over the preview. The TextureView surface callback stores the view size and
 * calls initCamera. initCamera shapes the preview to the chosen width:height ratio, then
 * configCamera opens the camera and starts the preview. The switch button, the ratio dialog and
 * onResume reuse that same path. startRecorder hands the unlocked camera to a recorder and starts
 * the overlay scrolling, and stopRecorder undoes this once at least two seconds have elapsed. The
 * ratio, overlay visibility and camera id survive rotation through the saved instance state, and
 * the overlay size ratios persist in Paper storage.
 */
package com.symerel.appdemo.activity.other;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.util.CameraHelper;
import com.symerel.appdemo.util.SaveDirHelper;
import com.symerel.appdemo.custom.QuyuDialog;
import com.symerel.appdemo.custom.RatioDialog;
import com.symerel.appdemo.custom.TaiciView;
import com.symerel.appdemo.custom.ZitiDialog;
import com.symerel.appdemo.databinding.RecordActivityBinding;
import com.symerel.utillib.common.PermissionHelper;
import com.symerel.utillib.activity.BaseActivity;

import io.paperdb.Paper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 录制视频并显示提词板
 */
public class RecordActivity extends BaseActivity<RecordActivityBinding> {

    /**
     * Open camera, or null. Null means configCamera will open a new one, so each release path here
     * also clears the field.
     */
    private Camera mCamera;
    /**
     * A recorder exists only around a recording: it is created on start and released and nulled
     * after a stop, a failed prepare or a pause.
     */
    private MediaRecorder mRecorder;
    /**
     * Built in initTaiciView from a runnable posted in onCreate, so it is null until the first
     * layout pass has run.
     */
    private TaiciView taiciView;
    /**
     * Target of the current recording, named from the current milliseconds so each start writes a
     * new file. stopRecorder uses it again for the media scan and the message.
     */
    private File outputFile;
    //是否正在录制
    private boolean isRecording;
    //前后摄像头id
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
    //提词板是否可见
    private boolean taiciViewIsVisible = true;
    //提词板宽占父容器宽的比例
    private float horizontal;
    //提词板高占父容器高的比例
    private float vertical;
    //比例和方向选择项
    private int checkedId = 0;
    //高宽
    private int width = 0;
    /**
     * Ratio parts chosen in the ratio dialog. A value of 0 and 0 means a full-size preview with no
     * fixed ratio.
     */
    private int height = 0;
    //横竖方向
    private boolean isPortrait = true;
    //TextureView的宽度和高度
    private int surfaceWidth;
    /**
     * Size passed to getOptimalPreviewSize. initCamera recomputes one side of it whenever a ratio
     * is set.
     */
    private int surfaceHeight;
    /**
     * Full TextureView size from the first available surface, put back into surfaceWidth and
     * surfaceHeight when the ratio is reset to 0:0.
     */
    private int surfaceWidthSave;
    private int surfaceHeightSave;
    //相机预览尺寸
    private Camera.Size previewSize;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * 设置相机：尺寸参数、对焦、预览
     */
    private void configCamera() {
        // Does nothing while a camera is open. Callers that need a different camera release it and
        // null the field first.
        if (mCamera == null) {
            System.out.println("测试" + surfaceWidth + " " + surfaceHeight);
            // Camera.open throws a RuntimeException when the camera cannot be opened, for example
            // while another client holds it.
            mCamera = Camera.open(cameraId);
            CameraHelper.setCameraDisplayOrientation(this, cameraId, mCamera);

            Camera.Parameters parameters = mCamera.getParameters();
            // The chosen size is also used by startRecorder as the video size, so the recording
            // matches the preview.
            previewSize = CameraHelper.getOptimalPreviewSize(parameters.getSupportedPreviewSizes(),
                    surfaceWidth, surfaceHeight, isPortrait);
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            //设置图片保存格式
            parameters.setPictureFormat(ImageFormat.JPEG);
            mCamera.setParameters(parameters);
            try {
                // The SurfaceTexture exists only after onSurfaceTextureAvailable has fired, which
                // is where the first call comes from.
                mCamera.setPreviewTexture(binding.textureView.getSurfaceTexture());
                mCamera.startPreview();
                //自动对焦
                mCamera.autoFocus((b, camera) -> {

                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 录制、结束录制
     *
     * @param view 开始/停止录制按钮
     */
    private void toggleRecording(View view) {
        // isRecording becomes true only after the recorder has started, so after a failed start
        // the next tap tries to start again.
        if (isRecording) {
            stopRecorder();
        } else {
            startRecorder();
        }
    }

    /**
     * 切换前后摄像头
     *
     * @param view 切换按钮
     */
    private void switchCamera(View view) {
        // Refused while recording, because the recorder holds the unlocked camera.
        if (isRecording) {
            showMessage("录制中无法切换");
            return;
        }
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        } else {
            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        }

        // The old camera must be released and nulled here, because configCamera returns early
        // while mCamera is set.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }

        configCamera();
    }

    /**
     * 显示提词板/隐藏提词板
     *
     * @param view 显示隐藏按钮
     */
    private void toggleTaiciVisibility(View view) {
        // The flag and the icon are kept in step, and the flag is saved in onSaveInstanceState so
        // the choice survives rotation.
        if (taiciViewIsVisible) {
            taiciViewIsVisible = false;
            taiciView.setVisibility(View.GONE);
            binding.ivVisible.setImageResource(R.drawable.record_invisible);
        } else {
            taiciViewIsVisible = true;
            taiciView.setVisibility(View.VISIBLE);
            binding.ivVisible.setImageResource(R.drawable.record_visible);
        }
    }

    /**
     * 初始化提词板
     */
    private void initTaiciView() {
        // With nothing stored, the overlay defaults to 80% of the container width and 50% of its
        // height. QuyuDialog writes new values under the same keys.
        horizontal = Paper.book().read("horizontal", 0.8f);
        vertical = Paper.book().read("vertical", 0.5f);
        taiciView = new TaiciView(this, null);
        taiciView.setCallback(new TaiciView.TaiciViewCallback() {
            @Override
            public void onRotate() {
                changeOrientation();
            }

            @Override
            public void onSetting() {
                // Each style change is applied at once and stored under a key ending in _1,
                // separate from the _2 keys used by TiciBoardActivity.
                new ZitiDialog(RecordActivity.this, new ZitiDialog.TextStyleCallback() {
                    @Override
                    public void setTextSize(int textSize) {
                        taiciView.setTextSize(textSize);
                        Paper.book().write("text_size_1", textSize);
                    }

                    @Override
                    public void setAlpha(float alpha) {
                        taiciView.setBgAlpha(alpha);
                        Paper.book().write("alpha_1", alpha);
                    }

                    @Override
                    public void onTextColorSelected(int color) {
                        taiciView.setTextColor(color);
                        Paper.book().write("text_color_1", color);
                    }

                    @Override
                    public void onBackgroundColorSelected(int color) {
                        taiciView.setBackgroundColor(color);
                        Paper.book().write("background_color_1", color);
                    }

                    @Override
                    public void setSpeed(float speed) {
                        taiciView.setScrollSpeed(speed);
                        Paper.book().write("scroll_speed_1", speed);
                    }
                }).show(taiciView.getTextSize(), taiciView.getBgAlpha(), taiciView.getScrollSpeed());
            }

            @Override
            public void onChangeSize() {
                // The dialog callbacks only write the ratio to storage, and updateTaiciView reads
                // both keys back, so storage holds the current sizes.
                new QuyuDialog(RecordActivity.this, new QuyuDialog.SizeCallback() {
                    @Override
                    public void onWidthChanged(float widthRatio) {
                        Paper.book().write("horizontal", widthRatio);
                        updateTaiciView();
                    }

                    @Override
                    public void onHeightChanged(float heightRatio) {
                        Paper.book().write("vertical", heightRatio);
                        updateTaiciView();
                    }
                }).show(taiciView.getBgAlpha(), horizontal, vertical);
            }
        });

        // Text comes from the extra set by start(). A missing extra gives null.
        String text = getIntent().getStringExtra("text");
        taiciView.setText(text);

        // Runs after layoutContent has been measured. For example, a 1080 by 1920 container with
        // the default ratios gives an 864 by 960 overlay.
        int viewWidth = (int) (binding.layoutContent.getWidth() * horizontal);
        int viewHeight = (int) (binding.layoutContent.getHeight() * vertical);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
        params.gravity = Gravity.CENTER;
        binding.layoutContent.addView(taiciView, params);
        taiciView.setVisibility(taiciViewIsVisible ? View.VISIBLE : View.GONE);
        binding.ivVisible.setImageResource(taiciViewIsVisible ? R.drawable.record_visible : R.drawable.record_invisible);
    }

    /**
     * 选择拍摄画面比例
     *
     * @param view 比例选项按钮
     */
    private void showRatioDialog(View view) {
        // Refused while recording, because a new ratio releases and reopens the camera.
        if (isRecording) {
            showMessage("录制中无法更改镜像");
            return;
        }
        new RatioDialog(this, new RatioDialog.RatioCallback() {
            @Override
            public void onRatioSelected(int width, int height, int checkedId) {
                // Kept so the dialog shows the current choice next time and so onSaveInstanceState
                // can save it.
                RecordActivity.this.checkedId = checkedId;
                RecordActivity.this.width = width;
                RecordActivity.this.height = height;
                initCamera(RecordActivity.this.width, RecordActivity.this.height);
            }
        }).show(this.checkedId, isPortrait);
    }

    /**
     * Asks for storage, camera and microphone permissions, and starts the screen only from the
     * grant callback. On Q and later the broad storage permission is requested instead of the read
     * and write pair.
     */
    public static void start(Context context, String text) {
        List<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.RECORD_AUDIO);

        PermissionHelper.requestPermissions(context, permissions, "此功能需要相机和存储权限", () -> {
            Intent intent = new Intent(context, RecordActivity.class);
            intent.putExtra("text", text);
            context.startActivity(intent);
        });
    }

    /**
     * Does nothing when already recording or when no camera is open.
     */
    private void startRecorder() {
        if (!isRecording && mCamera != null) {
            binding.ivStart.setImageResource(R.mipmap.record_stop);
            // The chronometer restarts from zero, and stopRecorder reads its text to enforce the
            // two-second minimum.
            binding.chr.setBase(SystemClock.elapsedRealtime());
            binding.chr.start();
            binding.chr.setVisibility(View.VISIBLE);
            //停止预览，以设置录像相关参数
            mCamera.stopPreview();
            //解锁相机，交给MediaRecorder使用
            mCamera.unlock();

            //new MediaRecorder
            if (mRecorder == null) {
                // A recorder is normally absent here, because every stop or failure releases and
                // nulls it, so each recording gets a new one.
                mRecorder = new MediaRecorder();
            }
            //设置相机
            mRecorder.setCamera(mCamera);
            //设置谁是音频来源
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            //设置谁是视频来源
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            //设置录制质量配置
            mRecorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_1080P));
            //设置视频尺寸
            mRecorder.setVideoSize(previewSize.width, previewSize.height);
            //旋转角度
            if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
                //后置相机顺时针旋转90度摆正
                mRecorder.setOrientationHint(isPortrait ? 90 : 0);
            } else {
                //前置相机逆时针旋转90度摆正
                mRecorder.setOrientationHint(isPortrait ? 270 : 0);
            }
            //设置预览surface
            mRecorder.setPreviewDisplay(new Surface(binding.textureView.getSurfaceTexture()));
            //设置输出文件参数
            outputFile = new File(SaveDirHelper.getSaveDir(), System.currentTimeMillis() + ".mp4");
            // The calls above follow MediaRecorder's order: sources before the profile, the
            // profile before the video size, and the output file before prepare.
            mRecorder.setOutputFile(outputFile.getAbsolutePath());
            try {
                // isRecording turns true only after prepare and start return, so the catch below
                // leaves it false.
                mRecorder.prepare();
                mRecorder.start();
                taiciView.startScroll();
                isRecording = true;
            } catch (IOException e) {
                e.printStackTrace();
                // The failed recorder is dropped and the camera and preview are taken back, so the
                // screen is as before the tap and the next start builds a new recorder.
                binding.ivStart.setImageResource(R.mipmap.record_start);
                binding.chr.stop();
                binding.chr.setVisibility(View.GONE);
                mRecorder.release();
                mRecorder = null;
                mCamera.lock();
                mCamera.startPreview();
            }
        }
    }

    private void stopRecorder() {
        // The chronometer text is read as minutes:seconds; for example, 01:05 gives 1 * 60 + 5 =
        // 65 seconds.
        String[] recordTimes = binding.chr.getText().toString().split(":");
        // 00:00
        int recordSecond = Integer.valueOf(recordTimes[0]) * 60 + Integer.valueOf(recordTimes[1]);
        // With under 2 seconds elapsed, or with no active recording, the call changes nothing and
        // any recording keeps running.
        if (isRecording && mRecorder != null && mCamera != null && recordSecond >= 2) {
            binding.ivStart.setImageResource(R.mipmap.record_start);
            binding.chr.stop();
            binding.chr.setVisibility(View.GONE);

            // stop finalizes the file before release frees the recorder.
            mRecorder.stop();
            //停止录制后释放资源
            mRecorder.release();
            mRecorder = null;

            //通知媒体库扫描视频文件
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(outputFile)));
            showMessage("保存成功：" + outputFile.getAbsolutePath());

            //停止提词滚动
            taiciView.stopScroll();

            isRecording = false;

            //配置预览显示
            try {
                // The preview is restarted on the same texture, because the recorder had taken the
                // camera over during recording.
                mCamera.setPreviewTexture(binding.textureView.getSurfaceTexture());
                mCamera.startPreview();
                //自动对焦
                mCamera.autoFocus((b, camera) -> {

                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the ratios back from storage, so callers write them first. The overlay stays centered
     * and only its size changes.
     */
    private void updateTaiciView() {
        horizontal = Paper.book().read("horizontal", 0.8f);
        vertical = Paper.book().read("vertical", 0.5f);
        int viewWidth = (int) (binding.layoutContent.getWidth() * horizontal);
        int viewHeight = (int) (binding.layoutContent.getHeight() * vertical);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, viewHeight);
        params.gravity = Gravity.CENTER;
        binding.layoutContent.updateViewLayout(taiciView, params);
    }

    //切换横竖屏显示
    public void changeOrientation() {
        // Refused while recording. The new orientation is read in onCreate from the configuration,
        // where the saved ratio and camera are restored.
        if (isRecording) {
            showMessage("录制中不能更改方向");
            return;
        }
        setRequestedOrientation(isPortrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    //根据是否横屏变化调整TextureView尺寸
    public void initCamera(int w, int h) {
        // Releases any open camera so that configCamera opens a fresh one fitted to the new size.
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
        }
        mCamera = null;
        ViewGroup.LayoutParams params = binding.textureView.getLayoutParams();
        // 0:0 means no fixed ratio: the preview fills its parent and the saved full surface size
        // comes back.
        if (w == 0 && h == 0) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.textureView.setLayoutParams(params);
            surfaceWidth = surfaceWidthSave;
            surfaceHeight = surfaceHeightSave;
        } else {
            // The side set to 0 is the one the ratio constraint computes: the height in portrait,
            // the width in landscape.
            if (isPortrait) {
                params.height = 0;
            } else {
                params.width = 0;
            }
            binding.textureView.setLayoutParams(params);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.recordContent);
            if (isPortrait) {
                // For example, 3:4 in portrait gives "h,3:4", so the height follows the width at
                // 4/3 of it.
                constraintSet.setDimensionRatio(binding.textureView.getId(), "h," + w + ":" + h);
            } else {
                constraintSet.setDimensionRatio(binding.textureView.getId(), "w," + w + ":" + h);
            }
            constraintSet.applyTo(binding.recordContent);

            if (isPortrait) {
                // Integer arithmetic, dividing first: a 1080-wide surface with 3:4 gives 1080 / 3
                // * 4 = 1440.
                surfaceHeight = surfaceWidth / w * h;
            } else {
                surfaceWidth = surfaceHeight / h * w;
            }
        }
        configCamera();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the current configuration each time the activity is created, so it matches the
        // screen after a rotation.
        isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if (savedInstanceState != null) {
            checkedId = savedInstanceState.getInt("checkedId");
            width = savedInstanceState.getInt("width");
            height = savedInstanceState.getInt("height");
            //防止由于横竖屏切换引起width，height与横竖屏不匹配
            if (isPortrait ? width > height : height > width) {
                int temp = width;
                width = height;
                height = temp;
            }
            taiciViewIsVisible = savedInstanceState.getBoolean("taiciViewIsVisible");
            cameraId = savedInstanceState.getInt("cameraId");
        }
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // The first point where the SurfaceTexture exists. The full view size is stored
                // once, and the camera is opened through initCamera.
                surfaceWidth = width;
                surfaceHeight = height;
                surfaceWidthSave = width;
                surfaceHeightSave = height;
                initCamera(RecordActivity.this.width, RecordActivity.this.height);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning false means the TextureView does not release the texture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        binding.ivStart.setOnClickListener(this::toggleRecording);
        binding.ivFb.setOnClickListener(this::switchCamera);
        binding.ivVisible.setOnClickListener(this::toggleTaiciVisibility);
        binding.tvRatio.setOnClickListener(this::showRatioDialog);

        // Posted so the overlay is built after layoutContent has its size, since the overlay size
        // is computed from it.
        binding.layoutContent.post(new Runnable() {
            @Override
            public void run() {
                initTaiciView();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera given back in onPause is opened again on the preview surface kept by the
        // view; the first time, onSurfaceTextureAvailable opens it.
        if (mCamera == null && binding.textureView.isAvailable()) {
            initCamera(width, height);
        }
    }

    @Override
    protected void onPause() {
        // Leaving the screen ends a recording (one of 2 s or more is saved as on a stop) and gives
        // the recorder and camera back to other apps.
        stopRecorder();
        // stopRecorder returns early for recordings under two seconds, so the button, chronometer,
        // scrolling and flag are reset here directly.
        if (isRecording) {
            binding.ivStart.setImageResource(R.mipmap.record_start);
            binding.chr.stop();
            binding.chr.setVisibility(View.GONE);
            taiciView.stopScroll();
            isRecording = false;
        }
        releaseRecorderAndCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Each step checks for null, so running this after onPause's release does no harm.
        releaseRecorderAndCamera();
        super.onDestroy();
    }

    private void releaseRecorderAndCamera() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys match those read back in onCreate.
        outState.putInt("checkedId", checkedId);
        outState.putInt("width", width);
        outState.putInt("height", height);
        outState.putBoolean("taiciViewIsVisible", taiciViewIsVisible);
        outState.putInt("cameraId", cameraId);
    }
}
