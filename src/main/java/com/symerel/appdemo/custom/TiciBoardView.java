/*
 * Builds a teleprompter board from the tici_board_view layout that scrolls its text automatically,
 * can be paused, can be replayed from the top and can be given text margins. Its settings are read
 * from Paper under keys ending in _2. The play button toggles startScroll and stopScroll locally.
 * startScroll posts autoScrollRunnable, which moves the ScrollView 5 px per tick and reposts
 * itself with a speed-based delay until stopScroll or detaching clears the flag and the queued
 * posts. Rotate and font clicks go to the BoardCallback, which must be set before they are tapped.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.eoberser.actorslines.R;

import io.paperdb.Paper;

public class TiciBoardView extends RelativeLayout {

    /**
     * ScrollView
     */
    ScrollView scrollView;
    /**
     * LinearLayout
     */
    LinearLayout textContainer;
    /**
     * TextView
     */
    TextView textView;
    /**
     * 旋转布局LinearLayout
     */
    LinearLayout rotateButton;
    /**
     * 播放暂停LinearLayout
     */
    LinearLayout playButton;
    /**
     * 重播LinearLayout
     */
    LinearLayout replayButton;
    /**
     * 字体大小LinearLayout
     */
    LinearLayout fontButton;
    /**
     * 内容布局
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
     * BoardCallback
     */
    private BoardCallback callback;

    public TiciBoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflates before initViews so that the lookups there find the child views.
        LayoutInflater.from(context).inflate(R.layout.tici_board_view, this);
        initViews();
    }

    /**
     * 初始化
     */
    private void initViews() {
        // 获取控件
        contentLayout = findViewById(R.id.taici_view_content);
        scrollView = findViewById(R.id.taici_view_scroll_view);
        textContainer = findViewById(R.id.taici_view_ll);
        textView = findViewById(R.id.taici_view_text);
        rotateButton = findViewById(R.id.taici_view_rotate);
        playButton = findViewById(R.id.taici_view_play);
        replayButton = findViewById(R.id.taici_view_replay);
        fontButton = findViewById(R.id.taici_view_font);
        // Rotation is left to the host; this view only forwards the click.
        rotateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onRotate();
            }
        });
        // Play and replay are handled in this view and need no callback.
        playButton.setOnClickListener(this::onPlayClicked);
        replayButton.setOnClickListener(this::onReplayClicked);
        fontButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSetting();
            }
        });
        // 本地存储数据读取
        textColor = Paper.book().read("text_color_2", Color.WHITE);
        textSize = Paper.book().read("text_size_2", 12);
        scrollSpeed = Paper.book().read("scroll_speed_2", 0.5f);
        alpha = Paper.book().read("alpha_2",0.4f);
        backgroundColor = Paper.book().read("background_color_2", Color.BLACK);
        context = getContext();
        // setBackgroundColor already applies the loaded alpha, so setBgAlpha repaints the same
        // color; the defaults give black at alpha 102.
        setBackgroundColor(backgroundColor);
        setBgAlpha(alpha);
        // 设置字体颜色及大小
        textView.setTextColor(textColor);
        // 8 dip is added to the stored size, so 12 renders at 20 dip.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize + 8);
    }

    /**
     * 播放与暂停
     */
    private void onPlayClicked(View view) {
        // This toggles on the scrolling flag.
        if (scrolling) {
            stopScroll();
        } else {
            startScroll();
        }
    }

    /**
     * 重播
     */
    private void onReplayClicked(View view) {
        // Jumps to the top at once without changing the scrolling state, so a running loop
        // continues from there and a paused one stays paused.
        scrollView.scrollTo(0, 0);
    }

    /**
     * getBackgroundColor
     *
     * @return int
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * getBgAlpha
     *
     * @return 0-1
     */
    public float getBgAlpha() {
        return alpha;
    }

    /**
     * getScrollSpeed
     *
     * @return 0-1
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

    /**
     * startScroll
     */
    public void startScroll() {
        // Prevents a second concurrent loop, which would double the step rate.
        if (scrolling) {
            return;
        }
        scrolling = true;
        handler.post(autoScrollRunnable);
    }

    /**
     * stopScroll
     */
    public void stopScroll() {
        scrolling = false;
        // Removing the queued posts ends the loop; a tick that is already running returns on the
        // cleared flag.
        handler.removeCallbacks(autoScrollRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ensures nothing stays queued on the handler after the view leaves the window.
        stopScroll();
        super.onDetachedFromWindow();
    }

    /**
     * Runnable
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) return;

            // This is the scrollable distance. While it is zero or less nothing moves, but the
            // loop goes on, so a longer text set later scrolls.
            int scrollHeight = textContainer.getMeasuredHeight() - scrollView.getHeight();
            if (scrollHeight > 0) {
                // Once scrollY reaches the bottom the view holds still, while the loop keeps
                // rescheduling until it is stopped.
                if (scrollView.getScrollY() < scrollHeight) {
                    scrollView.smoothScrollBy(0, 5);
                }
            }
            // 计算延迟
            int delay = (int) (200 * (1 - scrollSpeed)) + 30; // 根据速度调整
            handler.postDelayed(this, delay);
        }
    };

    /**
     * setBackgroundColor
     */
    @Override
    public void setBackgroundColor(int color) {
        // Tints the inner content layout rather than this view, keeping the current alpha and
        // using only the RGB of the color.
        this.backgroundColor = color;
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int colorWithAlpha = Color.argb((int) (alpha * 255), red, green, blue);
        contentLayout.setBackgroundColor(colorWithAlpha);
    }

    /**
     * setBgAlpha
     */
    public void setBgAlpha(float a) {
        // Replaces only the alpha channel: 0.5 becomes (int)(127.5) = 127 over the stored RGB.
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
    public void setCallback(BoardCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置滚动速度
     *
     * @param speed 0-1
     */
    public void setScrollSpeed(float speed) {
        this.scrollSpeed = speed;
    }

    /**
     * 设置显示文本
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
     * 设置文本边距
     */
    public void setTextMargin(int left, int right, int bottom, int top) {
        // The cast requires the text view's parent to be a LinearLayout. The arguments arrive as
        // left, right, bottom, top and are passed to setMargins as left, top, right, bottom.
        LinearLayout.LayoutParams textViewParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        textViewParams.setMargins(left, top, right, bottom); // 设置左、上、右、下的margin
        textView.setLayoutParams(textViewParams);
    }

    /**
     * 设置文本大小
     */
    public void setTextSize(int size) {
        this.textSize = size;
        // Uses the same 8 dip offset as initViews.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size + 8);
    }

    /**
     * BoardCallback
     */
    public interface BoardCallback {
        void onRotate();
        void onSetting();
    }

}
