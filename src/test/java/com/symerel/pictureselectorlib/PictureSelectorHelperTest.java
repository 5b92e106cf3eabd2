/*
 * Runs the picture helper through the library's own picker activities, backed by a fake media
 * provider. The provider serves two images or two videos, depending on the selection args. pick()
 * takes the intent the helper started, builds the picker from it, waits for the grid to load,
 * ticks cells in order and confirms. Each test then checks the paths handed to the helper's
 * callback. setUp writes the four files that the provider's rows point to, and grants the storage
 * and camera permissions.
 */
package com.symerel.pictureselectorlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The picker through the real PictureSelector screens: the gallery is a media provider with two
 * images and two videos; the user ticks items and confirms; the helper hands on their file paths.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureSelectorHelperTest {
    /**
     * Static so the provider, which Robolectric builds on its own, can reach the cache dir that
     * setUp chose.
     */
    private static File dir;

    /** MediaStore's files table, as the picker's loader queries it (media_type 1 image, 3 video). */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The loader passes its paging limit and selection through the Bundle keys that
            // ContentResolver uses.
            String limit = args == null ? null : args.getString("android:query-arg-sql-limit");
            String[] selectionArgs = args == null ? null : args.getStringArray("android:query-arg-sql-selection-args");
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "width", "height",
                    "duration", "_size", "bucket_display_name", "_display_name", "bucket_id", "date_added", "count"});
            // Only the first page, whose limit ends in "offset 0", returns rows, so any later page
            // comes back empty.
            if (limit != null && !limit.endsWith("offset 0")) {
                return cursor; // one page only
            }
            // A "3" among the selection args marks a video query. Anything else, including no
            // args, gets images.
            boolean video = selectionArgs != null && Arrays.asList(selectionArgs).contains("3");
            for (int i = 1; i <= 2; i++) {
                String name = (video ? "clip" : "photo") + i + (video ? ".mp4" : ".jpg");
                // Images get ids 1 and 2 and videos get 11 and 12, so the two kinds never share an
                // id. The rows point at the files written in setUp.
                cursor.addRow(new Object[]{(video ? 10 : 0) + i, new File(dir, name).getPath(), video ? "video/mp4" : "image/jpeg",
                        10, 10, video ? 5000L : 0L, 4096L, "Camera", name, 1L, 1L, 2});
            }
            return cursor;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The older query form delegates with no Bundle, which yields the first page of
            // images.
            return query(uri, projection, (Bundle) null, null);
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private AppCompatActivity host;

    @Before
    public void setUp() throws IOException {
        dir = RuntimeEnvironment.getApplication().getCacheDir();
        for (String name : new String[]{"photo1.jpg", "photo2.jpg", "clip1.mp4", "clip2.mp4"}) {
            Files.write(new File(dir, name).toPath(), new byte[4096]);
        }
        // Registers the provider under the "media" authority, which is where the picker's loader
        // sends its queries.
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Opens the picker the helper started, ticks the given grid cells (0 is the camera) and confirms. */
    private PictureSelectorActivity pick(int... cells) throws InterruptedException {
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), started.getComponent().getClassName());
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, started).setup().get();
        RecyclerView grid = picker.findViewById(R.id.picture_recycler);
        // Waits up to about 2.5 s, in 50 ms steps, for at least three cells to be laid out.
        for (int i = 0; i < 50 && grid.getChildCount() < 3; i++) {
            Thread.sleep(50); // the loader queries on its own thread and hands back on the main one
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int cell : cells) {
            // Each tick is idled on its own, so the selection order the picker records follows the
            // order of the cells argument.
            grid.getLayoutManager().findViewByPosition(cell).findViewById(R.id.btnCheck).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        picker.findViewById(R.id.picture_tv_ok).performClick();
        // Confirming hands the result back asynchronously, so this polls up to about 1 s for the
        // picker to finish.
        for (int i = 0; i < 20 && !picker.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return picker;
    }

    @Test
    public void selectImageHandsOnThePickedFilePath() throws Exception {
        String[] picked = new String[1];
        Thread.sleep(850); // PictureSelector ignores an open within 800 ms of the last one
        PictureSelectorHelper.selectImage(host, true, path -> picked[0] = path);
        // With the camera cell at 0, cell 2 is the second image.
        PictureSelectorActivity picker = pick(2);

        assertEquals(new File(dir, "photo2.jpg").getPath(), picked[0]);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void selectVideosHandsOnEveryPickedPathInOrder() throws Exception {
        Fragment fragment = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(fragment, "splice").commitNow();
        List<String> picked = new ArrayList<>();
        Thread.sleep(850);
        // The paths are appended to the list by the callback.
        PictureSelectorHelper.selectVideos(fragment, false, 1, 9, picked::addAll);
        // Cell 0 is clip1 here, so the grid starts with the media and has no camera cell.
        pick(1, 0);

        // Paths arrive in the order they were ticked, clip2 then clip1, not in grid order.
        assertEquals(Arrays.asList(new File(dir, "clip2.mp4").getPath(), new File(dir, "clip1.mp4").getPath()), picked);
    }
}
