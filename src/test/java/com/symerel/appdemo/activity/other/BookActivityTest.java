/*
 * Drives a folder's screen through the running app under Robolectric. openFolder seeds an empty
 * folder in the database, launches the app and taps into that folder, then leaves the shared book
 * controller and its decor view in fields that later steps read. Adds and edits go through
 * BookAddFileActivity, and save() waits for the editor to close and for the folder list to show
 * the title. The picture test renders a real image and passes it through the picker listener and
 * the text-recognition screen. It then hands that screen's result back to the folder screen by
 * hand.
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eoberser.actorslines.R;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.symerel.appdemo.AppRun;
import com.symerel.appdemo.Prompters;
import com.symerel.appdemo.activity.main.MainActivity;
import com.symerel.appdemo.data.File;
import com.symerel.appdemo.data.Taici;
import com.symerel.baiduocrlib.ImageToTextActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A folder's screen, opened from the Folders page: add (from the empty view and the menu), edit
 * and delete its lines; the menu's picture to line.
 */
@RunWith(RobolectricTestRunner.class)
public class BookActivityTest {
    /**
     * Each test gets a fresh folder for page.txt and the rendered image, and the folder is deleted
     * afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Only openFolder sets book and screen, so a test must call it before save() or any check that
     * reads these fields.
     */
    private ActivityController<BookActivity> book;
    private View screen;

    @Rule
    public final AppRun.Fresh fresh = new AppRun.Fresh();

    @Test
    public void addEditAndDeleteLinesInAFolder() {
        openFolder();
        // The empty-state text shows that the folder opened and holds no lines yet.
        assertNotNull(AppRun.textView(screen, "这个文件夹还没有台词"));
        // The first line is added from the empty view's button and the second from the menu, so
        // both entry points are covered.
        book.get().findViewById(R.id.empty_no_data_go_to_create).performClick();
        save(AppRun.follow(book, BookAddFileActivity.class).get(), "第一幕", "幕启。");
        book.get().findViewById(R.id.iv_menu).performClick();
        // popup() reads the most recently shown popup window, so the menu tap must come directly
        // before it.
        popup().findViewById(R.id.tv_add).performClick();
        save(AppRun.follow(book, BookAddFileActivity.class).get(), "第二幕", "灯暗。");
        assertNotNull(AppRun.textView(screen, "第一幕"));

        ((View) AppRun.textView(screen, "第一幕").getParent()).performClick();
        // Tapping a row's parent opens the same editor class, prefilled with that line's content
        // as the next assertion shows.
        BookAddFileActivity edit = AppRun.follow(book, BookAddFileActivity.class).get();
        assertEquals("幕启。", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        // Only the title changes. If 第一幕 is gone while 第二幕 stays, the edit replaced the line
        // rather than adding a new one.
        save(edit, "序幕", "幕启。");
        assertNull(AppRun.textView(screen, "第一幕"));
        assertNotNull(AppRun.textView(screen, "第二幕"));

        ((View) AppRun.textView(screen, "第二幕").getParent()).performClick();
        BookAddFileActivity delete = AppRun.follow(book, BookAddFileActivity.class).get();
        delete.findViewById(R.id.tv_delete).performClick();
        // The editor closes asynchronously, so the toast is checked only after it is finishing.
        AppRun.waitUntil(delete::isFinishing);
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        AppRun.back(book);
        // The list refreshes after returning, so the test waits for the deleted row to disappear
        // rather than checking at once.
        AppRun.waitUntil(() -> AppRun.textView(screen, "第二幕") == null);

        // The only folder is the one seeded here. Two adds minus one delete leave one stored line,
        // carrying the edited title.
        List<Taici> stored = AppRun.io(() -> AppRun.db().fileDao().query()).get(0).taicis;
        assertEquals(1, stored.size());
        assertEquals("序幕", stored.get(0).title);
        assertNotNull(AppRun.textView(screen, "序幕"));
    }

    @Test
    public void pictureToLineFromTheMenu() throws Exception {
        openFolder();
        book.get().findViewById(R.id.iv_menu).performClick();
        Thread.sleep(850); // PictureSelector ignores an open within 800 ms of the last one
        popup().findViewById(R.id.tv_pai).performClick();
        // The picker must have been started before its static listener is fed a result.
        AppRun.started(book.get(), PictureSelectorActivity.class);
        LocalMedia picked = new LocalMedia();
        picked.setPath(drawText("Exit stage left").getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked)); // the user picks it

        // Robolectric only records started activities, so the test builds the recognition screen
        // itself from the recorded intent.
        Intent ocr = shadowOf(book.get()).getNextStartedActivityForResult().intent;
        assertEquals(ImageToTextActivity.class.getName(), ocr.getComponent().getClassName());
        ImageToTextActivity reader = org.robolectric.Robolectric.buildActivity(ImageToTextActivity.class, ocr).setup().get();
        TextView text = reader.findViewById(com.symerel.baiduocrlib.R.id.tv_content);
        // Recognition fills tv_content asynchronously, and iv_edit is pressed only after text
        // appears.
        AppRun.waitUntil(() -> text.length() > 0);
        reader.findViewById(com.symerel.baiduocrlib.R.id.iv_edit).performClick();
        assertTrue(reader.isFinishing());
        // The reader's result code and intent are delivered to the folder screen against the same
        // intent that started the reader.
        shadowOf(book.get()).receiveResult(ocr, shadowOf(reader).getResultCode(), shadowOf(reader).getResultIntent());

        BookAddActivity add = AppRun.follow(book, BookAddActivity.class).get();
        // trim() drops the trailing line break that the recognised text ends with.
        assertEquals("Exit stage left", ((EditText) add.findViewById(R.id.et_content)).getText().toString().trim());
    }

    @Test
    public void theShootingAndBoardModesListTheLinesTheirToastAsksFor() {
        File folder = new File();
        folder.filename = "话剧";
        folder.taicis = new ArrayList<>(Collections.singletonList(Prompters.line("独白", "幕启。")));
        AppRun.io(() -> AppRun.db().fileDao().insert(folder));
        // The folder is read back so the intent carries the copy the database returns, not the one
        // built above.
        File stored = AppRun.io(() -> AppRun.db().fileDao().query()).get(0);
        // The toasts are indexed by type - 1, which holds only while SHOOT is 1 and TI_CI_BOARD is
        // 2. For example, SHOOT gives toasts[0].
        String[] toasts = {"请点击一条台词进入拍摄！", "请点击一条台词进入提词板！"};
        for (int type : new int[]{BookActivity.SHOOT, BookActivity.TI_CI_BOARD}) {
            Intent open = new Intent(RuntimeEnvironment.getApplication(), BookActivity.class)
                    .putExtra("type", type).putExtra("file", stored);
            // Each mode is built directly from an intent with the type and file extras, skipping
            // navigation.
            View shown = org.robolectric.Robolectric.buildActivity(BookActivity.class, open).setup().get().getWindow().getDecorView();
            assertEquals(toasts[type - 1], ShadowToast.getTextOfLatestToast());
            // The line list fills after setup, so the row is awaited before the final check.
            AppRun.waitUntil(() -> AppRun.textView(shown, "独白") != null);
            assertNotNull(AppRun.textView(shown, "独白"));
        }
    }

    /** A folder made beforehand, opened from the Folders page of the launched app. */
    private void openFolder() {
        File folder = new File();
        folder.filename = "话剧";
        AppRun.io(() -> AppRun.db().fileDao().insert(folder));
        // Tab index 1 is selected to reach the page that lists folders.
        ActivityController<MainActivity> main = AppRun.launch();
        ((TabLayout) main.get().findViewById(R.id.tab)).getTabAt(1).select();
        View home = main.get().getWindow().getDecorView();
        AppRun.waitUntil(() -> AppRun.textView(home, "话剧") != null);
        ((View) AppRun.textView(home, "话剧").getParent()).performClick();
        book = AppRun.follow(main, BookActivity.class);
        screen = book.get().getWindow().getDecorView();
        // The method returns only once the folder's empty list has loaded, so callers start from a
        // known state.
        AppRun.waitUntil(() -> AppRun.textView(screen, "这个文件夹还没有台词") != null);
    }

    /** Fills the editor, saves, and comes back to the folder once its list shows the title. */
    private void save(BookAddFileActivity editor, String title, String content) {
        ((EditText) editor.findViewById(R.id.et_title)).setText(title);
        ((EditText) editor.findViewById(R.id.et_content)).setText(content);
        // tv_add saves the editor. A successful save is confirmed by the editor finishing and by
        // the toast.
        editor.findViewById(R.id.tv_add).performClick();
        AppRun.waitUntil(editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The test returns to the folder screen before waiting for the title, because the list
        // updates there.
        AppRun.back(book);
        AppRun.waitUntil(() -> AppRun.textView(screen, title) != null);
    }

    private static View popup() {
        // The content view of the application's latest popup holds the menu items that callers
        // look up by id.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A picture of the text, rendered by tesseract's text2image (Debian's tesseract-ocr). */
    private java.io.File drawText(String text) throws Exception {
        // newFile fails if page.txt already exists, so drawText can run only once per test.
        java.io.File page = tmp.newFile("page.txt");
        Files.write(page.toPath(), text.getBytes(StandardCharsets.UTF_8));
        // text2image writes base.tif. The log file shares the same base path.
        String base = new java.io.File(tmp.getRoot(), "page").getPath();
        Process process = new ProcessBuilder("text2image", "--text=" + page, "--outputbase=" + base,
                "--font=DejaVu Sans", "--fonts_dir=/usr/share/fonts", "--ptsize=24", "--xsize=1200",
                "--ysize=400", "--margin=40", "--fontconfig_tmpdir=" + tmp.getRoot())
                .redirectErrorStream(true).redirectOutput(new java.io.File(base + ".log")).start();
        // A non-zero exit fails the test here instead of later, at a missing image.
        assertEquals(0, process.waitFor());
        return new java.io.File(base + ".tif");
    }
}
