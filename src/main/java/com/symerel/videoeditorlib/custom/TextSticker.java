/*
 * Holds a text sticker whose string is always drawn at the paint's 80-pixel size. Its on-screen
 * size and angle come from a cumulative scale and rotation applied to the canvas around rect's
 * centre. rect is the unrotated box used for hit tests and handles; it is sized from the measured
 * glyph bounds and grown by rotateAndScale. There is no matrix here, so rotateAndScale and
 * translate only change rect, the handles and those two numbers. setText and setTextColor let the
 * caller edit the sticker after creation.
 */
package com.symerel.videoeditorlib.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import com.symerel.videoeditorlib.R;
import com.symerel.videoeditorlib.graphics.GeometryUtil;

public class TextSticker {
    private Paint textPaint = new Paint();
    private Paint borderPaint = new Paint();
    private Bitmap deleteIcon;
    private Bitmap rotateIcon;
    private String text;
    private Rect textBounds = new Rect();
    private float rotation;
    private RectF rect = new RectF();
    private RectF deleteRect;
    private RectF rotateRect;
    private boolean controlsVisible = true;
    private float scale = 1f;

    public TextSticker(Context context, String text, View view, int color) {
        this.text = text;
        deleteIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ved_view_delete);
        rotateIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ved_view_rotate);
        textPaint.setColor(color);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(80);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(4f);
        // Glyph bounds are measured here and reused by drawText and the underline. They stay at
        // the unscaled size, because scaling happens on the canvas.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        rect.set(view.getWidth() / 2f - textBounds.width() / 2f,
                view.getHeight() / 2f - textBounds.height() / 2f,
                view.getWidth() / 2f + textBounds.width() / 2f,
                view.getHeight() / 2f + textBounds.height() / 2f
        );
        // The delete handle is a 60x60 square lying wholly to the left of rect's top-left corner,
        // while the rotate handle is centred on the bottom-right corner.
        deleteRect = new RectF(
                rect.left - 60f,
                rect.top - 30f,
                rect.left,
                rect.top + 30f);
        rotateRect = new RectF(
                rect.right - 30f,
                rect.bottom - 30f,
                rect.right + 30f,
                rect.bottom + 30f);
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public boolean isDeleteHit(float x, float y) {
        PointF point = new PointF(x, y);
        GeometryUtil.rotatePoint(point, rect.centerX(), rect.centerY(), -rotation);
        return deleteRect.contains(point.x, point.y);
    }

    public boolean isInside(float x, float y) {
        PointF point = new PointF(x, y);
        GeometryUtil.rotatePoint(point, rect.centerX(), rect.centerY(), -rotation);
        return rect.contains(point.x, point.y);
    }

    public boolean isRotateHit(float x, float y) {
        PointF point = new PointF(x, y);
        GeometryUtil.rotatePoint(point, rect.centerX(), rect.centerY(), -rotation);
        return rotateRect.contains(point.x, point.y);
    }

    public void draw(Canvas canvas) {
        drawText(canvas);
        if (controlsVisible) {
            canvas.save();
            canvas.rotate(rotation, rect.centerX(), rect.centerY());
            canvas.drawLine(rect.left, rect.top + rect.height() / textBounds.height() * Math.abs(textBounds.top),
                    rect.right, rect.top + rect.height() / textBounds.height() * Math.abs(textBounds.top), borderPaint);
            canvas.drawBitmap(deleteIcon, null, deleteRect, null);
            canvas.drawBitmap(rotateIcon, null, rotateRect, null);
            canvas.restore();
        }
    }

    /**
     * Used by draw, and also callable on its own to render the text without the frame and handles.
     */
    public void drawText(Canvas canvas) {
        canvas.save();
        canvas.rotate(rotation, rect.centerX(), rect.centerY());
        // Rotation is applied before scale, both about rect's centre, so the unscaled text is
        // enlarged around the same point the frame is centred on.
        canvas.scale(scale, scale, rect.centerX(), rect.centerY());
        // The baseline is set so that the measured glyph bounds are centred on rect's centre.
        canvas.drawText(text, rect.centerX(), rect.centerY() - textBounds.exactCenterY(), textPaint);
        canvas.restore();
    }

    /**
     * Uses the same handle-drag math as the image sticker. The length ratio of the
     * centre-to-handle vector before and after the drag gives the scale step, and the angle
     * between the vectors, signed by the cross product, gives the rotation step. The scale is kept
     * at or above 0.2, and the step is dropped if the cosine falls outside acos's range.
     */
    public void rotateAndScale(float dx, float dy) {
        float x1 = rect.centerX();
        float y1 = rect.centerY();
        PointF pointF = new PointF(rotateRect.centerX(), rotateRect.centerY());
        GeometryUtil.rotatePoint(pointF, rect.centerX(), rect.centerY(), rotation);
        float x2 = pointF.x;
        float y2 = pointF.y;
        float x3 = x2 - x1;
        float y3 = y2 - y1;
        float x4 = x2 + dx - x1;
        float y4 = y2 + dy - y1;
        float l1 = (float) Math.sqrt(x3 * x3 + y3 * y3);
        float l2 = (float) Math.sqrt(x4 * x4 + y4 * y4);
        float s = l2 / l1;
        scale *= s;
        //小于最小缩放值则不允许缩小
        if (scale < 0.2f) {
            scale /= s;
            return;
        }

        float cos = (x3 * x4 + y3 * y4) / (l1 * l2);
        if (cos > 1 || cos < -1) {
            scale /= s;
            return;
        }

        float a = (float) Math.toDegrees(Math.acos(cos));
        float f = x3 * y4 - x4 * y3;
        int flag = f > 0 ? 1 : -1;
        a *= flag;
        rotation += a;
        // Only rect and the handles change here; the visible text grows because drawText reads the
        // updated scale.
        GeometryUtil.scaleRect(rect, s);
        deleteRect.offsetTo(rect.left - 60, rect.top - 30);
        rotateRect.offsetTo(rect.right - 30, rect.bottom - 30);
    }

    public void setControlsVisible(boolean controlsVisible) {
        this.controlsVisible = controlsVisible;
    }

    /**
     * Resets scale to 1 and recentres the box from the new text's bounds, but keeps the current
     * rotation. The handles are rebuilt at their default offsets.
     */
    public void setText(String text, View view) {
        this.text = text;
        scale = 1f;
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        rect.set(view.getWidth() / 2f - textBounds.width() / 2f,
                view.getHeight() / 2f - textBounds.height() / 2f,
                view.getWidth() / 2f + textBounds.width() / 2f,
                view.getHeight() / 2f + textBounds.height() / 2f
        );
        deleteRect = new RectF(
                rect.left - 60f,
                rect.top - 30f,
                rect.left,
                rect.top + 30f);
        rotateRect = new RectF(
                rect.right - 30f,
                rect.bottom - 30f,
                rect.right + 30f,
                rect.bottom + 30f);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    /**
     * Only rect and the handles move; drawText places the text from rect's centre, so the text
     * follows.
     */
    public void translate(float dx, float dy) {
        rect.offset(dx, dy);
        deleteRect.offset(dx, dy);
        rotateRect.offset(dx, dy);
    }
}
