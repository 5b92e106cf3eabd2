/*
 * Writes a bitmap into the app's cache directory as a PNG and returns the file, which is named
 * after the current time in milliseconds.
 */
package com.symerel.videoeditorlib.graphics;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCacheSaver {
    public static File saveToCache(Context context, Bitmap bitmap) throws IOException {
        File file = null;
        FileOutputStream outputStream = null;
        try {
            file = new File(context.getCacheDir(), System.currentTimeMillis() + ".png");
            outputStream = new FileOutputStream(file);
            // compress reports failure by returning false, so that case is turned into an
            // IOException. PNG is lossless and ignores the quality value of 100.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                throw new IOException("图片保存失败");
            }
            outputStream.flush();
        } catch (IOException e) {
            // A file that could not be written whole is not returned; the caller gets the error.
            throw e;
        } finally {
            if (outputStream != null) {
                try {
                    // A failure while closing is only printed, and the file is still returned.
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
