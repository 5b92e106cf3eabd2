// Replacement for the Baidu OCR SDK (a cloud service, not served) that does the work locally:
// the image goes to Debian's tesseract (packages tesseract-ocr, tesseract-ocr-chi-sim,
// tesseract-ocr-eng) and each recognised line comes back as one WordSimple. Only the members the
// app calls are here. Callbacks run on a worker thread, as with the cloud SDK.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OCR {
    private static final String LANGUAGES = "chi_sim+eng";
    // Tesseract puts a space between Chinese characters; a line keeps them joined.
    private static final String CJK_GAP = "(?<=[\\u3000-\\u9fff\\uff00-\\uffef]) +(?=[\\u3000-\\u9fff\\uff00-\\uffef])";
    private static OCR instance;
    private volatile String sessionToken;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /**
     * Opens a local recognition session. No licence file or cloud account is involved: the token
     * only names this session, and it is given when the tesseract engine is installed.
     */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        new Thread(() -> {
            if (findTesseract() == null) {
                listener.onError(new OCRError("tesseract is not installed"));
                return;
            }
            synchronized (this) {
                if (sessionToken == null) {
                    sessionToken = "local-" + UUID.randomUUID();
                }
            }
            listener.onResult(new AccessToken(sessionToken));
        }, "ocr-init").start();
    }

    /**
     * Where the cloud SDK sends the image to Baidu's service, this worker runs tesseract through
     * recognize and reports any OCRError through onError, otherwise the recognised lines through
     * onResult.
     */
    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        new Thread(() -> {
            GeneralResult result;
            try {
                result = new GeneralResult(recognize(params));
            } catch (OCRError e) {
                listener.onError(e);
                return;
            }
            listener.onResult(result);
        }, "ocr-recognize").start();
    }

    private List<WordSimple> recognize(GeneralBasicParams params) {
        if (sessionToken == null) {
            throw new OCRError("no session: call initAccessToken first");
        }
        File image = params.getImageFile();
        if (image == null || !image.isFile() || !image.canRead()) {
            throw new OCRError("cannot read image: " + image);
        }
        File out = null;
        try {
            out = File.createTempFile("ocr", "");
            // Page segmentation 1 detects the orientation first; 3 takes the page as it is.
            Process process = new ProcessBuilder(findTesseract().getPath(), image.getPath(), out.getPath(),
                    "-l", LANGUAGES, "--psm", params.isDetectDirection() ? "1" : "3")
                    .redirectErrorStream(true).start();
            String log = readAll(process.getInputStream());
            if (process.waitFor() != 0) {
                throw new OCRError("cannot read image: " + log.trim());
            }
            // Tesseract writes its text to the output base name plus .txt, so that file is read
            // here and deleted in finally, together with the empty temp file.
            File text = new File(out.getPath() + ".txt");
            List<WordSimple> words = new ArrayList<>();
            String lines;
            try (InputStream in = new FileInputStream(text)) {
                lines = readAll(in);
            }
            for (String line : lines.split("\n")) {
                // For example, a tesseract line "你 好 ok" becomes "你好 ok"; lines left empty are
                // dropped.
                line = line.trim().replaceAll(CJK_GAP, "");
                if (!line.isEmpty()) {
                    words.add(new WordSimple(line));
                }
            }
            return words;
        } catch (OCRError e) {
            throw e;
        } catch (Exception e) {
            throw new OCRError("recognition failed: " + e.getMessage());
        } finally {
            if (out != null) {
                out.delete();
                new File(out.getPath() + ".txt").delete();
            }
        }
    }

    private static File findTesseract() {
        String path = System.getenv("PATH");
        for (String dir : (path == null ? "/usr/bin" : path).split(File.pathSeparator)) {
            File exe = new File(dir, "tesseract");
            if (exe.canExecute()) {
                return exe;
            }
        }
        return null;
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
