/*
 * Opens the prompter board from a line on the Lines page and checks its scrolling in fake time:
 * play advances, a second play pauses and replay returns to the top. It then sets the style
 * through the dialog, checks the values saved under _2 keys, and checks that the board shows them
 * both before and after a rotation recreates it. assertBoardStyle holds the expected values shared
 * by both checks.
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.AppRun;
import com.symerel.appdemo.Prompters;
import com.symerel.appdemo.activity.main.MainActivity;

import io.paperdb.Paper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The prompter board: a line's board action on the Lines page opens the full-screen
 * scrolling text with its play, replay, style and rotate controls.
 */
@RunWith(RobolectricTestRunner.class)
public class TiciBoardActivityTest {
    @Rule
    public final AppRun.Fresh fresh = new AppRun.Fresh();

    @Test
    public void prompterBoardFromTheLinesPage() {
        String text = Prompters.longLine("幕启。");
        ActivityController<MainActivity> main = Prompters.linesPage(Prompters.line("独白", text));
        Prompters.tapAction(main.get().getWindow().getDecorView(), "独白", R.id.layout_tici);
        ActivityController<TiciBoardActivity> board = AppRun.follow(main, TiciBoardActivity.class);
        TiciBoardActivity screen = board.get();
        // The looper is run before the text is read. The board starts unscrolled.
        AppRun.idle();
        assertEquals(text, ((TextView) screen.findViewById(R.id.taici_view_text)).getText().toString());
        ScrollView scroll = screen.findViewById(R.id.taici_view_scroll_view);
        assertEquals(0, scroll.getScrollY());

        screen.findViewById(R.id.taici_view_play).performClick();
        // Two fake seconds of play must move the text down.
        idle(2);
        int played = scroll.getScrollY();
        assertTrue(played > 0);
        screen.findViewById(R.id.taici_view_play).performClick(); // pause
        idle(1);
        // While paused, a further second must leave the position where it was.
        assertEquals(played, scroll.getScrollY());
        screen.findViewById(R.id.taici_view_replay).performClick();
        // Replay returns to the top at once, without any looper time.
        assertEquals(0, scroll.getScrollY());
        screen.findViewById(R.id.taici_view_play).performClick();
        idle(1);
        assertTrue(scroll.getScrollY() > 0);
        // A fourth tap pauses again, so the board is still when the style dialog opens.
        screen.findViewById(R.id.taici_view_play).performClick();

        // text style (ZitiDialog, _2 keys): text and background colour, size, alpha, speed
        screen.findViewById(R.id.taici_view_font).performClick();
        AppRun.idle();
        // The dialog's root view is used to reach its other controls.
        View style = ShadowDialog.getLatestDialog().findViewById(R.id.rv_text_color).getRootView();
        ((RecyclerView) style.findViewById(R.id.rv_text_color)).getChildAt(1).performClick();
        ((RecyclerView) style.findViewById(R.id.rv_background_color)).getChildAt(0).performClick();
        ((SeekBar) style.findViewById(R.id.sb_text_size)).setProgress(30);
        ((SeekBar) style.findViewById(R.id.sb_alpha)).setProgress(100);
        ((SeekBar) style.findViewById(R.id.sb_speed)).setProgress(90);
        assertEquals(Color.BLACK, (int) Paper.book().read("text_color_2"));
        assertEquals(Color.WHITE, (int) Paper.book().read("background_color_2"));
        assertEquals(30, (int) Paper.book().read("text_size_2"));
        assertEquals(1f, Paper.book().read("alpha_2"), 0f);
        assertEquals(0.9f, Paper.book().read("scroll_speed_2"), 0f);
        ShadowDialog.getLatestDialog().dismiss();
        assertBoardStyle(screen);

        // rotate: the board is made again in landscape and reads its style back
        screen.findViewById(R.id.taici_view_rotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        RuntimeEnvironment.setQualifiers("+land");
        board.configurationChange().visible();
        AppRun.idle();
        // The configuration change must have produced a new activity, which then reads the saved
        // style back.
        assertTrue(board.get() != screen);
        assertEquals(text, ((TextView) board.get().findViewById(R.id.taici_view_text)).getText().toString());
        assertBoardStyle(board.get());
        board.get().findViewById(R.id.taici_view_rotate).performClick();
        // Rotate toggles the orientation: a second tap goes back to portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, board.get().getRequestedOrientation());
    }

    private static void assertBoardStyle(TiciBoardActivity screen) {
        TextView text = screen.findViewById(R.id.taici_view_text);
        assertEquals(Color.BLACK, text.getCurrentTextColor());
        assertEquals(38f, text.getTextSize() / screen.getResources().getDisplayMetrics().density, 0.01f);
        // The content view's background must be a ColorDrawable, otherwise the cast fails.
        assertEquals(Color.WHITE, ((ColorDrawable) screen.findViewById(R.id.taici_view_content).getBackground()).getColor());
    }

    /**
     * Advances the main looper's fake clock by the given seconds, running the tasks that fall due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
