// Plain stand-in for the fork's GlPlayerView (not served; a GL player, here with the shrunk method
// names the app calls): it shows nothing and plays nothing, so its position stays 0; it holds the
// source and the timed filters it is given.
package com.daasuu.epf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.daasuu.epf.filter.e;
import com.spx.egl.GlFilterPeriod;
import com.spx.egl.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GlPlayerView extends FrameLayout {
    private final d_2 filterList = new d_2();
    private Function1<Long, Unit> progressListener;
    private String dataSource;
    private long currentPostion;

    public GlPlayerView(Context context) {
        super(context);
    }

    public GlPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressListener(Function1<Long, Unit> progressListener) {
        this.progressListener = progressListener;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /** start */
    public void s() {
    }

    public long getCurrentPostion() {
        return currentPostion;
    }

    /** Adds filter for startMs to endMs, ahead of those added before. */
    public GlFilterPeriod j(long startMs, long endMs, e filter) {
        GlFilterPeriod period = new GlFilterPeriod(startMs, endMs, filter);
        filterList.c(period);
        return period;
    }

    /** pause */
    public void o() {
    }

    /** resume */
    public void r() {
    }

    /** release */
    public void q() {
    }
}
