/*
 * Holds an image sticker placed on a view as three pieces of state. A Matrix maps the bitmap to
 * the screen, an axis-aligned rect gives its unrotated bounds, and a separate rotation angle turns
 * it about the rect's centre. Callers test touches with the hit methods, then call translate or
 * rotateAndScale with drag deltas, and call draw on each frame. The matrix, rect and both handle
 * squares must move together, because draw renders the bitmap through the matrix but the frame and
 * handles through rect and rotation.
 */
package com.symerel.videoeditorlib.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import com.symerel.videoeditorlib.R;
import com.symerel.videoeditorlib.graphics.GeometryUtil;

public class BitmapSticker {
    private Bitmap bitmap;
    private Bitmap deleteIcon;
    private Bitmap rotateIcon;
    private Paint borderPaint = new Paint();
    private float rotation;
    private RectF rect;
    private RectF deleteRect;
    private RectF rotateRect;
    private boolean controlsVisible = true;
    private float scale = 1f;
    private Matrix matrix;


    public BitmapSticker(Context context, Bitmap bitmap, View view) {
        this.bitmap = bitmap;
        deleteIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ved_view_delete);
        rotateIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ved_view_rotate);
        borderPaint.setColor(Color.GRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2f);

        // Fits the sticker to at most half the view's width, keeping the aspect ratio. For
        // example, an 800x600 bitmap in a 1080-wide view gets width 540 and height 540*600/800 =
        // 405, computed with integer division.
        int width = Math.min(bitmap.getWidth(), view.getWidth() >> 1);
        int height = (width * bitmap.getHeight()) / bitmap.getWidth();

        int left = view.getWidth() / 2 - width / 2;
        int top = view.getHeight() / 2 - height / 2;

        rect = new RectF(left, top, left + width, top + height);
        matrix = new Matrix();
        matrix.postTranslate(rect.left, rect.top);
        float scaleX = width * 1f / bitmap.getWidth();
        float scaleY = height * 1f / bitmap.getHeight();
        // Scaling about rect's top-left after the translation keeps that corner fixed, so the
        // bitmap lands exactly on rect; in the example both factors are 0.675.
        matrix.postScale(scaleX, scaleY, rect.left, rect.top);

        // Each handle is a 60x60 square centred on a rect corner, with delete at top-left and
        // rotate at bottom-right.
        deleteRect = new RectF(
                rect.left - 30,
                rect.top - 30,
                rect.left + 30,
                rect.top + 30);
        rotateRect = new RectF(
                rect.right - 30,
                rect.bottom - 30,
                rect.right + 30,
                rect.bottom + 30);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isDeleteHit(float x, float y) {
        PointF point = new PointF(x, y);
        // The touch point is turned by the negative rotation about the centre, so it can be tested
        // against the unrotated rect and handles.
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
        canvas.drawBitmap(bitmap, matrix, null);

        if (controlsVisible) {
            canvas.save();
            canvas.rotate(rotation, rect.centerX(), rect.centerY());
            canvas.drawRect(rect, borderPaint);
            canvas.drawBitmap(deleteIcon, null, deleteRect, null);
            canvas.drawBitmap(rotateIcon, null, rotateRect, null);
            canvas.restore();
        }
    }

    /**
     * Treats (dx, dy) as a drag of the rotate handle and compares the vector from the centre to
     * the handle's on-screen position before and after the move. The length ratio gives the scale
     * step s, and the angle between the vectors gives the rotation step. For example, a handle at
     * (100, 0) from the centre dragged by (0, 100) gives s = 141.4/100 ≈ 1.414 and cos ≈ 0.707,
     * which is 45 degrees.
     */
    public void rotateAndScale(float dx, float dy) {
        float x1 = rect.centerX();
        float y1 = rect.centerY();
        PointF pointF = new PointF(rotateRect.centerX(), rotateRect.centerY());
        // The stored handle is in the unrotated frame, so it is rotated forward to match where the
        // user sees it.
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
        // acos returns NaN outside [-1,1], which float rounding can produce. Such a step leaves
        // the scale, rotation and rect unchanged.
        if (cos > 1 || cos < -1) {
            scale /= s;
            return;
        }

        float a = (float) Math.toDegrees(Math.acos(cos));
        // The sign of the 2D cross product picks the direction; in the example 100*100 - 100*0 is
        // positive, so the step is +45 degrees.
        float f = x3 * y4 - x4 * y3;
        int flag = f > 0 ? 1 : -1;
        a *= flag;
        rotation += a;
        // The matrix is scaled about the old centre, then rect is resized, then the rotation is
        // applied about rect's centre. The handles keep their 60-pixel size and are only moved to
        // the new corners.
        matrix.postScale(s, s, rect.centerX(), rect.centerY());
        GeometryUtil.scaleRect(rect, s);
        rotateRect.offsetTo(rect.right - 30, rect.bottom - 30);
        deleteRect.offsetTo(rect.left - 30, rect.top - 30);
        matrix.postRotate(a, rect.centerX(), rect.centerY());
    }

    public void setControlsVisible(boolean controlsVisible) {
        this.controlsVisible = controlsVisible;
    }

    /**
     * Offsets the matrix, rect and both handles by the same amount, so drawing and hit testing
     * stay aligned.
     */
    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        rect.offset(dx, dy);
        deleteRect.offset(dx, dy);
        rotateRect.offset(dx, dy);
    }
}
