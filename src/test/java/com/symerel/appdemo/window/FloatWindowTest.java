/*
 * Drives the floating prompter end to end under Robolectric. Tapping a line's float action asks
 * for the overlay permission, then opens the text window, whose play, settings, rotate, hide and
 * close controls are checked in turn. The panels are found as separate overlay windows through
 * Prompters.window by a view id they hold. Settings are written to Paper keys that a freshly built
 * text view reads back, so one test covers both the writing and the reading. Scrolling is checked
 * by advancing the main looper's clock with idle(seconds).
 */
package com.symerel.appdemo.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.AppRun;
import com.symerel.appdemo.Prompters;
import com.symerel.appdemo.activity.main.MainActivity;
import com.symerel.appdemo.custom.FloatWindowTaiciView;

import io.paperdb.Paper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;

/**
 * The floating prompter: a line's float action on the Lines page, through the reward gate and
 * the overlay permission, to the text window and its controls.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowTest {
    @Rule
    public final AppRun.Fresh fresh = new AppRun.Fresh();

    @Test
    public void floatingPrompterFromTheLinesPage() {
        String text = Prompters.longLine("独白开始。");
        ActivityController<MainActivity> main = Prompters.linesPage(Prompters.line("开场", "幕启，灯亮。"), Prompters.line("独白", text));
        // Taps the float action on the first line, "开场", so the window that opens should show that
        // line's text.
        Prompters.tapAction(main.get().getWindow().getDecorView(), "开场", R.id.layout_xuan);

        // the overlay permission's settings screen; the user allows it and comes back
        ShadowActivity.IntentForResult asked = shadowOf(main.get()).getNextStartedActivityForResult();
        // Without the permission, the first tap only starts the settings screen, and no overlay
        // exists yet.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertTrue(Prompters.windows().isEmpty());
        ShadowSettings.setCanDrawOverlays(true);
        // The result code is RESULT_CANCELED, yet the window still opens below, so the screen
        // reacts to the granted permission and not to the result code.
        shadowOf(main.get()).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        AppRun.idle();

        View window = Prompters.window(R.id.float_window_taici_view);
        assertEquals(1, Prompters.windows().size());
        TextView shown = window.findViewById(R.id.taici_view_text);
        assertEquals("幕启，灯亮。", shown.getText().toString());
        ScrollView scroll = window.findViewById(R.id.taici_view_scroll_view);
        ImageView play = window.findViewById(R.id.iv_play);
        play.performClick(); // plays; the short line has nothing to scroll
        assertEquals(R.mipmap.window_pause, shadowOf(play.getDrawable()).getCreatedFromResId());
        // One second of looper time is enough to show that the short line does not move.
        idle(1);
        assertEquals(0, scroll.getScrollY());

        // settings, lines tab: another saved line, which goes on playing
        window.findViewById(R.id.taici_view_font).performClick();
        AppRun.idle();
        // The settings panel is its own overlay window, found by its saved-lines list.
        View settings = Prompters.window(R.id.rv_taici);
        settings.findViewById(R.id.tv_taici).performClick();
        RecyclerView saved = settings.findViewById(R.id.rv_taici);
        // The saved list fills asynchronously, so this waits until a row shows the long line.
        AppRun.waitUntil(() -> AppRun.textView(saved, text) != null);
        ((View) AppRun.textView(saved, text).getParent()).performClick();
        assertEquals(text, shown.getText().toString());
        settings.findViewById(R.id.iv_close).performClick();
        assertNull(Prompters.window(R.id.rv_taici));
        // The panel is closed and playback was never paused, so two seconds of looper time must
        // scroll the long line by more than 20 px.
        idle(2);
        assertTrue(scroll.getScrollY() > 20);
        play.performClick(); // pause
        // While paused, the scroll offset must hold still across a further second.
        int paused = scroll.getScrollY();
        idle(1);
        assertEquals(paused, scroll.getScrollY());
        assertEquals(R.mipmap.window_start, shadowOf(play.getDrawable()).getCreatedFromResId());

        View content = window.findViewById(R.id.taici_view_content);
        // The rotate control toggles between 90 and 0 degrees on the content view, not on the
        // window.
        window.findViewById(R.id.taici_view_rotate).performClick();
        assertEquals(90f, content.getRotation(), 0f);
        window.findViewById(R.id.taici_view_rotate).performClick();
        assertEquals(0f, content.getRotation(), 0f);

        // collapse to the ball, and a tap on the ball brings the text back
        window.findViewById(R.id.taici_view_hide).performClick();
        // Hiding swaps the text window for the ball, so there is still exactly one overlay.
        assertEquals(1, Prompters.windows().size());
        View ball = Prompters.windows().get(0);
        assertTrue(ball instanceof ImageView);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap rather than a drag.
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(1, Prompters.windows().size());
        // The ball brings back the same view instance, so the text, scroll and play state survive
        // collapsing.
        assertTrue(Prompters.windows().get(0) == window);

        // Closing from the text window removes every overlay, leaving none.
        window.findViewById(R.id.tv_close).performClick();
        assertTrue(Prompters.windows().isEmpty());
    }

    @Test
    public void areaSliderMovesTheTextWindow() {
        // Grants the permission up front and opens the text window directly through the manager,
        // skipping the Lines page.
        ShadowSettings.setCanDrawOverlays(true);
        FloatWindowManager.getInstance(RuntimeEnvironment.getApplication()).showText();
        AppRun.idle();
        View window = Prompters.window(R.id.float_window_taici_view);
        WindowManager wm = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // The room is the display height less 300 dp in pixels, rounded. For example, an 800 px
        // display at density 1 gives a room of 500, so 40% puts the window at y 200.
        int room = wm.getDefaultDisplay().getHeight() - (int) (300 * window.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals(room * 40 / 100, y(window));

        window.findViewById(R.id.iv_area).performClick();
        View panel = Prompters.window(R.id.sb_area);
        SeekBar area = panel.findViewById(R.id.sb_area);
        // The slider opens at the window's current share of the room, not at a fixed default.
        assertEquals(40, area.getProgress()); // where the window sits
        assertEquals("40%", ((TextView) panel.findViewById(R.id.tv_area)).getText().toString());
        area.setProgress(100);
        // Each progress change moves the live window straight away. 100% puts it at the bottom of
        // the room.
        assertEquals(room, y(window));
        // The value is saved under "area", where later starts can read it.
        assertEquals(100, (int) Paper.book().read("area"));
        area.setProgress(0);
        assertEquals(0, y(window));
        assertEquals("0%", ((TextView) panel.findViewById(R.id.tv_area)).getText().toString());

        // collapsing to the ball takes the panel along (its slider would move a window not shown)
        window.findViewById(R.id.taici_view_hide).performClick();
        // Hiding removes the area panel, and the ball is the only window left.
        assertNull(Prompters.window(R.id.sb_area));
        assertEquals(1, Prompters.windows().size());
    }

    @Test
    public void settingsWindowWritesTheKeysTheTextWindowReadsBack() {
        ShadowSettings.setCanDrawOverlays(true);
        FloatWindowManager windows = FloatWindowManager.getInstance(RuntimeEnvironment.getApplication());
        windows.showText();
        // The settings panel can be opened straight from the manager while the text window is up.
        windows.showSetting();
        AppRun.idle();
        View panel = Prompters.window(R.id.rv_taici);
        ((RecyclerView) panel.findViewById(R.id.rv_text_color)).getChildAt(2).performClick();
        ((RecyclerView) panel.findViewById(R.id.rv_background_color)).getChildAt(6).performClick();
        SeekBar alpha = panel.findViewById(R.id.sb_alpha);
        // Alpha at the slider's maximum is stored as 1f.
        alpha.setProgress(alpha.getMax());
        ((SeekBar) panel.findViewById(R.id.sb_text_size)).setProgress(20);
        ((SeekBar) panel.findViewById(R.id.sb_speed)).setProgress(80);
        assertEquals(Color.parseColor("#f53131"), (int) Paper.book().read("text_color_3"));
        assertEquals(Color.parseColor("#313af5"), (int) Paper.book().read("background_color_3"));
        assertEquals(1f, Paper.book().read("alpha_3"), 0.001f);
        assertEquals(20, (int) Paper.book().read("text_size_3"));
        assertEquals(0.8f, Paper.book().read("scroll_speed_3"), 0f);
        View content = Prompters.window(R.id.float_window_taici_view).findViewById(R.id.taici_view_content);
        // At full alpha, the content background carries the chosen colour unchanged.
        assertEquals(Color.parseColor("#313af5"), ((ColorDrawable) content.getBackground()).getColor()); // opaque

        // the text window of the next start reads them back, and so does the panel
        FloatWindowTaiciView next = new FloatWindowTaiciView(RuntimeEnvironment.getApplication(), null);
        assertEquals(Color.parseColor("#f53131"), ((TextView) next.findViewById(R.id.taici_view_text)).getCurrentTextColor());
        assertEquals(Color.parseColor("#313af5"), ((ColorDrawable) next.findViewById(R.id.taici_view_content).getBackground()).getColor());
        assertEquals(20, next.getTextSize());
        assertEquals(0.8f, next.getScrollSpeed(), 0f);
        panel.findViewById(R.id.iv_close).performClick();
        // Reopening the panel shows the same views as before, which is why the old references are
        // checked, with the saved values restored.
        windows.showSetting();
        assertEquals(alpha.getMax(), alpha.getProgress());
        assertEquals("100%", ((TextView) panel.findViewById(R.id.tv_alpha)).getText().toString());
        assertEquals(80, ((SeekBar) panel.findViewById(R.id.sb_speed)).getProgress());
    }

    /**
     * Advances the main looper's clock by the given seconds, running every task that falls due,
     * such as scroll ticks.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * The window's position is the y of its WindowManager.LayoutParams, which is what the area
     * slider changes.
     */
    private static int y(View window) {
        return ((WindowManager.LayoutParams) window.getLayoutParams()).y;
    }
}
