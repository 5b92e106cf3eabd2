/*
 * Draws a crop rectangle over a dimmed mask, with a dot on each corner, and lets the user drag the
 * rectangle or resize it by a corner. A DOWN event decides whether the gesture moves or resizes:
 * resizing calls resizeRect with the absolute touch point, and moving calls moveRect with the
 * change since the last event. Both methods keep the rectangle inside the measured view.
 * resizeRect can also enforce a width-to-height ratio set through setRatio. onMeasure and setRatio
 * recentre the rectangle, and getMainRect exposes the live rectangle to callers.
 */
package com.symerel.videoeditorlib.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class CropView extends View {
    /**
     * Half-width of the square hit area around each corner. It also sets the minimum side: 2 * 25
     * = 50 in free mode, and 25 when a ratio is set.
     */
    private int touchSlop =25;

    /**
     * The corner handle a touch grabbed. NONE means the touch missed all four corners.
     */
    enum ScaleType {
        NONE,
        LEFT_TOP,
        RIGHT_TOP,
        LEFT_BOTTOM,
        RIGHT_BOTTOM
    }

    /**
     * Crop area in view pixels. getMainRect returns this same object.
     */
    private RectF cropRect = new RectF();
    private Paint maskPaint = new Paint();
    private int viewWidth;
    private int viewHeight;
    private float lastX;
    private float lastY;
    private CropView.ScaleType activeHandle;
    // 0: idle, 1: moving the rect, 2: resizing by a corner handle
    private int touchMode;
    /**
     * Width divided by height to keep while resizing. A value of 0 or less means free resizing.
     */
    private float ratio;

    public CropView(Context context) {
        super(context);
        init();
    }

    public CropView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    private void resizeRect(float x, float y) {
        // Copy of the rectangle before the change, used to put back any edge that breaks a rule.
        RectF originalRect = new RectF(cropRect);
        switch (activeHandle) {
            case LEFT_TOP: {
                cropRect.left = x;
                cropRect.top = y;
                break;
            }
            case RIGHT_TOP: {
                cropRect.right = x;
                cropRect.top = y;
                break;
            }
            case LEFT_BOTTOM: {
                cropRect.left = x;
                cropRect.bottom = y;
                break;
            }
            case RIGHT_BOTTOM: {
                cropRect.right = x;
                cropRect.bottom = y;
                break;
            }
        }

        if (ratio <= 0) {
            // A width under 50 restores both horizontal edges. This includes a negative width,
            // which happens when the finger crosses the opposite edge. Height is checked the same
            // way on its own axis.
            if (cropRect.width() < touchSlop * 2) {
                cropRect.left = originalRect.left;
                cropRect.right = originalRect.right;
            }
            if (cropRect.height() < touchSlop * 2) {
                cropRect.top = originalRect.top;
                cropRect.bottom = originalRect.bottom;
            }
            // After the size checks, each edge is clamped to the view bounds.
            if (cropRect.left < 0) cropRect.left = 0;
            if (cropRect.right > viewWidth) cropRect.right = viewWidth;
            if (cropRect.top < 0) cropRect.top = 0;
            if (cropRect.bottom > viewHeight) cropRect.bottom = viewHeight;
            invalidate();
        } else {
            // With a ratio set, height is derived from width. For the top handles the bottom edge
            // follows the top, and for the bottom handles the top edge follows the bottom. For
            // example, ratio 2 and width 300 give a height of 150.
            switch (activeHandle) {
                case LEFT_TOP:
                case RIGHT_TOP:
                    cropRect.bottom = cropRect.top + (cropRect.right - cropRect.left) / ratio;
                    break;
                case LEFT_BOTTOM:
                case RIGHT_BOTTOM:
                    cropRect.top = cropRect.bottom - (cropRect.right - cropRect.left) / ratio;
                    break;
            }
            // Any result that leaves the view or has a side under 25 is rolled back entirely to
            // the original rectangle.
            if (cropRect.left < 0 || cropRect.right > viewWidth || cropRect.top < 0 || cropRect.bottom > viewHeight || cropRect.width() < touchSlop || cropRect.height() < touchSlop) {
                cropRect.set(originalRect);
            }
            invalidate();
        }
    }

    private void moveRect(float offsetX, float offsetY) {
        // After the offset, each side that left the view is pushed back by a counter-offset, so
        // the size stays unchanged.
        cropRect.offset(offsetX, offsetY);
        if (cropRect.left < 0) {
            cropRect.offset(0 - cropRect.left, 0);
        }
        if (cropRect.top < 0) {
            cropRect.offset(0, 0 - cropRect.top);
        }
        if (cropRect.right > viewWidth) {
            cropRect.offset(viewWidth - cropRect.right, 0);
        }
        if (cropRect.bottom > viewHeight) {
            cropRect.offset(0, viewHeight - cropRect.bottom);
        }
        invalidate();
    }

    private CropView.ScaleType hitTestHandle(float x, float y) {
        // Each corner hits within a 50 by 50 square centred on it. Corners are tried in the order
        // top-left, top-right, bottom-left, bottom-right, so the first match wins where the
        // squares overlap.
        if (cropRect.left - touchSlop <= x && x <= (cropRect.left + touchSlop) && cropRect.top - touchSlop <= y && y <= (cropRect.top + touchSlop)) {
            return CropView.ScaleType.LEFT_TOP;
        } else if ((cropRect.right - touchSlop) <= x && x <= (cropRect.right + touchSlop) && (cropRect.top - touchSlop) <= y && y <= (cropRect.top + touchSlop)) {
            return CropView.ScaleType.RIGHT_TOP;
        } else if (cropRect.left - touchSlop <= x && x <= (cropRect.left + touchSlop) && (cropRect.bottom - touchSlop) <= y && y <= (cropRect.bottom + touchSlop)) {
            return ScaleType.LEFT_BOTTOM;
        } else if ((cropRect.right - touchSlop) <= x && x <= (cropRect.right + touchSlop) && (cropRect.bottom - touchSlop) <= y && y <= (cropRect.bottom + touchSlop)) {
            return ScaleType.RIGHT_BOTTOM;
        } else {
            return ScaleType.NONE;
        }
    }

    /**
     * Returns the live rectangle, not a copy, so later touches change what the caller holds.
     */
    public RectF getMainRect() {
        return cropRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        maskPaint.setColor(Color.parseColor("#b0000000"));
        // The mask is drawn as four bands. The top and bottom bands span the full width, while the
        // side bands span only from top to bottom, so no area is painted twice.
        canvas.drawRect(0, 0, viewWidth, cropRect.top, maskPaint);
        canvas.drawRect(0, cropRect.bottom, viewWidth, viewHeight, maskPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, maskPaint);
        canvas.drawRect(cropRect.right, cropRect.top, viewWidth, cropRect.bottom, maskPaint);
        maskPaint.setColor(Color.GRAY);
        canvas.drawCircle(cropRect.left, cropRect.top, 10, maskPaint);
        canvas.drawCircle(cropRect.right, cropRect.top, 10, maskPaint);
        canvas.drawCircle(cropRect.left, cropRect.bottom, 10, maskPaint);
        canvas.drawCircle(cropRect.right, cropRect.bottom, 10, maskPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on every measure pass and rebuilds the rectangle as a centred square whose side is
        // half the shorter dimension. This replaces any earlier move, resize or setRatio. For a
        // 1080x720 view, area is 360 and the rectangle is (360,180)-(720,540).
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        int area = Math.min(viewWidth, viewHeight) / 2;
        cropRect.left = (viewWidth - area) / 2.0F;
        cropRect.top = (viewHeight - area) / 2.0F;
        cropRect.right = cropRect.left + area;
        cropRect.bottom = cropRect.top + area;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float currentX = event.getX();
        float currentY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = currentX;
                lastY = currentY;

                // A corner handle takes priority over the inside of the rectangle. A DOWN that
                // hits neither breaks to super, and the gesture is not claimed here.
                activeHandle = hitTestHandle(currentX, currentY);
                if (activeHandle != ScaleType.NONE) {
                    touchMode = 2;
                } else if (cropRect.contains(currentX, currentY)) {
                    touchMode = 1;
                } else break;
                // Returning true claims the gesture, so MOVE events keep arriving.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == 2) {
                    resizeRect(currentX, currentY);
                } else if (touchMode == 1) {
                    moveRect(currentX - lastX, currentY - lastY);
                }
                lastX = currentX;
                lastY = currentY;
                break;
            case MotionEvent.ACTION_CANCEL: {
                // UP and CANCEL both end the gesture, so the next DOWN starts from the idle state.
                touchMode = 0;
                activeHandle = ScaleType.NONE;
                break;
            }
            case MotionEvent.ACTION_UP: {
                touchMode = 0;
                activeHandle = ScaleType.NONE;
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Needs the measured size. Before the first measure pass, area is 0 and the rectangle
     * collapses to a point at 0,0.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        int area = Math.min(viewWidth, viewHeight) / 2;
        int width;
        int height;
        if (ratio <= 0) {
            width = height = area;
        } else if (ratio <= 1) {
            width = (int) (area * ratio);
            height = area;
        } else {
            width = area;
            height = (int) (width / ratio);
        }
        cropRect.left = (viewWidth - width) / 2.0F;
        cropRect.top = (viewHeight - height) / 2.0F;
        cropRect.right = cropRect.left + width;
        cropRect.bottom = cropRect.top + height;
        invalidate();
    }
}
