/*
 * Checks MainActivity's screen switching and its exit rule. The launch shows HomeFragment in
 * layout_content, and each bottom tab puts its own fragment in that container, identified by type
 * and by a visible text. Back exits only when the press comes within two seconds of the previous
 * press, by wall-clock time, which is why the test really sleeps.
 */
package com.symerel.appdemo.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.AppRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The launcher opens MainActivity on Home; the bottom tabs swap Function and Mine in; back
 * twice within 2 s exits, a first press only toasts.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public final AppRun.Fresh fresh = new AppRun.Fresh();


    @Test
    public void startsOnHomeAndTheTabsSwapTheScreens() {
        MainActivity main = AppRun.launch().get();
        assertTrue(content(main) instanceof HomeFragment);
        List<String> home = AppRun.texts(main.getWindow().getDecorView());
        // The list of visible texts goes into the failure message, so a missing label can be seen
        // directly.
        assertTrue(home.toString(), home.containsAll(List.of("台词本", "文件夹", "首页", "功能", "我的")));

        main.findViewById(R.id.er).performClick();
        AppRun.idle();
        assertTrue(content(main) instanceof ErFragment);
        assertNotNull(AppRun.textView(main.getWindow().getDecorView(), "视频链接提取"));

        main.findViewById(R.id.mine).performClick();
        AppRun.idle();
        assertTrue(content(main) instanceof MineFragment);
        assertNotNull(AppRun.textView(main.getWindow().getDecorView(), "登录/注册"));

        main.findViewById(R.id.home).performClick();
        AppRun.idle();
        assertTrue(content(main) instanceof HomeFragment);
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        MainActivity main = AppRun.launch().get();
        main.onBackPressed();
        assertEquals("再点击退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Too late (the app reads the wall clock): the second press only toasts again.
        Thread.sleep(2100);
        // Clearing the toast record means the next assertion can only pass on a new toast.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals("再点击退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // This press comes right after the previous one, well inside the two seconds, so the
        // activity finishes.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Fragment content(MainActivity main) {
        // The current tab's fragment always sits in layout_content, so its type shows which tab is
        // showing.
        return main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
    }
}
