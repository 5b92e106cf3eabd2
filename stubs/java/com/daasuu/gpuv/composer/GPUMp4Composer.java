// Stand-in for GPUVideo's GPUMp4Composer (not served; a GPU renderer): it writes the output file
// from the input through Debian's ffmpeg on its own thread, applying only what ffmpeg takes directly
// (mute, flips, frame rate); the GL filter and fill mode are held, not drawn. The output keeps the
// source frame size. The listener is called on that thread.
package com.daasuu.gpuv.composer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.daasuu.gpuv.egl.filter.GlFilter;
import stub.ffmpeg.Ffmpeg;

public class GPUMp4Composer {
    private final String srcPath;
    private final String destPath;
    private FillMode fillMode;
    private GlFilter filter;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private boolean mute;
    protected int frameRate;
    private Listener listener;
    private ExecutorService executor;

    public interface Listener {
        /** progress, 0 to 1 */
        void onProgress(double progress);

        void onCompleted();

        void onFailed(Exception exception);
    }

    public GPUMp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public GPUMp4Composer fillMode(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    public GPUMp4Composer filter(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    public GPUMp4Composer flipHorizontal(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    public GPUMp4Composer flipVertical(boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    public GPUMp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public GPUMp4Composer mute(boolean mute) {
        this.mute = mute;
        return this;
    }

    public GPUMp4Composer start() {
        executor = Executors.newSingleThreadExecutor();
        executor.execute(this::compose);
        executor.shutdown();
        return this;
    }

    private void compose() {
        Ffmpeg.Probe probe = Ffmpeg.probe(srcPath);
        if (probe == null || !probe.hasVideo) {
            listener.onFailed(new Exception("cannot read " + srcPath));
            return;
        }
        // For example, both flips and mute give -i src -vf hflip,vflip -an, then
        // Ffmpeg.VIDEO_CODEC and dest; frameRate, settable only by a subclass, adds -r when above
        // 0.
        List<String> args = new ArrayList<>(Arrays.asList("-i", srcPath));
        List<String> flips = new ArrayList<>();
        if (flipHorizontal) {
            flips.add("hflip");
        }
        if (flipVertical) {
            flips.add("vflip");
        }
        if (!flips.isEmpty()) {
            args.addAll(Arrays.asList("-vf", String.join(",", flips)));
        }
        if (frameRate > 0) {
            args.addAll(Arrays.asList("-r", String.valueOf(frameRate)));
        }
        args.addAll(mute ? Arrays.asList("-an") : Arrays.asList("-c:a", "aac"));
        args.addAll(Ffmpeg.VIDEO_CODEC);
        args.add(destPath);
        // Ffmpeg.run reports percent, scaled here to the 0 to 1 range the listener expects.
        if (Ffmpeg.run(args, probe.duration, percent -> listener.onProgress(percent / 100.0))) {
            listener.onCompleted();
        } else {
            listener.onFailed(new Exception("cannot write " + destPath));
        }
    }
}
