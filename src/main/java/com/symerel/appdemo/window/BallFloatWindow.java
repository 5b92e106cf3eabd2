/*
 * Shows a draggable 50 dp ball overlay that uses the launcher icon. Its touch listener moves the
 * window by raw screen-coordinate deltas while the finger moves. On release it snaps the ball to
 * the nearer side of the screen, and a press shorter than 100 ms hides the ball and asks
 * FloatWindowManager to show the text window. show and hide are guarded by the visible flag so the
 * view is added or removed at most once per state change.
 */
package com.symerel.appdemo.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.eoberser.actorslines.R;
import com.symerel.utillib.common.CalendarUtils;

public class BallFloatWindow {

    private final WindowManager windowManager;
    private final Context context;
    private final ImageView ballView;
    private final WindowManager.LayoutParams layoutParams;

    private boolean visible;

    @SuppressLint("ClickableViewAccessibility")
    public BallFloatWindow(Context context, WindowManager windowManager) {
        this.context = context;
        this.windowManager = windowManager;
        ballView = new ImageView(context);
        ballView.setImageResource(R.mipmap.launcher);
        // One pixel size derived from 50 dp serves as both width and height, and the right-edge
        // snap subtracts it so the ball stays fully on screen.
        int size = CalendarUtils.dpToPx(context, 50.0F);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        // START|TOP makes x and y offsets from the screen's top-left corner, which is what the
        // drag deltas and the edge snap assume.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }

        ballView.setOnTouchListener(new View.OnTouchListener() {
            // These survive across events of one gesture: the last finger position for computing
            // deltas, and the press and release times for tap detection.
            private int lastRawX;
            private int lastRawY;
            private long downTime;
            private long upTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the view itself moves under the
                        // finger, so view-relative coordinates would shift with every update.
                        lastRawX = (int) event.getRawX();
                        lastRawY = (int) event.getRawY();
                        downTime = System.currentTimeMillis();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int rawX = (int) event.getRawX();
                        int rawY = (int) event.getRawY();
                        // For example, if the last raw X was 100 and the finger is now at 112, dx
                        // is 12 and the window's x grows by 12. The new position then becomes the
                        // base for the next move.
                        int dx = rawX - lastRawX;
                        int dy = rawY - lastRawY;
                        lastRawX = rawX;
                        lastRawY = rawY;
                        layoutParams.x = layoutParams.x + dx;
                        layoutParams.y = layoutParams.y + dy;
                        windowManager.updateViewLayout(ballView, layoutParams);
                        break;
                    case MotionEvent.ACTION_UP:
                        // Compares the ball's distance from the left edge with the display width
                        // left over. On a 1080 px wide display, x = 600 gives right = 480, so the
                        // ball snaps to x = 1080 − size. x = 400 gives right = 680, so it snaps to
                        // 0.
                        int left = layoutParams.x;
                        int right = windowManager.getDefaultDisplay().getWidth() - left;
                        if (left <= right) {
                            layoutParams.x = 0;
                        } else {
                            layoutParams.x = windowManager.getDefaultDisplay().getWidth() - layoutParams.width;
                        }
                        windowManager.updateViewLayout(ballView, layoutParams);
                        // The snap happens before the tap check, so even a short press realigns
                        // the ball before it is hidden.
                        upTime = System.currentTimeMillis();
                        // a short press counts as a tap: swap the ball for the text window
                        if (upTime - downTime < 100) {
                            hide();
                            FloatWindowManager.getInstance(context).showText();
                        }
                        break;
                    default:
                        // Other actions, such as cancel, are reported as not handled.
                        return false;
                }
                // Returning true for ACTION_DOWN is what keeps the following MOVE and UP events
                // coming to this listener.
                return true;
            }
        });
    }

    public void hide() {
        if (visible) {
            windowManager.removeView(ballView);
            visible = false;
        }
    }

    public void show() {
        if (!visible) {
            windowManager.addView(ballView, layoutParams);
            visible = true;
        }
    }

}
