/*
 * Exercises the voice-to-text screen. The speech engine is fed from a text file named in a system
 * property, and the RECORD_AUDIO permission is granted or denied through Robolectric. The tests
 * follow the recording timer and the heard text, the stop and done result, how the timer behaves
 * after the screen is destroyed, and the denied path that opens app settings. Because the input
 * property is global, it is cleared after every test.
 */
package com.symerel.baiduyuyinlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.baidu.speech.EventManagerFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Voice to text as ToolActivity starts it: record asks for RECORD_AUDIO, the heard text shows
 * while recording, and done returns it as "result".
 */
@RunWith(RobolectricTestRunner.class)
public class AudioToTextActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearInput() {
        // Clears the property so a file set by one test does not feed the next.
        System.clearProperty(EventManagerFactory.INPUT_PROPERTY);
    }

    @Test
    public void grantedRecordsStopsAndReturnsTheHeardText() throws Exception {
        File speech = tmp.newFile("speech.txt");
        Files.write(speech.toPath(), "To be or not to be".getBytes(StandardCharsets.UTF_8));
        // Points the engine's input at the file, so its sentence is what the screen should show as
        // heard.
        System.setProperty(EventManagerFactory.INPUT_PROPERTY, speech.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity activity = Robolectric.buildActivity(AudioToTextActivity.class).setup().get();
        TextView info = activity.findViewById(R.id.tv_info);
        TextView content = activity.findViewById(R.id.tv_content);

        activity.findViewById(R.id.iv_play).performClick();
        // Right after the tap, the timer reads zero before any tick has run.
        assertEquals("正在录音：00:00", info.getText().toString());
        // Polls for up to 100 rounds of 50 ms, about 5 s, until the first second ticks over.
        for (int i = 0; i < 100 && info.getText().toString().endsWith("00:00"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("正在录音：00:01", info.getText().toString());
        // The heard text is shown while recording is still running.
        assertEquals("To be or not to be", content.getText().toString());

        activity.findViewById(R.id.iv_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second tap stops recording and puts the idle prompt back.
        assertEquals("点击开始录音", info.getText().toString());
        activity.findViewById(R.id.iv_edit).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("To be or not to be", shadowOf(activity).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void leavingWhileRecordingStopsTheTimer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<AudioToTextActivity> screen = Robolectric.buildActivity(AudioToTextActivity.class).setup();
        TextView info = screen.get().findViewById(R.id.tv_info);
        screen.get().findViewById(R.id.iv_play).performClick();
        screen.get().finish(); // back
        // Drives the activity through pause, stop and destroy, as leaving the screen would.
        screen.pause().stop().destroy();
        // Waits past one tick of the timer and then runs due tasks. An unchanged 00:00 shows the
        // timer stopped with the screen.
        Thread.sleep(1300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正在录音：00:00", info.getText().toString());
    }

    @Test
    public void deniedOpensSettingsAndDoneWithoutTextToasts() {
        Activity activity = Robolectric.buildActivity(AudioToTextActivity.class).setup().get();
        activity.findViewById(R.id.iv_play).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // Answers the permission request as denied, with the request code the activity itself
        // used.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("此功能需要录音权限", ShadowToast.getTextOfLatestToast());
        // After the toast, the screen opens this app's details page in system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals("点击开始录音", ((TextView) activity.findViewById(R.id.tv_info)).getText().toString());

        activity.findViewById(R.id.iv_edit).performClick();
        // With nothing recorded, done shows a toast and the activity stays open.
        assertEquals("请录音", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
