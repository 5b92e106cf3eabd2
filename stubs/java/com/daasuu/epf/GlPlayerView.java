// Plain stand-in for the fork's GlPlayerView (not served; a GL player): it shows nothing and plays
// nothing, so its position stays 0; it holds the source and the timed filters it is given.
package com.daasuu.epf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.daasuu.epf.filter.GlFilter;
import com.spx.egl.GlFilterList;
import com.spx.egl.GlFilterPeriod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GlPlayerView extends FrameLayout {
    private final GlFilterList filterList = new GlFilterList();
    private Function1<Long, Unit> progressListener;
    private String dataSource;
    private long currentPostion;

    public GlPlayerView(Context context) {
        super(context);
    }

    public GlPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The listener is only stored; nothing here ever calls it, as nothing plays.
     */
    public void setProgressListener(Function1<Long, Unit> progressListener) {
        this.progressListener = progressListener;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void start() {
    }

    public long getCurrentPostion() {
        return currentPostion;
    }

    /** Adds filter for startMs to endMs, ahead of those added before. */
    public GlFilterPeriod addFiler(long startMs, long endMs, GlFilter filter) {
        GlFilterPeriod period = new GlFilterPeriod(startMs, endMs, filter);
        filterList.putGlFilter(period);
        return period;
    }

    public void pausePlay() {
    }

    public void resumePlay() {
    }

    public void release() {
    }
}
