/*
 * Checks PermissionHelper on a bare AppCompatActivity. A denied runtime permission shows the given
 * message and opens the app's details settings; a grant runs the callback; an already granted
 * permission runs it without asking. The overlay permission goes through its own settings screen,
 * and on return the callback runs only if overlays can now be drawn, whatever the result code. The
 * private answer helper plays the system dialog by feeding the reply back through
 * dispatchActivityResult.
 */
package com.symerel.utillib.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionHelperTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final ShadowActivity screen = shadowOf(activity);
    /**
     * Counts callback runs; it is reset with each test instance.
     */
    private int granted;

    private void requestRecordAudio() {
        PermissionHelper.request(activity, List.of(Manifest.permission.RECORD_AUDIO), "此功能需要录音权限", () -> granted++);
    }

    /** Plays the system's permission dialog: the user's answer comes back the way Android hands it. */
    private void answer(boolean allow) {
        ShadowActivity.PermissionsRequest request = screen.getLastRequestedPermission();
        // Only the one permission passed to request may be asked for.
        assertEquals(List.of(Manifest.permission.RECORD_AUDIO), List.of(request.requestedPermissions));
        if (allow) {
            // Granting in the shadow application makes later permission checks see it as granted.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        }
        // The names and results arrays line up by index: one name, one result.
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Delivers the reply to the activity under the requestCode the request used.
        screen.internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, result);
    }

    @Test
    public void aRuntimePermissionIsAskedForAndOnlyAGrantRunsTheCallback() {
        requestRecordAudio();
        answer(false);
        assertEquals(0, granted);
        assertEquals("此功能需要录音权限", ShadowToast.getTextOfLatestToast());
        Intent settings = screen.getNextStartedActivity();
        // After a denial the user is sent to the settings page for this very package.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        requestRecordAudio();
        answer(true);
        assertEquals(1, granted);

        // Clearing the started activities lets the final assertNull prove that nothing new was
        // started.
        screen.clearNextStartedActivities();
        requestRecordAudio();
        // The callback runs synchronously inside request, with no dialog shown.
        assertEquals("once granted, no more asking", 2, granted);
        assertNull(screen.getNextStartedActivity());
    }

    @Test
    public void theOverlayPermissionGoesThroughItsSettingsScreen() {
        ShadowSettings.setCanDrawOverlays(false);
        List<String> overlay = List.of(Manifest.permission.SYSTEM_ALERT_WINDOW);
        PermissionHelper.request(activity, overlay, "此功能需要悬浮窗口权限", () -> granted++);
        // The overlay request starts the settings screen for a result, with this package in the
        // data URI.
        Intent asked = screen.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + activity.getPackageName(), asked.getDataString());

        // the user comes back without allowing it
        screen.receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals(0, granted);
        assertEquals("此功能需要悬浮窗口权限", ShadowToast.getTextOfLatestToast());
        // When the user returns without allowing it, the message is shown and the overlay settings
        // screen is opened again.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, screen.getNextStartedActivity().getAction());

        PermissionHelper.requestPermissions(activity, overlay, "此功能需要悬浮窗口权限", () -> granted++);
        asked = screen.getNextStartedActivityForResult().intent;
        ShadowSettings.setCanDrawOverlays(true);
        screen.receiveResult(asked, Activity.RESULT_CANCELED, null);
        // The callback runs despite RESULT_CANCELED, because the outcome is read from
        // canDrawOverlays and not from the result code.
        assertEquals(1, granted);
    }
}
