/*
 * Two static helpers for setting up a camera preview: one turns the preview to match the screen,
 * and the other picks a preview size from the sizes the camera offers. They share no state.
 */
package com.symerel.appdemo.util;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * Camera (android.hardware.Camera) helpers for the recorder: the preview's display rotation and
 * the preview size that fits the surface.
 */
public class CameraHelper {

    /**
     * Turns the preview so it stands upright on the screen, from the sensor's mounting angle, the
     * screen's rotation and the facing (a front camera's preview is mirrored).
     */
    public static void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        // ROTATION_0 matches no case, which leaves degrees at 0.
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example: a front camera mounted at 270 on a screen turned 90 gives (270 + 90) % 360
            // = 0, then (360 - 0) % 360 = 0.
            result = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            // Example: a back camera mounted at 90 with the screen at 270 gives (90 - 270 + 360) %
            // 360 = 180. Adding 360 keeps the value from going negative.
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }

    /**
     * The size whose shape is nearest the surface's w x h, and among those the one nearest its
     * size. Camera sizes are given landscape, so a portrait surface is turned before comparing.
     */
    public static Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h, boolean isPortrait) {
        int targetWidth = isPortrait ? h : w;
        int targetHeight = isPortrait ? w : h;
        double targetRatio = targetHeight == 0 ? 0 : (double) targetWidth / targetHeight;
        double bestRatioDiff = Double.MAX_VALUE;
        for (Camera.Size size : sizes) {
            bestRatioDiff = Math.min(bestRatioDiff, Math.abs((double) size.width / size.height - targetRatio));
        }
        // Shapes within 0.05 of the best count as equal; among them the nearest height wins.
        Camera.Size optimal = null;
        // Example: a 1080 x 1920 portrait surface targets 1920 x 1080 at about 1.78. Both 1920 x
        // 1080 and 1280 x 720 match that shape, and 1920 x 1080 wins on height. The strict
        // less-than keeps the earlier size when two heights are equally near.
        for (Camera.Size size : sizes) {
            if (Math.abs((double) size.width / size.height - targetRatio) <= bestRatioDiff + 0.05
                    && (optimal == null || Math.abs(size.height - targetHeight) < Math.abs(optimal.height - targetHeight))) {
                optimal = size;
            }
        }
        // An empty size list leaves optimal null.
        return optimal;
    }
}
