/*
 * Lets the user pick a rotation angle, previews it live on the shared player, and on save writes a
 * rotated copy of the activity's video. The angle field is shared by the four radio buttons and
 * the seek bar. Each radio handler sets angle, moves the seek bar and rotates the preview, while
 * releasing the seek bar sets angle from its progress and re-checks the matching radio button.
 * onSave then runs the VideoEditor rotation on an io thread and hands the new path to the
 * activity. The preview rotation is reset to 0 on both save and close.
 */
package com.symerel.videoeditorlib;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansosdk.videoeditor.VideoEditor;
import com.symerel.utillib.activity.BaseFragment;
import com.symerel.videoeditorlib.custom.MyPlayer;
import com.symerel.videoeditorlib.databinding.VedVideoEditorRotateFragmentBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @description VedRotateFragment
 * 视频旋转
 */
public class VedRotateFragment extends BaseFragment<VedVideoEditorRotateFragmentBinding> {
    private String videoPath;
    /**
     * Rotation in degrees. It stays 0 until the user chooses one, and onSave treats 0 or 360 as
     * unchanged.
     */
    private int angle;
    private MyPlayer player;
    private VideoEditor videoEditor;

    /**
     * The Integer is only the trigger value from Observable.just and is ignored; the result is the
     * path returned for videoPath rotated by the current angle.
     */
    private String rotateVideo(Integer integer) throws Exception {
        return videoEditor.executeRotateAngle(videoPath, angle);
    }

    private void showProgress(VideoEditor v, int percent) {
        showLoading("正在处理：" + percent + "%");
    }

    private void onDoneClick(View view) {
        onSave();
    }

    private void onCloseClick(View view) {
        // The preview rotation is undone before leaving, since the player is the instance obtained
        // from the activity.
        player.setRotation(0);
        ((VideoEditorActivity) requireActivity()).closeFun();
    }

    private void onAngle45Checked(CompoundButton buttonView, boolean isChecked) {
        // Unchecking, including through rg.clearCheck, also calls this handler with false, which
        // is ignored so that the angle set from the seek bar survives.
        if (isChecked) {
            angle = 45;
            binding.sbRotate.setProgress(45);
            player.setRotation(angle);
        }
    }

    private void onAngle90Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            angle = 90;
            binding.sbRotate.setProgress(90);
            player.setRotation(angle);
        }
    }

    private void onAngle135Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            angle = 135;
            binding.sbRotate.setProgress(135);
            player.setRotation(angle);
        }
    }

    private void onAngle180Checked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            angle = 180;
            binding.sbRotate.setProgress(180);
            player.setRotation(angle);
        }
    }

    private void onSave() {
        // Nothing is written when the angle is 0 or 360, as neither rotation changes the picture.
        if (angle == 0 || angle == 360) {
            showMessage("视频未做修改");
            return;
        }
        Observable.just(1).map(integer -> rotateVideo(integer)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);

                showLoading();
            }

            @Override
            public void onNext(String value) {
                cancelLoading();
                player.setRotation(0);
                ((VideoEditorActivity) requireActivity()).saveFun(value);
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        videoPath = ((VideoEditorActivity) requireActivity()).getVideoPath();
        player = ((VideoEditorActivity) requireActivity()).getPlayer();
        videoEditor = new VideoEditor();
        videoEditor.setOnProgessListener((v, percent) -> showProgress(v, percent));
        binding.ivDone.setOnClickListener(view1 -> onDoneClick(view1));
        binding.ivClose.setOnClickListener(view1 -> onCloseClick(view1));

        binding.sbRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change is mirrored in the label, including the setProgress calls
                // made by the radio handlers.
                binding.tvAngle.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Clearing first means that a drag to an angle with no matching button leaves no
                // button checked.
                binding.rg.clearCheck();
                angle = seekBar.getProgress();
                player.setRotation(angle);
                // Example: releasing at 90 checks rb90, whose handler sets angle to 90 and
                // progress to 90 again, so the values agree. Releasing at 100 leaves all buttons
                // clear and angle at 100.
                switch (angle) {
                    case 45:
                        binding.rb45.setChecked(true);
                        break;
                    case 90:
                        binding.rb90.setChecked(true);
                        break;
                    case 135:
                        binding.rb135.setChecked(true);
                        break;
                    case 180:
                        binding.rb180.setChecked(true);
                        break;
                }
            }
        });
        binding.rb45.setOnCheckedChangeListener((buttonView, isChecked) -> onAngle45Checked(buttonView, isChecked));
        binding.rb90.setOnCheckedChangeListener((buttonView, isChecked) -> onAngle90Checked(buttonView, isChecked));
        binding.rb135.setOnCheckedChangeListener((buttonView, isChecked) -> onAngle135Checked(buttonView, isChecked));
        binding.rb180.setOnCheckedChangeListener((buttonView, isChecked) -> onAngle180Checked(buttonView, isChecked));
    }
}
