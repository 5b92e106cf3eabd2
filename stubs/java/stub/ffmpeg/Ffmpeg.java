// Helper of the replacements in stubs/ (LanSo's VideoEditor and AudioEditor, the video composers):
// runs Debian's ffmpeg and ffprobe (package ffmpeg) as child processes. Not outside code.
package stub.ffmpeg;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Ffmpeg {
    private static final String TAG = "Ffmpeg";
    /** The video encoder every re-encoding call uses. */
    public static final List<String> VIDEO_CODEC = Arrays.asList("-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p");

    public interface Progress {
        void onPercent(int percent);
    }

    /** What ffprobe tells of a media file; width, height and bit rates are 0 when unknown. */
    public static final class Probe {
        public double duration;
        public boolean hasVideo;
        public int width;
        public int height;
        public long videoBitRate;
        public long bitRate;
        /** null when the file has no audio stream. */
        public String audioCodec;
    }

    private Ffmpeg() {
    }

    /** null when ffprobe cannot read the file. */
    public static Probe probe(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        List<String> lines = exec(Arrays.asList("ffprobe", "-v", "error", "-show_entries",
                "format=duration,bit_rate:stream=codec_type,codec_name,width,height,bit_rate",
                "-of", "compact=p=0", path));
        if (lines == null) {
            return null;
        }
        Probe probe = new Probe();
        for (String line : lines) {
            String type = null;
            String codec = null;
            for (String pair : line.split("\\|")) {
                int eq = pair.indexOf('=');
                if (eq < 0) {
                    continue;
                }
                String key = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                if (key.equals("codec_type")) {
                    type = value;
                } else if (key.equals("codec_name")) {
                    codec = value;
                } else if (key.equals("width")) {
                    probe.width = (int) number(value);
                } else if (key.equals("height")) {
                    probe.height = (int) number(value);
                } else if (key.equals("duration")) {
                    probe.duration = number(value);
                } else if (key.equals("bit_rate")) {
                    if ("video".equals(type)) {
                        probe.videoBitRate = (long) number(value);
                    } else if (type == null) {
                        probe.bitRate = (long) number(value);
                    }
                }
            }
            if ("video".equals(type)) {
                probe.hasVideo = true;
            } else if ("audio".equals(type) && probe.audioCodec == null) {
                probe.audioCodec = codec;
            }
        }
        return probe.hasVideo || probe.audioCodec != null ? probe : null;
    }

    /**
     * Runs ffmpeg with the given arguments (the output file last) and reports the share of
     * durationS written so far. True when ffmpeg ends well and the output file is there.
     */
    public static boolean run(List<String> args, double durationS, Progress progress) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner",
                "-loglevel", "error", "-nostats", "-progress", "pipe:1"));
        command.addAll(args);
        File output = new File(args.get(args.size() - 1));
        File log = null;
        try {
            log = File.createTempFile("ffmpeg", ".log");
            Process process = new ProcessBuilder(command).redirectErrorStream(false)
                    .redirectError(log).start();
            int last = -1;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int percent = -1;
                    if (line.startsWith("out_time_us=") && durationS > 0) {
                        percent = (int) Math.min(99, number(line.substring(12)) / 1e4 / durationS);
                    } else if (line.equals("progress=end")) {
                        percent = 100;
                    }
                    if (percent > last && progress != null) {
                        last = percent;
                        progress.onPercent(percent);
                    }
                }
            }
            int code = process.waitFor();
            if (code != 0 || !output.isFile()) {
                Log.w(TAG, "ffmpeg " + command + " failed (" + code + "): "
                        + new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8));
                output.delete();
                return false;
            }
            return true;
        } catch (IOException e) {
            Log.w(TAG, "cannot run ffmpeg", e);
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        } finally {
            if (log != null) {
                log.delete();
            }
        }
    }

    private static List<String> exec(List<String> command) {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            List<String> lines = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
            return process.waitFor() == 0 ? lines : null;
        } catch (IOException e) {
            Log.w(TAG, "cannot run " + command.get(0), e);
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
