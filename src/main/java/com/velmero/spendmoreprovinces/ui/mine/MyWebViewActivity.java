/*
 * Web page screen built on PureWebViewActivity. It can replace the left button with a text close
 * action when the is_show extra is true, and it hands links without a web scheme to other apps
 * instead of loading them.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.content.Intent;
import android.net.Uri;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.PureWebViewActivity;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.tencent.smtt.sdk.WebView;

/**
 * 网页（客服、订单、第三方活动页），is_show 时显示“关闭”
 */
public class MyWebViewActivity extends PureWebViewActivity {

    /**
     * Boolean extra; when it is absent it counts as false and the default left button stays.
     */
    public static final String IS_SHOW = "is_show";

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_web_view;
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent().getBooleanExtra(IS_SHOW, false)) {
            setleft1Txt("关闭");
        }
    }

    @Override
    protected void openLink(WebView webView, String url) {
        MyLog.i("url", url);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            webView.loadUrl(url);
        } else {
            //跳到第三方app
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                // startActivity throws when no app handles the URI; the catch turns that into a
                // toast and keeps the page open.
                startActivity(intent);
            } catch (Exception e) {
                ToastUtil.showToast("未安装相应的客户端");
            }
        }
    }

    @Override
    protected void doTxtLeft1() {
        // The left text closes the whole screen in one tap.
        finish();
    }
}
