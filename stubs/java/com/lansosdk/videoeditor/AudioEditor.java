// Replacement for LanSo's AudioEditor (not served) that does the real work: the call runs Debian's
// ffmpeg on the calling thread, writes a new file into LanSoEditor's temp folder and returns its
// path, or null when ffmpeg fails. Progress reaches the listener on the main thread. Only the
// members the app calls are here.
package com.lansosdk.videoeditor;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.ffmpeg.Ffmpeg;

public class AudioEditor {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private onAudioEditorProgressListener listener;

    public interface onAudioEditorProgressListener {
        void onProgress(AudioEditor v, int percent);
    }

    public void setOnAudioEditorProgressListener(onAudioEditorProgressListener listener) {
        this.listener = listener;
    }

    /**
     * The video with audioPath's sound mixed into its own, at volume volOrig for its own sound and
     * volNew for the added one, for the video's length. A video without sound takes the added
     * sound alone; volNew 0 or less gives the video back unchanged.
     */
    public String executeVideoMergeAudio(String videoPath, String audioPath, float volOrig, float volNew) {
        if (volNew <= 0) {
            return videoPath;
        }
        Ffmpeg.Probe video = Ffmpeg.probe(videoPath);
        Ffmpeg.Probe audio = Ffmpeg.probe(audioPath);
        if (video == null || !video.hasVideo || audio == null || audio.audioCodec == null) {
            return null;
        }
        List<String> args = new ArrayList<>(Arrays.asList("-i", videoPath, "-i", audioPath, "-t", String.valueOf(video.duration)));
        if (video.audioCodec == null) {
            args.addAll(Arrays.asList("-map", "0:v", "-map", "1:a"));
        } else {
            args.addAll(Arrays.asList("-filter_complex", "[0:a]volume=" + volOrig + "[a1];[1:a]volume=" + volNew
                    + "[a2];[a1][a2]amix=inputs=2:duration=first:dropout_transition=2[a]", "-map", "0:v", "-map", "[a]"));
        }
        String out = LanSoEditor.createFile(".mp4");
        args.addAll(Arrays.asList("-c:v", "copy", "-c:a", "aac", out));
        return Ffmpeg.run(args, video.duration, percent -> handler.post(() -> {
            if (listener != null) {
                listener.onProgress(this, percent);
            }
        })) ? out : null;
    }
}
