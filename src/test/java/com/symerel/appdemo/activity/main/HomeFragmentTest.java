/*
 * Launches the app on its Home tab and checks three flows from the user's side. The "+" popup adds
 * a line through BookAddActivity, which checks for a title first and then for content, and the
 * line then appears on the lines page and in the database. The same popup, on the folders tab,
 * opens a naming popup that rejects an empty name. The banner opens SignInActivity with to_vip
 * while no USER_TOKEN is stored, and VipActivity once one is written to Paper.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.eoberser.actorslines.R;
import com.google.android.material.tabs.TabLayout;
import com.symerel.appdemo.AppRun;
import com.symerel.appdemo.activity.other.BookAddActivity;
import com.symerel.appdemo.data.File;
import com.symerel.appdemo.data.Taici;
import com.symerel.userlib.SignInActivity;
import com.symerel.userlib.VipActivity;

import io.paperdb.Paper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The Home tab: "+" adds a line or a folder; the banner opens the VIP page, through sign-in
 * when signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public final AppRun.Fresh fresh = new AppRun.Fresh();

    @Test
    public void addALineThatThenStandsOnTheLinesPage() {
        ActivityController<MainActivity> main = AppRun.launch();
        View screen = main.get().getWindow().getDecorView();
        // The empty-state text confirms that the fresh run starts with no lines.
        assertNotNull(AppRun.textView(screen, "还没有台词，点右下角 + 添加"));
        main.get().findViewById(R.id.fbadd).performClick();
        popup().findViewById(R.id.iv1).performClick();
        BookAddActivity add = AppRun.follow(main, BookAddActivity.class).get();

        add.findViewById(R.id.tv_add).performClick();
        // Title is checked before content, so an empty form reports only the missing title.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_title)).setText("第一场");
        add.findViewById(R.id.tv_add).performClick();
        assertEquals("请输入正文", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_content)).setText("幕启。她走向窗前。");
        add.findViewById(R.id.tv_add).performClick();
        // Saving finishes asynchronously, so the test waits for the screen to close before it
        // reads the toast.
        AppRun.waitUntil(add::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        AppRun.back(main);
        // The list refreshes after the return, so the new title is polled for.
        AppRun.waitUntil(() -> AppRun.textView(screen, "第一场") != null);
        assertNotNull(AppRun.textView(screen, "幕启。她走向窗前。"));
        List<Taici> lines = AppRun.io(() -> AppRun.db().taiciDao().query());
        assertEquals(1, lines.size());
        assertEquals("第一场", lines.get(0).title);
    }

    @Test
    public void newFolderNeedsANameAndIsListedOnTheFoldersPage() {
        ActivityController<MainActivity> main = AppRun.launch();
        View screen = main.get().getWindow().getDecorView();
        ((TabLayout) main.get().findViewById(R.id.tab)).getTabAt(1).select();
        AppRun.idle();
        assertNotNull(AppRun.textView(screen, "还没有文件夹，点右下角 + 新建"));
        main.get().findViewById(R.id.fbadd).performClick();
        popup().findViewById(R.id.iv2).performClick();
        // The naming popup replaces the menu popup, so it is fetched again after the iv2 tap.
        View naming = popup();
        naming.findViewById(R.id.tvwancheng).performClick();
        assertEquals("文件名不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) naming.findViewById(R.id.et_wenjianming)).setText("话剧");
        naming.findViewById(R.id.tvwancheng).performClick();
        AppRun.waitUntil(() -> AppRun.textView(screen, "话剧") != null);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<File> folders = AppRun.io(() -> AppRun.db().fileDao().query());
        assertEquals(1, folders.size());
        assertEquals("话剧", folders.get(0).filename);
        // A new folder is stored with no lines, and taicis is null rather than an empty list.
        assertNull(folders.get(0).taicis);
    }

    @Test
    public void bannerOpensVipThroughSignInWhenSignedOut() {
        ActivityController<MainActivity> main = AppRun.launch();
        main.get().findViewById(R.id.iv_banner).performClick();
        assertTrue(AppRun.started(main.get(), SignInActivity.class).getBooleanExtra("to_vip", false));

        // Any stored USER_TOKEN makes the banner skip sign-in.
        Paper.book().write("USER_TOKEN", "signed-in");
        main.get().findViewById(R.id.iv_banner).performClick();
        AppRun.started(main.get(), VipActivity.class);
    }

    private static View popup() {
        // Only the most recently shown popup is returned, so it must be fetched after the tap that
        // opens it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
