/*
 * Builds a floating teleprompter panel from the float_window_taici_view layout and scrolls its
 * text automatically. Text color, size, speed, background color and alpha are read from Paper
 * under keys ending in _3. startScroll posts autoScrollRunnable to the view's Handler; each run
 * moves the ScrollView down 5 px and reposts itself with a delay based on scrollSpeed, until
 * stopScroll or detaching clears the scrolling flag and the queued posts. The close, play, area,
 * font and hide buttons forward their clicks to the FloatWindowCallback, which must be set through
 * setCallback before any of them is tapped, while the rotate button is handled locally. The stored
 * background color and alpha are merged into one ARGB color that is painted on the inner content
 * layout.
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

public class FloatWindowTaiciView extends RelativeLayout {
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
     * 旋转布局LinearLayout
     */
    LinearLayout rotateButton;
    /**
     * 字体LinearLayout
     */
    LinearLayout fontButton;
    /**
     * 隐藏LinearLayout
     */
    LinearLayout hideButton;
    /**
     * 布局RelativeLayout
     */
    RelativeLayout contentLayout;
    /**
     * 关闭TextView
     */
    TextView closeText;
    /**
     * 开始暂停ImageView
     */
    ImageView playImage;
    /**
     * 区域ImageView
     */
    ImageView areaImage;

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
     * 透明度
     */
    private float alpha;
    /**
     * 文本背景颜色
     */
    private int backgroundColor;
    /**
     * Handler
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
     * callback
     */
    private FloatWindowCallback callback;

    /**
     * Inflates the layout and applies stored settings during construction, so the view is ready
     * before setCallback is called; the click handlers only use the callback when tapped.
     */
    public FloatWindowTaiciView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * 初始化
     */
    private void initViews() {
        // Inflating with this as the root attaches the layout's views directly to this
        // RelativeLayout, which is what lets the findViewById lookups below succeed.
        LayoutInflater.from(context).inflate(R.layout.float_window_taici_view, this);
        // 获取控件
        contentLayout = findViewById(R.id.taici_view_content);
        scrollView = findViewById(R.id.taici_view_scroll_view);
        textContainer = findViewById(R.id.taici_view_ll);
        textView = findViewById(R.id.taici_view_text);
        rotateButton = findViewById(R.id.taici_view_rotate);
        fontButton = findViewById(R.id.taici_view_font);
        hideButton = findViewById(R.id.taici_view_hide);
        closeText = findViewById(R.id.tv_close);
        playImage = findViewById(R.id.iv_play);
        areaImage = findViewById(R.id.iv_area);
        // 添加点击事件
        rotateButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the content layout between upright and a 90 degree turn; any rotation
                // other than exactly 0 is reset to 0.
                if (contentLayout.getRotation() == 0) {
                    contentLayout.setRotation(90);
                } else {
                    contentLayout.setRotation(0);
                }
            }
        });
        fontButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSetting();
            }
        });
        hideButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onHide();
            }
        });
        // The close, play and area buttons use method references to private handlers, and each
        // handler forwards to one callback method.
        closeText.setOnClickListener(this::onCloseClicked);
        playImage.setOnClickListener(this::onPlayClicked);
        areaImage.setOnClickListener(this::onAreaClicked);
        // 本地存储读取数据
        textColor = Paper.book().read("text_color_3", Color.WHITE);
        textSize = Paper.book().read("text_size_3", 12);
        scrollSpeed = Paper.book().read("scroll_speed_3", 0.5f);
        alpha = Paper.book().read("alpha_3",0.4f);
        backgroundColor = Paper.book().read("background_color_3", Color.BLACK);
        context = getContext();
        // setBackgroundColor already uses the alpha read above, so setBgAlpha repaints the same
        // ARGB color; with the defaults that is black with alpha (int)(0.4 * 255) = 102.
        setBackgroundColor(backgroundColor);
        setBgAlpha(alpha);
        // 设置字体颜色及大小
        textView.setTextColor(textColor);
        // The stored size is offset by 8 dip before display, so the default 12 renders at 20 dip;
        // setTextSize applies the same offset.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize + 8);
    }

    /**
     * 关闭点击回调
     */
    private void onCloseClicked(View view) {
        callback.onClose();
    }

    /**
     * 开始点击回调
     */
    private void onPlayClicked(View view) {
        // Play only notifies the callback. The play/pause icon changes in startScroll and
        // stopScroll, so the host must call one of them to update it.
        callback.onPlay();
    }

    /**
     * 区域点击回调
     */
    private void onAreaClicked(View view) {
        callback.onAreaClicked();
    }

    /**
     * 是否播放
     *
     * @return boolean
     */
    public boolean isScrolling() {
        return scrolling;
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

    /**
     * 播放滚动
     */
    public void startScroll() {
        // The guard keeps a second post from starting another loop of the same runnable, which
        // would double the step rate.
        if (scrolling) {
            return;
        }
        scrolling = true;
        handler.post(autoScrollRunnable);
        // The icon shows pause while scrolling and start while stopped, matching the flag.
        playImage.setImageResource(R.mipmap.window_pause);
    }

    /**
     * 取消播放
     */
    public void stopScroll() {
        scrolling = false;
        // Removing the queued posts stops the loop between ticks; the flag check at the top of run
        // covers a tick that has already been dequeued.
        handler.removeCallbacks(autoScrollRunnable);
        playImage.setImageResource(R.mipmap.window_start);
    }

    /**
     * 重写 onDetachedFromWindow
     */
    @Override
    protected void onDetachedFromWindow() {
        // Stopping here removes queued posts, so the runnable no longer reschedules itself once
        // the view has left the window.
        stopScroll();
        super.onDetachedFromWindow();
    }

    /**
     * 自动滚动
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) return;

            // This is the scrollable distance: content height minus viewport height. While the
            // text fits (zero or less) nothing moves, but the loop goes on, so a longer line set
            // later scrolls.
            int scrollHeight = textContainer.getMeasuredHeight() - scrollView.getHeight();
            if (scrollHeight > 0) {
                // Once the scroll position reaches the bottom the view stays there, yet the
                // runnable keeps rescheduling until stopScroll.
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
     * 背景色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Overrides the View method to tint the inner content layout instead of this view, keeping
        // the current alpha; only the RGB channels of the given color are used.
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
     * @param alpha 0 - 1
     */
    public void setBgAlpha(float alpha) {
        // Keeps the RGB of the stored background color and replaces its alpha, scaled from 0-1 to
        // 0-255; for example, 0.5 gives 127.
        this.alpha = alpha;
        int red = Color.red(backgroundColor);
        int green = Color.green(backgroundColor);
        int blue = Color.blue(backgroundColor);
        int colorWithAlpha = Color.argb((int) (alpha * 255), red, green, blue);
        contentLayout.setBackgroundColor(colorWithAlpha);
    }

    /**
     * 添加回调
     */
    public void setCallback(FloatWindowCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置滚动速度
     *
     * @param speed 0-1
     */
    public void setScrollSpeed(float speed) {
        // The runnable reads this field on every tick, so a new speed takes effect at the next
        // delay without a restart.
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
     * 设置字体大小
     */
    public void setTextSize(int size) {
        this.textSize = size;
        // Uses the same 8 dip offset as initViews, so getTextSize returns the unshifted stored
        // value.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size + 8);
    }

    /**
     * FloatWindowCallback
     */
    public interface FloatWindowCallback {
        /**
         * Implemented by the host. Each method is called from one button of this view and receives
         * no state.
         */
        void onPlay();

        void onClose();

        void onAreaClicked();

        void onSetting();

        void onHide();
    }
}
