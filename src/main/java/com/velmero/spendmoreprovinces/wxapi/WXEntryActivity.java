/*
 * Receives the result of a WeChat authorization and closes itself. On creation it hands its
 * launching intent to the WeChat SDK, which reports back through onResp. A successful SendAuth
 * response is routed by its state string to one of three event types, each carrying the
 * authorization code, and posted on the shared bus. Failed responses, other response types and
 * unknown states are dropped without notice.
 */
package com.velmero.spendmoreprovinces.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.model.my.WechatCode;
import com.velmero.spendmoreprovinces.model.my.WechatCodeLogin;
import com.velmero.spendmoreprovinces.model.my.WechatOnlyCode;

/**
 * 微信授权回调：微信按 AppNavigator.gotoWeChatLogin 的请求启动此页，同意后按 state 把 code 发给发起授权的页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID").handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || !(resp instanceof SendAuth.Resp)) {
            return;
        }
        SendAuth.Resp auth = (SendAuth.Resp) resp;
        // String.valueOf turns a null state into "null", so the switch falls through to default
        // instead of throwing a NullPointerException.
        switch (String.valueOf(auth.state)) {
            case "com.velmero.spendmoreprovinces.login":
                BusProvider.getInstance().post(new WechatCodeLogin(auth.code));
                break;
            case "com.velmero.spendmoreprovinces.onlyCode":
                BusProvider.getInstance().post(new WechatOnlyCode(auth.code));
                break;
            case "com.velmero.spendmoreprovinces":
                BusProvider.getInstance().post(new WechatCode(auth.code));
                break;
            default:
                break;
        }
    }
}
