package com.eoberser.actorslines.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.symerel.userlib.UserSession;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay's callback. The WeChat app starts <package>.wxapi.WXPayEntryActivity with its answer
 * to PayReq; this tells VipActivity through the broadcast it listens for ("...pay_ok" or
 * "...pay_error"), then closes. Whether the order was paid is the server's word (whoami), not this.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, UserSession.getInstance().getWxAppId());
        if (!iwxapi.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!iwxapi.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            String action = resp.errCode == BaseResp.ErrCode.ERR_OK
                    ? "com.symerel.userlib.wxapi.WXPayEntryActivity.pay_ok"
                    : "com.symerel.userlib.wxapi.WXPayEntryActivity.pay_error";
            sendBroadcast(new Intent(action).setPackage(getPackageName()));
        }
        finish();
    }
}
