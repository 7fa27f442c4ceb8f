/*
 * Login entry screen with WeChat and phone options and links to the registration agreement and
 * privacy policy pages. WeChat login runs as a chain of Otto events. The WechatCodeLogin code
 * triggers a user-info request; success then checks registration with the same code. The
 * registration reply either logs in directly or sends the user to bind a phone or enter an
 * invitation code. WeChatCode carries that code across the steps, and the user-info and register
 * replies are matched by TAG.
 */
package com.velmero.spendmoreprovinces.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.CancelLoginEvent;
import com.velmero.spendmoreprovinces.event.GetLoginTokenEvent;
import com.velmero.spendmoreprovinces.event.GetRegisterCheckEvent;
import com.velmero.spendmoreprovinces.event.GetWeChatUserInfoEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.login.GetRegisterCheckResponse;
import com.velmero.spendmoreprovinces.model.my.WeChatTokenLogin;
import com.velmero.spendmoreprovinces.model.my.WechatCodeLogin;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.Marco;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {

    /**
     * Attached to requests and compared on the user-info and register replies.
     */
    private static final String TAG = "LoginActivity";


    @BindView(R.id.btn_agreement)
    TextView btnAgreement;
    @BindView(R.id.btn_policy)
    TextView btnPolicy;


    private WeChatTokenLogin weChatTokenLogin;

    /**
     * Code taken from WechatCodeLogin; reused by the register check, the direct login call and
     * both navigation targets.
     */
    private String WeChatCode;


    @Override
    public int getLayoutID() {
        return R.layout.activity_login;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        MyApplication.getInstance().finishAllActivitiesButFont();
    }

    @OnClick(R.id.btn_wechat_login)
    public void onWeChatLoginClick(View view) {
        authorizationWX();
    }

    @OnClick(R.id.btn_phone_login)
    public void onPhoneLoginClick(View view) {
        mAppNavigator.gotoPhoneLoginScreen(1, null);
    }

    @OnClick(R.id.btn_agreement)
    public void onAgreementClick(View view) {
        // Both pages open in a plain web view, at paths under Marco.API_H5_SHOP.
        mAppNavigator.gotopureWebView("用户注册协议", Marco.API_H5_SHOP + "Privacy/Index");
    }

    @OnClick(R.id.btn_policy)
    public void onPolicyClick(View view) {
        mAppNavigator.gotopureWebView("隐私政策", Marco.API_H5_SHOP + "Privacy/Protocol");
    }

    private void authorizationWX() {
        mAppNavigator.gotoWeChatLogin("com.velmero.spendmoreprovinces.login");
    }

    //第二步
    @Subscribe
    public void getWechatCodeLogin(WechatCodeLogin event) {
        // Stores the code for the later steps, then requests the WeChat user info with it.
        WeChatCode = event.getCode();
        mProgressDialog.show();
        APIRequestUtil.getWeChatUserInfoLogin(WeChatCode, TAG);
    }


    @Subscribe
    public void getWeChatUserInfoEvent(GetWeChatUserInfoEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            // On success the user info is cached as JSON under "wx_user_info" and the progress
            // dialog stays up for the register check; on failure it is cancelled and a toast is
            // shown.
            AppCache.save("wx_user_info", new Gson().toJson(event.getWeChatUserInfo()));
            mProgressDialog.show();
            APIRequestUtil.checkRegister(null, null, WeChatCode, TAG);
        } else {
            mProgressDialog.cancel();
            ToastUtil.showToast("登录失败");
        }
    }


    @Subscribe
    public void getRegisterCheckEvent(GetRegisterCheckEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // The progress dialog is cancelled before any branch, so every path below starts without
        // it.
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            if (event.getResponse() == null) {
                ToastUtil.showToast("登录失败");
            } else {
                GetRegisterCheckResponse register = event.getResponse();
                boolean mobile = register.isMobile();
                boolean weChat = register.isWeChat();
                register.isInvitationCode();
                boolean canRegister = register.isCanRegister();
                boolean dxVerify = register.isDxVerify();
                boolean laxinhongbao = register.isLaXinHongBao();
                // When registration is not allowed, stops with a toast saying today's registration
                // quota is full.
                if (!canRegister) {
                    ToastUtil.showToast("今天的注册名额已满，请明天再注册");
                    return;
                }
                // If both mobile and weChat are true, logs in at once with type "wechat".
                // Otherwise laxinhongbao picks the bind-phone screen and its absence picks the
                // invitation code screen. Both get dxVerify and the WeChat code, with a null
                // invitation code.
                if (mobile && weChat) {
                    mProgressDialog.show();
                    APIRequestUtil.login("wechat", WeChatCode, "", "", "", TAG);
                } else {
                    if (laxinhongbao) {
                        mAppNavigator.gotoBindPhoneScreen(dxVerify, null, WeChatCode);
                    } else {
                        mAppNavigator.gotoInviteCodeScreen(dxVerify, null, WeChatCode);
                    }
                }
            }
        }
    }

    @Subscribe
    public void getLoginEvent(GetLoginTokenEvent event) {
        // Checks no tag, so any GetLoginTokenEvent posted while this screen is subscribed lands
        // here.
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            if (event.getResponse() == null) {
                ToastUtil.showToast("登录失败");
            } else {
                // Stores the user with the second argument false, opens home at index 0 and closes
                // this screen; a failure only cancels the progress dialog.
                MyApplication.getInstance().setUserInfo(event.getResponse(), false);
                mAppNavigator.gotoHomeScreen(0);
                finish();
            }
        }
    }

    @Subscribe
    public void cancelLoginEvent(CancelLoginEvent event) {
    }


}
