/*
 * Resolves a Uri to a path a caller can open as a plain file. It asks the provider once for a
 * display name, falling back to a clock-based name, and then streams the content into the cache
 * directory under that name. Callers must handle a null result, which any failure during the copy
 * produces.
 */
package com.symerel.utillib.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked Uri into a file path: a file Uri gives its own path, a content Uri is copied into
 * the cache folder under its display name.
 */
public class UriUtils {

    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Fallback name of picked_ plus the current millisecond count, used when the provider
        // returns no row or a null display name.
        String name = "picked_" + System.currentTimeMillis();
        // Only DISPLAY_NAME is requested, so column 0 is that column; try-with-resources skips
        // close on a null cursor, and the check below tolerates one.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        // Two picks with the same display name map to the same cache file, and FileOutputStream
        // truncates it, so the later copy replaces the earlier one.
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read stops returning a positive count, and writes only
            // the n bytes actually read each round.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Any read or write failure is printed and turned into a null result instead of a
            // path.
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
