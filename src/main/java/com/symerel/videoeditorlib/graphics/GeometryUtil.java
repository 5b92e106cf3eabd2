/*
 * Changes Android PointF and RectF objects in place: rotating a point about a pivot, and scaling a
 * rectangle about its centre.
 */
package com.symerel.videoeditorlib.graphics;

import android.graphics.PointF;
import android.graphics.RectF;

public class GeometryUtil {

    /**
     * 绕参考点中心，旋转点
     */
    public static void rotatePoint(PointF point, float pivotX, float pivotY, float angle) {
        //矩阵      / x1 \ = / cos -sin \ / x \
        //        \ y1 /   \ sin cos / \ y /
        float sin = (float) Math.sin(Math.toRadians(angle));
        float cos = (float) Math.cos(Math.toRadians(angle));
        // Example: point (1,0), pivot (0,0) and angle 90 give sin 1 and cos near 0, so the point
        // becomes about (0,1).
        point.set(
                (point.x - pivotX) * cos + pivotX - (point.y - pivotY) * sin,
                pivotY + (point.y - pivotY) * cos + (point.x - pivotX) * sin
        );
    }

    /**
     * 绕长方形中心，缩放矩形
     */
    public static void scaleRect(RectF rectF, float scale) {
        float width = rectF.width();
        float height = rectF.height();
        // Half the size change goes to each side, which keeps the centre fixed. Width 100 at scale
        // 1.5 gives addWidth 25, so left moves out by 25 and right by 25, and the width becomes
        // 150.
        float addWidth = (width * scale - width) / 2f;
        float addHeight = (height * scale - height) / 2f;
        rectF.left -= addWidth;
        rectF.top -= addHeight;
        rectF.right += addWidth;
        rectF.bottom += addHeight;
    }
}
