/*
 * Hosts the app's bottom-tab screen: five fragments live in one array, and switchFragment hides
 * the current one and shows the chosen index, adding it to the container on first use. If the app
 * status reads -1 it sends the user to SplashActivity and finishes instead. Server results come
 * back as Otto bus events, and each handler keeps only events tagged with TAG. The relation check
 * fired from initView leads either to the authorization prompt or to the system-message request
 * that fills the marquee. A one-shot location fix, gated by the permission dispatcher, stores
 * coordinates in Marco's static fields and then triggers the token refresh, whose result either
 * saves user info or opens login.
 */
package com.velmero.spendmoreprovinces.ui.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.AndroidBus;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.BuyerShowRefreshEvent;
import com.velmero.spendmoreprovinces.event.GetRefreshTokenEvent;
import com.velmero.spendmoreprovinces.event.GetRelationResponseEvent;
import com.velmero.spendmoreprovinces.event.SendTbCodeEvent;
import com.velmero.spendmoreprovinces.event.SystemMessageResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.main.SystemMessageResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.SplashActivity;
import com.velmero.spendmoreprovinces.ui.bbs.fragment.BbsFragment;
import com.velmero.spendmoreprovinces.ui.bbs.fragment.BbsListFragment;
import com.velmero.spendmoreprovinces.ui.dialog.ProgressLoadingDialog;
import com.velmero.spendmoreprovinces.ui.main.fragment.HomeFragment;
import com.velmero.spendmoreprovinces.ui.main.fragment.MineFragment;
import com.velmero.spendmoreprovinces.ui.main.fragment.RedPacketFragment;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.SystemStatusManager;
import com.velmero.spendmoreprovinces.ui.widget.MarqueeView;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.AppStatusManager;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.velmero.spendmoreprovinces.util.TTAdManagerHolder;
import com.squareup.otto.Subscribe;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.Config;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MainActivity extends AppCompatActivity {
    public static final String TAG = "MainActivity";
    @BindView(R.id.home_pic)
    ImageView homePic;

    @BindView(R.id.nearby_pic)
    ImageView nearbyPic;

    @BindView(R.id.buyer_show_pic)
    ImageView buyerShowPic;

    @BindView(R.id.red_packet_pic)
    ImageView redPacketPic;

    @BindView(R.id.my_pic)
    ImageView myPic;
    @BindView(R.id.red_dots)
    TextView red_dots;

    /**
     * Index into mFragments of the fragment now shown. It starts at 0, so the first
     * switchFragment(0) hides and then shows the same fragment, leaving it visible.
     */
    private int currentMenu = 0;
    /**
     * Last tab index taken from onNewIntent; it defaults to 0 when the intent carries no "page"
     * extra.
     */
    private int page;

    protected Context mContext;
    public SystemStatusManager systemStatusManager;

    /**
     * Array order fixes the tab indices: 0 home, 1 red packet, 2 bbs, 3 nearby list, 4 mine.
     */
    private Fragment[] mFragments;
    private HomeFragment mHomeFragment;
    private RedPacketFragment redPacketFragment;
    private BbsFragment bbsFragment;
    private MineFragment mMineFragment;
    private BbsListFragment bbsListFragment;
    protected AndroidBus mBus;
    protected AppNavigator mAppNavigator;
    private IWXAPI api;
    @BindView(R.id.entertaining)
    MarqueeView entertaining;

    @BindView(R.id.cloose_txt)
    ImageView clooseTxt;

    //app 自播
    @BindView(R.id.entertaining_layout)
    RelativeLayout entertainingLayout;
    @BindView(R.id.authorization)
    TextView authorization;
    @BindView(R.id.authorization_txt)
    TextView authorizationTxt;
    @BindView(R.id.authorization_layout)
    RelativeLayout authorizationLayout;
    /**
     * Latest successful system message. It stays null until getSystemMessageResponse succeeds, and
     * the home tab and close button read its id and content.
     */
    private SystemMessageResponse messageResponse;
    /**
     * False until a relation or code event reports success; while false, the home tab re-shows the
     * authorization prompt.
     */
    private boolean hasAuthorization;

    /**
     * Time of the last back press that showed the exit toast. Because it starts at 0, the first
     * press always shows the toast.
     */
    private long firstTime = 0;
    public AMapLocationClient mLocationClient;
    public ProgressLoadingDialog mProgressDialog;
    /**
     * Any non-null callback dismisses the loading dialog, but only error code 0 publishes the fix
     * into Marco's static fields.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location != null) {
                mProgressDialog.dismiss();
                if (location.getErrorCode() == 0) {
                    Marco.lat = location.getLatitude();
                    Marco.lng = location.getLongitude();
                    Marco.cityName = location.getCity();
                    Marco.county = location.getDistrict();
                    Marco.province = location.getProvince();
                    mLocationClient.stopLocation();
                    // The token refresh is sent only from a successful fix, so a denied permission
                    // or a failed location leaves it unsent.
                    APIRequestUtil.refreshToken(AppCache.getString("refresh_token"), TAG);
                } else {
                    //定位失败
                    MyLog.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here skips setContentView and binding, so mBus and mLocationClient stay null;
        // onDestroy's null checks rely on that.
        if (AppStatusManager.getInstance().getAppStatus() == -1) {
            //app启动
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        regToWx();
        // Binding must follow setContentView because the view lookups search the inflated layout.
        ButterKnife.bind(this);
        mContext = this;
        mBus = BusProvider.getInstance();
        mAppNavigator = new AppNavigator(mContext);
        // Registration comes before initView because initView fires tbRelation, and its response
        // arrives as a bus event.
        mBus.register(this);
        // The dialog must exist before the location request starts, because the listener dismisses
        // it on every callback.
        mProgressDialog = new ProgressLoadingDialog(this);
        PushAgent.getInstance(this).onAppStart();
        MyApplication.getInstance().addActivity(this);
        systemStatusManager = new SystemStatusManager(this);
        systemStatusManager.setTranslucentStatus(R.color.translucent, 1);
        initView();
        TTAdManagerHolder.init(MyApplication.getInstance());
        //APP正在前台位置获取
        MainActivityPermissionsDispatcher.getLocationWithPermissionCheck(this);
    }

    public void initView() {
        mHomeFragment = HomeFragment.newInstance();
        redPacketFragment = RedPacketFragment.newInstance(false);
        bbsFragment = BbsFragment.newInstance();
        mMineFragment = MineFragment.newInstance();
        bbsListFragment = BbsListFragment.newInstance("nearby");
        mFragments = new Fragment[]{mHomeFragment, redPacketFragment, bbsFragment, bbsListFragment, mMineFragment};
        // Clearing all tab icons and banners first makes homePic the only selected icon after the
        // switch.
        resetTabs();
        switchFragment(0);
        //设置当前视图状态
        homePic.setSelected(true);
        if (MyLog.isDebug) {
            Config.setMiniPreView();
        }
        APIRequestUtil.tbRelation(TAG);
    }


    /**
     * Example: going from 0 to 3 hides home, adds the nearby list if it is not yet attached, shows
     * it, then sets currentMenu to 3. A null slot restarts the app through SplashActivity. menu
     * must lie between 0 and 4, or the array index throws.
     */
    private void switchFragment(int menu) {
        if (mFragments[menu] == null) {
            //重启
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(mFragments[currentMenu]);
        if (!mFragments[menu].isAdded()) {
            //没有被加过
            ft.add(R.id.container_view, mFragments[menu]);
        }
        // commitNow runs the transaction synchronously, so isAdded is already true when the next
        // switch checks it and the fragment is never added twice.
        ft.show(mFragments[menu]).commitNow();
        currentMenu = menu;
    }

    /**
     * Besides deselecting every icon, this hides the marquee and authorization banners; only the
     * home-tab branch shows them again.
     */
    private void resetTabs() {
        homePic.setSelected(false);
        nearbyPic.setSelected(false);
        buyerShowPic.setSelected(false);
        redPacketPic.setSelected(false);
        myPic.setSelected(false);
        entertainingLayout.setVisibility(View.GONE);
        authorizationLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast; a press at 11500 ms is 1500 ms later,
        // within 2000, so every activity is finished.
        if (secondTime - firstTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            MyApplication.getInstance().finishAllActivities();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        page = intent.getIntExtra("page", 0);
        resetTabs();
        switchFragment(page);

        // Values other than 0 to 3 still switch fragments but select no icon and log no event.
        if (page == 0) {
            //设置当前视图状态
            homePic.setSelected(true);
            MobclickAgent.onEvent(this, "tab_action1");
        } else if (page == 1) {
            redPacketPic.setSelected(true);
            MobclickAgent.onEvent(this, "tab_action2");
        } else if (page == 2) {
            buyerShowPic.setSelected(true);
            MobclickAgent.onEvent(this, "tab_action3");
        } else if (page == 3) {
            myPic.setSelected(true);
            MobclickAgent.onEvent(this, "tab_action5");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {

    }

    /**
     * The red_packet and hongbaoquan ids share one branch and both open index 1. For the nearby
     * and buyer-show tabs, tapping the tab that is already selected posts a refresh event instead
     * of switching.
     */
    @OnClick({R.id.home, R.id.hongbaoquan, R.id.nearby, R.id.buyer_show, R.id.red_packet, R.id.my, R.id.cloose_txt, R.id.authorization})
    public void onButtomClick(View v) {
        switch (v.getId()) {
            case R.id.home:
                MobclickAgent.onEvent(this, "tab_action1");
                resetTabs();
                switchFragment(0);
                // This repeats the test in getSystemMessageResponse: a message is loaded, its
                // per-id cache flag is true, and its content is not empty.
                if (messageResponse != null && AppCache.getBoolean(TAG + messageResponse.getId()) && !TextUtils.isEmpty(messageResponse.getContent())) {
                    entertainingLayout.setVisibility(View.VISIBLE);
                }
                if (!hasAuthorization) {
                    authorizationLayout.setVisibility(View.VISIBLE);
                }
                //设置当前视图状态
                homePic.setSelected(true);
                break;
            case R.id.nearby:
                if (nearbyPic.isSelected()) {
                    BusProvider.getInstance().post(new BuyerShowRefreshEvent());
                } else {
                    //统计策略
                    MobclickAgent.onEvent(this, "tab_action4");
                    resetTabs();
                    switchFragment(3);
                    //设置当前视图状态
                    nearbyPic.setSelected(true);
                }
                break;
            case R.id.buyer_show:
                // The red dot is hidden on every tap of this tab, even when the tab is already
                // selected.
                red_dots.setVisibility(View.GONE);
                if (buyerShowPic.isSelected()) {
                    BusProvider.getInstance().post(new BuyerShowRefreshEvent());
                } else {
                    MobclickAgent.onEvent(this, "tab_action3");
                    resetTabs();
                    //切换到买家秀界面
                    buyerShowPic.setSelected(true);
                    switchFragment(2);
                }
                break;
            case R.id.hongbaoquan:
            case R.id.red_packet:
                MobclickAgent.onEvent(this, "tab_action2");
                resetTabs();
                switchFragment(1);
                redPacketPic.setSelected(true);
                break;
            case R.id.my:
                MobclickAgent.onEvent(this, "tab_action5");
                resetTabs();
                switchFragment(4);
                myPic.setSelected(true);
                break;

            case R.id.cloose_txt:
                //取消之后不再显示
                AppCache.save(TAG + messageResponse.getId(), false);
                entertainingLayout.setVisibility(View.GONE);
                break;
            case R.id.authorization:
                //跳转到淘宝
                mAppNavigator.loginTb();
                break;

        }
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        // Whenever the refresh broadcast arrives, the app registers with the WeChat API again
        // under the same id.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    @Override
    protected void onDestroy() {
        // Both guards cover the early-return path in onCreate. The second also covers a location
        // permission that was never granted, which leaves mLocationClient null.
        if (mBus != null) mBus.unregister(this);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        // Pairs with the addActivity call in onCreate.
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // activityActive is shared with BaseActivity: each start adds one and each stop removes
        // one. Example: A starts (1), B starts (2), A stops (1), so the app is still foreground;
        // only a count of 0 marks it background.
        BaseActivity.activityActive++;
        BaseActivity.isBackground = false;
        MyLog.d("程序从后台唤醒");
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BaseActivity.activityActive--;
        if (BaseActivity.activityActive == 0) {
            BaseActivity.isBackground = true;
            MyLog.d("程序进入后台");
        }
        KeyboardUtils.hideKeyboard(this);
    }

    @Subscribe
    public void getSystemMessageResponse(SystemMessageResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            //走马灯
            messageResponse = event.getResponse();
            if (AppCache.getBoolean(TAG + messageResponse.getId()) && !TextUtils.isEmpty(messageResponse.getContent())) {
                entertaining.setContent(messageResponse.getContent());
                entertainingLayout.setVisibility(View.VISIBLE);
            } else {
                entertainingLayout.setVisibility(View.GONE);
            }
        } else {
            //不显示走马灯
            entertainingLayout.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void getRelationResponse(GetRelationResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // The system-message request is sent only once authorization is confirmed, so the marquee
        // never appears for an unauthorized user.
        if (event.isSuccess()) {
            hasAuthorization = true;
            authorizationLayout.setVisibility(View.GONE);
            APIRequestUtil.getSystemMessageResponse(TAG);
        } else {
            //未授权
            hasAuthorization = false;
            authorizationLayout.setVisibility(View.VISIBLE);
            // The span range 15 to 22 (end exclusive) covers the last seven characters, the
            // closing question, which are tinted and clickable. Editing the text means updating
            // both ranges.
            SpannableStringBuilder textSpannable = new SpannableStringBuilder();
            textSpannable.append("一键授权,领取淘宝大额优惠券,为什么要授权？");
            textSpannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "explain", "淘宝授权说明", false);
                }
            }, 15, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpannable.setSpan(new ForegroundColorSpan(Color.parseColor("#CEA25E")), 15, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the ClickableSpan gets no taps; the transparent highlight
            // hides the press colour.
            authorizationTxt.setMovementMethod(LinkMovementMethod.getInstance());
            authorizationTxt.setHighlightColor(Color.TRANSPARENT);
            authorizationTxt.setText(textSpannable);
        }
    }

    @Subscribe
    public void sendTbcode(SendTbCodeEvent event) {
        // Unlike the other handlers, this one does not check the event tag, so any successful code
        // event marks the user authorized.
        if (event.isSuccess()) {
            //授权成功
            hasAuthorization = true;
            authorizationLayout.setVisibility(View.GONE);
            APIRequestUtil.getSystemMessageResponse(TAG);
        }
    }

    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void getLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        mLocationOption.setOnceLocation(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);

        //设置网络请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    protected void onPause() {
        // The client is null if the permission was never granted, because getLocation never ran.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
        super.onPause();
    }

    @Subscribe
    public void refreshToken(GetRefreshTokenEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // A successful refresh stores the returned user info; a failure sends the user to the
        // login screen.
        if (event.isSuccess()) {
            MyApplication.getInstance().setUserInfo(event.getResponse(), true);
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }
}
