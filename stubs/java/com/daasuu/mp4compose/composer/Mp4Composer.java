// Stand-in for the fork's Mp4Composer (not served; a GPU renderer): the same composer as
// com.daasuu.gpuv.composer.GPUMp4Composer (ffmpeg on its own thread, the listener called there),
// plus the frame rate; the timed filter list is held, not drawn.
package com.daasuu.mp4compose.composer;

import com.daasuu.gpuv.composer.GPUMp4Composer;
import com.spx.egl.GlFilterList;

public class Mp4Composer extends GPUMp4Composer {
    private GlFilterList filterList;

    public Mp4Composer(String srcPath, String destPath) {
        super(srcPath, destPath);
    }

    public Mp4Composer frameRate(int frameRate) {
        this.frameRate = frameRate;
        return this;
    }

    public Mp4Composer filterList(GlFilterList filterList) {
        this.filterList = filterList;
        return this;
    }

    @Override
    public Mp4Composer listener(Listener listener) {
        super.listener(listener);
        return this;
    }

    @Override
    public Mp4Composer start() {
        super.start();
        return this;
    }
}
