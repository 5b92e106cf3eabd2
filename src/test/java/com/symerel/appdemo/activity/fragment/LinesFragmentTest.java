/*
 * Tests the Lines page end to end against the app's Room database. Lines are inserted off the main
 * thread and the app is launched. Each step taps a row, follows the started editor or the settings
 * dialog, and waits until the list shows the change. Database queries after the steps confirm the
 * stored rows as well as the screen. The Fresh rule empties the database and Paper before and
 * after every test, so both tests start with no lines and no folders.
 */
package com.symerel.appdemo.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.AppRun;
import com.symerel.appdemo.activity.main.MainActivity;
import com.symerel.appdemo.activity.other.BookAddActivity;
import com.symerel.appdemo.data.File;
import com.symerel.appdemo.data.Taici;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The Lines page: a row opens the editor to save or delete the line, the row's settings sheet
 * deletes it or moves it into a folder.
 */
@RunWith(RobolectricTestRunner.class)
public class LinesFragmentTest {
    /**
     * Set by start(); screen is its decor view, which every row lookup searches.
     */
    private ActivityController<MainActivity> main;
    private View screen;

    @Rule
    public final AppRun.Fresh fresh = new AppRun.Fresh();

    @Test
    public void editSaveAndDeleteThroughTheEditorAndTheSheet() {
        start(line("第一场", "幕启。"), line("第二场", "灯暗。"));
        row("第一场").performClick();
        // The row click must have started BookAddActivity, and the editor arrives with the line's
        // content already filled in.
        BookAddActivity edit = AppRun.follow(main, BookAddActivity.class).get();
        assertEquals("幕启。", ((EditText) edit.findViewById(R.id.et_content)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_title)).setText("序幕");
        edit.findViewById(R.id.tv_add).performClick();
        // Saving finishes the editor; back then brings the main screen forward again before the
        // list is checked.
        AppRun.waitUntil(edit::isFinishing);
        AppRun.back(main);
        AppRun.waitUntil(() -> AppRun.textView(screen, "序幕") != null);
        assertNull(AppRun.textView(screen, "第一场"));
        // Still two lines, so editing renamed the first line instead of adding a new one.
        assertEquals(2, lines().size());

        row("序幕").performClick();
        BookAddActivity delete = AppRun.follow(main, BookAddActivity.class).get();
        delete.findViewById(R.id.tv_delete).performClick();
        AppRun.waitUntil(delete::isFinishing);
        // The delete button finishes the editor and shows the deleted toast.
        assertEquals("已删除", ShadowToast.getTextOfLatestToast());
        AppRun.back(main);
        AppRun.waitUntil(() -> AppRun.textView(screen, "序幕") == null);

        row("第二场").findViewById(R.id.tvsetting).performClick();
        // The latest dialog is the row's settings sheet; tvdel removes the line with no further
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvdel).performClick();
        AppRun.waitUntil(() -> AppRun.textView(screen, "第二场") == null);
        assertEquals(0, lines().size());
        // With no lines left, the page shows its empty hint text.
        assertNotNull(AppRun.textView(screen, "还没有台词，点右下角 + 添加"));
    }

    @Test
    public void moveALineIntoAFolder() {
        File folder = new File();
        folder.filename = "话剧";
        // The folder is saved before launch so the picker has it to list.
        AppRun.io(() -> AppRun.db().fileDao().insert(folder));
        start(line("独白", "生存还是毁灭。"));
        row("独白").findViewById(R.id.tvsetting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.takefile).performClick();
        // The folder picker is a PopupWindow, found through the application's shadow rather than
        // as a dialog.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AppRun.waitUntil(() -> AppRun.textView(picker, "话剧") != null);
        ((View) AppRun.textView(picker, "话剧").getParent()).performClick();
        AppRun.waitUntil(() -> AppRun.textView(screen, "独白") == null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Moving removes the line from the standalone table and stores it in the folder's taicis
        // list.
        assertEquals(0, lines().size());
        List<Taici> moved = AppRun.io(() -> AppRun.db().fileDao().query()).get(0).taicis;
        assertEquals(1, moved.size());
        assertEquals("生存还是毁灭。", moved.get(0).content);
    }

    /**
     * Needs at least one line, because the wait reads lines[0].title.
     */
    private void start(Taici... lines) {
        for (Taici taici : lines) {
            AppRun.io(() -> AppRun.db().taiciDao().insert(taici));
        }
        main = AppRun.launch();
        screen = main.get().getWindow().getDecorView();
        AppRun.waitUntil(() -> AppRun.textView(screen, lines[0].title) != null);
    }

    /** The shown row of the line with this title. */
    private View row(String title) {
        // The title text's direct parent is taken as the row; a title not on screen gives a
        // NullPointerException.
        return (View) AppRun.textView(screen, title).getParent();
    }

    private static List<Taici> lines() {
        return AppRun.io(() -> AppRun.db().taiciDao().query());
    }

    private static Taici line(String title, String content) {
        Taici taici = new Taici();
        taici.title = title;
        taici.content = content;
        taici.date = System.currentTimeMillis();
        return taici;
    }
}
