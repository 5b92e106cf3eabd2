/*
 * Receives the answer to a sign-in request, turns it into an app-local broadcast and closes at
 * once. onCreate and onNewIntent both pass the launching intent to the SDK, which calls back onReq
 * or onResp. An intent the SDK does not handle closes the activity straight away.
 */
package com.eoberser.actorslines.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.symerel.userlib.UserSession;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's sign-in callback. The WeChat app starts <package>.wxapi.WXEntryActivity with its answer
 * to SendAuth.Req; this hands the code on to SignInActivity and SignInByAccountActivity as the
 * broadcast they listen for ("...get_info_ok" with extra "code", or "...get_info_error"), then
 * closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate with the app id from UserSession, and reused by onNewIntent.
     */
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, UserSession.getInstance().getWxAppId());
        if (!iwxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent now being handled.
        setIntent(intent);
        if (!iwxapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent;
        // A cancelled, denied or failed sign-in, or any response that is not a SendAuth.Resp,
        // takes the error branch and carries no code.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            intent = new Intent("com.symerel.userlib.wxapi.WXEntryActivity.get_info_ok");
            intent.putExtra("code", ((SendAuth.Resp) resp).code);
        } else {
            intent = new Intent("com.symerel.userlib.wxapi.WXEntryActivity.get_info_error");
        }
        // setPackage limits delivery to receivers inside this app.
        sendBroadcast(intent.setPackage(getPackageName()));
        finish();
    }
}
