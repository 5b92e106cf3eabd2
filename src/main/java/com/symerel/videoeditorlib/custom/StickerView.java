/*
 * Holds bitmap stickers, drawn in list order so the last one is on top, with at most one selected
 * sticker showing its controls. A DOWN event on a sticker deletes it, starts a rotate-and-scale
 * gesture, or starts a drag. A DOWN that misses every sticker clears the selection. MOVE events
 * pass per-event deltas to the selected sticker. Disabling the view clears the selection.
 */
package com.symerel.videoeditorlib.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    /**
     * List order is draw order.
     */
    private List<BitmapSticker> items = new ArrayList<>();

    /**
     * The sticker whose controls are shown, or null when none is selected.
     */
    private BitmapSticker selected;

    // 0: idle, 1: dragging, 2: rotating/scaling
    private int dragMode;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The new sticker is appended, so it is drawn on top. It becomes the selected sticker, and the
     * previous selection's controls are hidden.
     */
    public void addSticker(Bitmap bit) {
        BitmapSticker sticker = new BitmapSticker(getContext(), bit, this);
        items.add(sticker);
        if (selected != null) {
            selected.setControlsVisible(false);
        }
        selected = sticker;
        invalidate();
    }

    /**
     * Returns the live list, so a caller's changes affect drawing and hit testing.
     */
    public List<BitmapSticker> getItems() {
        return items;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (BitmapSticker item : items) {
            item.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, events go straight to the base View, so no sticker is selected or moved.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Scans from the last index, so where stickers overlap, the one drawn on top wins.
                // For each sticker, delete is checked before rotate, and rotate before inside.
                for (int i = items.size() - 1; i >= 0; i--) {
                    BitmapSticker sticker = items.get(i);
                    if (sticker.isDeleteHit(x, y)) {
                        // If the deleted sticker was the selected one, the selection is cleared so
                        // a later MOVE cannot act on it.
                        items.remove(sticker);
                        if (selected == sticker) {
                            selected = null;
                        }
                        invalidate();
                        return true;
                    } else if (sticker.isRotateHit(x, y)) {
                        if (selected != null) {
                            selected.setControlsVisible(false);
                        }
                        selected = sticker;
                        selected.setControlsVisible(true);
                        dragMode = 2;
                        lastX = x;
                        lastY = y;
                        invalidate();
                        return true;
                    } else if (sticker.isInside(x, y)) {
                        if (selected != null) {
                            selected.setControlsVisible(false);
                        }
                        selected = sticker;
                        selected.setControlsVisible(true);
                        dragMode = 1;
                        lastX = x;
                        lastY = y;
                        invalidate();
                        return true;
                    }
                }
                // Reached only when no sticker was hit. UP and CANCEL reset dragMode to 0, so the
                // selection is normally cleared here.
                if (dragMode == 0) {
                    if (selected != null) {
                        selected.setControlsVisible(false);
                        selected = null;
                        invalidate();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Deltas are measured from the previous event, not from DOWN. A move from
                // (100,100) to (104,97) passes (4,-3).
                float deltaX = x - lastX;
                float deltaY = y - lastY;
                if (dragMode == 1) {
                    if (selected != null) {
                        selected.translate(deltaX, deltaY);
                        invalidate();
                    }
                    lastX = x;
                    lastY = y;
                    // MOVE events in a drag mode are consumed here and never reach super.
                    return true;
                } else if (dragMode == 2) {
                    if (selected != null) {
                        selected.rotateAndScale(deltaX, deltaY);
                        invalidate();
                    }
                    lastX = x;
                    lastY = y;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                dragMode = 0;
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                dragMode = 0;
                break;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!enabled) {
            if (selected != null) {
                selected.setControlsVisible(false);
                selected = null;
                invalidate();
            }
        }
    }
}
