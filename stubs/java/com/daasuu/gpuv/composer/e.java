// Stand-in for GPUVideo's GPUMp4Composer (not served; a GPU renderer, here under the shrunk names the
// app calls): it writes the output file from the input through Debian's ffmpeg on its own thread,
// applying only what ffmpeg takes directly (mute, flips, frame rate); the GL filter and fill mode are
// held, not drawn. The output keeps the source frame size. The listener is called on that thread.
package com.daasuu.gpuv.composer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.daasuu.gpuv.egl.filter.GlFilter;
import stub.ffmpeg.Ffmpeg;

public class e {
    private final String srcPath;
    private final String destPath;
    private FillMode fillMode;
    private GlFilter filter;
    private boolean flipHorizontal;
    private boolean flipVertical;
    private boolean mute;
    protected int frameRate;
    private b_2 listener;
    private ExecutorService executor;

    public interface b_2 {
        /** progress, 0 to 1 */
        void a(double progress);

        void onCompleted();

        /** failed */
        void b(Exception exception);
    }

    public e(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    /** fillMode */
    public e y(FillMode fillMode) {
        this.fillMode = fillMode;
        return this;
    }

    /** filter */
    public e z(GlFilter filter) {
        this.filter = filter;
        return this;
    }

    /** flipHorizontal */
    public e A(boolean flipHorizontal) {
        this.flipHorizontal = flipHorizontal;
        return this;
    }

    /** flipVertical */
    public e B(boolean flipVertical) {
        this.flipVertical = flipVertical;
        return this;
    }

    /** listener */
    public e F(b_2 listener) {
        this.listener = listener;
        return this;
    }

    /** mute */
    public e G(boolean mute) {
        this.mute = mute;
        return this;
    }

    /** start */
    public e H() {
        executor = Executors.newSingleThreadExecutor();
        executor.execute(this::compose);
        executor.shutdown();
        return this;
    }

    private void compose() {
        Ffmpeg.Probe probe = Ffmpeg.probe(srcPath);
        if (probe == null || !probe.hasVideo) {
            listener.b(new Exception("cannot read " + srcPath));
            return;
        }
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
        if (Ffmpeg.run(args, probe.duration, percent -> listener.a(percent / 100.0))) {
            listener.onCompleted();
        } else {
            listener.b(new Exception("cannot write " + destPath));
        }
    }
}
