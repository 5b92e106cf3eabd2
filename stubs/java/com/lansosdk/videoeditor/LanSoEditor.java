// Replacement for LanSo's LanSoEditor (not served) that does the real work: the editing calls of
// VideoEditor and AudioEditor run Debian's ffmpeg, which needs no native library or licence. Only
// the members the app calls are here.
package com.lansosdk.videoeditor;

import android.content.Context;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public class LanSoEditor {
    private static final AtomicInteger COUNTER = new AtomicInteger();
    private static volatile String tempFileDir = System.getProperty("java.io.tmpdir");

    public static void initSDK(Context context, String licenceAssetName) {
    }

    public static void unInitSDK() {
    }

    /**
     * The folder every output file goes to; it is made here when missing.
     */
    public static void setTempFileDir(String dir) {
        new File(dir).mkdirs();
        tempFileDir = dir;
    }

    static String createFile(String suffix) {
        new File(tempFileDir).mkdirs();
        return new File(tempFileDir, System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + suffix).getAbsolutePath();
    }
}
