/*
 * Gets a tb authorization code for the server. initView opens the authorization page at once if
 * the Alibc login already has a user, and shows the login first otherwise. The page loads in the
 * activity's WebView, where a WebViewClient catches the first URL carrying a code parameter and
 * sends the code to the server. The bus handler closes the screen on success; every failure path
 * ends in showFailure, which updates the status text and shows a toast.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.SendTbCodeEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.Marco;
import com.squareup.otto.Subscribe;

import java.util.HashMap;

/**
 * 淘宝授权：百川登录淘宝后打开授权页，拿到 code 交给服务器
 */
public class TbAuthorizationActivity extends BaseActivity {

    public static final String TAG = "TbAuthorizationActivity";

    @BindView(R.id.txt_state)
    TextView txtState;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_tb_authorization;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("淘宝授权");
        txtState.setText("正在获取淘宝授权…");
        if (AlibcLogin.getInstance().isLogin()) {
            openAuthorization();
        } else {
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int loginResult, String openId, String userNick) {
                    // A fresh login stores its nick under the key tb_name in AppCache; a user who
                    // is already logged in skips this step.
                    AppCache.save("tb_name", userNick);
                    openAuthorization();
                }

                @Override
                public void onFailure(int code, String msg) {
                    showFailure(msg);
                }
            });
        }
    }

    private void openAuthorization() {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Auto);
        // Opens Marco.API_PDD plus the authorize path inside webView, and the client below handles
        // each URL it navigates to.
        AlibcTrade.openByUrl(this, "", Marco.API_PDD + "taobao/authorize", webView,
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // getQueryParameter gives null when there is no code, and
                        // TextUtils.isEmpty treats null and an empty value alike. A redirect
                        // ending in ?code=abc sends abc.
                        String code = Uri.parse(url).getQueryParameter("code");
                        if (!TextUtils.isEmpty(code)) {
                            mProgressDialog.show();
                            APIRequestUtil.sendTbCode(code, TAG);
                            // Returning true stops the WebView from loading the URL that carried
                            // the code.
                            return true;
                        }
                        // Any URL without a code loads normally in the WebView.
                        return false;
                    }
                }, new WebChromeClient(), showParams, null, new HashMap<String, String>(), new AlibcTradeCallback() {
                    // Does nothing; success is reported only through the server's answer to the
                    // code.
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        showFailure(msg);
                    }
                });
    }

    private void showFailure(String msg) {
        // Puts the message on screen and shows a fixed toast; the login, page and server failure
        // paths all use it.
        txtState.setText("淘宝授权失败：" + msg);
        ToastUtil.showToast("获取淘宝授权失败");
    }

    @Subscribe
    public void sendTbCode(SendTbCodeEvent event) {
        // The dialog shown when the code was sent is dismissed before the result is checked.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("授权成功");
            // On success the screen closes; on failure it stays open and shows the error text.
            finish();
        } else {
            showFailure("服务器未通过授权");
        }
    }
}
