/*
 * Receives WeChat's login result. onCreate and onNewIntent both hand the intent to the SDK, which
 * calls back onResp. onResp forwards the auth code, a cancel, or any other error code to the
 * OnWxLogin callback held by the PayUtil singleton, then finishes.
 */
package com.renlenix.fulema.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlenix.fulema.R;
import com.renlenix.fulema.utils.payutil.PayUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands the login result here; the auth code goes to the OnWxLogin PayUtil stored in wxLogin.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, getString(R.string.flm_wx_appid), false);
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
        PayUtil.OnWxLogin onWxLogin = PayUtil.getInstance().getOnWxLogin();
        // Other response types, or no registered callback, are ignored but still reach finish.
        if (resp instanceof SendAuth.Resp && onWxLogin != null) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                onWxLogin.onLoginSuccess(((SendAuth.Resp) resp).code);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                onWxLogin.onLoginCancel();
            } else {
                onWxLogin.onLoginError();
            }
        }
        // Every path finishes, so this screen never stays on the back stack.
        finish();
    }
}
