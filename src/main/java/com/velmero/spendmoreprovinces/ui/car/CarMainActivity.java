package com.velmero.spendmoreprovinces.ui.car;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.X5WebView;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Lets PermissionsDispatcher route the annotated methods below through
 * CarMainActivityPermissionsDispatcher.
 */
@RuntimePermissions
public class CarMainActivity extends BaseActivity {


    @BindView(R.id.web_view)
    X5WebView x5webView;
    @BindView(R.id.progress)
    ProgressBar progressBar;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setleft1Txt("关闭");
        setRight1Txt("帮助");
        // If permission is already held, getLocation loads the page right here, before the
        // JavaScript interface and clients below are attached.
        CarMainActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);

        // The same object is used by page scripts and by the WebViewClient below, which reads its
        // key and value on every navigation.
        final CustomNavigationJsObject customNavigationActivity = new CustomNavigationJsObject(this);
        x5webView.addJavascriptInterface(customNavigationActivity, "czb");

        x5webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // Progress runs from 0 to 100; the bar is hidden at 100 and shown with the current
                // value otherwise.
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
                setTitle(s);
            }
        });

        x5webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                MyLog.i("url", s);
                if (s.startsWith("weixin://") || s.contains("alipays://platformapi")) {
                    // Steps the web view back before leaving for the other app.
                    x5webView.goBack();
                    //跳到第三方app
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(s));
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtil.showToast("未安装相应的客户端");
                    }
                } else {
                    // When the JS object holds a key, the URL is loaded with that key/value pair
                    // as an extra HTTP header; otherwise it is loaded plainly.
                    if (customNavigationActivity != null && customNavigationActivity.getKey() != null) {
                        Map<String, String> map  = new HashMap<String, String>();
                        map.put(customNavigationActivity.getKey(), customNavigationActivity.getValue());
                        webView.loadUrl(s, map);
                    } else {
                        webView.loadUrl(s);
                    }
                }
                // Returning true keeps the WebView from loading the URL itself, so every
                // navigation goes through the loadUrl calls above.
                return true;
            }

        });


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here; it moves back in web history or closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void goBack() {
        if (x5webView.canGoBack()) {
            x5webView.goBack();
        } else {
            finish();
        }
    }


    @NeedsPermission({
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    })
    void getLocation() {
        // Reached only once location permission is granted, either directly or through the
        // dispatcher's result handling.
        x5webView.loadUrl(Marco.API_CAR + MyApplication.getInstance().getUserInfo().getMobile());
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Must forward the result so the dispatcher can call getLocation or one of the refusal
        // handlers.
        CarMainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shows the rationale dialog. Cancel dismisses it, cancels the request and closes the screen;
     * confirm lets the system permission prompt appear.
     */
    @OnShowRationale({
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    })
    void reasonLocation(final PermissionRequest request) {
        CommonDialog commonDialog = new CommonDialog(this, R.style.Dialog, "该功能将申请定位权限，以便加载附近的加油站", "取消","确定");
        commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
            @Override
            public void cancelClick() {
                commonDialog.dismiss();
                request.cancel();
                finish();
            }

            @Override
            public void sureClick() {
                commonDialog.dismiss();
                request.proceed();

            }
        });
        commonDialog.show();
    }
    /**
     * A plain denial closes the screen, since the page is never loaded without permission.
     */
    @OnPermissionDenied({
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    })
    void refuseLocation() {
        finish();
    }
    /**
     * A permanent denial also closes the screen.
     */
    @OnNeverAskAgain({
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    })
    void askNoMoreLocation() {
        finish();
    }

    @Override
    protected void doLeft1() {
        goBack();
    }

    @Override
    protected void doTxtLeft1() {
        finish();
    }

    @Override
    protected void doTxtRight1() {
        // Opens the help page in the common H5 screen, with "帮助" as its title.
        mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "czb/help", "帮助", false);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_car_main;
    }


}
