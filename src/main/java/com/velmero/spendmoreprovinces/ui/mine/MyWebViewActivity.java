package com.velmero.spendmoreprovinces.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.X5WebView;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页（客服、订单、第三方活动页），is_show 时显示“关闭”
 */
public class MyWebViewActivity extends BaseActivity {

    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String IS_SHOW = "is_show";

    @BindView(R.id.web_view)
    X5WebView x5webView;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_web_view;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra(TITLE);
        setLeft1Btn(R.mipmap.back_black);
        if (getIntent().getBooleanExtra(IS_SHOW, false)) {
            setleft1Txt("关闭");
        }
        setTitle(title);

        x5webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (TextUtils.isEmpty(title)) {
                    setTitle(s);
                }
            }
        });

        x5webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                MyLog.i("url", s);
                if (s.startsWith("http://") || s.startsWith("https://")) {
                    webView.loadUrl(s);
                } else {
                    //跳到第三方app
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showToast("未安装相应的客户端");
                    }
                }
                return true;
            }
        });

        x5webView.loadUrl(getIntent().getStringExtra(URL));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            doLeft1();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void doLeft1() {
        if (x5webView.canGoBack()) {
            x5webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void doTxtLeft1() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (x5webView != null) {
            x5webView.destroy();
        }
        super.onDestroy();
    }
}
