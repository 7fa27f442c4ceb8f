/*
 * Runs the launch screen: it fades in the top image, restores cached web domains, then requests
 * the latest version, first showing an environment picker in debug builds. The version response
 * arrives on the Otto bus in onGetLastVersionEvent, which stores server settings and may show the
 * privacy dialog. It then either refreshes the token, whose answer arrives in refreshToken, or
 * goes straight to startJump. startJump either jumps after 500 ms or shows the cached advertising
 * GIF with a countdown, and the handler's JUMP message opens the guide, login or home screen and
 * finishes. The bus registration from onCreate is undone in onDestroy.
 */
package com.velmero.spendmoreprovinces.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.AndroidBus;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.GetLastVersionEvent;
import com.velmero.spendmoreprovinces.event.GetRefreshTokenEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.GetLastVersionResponse;
import com.velmero.spendmoreprovinces.ui.dialog.DialogUtil;
import com.velmero.spendmoreprovinces.ui.dialog.PrivacyDialog;
import com.velmero.spendmoreprovinces.ui.util.AlxGifHelper;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.SystemStatusManager;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.AppStatusManager;
import com.velmero.spendmoreprovinces.util.AppUtils;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;

import pl.droidsonroids.gif.GifImageView;

/***
 *启动引导页
 */
@SuppressLint("SetTextI18n")
public class SplashActivity extends AppCompatActivity {
    public static final String TAG = "SplashActivity";
    /**
     * Message codes for handler; onJumpClick sends the literal 1, which equals JUMP.
     */
    private static final int JUMP = 1;//跳转
    private static final int COUNTDOWN = 2;//倒计时
    private static final int JUMPOTHER = 3;
    protected AppNavigator mAppNavigator;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.bottom)
    ImageView bottom;
    @BindView(R.id.gif_image)
    GifImageView gifImage;
    @BindView(R.id.jump)
    TextView jump;
    //跳转时间
    private int time = 3;

    /**
     * Picks the login screen over home when the final jump runs; set to true when not logged in or
     * when the token refresh fails, and to false after a successful refresh.
     */
    private boolean isJumpLogin;
    protected AndroidBus mBus;
    public SystemStatusManager systemStatusManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mBus = BusProvider.getInstance();
        mBus.register(this);
        systemStatusManager = new SystemStatusManager(this);
        systemStatusManager.setTranslucentStatus(R.color.translucent,1);
        initView();
    }

    public void initView() {
        mAppNavigator = new AppNavigator(this);
        Animation anima = AnimationUtils.loadAnimation(this, R.anim.splash_fade_in);
        imgTop.startAnimation(anima);

        // Cached domains replace the built-in defaults before the version request, so they keep
        // the last server values even if that request fails; the second argument is the fallback
        // when nothing is cached.
        Marco.API_SHARE = AppCache.getString("API_SHARE", Marco.API_SHARE);
        Marco.API_H5_SHOP = AppCache.getString("API_H5_SHOP", Marco.API_H5_SHOP);
        Marco.API_RED_PACKET = AppCache.getString("API_RED_PACKET", Marco.API_RED_PACKET);
        // A null gifUrl (nothing cached) makes startJump skip the advertisement and countdown; a
        // null gifUrlClick makes taps on the GIF do nothing.
        gifUrl = AppCache.getString("splash_advertising", null);
        gifUrlClick = AppCache.getString("splash_advertising_click", null);
        gifTitle = AppCache.getString("splash_advertising_title", "");

        // Debug builds pick an environment first, and the version check then starts from the
        // picker instead of here.
        if (MyLog.isDebug) {
            checkEnvironment();
        } else {
            APIRequestUtil.checkVersion();
        }
    }

    //切换环境设置
    private void checkEnvironment() {
        final String[] listNum = {"开发环境", "生产环境"};
        // The stored index preselects the current choice in the dialog.
        final int index = AppCache.getInt("environment");
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle("切换运行环境")
                .setSingleChoiceItems(listNum, index, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        // Picking a different environment wipes the cache, then stores the new
                        // index (in that order so the choice survives the wipe), and only offers
                        // to exit the process; picking the current one sets the request URL and
                        // continues with the version check.
                        if (index != which) {
                            AppCache.clearAll();
                            AppCache.save("environment", which);
                            DialogUtil.showOneBtnDialog(SplashActivity.this, "退出程序", "切换环境后，请退出程序后重新打开", "确定退出", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    System.exit(0);
                                }
                            });
                        } else {
                            Marco.setRequestURL(which);
                            APIRequestUtil.checkVersion();
                        }
                    }
                }).create();
        // Not cancelable, so startup stays blocked until a choice is made.
        dialog.setCancelable(false);
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate so the bus stops delivering events to a
        // destroyed activity.
        if (null != mBus) {
            mBus.unregister(this);
        }
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back ends the whole process, not just this activity.
        System.exit(0);
    }

    /**
     * 立即跳过
     */
    @OnClick(R.id.jump)
    public void onJumpClick() {
        // Same as the countdown reaching its end: the JUMP case routes at once and clears pending
        // countdown messages.
        handler.sendEmptyMessage(1);
    }


    private String gifUrl;
    private String gifUrlClick;
    private String gifTitle;

    /**
     * 点击gif打开h5
     */
    @OnClick(R.id.gif_image)
    public void onGifClick() {
        // Removing both pending messages stops the countdown from navigating a second time after
        // the web page opens.
        if (gifUrlClick != null) {
            handler.removeMessages(JUMP);
            handler.removeMessages(COUNTDOWN);
            Intent webIntent = new Intent(this, WebCommonActivity.class);
            webIntent.putExtra("url", gifUrlClick);
            webIntent.putExtra("title", gifTitle);
            webIntent.putExtra("type", 7);
            AppStatusManager.getInstance().setAppStatus(1);
            startActivity(webIntent);
            finish();
        }
    }


    /**
     * 检测版本号
     */
    private GetLastVersionResponse.AndroidBean bean;

    @Subscribe
    public void onGetLastVersionEvent(final GetLastVersionEvent event) {
        if (event.isSuccess()) {
            //提现比例
            Marco.bountyRatio = event.getResponse().getBountyRatio();
            // The ratio tables are refreshed only when exactly 5 entries arrive, and the loop
            // writes indices 0 to 4 of Marco.cashs and Marco.hbqbl; a null list or any other size
            // keeps the previous values.
            if (Marco.bountyRatio != null && Marco.bountyRatio.size() == 5) {
                for (int i = 0; i < Marco.bountyRatio.size(); i++) {
                    Marco.cashs[i] = new BigDecimal(Marco.bountyRatio.get(i).getBountyRatio());                //提现积分比价
                    Marco.hbqbl[i] = new BigDecimal(Marco.bountyRatio.get(i).getCouponRatio());            //优惠券积分比例
                }
            }

            Marco.TBSHARETYPE = event.getResponse().getTbShareType();

            //获取三方平台的订单url
            if (!TextUtils.isEmpty(event.getResponse().getThirdPartyOrder().getReceiptUrlTaobao())) {
                // For each order URL, a non-empty server value is used and cached; an empty or
                // null one falls back to the cached value, and then to the current Marco value.
                Marco.ORDER_TB = event.getResponse().getThirdPartyOrder().getReceiptUrlTaobao();
                AppCache.save("ORDER_TB", event.getResponse().getThirdPartyOrder().getReceiptUrlTaobao());
            } else {
                Marco.ORDER_TB = AppCache.getString("ORDER_TB", Marco.ORDER_TB);
            }


            if (!TextUtils.isEmpty(event.getResponse().getThirdPartyOrder().getReceiptUrlJingdong())) {
                Marco.ORDER_JD = event.getResponse().getThirdPartyOrder().getReceiptUrlJingdong();
                AppCache.save("ORDER_JD", event.getResponse().getThirdPartyOrder().getReceiptUrlJingdong());
            } else {
                Marco.ORDER_JD = AppCache.getString("ORDER_JD", Marco.ORDER_JD);
            }

            if (!TextUtils.isEmpty(event.getResponse().getThirdPartyOrder().getReceiptUrlPdd())) {
                Marco.ORDER_PDD = event.getResponse().getThirdPartyOrder().getReceiptUrlPdd();
                AppCache.save("ORDER_PDD", event.getResponse().getThirdPartyOrder().getReceiptUrlPdd());
            } else {
                Marco.ORDER_PDD = AppCache.getString("ORDER_PDD", Marco.ORDER_PDD);
            }

            // The whole Android section is cached as JSON under androidBean.
            bean = event.getResponse().getAndroid();
            AppCache.save("androidBean", new Gson().toJson(bean));
            //保存分享链接
            if (bean.getShareDomainNew() == null || bean.getShareDomainNew().trim().equals("")) {
                // Unlike the order URLs, a domain made only of whitespace also counts as empty
                // because of the trim check; the H5 and red packet domains below follow the same
                // rule.
                Marco.API_SHARE = AppCache.getString("API_SHARE", Marco.API_SHARE);
            } else {
                Marco.API_SHARE = bean.getShareDomainNew();
                AppCache.save("API_SHARE", bean.getShareDomainNew());
            }

            //保存H5链接
            if (bean.getH5Domain() == null || bean.getH5Domain().trim().equals("")) {
                Marco.API_H5_SHOP = AppCache.getString("API_H5_SHOP", Marco.API_H5_SHOP);
            } else {
                Marco.API_H5_SHOP = bean.getH5Domain();
                AppCache.save("API_H5_SHOP", bean.getH5Domain());
            }


            //保存红包链接
            if (bean.getRedPacketDomain() == null || bean.getRedPacketDomain().trim().equals("")) {
                Marco.API_RED_PACKET = AppCache.getString("API_RED_PACKET", Marco.API_RED_PACKET);
            } else {
                Marco.API_RED_PACKET = bean.getRedPacketDomain();
                AppCache.save("API_RED_PACKET", bean.getRedPacketDomain());
            }

            //第一次进入时显示隐私对话框
            if (AppCache.getBooleanPermanent("privacy")) {
                // Shown while the permanent privacy flag is true; agreeing stores false so later
                // launches skip the dialog, while disagreeing only finishes this activity without
                // continuing startup.
                final PrivacyDialog privacyDialog = new PrivacyDialog(this);   //显示对话框
                privacyDialog.setOnBtnClick(new PrivacyDialog.BtnClick() {
                    @Override
                    public void disAgreeClick() {  //不同意，直接退出
                        finish();
                    }

                    @Override
                    public void agreeClick() {                                   //点击同意按钮
                        privacyDialog.dismiss();
                        AppCache.savePermanent("privacy", false);

                        // The refresh request is tagged with TAG so that refreshToken handles only
                        // the answer to this request.
                        if (MyApplication.getInstance().isLogin()) {           //判断是否登录
                            APIRequestUtil.refreshToken(AppCache.getString("refresh_token"), TAG);    //刷新token
                        } else {
                            isJumpLogin = true;
                            startJump();
                        }
                    }

                    @Override
                    public void gotoUserAgent() {    //用户注册协议
                        AppStatusManager.getInstance().setAppStatus(1);
                        mAppNavigator.gotopureWebView("用户注册协议", Marco.API_H5_SHOP + "Privacy/Index");
                    }

                    @Override
                    public void gotoPrivacy() {   //隐私政策
                        AppStatusManager.getInstance().setAppStatus(1);
                        mAppNavigator.gotopureWebView("隐私政策", Marco.API_H5_SHOP + "Privacy/Protocol");
                    }
                });
                privacyDialog.show();
            } else {
                // Same routing as after agreeing in the dialog.
                if (MyApplication.getInstance().isLogin()) {
                    APIRequestUtil.refreshToken(AppCache.getString("refresh_token"), TAG);
                } else {
                    isJumpLogin = true;
                    startJump();
                }
            }
        } else

        {
            // A failed version check offers a retry that repeats checkVersion, so this handler can
            // run again.
            showErrorDialog();
        }

    }


    /**
     * 刷新token
     */
    @Subscribe
    public void refreshToken(final GetRefreshTokenEvent event) {
        // Events tagged by other screens are ignored here.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Both outcomes start the jump: success stores the returned user info and heads home,
        // while failure sends the user to login.
        if (event.isSuccess()) {
            MyApplication.getInstance().setUserInfo(event.getResponse(), true);
            isJumpLogin = false;
            startJump(); //跳转到首页
        } else {
            isJumpLogin = true; //跳转到登录页
            startJump();
        }
    }


    /**
     * 网络错误对话框
     */
    private void showErrorDialog() {
        // Retry repeats the version check; the other button exits the process.
        DialogUtil.showMessageDialog(SplashActivity.this, "错误", "网络错误，是否重试？", "", "重试", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                APIRequestUtil.checkVersion();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.exit(0);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            switch (what) {
                case JUMP:
                    // Clearing both messages first keeps a queued countdown from firing after
                    // navigation.
                    handler.removeMessages(COUNTDOWN);
                    handler.removeMessages(JUMP);
                    //改变APP状态
                    AppStatusManager.getInstance().setAppStatus(1);
                    // A true flag for the current version name routes to the guide and passes
                    // isJumpLogin on; Splash2Activity stores false under the same name.
                    if (AppCache.getBooleanVersion(AppUtils.getVersionName())) {
                        mAppNavigator.gotoSplash2(isJumpLogin);
                    } else {
                        handler.removeMessages(JUMP);
                        handler.removeMessages(COUNTDOWN);
                        if (isJumpLogin) {
                            mAppNavigator.gotoLoginScreen();
                        } else {
                            mAppNavigator.gotoHomeScreen(0);
                        }
                    }
                    finish();
                    break;
                case COUNTDOWN: //倒计时
                    // With time starting at 3, the first tick shows 2 and schedules another tick a
                    // second later; the second shows 1 and schedules JUMP 500 ms later, so the
                    // advertisement stays about 2.5 seconds.
                    time--;
                    jump.setText("跳过 " + time);
                    if (time == 1) {
                        handler.sendEmptyMessageDelayed(JUMP, 500);
                    } else {
                        handler.sendEmptyMessageDelayed(COUNTDOWN, 1000);
                    }
                    break;
            }
        }
    };


    /**
     * 开启倒计时
     */
    private void startJump() {
        // When the version flag is true the advertisement is skipped and the jump follows in 500
        // ms; otherwise a cached GIF is shown with a countdown label starting at time, or, when no
        // GIF is cached, the jump follows in 500 ms.
        if (AppCache.getBooleanVersion(AppUtils.getVersionName())) {
            handler.sendEmptyMessageDelayed(JUMP, 500);
        } else {
            if (gifUrl == null) {
                handler.sendEmptyMessageDelayed(JUMP, 500);
            } else {
                AlxGifHelper.displayImage(gifUrl, gifImage, 0);
                jump.setText("跳过 " + time);
                jump.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(COUNTDOWN, 1000);
            }
        }
    }

}
