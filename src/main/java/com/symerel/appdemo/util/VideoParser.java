/*
 * Finds the first web link in pasted text and fetches it with OkHttp on an RxJava IO thread. The
 * response body is streamed into a new .mp4 in the save folder, and the file's absolute path goes
 * to the callback on the main thread. A text without a link gets a toast at once and makes no
 * request. Any exception from the download, including a non-success status, becomes a toast
 * carrying its message.
 */
package com.symerel.appdemo.util;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Takes the text a user pasted (a share text or a bare link), downloads the video behind its first
 * http(s) link into the save folder, and hands the local path back on the main thread. A text
 * with no link, or a failed download, ends in a toast.
 */
public class VideoParser {
    /**
     * The link ends at whitespace, quotes, angle brackets, or a full-width comma or full stop, so
     * a link inside a share sentence stops before the punctuation that follows it.
     */
    private static final Pattern LINK = Pattern.compile("https?://[^\\s\"'<>，。]+");
    private static final VideoParser instance = new VideoParser();
    /**
     * One client serves every download, so its connection pool is reused across calls.
     */
    private final OkHttpClient client = new OkHttpClient();

    public interface Callback {
        void onParsed(String path);
    }

    public static VideoParser getInstance() {
        return instance;
    }

    public void parse(Context context, String text, Callback callback) {
        Matcher matcher = LINK.matcher(text);
        if (!matcher.find()) {
            Toast.makeText(context, "未找到视频链接", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first match is used; any later links in the same text are ignored.
        String url = matcher.group();
        // fromCallable defers the blocking download until subscription, and subscribeOn runs it on
        // the IO pool. observeOn brings both the path and any error back to the main thread, where
        // toasts and UI work are allowed.
        Observable.fromCallable(() -> download(url))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onParsed,
                        e -> Toast.makeText(context, "视频下载失败：" + e.getMessage(), Toast.LENGTH_SHORT).show());
    }

    private String download(String url) throws IOException {
        // The file is named by the current time in milliseconds; it is not created on disk until
        // the FileOutputStream below opens.
        File out = new File(SaveDirHelper.getSaveDir(), System.currentTimeMillis() + ".mp4");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            // A failed status throws before the output file is opened, so no empty file is left
            // behind; the message, for example "HTTP 404", ends up in the failure toast.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = body.byteStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[8192];
                int n;
                // Copies in 8 KB chunks until read returns -1 at the end of the body.
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                }
            } catch (IOException e) {
                // No half-written video is left in the save folder.
                out.delete();
                throw e;
            }
        }
        return out.getAbsolutePath();
    }
}
