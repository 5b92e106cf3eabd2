// Replacement for LanSo's VideoEditor (not served) that does the real work: each execute call runs
// Debian's ffmpeg on the calling thread, writes a new file into LanSoEditor's temp folder and returns
// its path, or null when ffmpeg fails. Progress reaches the listener on the main thread. Only the
// members the app calls are here.
package com.lansosdk.videoeditor;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.ffmpeg.Ffmpeg;

public class VideoEditor {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private onVideoEditorProgressListener listener;

    public interface onVideoEditorProgressListener {
        void onProgress(VideoEditor v, int percent);
    }

    public void setOnProgessListener(onVideoEditorProgressListener listener) {
        this.listener = listener;
    }

    /** Speed 0.5 to 2.0: the picture and the sound both play that much faster. */
    public String executeAdjustVideoSpeed(String srcPath, float speed) {
        Ffmpeg.Probe probe = Ffmpeg.probe(srcPath);
        if (probe == null || !probe.hasVideo || speed <= 0) {
            return null;
        }
        if (probe.audioCodec == null) {
            return run(LanSoEditor.createFile(".mp4"), probe.duration / speed, video("-i", srcPath, "-filter:v", "setpts=PTS/" + speed, "-an"));
        }
        return run(LanSoEditor.createFile(".mp4"), probe.duration / speed, video("-i", srcPath, "-filter_complex",
                "[0:v]setpts=PTS/" + speed + "[v];[0:a]atempo=" + speed + "[a]", "-map", "[v]", "-map", "[a]", "-c:a", "aac"));
    }

    /** Keeps the rectangle x, y, w, h (video pixels) of the span startS + durationS. */
    public String executeCutCrop(String srcPath, float startS, float durationS, int x, int y, int w, int h) {
        Ffmpeg.Probe probe = Ffmpeg.probe(srcPath);
        if (probe == null || !probe.hasVideo) {
            return null;
        }
        x = Math.max(0, Math.min(x, probe.width - 2));
        y = Math.max(0, Math.min(y, probe.height - 2));
        w = Math.max(2, Math.min(w, probe.width - x)) & ~1;
        h = Math.max(2, Math.min(h, probe.height - y)) & ~1;
        double duration = Math.min(durationS, probe.duration - startS);
        return run(LanSoEditor.createFile(".mp4"), duration, video("-ss", String.valueOf(startS), "-t", String.valueOf(duration), "-i", srcPath,
                "-vf", "crop=" + w + ":" + h + ":" + x + ":" + y, "-c:a", "copy"));
    }

    /** The span from startS lasting durationS, cut at exactly those times. */
    public String executeCutVideoExact(String srcPath, float startS, float durationS) {
        Ffmpeg.Probe probe = Ffmpeg.probe(srcPath);
        if (probe == null || !probe.hasVideo) {
            return null;
        }
        return run(LanSoEditor.createFile(".mp4"), durationS, video("-ss", String.valueOf(startS), "-i", srcPath, "-t", String.valueOf(durationS), "-c:a", "copy"));
    }

    /** Turns the picture clockwise by angle degrees; the frame grows to hold the whole turned picture. */
    public String executeRotateAngle(String srcPath, float angle) {
        Ffmpeg.Probe probe = Ffmpeg.probe(srcPath);
        if (probe == null || !probe.hasVideo) {
            return null;
        }
        String a = angle + "*PI/180";
        return run(LanSoEditor.createFile(".mp4"), probe.duration, video("-i", srcPath, "-vf", "rotate=" + a + ":ow=rotw(" + a + "):oh=roth(" + a + ")"
                + ",scale=trunc(iw/2)*2:trunc(ih/2)*2", "-c:a", "copy"));
    }

    /** Plays the picture and the sound backwards. */
    public String executeAVReverse(String srcPath) {
        Ffmpeg.Probe probe = Ffmpeg.probe(srcPath);
        if (probe == null || !probe.hasVideo) {
            return null;
        }
        List<String> audio = probe.audioCodec == null ? Arrays.asList("-an") : Arrays.asList("-af", "areverse", "-c:a", "aac");
        List<String> args = video("-i", srcPath, "-vf", "reverse");
        args.addAll(audio);
        return run(LanSoEditor.createFile(".mp4"), probe.duration, args);
    }

    /** The sound track alone: AAC as .m4a and MP3 as .mp3 unchanged, any other codec as AAC; null without sound. */
    public String executeGetAudioTrack(String srcPath) {
        Ffmpeg.Probe probe = Ffmpeg.probe(srcPath);
        if (probe == null || probe.audioCodec == null) {
            return null;
        }
        boolean mp3 = probe.audioCodec.equals("mp3");
        String codec = mp3 || probe.audioCodec.equals("aac") ? "copy" : "aac";
        String out = LanSoEditor.createFile(mp3 ? ".mp3" : ".m4a");
        return run(out, probe.duration, new ArrayList<>(Arrays.asList("-i", srcPath, "-vn", "-c:a", codec)));
    }

    /** Re-encodes the picture at percent (0 to 1) of its bit rate. */
    public String executeVideoCompress(String srcPath, float percent) {
        Ffmpeg.Probe probe = Ffmpeg.probe(srcPath);
        if (probe == null || !probe.hasVideo || percent <= 0) {
            return null;
        }
        long bitRate = probe.videoBitRate > 0 ? probe.videoBitRate : probe.bitRate;
        String target = String.valueOf(Math.max(1000L, (long) (bitRate * Math.min(percent, 1f))));
        return run(LanSoEditor.createFile(".mp4"), probe.duration, video("-i", srcPath, "-b:v", target, "-maxrate", target, "-bufsize", target, "-c:a", "copy"));
    }

    /** Shows the picture at its own size in the top left corner from startS to endS. */
    public String executeAddPitureAtTime(String srcPath, String picPath, float startS, float endS) {
        return executeAddPitureAtXYTime(srcPath, picPath, 0, 0, startS, endS);
    }

    /** Shows the picture (PNG transparency kept) at x, y from startS to endS. */
    public String executeAddPitureAtXYTime(String srcPath, String picPath, int x, int y, float startS, float endS) {
        Ffmpeg.Probe probe = Ffmpeg.probe(srcPath);
        if (probe == null || !probe.hasVideo || picPath == null) {
            return null;
        }
        return run(LanSoEditor.createFile(".mp4"), probe.duration, video("-i", srcPath, "-i", picPath, "-filter_complex",
                "[0:v][1:v]overlay=" + x + ":" + y + ":enable='between(t," + startS + "," + endS + ")'[v]",
                "-map", "[v]", "-map", "0:a?", "-c:a", "copy"));
    }

    /**
     * Joins the videos in order. Each is fitted into the first one's frame (black bars), at 30
     * frames a second; a video without sound gets silence.
     */
    public String executeConcatMP4(List<String> mp4Paths) {
        if (mp4Paths == null || mp4Paths.isEmpty()) {
            return null;
        }
        List<Ffmpeg.Probe> probes = new ArrayList<>();
        for (String path : mp4Paths) {
            Ffmpeg.Probe probe = Ffmpeg.probe(path);
            if (probe == null || !probe.hasVideo) {
                return null;
            }
            probes.add(probe);
        }
        int w = probes.get(0).width & ~1;
        int h = probes.get(0).height & ~1;
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        StringBuilder pairs = new StringBuilder();
        double total = 0;
        for (int i = 0; i < probes.size(); i++) {
            Ffmpeg.Probe probe = probes.get(i);
            args.addAll(Arrays.asList("-i", mp4Paths.get(i)));
            graph.append("[").append(i).append(":v]scale=").append(w).append(':').append(h)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(w).append(':').append(h)
                    .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=30,format=yuv420p[v").append(i).append("];");
            if (probe.audioCodec != null) {
                graph.append("[").append(i).append(":a]aresample=44100,aformat=sample_fmts=fltp:channel_layouts=stereo");
            } else {
                graph.append("anullsrc=r=44100:cl=stereo:d=").append(probe.duration);
            }
            graph.append("[a").append(i).append("];");
            pairs.append("[v").append(i).append("][a").append(i).append("]");
            total += probe.duration;
        }
        graph.append(pairs).append("concat=n=").append(probes.size()).append(":v=1:a=1[v][a]");
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]", "-map", "[a]", "-c:a", "aac"));
        args.addAll(Ffmpeg.VIDEO_CODEC);
        return run(LanSoEditor.createFile(".mp4"), total, args);
    }

    /** The arguments followed by the video encoder's. */
    private static List<String> video(String... args) {
        List<String> list = new ArrayList<>(Arrays.asList(args));
        list.addAll(Ffmpeg.VIDEO_CODEC);
        return list;
    }

    /** Writes out (the last argument); progress goes to the listener through the main looper. */
    private String run(String out, double durationS, List<String> args) {
        args.add(out);
        return Ffmpeg.run(args, durationS, percent -> handler.post(() -> {
            if (listener != null) {
                listener.onProgress(this, percent);
            }
        })) ? out : null;
    }
}
