package com.symerel.videoeditorlib.graphics;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCacheSaver {
    public static File saveToCache(Context context, Bitmap bitmap) {
        File file = null;
        FileOutputStream outputStream = null;
        try {
            // The file is named by the current millisecond, so two saves within the same
            // millisecond write to the same file.
            file = new File(context.getCacheDir(), System.currentTimeMillis() + ".png");
            outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            // An IOException is only logged. The File is still returned and may then be missing or
            // incomplete.
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }
}
