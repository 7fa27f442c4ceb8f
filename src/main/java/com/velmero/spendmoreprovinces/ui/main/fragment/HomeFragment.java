/*
 * Runs the app's home screen: a search header that shrinks as a nested scroll view scrolls,
 * pull-to-refresh, a grid of shortcut icons, a middle banner and grid, up to three featured goods,
 * an embedded web page with a JavaScript bridge, a paged two-column video goods grid and a
 * rotating ticker of user activity. Requests go out through APIRequestUtil, mostly tagged with
 * TAG, and their results come back as Otto events to the @Subscribe methods, most of which drop
 * events carrying another tag. Startup runs a chain: either an update dialog or a first-run guide,
 * then a coin request whose answer may lead to a gift coupon, an authorization dialog, a popup
 * image and finally a message to the application handler. The handlers share state through fields:
 * min_id and isRefresh for video paging, isFirstCome and isFirstRequest to limit repeat coin
 * requests, and timestamps cached in AppCache for the message red dot.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.example.qrcode.ScannerActivity;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetCoinEvent;
import com.velmero.spendmoreprovinces.event.GetGiftCouponEvent;
import com.velmero.spendmoreprovinces.event.GetGoodsVideosResponseEvent;
import com.velmero.spendmoreprovinces.event.GetNewsLastupdEvent;
import com.velmero.spendmoreprovinces.event.GetRefreshTokenEvent;
import com.velmero.spendmoreprovinces.event.GetRelationResponseEvent;
import com.velmero.spendmoreprovinces.event.GetUserDynamicEvent;
import com.velmero.spendmoreprovinces.event.GiftCouponDialogCancelEvent;
import com.velmero.spendmoreprovinces.event.GoodsWebInfoEvent;
import com.velmero.spendmoreprovinces.event.GreatGoodsResponseEvent;
import com.velmero.spendmoreprovinces.event.HomeBannerEvent;
import com.velmero.spendmoreprovinces.event.HomeDynamicsEvent;
import com.velmero.spendmoreprovinces.event.HomeMiddleResponseEvent;
import com.velmero.spendmoreprovinces.event.HomeWebViewEvent;
import com.velmero.spendmoreprovinces.event.LogoutEvent;
import com.velmero.spendmoreprovinces.event.PlaqueResponseEvent;
import com.velmero.spendmoreprovinces.event.VideoPlayItemEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.GetLastVersionResponse;
import com.velmero.spendmoreprovinces.model.main.GetBannerResponse;
import com.velmero.spendmoreprovinces.model.main.GetUserDynamicResponse;
import com.velmero.spendmoreprovinces.model.main.HomeDynamicResponse;
import com.velmero.spendmoreprovinces.model.main.HomeMiddleResponse;
import com.velmero.spendmoreprovinces.model.main.PlaqueResponse;
import com.velmero.spendmoreprovinces.model.my.GetCoinResponse;
import com.velmero.spendmoreprovinces.model.tb.GreatGoodsResponse;
import com.velmero.spendmoreprovinces.model.video.GoodsVideoListResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.WebCommonActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.dialog.GifImageDialog;
import com.velmero.spendmoreprovinces.ui.dialog.GiftCouponDialog;
import com.velmero.spendmoreprovinces.ui.dialog.UpAppDialog;
import com.velmero.spendmoreprovinces.ui.dialog.wheelview.HomeAuthDialog;
import com.velmero.spendmoreprovinces.ui.main.adapter.MiddleGridAdapter;
import com.velmero.spendmoreprovinces.ui.util.AlxGifHelper;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.ui.video.adapter.ShakeAdapter;
import com.velmero.spendmoreprovinces.ui.widget.AnimationNestedScrollView;
import com.velmero.spendmoreprovinces.ui.widget.ListViewForScrollView;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.ui.widget.TGif45Btxt11View;
import com.velmero.spendmoreprovinces.ui.widget.banner.BannerTopGifLoader;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.AppUtils;
import com.velmero.spendmoreprovinces.util.FileUtil;
import com.velmero.spendmoreprovinces.util.GotoPermission;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.google.zxing.BarcodeFormat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates HomeFragmentPermissionsDispatcher from this annotation. The
 * getSdWithPermissionCheck and getCameraWithPermissionCheck calls go through that class, and
 * onRequestPermissionsResult must hand grant results back to it so the annotated getSd, getCamera,
 * refuseSd and neverAskSd methods get called.
 */
@RuntimePermissions
public class HomeFragment extends BaseFragment {
    /**
     * Sent as the tag on most requests and compared with incoming event tags, because every
     * subscriber on the shared bus receives every event. The banner requests add their id to it,
     * for example TAG + "10003".
     */
    public static final String TAG = "HomeFragment";
    /**
     * Request code for the scanner activity started in getCamera; onActivityResult reads a scan
     * result only when this code comes back with RESULT_OK.
     */
    public static final int RESULT_REQUEST_CODE = 111;
    @BindView(R.id.goto_dh)
    LinearLayout gotoDh;
    @BindView(R.id.goto_top)
    ImageView gotoTop;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.btn_message)
    LinearLayout btnMessage;
    @BindView(R.id.txt_no_more)
    TextView txtNoMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.foot_step)
    ImageView footStep;
    @BindView(R.id.baoyou)
    TGif45Btxt11View baoyou;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.scroll_view)
    AnimationNestedScrollView scrollView;
    @BindView(R.id.main_line)
    RelativeLayout mainLine;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.qhhg)
    TGif45Btxt11View qhhg;
    @BindView(R.id.elm)
    TGif45Btxt11View elm;
    @BindView(R.id.pdd)
    TGif45Btxt11View pdd;
    @BindView(R.id.tb)
    TGif45Btxt11View tb;
    @BindView(R.id.jd)
    TGif45Btxt11View jd;
    @BindView(R.id.car_jy)
    TGif45Btxt11View carJy;
    @BindView(R.id.jsshb)
    TGif45Btxt11View jsshb;
    @BindView(R.id.free_purchase)
    TGif45Btxt11View freePurchase;
    @BindView(R.id.zqdk)
    TGif45Btxt11View zqdk;
    @BindView(R.id.goods)
    RecyclerView goods;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.scan_pic)
    ImageView scanPic;
    @BindView(R.id.scan_txt)
    TextView scanTxt;
    @BindView(R.id.message_pic)
    ImageView messagePic;
    @BindView(R.id.message_txt)
    TextView messageTxt;
    @BindView(R.id.message_red_dot)
    TextView messageRedDot;
    @BindView(R.id.headView)
    RoundImageView headView;
    @BindView(R.id.banner_txt)
    TextView bannerTxt;
    @BindView(R.id.txt_banner)
    RelativeLayout txtBanner;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.sqjc)
    ImageView sqjc;
    @BindView(R.id.top_buttom)
    LinearLayout topButtom;
    @BindView(R.id.bg_white)
    LinearLayout bgWhite;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.hhyx)
    ListViewForScrollView hhyx;
    @BindView(R.id.more)
    RelativeLayout more;
    @BindView(R.id.gfhh_layout)
    LinearLayout gfhhLayout;
    @BindView(R.id.middle_banner)
    Banner middleBanner;
    @BindView(R.id.middle_view)
    RecyclerView middleView;
    /**
     * Created in getRelationResponse the first time authorization fails; homeAuthDialogShowed
     * stops it from being built again.
     */
    public HomeAuthDialog homeAuthDialog;
    public GiftCouponDialog giftCouponDialog;
    private ShakeAdapter mAdapter;
    /**
     * Latest update time for each message category, keyed 1 to 4, as returned by the last
     * successful GetNewsLastupdEvent.
     */
    private HashMap<Integer, Long> times;
    /**
     * Last-seen times for the message categories, read from AppCache in each onResume before
     * getNewsLastupd is requested, so the red-dot comparison uses current values.
     */
    private Long fans_time;
    private Long system_time;
    private Long activity_time;
    private Long plat_time;
    private RequestOptions options;
    private int dp12;
    private int dp44;
    /**
     * Pixel values are computed once in initView from the screen width and status bar height, and
     * then only read by the scroll listener.
     */
    private float LL_SEARCH_MAX_WIDTH;  //搜索框展开时的宽度
    private float LL_SEARCH_MIN_WIDTH;  //搜索框收起时的最小宽度
    private float LL_SEARCH_MAX_TOP_MARGIN;  //搜索框展开时距离顶部的margin
    private float LL_SEARCH_MIN_TOP_MARGIN;  //搜索框收起时距离顶部的margin
    /**
     * The same params object is changed and reapplied on every scroll callback rather than
     * allocated again each time.
     */
    private ViewGroup.MarginLayoutParams searchLayoutParams;
    /**
     * Records whether the scrolled header last switched to dark icons with a light status bar, so
     * onHiddenChanged can restore the matching status bar flags when the tab is shown again.
     */
    private boolean changeBlack;
    /**
     * Paging cursor for the video goods grid. It starts at 1, is reset to 1 on refresh and is
     * replaced by the minid of each successful response; onLoadMore sends its current value.
     */
    private int min_id = 1;
    /**
     * True while the next video response should replace the list instead of being appended. It
     * starts true so the first load also replaces, and the response handler clears it.
     */
    private boolean isRefresh = true;
    /**
     * Kept across view recreation so onCreateView inflates, binds and runs initView only once per
     * fragment instance.
     */
    private View mRootView;
    /**
     * Index of the next entry in dynamics for the ticker. SHOW moves it forward and HIDEN sets it
     * back to 0 once it passes the end.
     */
    private int show_num;//预留标识每次展示用户位置
    private List<GetUserDynamicResponse.DynamicsBean> dynamics;
    private Builder mineBuilder;
    /**
     * Name of the JavaScript function passed by refreshUserToken; refreshToken calls it with the
     * new access token once the refresh succeeds.
     */
    private String refreshTokenCallBack;
    private GetLastVersionResponse.AndroidBean androidBean;
    /**
     * Copied from androidBean in upDataApk. It decides whether cancelling after a storage
     * permission denial exits the app or continues to the guide, and it is passed on when the
     * downloaded package is installed.
     */
    private boolean forcedUpdate;//是否强制更新
    private UpAppDialog upAppDialog;
    private CommonDialog upCommonDialog;
    /**
     * Backing list of middleGridAdapter. It is replaced on each successful middle response, with
     * null turned into an empty list.
     */
    private List<HomeMiddleResponse.ListBean> middle_list = new ArrayList<>();
    /**
     * Shared with mAdapter and passed to the video screen together with min_id. A refresh replaces
     * it with the response list; a load-more appends to it.
     */
    private List<GoodsVideoListResponse.DataBean> mVideoGoods = new ArrayList<>();
    /**
     * Drives the activity ticker as a two-state loop on the main thread. SHOW loads the current
     * avatar and text, shows the strip and queues HIDEN in 3 s. HIDEN hides the strip and either
     * queues the next SHOW after 2 to 6 s or, once every entry has been shown, resets the index
     * and asks for fresh dynamics. Both branches return early once ButterKnife has cleared the
     * views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW:
                    if (txtBanner == null || headView == null || bannerTxt == null) {
                        return;
                    }
                    Glide.with(getActivity())
                            .load(dynamics.get(show_num).getAvatar())
                            .into(headView);
                    bannerTxt.setText(dynamics.get(show_num).getDynamic());
                    txtBanner.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(HIDEN, 3000);
                    // Example with three dynamics: entries 0, 1 and 2 are shown; after the third
                    // hide show_num is 3, which is greater than size - 1 = 2, so the loop restarts
                    // through getUserDynamic.
                    show_num++;
                    break;
                case HIDEN:
                    if (txtBanner == null || headView == null || bannerTxt == null) {
                        return;
                    }
                    txtBanner.setVisibility(View.GONE);
                    if (show_num > dynamics.size() - 1) {
                        show_num = 0;
                        APIRequestUtil.getUserDynamic(TAG);
                    } else
                        handler.sendEmptyMessageDelayed(SHOW, (ra.nextInt(5) + 2) * 1000);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Message codes for the ticker handler above; onDestroyView removes queued messages with both
     * codes.
     */
    public static final int SHOW = 1;
    public static final int HIDEN = 2;
    private Random ra;
    /**
     * Backing list of the hhyx list adapter and of its click handler, so both use the same
     * positions. It holds at most three items.
     */
    private List<GreatGoodsResponse.DataBean> hhyxs = new ArrayList<>();
    private HomeDynamicResponse homeDynamicResponse;
    /**
     * True while a coin request sent from onResume or onHiddenChanged is waiting for an answer, so
     * showing the tab again does not send a second one; getCoinEvent clears it.
     */
    private boolean isFirstRequest = false;
    /**
     * Stays true until the first GetCoinEvent arrives, which keeps onResume and onHiddenChanged
     * from sending coin requests before the startup chain has produced one.
     */
    private boolean isFirstCome = true;
    private boolean homeAuthDialogShowed = false;
    /**
     * Set when any plaque response arrives, shown or not, so later searchTxt calls skip the plaque
     * request and go on to the application handler message.
     */
    private boolean plaqueShowed = false;
    /**
     * Limits the application handler message to the first searchTxt call after the plaque step;
     * logout sets it back to true.
     */
    private boolean isFirstSearch = true;
    /**
     * Mirrors the last onHiddenChanged value so onResume does not request coins while this
     * fragment is hidden behind another tab.
     */
    private boolean isHidden;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a repeated onCreateView the cached root view is returned as it is, with no new
        // binding and no new requests.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_home, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        ra = new Random();
        // The cached JSON may be missing; Gson then returns null and the code goes straight to the
        // guide.
        String androidBeanStr = AppCache.getString("androidBean");
        androidBean = gson.fromJson(androidBeanStr, GetLastVersionResponse.AndroidBean.class);
        // compareVersion returning more than 0 is read as the cached remote version being newer
        // than the installed one, which shows the update dialog; the guide then waits until that
        // dialog is cancelled or a denial dialog is dismissed.
        if (androidBean != null && AppUtils.compareVersion(androidBean.getVersion(), AppUtils.getVersionName()) > 0) {
            upDataApk();
        } else {
            newbieGuide();
        }

        options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list);
        options.override(320);
        options.dontAnimate();
        dp12 = ScreenUtils.dp2px(getActivity(), 12);
        dp44 = ScreenUtils.dp2px(getActivity(), 44);
        // Pushes the top bar below the status bar and puts the search box 44 dp lower with 12 dp
        // side margins; these match LL_SEARCH_MAX_TOP_MARGIN and LL_SEARCH_MAX_WIDTH below, which
        // the scroll listener starts from.
        ScreenUtils.setMargin(top, 0, statusHeight, 0, 0);
        ScreenUtils.setMargin(search, dp12, statusHeight + dp44, dp12, 0);
        // The white header background and divider start fully transparent and fade in as the page
        // scrolls.
        bgWhite.setAlpha(0f);
        mainLine.setAlpha(0f);

        searchLayoutParams = (ViewGroup.MarginLayoutParams) search.getLayoutParams();
        // Example at 1080 px width and density 3 with status height s: minimum top margin is s +
        // 18, maximum s + 132, maximum width 1080 - 72 = 1008, minimum width 1080 - 318 = 762.
        LL_SEARCH_MIN_TOP_MARGIN = statusHeight + ScreenUtils.dp2px(getActivity(), 6);//搜索框收起时距离顶部的距离
        LL_SEARCH_MAX_TOP_MARGIN = statusHeight + dp44;//搜索框展开时距离顶部的距离
        LL_SEARCH_MAX_WIDTH = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 24);//搜索框展开时的宽度
        LL_SEARCH_MIN_WIDTH = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 106);//搜索框收起时的宽度

        // Each scroll shrinks the search box's width five times faster than its top margin, fades
        // the logo, switches the icons and status bar between white and dark, fades in the header
        // background, and shows the back-to-top and footprint buttons past 650 px.
        scrollView.setOnAnimationScrollListener(new AnimationNestedScrollView.OnAnimationScrollChangeListener() {
            @Override
            public void onScrollChanged(float scrollY) {
                float go_top_margin = LL_SEARCH_MAX_TOP_MARGIN - scrollY;
                float go_width = LL_SEARCH_MAX_WIDTH - 5 * scrollY;
                if (go_width >= LL_SEARCH_MIN_WIDTH) {
                    //Calculate alpha information
                    float alpha = (go_width - LL_SEARCH_MIN_WIDTH) / (LL_SEARCH_MAX_WIDTH - LL_SEARCH_MIN_WIDTH);
                    logo.setAlpha(alpha);
                    messagePic.setColorFilter(Color.WHITE);
                    messageTxt.setTextColor(Color.WHITE);
                    scanPic.setColorFilter(Color.WHITE);
                    scanTxt.setTextColor(Color.WHITE);
                    changeBlack = false;
                    // Clearing the flags gives white status bar icons over the image header; the
                    // else branch sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark icons once the
                    // header turns white.
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(0); //getWindow().getDecorView()得到与当前活动关联的View
                } else {
                    changeBlack = true;
                    messagePic.setColorFilter(Color.BLACK);
                    messageTxt.setTextColor(Color.BLACK);
                    scanPic.setColorFilter(Color.BLACK);
                    scanTxt.setTextColor(Color.BLACK);
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                if (go_top_margin >= LL_SEARCH_MIN_TOP_MARGIN) {
                    // Because go_top_margin >= min means scrollY <= max - min, this ratio stays
                    // between 0 and 1. With the example sizes the range is 114 px, so scrollY 57
                    // gives alpha 0.5, and from 114 on both views stay fully opaque.
                    mainLine.setAlpha(scrollY / (LL_SEARCH_MAX_TOP_MARGIN - LL_SEARCH_MIN_TOP_MARGIN));
                    bgWhite.setAlpha(scrollY / (LL_SEARCH_MAX_TOP_MARGIN - LL_SEARCH_MIN_TOP_MARGIN));
                } else {
                    mainLine.setAlpha((float) 1);
                    bgWhite.setAlpha((float) 1);
                }

                // Clamping holds the box at its collapsed size however far the page scrolls; the
                // values are cast to int only when written into the layout params.
                if (go_width < LL_SEARCH_MIN_WIDTH)
                    go_width = LL_SEARCH_MIN_WIDTH;
                if (go_top_margin < LL_SEARCH_MIN_TOP_MARGIN)
                    go_top_margin = LL_SEARCH_MIN_TOP_MARGIN;
                if (go_width < LL_SEARCH_MIN_WIDTH)
                    go_width = LL_SEARCH_MIN_WIDTH;
                searchLayoutParams.topMargin = (int) go_top_margin;
                searchLayoutParams.width = (int) go_width;
                search.setLayoutParams(searchLayoutParams);
                // A fixed pixel threshold, not a dp value, so on screens of different density it
                // appears after a different amount of content.
                if (scrollY > 650) {
                    gotoTop.setVisibility(View.VISIBLE);
                    footStep.setVisibility(View.VISIBLE);
                } else {
                    gotoTop.setVisibility(View.GONE);
                    footStep.setVisibility(View.GONE);
                }
            }
        });

        // Shortcut icons are drawn at once from the cached response of the last run;
        // getHomeDynamicsEvent redraws them and updates the cache when the network answer arrives.
        homeDynamicResponse = gson.fromJson(AppCache.getString("homeDynamicResponse"), HomeDynamicResponse.class);
        if (homeDynamicResponse != null)
            showTenDynamics();

        // Sets the banner to the content width with an 88:351 aspect ratio; a width of 1008 px
        // gives a height of 1008 * 88 / 351, about 252 px.
        ScreenUtils.setLinearViewSize(middleBanner, ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 24), (ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 24)) * 88 / 351);
        // The top layout takes focus and the grids are made non-focusable so the nested scroll
        // view does not jump to a child that gains focus when data loads; onResume repeats this.
        topLayout.setFocusable(true);
        topLayout.setFocusableInTouchMode(true);
        topLayout.requestFocus();
        goods.setFocusable(false);
        goods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The -1 passed here is the category that videoPlayItem checks, so only taps from this
        // grid open the video screen from this fragment.
        mAdapter = new ShakeAdapter(getContext(), -1);
        goods.setAdapter(mAdapter);
        // The adapter receives the list object itself, so appending to mVideoGoods and notifying
        // the inserted range is enough for load-more.
        mAdapter.setNewData(mVideoGoods);

        middleView.setFocusable(false);
        middleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        middleGridAdapter = new MiddleGridAdapter(getActivity());
        middleView.setAdapter(middleGridAdapter);
        middleGridAdapter.setNewData(middle_list);

        // The header can be dragged only to its own height, and releasing after 70% of that height
        // starts a refresh.
        refreshLayout.setHeaderMaxDragRate(1);//最大显示下拉高度/Header标准高度
        refreshLayout.setHeaderTriggerRate(0.7f);//触发刷新距离 与 HeaderHeight 的比率
        refreshLayout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(final RefreshHeader header, boolean isDragging, float percent, final int offset, final int headerHeight, final int maxDragHeight) {
                MyLog.i("offset", "" + offset);

                if (offset <= 90) {
                    // Fades the top bar out while the refresh header is pulled. offset 45 gives
                    // alpha 1 - 45/90 = 0.5, and from 90 px on everything stays hidden until the
                    // header goes back.
                    logo.setAlpha(1 - (float) offset / 90);
                    btnMessage.setAlpha(1 - (float) offset / 90);
                    search.setAlpha(1 - (float) offset / 90);
                    messageRedDot.setAlpha(1 - (float) offset / 90);
                } else {
                    logo.setAlpha(0f);
                    btnMessage.setAlpha(0f);
                    search.setAlpha(0f);
                    messageRedDot.setAlpha(0f);
                }
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Requests 20 items starting from the minid cursor of the last response; isRefresh
                // stays false, so the answer is appended.
                APIRequestUtil.getGoodsVideoListResponse(0, min_id, 20, TAG);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // isRefresh and min_id must be reset before the requests go out, because the video
                // response reads both to decide whether to replace the list and which page it got.
                isRefresh = true;
                min_id = 1;
                APIRequestUtil.getHomeBanner(10003, TAG + "10003");
                APIRequestUtil.getHomeMiddleResponse(TAG);
                APIRequestUtil.getGreatGoodsResponse(TAG);
                APIRequestUtil.getHomeWebView();
                APIRequestUtil.getHomeDynamics();
                APIRequestUtil.getGoodsVideoListResponse(0, min_id, 20, TAG);
            }
        });

        // First load of every section. Both banner ids are requested with separate tags, and their
        // results are told apart in getHomeBannerEvent.
        APIRequestUtil.getHomeBanner(10003, TAG + "10003");

        APIRequestUtil.getHomeMiddleResponse(TAG);
        APIRequestUtil.getGreatGoodsResponse(TAG);
        APIRequestUtil.getHomeWebView();
        APIRequestUtil.getGoodsVideoListResponse(0, min_id, 20, TAG);
        APIRequestUtil.getHomeDynamics();
        APIRequestUtil.getGoodsWebInfos();
        APIRequestUtil.getHomeBanner(10001, TAG + "10001");

        MyApplication.isFlash = false;


        hhyx.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null stock count or "0" counts as sold out, the same test showHhyxView uses to
                // draw the sold-out overlay, so a sold-out row only shows a toast.
                if (hhyxs.get(position).getCnt() == null || hhyxs.get(position).getCnt().equals("0")) {
                    ToastUtil.showToast("此商品已售罄");
                } else {
                    MobclickAgent.onEvent(getActivity(), "index_action27");
                    mAppNavigator.gotoZeroDetailScreen("haohuo?goodid=", hhyxs.get(position).getGoods_id(), null);
                }
            }
        });

        APIRequestUtil.getUserDynamic(TAG);

    }

    /**
     * Builds and shows the update dialog from the cached androidBean. Upgrade goes through the
     * storage permission check to getSd, and cancel goes on to the newbie guide, which is how the
     * startup chain continues after an update prompt.
     */
    private void upDataApk() {
        forcedUpdate = androidBean.isForcedUpdate();
        upAppDialog = new UpAppDialog(getActivity(), R.style.Dialog, androidBean);

        upAppDialog.setOnClickListener(new UpAppDialog.OnClickListener() {
            //升级
            @Override
            public void upAppClick(Dialog dialog) {
                // The generated dispatcher calls getSd when storage permission is granted,
                // refuseSd on a denial and neverAskSd when the system will no longer ask.
                HomeFragmentPermissionsDispatcher.getSdWithPermissionCheck(HomeFragment.this);
            }

            //取消
            @Override
            public void cancelClick(Dialog dialog) {
                dialog.dismiss();
                newbieGuide();

            }
        });
        upAppDialog.show();
    }

    /**
     * Shows a two-page guide only when the cached homeNewbie flag is true and the screen is wider
     * than 720 px; otherwise it goes straight to the coin request. Either way getCoin runs once
     * the guide is finished or skipped, which starts the gift coupon and popup chain.
     */
    private void newbieGuide() {
        if (AppCache.getBooleanVersion("homeNewbie") && ScreenUtils.getScreenWidth(getActivity()) > 720) {//引导
            HighlightOptions one = new HighlightOptions.Builder().setOnHighlightDrewListener(new OnHighlightDrewListener() {
                @Override
                public void onHighlightDrew(Canvas canvas, RectF rectF) {
                    Paint paint = new Paint();
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(3f);
                    paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                    // Draws a dashed white ring around the highlighted icon. 30 / 2 is integer
                    // division, so the radius is half the highlight width plus 15 px: a 90 px wide
                    // rect gives a ring of radius 60 px.
                    canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2 + 30 / 2, paint);
                }
            }).setRelativeGuide(new RelativeGuide(R.layout.mine_step_1, Gravity.RIGHT, 20) {
                @Override
                protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
                    // Moves the right-hand tip image 70 px down from where RelativeGuide would
                    // place it; the second page moves its tip under the icon 70 px up instead.
                    marginInfo.topMargin += 70;
                }

                @Override
                protected void onLayoutInflated(View view) {
                    super.onLayoutInflated(view);
                    ImageView img = view.findViewById(R.id.mine_step);
                    img.setImageResource(R.mipmap.home_step1);
                }
            }).build();

            HighlightOptions two = new HighlightOptions.Builder().setOnHighlightDrewListener(new OnHighlightDrewListener() {
                @Override
                public void onHighlightDrew(Canvas canvas, RectF rectF) {
                    Paint paint = new Paint();
                    paint.setColor(Color.WHITE);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(3f);
                    paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
                    canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2 + 30 / 2, paint);
                }
            }).setRelativeGuide(new RelativeGuide(R.layout.mine_step_1, Gravity.BOTTOM, 20) {
                @Override
                protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
                    marginInfo.topMargin -= 70;
                }

                @Override
                protected void onLayoutInflated(View view) {
                    super.onLayoutInflated(view);
                    ImageView img = view.findViewById(R.id.mine_step);
                    img.setImageResource(R.mipmap.home_step2);
                }
            }).build();
            // alwaysShow(true) leaves the choice of showing to the homeNewbie flag checked above
            // instead of the library's own label record, which is why onRemoved stores the flag
            // itself.
            mineBuilder = NewbieGuide.with(this)
                    .setLabel("homeNewbie")
                    .alwaysShow(true)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                        @Override
                        public void onShowed(Controller controller) {

                        }

                        @Override
                        public void onRemoved(Controller controller) {
                            // Clears the flag so the guide is not shown again for this version
                            // key, then continues the startup chain with the coin request.
                            AppCache.saveVersion("homeNewbie", false);
                            APIRequestUtil.getCoin(TAG);
                        }
                    })
                    .addGuidePage(GuidePage.newInstance()
                            .setBackgroundColor(0xb2000000)
                            .addHighLightWithOptions(freePurchase.getmImageView(), HighLight.Shape.CIRCLE, 0, 20, one)
                            .setEverywhereCancelable(false)
                            .setLayoutRes(R.layout.home_lead, R.id.next))
                    .addGuidePage(GuidePage.newInstance()
                            .setBackgroundColor(0xb2000000)
                            .addHighLightWithOptions(jsshb.getmImageView(), HighLight.Shape.CIRCLE, 0, 20, two)
                            .setEverywhereCancelable(false)
                            .setLayoutRes(R.layout.home_lead, R.id.next)
                            .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                @Override
                                public void onLayoutInflated(View view, Controller controller) {
                                    ImageView img = view.findViewById(R.id.next);
                                    img.setImageResource(R.mipmap.home_i_know);
                                }
                            }));
            mineBuilder.show();//直接显示引导层

        } else {
            APIRequestUtil.getCoin(TAG);
        }
    }

    /**
     * Final step of the startup chain. Before any plaque response it requests the plaque, and
     * getPlaqueResponse calls back here afterwards; once plaqueShowed is set, only the first call
     * sends message 1 to the application handler.
     */
    private void searchTxt() {
        if (plaqueShowed) {//蒙层已经显示过
            if (isFirstSearch) {
                isFirstSearch = false;
                // Above SDK 28 the message is sent after a 1000 ms delay; on older versions it is
                // sent at once.
                if (Build.VERSION.SDK_INT > 28) {
                    MyApplication.getInstance().getHandler().sendEmptyMessageDelayed(1, 1000);
                } else {
                    MyApplication.getInstance().getHandler().sendEmptyMessage(1);
                }

            }
        } else {
            APIRequestUtil.getPlaqueResponse(TAG);
        }
    }

    @Override
    public void onDestroyView() {
        // Removes pending ticker messages before the views are unbound, so no SHOW or HIDEN runs
        // after this view is gone; the handler's own null checks cover any message already
        // running.
        if (handler != null) {
            handler.removeMessages(SHOW);
            handler.removeMessages(HIDEN);
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.btn_message, R.id.search})
    public void onBtnClick(View view) {
        // Message and search buttons open their screens directly, with no analytics event.
        switch (view.getId()) {
            case R.id.btn_message:
                //跳转到消息页面
                mAppNavigator.gotoMessageScreen();
                break;
            case R.id.search:
                //跳转到搜索页面
                mAppNavigator.gotoSearchScreen(0);
                break;
        }
    }

    //跳转到对应的商城
    @OnClick({R.id.baoyou, R.id.car_jy, R.id.elm, R.id.free_purchase, R.id.jd, R.id.jsshb, R.id.pdd, R.id.qhhg, R.id.sqjc, R.id.tb, R.id.zqdk})
    public void onButtonClick(View view) {
        // Each shortcut logs its own analytics event id and then opens its route; three of them
        // open H5 pages built on Marco.API_H5_SHOP, and sqjc opens its tutorial page without
        // logging an event.
        switch (view.getId()) {
            case R.id.baoyou:
                MobclickAgent.onEvent(getActivity(), "index_action4");
                mAppNavigator.gotoRepurchaseScreen();
                break;
            case R.id.car_jy:
                MobclickAgent.onEvent(getActivity(), "index_action_oil");
                mAppNavigator.gotoCar();
                break;
            case R.id.elm:
                MobclickAgent.onEvent(getActivity(), "index_action_elm");
                mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "element", "饿了么", false);

                break;
            case R.id.free_purchase:
                MobclickAgent.onEvent(getActivity(), "index_action24");
                mAppNavigator.gotoFreePurchase();
                break;
            case R.id.jd:
                MobclickAgent.onEvent(getActivity(), "index_action2");
                mAppNavigator.gotoJdHome();
                break;
            case R.id.jsshb:
                MobclickAgent.onEvent(getActivity(), "index_action_goldmouse");
                mAppNavigator.gotoGoldMouse();
                break;
            case R.id.pdd:
                MobclickAgent.onEvent(getActivity(), "index_action3");
                mAppNavigator.gotoPddNewHomeScreen();
                break;
            case R.id.qhhg:
                MobclickAgent.onEvent(getActivity(), "index_action_sc");
                mAppNavigator.gotoMaterial();
                break;
            case R.id.sqjc:
                mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "users/tutorial", "省钱教程", false);
                break;
            case R.id.tb:
                MobclickAgent.onEvent(getActivity(), "index_action1");
                mAppNavigator.gotoTbHomeScreen();
                break;
            case R.id.zqdk:
                MobclickAgent.onEvent(getActivity(), "index_action26");
                mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "sign", "全民早起打卡", false);
                break;
        }
    }

    @OnClick({R.id.goto_dh, R.id.more})
    public void onGoToClick(View view) {
        // Both entries log an analytics event before opening the full list, and more uses the same
        // event id as a tap on a featured goods row.
        switch (view.getId()) {
            case R.id.goto_dh:
                MobclickAgent.onEvent(getActivity(), "index_action22");
                mAppNavigator.gotoShakeGoodsList();
                break;
            case R.id.more:
                MobclickAgent.onEvent(getActivity(), "index_action27");
                mAppNavigator.gotoGreatGoods();
                break;
        }
    }

    @Subscribe
    public void videoPlayItem(VideoPlayItemEvent event) {
        // The category id marks the grid the tap came from. Only -1, the id given to this
        // fragment's ShakeAdapter, is handled, and it passes the whole list and the current cursor
        // so the video screen can keep paging.
        if (event.getCategoryId() == -1) {
            MobclickAgent.onEvent(getActivity(), "index_action22");
            mAppNavigator.gotoGoodsVideoScreen(0, min_id, event.getPostion(), mVideoGoods);
        }
    }

    //回到顶部
    @OnClick(R.id.goto_top)
    public void onGoToTopClick() {
        //先停止惯性滚动再滚回顶部
        scrollView.fling(0);
        // smoothScrollTo(0, 0) brings the page back to the top; the scroll listener then restores
        // the full search box and hides this button.
        scrollView.smoothScrollTo(0, 0);
    }

    @OnClick(R.id.foot_step)
    public void onFootStepClick() {
        //跳转到足迹页面
        mAppNavigator.gotoMyFoots();
    }

    @Subscribe
    public void getPlaqueResponse(PlaqueResponseEvent event) {
        // plaqueShowed is set before the result is checked, so a failure or a disabled plaque
        // still marks the step as done and the following searchTxt call moves on.
        if (!event.getTag().equals(TAG))
            return;
        plaqueShowed = true;
        if (event.isSuccess()) {
            if (event.getResponse().isStatus()) {
                if (event.getResponse().isIsAlwaysShow()) {
                    showPlaque(event.getResponse());
                } else {
                    // A plaque that is not always shown appears only while the cache holds true
                    // for its uniquelyId; showPlaque stores false for that id, so the same id is
                    // skipped on later responses.
                    if (AppCache.getBoolean(event.getResponse().getUniquelyId())) {
                        showPlaque(event.getResponse());
                    } else {
                        searchTxt();
                    }
                }
            } else {
                searchTxt();
            }
        } else {
            searchTxt();
        }
    }

    /**
     * Shows the popup image. Cancel logs an event and continues the startup chain with searchTxt;
     * confirm opens the target and dismisses without calling searchTxt.
     */
    private void showPlaque(PlaqueResponse response) {
        AppCache.save(response.getUniquelyId(), false);
        GifImageDialog gifImageDialog = new GifImageDialog(getActivity(), response.getDisplayImg());
        gifImageDialog.setOnBtnClick(new GifImageDialog.BtnClick() {
            @Override
            public void cancelClick() {
                MobclickAgent.onEvent(getActivity(), "ad_action2");
                gifImageDialog.dismiss();
                searchTxt();
            }

            @Override
            public void sureClick() {
                MobclickAgent.onEvent(getActivity(), "ad_action1");
                // Type 0 opens actUrl as an H5 page; any other type opens a goods detail page
                // chosen by category 0, 1 or 2, and any other category only dismisses the dialog.
                if (response.getType() == 0) {
                    mAppNavigator.gotoCommonH5Screen(response.getActUrl(), "", false);
                } else {
                    if (response.getCategory() == 0) {
                        mAppNavigator.gotoTbDetailScreen(response.getGoodsId());
                    } else if (response.getCategory() == 1) {
                        mAppNavigator.gotoPddDetailScreen(response.getGoodsId());
                    } else if (response.getCategory() == 2) {
                        mAppNavigator.gotoJdGoodsDetail(response.getGoodsId());
                    }
                }
                gifImageDialog.dismiss();

            }
        });
        gifImageDialog.show();

    }

    //根据最新的时间，判断消息红点显示
    @Subscribe
    public void getNewsLastupd(GetNewsLastupdEvent event) {
        if (!event.getTag().equals(TAG))
            return;
        if (event.isSuccess()) {
            times = event.getHashMap();
            MyLog.i("hashmap", times.toString());
            // Each category's newest time is compared with the matching cached time (key 3 with
            // fans_time, 4 with system_time, 1 with activity_time, 2 with plat_time); the red dot
            // shows when any one is newer.
            if (times.get(3) > fans_time || times.get(4) > system_time || times.get(1) > activity_time || times.get(2) > plat_time) {
                messageRedDot.setVisibility(View.VISIBLE);
            } else {
                messageRedDot.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void getHomeBannerEvent(HomeBannerEvent event) {
        // contains, not equals, so both TAG + "10003" and TAG + "10001" get through here and are
        // told apart below; any other tag that includes TAG would pass as well.
        if (!event.getTag().contains(TAG))
            return;
        if (event.isSuccess()) {
            if (event.getTag().equals(TAG + "10003")) {
                // The middle banner is hidden when its list is null or empty, and otherwise
                // rebuilt from the new data on every successful response.
                if (event.getResponse().getData() != null && event.getResponse().getData().size() != 0) {
                    middleBanner.setVisibility(View.VISIBLE);
                    initMiddleBanner(event.getResponse().getData());
                } else {
                    middleBanner.setVisibility(View.GONE);
                }
            } else if (event.getTag().equals(TAG + "10001")) {
                if (event.getResponse().getData() != null && event.getResponse().getData().size() > 0) {
                    //缓存开屏广告数据
                    AlxGifHelper.downGif(getActivity(), event.getResponse().getData().get(0).getImg_url());
                    AppCache.save("splash_advertising", event.getResponse().getData().get(0).getImg_url());
                    AppCache.save("splash_advertising_click", event.getResponse().getData().get(0).getLink_url());
                    AppCache.save("splash_advertising_title", event.getResponse().getData().get(0).getName());
                } else {
                    AppCache.clearAttribute("splash_advertising");
                    AppCache.clearAttribute("splash_advertising_click");
                    AppCache.clearAttribute("splash_advertising_title");
                }
            }
        } else {
            if (event.getTag().equals(TAG + "10001")) {
                AppCache.clearAttribute("splash_advertising");
                AppCache.clearAttribute("splash_advertising_click");
                AppCache.clearAttribute("splash_advertising_title");
            }
        }
    }

    @Subscribe
    public void getGreatGoodsResponse(GreatGoodsResponseEvent event) {
        if (!event.getTag().equals(TAG))
            return;
        if (event.isSuccess()) {
            // Keeps only goods with cateid "1", in response order, and stops at three. For example
            // cateids 2, 1, 1, 3, 1, 1 keep the second, third, fifth and sixth... no, only the
            // second, third and fifth, because the loop breaks when the third is added.
            List<GreatGoodsResponse.DataBean> data1 = event.getResponse().getData();
            hhyxs.clear();
            for (int i = 0; i < data1.size(); i++) {
                if (data1.get(i).getCateid().equals("1")) {
                    hhyxs.add(data1.get(i));
                    if (hhyxs.size() == 3) {
                        break;
                    }
                }
            }
            // The whole section is hidden when no item matched, but the list is still rebound so
            // it never shows stale rows.
            if (hhyxs.size() == 0) {
                gfhhLayout.setVisibility(View.GONE);
            } else {
                gfhhLayout.setVisibility(View.VISIBLE);
            }
            showHhyxView();
        }
    }

    /**
     * Creates a new adapter over hhyxs on each call instead of notifying the existing one. Each
     * row loads a rounded thumbnail, a title prefixed by one of two shop icons, the coupon label,
     * remaining stock, price and reward text, and sold-out overlays.
     */
    private void showHhyxView() {
        hhyx.setAdapter(new CommonAdapter<GreatGoodsResponse.DataBean>(getActivity(), R.layout.hhyx_home_item, hhyxs) {
            @Override
            protected void convert(ViewHolder viewHolder, GreatGoodsResponse.DataBean dataBean, int position) {
                ImageView imageView = viewHolder.getView(R.id.goods_pic);
                RequestOptions ro = new RequestOptions();
                ro.placeholder(R.mipmap.default_icon_home_list);
                ro.override(320);
                ro.dontAnimate();
                RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext, 3));
                transform.setNeedCorner(true, true, true, true);
                ro.transforms(transform);

                Glide.with(mContext)
                        .load(dataBean.getGoods_thumbnail_url())
                        .apply(ro)
                        .into(imageView);
                // A null shop type is stored back into the item as "C", so the title gets the
                // non-"B" icon and the equals call below cannot fail on null.
                if (dataBean.getShop_type() == null)
                    dataBean.setShop_type("C");//tmall返回值空，转成此判断正确
                SpannableString Shop_type = dataBean.getShop_type().equals("B") ? TextAndPictureUtil.getText(mContext, R.mipmap.icon_tianmao, dataBean.getGoods_name())
                        : TextAndPictureUtil.getText(mContext, R.mipmap.icon_taobao, dataBean.getGoods_name());
                TextView goods_title = viewHolder.getView(R.id.goods_title);
                goods_title.setText(Shop_type);
                //优惠券
                viewHolder.setText(R.id.quan, "领" + StringUtils.remove0(dataBean.getGoods_coupon()) + "元券");
                // The null check runs before Double.valueOf, so a missing coupon and a zero coupon
                // both hide the coupon badge; the label text above is set either way.
                if (dataBean.getGoods_coupon() == null || Double.valueOf(dataBean.getGoods_coupon()) == 0) {
                    viewHolder.setVisible(R.id.quan_layout, false);
                } else {
                    viewHolder.setVisible(R.id.quan_layout, true);
                }


                viewHolder.setText(R.id.sale_cun, "仅剩" + dataBean.getCnt() + "件");

                viewHolder.setText(R.id.price, "￥" + StringUtils.remove0("" + dataBean.getCoupon_price()));
                viewHolder.setText(R.id.jf, "高返" + StringUtils.remove0(dataBean.getGoods_promotion_total()) + "红包券");

                // Same sold-out test as the row click handler: a null count or "0" shows both
                // overlays.
                if (dataBean.getCnt() == null || dataBean.getCnt().equals("0")) {//已经卖光
                    viewHolder.setVisible(R.id.half, true);
                    viewHolder.setVisible(R.id.all_sale, true);
                } else {
                    viewHolder.setVisible(R.id.half, false);
                    viewHolder.setVisible(R.id.all_sale, false);
                }
            }
        });
    }

    @Subscribe
    public void getGoodsVideosResponseEvent(GetGoodsVideosResponseEvent event) {
        if (!event.getTag().equals(TAG))
            return;
        // The refresh layout is null after ButterKnife unbinds, so a late response is dropped
        // before any view is touched.
        if (refreshLayout == null)
            return;
        // Both finish calls run before the success check, so the refresh spinner also stops when
        // the request failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (event.isSuccess()) {
            min_id = event.getResponse().getMinid();//有值更新
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                //刷新
                isRefresh = false;
                mVideoGoods = event.getResponse().getData();
                mAdapter.setNewData(mVideoGoods);
            } else {
                //加载
                mVideoGoods.addAll(event.getResponse().getData());
                // Notifies only the appended range: 20 items added to a list that now holds 40
                // give start index 40 - 20 = 20 and count 20.
                mAdapter.notifyItemRangeInserted((mVideoGoods.size() - size), size);

            }

            // Load-more stays on only while the last page had items and the returned cursor is
            // below 5. Otherwise the no-more text appears and load-more is turned off until a
            // refresh; with minid 5 a full page of 20 still ends paging.
            if (size != 0 && min_id < 5) {
                refreshLayout.setEnableLoadMore(true);
            } else {
                txtNoMore.setVisibility(View.VISIBLE);
                refreshLayout.finishLoadMoreWithNoMoreData();
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Subscribe
    public void getGoodsWebInfo(GoodsWebInfoEvent event) {
        // Stores the goods web info as JSON under goods_web for other screens to read; this
        // handler takes events of any tag.
        if (event.isSuccess()) {
            if (event.getGoodsWebInfo() != null) {
                AppCache.save("goods_web", gson.toJson(event.getGoodsWebInfo()));
            }
        }
    }


    @Subscribe
    public void getHomeDynamicsEvent(HomeDynamicsEvent event) {
        // Any successful response replaces the cached copy that initView reads at startup, then
        // redraws the shortcut icons.
        if (event.isSuccess()) {
            homeDynamicResponse = event.getResponse();
            if (homeDynamicResponse != null) {
                AppCache.save("homeDynamicResponse", gson.toJson(homeDynamicResponse));
                showTenDynamics();
            }
        }
    }

    @Subscribe
    public void getHomeWebViewEvent(HomeWebViewEvent event) {
        if (webView == null)
            return;
        // The section is shown only when the server marks it shown; otherwise the WebView is
        // hidden. Each shown response configures the settings again and reloads the page.
        if (event.isSuccess() && event.getResponse().isIsshow()) {
            WebSettings webSetting = webView.getSettings();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // MIXED_CONTENT_COMPATIBILITY_MODE exists only from API 21, hence the version
                // check.
                webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            webSetting.setJavaScriptEnabled(true);
            webSetting.setDomStorageEnabled(true);
            // Exposes the bridge methods to page scripts under the name AndroidWebView; JavaScript
            // must be turned on for the page to call them.
            webView.addJavascriptInterface(new MyJavascriptInterface(), "AndroidWebView");
            // Adds a fixed marker to the existing user agent string so the page can tell it is
            // loaded inside this app.
            String ua = webSetting.getUserAgentString() + "duohuaduoshengApp";//追加自定义ua
            webSetting.setUserAgentString(ua);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                    if (HomeFragment.this.webView != null) {
                        HomeFragment.this.webView.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) HomeFragment.this.webView.getLayoutParams();
                        // Height follows the server ratio over the content width: width 1008 px
                        // with ratio "0.5" gives 504 px. Double.valueOf throws if the ratio string
                        // is not a number.
                        linearParams.height = (int) ((ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 24)) * Double.valueOf(event.getResponse().getRatio()));
                        HomeFragment.this.webView.setLayoutParams(linearParams);
                    }
                }
            });
            webView.loadUrl(Marco.API_H5_SHOP + "app/act/index");
        } else {
            if (webView != null)
                webView.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void logout(LogoutEvent event) {
        // Resets the one-time flag so the application handler message is sent again by the first
        // searchTxt after the next login.
        isFirstSearch = true;
    }

    @Subscribe
    public void getCoinEvent(GetCoinEvent event) {
        if (!event.getTag().equals(TAG))
            return;
        isFirstCome = false;
        isFirstRequest = false;
        if (event.isSuccess()) {
            GetCoinResponse response = event.getResponse();
            // When the gift coupon is not new, it is either requested straight away or, if that
            // needs authorization, the relation is checked first. A new gift coupon or a failed
            // request goes on to the plaque step.
            if (!response.isGiftCouponNew()) {
                //需要淘宝授权时先校验授权，否则直接领取新人大礼包
                if (!response.isGiftCouponNeedTaoBao()) {
                    APIRequestUtil.getGiftCoupon(TAG);
                } else {
                    APIRequestUtil.tbRelation(TAG);
                }
            } else {
                searchTxt();
            }
        } else {
            searchTxt();
        }
    }

    @Subscribe
    public void getGiftCouponEvent(GetGiftCouponEvent event) {
        if (!event.getTag().equals(TAG))
            return;
        if (event.isSuccess()) {
            // A successful gift coupon request shows the coupon dialog; when it is cancelled,
            // giftCouponDialogCancel requests coins again, which continues the chain.
            giftCouponDialog = new GiftCouponDialog(getActivity());
            giftCouponDialog.show();
        }
    }

    @Subscribe
    public void giftCouponDialogCancel(GiftCouponDialogCancelEvent event) {
        // Takes the cancel event from any source, with no tag check, and asks for coins again.
        APIRequestUtil.getCoin(TAG);
    }

    /**
     * Loads the ten shortcut icons from the URLs in homeDynamicResponse; the caller must have set
     * that field to a non-null response.
     */
    private void showTenDynamics() {
        AlxGifHelper.displayImage(homeDynamicResponse.getIndex_taobao_icon(), tb.getmImageView(), 0);
        AlxGifHelper.displayImage(homeDynamicResponse.getIndex_pdd_icon(), pdd.getmImageView(), 0);
        AlxGifHelper.displayImage(homeDynamicResponse.getIndex_material_icon(), qhhg.getmImageView(), 0);
        AlxGifHelper.displayImage(homeDynamicResponse.getIndex_jd_icon(), jd.getmImageView(), 0);
        AlxGifHelper.displayImage(homeDynamicResponse.getIndex_petrol_list(), carJy.getmImageView(), 0);
        AlxGifHelper.displayImage(homeDynamicResponse.getIndex_ele_icon(), elm.getmImageView(), 0);
        AlxGifHelper.displayImage(homeDynamicResponse.getIndex_redpack_icon(), jsshb.getmImageView(), 0);
        AlxGifHelper.displayImage(homeDynamicResponse.getIndex_sign_icon(), zqdk.getmImageView(), 0);
        AlxGifHelper.displayImage(homeDynamicResponse.getIndex_zero_icon(), freePurchase.getmImageView(), 0);
        AlxGifHelper.displayImage(homeDynamicResponse.getIndex_clear_icon(), baoyou.getmImageView(), 0);
    }

    @Subscribe
    public void getUserDynamicEvent(GetUserDynamicEvent event) {
        if (!event.getTag().equals(TAG))
            return;
        if (event.isSuccess()) {
            //获取动态  做定时展示
            dynamics = event.getUserDynamicResponse().getDynamics();
            if (dynamics != null && dynamics.size() > 0) {
                handler.sendEmptyMessage(SHOW);
            }
        }
    }

    private MiddleGridAdapter middleGridAdapter;

    @Subscribe
    public void getHomeMiddleResponse(HomeMiddleResponseEvent event) {
        if (!event.getTag().equals(TAG))
            return;
        if (event.isSuccess()) {
            // The response list becomes the new backing list; null is turned into an empty list so
            // the adapter never gets null.
            middle_list = event.getResponse().getList();
            if (middle_list == null) {
                middle_list = new ArrayList<>();
            }
            middleGridAdapter.setNewData(middle_list);
        }

    }

    /**
     * Configures and starts the banner for the given data. A click requires login and logs an
     * event numbered from 1 by position; an h5 image type opens its link as a web page, and
     * otherwise the link is used as a fully qualified class name.
     */
    private void initMiddleBanner(List<GetBannerResponse.DataBean> data) {
        middleBanner.setImageLoader(new BannerTopGifLoader());//设置图片加载器
        middleBanner.setBannerStyle(1);
        middleBanner.setImages(data);
        middleBanner.setDelayTime(5000);
        middleBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!MyApplication.getInstance().isLogin()) {//判断是否登录
                    mAppNavigator.gotoLoginScreen();
                } else {
                    MobclickAgent.onEvent(getActivity(), "index_middle_banner" + (position + 1));
                    if (data.get(position).getImg_type().endsWith("h5")) {
                        mAppNavigator.gotoCommonH5Screen(data.get(position).getLink_url(), data.get(position).getName(), false);
                    } else {
                        // One class-name link is routed through the navigator; any other is loaded
                        // with Class.forName and started as an activity. A name that does not
                        // resolve only prints a stack trace, and a class that is not an activity
                        // makes startActivity throw.
                        if (data.get(position).getLink_url().equals("com.velmero.spendmoreprovinces.ui.main.fragment.RedPacketFragment")) {
                            mAppNavigator.gotoRedPacket();
                        } else {
                            Class<?> c = null;
                            try {
                                c = Class.forName(data.get(position).getLink_url());
                                startActivity(new Intent(getActivity(), c));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        });
        middleBanner.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached last-seen times must be loaded before getNewsLastupd is sent, because its
        // event handler compares against these fields.
        fans_time = AppCache.getLong("fans_time");
        system_time = AppCache.getLong("system_time");
        activity_time = AppCache.getLong("activity_time");
        plat_time = AppCache.getLong("plat_time");
        APIRequestUtil.getNewsLastupd(TAG);
        // Requests coins again only when the first coin answer has already arrived, no resume
        // request is pending and the fragment is not hidden.
        if (!isFirstRequest && !isFirstCome && !isHidden) {
            isFirstRequest = true;
            APIRequestUtil.getCoin(TAG);
        }
        topLayout.setFocusable(true);
        topLayout.setFocusableInTouchMode(true);
        topLayout.requestFocus();
        webView.setFocusable(false);
    }

    /**
     * Clicks on the view with this resource id open the camera permission check, and a grant leads
     * to getCamera.
     */
    @OnClick(2131230975)
    public void onScanClick() {
        HomeFragmentPermissionsDispatcher.getCameraWithPermissionCheck(this);
    }

    @Subscribe
    public void refreshToken(GetRefreshTokenEvent event) {
        if (!event.getTag().equals(TAG))
            return;
        if (event.isSuccess()) {
            // On success the new user info is stored first, then the callback is called with the
            // new access token only when one was registered and both WebCommonActivity checks
            // pass; a failed refresh sends the user to login.
            MyApplication.getInstance().setUserInfo(event.getResponse(), true);
            if (!TextUtils.isEmpty(refreshTokenCallBack) && WebCommonActivity.isTrustedPage(webView) && WebCommonActivity.isValidCallback(refreshTokenCallBack))
                webView.loadUrl("javascript:" + refreshTokenCallBack + "(\"" + event.getResponse().getAccess_token() + "\")");
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }

    /**
     * Methods page scripts call through the AndroidWebView object. The WebView calls them on its
     * own background thread, so each that touches views or navigation posts its work through
     * runOnUiThread.
     */
    public class MyJavascriptInterface {
        /**
         * Returns the cached access token to a named JavaScript function, but only when the
         * WebCommonActivity page and callback checks both pass; otherwise the call does nothing.
         */
        @android.webkit.JavascriptInterface // 标识可接受的JavaScript
        public void getUserInfo(final String callBack) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyLog.e("test", "getUserInfo1  callBack = " + callBack);
                    if (!WebCommonActivity.isTrustedPage(webView) || !WebCommonActivity.isValidCallback(callBack)) {
                        return;
                    }
                    String token = AppCache.getString("access_token");
                    webView.loadUrl("javascript:" + callBack + "(\"" + token + "\")");
                }
            });
        }

        /**
         * Same as the one-argument version, except that when noTokenToLogin is true and nobody is
         * logged in it opens login instead of calling back.
         */
        @JavascriptInterface // 标识可接受的JavaScript
        public void getUserInfo(final String callBack, final boolean noTokenToLogin) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyLog.e("test", "getUserInfo1  callBack = " + callBack + ", noTokenToLogin = " + noTokenToLogin);
                    if (!WebCommonActivity.isTrustedPage(webView) || !WebCommonActivity.isValidCallback(callBack)) {
                        return;
                    }
                    String token = AppCache.getString("access_token");
                    if (noTokenToLogin && !MyApplication.getInstance().isLogin()) {
                        mAppNavigator.gotoLoginScreen();
                    } else {
                        webView.loadUrl("javascript:" + callBack + "(\"" + token + "\")");
                    }
                }
            });
        }

        /**
         * Runs on the bridge thread without posting to the UI thread, showing the page's text as a
         * toast.
         */
        @JavascriptInterface // 标识可接受的JavaScript
        public void prompt(String msg) {
            ToastUtil.showToast(msg);
        }

        /**
         * Shows and hides the base fragment's progress dialog on the UI thread; the page is
         * expected to pair showLoading with closeLoading.
         */
        @JavascriptInterface // 标识可接受的JavaScript
        public void showLoading() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.show();
                }
            });
        }

        @JavascriptInterface // 标识可接受的JavaScript
        public void closeLoading() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.cancel();
                }
            });
        }

        /**
         * Opens the given URL in a new H5 screen with the given title and logs the shared bridge
         * analytics event.
         */
        @JavascriptInterface // 标识可接受的JavaScript
        public void gotoNewWebview(final String naviTitle, final String webUrl) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyLog.i("webUrl", webUrl);
                    MobclickAgent.onEvent(getActivity(), "index_action28");
                    mAppNavigator.gotoCommonH5Screen(webUrl, naviTitle, false);
                }
            });
        }

        /**
         * Picks a route from the type string. The first type opens its own app when that package
         * is installed and an H5 page otherwise, the others have fixed routes, and an unknown type
         * only logs the analytics event.
         */
        @JavascriptInterface // 标识可接受的JavaScript
        public void evokeUrl(String type, final String url, boolean needRefreshToken) {
            MobclickAgent.onEvent(getActivity(), "index_action28");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case "taobao":
                            if (AppUtils.checkAppInstalled(getActivity(), "com.taobao.taobao"))
                                mAppNavigator.gotoTb(url, null, new WebViewClient(), AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
                            else
                                mAppNavigator.gotoCommonH5Screen(url, "淘宝", false);
                            break;
                        case "jd":
                            mAppNavigator.gotoJd(url, false);
                            break;
                        case "pdd":
                            mAppNavigator.gotoCommonH5Screen(url, "拼多多", false);
                            break;
                        case "ele":
                            mAppNavigator.gotoJumpWebView("饿了么", url);
                            break;
                    }
                }
            });
        }

        /**
         * Stores the callback name on the bridge thread before posting, so refreshToken can use it
         * when the refresh response arrives. With no cached refresh token the user is sent to
         * login and the callback is never called.
         */
        @JavascriptInterface // 标识可接受的JavaScript
        public void refreshUserToken(String callBack) {
            refreshTokenCallBack = callBack;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(AppCache.getString("refresh_token"))) {
                        mAppNavigator.gotoLoginScreen();
                    } else {
                        APIRequestUtil.refreshToken(AppCache.getString("refresh_token"), TAG);
                    }
                }
            });
        }

        @JavascriptInterface // 标识可接受的JavaScript
        public void tbAuth() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAppNavigator.loginTb();
                }
            });
        }

        /**
         * shareType 1 shares through the umeng ShareAction; any other value goes to
         * shareTextToQQFriend.
         */
        @JavascriptInterface // 标识可接受的JavaScript
        public void shareText(int shareType, String txt) {
            //1微信 其他 QQ
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(getActivity(), "index_action28");
                    shareTxt(shareType, txt);
                }
            });
        }


        @JavascriptInterface // 标识可接受的JavaScript
        public void inviteFriends() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onEvent(getActivity(), "index_action28");
                    mAppNavigator.gotoInviteFriends();
                }
            });
        }


        /**
         * Opens a goods detail screen for one of three type strings; any other type is ignored.
         */
        @JavascriptInterface // 标识可接受的JavaScript
        public void goToGoodsDetail(String type, String goods_id) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case "jd":
                            mAppNavigator.gotoJdGoodsDetail(goods_id);
                            break;
                        case "taobao":
                            mAppNavigator.gotoTbDetailScreen(goods_id);
                            break;
                        case "pdd":
                            mAppNavigator.gotoPddDetailScreen(goods_id);
                            break;
                    }
                }
            });
        }
    }

    private void shareTxt(int shareType, String txt) {
        // Only 1 chooses the SHARE_MEDIA.WEIXIN platform; 0, 2 or any other value falls through to
        // the other share path.
        if (shareType == 1) {
            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText(txt)
                    .setCallback(shareListener).share();
        } else {
            shareTextToQQFriend(txt);
        }
    }

    /**
     * 分享文本到qq
     *
     * @param txt 分享的文本
     */
    public void shareTextToQQFriend(String txt) {
        //判断用户是否安装了QQ客户端
        if (AppUtils.checkAppInstalled(getActivity(), "com.tencent.mobileqq")) {

            // Sends a plain-text ACTION_SEND straight to the component named here instead of
            // showing a chooser; NEW_TASK starts it in its own task. Without that package
            // installed only a toast appears.
            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName cop = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
            intent.setComponent(cop);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            intent.putExtra(Intent.EXTRA_TEXT, txt);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.showToast("请先安装QQ客户端");
        }

    }

    /**
     * Share results are received but ignored; all four callbacks are empty.
     */
    private UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Called by the dispatcher once storage permission is granted. Downloads the package named in
     * the cached androidBean into the download cache, for example version "2.1.0" gives
     * dhds2.1.0.apk, and the same name is passed to the install step when the download completes.
     */
    @NeedsPermission({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void getSd() {
        PRDownloader.download(androidBean.getDownloadUrl(), FileUtil.getDownloadCachePath(), "dhds" + androidBean.getVersion() + ".apk")
                .build()
                .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                    @Override
                    public void onStartOrResume() {

                    }
                })
                .setOnPauseListener(new OnPauseListener() {
                    @Override
                    public void onPause() {

                    }
                })
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                })
                .setOnProgressListener(new OnProgressListener() {
                    @Override
                    public void onProgress(Progress progress) {
                        // Progress is cast to int before being passed to the dialog, so files
                        // larger than Integer.MAX_VALUE bytes would overflow these values.
                        upAppDialog.setProgress((int) progress.currentBytes, (int) progress.totalBytes);
                    }
                })
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        upAppDialog.dismiss();
                        // The dialog closes first, then AppUtils.checkPermission gets the file
                        // name and the forced flag to go on with installing.
                        AppUtils.checkPermission(getActivity(), "dhds" + androidBean.getVersion() + ".apk", forcedUpdate);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        upAppDialog.dismiss();
                        ToastUtil.showToast("下载失败，请重试");
                    }
                });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The generated dispatcher needs the grant results to call getSd, getCamera or the denial
        // handlers; removing this forwarding leaves permission requests with no outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated function
        HomeFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * On a plain denial the update dialog closes and a retry dialog appears. For a forced update,
     * cancel finishes all activities and ends the process; otherwise cancel continues to the
     * newbie guide. Retry rebuilds the update dialog.
     */
    @OnPermissionDenied({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void refuseSd() {
        upAppDialog.dismiss();
        if (forcedUpdate) {
            upCommonDialog = new CommonDialog(getActivity(), R.style.Dialog, "存储权限被拒绝，无法升级应用，建议您允许存储权限申请进行更新。点击\"取消\"退出应用，点击\"重试\"进行更新", "取消", "重试");
            upCommonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    upCommonDialog.dismiss();
                    MyApplication.getInstance().finishAllActivities();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }

                @Override
                public void sureClick() {
                    upCommonDialog.dismiss();
                    upDataApk();
                }
            });
        } else {
            upCommonDialog = new CommonDialog(getActivity(), R.style.Dialog, "存储权限被拒绝，无法升级应用，建议您允许存储权限申请进行更新。点击\"取消\"继续浏览，点击\"重试\"进行更新", "取消", "重试");
            upCommonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    upCommonDialog.dismiss();
                    newbieGuide();
                }

                @Override
                public void sureClick() {
                    upCommonDialog.dismiss();
                    upDataApk();
                }
            });
        }
        upCommonDialog.show();
    }

    /**
     * When the system will no longer ask, the dialog offers the permission settings through
     * GotoPermission instead of a retry; cancel behaves as in refuseSd, exiting on forced updates
     * and going to the guide otherwise.
     */
    @OnNeverAskAgain({
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    })
    void neverAskSd() {
        upAppDialog.dismiss();
        GotoPermission gotoPermission = new GotoPermission(null, this);
        if (forcedUpdate) {
            upCommonDialog = new CommonDialog(getActivity(), R.style.Dialog, "存储权限被拒绝，无法升级应用，建议您允许存储权限申请进行更新。点击\"取消\"退出应用，点击\"去授权\"进行授权", "取消", "去授权");
            upCommonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    upCommonDialog.dismiss();
                    MyApplication.getInstance().finishAllActivities();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }

                @Override
                public void sureClick() {
                    upCommonDialog.dismiss();
                    gotoPermission.gotoPermission();
                }
            });
        } else {
            upCommonDialog = new CommonDialog(getActivity(), R.style.Dialog, "存储权限被拒绝，无法升级应用，建议您允许存储权限申请进行更新。点击\"取消\"继续浏览，点击\"去授权\"进行更新", "取消", "去授权");
            upCommonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    upCommonDialog.dismiss();
                    newbieGuide();
                }

                @Override
                public void sureClick() {
                    upCommonDialog.dismiss();
                    gotoPermission.gotoPermission();
                }
            });
        }
        upCommonDialog.show();
    }

    /**
     * 跳转设置界面及扫码界面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 reopens the update dialog whatever the result code, so the
        // update can be tried again after returning.
        if (requestCode == 1) {
            upDataApk();
        }
        //处理扫描结果
        if (resultCode == Activity.RESULT_OK && requestCode == RESULT_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            String codeType = data.getStringExtra("result_code_type");
            String result = data.getStringExtra("result_content");
            mAppNavigator.gotoCommonH5Screen(result, "", false);
        }
    }

    /**
     * Opens the scanner for QR codes only, with a square frame 100 dp narrower than the screen, a
     * fixed 400 px top padding and scanning from pictures turned off; the result comes back to
     * onActivityResult under RESULT_REQUEST_CODE.
     */
    @NeedsPermission({
            Manifest.permission.CAMERA
    })
    void getCamera() {
        // 二维码解码
        Set<BarcodeFormat> formats = new HashSet<>();
        formats.add(BarcodeFormat.QR_CODE);

        HashMap<String, Set<BarcodeFormat>> codeTypes = new HashMap<>();
        codeTypes.put("support_barcode_format", formats);
        Intent intent = new Intent(getActivity(), ScannerActivity.class);
        intent.putExtra("scan_frame_width", ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 100));
        intent.putExtra("scan_frame_height", ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 100));
        intent.putExtra("scan_frame_top_padding", 400);
        intent.putExtra("is_enable_scan_from_pic", false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("scan_code_type", codeTypes);
        intent.putExtras(bundle);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored first so that onResume, which also checks it, sees the current tab state.
        isHidden = hidden;
        if (!hidden) {
            // Same guard as in onResume: coins are asked for again only after the first answer has
            // arrived and while no such request is pending.
            if (!isFirstRequest && !isFirstCome) {
                isFirstRequest = true;
                APIRequestUtil.getCoin(TAG);
            }
            // Reapplies the status bar flags for the header colour the scroll listener last chose,
            // since another tab may have changed them while this one was hidden.
            if (changeBlack) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(0);
            }
        }
    }

    @Subscribe
    public void getRelationResponse(GetRelationResponseEvent event) {
        if (!event.getTag().equals(TAG))
            return;
        // A successful relation check goes on to the gift coupon request. A failure shows the
        // authorization dialog once per fragment instance: cancel continues the chain with
        // searchTxt, and confirm opens authorization without continuing it.
        if (event.isSuccess()) {
            //领取新人大礼包
            APIRequestUtil.getGiftCoupon(TAG);
        } else {
            //如果没有授权  提示授权
            if (!homeAuthDialogShowed) {
                homeAuthDialog = new HomeAuthDialog(getActivity());
                homeAuthDialog.setOnBtnClick(new HomeAuthDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        homeAuthDialog.dismiss();
                        searchTxt();
                    }

                    @Override
                    public void sureClick() {
                        mAppNavigator.gotoTbAuthorization();
                        homeAuthDialog.dismiss();
                    }
                });
                homeAuthDialog.show();
                homeAuthDialogShowed = true;
            }
        }
    }
}
