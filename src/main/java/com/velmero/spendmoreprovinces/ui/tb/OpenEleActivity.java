/*
 * Shows an external web page in an X5WebView, with the title and URL taken from intent extras. A
 * chrome client drives the progress bar. A view client keeps http and https links inside the view
 * and hands every other scheme to the system. The back key walks back through the page history
 * before it closes the screen.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 外部网页（饿了么等）
 */
public class OpenEleActivity extends BaseActivity {

    public static final String TITLE = "title";
    public static final String URL = "url";

    @BindView(R.id.web_view)
    X5WebView webView;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_open_ele;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle(getIntent().getStringExtra(TITLE));
        String url = getIntent().getStringExtra(URL);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // At 100 the page is done and the bar is hidden; any lower value shows the bar
                // again, so a new navigation brings it back.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Web links load in this same view rather than in an outside browser.
                if (s.startsWith("http://") || s.startsWith("https://")) {
                    webView.loadUrl(s);
                } else {
                    //跳到第三方app
                    try {
                        // Any other scheme goes out as ACTION_VIEW. If no app handles it,
                        // startActivity throws and a toast is shown instead.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showToast("未安装相应的客户端");
                    }
                }
                // Always true: every URL is handled here, either loaded by hand or passed out to
                // another app.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while one exists; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
