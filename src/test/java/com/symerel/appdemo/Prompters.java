/*
 * Sets up prompter scenarios in a fixed order. Lines or folders are inserted into the database off
 * the main thread first. The app is then launched and navigated until the first title is on
 * screen, and only then are rows tapped by title. device() must run before a recorder opens so
 * that the shadow camera and profile lookups find two cameras. surfaceAppears completes the
 * preview hand-off that Robolectric does not perform, and windows() reads overlay views from the
 * shadow window manager.
 */
package com.symerel.appdemo;

import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import com.eoberser.actorslines.R;
import com.google.android.material.tabs.TabLayout;
import com.symerel.appdemo.activity.main.MainActivity;
import com.symerel.appdemo.activity.other.BookActivity;
import com.symerel.appdemo.data.File;
import com.symerel.appdemo.data.Taici;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The prompter tests' runner: lines saved beforehand and the Lines page that lists them, the
 * device's part in the recorder (its cameras, the preview surface), and the overlay windows shown.
 */
public final class Prompters {
    private Prompters() {
    }

    public static Taici line(String title, String content) {
        Taici taici = new Taici();
        taici.title = title;
        taici.content = content;
        // The date comes from the clock, so two lines built within the same millisecond carry
        // equal dates.
        taici.date = System.currentTimeMillis();
        return taici;
    }

    /** A line long enough to scroll in any prompter. */
    public static String longLine(String first) {
        StringBuilder text = new StringBuilder(first);
        // The first text plus 60 numbered lines after it, 61 lines in all, each separated by a
        // line break.
        for (int i = 1; i <= 60; i++) {
            text.append("\n第").append(i).append("句台词。");
        }
        return text.toString();
    }

    /** The app launched on its Lines page with these lines saved. */
    public static ActivityController<MainActivity> linesPage(Taici... lines) {
        // Each line is saved in its own io call, in argument order, before the app launches.
        for (Taici taici : lines) {
            AppRun.io(() -> AppRun.db().taiciDao().insert(taici));
        }
        ActivityController<MainActivity> main = AppRun.launch();
        View screen = main.get().getWindow().getDecorView();
        // Waits for the first line's title, so at least one line is required; an empty array
        // throws ArrayIndexOutOfBoundsException here.
        AppRun.waitUntil(() -> AppRun.textView(screen, lines[0].title) != null);
        return main;
    }

    /** A folder holding these lines, saved beforehand, opened from the Folders page. */
    public static ActivityController<BookActivity> folderPage(String name, Taici... lines) {
        File folder = new File();
        folder.filename = name;
        // The lines are stored in the folder's own taicis list; only the folder is inserted, not
        // the lines as separate rows.
        folder.taicis = new ArrayList<>(Arrays.asList(lines));
        AppRun.io(() -> AppRun.db().fileDao().insert(folder));
        // After launch, tab 1 is selected to reach the page that lists folders, and the folder
        // name must be shown before its row is clicked.
        ActivityController<MainActivity> main = AppRun.launch();
        ((TabLayout) main.get().findViewById(R.id.tab)).getTabAt(1).select();
        View home = main.get().getWindow().getDecorView();
        AppRun.waitUntil(() -> AppRun.textView(home, name) != null);
        ((View) AppRun.textView(home, name).getParent()).performClick();
        // The click went to the folder name's direct parent taken as its row; it must have started
        // BookActivity, which follow asserts before building it.
        ActivityController<BookActivity> book = AppRun.follow(main, BookActivity.class);
        View screen = book.get().getWindow().getDecorView();
        AppRun.waitUntil(() -> AppRun.textView(screen, lines[0].title) != null);
        return book;
    }

    /** Taps an action (layout_xuan, layout_pai, layout_tici) on the shown row of this line. */
    public static void tapAction(View screen, String title, int action) {
        // Assumes the row is the title text's direct parent and holds the action view; a title not
        // on screen gives a NullPointerException.
        View row = (View) AppRun.textView(screen, title).getParent();
        row.findViewById(action).performClick();
        AppRun.idle();
    }

    /** The views the app shows in overlay windows now. */
    public static List<View> windows() {
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        List<View> shown = new ArrayList<>();
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            // Only views added with TYPE_APPLICATION_OVERLAY count, so dialogs and popups are left
            // out.
            if (((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) {
                shown.add(view);
            }
        }
        return shown;
    }

    /** The overlay window that shows a view with this id, or null. */
    public static View window(int id) {
        for (View view : windows()) {
            // Matches a window whose root has the id or that holds a descendant with it; the first
            // such window in the manager's order is returned.
            if (view.getId() == id || view.findViewById(id) != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * The device: shared storage, a back camera (0) and a front one (1), both with a 1080p
     * recording profile.
     */
    public static void device() {
        ShadowEnvironment.addExternalDir("emulated");
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // facing takes the id, so 0 is CAMERA_FACING_BACK and 1 is CAMERA_FACING_FRONT.
            info.facing = id;
            info.orientation = id == 0 ? 90 : 270;
            ShadowCamera.addCameraInfo(id, info);
            // Both cameras get the same 1080p profile, so either facing can record at that
            // quality.
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_1080P, ShadowCamcorderProfile.createProfile(
                    30, CamcorderProfile.QUALITY_1080P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                    17000000, 30, 1920, 1080, MediaRecorder.AudioEncoder.AAC, 96000, 48000, 2));
        }
    }

    /**
     * The device's part once the preview is on screen: the window manager tells the views their
     * window shows (Robolectric's windows stay hidden; the ones it marks visible redraw the preview
     * without end), and the preview's surface appears (Robolectric draws no texture layer, so the
     * surface the display would make is handed to the view and announced).
     */
    public static void surfaceAppears(TextureView view) {
        // Waits for layout so the width and height handed to the listener are the view's real,
        // non-zero size.
        AppRun.waitUntil(() -> view.getWidth() > 0);
        view.getRootView().dispatchWindowVisibilityChanged(View.VISIBLE);
        SurfaceTexture texture = new SurfaceTexture(0);
        // The texture is set on the view before the listener hears of it, so the app can read it
        // back from the view inside onSurfaceTextureAvailable.
        view.setSurfaceTexture(texture);
        TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
        // A null listener means the screen has not registered for the preview yet, and the helper
        // fails here instead of continuing.
        assertNotNull(listener);
        listener.onSurfaceTextureAvailable(texture, view.getWidth(), view.getHeight());
        AppRun.idle();
    }
}
