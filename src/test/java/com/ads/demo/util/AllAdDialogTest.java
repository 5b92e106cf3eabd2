/*
 * Checks both layouts of the unlock dialog. The layout follows whether the key manager reports VIP
 * as enabled at the moment it is initialised. Each test opens the dialog twice through show() and
 * taps one button each time. The shared counter shows whether the callback ran, and the shadow's
 * queue of started activities shows whether a screen was opened. Paper is initialised against the
 * test activity before the key manager or the dialog runs.
 */
package com.ads.demo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Looper;
import android.widget.TextView;

import com.fenroto.app.untext.R;
import com.symerel.keylib.KeyManager;
import com.symerel.userlib.SignInActivity;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The unlock dialog: watch ad or open VIP when VIP is on; cancel or watch ad when it is off. */
@RunWith(RobolectricTestRunner.class)
public class AllAdDialogTest {
    private Activity activity;
    /**
     * Counts calls of the callback given to every dialog; it is never reset between the two
     * dialogs of one test, so later asserts read the running total.
     */
    private int actions;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Paper.init(activity);
    }

    private AllAdDialog show() {
        AllAdDialog dialog = new AllAdDialog(activity, () -> actions++);
        dialog.show();
        // Runs the main looper's queued work so the dialog's views exist and are laid out before
        // findViewById is called.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * A missing id gives null and a NullPointerException on getText, and a view that is not a
     * TextView fails the cast; either way the test fails.
     */
    private static String text(AllAdDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void vipVariantWatchesAdOrOpensVipPage() {
        KeyManager.getInstance().init(activity);
        AllAdDialog dialog = show();
        assertEquals("完整观看广告或开通会员可解锁该功能", text(dialog, R.id.tv_title));
        assertEquals("观看广告", text(dialog, R.id.tv_btn_1));
        dialog.findViewById(R.id.tv_btn_1).performClick();
        // Watch-ad ran the callback exactly once and closed the dialog.
        assertEquals(1, actions);
        assertFalse(dialog.isShowing());

        dialog = show();
        assertEquals("开通会员", text(dialog, R.id.tv_btn_2));
        dialog.findViewById(R.id.tv_btn_2).performClick();
        // Still 1, because the VIP button starts a screen instead of running the callback.
        assertEquals(1, actions);
        // not signed in: the VIP page goes through sign-in
        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plainVariantCancelsOrWatchesAd() {
        // Initialises the key manager through a wrapper whose Resources answer false for
        // key_vip_enabled and pass every other boolean to the real resources, so only the VIP
        // switch is turned off.
        KeyManager.getInstance().init(new ContextWrapper(activity) {
            @Override
            public Resources getResources() {
                Resources r = super.getResources();
                return new Resources(r.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
                    @Override
                    public boolean getBoolean(int id) {
                        return id != com.symerel.keylib.R.bool.key_vip_enabled && super.getBoolean(id);
                    }
                };
            }
        });
        AllAdDialog dialog = show();
        assertEquals("完整观看广告可解锁该功能", text(dialog, R.id.tv_title));
        assertEquals("取消", text(dialog, R.id.tv_btn_1));
        dialog.findViewById(R.id.tv_btn_1).performClick();
        // Cancel closes the dialog without running the callback.
        assertEquals(0, actions);
        assertFalse(dialog.isShowing());

        dialog = show();
        assertEquals("观看广告", text(dialog, R.id.tv_btn_2));
        dialog.findViewById(R.id.tv_btn_2).performClick();
        assertEquals(1, actions);
        // In this layout watch-ad runs the callback and starts no screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
