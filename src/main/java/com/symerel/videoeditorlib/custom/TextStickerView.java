/*
 * Holds text stickers, drawn in list order so the last one is on top, with at most one selected
 * sticker showing its controls. Touch handling mirrors the bitmap sticker view: a DOWN event
 * deletes, starts a rotate-and-scale gesture or starts a drag, and MOVE events apply per-event
 * deltas. setText edits the selected sticker or creates a new one. setTextColor recolours the
 * selected sticker and stores the default colour for new stickers. Disabling the view clears the
 * selection.
 */
package com.symerel.videoeditorlib.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class TextStickerView extends View {

    /**
     * Default colour used for new stickers. getTextColor returns it when nothing is selected.
     */
    private int textColor = Color.WHITE;

    /**
     * List order is draw order. getItems returns this live list.
     */
    private List<TextSticker> items = new ArrayList<>();

    private TextSticker selected;

    // 0: idle, 1: dragging, 2: rotating/scaling
    private int dragMode;
    private float lastX;
    private float lastY;

    public TextStickerView(Context context) {
        super(context);
    }

    public TextStickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextStickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<TextSticker> getItems() {
        return items;
    }

    /**
     * The selected sticker's own colour takes priority over the default.
     */
    public int getTextColor() {
        if (selected != null) {
            return selected.getTextColor();
        } else {
            return textColor;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (TextSticker item : items) {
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
                // Removing from the list is safe only because the method returns right away.
                for (int i = items.size() - 1; i >= 0; i--) {
                    TextSticker sticker = items.get(i);
                    // Delete is checked before rotate, and rotate before inside.
                    if (sticker.isDeleteHit(x, y)) {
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
                // Deltas are measured from the previous event. A move from (50,50) to (53,58)
                // passes (3,8).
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
        // Disabling hides the controls and drops the selection, so the next setText creates a new
        // sticker instead of editing one.
        if (!enabled) {
            if (selected != null) {
                selected.setControlsVisible(false);
                selected = null;
                invalidate();
            }
        }
    }

    /**
     * With a selected sticker, its text is replaced. Otherwise a new sticker is created in the
     * current default colour, appended on top and selected. Because it becomes selected, repeated
     * calls keep editing that one sticker.
     */
    public void setText(@NonNull String text) {
        if (selected != null) {
            selected.setText(text, this);
        } else {
            TextSticker sticker = new TextSticker(getContext(), text, this, textColor);
            items.add(sticker);
            selected = sticker;
            selected.setControlsVisible(true);
        }
        invalidate();
    }

    public void setTextColor(int textColor) {
        // The colour is stored as the default even when a sticker is selected. A redraw happens
        // only when a selected sticker was recoloured.
        this.textColor = textColor;
        if (selected != null) {
            selected.setTextColor(textColor);
            invalidate();
        }
    }
}
