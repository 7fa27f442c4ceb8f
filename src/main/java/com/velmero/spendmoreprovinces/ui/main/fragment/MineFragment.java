/*
 * Shows the user's account tab. On first view creation it inflates and binds the layout, sizes the
 * header and banner to the screen and status bar, and requests the banner images and a
 * recommended-goods list. Each time the fragment is resumed while visible, or shown again, it
 * requests user info and upgrade conditions. The answers arrive as Otto events whose tag must
 * equal the one sent; their handlers fill the header, store the fields that later clicks read, and
 * dismiss the progress dialog opened by the click that made the request. Click handlers mostly
 * navigate through mAppNavigator, and several send logged-out users to the login screen first.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetGuessGoodsEvent;
import com.velmero.spendmoreprovinces.event.GetRelationResponseEvent;
import com.velmero.spendmoreprovinces.event.GetUserInfoEvent;
import com.velmero.spendmoreprovinces.event.HomeBannerEvent;
import com.velmero.spendmoreprovinces.event.IsCanReleaseGoodsEvent;
import com.velmero.spendmoreprovinces.event.JumpQQResponseEvent;
import com.velmero.spendmoreprovinces.event.MerchantStatusResponseEvent;
import com.velmero.spendmoreprovinces.event.UpgradeConditionsEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.main.GetBannerResponse;
import com.velmero.spendmoreprovinces.model.my.GetMyInformationResponse;
import com.velmero.spendmoreprovinces.model.my.UpgradeConditionsResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.main.adapter.GuessGoodsAdapter;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.CircleImageView;
import com.velmero.spendmoreprovinces.ui.widget.MyGridView;
import com.velmero.spendmoreprovinces.ui.widget.banner.BannerGifLoader;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {
    private static final String TAG = "MineFragment";
    @BindView(R.id.banner_view)
    Banner bannerView;
    @BindView(R.id.goto_top)
    ImageView gotoTop;
    @BindView(R.id.foot_step)
    ImageView footStep;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.small_top)
    RelativeLayout smallTop;
    @BindView(R.id.top_bac)
    ImageView topBac;
    @BindView(R.id.jryg_txt)
    TextView jrygTxt;
    @BindView(R.id.layout_jryg_n)
    LinearLayout layoutJrygN;
    @BindView(R.id.jrsy_txt)
    TextView jrsyTxt;
    @BindView(R.id.layout_jrsy_n)
    LinearLayout layoutJrsyN;
    @BindView(R.id.txt_red_packet)
    TextView txtRedPacket;
    @BindView(R.id.layout_hbq_n)
    LinearLayout layoutHbqN;
    @BindView(R.id.goods)
    MyGridView goods;
    @BindView(R.id.txt_no_more)
    TextView txtNoMore;
    @BindView(R.id.level_up)
    TextView levelUp;
    @BindView(R.id.level_txt)
    TextView levelTxt;
    @BindView(R.id.txt_code)
    TextView txtCode;
    @BindView(R.id.txt_level)
    TextView txtLevel;
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    @BindView(R.id.txt_nickname)
    TextView txtNickname;
    @BindView(R.id.small_img_avatar)
    CircleImageView smallImgAvatar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    private View mRootView;
    private Unbinder unbinder;

    /**
     * Null until the first successful upgrade-conditions response; the level row tap does nothing
     * while it is null.
     */
    private UpgradeConditionsResponse upgradeConditions;
    /**
     * Real-name prompt built once in initView and reused whenever the release check returns a
     * negative value.
     */
    private CommonDialog commonDialog;
    /**
     * Null until the first successful user-info response; the cash-out tap does nothing until
     * then.
     */
    private GetMyInformationResponse mInfoResponse;
    private List<GetBannerResponse.DataBean> list_banner;
    /**
     * Created once and only ever cleared and refilled, so the adapter and the item click listener
     * keep working on the same list object.
     */
    private List<PddProductModel> mList = new ArrayList<>();
    private GuessGoodsAdapter mAdapter;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only on the first call; later calls return the cached
        // root, so initView and its network requests run once per fragment instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_mine, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        // Requests dark status bar icons so they show over the light header.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // statusHeight comes from the base class; adding it pushes the settings icon and the
        // collapsed header below the status bar.
        ScreenUtils.setMargin(setting, 0, statusHeight + ScreenUtils.dp2px(getActivity(), 10), ScreenUtils.dp2px(getActivity(), 10), 0);
        ScreenUtils.setMargin(smallTop, 0, statusHeight, 0, 0);
        // The floating title bar spans the screen width and is 44dp tall plus the status bar
        // height, so its content sits below the status bar.
        ScreenUtils.setViewSize(layoutTitle, ScreenUtils.getScreenWidth(getActivity()), ScreenUtils.dp2px(getActivity(), 44) + statusHeight);
        // Grows the header background by 25dp over its current measured height.
        ScreenUtils.setViewSize(topBac, ScreenUtils.getScreenWidth(getActivity()), ScreenUtils.getH(topBac) + ScreenUtils.dp2px(getActivity(), 25));
        goods.setFocusable(false);
        txtMoney.setTypeface(MyApplication.getInstance().getTypeface());
        jrsyTxt.setTypeface(MyApplication.getInstance().getTypeface());
        jrygTxt.setTypeface(MyApplication.getInstance().getTypeface());
        txtRedPacket.setTypeface(MyApplication.getInstance().getTypeface());

        // Banner width is the screen width minus 42dp and its height keeps a 333:59 ratio; e.g. a
        // 1080px screen at 3x density gives 954px wide and 954/333*59 ≈ 169px high after the int
        // cast.
        ScreenUtils.setLinearViewSize(bannerView, ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 42), (int) ((double) (ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 42)) / (double) 333 * 59));
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the very top the title bar is hidden; past that it fades in over the first
                // 72dp of scroll and stays fully opaque beyond.
                if (scrollY <= 0) {
                    layoutTitle.setVisibility(View.GONE);
                } else {
                    layoutTitle.setVisibility(View.VISIBLE);
                    if (scrollY >= ScreenUtils.dp2px(getActivity(), 72)) {
                        layoutTitle.setAlpha(1.0f);
                    } else {
                        // Alpha is scrollY divided by the 72dp threshold in pixels, rounded up to
                        // two decimals; e.g. with 72dp = 216px and scrollY 100, 100/216 = 0.463
                        // becomes 0.47. Rounding up gives any positive scroll a nonzero alpha.
                        BigDecimal a = new BigDecimal("" + scrollY);
                        BigDecimal b = new BigDecimal("" + ScreenUtils.dp2px(getActivity(), 72));
                        float alpha = a.divide(b, 2, RoundingMode.UP).floatValue();
                        layoutTitle.setAlpha(alpha);
                    }
                }

                // The back-to-top and footprint buttons appear only after more than 1000px of
                // scroll.
                if (scrollY > 1000) {
                    gotoTop.setVisibility(View.VISIBLE);
                    footStep.setVisibility(View.VISIBLE);
                } else {
                    gotoTop.setVisibility(View.GONE);
                    footStep.setVisibility(View.GONE);
                }
            }
        });

        mAdapter = new GuessGoodsAdapter(getActivity(), mList);
        goods.setAdapter(mAdapter);
        goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly, which lines up because the adapter was built on
                // this same list.
                mAppNavigator.gotoTbDetailScreen(mList.get(position).getGoods_id());
            }
        });

        /**
         * 获取banner
         */
        APIRequestUtil.getHomeBanner(10004, "MineFragment10004");
        // The banner request above uses the tag "MineFragment10004", which getMineBannerEvent
        // matches. Marco.IMEI is filled from the secure ANDROID_ID setting and is sent as the
        // device identifier of the guess-list request, whose tag getGuessGoodsList matches.
        Marco.IMEI = Settings.Secure.getString(getContext().getApplicationContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        APIRequestUtil.getGuessList("new", null, "IMEI", Marco.IMEI, 1, "MineFragment");
        // Built once here; its confirm button opens real-name verification and both buttons
        // dismiss it.
        commonDialog = new CommonDialog(getActivity(), R.style.Dialog, "发布商品请先进行实名认证", "暂不发布", "去认证");
        commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
            @Override
            public void cancelClick() {
                commonDialog.dismiss();
            }

            @Override
            public void sureClick() {
                mAppNavigator.gotoRealName();
                commonDialog.dismiss();
            }
        });
    }

    /**
     * Called only after a non-empty banner list has arrived; it makes the banner visible, loads
     * list_banner through BannerGifLoader and rotates every 3000ms.
     */
    private void showBanners() {
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setImageLoader(new BannerGifLoader());
        bannerView.setImages(list_banner);
        bannerView.setDelayTime(3000);
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner taps need a login; logged-out users go to the login screen instead.
                if (!MyApplication.getInstance().isLogin()) {
                    mAppNavigator.gotoLoginScreen();
                    return;
                }

                // A missing img_type, or one ending in "h5", opens link_url as a web page titled
                // with the banner name; any other type treats link_url as a class name.
                if (list_banner.get(position).getImg_type() == null || list_banner.get(position).getImg_type().endsWith("h5")) {
                    mAppNavigator.gotoCommonH5Screen(list_banner.get(position).getLink_url(), list_banner.get(position).getName(), false);
                } else {
                    // This fragment class name is routed through the navigator rather than being
                    // started as an activity.
                    if(list_banner.get(position).getLink_url().equals("com.velmero.spendmoreprovinces.ui.main.fragment.RedPacketFragment")){
                        mAppNavigator.gotoRedPacket();
                    }else{
                        try {
                            // Any other name is loaded by reflection and started as an activity;
                            // if no such class exists the exception is only printed and nothing
                            // opens.
                            Class a = Class.forName(list_banner.get(position).getLink_url());
                            startActivity(new Intent(getActivity(), a));
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        bannerView.start();
    }

    @OnClick(2131230952)
    public void onGetMoneyClick(View view) {
        // Ignored until user info has loaded, since the cash-out screen is given the balance from
        // that response.
        if(mInfoResponse!=null){
            mAppNavigator.gotoCashOutScreen(mInfoResponse.getBalance());
        }
    }

    @OnClick(2131231325)
    public void onCopyClick(View view) {
        // Copies whatever the invitation code view currently shows; getUserInfoEvent is what fills
        // it.
        StringUtils.setTextJqb(txtCode.getText().toString());
        ToastUtil.showToast("复制成功");
    }

    @OnClick(2131231830)
    public void onUserInfoClick(View view) {
        mAppNavigator.gotoMyInfoScreen();
    }

    @OnClick({R.id.jiangjin, R.id.layout_jrsy, R.id.txt_money, R.id.layout_hbq, R.id.layout_jryg, R.id.level})
    public void onViewClick(View view) {
        // These taps have no login check, unlike the other click groups.
        switch (view.getId()) {
            case R.id.level:
                // The member page URL carries the level and condition from the stored upgrade
                // response, so the tap does nothing before that response arrives.
                if(upgradeConditions!=null){
                    MyLog.i("API_H5_SHOP", Marco.API_H5_SHOP + "levelup/rights_new?level=" + upgradeConditions.getLevel() + "&condition=" + upgradeConditions.getUpgradeConditions());
                    mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "levelup/rights_new?level=" + upgradeConditions.getLevel() + "&condition=" + upgradeConditions.getUpgradeConditions(), "会员", false);
                }
                break;
            case R.id.jiangjin:
            case R.id.layout_jrsy:
            case R.id.txt_money:
                // The income screen is opened with 0 for these three views and with 3 for the red
                // packet row.
                mAppNavigator.gotoMyInComeScreen(0);
                break;
            case R.id.layout_hbq:
                mAppNavigator.gotoMyInComeScreen(3);
                break;
            case R.id.layout_jryg:
                mAppNavigator.gotoOrderInComeSummary();
                break;
        }
    }

    @OnClick({R.id.zhuye_per, R.id.layout_income, R.id.layout_order, R.id.layout_fans, R.id.layout_invite})
    public void onOrderViewClick(View view) {
        // Every target in this group needs a login; logged-out users go to the login screen.
        if (!MyApplication.getInstance().isLogin()) {
            mAppNavigator.gotoLoginScreen();
            return;
        }

        switch (view.getId()) {
            case R.id.zhuye_per:
                // Uses the fan id from the app-wide user info object.
                mAppNavigator.gotoBuyerShowMain(MyApplication.getInstance().getUserInfo().getFanId());
                break;
            case R.id.layout_income:
                mAppNavigator.gotoMyInComeScreen(0);
                break;
            case R.id.layout_order:
                mAppNavigator.gotoMyOrderNewScreen();
                break;
            case R.id.layout_fans:
                mAppNavigator.gotoMyFans();
                break;
            case R.id.layout_invite:
                mAppNavigator.gotoInviteFriends();
                break;
        }
    }

    @OnClick({R.id.layout_publish, R.id.layout_rule, R.id.layout_my_collect, R.id.layout_feedback, R.id.layout_find_order, R.id.layout_qq, R.id.layout_my_shop, R.id.layout_contract, R.id.layout_my_foot, R.id.layout_collect, R.id.layout_grsc})
    public void onHelpViewClick(View view) {
        if (!MyApplication.getInstance().isLogin()) {
            mAppNavigator.gotoLoginScreen();
            return;
        }

        // Targets that need a server answer first show the progress dialog and send a request
        // tagged "MineFragment"; the matching event handler dismisses the dialog and navigates.
        switch (view.getId()) {
            case R.id.layout_my_shop:
                // Continues in getMerchantStatusResponseEvent.
                mProgressDialog.show();
                APIRequestUtil.getMerchantStatusResponse("MineFragment");
                break;
            case R.id.layout_my_foot:
                mAppNavigator.gotoMyFoots();
                break;
            case R.id.layout_find_order:
                mAppNavigator.gotoFindPddOrderScreen();
                break;
            case R.id.layout_my_collect:
                mAppNavigator.gotoMyCollect();
                break;
            case R.id.layout_publish: //发布管理
                mAppNavigator.gotoReleaseManagement(0);
                break;
            case R.id.layout_qq:
                // Continues in getJumpQQResponse.
                mProgressDialog.show();
                APIRequestUtil.getJumpQQResponse("MineFragment");
                break;
            case R.id.layout_feedback:
                mAppNavigator.gotoFeedbackScreen();
                break;
            case R.id.layout_rule:
                mAppNavigator.gotopureWebView("推广规范", Marco.API_H5_SHOP + "generalize/rule");
                break;
            case R.id.layout_collect: //发布
                // Continues in isCanReleaseGoodsEvent.
                mProgressDialog.show();
                APIRequestUtil.isCanreleaseGoods("MineFragment");
                break;
            case R.id.layout_grsc: //个人商城
                // Continues in getRelationResponse.
                mProgressDialog.show();
                APIRequestUtil.tbRelation("MineFragment");
                break;
            case R.id.layout_contract:
                mAppNavigator.gotoWebView("联系客服", Marco.API_H5_SHOP + "contact/index", false);
                break;
        }
    }

    @Subscribe
    public void getMineBannerEvent(HomeBannerEvent event) {
        // Only the answer to the banner request sent from initView is handled; banner events with
        // other tags are ignored.
        if (!event.getTag().equals("MineFragment10004")) {
            return;
        }
        // A failed request, null data or an empty list hides the banner, so no empty carousel is
        // shown.
        if (event.isSuccess()) {
            if (event.getResponse().getData() != null) {
                list_banner = event.getResponse().getData();
                if (list_banner != null && list_banner.size() > 0) {
                    showBanners();
                } else {
                    bannerView.setVisibility(View.GONE);
                }
            } else {
                bannerView.setVisibility(View.GONE);
            }

        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    //获取会员信息
    private void updateLoginStatus() {
        // Both requests carry the tag "MineFragment"; their answers are handled separately by
        // getUserInfoEvent and getUpgradeConditions.
        APIRequestUtil.getUserInfo("MineFragment");
        APIRequestUtil.getUpgradeConditions("MineFragment");
    }

    @Subscribe
    public void getGuessGoodsList(GetGuessGoodsEvent event) {
        if (!event.getTag().equals("MineFragment")) {
            return;
        }
        // The end-of-list label is shown whether or not the request succeeded.
        txtNoMore.setVisibility(View.VISIBLE);

        // mAdapter is checked because the adapter exists only after initView has run.
        if (event.isSuccess() && mAdapter != null) {
            mList.clear();
            mList.addAll(event.getResponse().getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void getUpgradeConditions(UpgradeConditionsEvent event) {
        if (!event.getTag().equals("MineFragment")) {
            return;
        }
        if (event.isSuccess()) {
            // A failed response keeps the previously stored value.
            upgradeConditions = event.getResponse();
        }
    }

    @Subscribe
    public void getUserInfoEvent(GetUserInfoEvent event) {
        if (!event.getTag().equals("MineFragment")) {
            return;
        }

        if (event.isSuccess()) {
            // Stored for the cash-out tap; the same response fills both the large and the small
            // header avatar, using a shared placeholder and a 320px override.
            mInfoResponse = event.getResponse();
            txtCode.setText(mInfoResponse.getInvitationCode());
            txtNickname.setText(mInfoResponse.getNickName());
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.ic_avatar_bind_phone)
                    .override(320)
                    .dontAnimate();
            Glide.with(mContext)
                    .load(mInfoResponse.getAvatar())
                    .apply(requestOptions)
                    .into(imgAvatar);
            Glide.with(mContext)
                    .load(mInfoResponse.getAvatar())
                    .apply(requestOptions)
                    .into(smallImgAvatar);
            txtLevel.setText("LV" + mInfoResponse.getLevel());
            // Copies avatar, nickname, getWeChatName value and level into the app-wide user info
            // object and passes it back to setUserInfo, so the refreshed values are kept app-wide.
            MyApplication.getInstance().getUserInfo().setAvatar(mInfoResponse.getAvatar());
            MyApplication.getInstance().getUserInfo().setNickname(mInfoResponse.getNickName());
            MyApplication.getInstance().getUserInfo().setWeChatName(mInfoResponse.getWeChatName());
            MyApplication.getInstance().getUserInfo().setLevel(mInfoResponse.getLevel());
            MyApplication.getInstance().setUserInfo(MyApplication.getInstance().getUserInfo());
            // Balance, today's values, coupon and order estimate go through StringUtils.remove0
            // before display; only the balance gets the currency sign prefix.
            txtMoney.setText("￥"+StringUtils.remove0(""+mInfoResponse.getBalance()));
            jrsyTxt.setText(StringUtils.remove0(mInfoResponse.getCoinBalanceToday()));
            txtRedPacket.setText(StringUtils.remove0(mInfoResponse.getCoupon()+""));
            jrygTxt.setText(StringUtils.remove0(mInfoResponse.getEstimateOrderIncome()));
            // Below level 4 both texts name the next level, e.g. level 2 shows 3; level 4 and
            // above show the top-level message and a view-rights button.
            if (mInfoResponse.getLevel() < 4) {
                levelTxt.setText("升级V" + (mInfoResponse.getLevel() + 1) + "享受更多权益");
                levelUp.setText("升级LV" + (mInfoResponse.getLevel() + 1));
            }else{
                levelTxt.setText("您已是最高等级");
                levelUp.setText("查看权益");
            }
        }
    }

    @Subscribe
    public void getJumpQQResponse(JumpQQResponseEvent event) {
        if (!event.getTag().equals("MineFragment")) {
            return;
        }
        // Dismissed on success and failure alike; on success the returned Android key goes to
        // joinQQGroup, whose result is not used.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            joinQQGroup(event.getResponse().getAndroidkey());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set only when the view was first inflated in onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.goto_top)
    public void onGoToTopClick() {
        // fullScroll(FOCUS_UP) jumps the scroll view to its top.
        scrollView.fullScroll(View.FOCUS_UP);
    }

    @OnClick(R.id.foot_step)
    public void onFootStepClick() {
        if (MyApplication.getInstance().isLogin()) {
            mAppNavigator.gotoMyFoots();
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }

    @OnClick(2131231874)
    public void onToTopClick() {
        mAppNavigator.gotoMyInfoScreen();
    }

    /**
     * 发布商品
     *
     * @param event
     */
    @Subscribe
    public void isCanReleaseGoodsEvent(IsCanReleaseGoodsEvent event) {
        if (!event.getTag().equals("MineFragment")) {
            return;
        }
        // Closes the dialog shown by the publish tap before acting on the answer.
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            // The server value picks the outcome: negative shows the real-name prompt, zero shows
            // a limit dialog, positive opens the release screen in "add" mode.
            if (event.getData().getData() < 0) {
                commonDialog.show();
            } else if (event.getData().getData() == 0) {
                // A new dialog is built for each zero answer; its message differs for level 0
                // users, and its confirm button goes to the home screen.
                CommonDialog releaseDialog = new CommonDialog(getActivity(), R.style.Dialog, MyApplication.getInstance().getUserInfo().getLevel() == 0 ? "升级为V1才有权限开通此功能哦～" : "发布宝贝超限，努力升级可以发布更多宝贝哦~", "好的", "继续逛逛");
                releaseDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        releaseDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        mAppNavigator.gotoHomeScreen(0);
                        releaseDialog.dismiss();
                    }
                });
                releaseDialog.show();
            } else if (event.getData().getData() > 0) {
                mAppNavigator.gotoReleaseGoodsScreen("add", null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible() is false while the fragment is hidden, so a hidden instance skips the
        // refresh on resume; onHiddenChanged refreshes it once it is shown.
        if (isVisible()) {
            updateLoginStatus();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateLoginStatus();
            // Reapplies the light status bar flag first set in initView, which runs only once per
            // instance.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Subscribe
    public void getRelationResponse(GetRelationResponseEvent event) {
        if (!event.getTag().equals("MineFragment")) {
            return;
        }
        mProgressDialog.dismiss();
        // Success opens the personal mall page with the user's invitation code; any failure sends
        // the user to the Tb authorization screen instead.
        if (event.isSuccess()) {
            mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "eshop?invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode(), "个人商城", false);
        } else {
            mAppNavigator.gotoTbAuthorization();
        }
    }

    /****************
     *
     * 发起添加群流程
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        // Builds an intent whose URI ends with a URL-encoded group address, with the key appended
        // unencoded.
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        // If no installed app handles the scheme, startActivity throws; the catch shows a toast
        // and returns false.
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            ToastUtil.showToast("未安装手Q或安装的版本不支持");
            return false;
        }
    }

    @Subscribe
    public void getMerchantStatusResponseEvent(MerchantStatusResponseEvent event) {
        if (!event.getTag().equals("MineFragment")) {
            return;
        }
        mProgressDialog.dismiss();
        if(event.isSuccess()){
            // Status 2 opens the shop home; any other status is passed on to the shop editing
            // screen.
            if(event.getResponse().getStatus()==2){
                mAppNavigator.gotoShopHome();
            }else{
                mAppNavigator.gotoEditMyShop(event.getResponse().getStatus());
            }
        }
    }
}
