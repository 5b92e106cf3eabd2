/*
 * A horizontal range selector with two thumb bitmaps that the user drags to mark a start and an
 * end, dimming everything outside them. onMeasure places the thumbs at the two edges, onTouchEvent
 * moves whichever thumb was pressed and keeps them ordered, and onDraw paints the current state.
 * While a thumb is dragged, the registered ThumbCallback gets onScroll with both positions as
 * fractions. It gets onScrollEnd once the finger lifts or the gesture is cancelled.
 */
package com.symerel.videoeditorlib.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.symerel.utillib.common.CalendarUtils;
import com.symerel.videoeditorlib.R;

public class ThumbView extends View {

    private Paint paint;
    private Bitmap leftBitmap;
    private Bitmap rightBitmap;
    private RectF leftRect = new RectF();
    private RectF rightRect = new RectF();

    private int viewWidth;
    private int viewHeight;
    private float thumbWidth;

    private boolean draggingLeft;
    private boolean draggingRight;

    private float lastX;
    private ThumbCallback callback;

    // Reports both thumb positions as fractions of the draggable range
    private void notifyScroll() {
        if (null != callback) {
            // The usable range excludes both thumb widths, so each fraction spans 0 to 1. For
            // example, viewWidth 1000 and thumbWidth 50 give a range of 900, and a right thumb at
            // the edge (left 950) reports (950 - 50)/900 = 1.
            callback.onScroll(leftRect.left / (viewWidth - thumbWidth * 2),
                    (rightRect.left - thumbWidth) / (viewWidth - thumbWidth * 2));
        }
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setAlpha(200);
        paint.setStyle(Paint.Style.FILL);
        leftBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ved_video_editor_edit_thumb_left);
        rightBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ved_video_editor_edit_thumb_right);
        // Thumb width is 20 dp, converted to pixels by CalendarUtils.dp2px.
        thumbWidth = CalendarUtils.dp2px(getContext(), 20f);
    }

    public ThumbView(Context context) {
        super(context);
        init();
    }

    public ThumbView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThumbView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The two translucent black bands run from the view's left edge through the left thumb,
        // and from the right thumb to the right edge, so only the selected span stays undimmed.
        canvas.drawRect(0, 0, leftRect.right, viewHeight, paint);
        canvas.drawRect(rightRect.left, 0, viewWidth, viewHeight, paint);
        canvas.drawBitmap(leftBitmap, null, leftRect, null);
        canvas.drawBitmap(rightBitmap, null, rightRect, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        leftRect.left = 0;
        leftRect.top = 0;
        leftRect.right = thumbWidth;
        leftRect.bottom = viewHeight;

        rightRect.left = viewWidth - thumbWidth;
        rightRect.top = 0;
        rightRect.right = viewWidth;
        rightRect.bottom = viewHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                lastX = x;
                // The press must fall strictly inside a thumb's horizontal span, and the left
                // thumb is checked first.
                if (x > leftRect.left && x < leftRect.right) {
                    draggingLeft = true;
                } else if (x > rightRect.left && x < rightRect.right) {
                    draggingRight = true;
                } else {
                    handled = super.onTouchEvent(event);
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = x - lastX;
                lastX = x;
                if (draggingLeft) {
                    // After the move, the left thumb is clamped to the view's left edge and then
                    // to the right thumb's left edge, keeping its width fixed.
                    leftRect.offset(dx, 0);
                    if (leftRect.left < 0) {
                        leftRect.left = 0;
                        leftRect.right = thumbWidth;
                    }

                    // When the thumbs touch, left.left equals right.left - thumbWidth, so both
                    // reported fractions come out equal.
                    if (leftRect.right > rightRect.left) {
                        leftRect.left = rightRect.left - thumbWidth;
                        leftRect.right = leftRect.left + thumbWidth;
                    }
                    notifyScroll();
                    invalidate();
                } else if (draggingRight) {
                    rightRect.offset(dx, 0);
                    // The right thumb is clamped first to the view's right edge, then so that it
                    // never overlaps the left thumb.
                    if (rightRect.right > viewWidth) {
                        rightRect.right = viewWidth;
                        rightRect.left = rightRect.right - thumbWidth;
                    }
                    if (rightRect.left < leftRect.right) {
                        rightRect.left = leftRect.right;
                        rightRect.right = rightRect.left + thumbWidth;
                    }
                    notifyScroll();
                    invalidate();
                } else {
                    handled = super.onTouchEvent(event);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // onScrollEnd uses the same fractions as notifyScroll and fires only if a thumb
                // was being dragged. The flags are then cleared so the next press starts fresh.
                if (draggingLeft || draggingRight) {
                    if (null != callback) {
                        callback.onScrollEnd(leftRect.left / (viewWidth - thumbWidth * 2),
                                (rightRect.left - thumbWidth) / (viewWidth - thumbWidth * 2));
                    }
                    draggingLeft = draggingRight = false;
                }
                // The event is still passed to View after a drag ends, and its result becomes the
                // return value.
                handled = super.onTouchEvent(event);
                break;
            }
            default: {
                handled = super.onTouchEvent(event);
                break;
            }
        }
        return handled;
    }

    public void setCallback(ThumbCallback callback) {
        this.callback = callback;
    }

    public interface ThumbCallback {
        void onScrollEnd(float left, float right);

        void onScroll(float left, float right);
    }
}
