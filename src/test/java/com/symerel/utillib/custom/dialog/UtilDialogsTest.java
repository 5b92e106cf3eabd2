/*
 * Checks the utillib dialogs as a BaseActivity screen uses them. AgreementDialog's two links open
 * ContractActivity with the titles and texts expected, and back never dismisses it.
 * MonthPickerDialog works in 0-based months and hides the day column. SelectPictureDialog closes
 * on every button but calls back only for a source. The screen's showLoading keeps reusing one
 * WaitingDialog. Each dialog instance is shown again after dismissal to check that it still works.
 */
package com.symerel.utillib.custom.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;


import com.symerel.utillib.R;
import com.symerel.utillib.activity.BaseActivity;
import com.symerel.utillib.activity.ContractActivity;
import com.symerel.utillib.databinding.WaitingDialogBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The utillib dialogs as a screen shows them: each inflates its binding through BaseDialog on the
 * first show, and its buttons call back and close it.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilDialogsTest {

    /** A screen on BaseActivity, as every module's screens are. */
    public static class Screen extends BaseActivity<WaitingDialogBinding> {
    }

    /**
     * The screen is fully set up so that dialogs have a resumed activity window to attach to.
     */
    private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void agreementDialogLinksOpenTheContractsAndOnlyAChoiceClosesIt() {
        AgreementDialog.AgreementCallback callback = new AgreementDialog.AgreementCallback() {
            @Override
            public void onDisagree() {
                calls.add("disagree");
            }

            @Override
            public void onAgree() {
                calls.add("agree");
            }
        };
        // The app name, company and contact line given here come back joined by newlines in the
        // privacy contract text.
        AgreementDialog dialog = new AgreementDialog(screen, "台词本", "示例公司", "QQ：1234567890", callback);
        dialog.show();

        dialog.findViewById(R.id.tv_yinsi).performClick();
        // The intent is consumed from the screen and used to build ContractActivity as the system
        // would launch it.
        Intent privacy = shadowOf(screen).getNextStartedActivity();
        ContractActivity contract = Robolectric.buildActivity(ContractActivity.class, privacy).setup().get();
        assertEquals("隐私政策", ((TextView) contract.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("台词本\n示例公司\nQQ：1234567890", ((TextView) contract.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_xieyi).performClick();
        contract = Robolectric.buildActivity(ContractActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("用户协议", ((TextView) contract.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(dialog.isShowing());

        dialog.onBackPressed();
        // Back is ignored, so the user has to choose.
        assertTrue("back does not close it", dialog.isShowing());
        dialog.findViewById(R.id.tv_disagree).performClick();
        assertFalse(dialog.isShowing());

        // The same instance shows again after a choice, and its buttons still work.
        dialog.show();
        dialog.findViewById(R.id.tv_agree).performClick();
        assertFalse(dialog.isShowing());
        // Each choice called back exactly once, in the order made.
        assertEquals(List.of("disagree", "agree"), calls);
    }

    @Test
    public void monthPickerOpensOnTheGivenMonthWithoutDaysAndHandsBackThePickedOne() {
        MonthPickerDialog dialog = new MonthPickerDialog(screen, (year, month) -> calls.add(year + "-" + month));
        // show takes a 0-based month, so 1 means February, matching DatePicker.getMonth.
        dialog.show(2024, 1);
        DatePicker picker = dialog.findViewById(R.id.date_picker);
        assertEquals(2024, picker.getYear());
        assertEquals(1, picker.getMonth());
        // The day spinner is found by the platform's own id name in the system resources; GONE
        // removes the day column.
        View day = picker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
        assertEquals(View.GONE, day.getVisibility());

        // Picking month 11, which is December, is handed back as 2023-11, so the month stays
        // 0-based.
        picker.updateDate(2023, 11, 1);
        dialog.findViewById(R.id.tv_done).performClick();

        assertFalse(dialog.isShowing());
        assertEquals(List.of("2023-11"), calls);
    }

    @Test
    public void selectPictureDialogCallsTheChosenSourceAndCancelCallsNone() {
        SelectPictureDialog dialog = new SelectPictureDialog(screen, new SelectPictureDialog.PictureSourceCallback() {
            @Override
            public void onCameraSelected() {
                calls.add("camera");
            }

            @Override
            public void onGallerySelected() {
                calls.add("gallery");
            }
        });
        // Cancel comes last, and since it calls nothing, the list holds only the two sources.
        int[] buttons = {R.id.tv_camera, R.id.tv_gallery, R.id.tv_cancel};
        for (int button : buttons) {
            dialog.show();
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of("camera", "gallery"), calls);
    }

    @Test
    public void showLoadingKeepsOneWaitingDialogAndCancelLoadingIsSafeWithoutOne() {
        // Cancelling before any dialog exists must not throw.
        screen.cancelLoading();

        screen.showLoading();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting instanceof WaitingDialog);
        assertEquals("加载中...", text(waiting, R.id.tv_msg));
        screen.showLoading("正在处理：50%");
        // A second showLoading reuses the same WaitingDialog and only swaps its message.
        assertSame(waiting, ShadowDialog.getLatestDialog());
        assertEquals("正在处理：50%", text(waiting, R.id.tv_msg));
        waiting.onBackPressed();
        assertTrue("back does not close it", waiting.isShowing());

        screen.cancelLoading();
        assertFalse(waiting.isShowing());
        // A second cancel on an already dismissed dialog is harmless, and the next showLoading
        // shows the same instance again.
        screen.cancelLoading();
        screen.showLoading("again");
        assertTrue(waiting.isShowing());
    }
}
