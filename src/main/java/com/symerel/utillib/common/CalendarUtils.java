/*
 * A static toolbox with no shared state, covering dp-to-pixel conversion, screen width, price and
 * date formatting, rounding and month lengths. It also handles recursive delete, plain file copy
 * and copying files into the shared media collections. saveVideoToAlbum and saveAudioToMusic both
 * go through saveToMedia, which uses MediaStore from Android Q onward and before that a plain file
 * copy plus a scan broadcast. Every stream copy goes through the private copy loop.
 */
package com.symerel.utillib.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The modules' shared helpers: dates and durations, sizes, files, the clipboard and the media
 * collections.
 */
public class CalendarUtils {

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 3 dp at density
        // 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same result as dpToPx under a second name.
     */
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A price with at most two decimals and no trailing zeros: 30 -> "30", 19.9 -> "19.9".
     */
    public static String formatPrice(float price) {
        // DecimalFormat rounds half-even and uses the default locale's decimal separator, so
        // 19.999 gives "20".
        return new DecimalFormat("0.##").format(price);
    }

    public static float round(float value, int digits) {
        // Going through Float.toString starts from the short decimal text rather than the float's
        // binary value, so round(1.005f, 2) sees "1.005" and rounds half up to 1.01.
        return new BigDecimal(Float.toString(value)).setScale(digits, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    public static String formatDate(long millis, String pattern) {
        // A new SimpleDateFormat is built on each call, so concurrent callers share no formatter;
        // the time is shown in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Minutes and seconds, "mm:ss"; minutes go past 59 rather than adding hours.
     */
    public static String formatDuration(long ms) {
        long seconds = ms / 1000;
        // Milliseconds are truncated: 3,725,000 ms is 3725 s and gives "62:05", and 999 ms gives
        // "00:00".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatTime(long ms) {
        return formatDuration(ms);
    }

    /**
     * month0 counts from 0 (January), as Calendar does.
     */
    public static int daysInMonth(int year, int month0) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time's fields so that only year, month and day 1 are set; in a
        // leap year, month0 1 gives 29.
        calendar.clear();
        calendar.set(year, month0, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteFile(File file) {
        // listFiles returns null for a plain file or an unreadable folder, which ends the
        // recursion; children go first because a folder is only removed once empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    public static void copyFile(String src, String dst) {
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            copy(in, out);
        } catch (IOException e) {
            // Errors are only printed, so the caller cannot tell whether dst was written.
            e.printStackTrace();
        }
    }

    /**
     * Adds the video to the shared Movies collection, where the gallery shows it.
     */
    public static void saveVideoToAlbum(Context context, String path) throws IOException {
        saveToMedia(context, path, MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                Environment.DIRECTORY_MOVIES, "video/mp4");
    }

    /**
     * Adds the audio file to the shared Music collection.
     */
    public static void saveAudioToMusic(Context context, String path) {
        try {
            // Any name not ending in ".mp3" is labelled audio/mp4.
            saveToMedia(context, path, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    Environment.DIRECTORY_MUSIC, path.endsWith(".mp3") ? "audio/mpeg" : "audio/mp4");
        } catch (IOException e) {
            // Unlike saveVideoToAlbum, failures here are printed rather than passed to the caller.
            e.printStackTrace();
        }
    }

    private static void saveToMedia(Context context, String path, Uri collection, String folder, String mimeType) throws IOException {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // RELATIVE_PATH places the new entry under the shared Movies or Music folder, named
            // after the source file.
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
            ContentResolver resolver = context.getContentResolver();
            Uri uri = resolver.insert(collection, values);
            if (uri == null) {
                // A null uri means the media provider did not create the entry; nothing has been
                // written yet.
                throw new IOException("cannot add " + file.getName() + " to " + folder);
            }
            try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                copy(in, out);
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(folder);
            dir.mkdirs();
            // The target keeps the source's file name, so an existing file of that name in the
            // folder is overwritten.
            File target = new File(dir, file.getName());
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target)) {
                copy(in, out);
            }
            // The scan broadcast makes the media scanner index the copied file so that galleries
            // list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).setData(Uri.fromFile(target)));
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // read returns 0 only for an empty buffer, so > 0 ends the loop at end of stream just as
        // != -1 would.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
