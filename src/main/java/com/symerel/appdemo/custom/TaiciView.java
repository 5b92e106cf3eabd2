/*
 * Builds a teleprompter panel from the taici_view layout whose text scrolls upward on a timer.
 * Text color, size, speed, background color and alpha are read from Paper under keys ending in _1.
 * startScroll posts autoScrollRunnable, which moves the ScrollView down 5 px per tick and reposts
 * itself with a speed-based delay until stopScroll or detaching clears the flag and the queued
 * posts. The rotate, font and size buttons only forward clicks to the TaiciViewCallback, so
 * rotation and resizing are left to the host, which must call setCallback before they are tapped.
 * The background color and alpha are merged into one ARGB color on the inner content layout.
 */
package com.symerel.appdemo.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.eoberser.actorslines.R;

import io.paperdb.Paper;

public class TaiciView extends RelativeLayout {
    /**
     * ScrollView
     */
    ScrollView scrollView;
    /**
     * LinearLayout
     */
    LinearLayout textContainer;
    /**
     * 显示文本TextView
     */
    TextView textView;
    /**
     * 旋转布局ImageView
     */
    ImageView rotateButton;
    /**
     * 字体ImageView
     */
    ImageView fontButton;
    /**
     * 尺寸调整ImageView
     */
    ImageView changeSizeButton;
    /**
     * 内容布局RelativeLayout
     */
    RelativeLayout contentLayout;

    /**
     * 上下文
     */
    private Context context;
    /**
     * 文本颜色
     */
    private int textColor;
    /**
     * 文本大小
     */
    private int textSize;
    /**
     * 背景透明度
     */
    private float alpha;
    /**
     * 文本背景颜色
     */
    private int backgroundColor;
    /**
     * handler
     */
    private Handler handler = new Handler();
    /**
     * 播放翻页
     */
    private boolean scrolling;
    /**
     * 翻页速度
     */
    private float scrollSpeed;
    /**
     * TaiciViewCallback
     */
    private TaiciViewCallback callback;

    /**
     * Settings are loaded during construction, so the getters return stored values before any
     * setter runs.
     */
    public TaiciView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * 初始化
     */
    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.taici_view, this);
        contentLayout = findViewById(R.id.taici_view_content);
        scrollView = findViewById(R.id.taici_view_scroll_view);
        textContainer = findViewById(R.id.taici_view_ll);
        textView = findViewById(R.id.taici_view_text);
        rotateButton = findViewById(R.id.taici_view_rotate);
        fontButton = findViewById(R.id.taici_view_font);
        changeSizeButton = findViewById(R.id.taici_view_change_size);
        // The three buttons have no logic of their own; each one calls a single callback method.
        rotateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onRotate();
            }
        });
        fontButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSetting();
            }
        });
        changeSizeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onChangeSize();
            }
        });
        // Absent keys fall back to white 12-size text on black at 0.4 alpha with speed 0.5. These
        // keys are separate from those of the other panels.
        textColor = Paper.book().read("text_color_1", Color.WHITE);
        textSize = Paper.book().read("text_size_1", 12);
        scrollSpeed = Paper.book().read("scroll_speed_1", 0.5f);
        alpha = Paper.book().read("alpha_1", 0.4f);
        backgroundColor = Paper.book().read("background_color_1", Color.BLACK);
        context = getContext();
        // Both calls paint the same color because setBackgroundColor already uses the alpha loaded
        // above; the defaults give black at alpha 102.
        setBackgroundColor(backgroundColor);
        setBgAlpha(alpha);
        // 设置字体颜色及大小
        textView.setTextColor(textColor);
        // The displayed size is the stored size plus 8 dip, so 12 shows as 20 dip.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize + 8);
    }

    /**
     * 开始播放
     */
    public void startScroll() {
        // The early return prevents a second concurrent loop of the runnable, which would halve
        // the delay between steps.
        if (scrolling) {
            return;
        }
        scrolling = true;
        handler.post(autoScrollRunnable);
    }

    /**
     * 停止播放
     */
    public void stopScroll() {
        scrolling = false;
        // Removes queued posts; a tick that is already running exits on the cleared flag.
        handler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * getBackgroundColor
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * getBgAlpha
     */
    public float getBgAlpha() {
        return alpha;
    }

    /**
     * getScrollSpeed
     */
    public float getScrollSpeed() {
        return scrollSpeed;
    }

    /**
     * getTextSize
     */
    public int getTextSize() {
        return textSize;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop on detach, so the handler no longer holds and reschedules the runnable
        // for a view that is off screen.
        stopScroll();
        super.onDetachedFromWindow();
    }

    /**
     * 自动播放
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) return;

            // This is the scrollable distance. While the text fits (or before layout) nothing
            // moves, but the loop goes on, so a longer text set later scrolls.
            int scrollHeight = textContainer.getMeasuredHeight() - scrollView.getHeight();
            if (scrollHeight > 0) {
                // At the bottom the view stays still, but the runnable keeps rescheduling until it
                // is stopped.
                if (scrollView.getScrollY() < scrollHeight) {
                    scrollView.smoothScrollBy(0, 5);
                }
            }
            // 计算延迟
            int delay = (int) (200 * (1 - scrollSpeed)) + 30;
            handler.postDelayed(this, delay);
        }
    };

    /**
     * 背景色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Paints the inner content layout, not this view, combining the RGB of the color with the
        // current alpha.
        this.backgroundColor = color;
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int colorWithAlpha = Color.argb((int) (alpha * 255), red, green, blue);
        contentLayout.setBackgroundColor(colorWithAlpha);
    }

    /**
     * 透明度
     *
     * @param a 0 - 1
     */
    public void setBgAlpha(float a) {
        // Replaces only the alpha, scaled to 0-255: 0.5 becomes 127 on the stored RGB.
        this.alpha = a;
        int red = Color.red(backgroundColor);
        int green = Color.green(backgroundColor);
        int blue = Color.blue(backgroundColor);
        int colorWithAlpha = Color.argb((int) (alpha * 255), red, green, blue);
        contentLayout.setBackgroundColor(colorWithAlpha);
    }

    /**
     * 添加回调
     */
    public void setCallback(TaiciViewCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置滚动速度
     *
     * @param scrollSpeed 0-1
     */
    public void setScrollSpeed(float scrollSpeed) {
        // Takes effect at the next tick, since the runnable reads the field each time.
        this.scrollSpeed = scrollSpeed;
    }

    /**
     * 设置播放文本
     */
    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * 设置文本颜色
     */
    public void setTextColor(int color) {
        this.textColor = color;
        textView.setTextColor(color);
    }

    /**
     * 文本大小
     */
    public void setTextSize(int size) {
        this.textSize = size;
        // Uses the same 8 dip offset as at construction.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size + 8);
    }

    /**
     * TaiciViewCallback
     */
    public interface TaiciViewCallback {
        void onRotate();
        void onSetting();
        void onChangeSize();
    }

}
