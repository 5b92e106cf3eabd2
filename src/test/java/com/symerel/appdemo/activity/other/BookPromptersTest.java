/*
 * Checks that a folder line's three actions each reach their prompter with the line's text: the
 * board, the recorder and the floating window. Camera, audio, storage and overlay permissions are
 * granted before folderPage builds the folder screen. The board and recorder are finished, and the
 * test goes back to the folder before the next tap, so each follow picks up the screen just opened
 * and each tap lands on the folder list.
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.AppRun;
import com.symerel.appdemo.Prompters;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/**
 * A folder's line opens the three prompters through the folder screen's own reward gate
 * and actions: the board and the recorder with the line, the floating window showing it.
 */
@RunWith(RobolectricTestRunner.class)
public class BookPromptersTest {
    @Rule
    public final AppRun.Fresh fresh = new AppRun.Fresh();

    @Test
    public void aFolderLineOpensThePrompters() {
        Prompters.device();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Overlay drawing is allowed so that the floating-window action can show its view.
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<BookActivity> book = Prompters.folderPage("话剧", Prompters.line("第三幕", "灯亮。"));
        View screen = book.get().getWindow().getDecorView();

        // tapAction finds the 第三幕 row and presses the action with the given id.
        Prompters.tapAction(screen, "第三幕", R.id.layout_tici);
        TiciBoardActivity board = AppRun.follow(book, TiciBoardActivity.class).get();
        assertEquals("灯亮。", ((TextView) board.findViewById(R.id.taici_view_text)).getText().toString());
        board.finish();
        // Finishing the board and going back restores the folder as the current screen for the
        // next tap.
        AppRun.back(book);

        Prompters.tapAction(screen, "第三幕", R.id.layout_pai);
        RecordActivity record = AppRun.follow(book, RecordActivity.class).get();
        // The main looper is run before the recorder's text is read.
        AppRun.idle();
        assertEquals("灯亮。", ((TextView) record.findViewById(R.id.taici_view_text)).getText().toString());
        record.finish();
        AppRun.back(book);

        Prompters.tapAction(screen, "第三幕", R.id.layout_xuan);
        // The floating window is not an activity, so it is looked up by its view id instead of
        // being followed.
        View window = Prompters.window(R.id.float_window_taici_view);
        assertNotNull(window);
        assertEquals("灯亮。", ((TextView) window.findViewById(R.id.taici_view_text)).getText().toString());
    }
}
