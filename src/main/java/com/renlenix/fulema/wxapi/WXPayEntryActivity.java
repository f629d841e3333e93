/*
 * Receives WeChat's payment result. onCreate and onNewIntent hand the intent to the SDK, and
 * onResp passes a pay response to the listener held by PayUtil. Only ERR_OK counts as success;
 * every other code, including a user cancel, goes to onError.
 */
package com.renlenix.fulema.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands the pay result here; it goes to the listener PayUtil stored when the pay was sent.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.flm_wx_appid));
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current when the running activity is reused rather than recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayUtil.OnPayCallBackListener listener = PayUtil.getInstance().getOnPayCallBackListener();
            // The listener is read, then cleared from PayUtil before it is called, so a repeated
            // delivery finds none and a payment is reported once.
            PayUtil.getInstance().removeOnPayCallBackListener();
            if (listener != null) {
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.onWxSuccess();
                } else {
                    listener.onError();
                }
            }
        }
        // Every path finishes, so this screen closes even for responses it ignores.
        finish();
    }
}
