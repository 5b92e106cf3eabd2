/*
 * Checks the validation done by the account screens before a request is sent, and the handling of
 * the server's refusals. Most cases fill fields, tap a control and read the latest toast, using
 * helpers inherited from AccountTestBase. The server cases run real round trips, such as sign-up,
 * a code sent to a phone, a sign-in, a plan list or a payment. They then check that the session
 * stays logged out or is cleared. One case checks how the sign-in, account sign-in and VIP screens
 * register their broadcast receivers.
 */
package com.symerel.userlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The checks the account screens make, before asking the server and on its refusals. */
public class AccountChecksTest extends AccountTestBase {

    @Test
    public void untickedAgreementBlocksSignInAndSignUp() {
        // The agreement box is left unticked, so both sign-in and sign-up stop at a toast.
        SignInActivity signIn = start(SignInActivity.class, null);
        tap(signIn, R.id.tv_weixin);
        assertEquals("您在同意《隐私政策》和《用户协议》后，才允许登录", ShadowToast.getTextOfLatestToast());
        SignUpActivity signUp = fill(start(SignUpActivity.class, null), "tom", PASSWORD, PASSWORD);
        tap(signUp, R.id.tv_commit);
        assertEquals("您在同意《隐私政策》和《用户协议》后，才允许注册", ShadowToast.getTextOfLatestToast());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void shortNamesAndPasswordsAreRefused() {
        // A one-character name is below the two-character minimum, even with valid passwords and
        // the box ticked.
        SignUpActivity signUp = fill(start(SignUpActivity.class, null), "t", PASSWORD, PASSWORD);
        tick(signUp);
        tap(signUp, R.id.tv_commit);
        assertEquals("用户名至少2个字符", ShadowToast.getTextOfLatestToast());
        // Seven characters is one short of the eight-character password minimum.
        fill(signUp, "tom", "1234567", "1234567");
        tap(signUp, R.id.tv_commit);
        assertEquals("密码至少8个字符", ShadowToast.getTextOfLatestToast());
        ForgotActivity forgot = start(ForgotActivity.class, null);
        // Ten digits is not accepted as a phone number, so no code is requested.
        type(forgot, R.id.et_mobile, "1380000000");
        tap(forgot, R.id.tv_get_code);
        assertEquals("请输入绑定手机号", ShadowToast.getTextOfLatestToast());
        // An eleven-digit number gets past the check, so the new-password length rule is what
        // refuses next.
        type(forgot, R.id.et_mobile, "13800000001");
        type(forgot, R.id.et_pwd, "1234567");
        tap(forgot, R.id.tv_commit);
        assertEquals("新密码至少8个字符", ShadowToast.getTextOfLatestToast());
        // None of the refusals above logs anyone in.
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void passwordsThatDifferAreRefused() {
        SignUpActivity signUp = fill(start(SignUpActivity.class, null), "tom", PASSWORD, PASSWORD + "x");
        tick(signUp);
        tap(signUp, R.id.tv_commit);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void wrongCodeAndWrongPasswordAreRefusedByTheServer() throws Exception {
        signUp("tom");
        BindActivity bind = start(BindActivity.class, null);
        type(bind, R.id.et_mobile, "13800000001");
        tap(bind, R.id.tv_get_code);
        waitForToast("验证码已发送");
        String code = server.codeSentTo(APP_ID, "13800000001");
        // Types a code that always differs from the one the server sent.
        type(bind, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(bind, R.id.iv_commit);
        waitForToast("验证码错误");
        assertFalse(bind.isFinishing());
        // A refused code leaves the stored mobile empty.
        assertEquals("", stored("USER_MOBILE"));

        // Wipes the stored session and keys, so the account sign-in starts from a logged-out
        // state.
        Paper.book().destroy();
        SignInByAccountActivity signIn = start(SignInByAccountActivity.class, null);
        type(signIn, R.id.et_account, "tom");
        type(signIn, R.id.et_pwd, PASSWORD + "x");
        tick(signIn);
        tap(signIn, R.id.tv_commit);
        waitForToast("用户名或密码错误");
        assertFalse(signIn.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void unauthorizedReplyClearsTheSession() throws Exception {
        signUp("tom");
        // Replaces the token with one the server rejects, so the pay request gets an unauthorized
        // reply.
        Paper.book().write("USER_TOKEN", "expired");
        VipActivity vip = start(VipActivity.class, null);
        RecyclerView plans = vip.findViewById(R.id.rv_good);
        // Waits until the three plans have loaded, since paying with none loaded does nothing.
        waitUntil(() -> plans.getChildCount() == 3);
        tap(vip, R.id.tv_commit);
        waitForToast("请重新登录");
        assertFalse(UserSession.getInstance().isLoggedIn());
        assertEquals("", stored("USER_ID"));
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in screen is started from the application rather than an activity, which
        // Android allows only with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((signIn.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void payWithNoPlansLoadedDoesNothing() {
        // The server does not know this app id, so no plans load and the commit tap opens no
        // dialog.
        init("no-such-app");
        VipActivity vip = start(VipActivity.class, null);
        tap(vip, R.id.tv_commit);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void alipayAnswersUnpaid() throws Exception {
        Activity from = signUp("tom");
        UserSession.getInstance().openVipPage(from);
        VipActivity vip = next(from, VipActivity.class);
        RecyclerView plans = vip.findViewById(R.id.rv_good);
        waitUntil(() -> plans.getChildCount() == 3);
        // Chooses the Alipay option before committing. The unpaid answer must leave the page open
        // and the user not VIP.
        tap(vip, R.id.layout_ali);
        tap(vip, R.id.tv_commit);
        waitForToast("支付失败");
        assertFalse(vip.isFinishing());
        assertFalse(UserSession.getInstance().isVip());
    }

    @Test
    public void weChatReceiversTakeOnlyThisAppsBroadcasts() {
        start(SignInActivity.class, null);
        start(SignInByAccountActivity.class, null);
        start(VipActivity.class, null);
        int count = 0;
        for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            // Only receivers whose first action carries the wxapi prefix are counted. Each one
            // must be registered as not exported.
            if (receiver.intentFilter.getAction(0).startsWith("com.symerel.userlib.wxapi.")) {
                assertEquals(Context.RECEIVER_NOT_EXPORTED, receiver.flags & Context.RECEIVER_NOT_EXPORTED);
                count++;
            }
        }
        // One receiver for each of the three screens started.
        assertEquals(3, count);
    }

    /**
     * Types the name and both password fields, then returns the screen so it can wrap start(...)
     * directly.
     */
    static SignUpActivity fill(SignUpActivity screen, String name, String password, String again) {
        type(screen, R.id.et_account, name);
        type(screen, R.id.et_pwd, password);
        type(screen, R.id.et_pwd_again, again);
        return screen;
    }
}
