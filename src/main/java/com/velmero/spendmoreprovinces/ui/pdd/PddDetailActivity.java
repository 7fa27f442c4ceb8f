/*
 * Shows one product's detail screen. initView requests the detail by the intent's goods id, and
 * the detail event fills the gallery, prices, coupon block and rebate text. It then starts a
 * recommendation search by category and a feed of user activity messages. Every request carries
 * the tag TAG + goodsID, and every @Subscribe handler except the two login handlers and the empty
 * creatFoot drops events with a different tag. The rebate figures depend on the cached member
 * level and the stored response, and are rebuilt on resume when the level changes. Purchase and
 * copy actions use the promotion URL fetched on each resume, while the favourite toggle keeps its
 * state in collectionId.
 */
package com.velmero.spendmoreprovinces.ui.pdd;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.velmero.spendmoreprovinces.event.CreatFootEvent;
import com.velmero.spendmoreprovinces.event.DeleteCollectEvent;
import com.velmero.spendmoreprovinces.event.GetLoginTokenEvent;
import com.velmero.spendmoreprovinces.event.GetPddDetailEvent;
import com.velmero.spendmoreprovinces.event.GetPddPromotionUrlEvent;
import com.velmero.spendmoreprovinces.event.GetPddSearchEvent;
import com.velmero.spendmoreprovinces.event.GetUserDynamicEvent;
import com.velmero.spendmoreprovinces.event.IscollectEvent;
import com.velmero.spendmoreprovinces.event.UpgradeConditionsEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.main.GetUserDynamicResponse;
import com.velmero.spendmoreprovinces.model.my.UpgradeConditionsResponse;
import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddPromotionUrlResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.pdd.adapter.PddGridAdapter;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.ui.widget.banner.BannerImageLoader;
import com.velmero.spendmoreprovinces.util.AppUtils;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.List;
import java.util.Random;

/**
 * 拼多多详情页面
 */
public class PddDetailActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.goods_suggest)
    TextView goodsSuggest;
    @BindView(R.id.layout_no_coupon)
    RelativeLayout layoutNoCoupon;
    @BindView(R.id.layout_coupon)
    RelativeLayout layoutCoupon;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_sell_count)
    TextView txtSellCount;
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.btn_get_coupon)
    TextView btnGetCoupon;
    @BindView(R.id.btn_buy_coupon)
    TextView btnBuyCoupon;
    @BindView(R.id.goods_info_layout)
    LinearLayout goodsInfoLayout;
    @BindView(R.id.btn_share)
    ImageView btnShare;
    @BindView(R.id.no_goods)
    ImageView noGoods;
    @BindView(R.id.no_goods_txt)
    TextView noGoodsTxt;
    @BindView(R.id.no_goods_layout)
    RelativeLayout noGoodsLayout;
    @BindView(R.id.no_coupon_txt)
    TextView noCouponTxt;

    @BindView(R.id.fx)
    TextView fx;
    @BindView(R.id.fx_layout)
    RelativeLayout fxLayout;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.btn_buy)
    LinearLayout btnBuy;
    @BindView(R.id.buttom)
    LinearLayout buttom;
    @BindView(R.id.time_limit)
    TextView timeLimit;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.headView)
    RoundImageView headView;
    @BindView(R.id.txt_banner)
    RelativeLayout txtBanner;
    @BindView(R.id.recommended)
    RelativeLayout recommended;
    @BindView(R.id.weizhi)
    TextView weizhi;
    @BindView(R.id.txt_score)
    TextView txtScore;
    @BindView(R.id.jump_lv)
    TextView jumpLv;
    @BindView(R.id.goto_up)
    RelativeLayout gotoUp;
    @BindView(R.id.detail_faquan)
    LinearLayout detailFaquan;
    @BindView(R.id.collection_pic)
    ImageView collectionPic;
    @BindView(R.id.txt_no_more)
    TextView txtNoMore;
    @BindView(R.id.recommended_text)
    TextView recommendedText;

    private static final String TAG = "PddDetailActivity";
    /**
     * Intent extra key read in initView for the product id used in every request and in every tag.
     */
    public static final String GOODS_ID = "goods_id";
    /**
     * Package name passed to AppUtils.checkAppInstalled to choose between opening the mobile link
     * in the H5 screen and the plain link in a web view.
     */
    private static final String pddPackageName = "com.xunmeng.pinduoduo";

    private String goodsID;
    private PddGridAdapter mPinGridAdapter;
    /**
     * Last successful detail response; it stays null until the detail event succeeds, and
     * initFanli and the share actions read it.
     */
    private GetPddDetailResponse response;
    /**
     * Member level used to index the rebate rate arrays; onResume compares it with the current
     * level to decide whether the rebate text must be rebuilt.
     */
    private int myLevel;
    private List<GetUserDynamicResponse.DynamicsBean> dynamics;
    private Random ra;
    /**
     * Message codes for the activity banner: SHOW displays the entry at show_num, HIDEN hides it
     * and schedules the next one.
     */
    public static final int SHOW = 1;
    public static final int HIDEN = 2;
    private double show_hbq;
    private double show_cash;
    private double next_show_hbq;
    private double next_show_cash;
    private UpgradeConditionsResponse upgradeConditions;
    /**
     * Zero means the product is not in the user's favourites; otherwise it holds the id returned
     * by the server, which the delete request needs.
     */
    private int collectionId;

    /**
     * Index of the next entry in dynamics to display; reset to 0 once every entry has been shown.
     */
    private int show_num;

    /**
     * Runs the activity banner loop: SHOW and HIDEN alternate, each posting the other, until the
     * list is used up and a fresh list is requested.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                //展示
                case SHOW:
                    // Skips the step when any of the three bound views is null, so a late message
                    // does not touch missing views.
                    if (txtBanner != null && headView != null && txt != null) {
                        Glide.with(PddDetailActivity.this).load(dynamics.get(show_num).getAvatar()).into(headView);
                        txt.setText(dynamics.get(show_num).getDynamic());
                        txtBanner.setVisibility(View.VISIBLE);
                        // The entry stays visible for 3000 ms before HIDEN hides it; show_num
                        // advances only after the current entry has been used.
                        handler.sendEmptyMessageDelayed(HIDEN, 3000);
                        show_num++;
                    }
                    break;
                //隐藏
                case HIDEN:
                    if (txtBanner != null && headView != null && txt != null) {
                        txtBanner.setVisibility(View.GONE);
                        // Once show_num passes the last index, e.g. 5 with five entries, the loop
                        // stops and a new dynamics request is sent; its event restarts the loop
                        // with SHOW.
                        if (show_num > dynamics.size() - 1) {
                            show_num = 0;
                            APIRequestUtil.getUserDynamic(TAG + goodsID);
                        } else {
                            // Random pause between entries: nextInt(5) yields 0 to 4, so the delay
                            // is 2 to 6 seconds, e.g. 3 gives (3 + 2) * 1000 = 5000 ms.
                            handler.sendEmptyMessageDelayed(SHOW, (ra.nextInt(5) + 2) * 1000);
                        }
                    }
                    break;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_pdd_detail;
    }

    @Override
    public void initView() {
        // The level read here picks the rebate rates in initFanli until onResume sees a different
        // one.
        myLevel = MyApplication.getInstance().getUserInfo().getLevel();

        ra = new Random();
        // Making the banner as tall as the screen is wide gives a square gallery.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(this);
        banner.setLayoutParams(layoutParams);
        goodsID = getIntent().getStringExtra(GOODS_ID);
        // The reply arrives in onGetPddDetailEvent, which also closes the progress dialog shown
        // next.
        APIRequestUtil.getPddDetail(goodsID, TAG + goodsID);
        mProgressDialog.show();
        //初始化推荐列表
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // With nested scrolling off, the grid scrolls with its parent instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        mPinGridAdapter = new PddGridAdapter(this);
        recyclerView.setAdapter(mPinGridAdapter);
        // A long press copies the plain text of the title via StringUtils.setTextJqb; returning
        // false leaves the long click unconsumed.
        txtTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                StringUtils.setTextJqb(txtTitle.getText().toString());
                ToastUtil.showToast("复制成功");
                return false;
            }
        });
        // The favourite check and the browsing-record call need a logged-in user; getLoginEvent
        // repeats both after a later login.
        if (MyApplication.getInstance().isLogin()) {
            APIRequestUtil.checkCollect(goodsID, "pdd", TAG + goodsID);
            APIRequestUtil.creatfoot(goodsID, "pdd", TAG + goodsID);
        }
        //是否显示集盐信儿
        detailFaquan.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The promotion URL is refetched on every resume so the purchase and copy buttons use a
        // current link; they read it from responseUrls.
        if (MyApplication.getInstance().isLogin()) {
            APIRequestUtil.getPddPromotionUrl(goodsID, TAG + goodsID);
            int level = MyApplication.getInstance().getUserInfo().getLevel();
            // The response check matters because initFanli reads response, which is null until the
            // detail has loaded.
            if (response != null && myLevel != level) {
                myLevel = level;
                initFanli();
            }
        }
    }

    /**
     * 商品详情单独抽出
     *
     * @param response
     */
    private void updateDetail(GetPddDetailResponse response) {
        this.response = response;
        // The counter starts at 1 of the gallery size; onPageSelected updates it as pages change.
        weizhi.setText(1 + "/" + response.getGoods_gallery_urls().size());
        initBanner(response.getGoods_gallery_urls());
        // The description is followed by an HTML-coloured copy hint; clicking recommended_text
        // copies the description alone.
        if (!TextUtils.isEmpty(response.getItemdesc())) {
            String defaultInfo = response.getItemdesc() + " <font color='#e44b0f'>点我复制</font>";
            recommendedText.setText(Html.fromHtml(defaultInfo));
            recommended.setVisibility(View.VISIBLE);
        } else {
            recommended.setVisibility(View.GONE);
        }
        // Null price and discount strings are replaced with "0" before use, since initFanli parses
        // coupon_discount with Double.valueOf, which throws on null.
        if (response.getMin_group_price() == null) {
            response.setMin_group_price("0");
        }
        if (response.getCoupon_discount() == null) {
            response.setCoupon_discount("0");
        }
        txtPrice.setText(StringUtils.remove0(response.getCoupon_price() + ""));
        txtSellCount.setText("销量" + response.getSold_quantity());
        txtMoney.setText("原价￥" + StringUtils.remove0((response.getMin_group_price())));
        txtPrice.setTypeface(MyApplication.getInstance().getTypeface());
        txtMoney.setTypeface(MyApplication.getInstance().getTypeface());
        // setFlags replaces the paint flags with the strike-through flag, so the original price is
        // drawn crossed out.
        txtMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        SpannableString text = null;

        text = TextAndPictureUtil.getText(mContext, R.mipmap.ic_pinduoduo, response.getGoods_name());
        txtTitle.setText(text);

        // Recommendations come from a first-page search on the last category id in the list; an
        // empty list skips the search and the grid stays empty.
        List<Integer> cat_ids = response.getCat_ids();
        if (cat_ids.size() > 0)
            APIRequestUtil.searchPddProducts("" + cat_ids.get(cat_ids.size() - 1), "", "0", 1, TAG + goodsID);
        // The validity period is shown only when both coupon dates are present.
        if (!TextUtils.isEmpty(response.getCoupon_end_time()) && !TextUtils.isEmpty(response.getCoupon_start_time())) {
            timeLimit.setVisibility(View.VISIBLE);
            timeLimit.setText("使用期限：" + response.getCoupon_start_time() + "—" + response.getCoupon_end_time());
        } else {
            timeLimit.setVisibility(View.GONE);
        }
        // initFanli runs after the defaults above, so the discount string it parses is not null.
        initFanli();
        goodsSuggest.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        txtNoMore.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化返利计算
     */
    private void initFanli() {
        // Each rate array is indexed by member level and multiplied with the promotion amount,
        // e.g. a promotion of 10 and a rate of 0.3 gives 3.0. The voucher amount is then floored
        // at 0.01, so it never shows as zero.
        show_cash = new BigDecimal(response.getPromotion()).multiply(Marco.cashs[myLevel]).doubleValue();
        show_hbq = new BigDecimal(response.getPromotion()).multiply(Marco.hbqbl[myLevel]).doubleValue();
        if (show_hbq < 0.01) show_hbq = 0.01;
        fx.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)));
        String str = "";
        // Below level 2 the text shows what V2 would pay, using index 2 of both arrays. Levels 2
        // and 3 invite an upgrade to the next level, e.g. level 3 shows V4, and level 4 and above
        // are shown as the highest.
        if (myLevel < 2) {
            next_show_cash = new BigDecimal(response.getPromotion()).multiply(Marco.cashs[2]).doubleValue();
            next_show_hbq = new BigDecimal(response.getPromotion()).multiply(Marco.hbqbl[2]).doubleValue();
            if (next_show_hbq < 0.01) next_show_hbq = 0.01;
            str = "升级V2会员可得 <strong><font color='#E3D29B'>" + StringUtils.remove0(StringUtils.formatDoubleInterception(next_show_cash)) + "元+" + StringUtils.remove0(StringUtils.formatDoubleInterception(next_show_hbq)) + "红包券</font></strong>";
            jumpLv.setText("立即升级>");
        } else if (myLevel >= 2 && myLevel < 4) {
            str = "<font color='#E3D29B'>升级V" + (myLevel + 1) + "会员可享更多权益</font>";
            jumpLv.setText("查看权益>");
        } else {
            jumpLv.setText("查看权益>");
            str = "您已是最高等级";
        }
        txtScore.setText(Html.fromHtml(str));
        // A zero discount, including the "0" set for a missing one, shows the no-coupon block with
        // the rebate text; otherwise the coupon block shows the discount.
        if (Double.valueOf(response.getCoupon_discount()) == 0) {
            layoutNoCoupon.setVisibility(View.VISIBLE);
            layoutCoupon.setVisibility(View.GONE);
            noCouponTxt.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)));
        } else {
            txtCoupon.setText(response.getCoupon_discount() + "");
            layoutNoCoupon.setVisibility(View.GONE);
            layoutCoupon.setVisibility(View.VISIBLE);
        }


    }


    /**
     * Configures and starts the auto-scrolling gallery with a 3000 ms page delay; of the
     * listeners, only page selection has an effect.
     */
    private void initBanner(final List<String> urls) {
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(urls);
        banner.setDelayTime(3000);
        banner.start();
        //设置点击监听事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Positions are zero-based, so the third of five images gives i = 2 and the text
                // "3/5".
                weizhi.setText(i + 1 + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onBackClick() {
        finish();
    }


    /**
     * All three purchase buttons share this path. Without login they open login, and without a
     * loaded promotion URL they show an error toast. Otherwise the link used depends on whether
     * the package checked by AppUtils is installed.
     */
    @OnClick({R.id.btn_get_coupon, R.id.btn_buy, R.id.btn_buy_coupon})
    public void onGetCouponClick() {
        if (MyApplication.getInstance().isLogin()) {
            if (responseUrls != null) {
                if (AppUtils.checkAppInstalled(this, pddPackageName)) {
                    mAppNavigator.gotoCommonH5Screen(responseUrls.getMobile_url(), "", false);
                } else {
                    mAppNavigator.gotoWebView("", responseUrls.getUrl(), true);
                }
            } else {
                ToastUtil.showToast("数据异常，请稍后重试");
            }
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }


    /**
     * Sharing needs a login and a loaded response; with no response the click does nothing.
     */
    @OnClick(R.id.btn_share)
    public void onShareClick() {
        if (MyApplication.getInstance().isLogin()) {
            if (response != null) {
                mAppNavigator.gotoSharePddProductScreen(goodsID, response);
            }
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }


    /**
     * @param event 获取商品信息
     */
    @Subscribe
    public void onGetPddDetailEvent(GetPddDetailEvent event) {
        // Drops replies whose tag does not match this product's tag.
        if (!event.getTag().equals(TAG + goodsID)) return;
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            // A successful detail first requests the activity feed, whose reply starts the banner
            // loop. It then reveals the product sections and fills them through updateDetail.
            APIRequestUtil.getUserDynamic(TAG + goodsID);
            goodsInfoLayout.setVisibility(View.VISIBLE);
            btnShare.setVisibility(View.VISIBLE);
            noGoodsLayout.setVisibility(View.GONE);
            buttom.setVisibility(View.VISIBLE);
            fxLayout.setVisibility(View.VISIBLE);
            updateDetail(event.getResponse());
        } else {
            // On failure the product sections are hidden and the empty-state layout is shown; the
            // recommendation grid is still made visible, though no search was started.
            goodsInfoLayout.setVisibility(View.GONE);
            noGoodsLayout.setVisibility(View.VISIBLE);
            buttom.setVisibility(View.GONE);
            fxLayout.setVisibility(View.GONE);
            goodsSuggest.setVisibility(View.VISIBLE);
            //无商品
            recyclerView.setVisibility(View.VISIBLE);
            txtNoMore.setVisibility(View.VISIBLE);
            // An error code of 0 sets a retry message in noCouponTxt.
            if (event.getErrorCode() == 0) {
                noCouponTxt.setText("网络开小差了~请稍后再试");
            }
        }
    }

    /**
     * Promotion links from the latest successful reply; null until one arrives, and the purchase
     * and copy actions check for that.
     */
    private PddPromotionUrlResponse responseUrls;

    @Subscribe
    public void getUserDynamicEvent(GetUserDynamicEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) return;
        if (event.isSuccess()) {
            dynamics = event.getUserDynamicResponse().getDynamics();
            // The loop starts only for a non-empty list; show_num keeps its value, which is 0 at
            // the start and after each loop reset.
            if (dynamics != null && dynamics.size() > 0) handler.sendEmptyMessage(SHOW);
        }
    }


    /**
     * 推荐
     */
    @Subscribe
    public void onSearchPddEvent(GetPddSearchEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) return;
        // Whatever the outcome, the progress dialog is closed and the no-more footer is shown.
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            mPinGridAdapter.setNewData(event.getResponse());
        }
        txtNoMore.setVisibility(View.VISIBLE);
    }


    @Subscribe
    public void onGetPddPromotionUrlEvent(GetPddPromotionUrlEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) return;
        if (event.isSuccess()) {
            // A failed or empty reply keeps the previous responseUrls.
            if (event.getResponse() != null) {
                responseUrls = event.getResponse();
            }
        }
    }

    /**
     * Shared handler for the bottom bar and the description copy; it branches on the clicked
     * view's id.
     */
    @OnClick({R.id.recommended_text, R.id.go_home, R.id.collection, R.id.share, R.id.jump_lv, R.id.detail_faquan})
    public void onButtomClick(View view) {
        switch (view.getId()) {
            case R.id.recommended_text:
                StringUtils.setTextJqb(response.getItemdesc());
                ToastUtil.showToast("复制成功");
                break;
            case R.id.share:
                if (MyApplication.getInstance().isLogin()) {
                    if (response != null) {
                        mAppNavigator.gotoSharePddProductScreen(goodsID, response);
                    }
                } else {
                    mAppNavigator.gotoLoginScreen();
                }
                break;
            case R.id.detail_faquan:
                mAppNavigator.gotoPostBbs(response.getGoods_id(), response.getGoods_name(), response.getGoods_thumbnail_url(), "pdd");
                break;
            case R.id.go_home:
                mAppNavigator.gotoHomeScreen(0);
                break;
            case R.id.collection:
                if (MyApplication.getInstance().isLogin()) {
                    // collectionId decides the request: 0 creates a favourite, and any other value
                    // deletes that favourite. The matching event closes the progress dialog and
                    // updates the icon.
                    mProgressDialog.show();
                    if (collectionId == 0) {
                        APIRequestUtil.creatCollect(goodsID, "pdd", TAG + goodsID);
                    } else {
                        APIRequestUtil.deleteCollect(collectionId, TAG + goodsID);
                    }
                } else {
                    mAppNavigator.gotoLoginScreen();
                }
                break;
            case R.id.jump_lv:
                // Below level 2 the button opens the red packet screen. From level 2 up, the
                // upgrade conditions are fetched once and cached, and later clicks open the rights
                // page directly.
                if (myLevel < 2) {
                    mAppNavigator.gotoRedPacket();
                } else {
                    if (upgradeConditions == null) {
                        mProgressDialog.show();
                        APIRequestUtil.getUpgradeConditions(TAG + goodsID);
                    } else {
                        // The page URL carries the level and condition from the cached conditions
                        // plus isUpgrade=1.
                        mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "levelup/rights_new?level=" + upgradeConditions.getLevel() + "&condition=" + upgradeConditions.getUpgradeConditions() + "&isUpgrade=1", "会员", false);
                    }
                }
                break;
        }
    }

    @Subscribe
    public void getUpgradeConditions(UpgradeConditionsEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) return;
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // Caches the conditions so onButtomClick can skip the request next time, then opens
            // the same rights page.
            upgradeConditions = event.getResponse();
            mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "levelup/rights_new?level=" + upgradeConditions.getLevel() + "&condition=" + upgradeConditions.getUpgradeConditions() + "&isUpgrade=1", "会员", false);
        }
    }

    @Subscribe
    public void creatCollect(CreatCollectEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) return;
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // Stores the new favourite id so a second click sends a delete.
            collectionId = event.getResponse().getId();
            collectionPic.setImageResource(R.mipmap.icon_shoucang_selected);
        }
    }

    @Subscribe
    public void iscollectEvent(IscollectEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) return;
        if (event.isSuccess()) {
            // A positive result stores the favourite id; a negative one only resets the icon and
            // leaves collectionId as it was.
            if (event.getIscollect().isResult()) {
                collectionPic.setImageResource(R.mipmap.icon_shoucang_selected);
                collectionId = event.getIscollect().getId();
            } else {
                collectionPic.setImageResource(R.mipmap.icon_shoucang_normal);
            }
        }
    }

    @Subscribe
    public void deleteCollect(DeleteCollectEvent event) {
        if (!event.getTag().equals(TAG + goodsID)) return;
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // Resetting to 0 makes the next click create a favourite again.
            collectionId = 0;
            collectionPic.setImageResource(R.mipmap.icon_shoucang_normal);
        }
    }

    @Subscribe
    public void getLoginEvent(GetLoginTokenEvent event) {
        // Not filtered by tag: any successful login refreshes the favourite state and the browsing
        // record; the null check skips this when the view is not bound.
        if (event.isSuccess()) {
            if (collectionPic != null) {
                APIRequestUtil.checkCollect(goodsID, "pdd", TAG + goodsID);
                APIRequestUtil.creatfoot(goodsID, "pdd", TAG + goodsID);
            }
        }
    }

    /**
     * The browsing-record reply is received here and ignored.
     */
    @Subscribe
    public void creatFoot(CreatFootEvent event) {

    }

    @Subscribe
    public void cancelLoginEvent(CancelLoginEvent event) {
        // On logout the favourite state is cleared locally without a request.
        if (collectionPic != null) {
            collectionId = 0;
            collectionPic.setImageResource(R.mipmap.icon_shoucang_normal);
        }
    }

    /**
     * Copies the short promotion link with a prefix; does nothing until a promotion URL has
     * arrived.
     */
    @OnClick(2131231084)
    public void onCopyClick() {
        if (responseUrls != null) {
            StringUtils.setTextJqb("【抢购链接】" + responseUrls.getShort_url());
            ToastUtil.showToast("复制成功");
        }
    }

    @Override
    protected void onDestroy() {
        // Removes both pending message types so the banner loop stops posting after the activity
        // is destroyed.
        if (handler != null) {
            handler.removeMessages(SHOW);
            handler.removeMessages(HIDEN);
        }
        super.onDestroy();
    }

}
