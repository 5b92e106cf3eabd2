/*
 * Shows the text passed in the intent on a scrolling board. A rotate callback flips the requested
 * orientation, and a settings dialog applies style changes at once and stores them under keys
 * ending in _2. After the board is laid out, a text margin is set from its height minus 200 dp,
 * together with a fixed 150 dp value.
 */
package com.symerel.appdemo.activity.other;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.symerel.appdemo.custom.TiciBoardView;
import com.symerel.appdemo.custom.ZitiDialog;
import com.symerel.appdemo.databinding.TiciBoardActivityBinding;
import com.symerel.utillib.activity.BaseActivity;

import io.paperdb.Paper;

/**
 * 提词板-滚动显示文本
 */
public class TiciBoardActivity extends BaseActivity<TiciBoardActivityBinding> {
    /**
     * Read from the configuration in onCreate, which runs again after each rotation.
     */
    private boolean isPortrait = true;

    private void onBackClicked(View view) {
        finish();
    }

    private void initTiCiBoardView() {
        binding.tiCiBoard.setCallback(new TiciBoardView.BoardCallback() {
            @Override
            public void onRotate() {
                // Requesting the other orientation leads to onCreate reading the new one into
                // isPortrait.
                setRequestedOrientation(isPortrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            @Override
            public void onSetting() {
                new ZitiDialog(TiciBoardActivity.this, new ZitiDialog.TextStyleCallback() {
                    @Override
                    public void setTextSize(int textSize) {
                        binding.tiCiBoard.setTextSize(textSize);
                        Paper.book().write("text_size_2", textSize);
                    }

                    @Override
                    public void setAlpha(float alpha) {
                        binding.tiCiBoard.setBgAlpha(alpha);
                        Paper.book().write("alpha_2", alpha);
                    }

                    @Override
                    public void onTextColorSelected(int color) {
                        binding.tiCiBoard.setTextColor(color);
                        Paper.book().write("text_color_2", color);
                    }

                    @Override
                    public void onBackgroundColorSelected(int color) {
                        binding.tiCiBoard.setBackgroundColor(color);
                        Paper.book().write("background_color_2", color);
                    }

                    @Override
                    public void setSpeed(float speed) {
                        binding.tiCiBoard.setScrollSpeed(speed);
                        Paper.book().write("scroll_speed_2", speed);
                    }
                }).show(binding.tiCiBoard.getTextSize(), binding.tiCiBoard.getBgAlpha(), binding.tiCiBoard.getScrollSpeed());
            }
        });

        String text = getIntent().getStringExtra("text");
        binding.tiCiBoard.setText(text);
        // Posted so getHeight returns the measured height. For example, a 1920 px board at density
        // 3 gives 1920 - 600 = 1320.
        binding.tiCiBoard.post(new Runnable() {
            @Override
            public void run() {
                int marginBottom = binding.tiCiBoard.getHeight() - dipToPx(200);
                binding.tiCiBoard.setTextMargin(0, 0, marginBottom, dipToPx(150));
            }
        });
    }

    /**
     * 将dip或dp值转换为px值，保证尺寸大小不变
     *
     * @param dipValue dp值
     * @return px值
     */
    public int dipToPx(float dipValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 150 dp at density 2.625 is
        // 393.75, which gives 394.
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        binding.ivBack.setOnClickListener(this::onBackClicked);
        initTiCiBoardView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
