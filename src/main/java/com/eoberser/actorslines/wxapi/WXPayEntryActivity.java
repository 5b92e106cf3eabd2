/*
 * Reports the answer to a payment request to the app as a broadcast and closes. Responses of any
 * other type close without a broadcast.
 */
package com.eoberser.actorslines.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat Pay's callback. The WeChat app starts <package>.wxapi.WXPayEntryActivity with its answer
 * to PayReq; this tells VipActivity through the broadcast it listens for ("...pay_ok" or
 * "...pay_error"), then closes. Whether the order was paid is the server's word (whoami), not this.
 * It hands the intent to the SDK the way WXEntryActivity does.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Every code other than ERR_OK, a user cancel included, is reported as pay_error.
            String action = resp.errCode == BaseResp.ErrCode.ERR_OK
                    ? "com.symerel.userlib.wxapi.WXPayEntryActivity.pay_ok"
                    : "com.symerel.userlib.wxapi.WXPayEntryActivity.pay_error";
            sendBroadcast(new Intent(action).setPackage(getPackageName()));
        }
        // finish runs in both branches, so the activity never stays on screen.
        finish();
    }
}
