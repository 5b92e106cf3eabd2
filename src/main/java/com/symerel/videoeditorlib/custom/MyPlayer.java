/*
 * Video view that adds getters for the on-screen size of its render view and for the video's own
 * size. The video size comes from getVideoSize, where index 0 is the width and index 1 is the
 * height.
 */
package com.symerel.videoeditorlib.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.player.BaseVideoView;

public class MyPlayer<P extends AbstractPlayer> extends BaseVideoView<P> {
    public MyPlayer(@NonNull Context context) {
        super(context);
    }

    public MyPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Size of the render view in on-screen pixels. It can differ from the video's own size.
     */
    public int getVideoDisplayHeight() {
        return mRenderView.getView().getHeight();
    }

    public int getVideoDisplayWidth() {
        return mRenderView.getView().getWidth();
    }

    public int getVideoHeight() {
        return getVideoSize()[1];
    }

    public int getVideoWidth() {
        return getVideoSize()[0];
    }
}
