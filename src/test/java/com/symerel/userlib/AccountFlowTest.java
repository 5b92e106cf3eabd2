/*
 * Drives the account screens end to end, the way a user would, against the AccountServer that
 * AccountTestBase starts fresh for each test. It covers sign-up, sign-in by password and by
 * WeChat, SMS password reset, the profile page and sign-out, mobile binding, account deletion and
 * a VIP purchase. Each test begins with an empty Paper book and uses the base helpers to type, tap
 * and follow started intents. It checks results through the latest toast, the values stored in
 * Paper and UserSession's state. Server replies come back off the main thread, so every step that
 * reaches the server is followed by waitUntil before anything is asserted.
 */
package com.symerel.userlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eoberser.actorslines.wxapi.WXEntryActivity;
import com.eoberser.actorslines.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.paperdb.Paper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screens as a user goes through them, against the server stand-in. */
public class AccountFlowTest extends AccountTestBase {

    @Test
    public void signUpStoresTheTokenAndFetchesTheUser() throws Exception {
        SignUpActivity screen = signUp("tom");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UserSession.getInstance().isLoggedIn());
        assertEquals("tom", stored("USER_NICKNAME"));
        // The server makes the id, so its value differs from run to run; only its length, 24
        // characters, is fixed.
        assertEquals(24, stored("USER_ID").length());
        assertFalse(UserSession.getInstance().isVip());
        // Sign-up only finishes its screen and starts nothing else, so control goes back to
        // whatever opened it.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void signInByPassword() throws Exception {
        signUp("tom");
        String id = stored("USER_ID");
        // Destroying the book drops the token and user locally while the account stays on the
        // server, so the sign-in below has to go through the server.
        Paper.book().destroy();
        Activity host = start(Activity.class, null);
        // Because no one is signed in, openVipPage starts SignInActivity first, and after sign-in
        // the VIP page is still expected to open.
        UserSession.getInstance().openVipPage(host); // signed out: sign in first, then the VIP page
        SignInActivity first = next(host, SignInActivity.class);
        tap(first, R.id.tv_sign_in_by_account);
        SignInByAccountActivity screen = next(first, SignInByAccountActivity.class);
        type(screen, R.id.et_account, "tom");
        type(screen, R.id.et_pwd, PASSWORD);
        // Ticks the agreement box on the account sign-in screen before committing, as a user
        // would.
        tick(screen);
        tap(screen, R.id.tv_commit);
        waitUntil(screen::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The id matches the one from sign-up, which shows that sign-in reached the existing
        // account and did not make a new one.
        assertEquals(id, stored("USER_ID"));
        assertEquals("tom", stored("USER_NICKNAME"));
        // next fails unless the last activity this screen started is VipActivity, so the VIP
        // request survives the sign-in detour.
        next(screen, VipActivity.class);
    }

    @Test
    public void signInByWeChat() throws Exception {
        SignInActivity screen = start(SignInActivity.class, null);
        tick(screen);
        tap(screen, R.id.tv_weixin);
        // the WeChat app answers through the callback activity: first the user cancels, then agrees
        SendAuth.Resp resp = new SendAuth.Resp();
        // The first answer cancels; the screen must stay open and only show the failure toast, so
        // that the second answer can still sign in.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        weChatAnswers(WXEntryActivity.class, resp);
        waitForToast("微信请求失败");
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // wechatUser registers a WeChat user with the server and returns the auth code that the
        // app exchanges for a session.
        resp.code = server.wechatUser("openid-1", "微信用户");
        weChatAnswers(WXEntryActivity.class, resp);
        waitUntil(screen::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("微信用户", stored("USER_NICKNAME"));
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void forgotPasswordResetsItBySmsCode() throws Exception {
        signUp("tom");
        // The account needs a bound mobile, because the reset is addressed by that number.
        bindMobile("13800000001");
        Paper.book().destroy();
        // The sign-in screen stays open under the reset screen and is reused afterwards to prove
        // the new password works.
        SignInByAccountActivity signIn = start(SignInByAccountActivity.class, null);
        tap(signIn, R.id.tv_forgot);
        ForgotActivity screen = next(signIn, ForgotActivity.class);
        type(screen, R.id.et_mobile, "13800000001");
        tap(screen, R.id.tv_get_code);
        // The countdown shows 60s and disables the button at once, before the server has replied.
        assertEquals("60s", text(screen, R.id.tv_get_code));
        assertFalse(screen.findViewById(R.id.tv_get_code).isEnabled());
        waitForToast("验证码已发送");
        type(screen, R.id.et_pwd, "new-secret-2");
        // codeSentTo reads back the code that the server generated for this app id and mobile.
        type(screen, R.id.et_code, server.codeSentTo(APP_ID, "13800000001"));
        tap(screen, R.id.tv_commit);
        waitUntil(screen::isFinishing);
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());

        // Signing in with the new password proves the reset reached the server. The stored mobile
        // can only come from the user fetched after this sign-in, because the book was destroyed
        // earlier.
        type(signIn, R.id.et_account, "tom");
        type(signIn, R.id.et_pwd, "new-secret-2");
        tick(signIn);
        tap(signIn, R.id.tv_commit);
        waitUntil(signIn::isFinishing);
        assertEquals("13800000001", stored("USER_MOBILE"));
    }

    @Test
    public void profileShowsTheUserAndSignsOut() throws Exception {
        // signUp returns the finished sign-up screen, which serves here as the screen the profile
        // page is opened from.
        Activity from = signUp("tom");
        UserSession.getInstance().openUserPage(from);
        UserActivity screen = next(from, UserActivity.class);
        assertEquals("tom", text(screen, R.id.tv_nickname));
        assertEquals(stored("USER_ID"), text(screen, R.id.tv_user_id));
        assertEquals("未开通会员", text(screen, R.id.tv_vip_info));
        assertEquals("开通", text(screen, R.id.tv_to_vip));
        // Tapping copy puts the user id into the system clipboard as the first item of the primary
        // clip.
        tap(screen, R.id.tv_copy_user_id);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(stored("USER_ID"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Sign-out shows its toast and finishes the screen synchronously, so nothing needs to be
        // waited for.
        tap(screen, R.id.tv_sign_out);
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertFalse(UserSession.getInstance().isLoggedIn());
        // Once signed out, openUserPage starts SignInActivity and not the profile page.
        UserSession.getInstance().openUserPage(screen);
        assertEquals(SignInActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindMobileBySmsCode() throws Exception {
        signUp("tom");
        bindMobile("13800000001");
        // Blanking the local mobile and then fetching the user again shows that the number is
        // restored from the server's copy.
        Paper.book().write("USER_MOBILE", "");
        assertNull(refresh(start(Activity.class, null)));
        assertEquals("13800000001", stored("USER_MOBILE")); // the server has it too
    }

    @Test
    public void deleteAccountWithoutMobile() throws Exception {
        signUp("tom");
        String token = stored("USER_TOKEN");
        LogoffActivity screen = start(LogoffActivity.class, null);
        // The first tap on a screen with no bound mobile only shows the tips layout; the second
        // tap confirms.
        tap(screen, R.id.iv_commit);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_tips).getVisibility());
        tap(screen, R.id.iv_commit);
        waitUntil(screen::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().isLoggedIn());
        // The old token is put back to check that the server now rejects it: fetchUserInfo reports
        // the server's error message and does not succeed.
        Paper.book().write("USER_TOKEN", token);
        assertEquals("请重新登录", refresh(start(Activity.class, null)));
    }

    @Test
    public void deleteAccountWithMobile() throws Exception {
        signUp("tom");
        bindMobile("13800000001");
        LogoffActivity screen = start(LogoffActivity.class, null);
        tap(screen, R.id.iv_commit);
        // With a mobile bound, the first tap shows the mobile layout instead, and the deletion
        // needs an SMS code.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_mobile).getVisibility());
        type(screen, R.id.et_mobile, "13800000001");
        tap(screen, R.id.tv_get_code);
        waitForToast("验证码已发送");
        type(screen, R.id.et_code, server.codeSentTo(APP_ID, "13800000001"));
        // After the code is entered, two more taps are needed before the screen finishes.
        tap(screen, R.id.iv_commit);
        tap(screen, R.id.iv_commit);
        waitUntil(screen::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // Deletion clears the locally stored mobile.
        assertEquals("", stored("USER_MOBILE"));
    }

    /**
     * A 400 by 800 dp window gives the plan list and payment controls room to lay out fully, which
     * tapShown checks.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void vipPlansAndAPaymentThatStaysUnpaid() throws Exception {
        Activity from = signUp("tom");
        UserSession.getInstance().openVipPage(from);
        VipActivity screen = next(from, VipActivity.class);
        RecyclerView plans = screen.findViewById(R.id.rv_good);
        // Plans arrive from the server asynchronously, so the test waits until three rows are laid
        // out.
        waitUntil(() -> plans.getChildCount() == 3);
        assertEquals("月度会员", ((TextView) plans.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("年度会员", ((TextView) plans.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        // Selects the second plan, titled 年度会员, whose length is checked through USER_VIP_DAYS
        // below.
        plans.getChildAt(1).performClick();
        tapShown(screen, R.id.layout_ali);
        ImageView aliCheck = screen.findViewById(R.id.iv_ali_chk);
        // The check image was created from the checked mipmap, which shows that tapping layout_ali
        // moved the selection.
        assertEquals(R.mipmap.user_all_chk_checked, shadowOf(aliCheck.getDrawable()).getCreatedFromResId());
        tapShown(screen, R.id.layout_wx); // back to WeChat, whose app the test plays below
        tapShown(screen, R.id.tv_commit);
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing()); // the order is made
        // the WeChat app reports the payment done; the server still says unpaid
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        weChatAnswers(WXPayEntryActivity.class, resp);
        waitUntil(screen::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The success toast rests only on the WeChat reply; VIP status comes from the server,
        // which still has the order unpaid.
        assertFalse(UserSession.getInstance().isVip());

        // Once the server marks the order paid, a fetchUserInfo call must succeed and bring the
        // VIP status in.
        assertTrue(server.markPaid(stored("USER_ID")));
        assertNull(refresh(screen));
        float days = Paper.book().read("USER_VIP_DAYS", 0f);
        // The chosen plan leaves 365 days. The bound allows for time passing between when the
        // server records the payment and this check, so for example 364.99 passes while 365.01
        // fails.
        assertTrue(String.valueOf(days), days > 364 && days <= 365);
        next(screen, BindActivity.class); // a VIP with no mobile is asked for one
    }

    /**
     * Binds a mobile through BindActivity with the code read back from the server, and returns
     * only after the screen has finished and stored the number locally.
     */
    void bindMobile(String mobile) throws InterruptedException {
        BindActivity screen = start(BindActivity.class, null);
        type(screen, R.id.et_mobile, mobile);
        tap(screen, R.id.tv_get_code);
        waitForToast("验证码已发送");
        type(screen, R.id.et_code, server.codeSentTo(APP_ID, mobile));
        tap(screen, R.id.iv_commit);
        waitUntil(screen::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals(mobile, stored("USER_MOBILE"));
    }

    /**
     * Plays the WeChat app's reply. The callback activity is only created, not resumed, and onResp
     * is called directly on it as the SDK would; the callback class must implement
     * IWXAPIEventHandler or the cast fails.
     */
    static void weChatAnswers(Class<? extends Activity> callback, BaseResp resp) {
        Activity activity = Robolectric.buildActivity(callback, new Intent()).create().get();
        ((IWXAPIEventHandler) activity).onResp(resp);
    }
}
