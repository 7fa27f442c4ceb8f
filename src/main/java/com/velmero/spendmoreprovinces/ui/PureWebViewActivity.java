/*
 * Displays one web page in an X5 web view, taking the title and URL from intent extras. initView
 * wires a chrome client that drives the progress bar and falls back to the page's own title, and a
 * web client that keeps link clicks inside this view through openLink. The back key and the left
 * title-bar icon share doLeft1, which walks back through page history before closing the screen.
 */
package com.velmero.spendmoreprovinces.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 纯网页（协议、规则等）；没给标题时用网页标题
 */
public class PureWebViewActivity extends BaseActivity {

    /**
     * Intent extra keys read in initView; TITLE may be omitted.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";

    @BindView(R.id.web_view)
    public X5WebView x5webView;
    @BindView(R.id.progress)
    public ProgressBar progressBar;

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_pure_web_view;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra(TITLE);
        setLeft1Btn(R.mipmap.back_black);
        setTitle(title);

        x5webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // At 100 the bar is hidden; any lower value, for example 40, shows it and sets its
                // progress to 40.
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
                // The page title is used only when no TITLE extra was given (null or empty), so a
                // caller-supplied title is never replaced.
                if (TextUtils.isEmpty(title)) {
                    setTitle(s);
                }
            }
        });

        x5webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                openLink(webView, s);
                // Returning true tells the web view the navigation is already handled, since
                // openLink has started the load itself.
                return true;
            }
        });

        x5webView.loadUrl(getIntent().getStringExtra(URL));
    }

    /** 网页内的链接在本页打开 */
    protected void openLink(WebView webView, String url) {
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so it follows doLeft1 (history first, then finish) instead
        // of closing the screen at once.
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
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, which then unregisters the bus and
        // removes the activity from the application.
        if (x5webView != null) {
            x5webView.destroy();
        }
        super.onDestroy();
    }
}
