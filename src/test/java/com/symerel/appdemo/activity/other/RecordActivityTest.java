/*
 * Exercises the camera screen on Robolectric's camera and media recorder shadows. The private
 * mCamera and mRecorder fields are read by reflection to check their state. Each test waits for
 * the texture view's surface before recording and advances the main looper's fake clock with
 * idle(seconds), so scrolling and the minimum recording length are timed without real waiting. The
 * tests cover a full session with style and rotation, a stop that comes too early, leaving the
 * screen mid-recording, and a recorder whose prepare fails through the FullStorage shadow.
 */
package com.symerel.appdemo.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eoberser.actorslines.R;
import com.symerel.appdemo.AppRun;
import com.symerel.appdemo.Prompters;
import com.symerel.appdemo.activity.main.MainActivity;
import com.symerel.appdemo.util.SaveDirHelper;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

/**
 * Recording with the prompter: a line's shoot action on the Lines page opens the camera
 * screen with the line over the preview, on Robolectric's camera and recorder.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActivityTest {
    @Rule
    public final AppRun.Fresh fresh = new AppRun.Fresh();

    @Before
    public void device() {
        // This runs before every test: camera, audio and storage permissions are granted so that
        // opening the camera and recorder is not refused.
        Prompters.device();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Test
    public void recordWithThePrompterFromTheLinesPage() {
        // A long line is used so that the scroll checks below have room to move.
        String text = Prompters.longLine("开拍。");
        ActivityController<MainActivity> main = Prompters.linesPage(Prompters.line("独白", text));
        Prompters.tapAction(main.get().getWindow().getDecorView(), "独白", R.id.layout_pai);
        ActivityController<RecordActivity> record = AppRun.follow(main, RecordActivity.class);
        RecordActivity screen = record.get();
        // The camera preview starts only once the texture view reports a surface.
        Prompters.surfaceAppears(screen.findViewById(R.id.texture_view));
        // The screen opens the front camera first. The back camera is reached only through iv_fb.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        Camera camera = ReflectionHelpers.getField(screen, "mCamera");
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(text, ((TextView) screen.findViewById(R.id.taici_view_text)).getText().toString());

        // iv_start toggles recording: this tap starts it and the later tap stops it.
        screen.findViewById(R.id.iv_start).performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(screen, "mRecorder");
        ShadowMediaRecorder recording = shadowOf(recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recording.getState());
        // The recorder must record from the same camera that is showing the preview.
        assertEquals(camera, recording.getCamera());
        File output = new File(recording.getOutputPath());
        assertEquals(SaveDirHelper.getSaveDir(), output.getParentFile());
        // The file name must be exactly 13 digits followed by .mp4, inside the save directory.
        assertTrue(output.getName(), output.getName().matches("\\d{13}\\.mp4"));
        ScrollView scroll = screen.findViewById(R.id.taici_view_scroll_view);
        // Three fake seconds let the prompter scroll while recording.
        idle(3);
        assertTrue(scroll.getScrollY() > 0);

        screen.findViewById(R.id.iv_start).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recording.getState());
        // Stopping releases the recorder, shows the saved path and broadcasts a media scan for the
        // new file.
        assertEquals("保存成功：" + output.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(output), scan.getData());
        assertTrue(shadowOf(camera).isPreviewing());
        int stopped = scroll.getScrollY();
        idle(1);
        // After stopping, one more second must leave the scroll position unchanged.
        assertEquals(stopped, scroll.getScrollY());

        screen.findViewById(R.id.iv_fb).performClick();
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        // Switching cameras releases the old Camera object and opens the back camera.
        assertTrue(shadowOf(camera).isReleased());

        // The prompter is the first child of layout_content. iv_visible toggles it and swaps the
        // icon.
        View prompter = ((ViewGroup) screen.findViewById(R.id.layout_content)).getChildAt(0);
        screen.findViewById(R.id.iv_visible).performClick();
        assertEquals(View.GONE, prompter.getVisibility());
        assertEquals(R.drawable.record_invisible, shadowOf(((ImageView) screen.findViewById(R.id.iv_visible)).getDrawable()).getCreatedFromResId());
        screen.findViewById(R.id.iv_visible).performClick();
        assertEquals(View.VISIBLE, prompter.getVisibility());

        // frame ratio 3:4
        screen.findViewById(R.id.tv_ratio).performClick();
        // Choosing 3:4 makes the preview's height width × 4 / 3, so a width of 720 gives 960. The
        // delta of 1 absorbs integer rounding.
        ShadowDialog.getLatestDialog().findViewById(R.id.ratio_dialog_radio_3).performClick();
        AppRun.idle();
        TextureView preview = screen.findViewById(R.id.texture_view);
        assertEquals(preview.getWidth() * 4 / 3, preview.getHeight(), 1);

        // text style (ZitiDialog, _1 keys)
        prompter.findViewById(R.id.taici_view_font).performClick();
        AppRun.idle();
        View style = ShadowDialog.getLatestDialog().findViewById(R.id.rv_text_color);
        ((RecyclerView) style).getChildAt(2).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.sb_text_size)).setProgress(20);
        TextView shown = screen.findViewById(R.id.taici_view_text);
        assertEquals(Color.parseColor("#f53131"), shown.getCurrentTextColor());
        assertEquals(28f, shown.getTextSize() / screen.getResources().getDisplayMetrics().density, 0.01f);
        assertEquals(Color.parseColor("#f53131"), (int) Paper.book().read("text_color_1"));
        assertEquals(20, (int) Paper.book().read("text_size_1"));
        ShadowDialog.getLatestDialog().dismiss();

        // prompter area (QuyuDialog): width 50 %
        prompter.findViewById(R.id.taici_view_change_size).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.sb_horizontal)).setProgress(30);
        AppRun.idle();
        View content = screen.findViewById(R.id.layout_content);
        assertEquals(content.getWidth() / 2, prompter.getWidth(), 1);
        assertEquals(0.5f, Paper.book().read("horizontal"), 0f);
        ShadowDialog.getLatestDialog().dismiss();

        // hide, then rotate: the screen is made again in landscape with its state
        screen.findViewById(R.id.iv_visible).performClick();
        prompter.findViewById(R.id.taici_view_rotate).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.getRequestedOrientation());
        // Robolectric does not change the configuration by itself, so the test applies the
        // landscape qualifier and runs the change, which recreates the activity.
        RuntimeEnvironment.setQualifiers("+land");
        record.configurationChange().visible();
        RecordActivity turned = record.get();
        assertTrue(turned != screen);
        // The new instance has its own texture view and must wait for a surface again.
        Prompters.surfaceAppears(turned.findViewById(R.id.texture_view));
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        View again = ((ViewGroup) turned.findViewById(R.id.layout_content)).getChildAt(0);
        // Both the chosen back camera and the hidden prompter carry over into the recreated
        // screen.
        assertEquals(View.GONE, again.getVisibility());
        TextureView wide = turned.findViewById(R.id.texture_view);
        // In landscape the 3:4 frame turns sideways, so the width is height × 4 / 3.
        assertEquals(wide.getHeight() * 4 / 3, wide.getWidth(), 1);
        TextView reread = turned.findViewById(R.id.taici_view_text);
        assertEquals(Color.parseColor("#f53131"), reread.getCurrentTextColor());
        assertEquals(28f, reread.getTextSize() / turned.getResources().getDisplayMetrics().density, 0.01f);
    }

    @Test
    public void aStopBeforeTwoSecondsIsRefused() {
        // The screen is built directly with a "text" extra, skipping the Lines page.
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class).putExtra("text", "幕启。")).setup().get();
        Prompters.surfaceAppears(screen.findViewById(R.id.texture_view));
        screen.findViewById(R.id.iv_start).performClick();
        ShadowMediaRecorder recording = shadowOf((MediaRecorder) ReflectionHelpers.getField(screen, "mRecorder"));
        // After one second the stop tap is ignored: recording continues, chr stays visible and no
        // scan broadcast is sent.
        idle(1);
        screen.findViewById(R.id.iv_start).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recording.getState());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.chr).getVisibility());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        // nor may the camera or the orientation change under the recorder
        screen.findViewById(R.id.iv_fb).performClick();
        assertEquals("录制中无法切换", ShadowToast.getTextOfLatestToast());
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        screen.findViewById(R.id.taici_view_rotate).performClick();
        assertEquals("录制中不能更改方向", ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, screen.getRequestedOrientation());

        // With one more second the recording has run two seconds, and the stop is accepted.
        idle(1);
        screen.findViewById(R.id.iv_start).performClick();
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recording.getState());
        assertEquals(View.GONE, screen.findViewById(R.id.chr).getVisibility());
    }

    @Test
    public void leavingTheScreenSavesTheRecordingAndGivesTheCameraBackUntilItReturns() {
        ActivityController<RecordActivity> record = Robolectric.buildActivity(RecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class).putExtra("text", "幕启。")).setup();
        Prompters.surfaceAppears(record.get().findViewById(R.id.texture_view));
        Camera camera = ReflectionHelpers.getField(record.get(), "mCamera");
        record.get().findViewById(R.id.iv_start).performClick();
        ShadowMediaRecorder recording = shadowOf((MediaRecorder) ReflectionHelpers.getField(record.get(), "mRecorder"));
        // Three seconds clear the two-second minimum, so pausing is not refused for being too
        // early.
        idle(3);
        record.pause(); // home, or a call
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, recording.getState());
        assertEquals("保存成功：" + recording.getOutputPath(), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(camera).isReleased());
        // Resuming alone brings back a new Camera that is previewing.
        record.resume();
        Camera again = ReflectionHelpers.getField(record.get(), "mCamera");
        assertTrue(again != camera && shadowOf(again).isPreviewing());
    }

    @Test
    @Config(shadows = FullStorage.class)
    public void aRecorderThatFailsToPrepareLeavesThePreviewAsBefore() {
        // prepare() is shadowed by FullStorage here, so starting a recording fails.
        RecordActivity screen = Robolectric.buildActivity(RecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class).putExtra("text", "幕启。")).setup().get();
        Prompters.surfaceAppears(screen.findViewById(R.id.texture_view));
        screen.findViewById(R.id.iv_start).performClick();
        Camera camera = ReflectionHelpers.getField(screen, "mCamera");
        // After the failed start the preview continues, chr stays hidden, the start icon is
        // unchanged and no recorder is kept.
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(View.GONE, screen.findViewById(R.id.chr).getVisibility());
        assertEquals(R.mipmap.record_start, shadowOf(((ImageView) screen.findViewById(R.id.iv_start)).getDrawable()).getCreatedFromResId());
        assertNull(ReflectionHelpers.getField(screen, "mRecorder"));
    }

    /** Storage that is full: the recorder cannot prepare its output file. */
    @Implements(MediaRecorder.class)
    public static class FullStorage extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void prepare() {
            // T is inferred as RuntimeException, which lets the checked IOException leave a method
            // that does not declare it.
            RecordActivityTest.<RuntimeException>throwUnchecked(new IOException("No space left on device"));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable e) throws T {
        throw (T) e;
    }

    /**
     * Advances the main looper's fake clock, running every posted task that falls due within the
     * given seconds.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
