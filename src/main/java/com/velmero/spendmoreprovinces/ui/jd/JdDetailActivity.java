/*
 * Shows one JD product's detail screen: it requests the product by the id from the launching
 * intent, and answers arrive as Otto events that each handler accepts only when the event tag
 * matches TAG plus the goods id. A successful detail load fills the image banner, prices, title
 * and level-based rebate text, then requests goods of the same third-level category and a feed of
 * other users' activity. A Handler cycles that feed through a small ticker. Buying, copying a
 * link, collecting and viewing level rights each make a request on first use and cache the result
 * in fields for later clicks.
 */
package com.velmero.spendmoreprovinces.ui.jd;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.CancelLoginEvent;
import com.velmero.spendmoreprovinces.event.CreatCollectEvent;
import com.velmero.spendmoreprovinces.event.DeleteCollectEvent;
import com.velmero.spendmoreprovinces.event.GetJdToPromoteEvent;
import com.velmero.spendmoreprovinces.event.GetLoginTokenEvent;
import com.velmero.spendmoreprovinces.event.GetUserDynamicEvent;
import com.velmero.spendmoreprovinces.event.IscollectEvent;
import com.velmero.spendmoreprovinces.event.JdGoodsDetailEvent;
import com.velmero.spendmoreprovinces.event.JdSearchGoodsEvent;
import com.velmero.spendmoreprovinces.event.UpgradeConditionsEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.GetJdToPromote;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsDetailResponse;
import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.model.main.GetUserDynamicResponse;
import com.velmero.spendmoreprovinces.model.my.UpgradeConditionsResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.jd.adapter.JdGridAdapter;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.ui.widget.banner.BannerImageLoader;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class JdDetailActivity extends BaseActivity {
    private static final String TAG = "JdDetailActivity";
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_sell_count)
    TextView txtSellCount;
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_share)
    ImageView btnShare;

    @BindView(R.id.btn_get_coupon)
    TextView btnGetCoupon;
    @BindView(R.id.btn_buy_coupon)
    TextView btnBuyCoupon;
    @BindView(R.id.btn_buy)
    LinearLayout btnBuy;
    @BindView(R.id.layout_no_coupon)
    RelativeLayout layoutNoCoupon;
    @BindView(R.id.layout_coupon)
    RelativeLayout layoutCoupon;
    @BindView(R.id.no_goods)
    ImageView noGoods;
    @BindView(R.id.no_goods_txt)
    TextView noGoodsTxt;
    @BindView(R.id.no_goods_layout)
    RelativeLayout noGoodsLayout;
    @BindView(R.id.goods_info_layout)
    LinearLayout goodsInfoLayout;
    @BindView(R.id.txt_no_more)
    TextView txtNoMore;
    @BindView(R.id.collection_pic)
    ImageView collectionPic;
    @BindView(R.id.buttom)
    LinearLayout buttom;
    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.goods_suggest)
    TextView goodsSuggest;
    @BindView(R.id.txt_score)
    TextView txtScore;
    @BindView(R.id.jump_lv)
    TextView jumpLv;
    @BindView(R.id.fx_layout)
    RelativeLayout fxLayout;
    @BindView(R.id.fx)
    TextView fx;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.detail_faquan)
    LinearLayout detailFaquan;
    @BindView(R.id.goto_up)
    RelativeLayout gotoUp;

    @BindView(R.id.no_coupon_txt)
    TextView noCouponTxt;


    private List<JdSearchGoodsResponse> searchGoodsResponses;
    private JdGridAdapter jdGridAdapter;
    public static final String GOODS_ID = "goods_id";
    private GetJdToPromote getJdToPromote;
    private JdGoodsDetailResponse response;
    private int myLevel;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.headView)
    RoundImageView headView;
    /**
     * Message codes for the ticker Handler: SHOW displays the current feed entry and HIDEN hides
     * it and decides what comes next.
     */
    public static final int SHOW = 1;//显示
    public static final int HIDEN = 2;//隐藏
    /**
     * Index into dynamics of the next entry to show; the Handler advances it and resets it to 0
     * once every entry has been shown.
     */
    private int show_num;
    private Random ra;
    @BindView(R.id.weizhi)
    TextView weizhi;
    private List<GetUserDynamicResponse.DynamicsBean> dynamics;
    /**
     * Rebate amounts a level-2 user would get; only computed when myLevel is below 2.
     */
    private double next_show_cash, next_show_hbq;
    private double show_cash, show_hbq;
    @BindView(R.id.txt_banner)
    RelativeLayout txtBanner;
    /**
     * Id of this product's collection record, with 0 meaning not collected; oncollectionClick uses
     * it to choose between creating and deleting.
     */
    private int collectionId;
    private UpgradeConditionsResponse upgradeConditions;

    /**
     * Drives the ticker as a loop of delayed messages: SHOW shows entry show_num and schedules
     * HIDEN 3 s later; HIDEN hides the strip and either schedules the next SHOW or, after the last
     * entry, requests a fresh feed, whose event starts SHOW again.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW:
                    // Runs only when all three ticker views are non-null.
                    if (txtBanner != null && headView != null && txt != null) {
                        Glide.with(JdDetailActivity.this).load(dynamics.get(show_num).getAvatar()).into(headView);
                        txt.setText(dynamics.get(show_num).getDynamic());
                        txtBanner.setVisibility(View.VISIBLE);
                        show_num++;
                        handler.sendEmptyMessageDelayed(HIDEN, 3000);
                    }
                    break;
                case HIDEN:
                    if (txtBanner != null && headView != null && txt != null) {
                        txtBanner.setVisibility(View.GONE);
                        // With 3 entries, indices 0, 1 and 2 are shown; after index 2 show_num is
                        // 3, which exceeds size - 1 = 2, so it resets and a new feed is requested.
                        if (show_num > dynamics.size() - 1) {
                            show_num = 0;
                            APIRequestUtil.getUserDynamic(TAG + goodsID);
                        } else {
                            // nextInt(5) gives 0 to 4, so the pause before the next entry is 2 to
                            // 6 seconds.
                            handler.sendEmptyMessageDelayed(SHOW, (ra.nextInt(5) + 2) * 1000);
                        }
                    }
                    break;
            }

        }

        ;
    };

    /**
     * 生命周期
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // Level read once here; it indexes the rebate ratio arrays in initFanli and is refreshed
        // in onResume.
        myLevel = MyApplication.getInstance().getUserInfo().getLevel();
        ra = new Random();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // Setting the height to the screen width makes the banner square.
        lp.height = ScreenUtils.getScreenWidth(this);
        banner.setLayoutParams(lp);
        goodsID = getIntent().getStringExtra(GOODS_ID);
        mProgressDialog.show();
        // All requests use TAG + goodsID as their tag so the @Subscribe handlers can drop events
        // meant for other screens.
        APIRequestUtil.getJdGoodsDetailWithOut(goodsID, TAG + goodsID);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setNestedScrollingEnabled(false);
        jdGridAdapter = new JdGridAdapter(this);
        recyclerView.setAdapter(jdGridAdapter);
        txtTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                StringUtils.setTextJqb(txtTitle.getText().toString());
                ToastUtil.showToast("复制成功");
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });
        // Collection state and the browsing footprint are only requested for a logged-in user;
        // getLoginEvent repeats both after a later login.
        if (MyApplication.getInstance().isLogin()) {
            APIRequestUtil.checkCollect(goodsID, "jd", TAG + goodsID);
            APIRequestUtil.creatfoot(goodsID, "jd", TAG + goodsID);
        }
        detailFaquan.setVisibility(View.GONE);
    }


    @Subscribe
    public void getUserDynamicEvent(GetUserDynamicEvent getUserDynamicEvent) {
        if (!getUserDynamicEvent.getTag().equals(TAG + goodsID)) {
            return;
        }
        if (getUserDynamicEvent.isSuccess()) {
            dynamics = getUserDynamicEvent.getUserDynamicResponse().getDynamics();
            // The ticker only starts with a non-empty list, since the SHOW case indexes dynamics
            // without checking.
            if (dynamics != null && dynamics.size() > 0) {
                handler.sendEmptyMessage(SHOW);
            }
        }
    }

    /**
     * Goods id from the intent; it is part of every request tag and is sent with the collection
     * and footprint requests.
     */
    private String goodsID;

    @Subscribe
    public void getJdGoodsDetail(JdGoodsDetailEvent jdGoodsDetailEvent) {
        if (!jdGoodsDetailEvent.getTag().equals(TAG + goodsID)) {
            return;
        }
        mProgressDialog.cancel();
        if (jdGoodsDetailEvent.isSuccess()) {
            // The activity feed is requested only after the product loaded, so the ticker never
            // runs on the empty-state screen.
            APIRequestUtil.getUserDynamic(TAG + goodsID);
            goodsInfoLayout.setVisibility(View.VISIBLE);
            btnShare.setVisibility(View.VISIBLE);
            noGoodsLayout.setVisibility(View.GONE);
            buttom.setVisibility(View.VISIBLE);
            fxLayout.setVisibility(View.VISIBLE);
            updateDetail(jdGoodsDetailEvent.getResponse());
        } else {
            goodsInfoLayout.setVisibility(View.GONE);
            noGoodsLayout.setVisibility(View.VISIBLE);
            buttom.setVisibility(View.GONE);
            fxLayout.setVisibility(View.GONE);
            goodsSuggest.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            txtNoMore.setVisibility(View.VISIBLE);
            // Error code 0 gets the network message; other codes leave noGoodsTxt with its text
            // from the layout.
            if (jdGoodsDetailEvent.getErrorCode() == 0) {
                noGoodsTxt.setText("网络开小差了~请稍后再试");
            }
        }
    }

    private void updateDetail(JdGoodsDetailResponse response) {
        // Kept for the click handlers, which check it for null to ignore clicks made before the
        // detail has loaded.
        this.response = response;
        // Indicator starts at the first image; initBanner's page listener updates it.
        weizhi.setText("1/" + response.getImageinfo().size());
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < response.getImageinfo().size(); i++) {
            urls.add(response.getImageinfo().get(i).getUrl());
        }
        initBanner(urls);
        txtPrice.setText(StringUtils.remove0(response.getCoupon_price() + ""));
        txtSellCount.setText("销量" + response.getInordercount30days());
        txtMoney.setText("原价￥" + StringUtils.remove0(response.getPrice() + ""));
        txtPrice.setTypeface(MyApplication.getInstance().getTypeface());
        txtMoney.setTypeface(MyApplication.getInstance().getTypeface());
        // Strike-through marks the original price as crossed out next to the coupon price.
        txtMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        SpannableString ss = TextAndPictureUtil.getText(mContext, R.mipmap.jd_icon, response.getSkuname());
        txtTitle.setText(ss);
        initFanli();
        // Requests page 1 of goods filtered only by this product's cid3, feeding the
        // recommendation grid via getJdSearchGoods.
        APIRequestUtil.getJdGoodsList(null, null, null, "" + response.getCid3(), null, null, 1, TAG + goodsID);
        goodsSuggest.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        txtNoMore.setVisibility(View.VISIBLE);
    }

    /**
     * Computes cash and red-packet-coupon rebates as promotion times the ratio for the user's
     * level, then fills the rebate strip, the upgrade hint and the coupon or no-coupon block.
     * onResume calls it again when the level changes.
     */
    private void initFanli() {
        show_cash = new BigDecimal(response.getPromotion()).multiply(Marco.cashs[myLevel]).doubleValue();
        show_hbq = new BigDecimal(response.getPromotion()).multiply(Marco.hbqbl[myLevel]).doubleValue();
        // The coupon amount has a floor of 0.01, so a product of 0.004 still shows 0.01.
        if (show_hbq < 0.01) {
            show_hbq = 0.01;
        }
        fx.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)));
        String txt;
        // Below level 2 the hint shows the amounts at level 2; at levels 2 and 3 it names the next
        // level, e.g. level 3 gives V4; level 4 and up shows the top-level text.
        if (myLevel < 2) {
            next_show_cash = new BigDecimal(response.getPromotion()).multiply(Marco.cashs[2]).doubleValue();
            next_show_hbq = new BigDecimal(response.getPromotion()).multiply(Marco.hbqbl[2]).doubleValue();
            if (next_show_hbq < 0.01) {
                next_show_hbq = 0.01;
            }
            txt = "升级V2会员可得 <strong><font color='#E3D29B'>" + StringUtils.remove0(StringUtils.formatDoubleInterception(next_show_cash)) + "元+" + StringUtils.remove0(StringUtils.formatDoubleInterception(next_show_hbq)) + "红包券</font></strong>";
            jumpLv.setText("立即升级>");
        } else if (myLevel >= 2 && myLevel < 4) {
            txt = "<font color='#E3D29B'>升级V" + (myLevel + 1) + "会员可享更多权益</font>";
            jumpLv.setText("查看权益>");
        } else {
            jumpLv.setText("查看权益>");
            txt = "您已是最高等级";
        }
        // txt holds HTML markup for colour and bold, so it is rendered through Html.fromHtml.
        txtScore.setText(Html.fromHtml(txt));
        // A discount of zero shows the no-coupon block repeating the rebate text; otherwise the
        // coupon block shows the discount amount.
        if (Double.valueOf(response.getDiscount()) == 0) {
            layoutNoCoupon.setVisibility(View.VISIBLE);
            layoutCoupon.setVisibility(View.GONE);
            noCouponTxt.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)));
        } else {
            txtCoupon.setText(StringUtils.remove0(response.getDiscount() + ""));
            layoutNoCoupon.setVisibility(View.GONE);
            layoutCoupon.setVisibility(View.VISIBLE);
        }
    }

    private void initBanner(final List<String> urls) {
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(urls);
        banner.setDelayTime(3000);
        banner.start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based, so with 5 images the third page, position 2, shows "3/5".
                weizhi.setText((position + 1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Subscribe
    public void getJdSearchGoods(JdSearchGoodsEvent jdGoodsEvent) {
        if (!jdGoodsEvent.getTag().equals(TAG + goodsID)) {
            return;
        }
        if (jdGoodsEvent.isSuccess()) {
            searchGoodsResponses = jdGoodsEvent.getResponses();
            // Replaces the grid contents with the returned list.
            jdGridAdapter.setNewData(searchGoodsResponses);
            txtNoMore.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.btn_back)
    public void onBackClick() {
        finish();
    }

    /**
     * The three buy buttons share one path: the first tap fetches the promotion link with a "buy"
     * tag suffix, later taps reuse the cached link.
     */
    @OnClick({R.id.btn_buy, R.id.btn_buy_coupon, R.id.btn_get_coupon})
    public void onGetCouponClick() {
        if (response != null) {
            if (getJdToPromote == null) {
                mProgressDialog.show();
                APIRequestUtil.getJdToPromote(response.getMaterialid(), response.getCouponurl(), TAG + goodsID + "buy");
            } else {
                mAppNavigator.gotoJd(getJdToPromote.getPromotion_short_url(), false);
            }
        }
    }


    @OnClick({R.id.btn_share, R.id.fx_layout})
    public void onShareClick() {
        // Sharing needs a login and a loaded product; logged-out users are sent to the login
        // screen.
        if (MyApplication.getInstance().isLogin()) {
            if (response != null) {
                mAppNavigator.gotoJdGoodsShare(goodsID, response);
            }
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }


    @Subscribe
    public void getUpgradeConditions(UpgradeConditionsEvent upgradeConditionsEvent) {
        if (!upgradeConditionsEvent.getTag().equals(TAG + goodsID)) {
            return;
        }
        mProgressDialog.dismiss();
        if (upgradeConditionsEvent.isSuccess()) {
            // Cached so later taps on jumpLv open the rights page without another request.
            upgradeConditions = upgradeConditionsEvent.getResponse();
            mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "levelup/rights_new?level=" + upgradeConditions.getLevel() + "&condition=" + upgradeConditions.getUpgradeConditions() + "&isUpgrade=1", "会员", false);
        }
    }

    @Subscribe
    public void getJdToPromote(GetJdToPromoteEvent jdToPromoteEvent) {
        // Uses contains rather than equals because buy and copy requests append "buy" or "copy" to
        // the tag; the suffix then picks the action.
        if (!jdToPromoteEvent.getTag().contains(TAG + goodsID)) {
            return;
        }
        mProgressDialog.dismiss();
        if (jdToPromoteEvent.isSuccess()) {
            // One cached link serves both actions, so after a buy the copy button no longer makes
            // a request, and the reverse.
            getJdToPromote = jdToPromoteEvent.getResponse();
            if (jdToPromoteEvent.getTag().contains("buy")) {
                mAppNavigator.gotoJd(getJdToPromote.getPromotion_short_url(), false);
            } else if (jdToPromoteEvent.getTag().contains("copy")) {
                StringUtils.setTextJqb("【抢购链接】" + getJdToPromote.getPromotion_short_url());
                ToastUtil.showToast("复制成功");
            }
        }
    }

    @Subscribe
    public void creatCollect(CreatCollectEvent creatCollectEvent) {
        if (!creatCollectEvent.getTag().equals(TAG + goodsID)) return;
        mProgressDialog.dismiss();
        if (creatCollectEvent.isSuccess()) {
            // Storing the new record id makes the next collection tap delete it.
            collectionId = creatCollectEvent.getResponse().getId();
            collectionPic.setImageResource(R.mipmap.icon_shoucang_selected);
        }
    }

    @Subscribe
    public void iscollectEvent(IscollectEvent iscollectEvent) {
        if (!iscollectEvent.getTag().equals(TAG + goodsID)) return;
        if (iscollectEvent.isSuccess()) {
            // Result true marks the product as collected and keeps its record id; false only sets
            // the plain icon and leaves collectionId unchanged.
            if (iscollectEvent.getIscollect().isResult()) {
                collectionPic.setImageResource(R.mipmap.icon_shoucang_selected);
                collectionId = iscollectEvent.getIscollect().getId();
            } else {
                collectionPic.setImageResource(R.mipmap.icon_shoucang_normal);
            }
        }
    }

    @Subscribe
    public void deleteCollect(DeleteCollectEvent deleteCollectEvent) {
        if (!deleteCollectEvent.getTag().equals(TAG + goodsID)) return;
        mProgressDialog.dismiss();
        if (deleteCollectEvent.isSuccess()) {
            // Back to 0 so the next tap creates a new collection.
            collectionId = 0;
            collectionPic.setImageResource(R.mipmap.icon_shoucang_normal);
        }
    }

    @Subscribe
    public void getLoginEvent(GetLoginTokenEvent getLoginTokenEvent) {
        // This event carries no tag check; any successful login re-queries collection state and
        // records the footprint.
        if (getLoginTokenEvent.isSuccess()) {
            if (collectionPic != null) {
                APIRequestUtil.checkCollect(goodsID, "jd", TAG + goodsID);
                APIRequestUtil.creatfoot(goodsID, "jd", TAG + goodsID);
            }
        }
    }

    @Subscribe
    public void cancelLoginEvent(CancelLoginEvent cancelLoginEvent) {
        // After logout the icon and id reset, so a tap goes to login rather than deleting a
        // record.
        if (collectionPic != null) {
            collectionId = 0;
            collectionPic.setImageResource(R.mipmap.icon_shoucang_normal);
        }
    }

    @OnClick(R.id.collection_result)
    public void oncollectionClick() {
        if (MyApplication.getInstance().isLogin()) {
            // The progress dialog shown here is dismissed by the creatCollect or deleteCollect
            // handler.
            mProgressDialog.show();
            if (collectionId == 0) {
                APIRequestUtil.creatCollect(goodsID, "jd", TAG + goodsID);
            } else {
                APIRequestUtil.deleteCollect(collectionId, TAG + goodsID);
            }
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }


    @OnClick(R.id.detail_faquan)
    public void onDetailFaquanClick() {
        // Posts with the sku id, name and first banner image; the button is hidden in initView.
        mAppNavigator.gotoPostBbs(response.getSkuid(), response.getSkuname(), response.getImageinfo().get(0).getUrl(), "jd");
    }

    @OnClick(R.id.copy_result)
    public void onCopyClick() {
        if (response != null) {
            if (getJdToPromote == null) {
                mProgressDialog.show();
                // Same path as buying, with a "copy" suffix so getJdToPromote copies the link to
                // the clipboard instead of opening it.
                APIRequestUtil.getJdToPromote(response.getMaterialid(), response.getCouponurl(), TAG + goodsID + "copy");
            } else {
                StringUtils.setTextJqb("【抢购链接】" + getJdToPromote.getPromotion_short_url());
                ToastUtil.showToast("复制成功");
            }
        }
    }


    @OnClick(R.id.jump_lv)
    public void onJumpClick() {
        // Users below level 2 go to the red-packet screen; others open the rights page, fetching
        // the upgrade conditions once first.
        if (myLevel < 2) {
            mAppNavigator.gotoRedPacket();
        } else {
            if (upgradeConditions == null) {
                mProgressDialog.show();
                APIRequestUtil.getUpgradeConditions(TAG + goodsID);
            } else {
                mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "levelup/rights_new?level=" + upgradeConditions.getLevel() + "&condition=" + upgradeConditions.getUpgradeConditions() + "&isUpgrade=1", "会员", false);
            }
        }
    }

    /**
     * 生命周期
     */
    @Override
    protected void onDestroy() {
        // Removing queued SHOW and HIDEN messages keeps the delayed ticker loop from running after
        // the activity is destroyed.
        if (handler != null) {
            handler.removeMessages(SHOW);
            handler.removeMessages(HIDEN);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        int curUserlevel = MyApplication.getInstance().getUserInfo().getLevel();
        // Rebate text is recomputed only when a product is loaded and the user's level differs
        // from the one last used.
        if (response != null && myLevel != curUserlevel) {
            myLevel = curUserlevel;
            initFanli();
        }
    }

    @OnClick({R.id.backHome})
    public void onGoHomeClick() {
        mAppNavigator.gotoHomeScreen(0);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_jd_detail;
    }
}
