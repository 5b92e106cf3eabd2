// Plain stand-in for GPUVideo's GPUPlayerView (not served; a GL renderer): it draws nothing; it holds
// the player and the filter it is given.
package com.daasuu.gpuv.player;

import android.content.Context;
import android.widget.FrameLayout;

import com.daasuu.gpuv.egl.filter.GlFilter;
import com.google.android.exoplayer2.SimpleExoPlayer;

public class GPUPlayerView extends FrameLayout {
    private SimpleExoPlayer player;
    private GlFilter glFilter;

    public GPUPlayerView(Context context) {
        super(context);
    }

    public GPUPlayerView setSimpleExoPlayer(SimpleExoPlayer player) {
        this.player = player;
        return this;
    }

    public void setGlFilter(GlFilter glFilter) {
        this.glFilter = glFilter;
    }

    /**
     * These calls are empty here; GPUVideo's GPUPlayerView is a GLSurfaceView, where they pause
     * and resume its render thread.
     */
    public void onPause() {
    }

    public void onResume() {
    }
}
