// Stand-in for the fork's Mp4Composer (not served; a GPU renderer, here under the shrunk names the
// app calls): the same composer as com.daasuu.gpuv.composer.GPUMp4Composer (ffmpeg on its own
// thread, the listener called there), plus the frame rate; the timed filter list is held, not drawn.
package com.daasuu.mp4compose.composer;

import com.daasuu.gpuv.composer.GPUMp4Composer;
import com.spx.egl.GlFilterList;

public class f extends GPUMp4Composer {
    private GlFilterList filterList;

    public f(String srcPath, String destPath) {
        super(srcPath, destPath);
    }

    /** frameRate */
    public f E(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    /** filterList */
    public f D(GlFilterList filterList) {
        this.filterList = filterList;
        return this;
    }

    /** listener */
    public f I(Listener listener) {
        listener(listener);
        return this;
    }

    /** start */
    public f J() {
        start();
        return this;
    }
}
