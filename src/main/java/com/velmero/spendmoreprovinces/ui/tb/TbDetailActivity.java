/*
 * Shows one product detail screen. initView fires the detail and recommendation requests. Each
 * answer arrives as a bus event tagged with TAG + goodsID, and those answers fill the views, the
 * gallery pager and the rebate texts. A Handler loop keeps cycling a small banner of user activity
 * entries, fetched again after each full pass. Buy, share and copy actions share one lazily
 * fetched link object, and collect, shop and upgrade actions follow the same request-then-event
 * pattern. Lifecycle methods save and restore the embedded video's position, stop pending banner
 * messages and pause any running video download.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.ali.auth.third.ui.context.CallbackContext;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.bumptech.glide.Glide;
import com.downloader.PRDownloader;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.CancelLoginEvent;
import com.velmero.spendmoreprovinces.event.CreatCollectEvent;
import com.velmero.spendmoreprovinces.event.DeleteCollectEvent;
import com.velmero.spendmoreprovinces.event.DownTbVideoEvent;
import com.velmero.spendmoreprovinces.event.DownVideoEvent;
import com.velmero.spendmoreprovinces.event.GetGuessGoodsEvent;
import com.velmero.spendmoreprovinces.event.GetLoginTokenEvent;
import com.velmero.spendmoreprovinces.event.GetTbDetailEvent;
import com.velmero.spendmoreprovinces.event.GetTbLinkEvent;
import com.velmero.spendmoreprovinces.event.GetTbShopResponseEvent;
import com.velmero.spendmoreprovinces.event.GetUserDynamicEvent;
import com.velmero.spendmoreprovinces.event.IscollectEvent;
import com.velmero.spendmoreprovinces.event.UpgradeConditionsEvent;
import com.velmero.spendmoreprovinces.event.VideoComplect;
import com.velmero.spendmoreprovinces.event.VoiceJzvdStdEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.main.GetUserDynamicResponse;
import com.velmero.spendmoreprovinces.model.my.UpgradeConditionsResponse;
import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;
import com.velmero.spendmoreprovinces.model.tb.GetTbLink;
import com.velmero.spendmoreprovinces.model.tb.GoodsBanner;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.tb.adapter.GoodsBannerAdapter;
import com.velmero.spendmoreprovinces.ui.tb.adapter.TbGridAdapter;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.ui.widget.VoiceJzvdStd;
import com.velmero.spendmoreprovinces.util.AppUtils;
import com.velmero.spendmoreprovinces.util.FileUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class TbDetailActivity extends BaseActivity {

    public static final String GOODS_ID = "goods_id";
    @BindView(R.id.fx)
    TextView fx;
    @BindView(R.id.headView)
    RoundImageView headView;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.txt_banner)
    RelativeLayout txtBanner;
    @BindView(R.id.goods_suggest)
    TextView goods_suggest;
    @BindView(R.id.no_goods_txt)
    TextView no_goods_txt;
    @BindView(R.id.no_goods_layout)
    RelativeLayout no_goods_layout;
    @BindView(R.id.goods_info_layout)
    LinearLayout goods_info_layout;
    @BindView(R.id.collection_pic)
    ImageView collectionPic;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    /**
     * Read from the GOODS_ID intent extra in initView; every request tag and most event filters
     * depend on it.
     */
    private String goodsID;
    /**
     * Stays null until the detail request succeeds. Click handlers that guard on it do nothing
     * before then.
     */
    private GetPddDetailResponse response;
    private GoodsBannerAdapter goodsBannerAdapter;
    /**
     * Index into dynamics of the next banner entry to show; it is reset to 0 after a full pass.
     */
    private int show_num;
    /**
     * Picks the random 2 to 6 second pause between banner entries.
     */
    private Random ra;
    private static final String TAG = "TbDetailActivity";
    /**
     * Runs the activity banner as a two-message loop: SHOW shows one entry and schedules HIDEN,
     * and HIDEN hides it and schedules the next SHOW or a refetch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Shows the entry at show_num, advances the index, then hides the banner 3000 ms
                // later. The null checks skip the work once the bound views are gone.
                case SHOW:
                    if (null != txtBanner && null != headView && null != txt) {
                        Glide.with(TbDetailActivity.this).load(dynamics.get(show_num).getAvatar()).into(headView);
                        txt.setText(dynamics.get(show_num).getDynamic());
                        txtBanner.setVisibility(View.VISIBLE);
                        show_num++;
                        handler.sendEmptyMessageDelayed(HIDEN, 3000);
                    }
                    break;
                case HIDEN:
                    if (null != txtBanner && null != headView && null != txt) {
                        txtBanner.setVisibility(View.GONE);
                        // Once the index passes the last entry the pass is over. Example with 2
                        // entries: after the second SHOW, show_num is 2, 2 > 1, so it resets to 0
                        // and refetches.
                        if (show_num > dynamics.size() - 1) {
                            show_num = 0;
                            // The refetch reply reaches getUserDynamicEvent, which sends SHOW
                            // again and restarts the loop.
                            APIRequestUtil.getUserDynamic(TAG + goodsID);
                        } else {
                            // nextInt(5) yields 0 to 4, so the pause is 2000 to 6000 ms.
                            handler.sendEmptyMessageDelayed(SHOW, (ra.nextInt(5) + 2) * 1000);
                        }
                    }
                    break;

            }
        }
    };
    public static final int SHOW = 1;
    public static final int HIDEN = 2;
    /**
     * Replaced as a whole by each successful dynamics reply; the handler reads it by index.
     */
    private List<GetUserDynamicResponse.DynamicsBean> dynamics;
    @BindView(R.id.banner)
    ViewPager banner;
    @BindView(R.id.image)
    TextView image;
    @BindView(R.id.video)
    TextView video;
    @BindView(R.id.weizhi)
    TextView weizhi;
    /**
     * Gallery pages in display order. initBanner only appends, so it holds one page per image plus
     * at most one video page at index 0.
     */
    private List<GoodsBanner> goodsBanners = new ArrayList<>();
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_sell_count)
    TextView txtSellCount;
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.bbms)
    TextView bbms;
    @BindView(R.id.mjfw)
    TextView mjfw;
    @BindView(R.id.wlfw)
    TextView wlfw;
    @BindView(R.id.shop_name1)
    TextView shopName1;
    private String name;
    @BindView(R.id.collection)
    LinearLayout collection;
    @BindView(R.id.buttom)
    LinearLayout buttom;
    @BindView(R.id.buy)
    LinearLayout buy;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.freight)
    ImageView freight;
    @BindView(R.id.recommended)
    RelativeLayout recommended;
    @BindView(R.id.recommended_text)
    TextView recommendedText;
    @BindView(R.id.fx_layout)
    RelativeLayout fxLayout;
    @BindView(R.id.layout_no_coupon)
    RelativeLayout layoutNoCoupon;
    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.layout_coupon)
    RelativeLayout layoutCoupon;
    @BindView(R.id.btn_buy_coupon)
    TextView btnBuyCoupon;
    @BindView(R.id.btn_get_coupon)
    TextView btnGetCoupon;
    @BindView(R.id.no_coupon_txt)
    TextView noCouponTxt;
    @BindView(R.id.time_limit)
    TextView timeLimit;
    @BindView(R.id.txt_score)
    TextView txtScore;
    /**
     * 用户等级
     */
    private int myLevel;
    /**
     * Rebate figures computed at level 2, shown only to users below that level.
     */
    private double next_show_hbq;
    private double next_show_cash;
    @BindView(R.id.has_video)
    LinearLayout hasVideo;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private TbGridAdapter adapter;
    /**
     * Tracks whether the video page is the active one, so leaving it pauses playback just once.
     */
    private boolean isPlaying = true;//true 代表播放视频，false 代表显示图片
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.jump_lv)
    TextView jumpLv;
    /**
     * Id of this product's saved-collection record; 0 means not collected, and the collection
     * click chooses create or delete from it.
     */
    private int collectionId;
    @BindView(R.id.relat)
    RelativeLayout relat;
    /**
     * Off-screen WebView passed with webViewClient to mAppNavigator.gotoTb; its page-finished
     * callback decides where the link opens.
     */
    private WebView webView;
    /**
     * Cached link reply. While null, each buy, share or copy click requests it first; afterwards
     * the click acts at once.
     */
    private GetTbLink getTbLink;
    @BindView(R.id.detail_faquan)
    LinearLayout detailFaquan;
    private double show_hbq;
    private double show_cash;
    /**
     * Id of the running video download, kept so onDestroy can pause it; 0 means none.
     */
    private int downloadId;
    /**
     * Cached upgrade reply so later level clicks open the rights page without a new request.
     */
    private UpgradeConditionsResponse upgradeConditions;
    /**
     * Set from VideoComplect events; when true, page changes no longer resume or pause the player.
     */
    private boolean videoComplect = false;
    /**
     * Player instance reported by VoiceJzvdStdEvent; stays null until the gallery adapter's player
     * posts that event.
     */
    private VoiceJzvdStd voiceJzvdStd;
    /**
     * Playback position saved in onPause and handed back to the player in onResume.
     */
    private long currentPosition;
    @BindView(R.id.shop_logo)
    ImageView shopLogo;
    @BindView(R.id.txt_no_more)
    TextView txtNoMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_tb_detail;
    }

    @Override
    public void initView() {
        // The level taken here picks the rebate multipliers in initFanli; onResume compares
        // against it to detect an upgrade.
        myLevel = MyApplication.getInstance().getUserInfo().getLevel();
        ra = new Random();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // Sets a 3:4 width-to-height pager. The width is truncated after dividing by 3, so 1080 px
        // and 1081 px both give 360 * 4 = 1440 px.
        layoutParams.height = (int) ((ScreenUtils.getScreenWidth(this)) / 3) * 4;
        banner.setLayoutParams(layoutParams);
        // The client must be set before any link loads, because its onPageFinished does the actual
        // navigation.
        webView = new WebView(TbDetailActivity.this);
        webView.setWebViewClient(webViewClient);
        goodsID = getIntent().getStringExtra(GOODS_ID);
        // The dialog stays up until onGetTbDetailEvent cancels it on success or failure.
        mProgressDialog.show();
        APIRequestUtil.getTbDetailNoToast(goodsID, TAG + goodsID);
        // Recommendations load in parallel with the detail. They fill the grid shown under the
        // detail, or under the no-goods message when the detail fails.
        APIRequestUtil.getGuessList("new", goodsID, null, null, 1, TAG + goodsID);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Nested scrolling is off so the grid scrolls with the outer NestedScrollView instead of
        // on its own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new TbGridAdapter(this);
        recyclerView.setAdapter(adapter);
        txtTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                StringUtils.setTextJqb(txtTitle.getText().toString());
                ToastUtil.showToast("复制成功");
                // Returning false leaves the long press unconsumed after the title is copied.
                return false;
            }
        });
        // The post-to-forum entry stays hidden, and nothing in this class shows it again.
        detailFaquan.setVisibility(View.GONE);

    }

    /**
     * The dynamics request is sent after the detail loads and again at the end of each banner
     * pass. An empty or missing list sends no SHOW, so the loop stops there.
     */
    @Subscribe
    public void getUserDynamicEvent(GetUserDynamicEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) {
            return;
        }
        if (event.isSuccess()) {
            dynamics = event.getUserDynamicResponse().getDynamics();
            if (dynamics != null && dynamics.size() > 0) {
                handler.sendEmptyMessage(SHOW);
            }
        }
    }

    /**
     * Header and toolbar clicks. Actions that need the link or shop URL fetch it once, then repeat
     * the action when the reply event arrives.
     */
    @OnClick({R.id.btn_share, R.id.goto_shop, R.id.collection, R.id.detail_faquan, R.id.btn_back, R.id.btn_get_coupon, R.id.go_home})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_coupon:
                // Code 1 tells getTbLink to open the coupon URL once the link arrives.
                if (getTbLink == null) {
                    mProgressDialog.show();
                    APIRequestUtil.getTbLink(goodsID, TAG + goodsID, 1);
                } else {
                    mAppNavigator.gotoTb(getTbLink.getCoupon_url(), webView, webViewClient, AlibcFailModeType
                            .AlibcNativeFailModeJumpDOWNLOAD);
                }
                break;
            case R.id.btn_share:
                // Code 2 asks getTbLink to open the share screen. Both branches need the loaded
                // detail, so clicks before it loads are ignored.
                if (response != null && getTbLink == null) {
                    mProgressDialog.show();
                    APIRequestUtil.getTbLink(goodsID, TAG + goodsID, 2);
                } else if (response != null && getTbLink != null) {
                    mAppNavigator.gotoShareTbProductScreen(goodsID, response);
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.collection:
                if (response != null) {
                    mProgressDialog.show();
                    // Shop type "B" is sent as "tmall" and any other value as "taobao". The reply
                    // events update collectionId and the icon.
                    if (collectionId == 0) {
                        if ("B".equals(response.getShop_type())) {
                            APIRequestUtil.creatCollect(goodsID, "tmall", TAG + goodsID);
                        } else {
                            APIRequestUtil.creatCollect(goodsID, "taobao", TAG + goodsID);
                        }
                    } else {
                        APIRequestUtil.deleteCollect(collectionId, TAG + goodsID);
                    }
                }
                break;
            case R.id.detail_faquan:
                mAppNavigator.gotoPostBbs(response.getGoods_id(), response.getGoods_name(), response.getGoods_thumbnail_url(), "taobao");

                break;
            case R.id.go_home:
                mAppNavigator.gotoHomeScreen(0);
                break;
            case R.id.goto_shop:
                if (response == null) {
                    return;
                }
                // shop_url is filled by getTbShopResponse, so only the first click requests it by
                // seller id.
                if (!TextUtils.isEmpty(shop_url)) {
                    mAppNavigator.gotoTb(shop_url, webView, webViewClient, AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
                } else {
                    mProgressDialog.show();
                    APIRequestUtil.getTbShopUrl(response.getSeller_id(), TAG + goodsID);
                }
                break;
        }
    }

    /**
     * 获取商品详情
     */
    @Subscribe
    public void onGetTbDetailEvent(GetTbDetailEvent event) {
        // Handles the detail reply. Success shows the product views and fills them; failure shows
        // the no-goods layout with recommendations.
        if (!event.getTag().equals(TAG + goodsID)) {
            return;
        }
        // The dialog is cancelled before branching so it closes on both success and failure.
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            // Loading the dynamics only after a successful detail keeps the banner off the
            // no-goods screen.
            APIRequestUtil.getUserDynamic(TAG + goodsID);
            goods_info_layout.setVisibility(View.VISIBLE);
            btnShare.setVisibility(View.VISIBLE);
            no_goods_layout.setVisibility(View.GONE);
            buttom.setVisibility(View.VISIBLE);
            fxLayout.setVisibility(View.VISIBLE);
            // Must run before the login check below, because that check reads the field
            // updateDetail stores.
            updateDetail(event.getResponse());
            // Collection state and the footprint record are requested only for a logged-in user;
            // getLoginEvent sends the same requests after a later login.
            if (MyApplication.getInstance().isLogin()) {
                if ("B".equals(response.getShop_type())) {
                    APIRequestUtil.checkCollect(goodsID, "tmall", TAG + goodsID);
                    APIRequestUtil.creatfoot(goodsID, "tmall", TAG + goodsID);
                } else {
                    APIRequestUtil.checkCollect(goodsID, "taobao", TAG + goodsID);
                    APIRequestUtil.creatfoot(goodsID, "taobao", TAG + goodsID);
                }
            }
        } else {
            goods_info_layout.setVisibility(View.GONE);
            no_goods_layout.setVisibility(View.VISIBLE);
            buttom.setVisibility(View.GONE);
            fxLayout.setVisibility(View.GONE);
            goods_suggest.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            txtNoMore.setVisibility(View.VISIBLE);
            // Only error code 0 replaces the no-goods text; other codes keep the layout's own
            // text.
            if (event.getErrorCode() == 0) {
                no_goods_txt.setText("网络开小差了~请稍后再试");
            }
        }
    }

    /**
     * Replaces the grid contents with the recommended goods. A failed reply leaves the grid as it
     * is.
     */
    @Subscribe
    public void getTbGoodsRecommend(GetGuessGoodsEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) {
            return;
        }
        if (event.isSuccess()) {
            adapter.setNewData(event.getResponse().getData());
        }
    }

    /**
     * 更新详情信息
     */
    private void updateDetail(GetPddDetailResponse response) {
        // Stores the reply first, because initBanner, initFanli and later click handlers all read
        // the field.
        this.response = response;
        // A value of "0" hides the freight icon; any other value shows it.
        if (response.getYunfeixian().equals("0")) {
            freight.setVisibility(View.GONE);
        } else {
            freight.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(response.getItemdesc())) {
            // Adds a colored copy hint after the description. Html.fromHtml turns the font tag
            // into styling; tapping the text copies only the description.
            String descStr = response.getItemdesc() + " <font color='#e44b0f'>点我复制</font>";
            recommendedText.setText(Html.fromHtml(descStr));
            recommended.setVisibility(View.VISIBLE);
        } else {
            recommended.setVisibility(View.GONE);
        }
        // Null prices and discounts become "0", so the original-price text and the Double.valueOf
        // check in initFanli always get a string.
        if (response.getMin_group_price() == null) {
            response.setMin_group_price("0");
        }
        if (response.getCoupon_discount() == null) {
            response.setCoupon_discount("0");
        }
        txtPrice.setText(StringUtils.remove0(response.getCoupon_price() + ""));
        txtSellCount.setText("销量" + response.getSold_quantity());
        txtMoney.setText("原价￥" + StringUtils.remove0(response.getMin_group_price()));
        shopName.setText(response.getMall_name());
        txtPrice.setTypeface(MyApplication.getInstance().getTypeface());
        txtMoney.setTypeface(MyApplication.getInstance().getTypeface());
        txtMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        SpannableString spannableStringBuilder;
        // Shop type "B" puts the tmall icon before the title, and any other type, null included,
        // gets the taobao icon.
        if (response.getShop_type() != null && response.getShop_type().equals("B")) {
            spannableStringBuilder = TextAndPictureUtil.getText(mContext, R.mipmap.icon_tianmao, response.getGoods_name());
        } else {
            spannableStringBuilder = TextAndPictureUtil.getText(mContext, R.mipmap.icon_taobao, response.getGoods_name());
        }
        txtTitle.setText(spannableStringBuilder);
        if (!TextUtils.isEmpty(response.getShopIcon())) {
            Glide.with(this).load(response.getShopIcon()).into(shopLogo);
        }
        shopName1.setText(response.getMall_name());
        bbms.setText("宝贝描述" + StringUtils.remove0(response.getScore1()));
        mjfw.setText("卖家服务" + StringUtils.remove0(response.getScore2()));
        wlfw.setText("物流服务" + StringUtils.remove0(response.getScore3()));
        // The validity line is shown only when both coupon start and end times are non-empty.
        if (!TextUtils.isEmpty(response.getCoupon_end_time()) && !TextUtils.isEmpty(response.getCoupon_start_time())) {
            timeLimit.setVisibility(View.VISIBLE);
            timeLimit.setText("使用期限：" + response.getCoupon_start_time() + "—" + response.getCoupon_end_time());
        } else {
            timeLimit.setVisibility(View.GONE);
        }
        // The gallery is built before initFanli; both read the stored response.
        initBanner(response.getGoods_gallery_urls());
        initFanli();
        goods_suggest.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        txtNoMore.setVisibility(View.VISIBLE);
    }

    /**
     * Shop link from getTbShopResponse, cached for later shop clicks.
     */
    private String shop_url;

    /**
     * Computes the rebate texts from the promotion amount and the user's level. It is called again
     * from onResume when the level changes.
     */
    private void initFanli() {
        //用户看到的返利金额
        show_cash = new BigDecimal(response.getPromotion()).multiply(Marco.cashs[myLevel]).doubleValue();
        // Each amount is promotion times the per-level factor. For example, a promotion of 10 with
        // a factor of 0.5 gives 5.0. The voucher amount is then raised to at least 0.01.
        show_hbq = new BigDecimal(response.getPromotion()).multiply(Marco.hbqbl[myLevel]).doubleValue();
        if (show_hbq < 0.01) {
            show_hbq = (double) 0.01;
        }
        fx.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + " + 红包券" + StringUtils.remove0(StringUtils
                .formatDoubleInterception(show_hbq)));
        String content;
        // Below level 2 the text shows the amounts at level 2, using index 2 of the same arrays.
        // Levels 2 and 3 show a prompt for the next level, and level 4 and up shows the top-level
        // text.
        if (myLevel < 2) {
            next_show_cash = new BigDecimal(response.getPromotion()).multiply(Marco.cashs[2]).doubleValue();
            next_show_hbq = new BigDecimal(response.getPromotion()).multiply(Marco.hbqbl[2]).doubleValue();
            if (next_show_hbq < 0.01) {
                next_show_hbq = (double) 0.01;
            }
            content = "升级V2会员可得 <strong><font color='#E3D29B'>" + StringUtils.remove0(StringUtils.formatDoubleInterception(next_show_cash)) + "元+" +
                    StringUtils.remove0(StringUtils
                            .formatDoubleInterception(next_show_hbq)) + "红包券</font></strong>";
            jumpLv.setText("立即升级>");
        } else if (myLevel >= 2 && myLevel < 4) {
            content = "<font color='#E3D29B'>升级V" + (myLevel + 1) + "会员可享更多权益</font>";
            jumpLv.setText("查看权益>");
        } else {
            jumpLv.setText("查看权益>");
            content = "您已是最高等级";
        }
        txtScore.setText(Html.fromHtml(content));

        // A discount parsing to 0 shows the no-coupon layout with the rebate amounts; any other
        // value shows the coupon layout with the raw discount string.
        if (Double.valueOf(response.getCoupon_discount()) == 0) {
            //无优惠券
            layoutNoCoupon.setVisibility(View.VISIBLE);
            layoutCoupon.setVisibility(View.GONE);
            noCouponTxt.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) +
                    " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)));

        } else {
            txtCoupon.setText(response.getCoupon_discount() + "");
            layoutNoCoupon.setVisibility(View.GONE);
            layoutCoupon.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Builds the gallery pages, wires the pager and keeps the position label and the video and
     * image tabs in sync with the current page.
     */
    private void initBanner(List<String> goods_gallery_urls) {
        for (int i = 0; i < goods_gallery_urls.size(); i++) {
            GoodsBanner banner = new GoodsBanner();
            banner.setUrl(goods_gallery_urls.get(i));
            banner.setVideo(false);
            goodsBanners.add(banner);
        }

        // A video id puts a video page in front of the images, so page 0 is the video whenever one
        // exists.
        if (!TextUtils.isEmpty(response.getVideoid())) {
            GoodsBanner banner1 = new GoodsBanner();
            banner1.setVideo(true);
            banner1.setUrl(response.getVideoid());
            goodsBanners.add(0, banner1);
            hasVideo.setVisibility(View.VISIBLE);
        } else {
            hasVideo.setVisibility(View.GONE);
        }
        // Example: 3 images plus a video give 4 pages, and the label starts at "1/4".
        weizhi.setText("1/" + goodsBanners.size());
        goodsBannerAdapter = new GoodsBannerAdapter(this, goodsBanners, goodsID);
        banner.setAdapter(goodsBannerAdapter);
        // Keeps every other page loaded, 3 in the example above, so the video page is not
        // destroyed when the user swipes away.
        banner.setOffscreenPageLimit(goodsBanners.size() - 1);
        banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Updates the label on every page change. The tab and player handling below runs only
            // when a video exists.
            @Override
            public void onPageSelected(int i) {
                weizhi.setText((i + 1) + "/" + goodsBanners.size());
                if (!TextUtils.isEmpty(response.getVideoid())) {
                    if (i == 0) {
                        video.setBackgroundResource(R.drawable.bg_goods_video_bac_orange_14);
                        video.setTextColor(Color.WHITE);
                        image.setBackgroundResource(R.drawable.bg_goods_video_bac_white_14);
                        image.setTextColor(Color.parseColor("#443b30"));
                        // Returning to page 0 resumes the video unless a completion event has
                        // marked it finished.
                        if (!videoComplect) {
                            // 正常播放状态
                            Jzvd.goOnPlayOnResume();
                        }
                        isPlaying = true;
                    } else {
                        // Only the first move off the video page swaps the tab colors and pauses;
                        // moving between image pages leaves isPlaying false and does nothing.
                        if (isPlaying) {
                            video.setBackgroundResource(R.drawable.bg_goods_video_bac_white_14);
                            video.setTextColor(Color.parseColor("#443b30"));
                            image.setBackgroundResource(R.drawable.bg_goods_video_bac_orange_14);
                            image.setTextColor(Color.WHITE);
                            isPlaying = false;
                            if (!videoComplect) {
                                Jzvd.goOnPlayOnPause();
                            }
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Bottom bar and section clicks. They share the lazy link fetch with onBtnClick, using codes 1
     * to 3 for the follow-up action.
     */
    @OnClick({R.id.image, R.id.video, R.id.buy, R.id.share, R.id.copy_buy, R.id.jump_lv, R.id.btn_buy_coupon, R.id.recommended_text})
    public void onButtomClick(View view) {
        switch (view.getId()) {
            case R.id.recommended_text:
                StringUtils.setTextJqb(response.getItemdesc());
                ToastUtil.showToast("复制成功");
                break;
            case R.id.buy:
            case R.id.btn_buy_coupon:
                // The bottom buy button and the coupon buy button do the same thing as the header
                // coupon button.
                if (getTbLink == null) {
                    mProgressDialog.show();
                    APIRequestUtil.getTbLink(goodsID, TAG + goodsID, 1);
                } else {
                    mAppNavigator.gotoTb(getTbLink.getCoupon_url(), webView, webViewClient, AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
                }
                break;
            case R.id.image:
                // Page 1 is the first image when a video sits at page 0.
                banner.setCurrentItem(1);
                break;
            case R.id.video:
                banner.setCurrentItem(0);
                break;
            case R.id.share:
                if (response != null && getTbLink == null) {
                    mProgressDialog.show();
                    APIRequestUtil.getTbLink(goodsID, TAG + goodsID, 2);
                } else if (response != null && getTbLink != null) {
                    mAppNavigator.gotoShareTbProductScreen(goodsID, response);
                }

                break;
            case R.id.copy_buy:
                // Code 3 makes getTbLink build the copy text once the link arrives.
                if (getTbLink == null) {
                    mProgressDialog.show();
                    APIRequestUtil.getTbLink(goodsID, TAG + goodsID, 3);
                } else {
                    // The copied text holds the original price, the price after the coupon, a
                    // divider line and the link's text field, each on its own line.
                    StringUtils.setTextJqb("原价【" + response.getMin_group_price() + "元】\n" + "券后【" +
                            response.getCoupon_price() + "元】\n" + "--------------" + "\n" + getTbLink
                            .getTk_text());
                    ToastUtil.showToast("复制成功");
                }
                break;
            case R.id.jump_lv:
                // Below level 2 the click opens the red packet screen; other levels open the
                // rights page, which needs the upgrade conditions first.
                if (myLevel < 2) {
                    mAppNavigator.gotoRedPacket();
                } else {
                    if (upgradeConditions == null) {
                        mProgressDialog.show();
                        APIRequestUtil.getUpgradeConditions(TAG + goodsID);
                    } else {
                        mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "levelup/rights_new?" + "level=" + upgradeConditions
                                .getLevel() + "&condition=" + upgradeConditions.getUpgradeConditions() + "&isUpgrade=1", "会员", false);
                    }
                }
                break;
        }
    }

    /**
     * Passes activity results to the auth SDK's CallbackContext so its login flow gets the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        CallbackContext.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Package name checked in webViewClient to decide whether the link can open.
     */
    public final static String pddPackageName = "com.taobao.taobao";


    /**
     * Completes the action that started the link request. The event type matches the code the
     * click passed: 1 opens the coupon URL, 2 opens sharing, 3 copies the text.
     */
    @Subscribe
    public void getTbLink(GetTbLinkEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) {
            return;
        }
        // The dialog is closed before any branch, so an empty link or failure does not leave it
        // showing.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            getTbLink = event.getGetTbLink();
            // A null or blank coupon URL shows a sold-out toast and skips the requested action.
            if (getTbLink.getCoupon_url() == null || getTbLink.getCoupon_url().trim().equals("")) {
                ToastUtil.showToast("该产品已售罄");
                return;
            }
            if (event.getType() == 1) {
                mAppNavigator.gotoTb(getTbLink.getCoupon_url(), webView, webViewClient, AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
            } else if (event.getType() == 2) {
                mAppNavigator.gotoShareTbProductScreen(goodsID, response);
            } else if (event.getType() == 3) {
                StringUtils.setTextJqb("原价【" + response.getMin_group_price() + "元】\n" + "券后【" + response.getCoupon_price() + "元】\n" + "--------------" + "\n" + getTbLink
                        .getTk_text());
                ToastUtil.showToast("复制成功");
            }
        } else if (event.getError_code() == 406) {
            mAppNavigator.loginTb();
        }
    }

    /**
     * Builds the app's launch intent with CLEAR_TOP, starts it, then kills the current process so
     * the app starts fresh.
     */
    public void restartApplication(Context context) {
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Called when the off-screen WebView finishes a page. The finished URL opens in the in-app H5
     * screen only if the package named by pddPackageName is installed; otherwise a toast asks the
     * user to install it.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (AppUtils.checkAppInstalled(TbDetailActivity.this, pddPackageName)) {
                mAppNavigator.gotoCommonH5Screen(url, "粉丝福利购", false);
            } else {
                ToastUtil.showToast("请安装淘宝");
            }
        }
    };

    /**
     * Caches the upgrade conditions, then opens the rights page with the level and condition as
     * query parameters, as the jump_lv click does with a cached value.
     */
    @Subscribe
    public void getUpgradeConditions(UpgradeConditionsEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            upgradeConditions = event.getResponse();
            mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "levelup/rights_new?" + "level=" + upgradeConditions
                    .getLevel() + "&condition=" + upgradeConditions.getUpgradeConditions() + "&isUpgrade=1", "会员", false);
        }
    }

    /**
     * Stores the new record id so the next collection click deletes this record.
     */
    @Subscribe
    public void creatCollect(CreatCollectEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            collectionId = event.getResponse().getId();
            collectionPic.setImageResource(R.mipmap.icon_shoucang_selected);
        }
    }

    /**
     * Sets the icon from the check. The id is stored only when the item is collected; otherwise
     * collectionId keeps its value.
     */
    @Subscribe
    public void iscollectEvent(IscollectEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) {
            return;
        }
        if (event.isSuccess()) {
            if (event.getIscollect().isResult()) {
                collectionPic.setImageResource(R.mipmap.icon_shoucang_selected);
                collectionId = event.getIscollect().getId();
            } else {
                collectionPic.setImageResource(R.mipmap.icon_shoucang_normal);
            }
        }
    }

    /**
     * Resetting collectionId to 0 makes the next collection click create a record again.
     */
    @Subscribe
    public void deleteCollect(DeleteCollectEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            collectionId = 0;
            collectionPic.setImageResource(R.mipmap.icon_shoucang_normal);
        }
    }

    /**
     * 获取登录token成功
     */
    @Subscribe
    public void getLoginEvent(GetLoginTokenEvent event) {
        // After a login, sends the same collection check and footprint requests that the detail
        // handler sends for a user already logged in. Needs both the bound views and a loaded
        // detail.
        if (event.isSuccess() && collectionPic != null) {
            if (response != null) {
                if ("B".equals(response.getShop_type())) {
                    APIRequestUtil.checkCollect(goodsID, "tmall", TAG + goodsID);
                    APIRequestUtil.creatfoot(goodsID, "tmall", TAG + goodsID);
                } else {
                    APIRequestUtil.checkCollect(goodsID, "taobao", TAG + goodsID);
                    APIRequestUtil.creatfoot(goodsID, "taobao", TAG + goodsID);
                }
            }
        }
    }

    /**
     * Logging out clears the collected state, whatever this screen's tag.
     */
    @Subscribe
    public void cancelLoginEvent(CancelLoginEvent event) {
        if (collectionPic != null) {
            collectionId = 0;
            collectionPic.setImageResource(R.mipmap.icon_shoucang_normal);
        }
    }

    /**
     * Caches the shop URL and opens it. Error 406 starts the platform login instead.
     */
    @Subscribe
    public void getTbShopResponse(GetTbShopResponseEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            shop_url = event.getResponse().getClick_url();
            mAppNavigator.gotoTb(shop_url, webView, webViewClient, AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        } else if (event.getCode() == 406) {
            //授权
            mAppNavigator.loginTb();
        }
    }

    /**
     * The player gets the back press first; when it consumes it, the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Saves the player position, then releases all players so nothing keeps playing in the
     * background.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (voiceJzvdStd != null) {
            // 未处于播放中的状态不保留进度
            if (voiceJzvdStd.state == 6 || voiceJzvdStd.state == 0
                    || voiceJzvdStd.state == 1 || voiceJzvdStd.state == 7) {
                currentPosition = 0;
            } else {
                currentPosition = voiceJzvdStd.getCurrentPositionWhenPlaying();
            }
            // Release runs only when a player was reported; currentPosition then holds either 0 or
            // the playing position.
            Jzvd.releaseAllVideos();
        }


    }

    /**
     * Hands the saved position to the player and shows its paused cover. It then recomputes the
     * rebate texts if the user's level changed while away.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // seekToInAdvance makes the next start jump to the position saved in onPause.
        if (voiceJzvdStd != null && !TextUtils.isEmpty(response.getVideoid())) {
            voiceJzvdStd.seekToInAdvance = currentPosition;
            voiceJzvdStd.changeUiToPauseShow();
            voiceJzvdStd.thumbImageView.setVisibility(View.VISIBLE);
        }
        // The level is compared with the cached myLevel so initFanli runs only when it changed and
        // a detail is loaded.
        int level = MyApplication.getInstance().getUserInfo().getLevel();
        if (response != null && myLevel != level) {
            myLevel = level;
            initFanli();
        }
    }

    /**
     * Records whether this product's video has finished. The page listener reads the flag before
     * resuming or pausing.
     */
    @Subscribe
    public void videoComplect(VideoComplect complect) {
        if (complect.getGoosId().equals(goodsID)) {
            videoComplect = complect.isSuccess();
        }
    }

    /**
     * Takes the player whose goods id matches the end of goodsID; onPause and onResume use it.
     */
    @Subscribe
    public void getVoiceJzvdStd(VoiceJzvdStdEvent event) {
        if (goodsID.endsWith(event.getGoodsId())) {
            voiceJzvdStd = event.getVoiceJzvdStd();
        }
    }

    /**
     * A download request from this product's video goes through the storage permission check
     * before getSd runs.
     */
    @Subscribe
    public void downTbVideo(DownTbVideoEvent event) {
        if (!event.getGoodsId().equals(goodsID)) {
            return;
        }
        TbDetailActivityPermissionsDispatcher.getSdWithPermissionCheck(this);
    }

    /**
     * Stops the running download and drops pending SHOW and HIDEN messages before teardown, so the
     * banner loop does not run after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        // downloadId is 0 when nothing is running, because getSd sets it and downVideo clears it.
        if (downloadId != 0) {
            PRDownloader.pause(downloadId);
        }
        if (handler != null) {
            handler.removeMessages(SHOW);
            handler.removeMessages(HIDEN);
        }
        super.onDestroy();
    }

    /**
     * Runs once the storage permissions are granted. It names the file after the video URL and
     * starts the save.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getSd() {
        MyLog.i("videoId", response.getVideoid());
        Uri uri = Uri.parse(response.getVideoid());
        // The last path segment becomes the file name. Example: a path ending in "/clip01" gives
        // "clip01", and the step below makes it "clip01.mp4".
        name = uri.getPathSegments().get(uri.getPathSegments().size() - 1);
        MyLog.i("videoId", name);
        if (!name.endsWith(".mp4")) {
            name = name + ".mp4";
        }
        ToastUtil.showToast("视频保存中...");
        // The save uses the screen's tag, so downVideo receives only this download's result.
        downloadId = FileUtil.saveVideo(response.getVideoid(), name, TAG + goodsID);
    }

    /**
     * Passes the permission result to the PermissionsDispatcher helper, which calls getSd,
     * refuseSd or askNoMore.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TbDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Denied this time: a toast says the video cannot be saved.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void refuseSd() {
        ToastUtil.showToast("存储权限被拒绝，无法保存视频。");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void askNoMore() {
        ToastUtil.showToast("存储权限被拒绝，无法保存视频。");
    }

    /**
     * Clears downloadId once the save finishes, whatever the outcome, so onDestroy does not pause
     * a finished download, then toasts the result.
     */
    @Subscribe
    public void downVideo(DownVideoEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) {
            return;
        }
        downloadId = 0;
        if (event.isSuccess()) {
            ToastUtil.showToast("视频保存成功");
        } else {
            ToastUtil.showToast("视频保存失败");
        }

    }
}
