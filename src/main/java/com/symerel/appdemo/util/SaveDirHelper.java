/*
 * Returns the shared Movies folder on external storage, creating it and any missing parent folders
 * first, so callers can write into it straight away.
 */
package com.symerel.appdemo.util;

import android.os.Environment;

import java.io.File;

/**
 * Where the app saves videos (recordings, downloaded links): the public Movies folder, made when
 * missing.
 */
public class SaveDirHelper {
    public static File getSaveDir() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
