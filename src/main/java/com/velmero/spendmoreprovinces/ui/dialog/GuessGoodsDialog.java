/*
 * Presents one product with its price, coupon and reward amounts. The product comes from one of
 * three sources, picked by the is_pdd, is_jd and is_tb flags and checked in that order. onCreate
 * registers the dialog on the shared Otto bus, then initView wires the buttons and initData fills
 * them. Buying sends a promotion-link request tagged with TAG and shows the jump overlay. The
 * reply arrives as a bus event that the matching subscriber filters by tag before navigating.
 * dismiss unregisters from the bus and finishes the hosting activity, so the context must be an
 * Activity.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.AndroidBus;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.GetJdToPromoteEvent;
import com.velmero.spendmoreprovinces.event.GetPddPromotionUrlEvent;
import com.velmero.spendmoreprovinces.event.GetTbLinkEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.SquareImageView;
import com.velmero.spendmoreprovinces.util.AppUtils;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;

public class GuessGoodsDialog extends Dialog {

    /**
     * Sent with every request and compared on each reply, so events tagged by other screens on the
     * same bus are ignored.
     */
    public static final String TAG = "GuessGoodsDialog";

    private Context context;

    private LinearLayout jump;
    private SquareImageView goods_pic;
    private TextView goods_name;
    private TextView vouchers;
    private TextView price;
    private TextView buy_now;
    private TextView look_info;
    private ImageView cloose;
    private LinearLayout vouchers_layout;
    /**
     * Built from the dialog's context and used for every detail and purchase navigation.
     */
    private AppNavigator mNavigator;

    /**
     * pdd数据
     */
    private boolean is_pdd = false;
    private PddProductModel pdd;
    /**
     * Package checked on a successful reply to choose between the mobile URL and the plain web
     * URL.
     */
    public static final String pddPackageName = "com.xunmeng.pinduoduo";

    /**
     * 京东数据
     */
    private boolean is_jd = false;
    private JdSearchGoodsResponse jd;

    /**
     * 淘宝数据
     */
    private boolean is_tb = false;
    /**
     * The tb item reuses the same model class as the pdd item.
     */
    private PddProductModel tb;

    /**
     * 现金返现
     */
    private double show_cash;
    /**
     * 红包券返现
     */
    private double show_hbq;
    /**
     * Obtained in onCreate; it stays registered until dismiss.
     */
    protected AndroidBus mBus;

    /**
     * Only the flagged source's model is read, so the others may be null.
     */
    public GuessGoodsDialog(Context context, boolean is_pdd, PddProductModel pdd, boolean is_jd, JdSearchGoodsResponse jd,
                            boolean is_tb, PddProductModel tb) {
        super(context, R.style.Dialog);
        this.context = context;
        this.is_pdd = is_pdd;
        this.pdd = pdd;
        this.is_jd = is_jd;
        this.jd = jd;
        this.is_tb = is_tb;
        this.tb = tb;
        mNavigator = new AppNavigator(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guess_goods_dialog);

        mBus = BusProvider.getInstance();
        mBus.register(this);

        initView();
        initData();

    }

    private void initView() {
        // Back cannot cancel. Closing goes through the cloose icon or a completed action, and each
        // of these ends in dismiss.
        setCancelable(false);

        jump = (LinearLayout) findViewById(R.id.jump);
        // The jump overlay stays hidden until a buy request is in flight.
        jump.setVisibility(View.GONE);

        goods_pic = (SquareImageView) findViewById(R.id.goods_pic);
        goods_name = (TextView) findViewById(R.id.goods_name);
        vouchers = (TextView) findViewById(R.id.vouchers);
        price = (TextView) findViewById(R.id.price);
        buy_now = (TextView) findViewById(R.id.buy_now);
        look_info = (TextView) findViewById(R.id.look_info);
        cloose = (ImageView) findViewById(R.id.cloose);
        vouchers_layout = (LinearLayout) findViewById(R.id.vouchers_layout);

        cloose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Opens the detail screen for the flagged source; dismiss then also finishes the host
        // activity.
        look_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_pdd) {
                    mNavigator.gotoPddDetailScreen(pdd.getGoods_id());
                } else if (is_jd) {
                    mNavigator.gotoJdGoodsDetail(jd.getSkuid());
                } else if (is_tb) {
                    mNavigator.gotoTbDetailScreen(tb.getGoods_id());
                }
                dismiss();
            }
        });

        buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whichever reply subscriber handles the tagged event hides the overlay again, on
                // success or failure.
                jump.setVisibility(View.VISIBLE);

                if (is_pdd) {
                    APIRequestUtil.getPddPromotionUrl(pdd.getGoods_id(), TAG);
                } else if (is_jd) {
                    APIRequestUtil.getJdToPromote(jd.getMaterialid(), jd.getCouponurl(), TAG);
                } else if (is_tb) {
                    APIRequestUtil.getTbLink(tb.getGoods_id(), TAG, 1);
                }

            }
        });

    }

    private void initData() {
        if (is_pdd) {
            Glide.with(context).load(pdd.getGoods_thumbnail_url()).into(goods_pic);
            price.setText("￥ " + StringUtils.remove0("" + pdd.getCoupon_price()));

            // Each reward is the item's promotion value times a ratio indexed by the user's level,
            // so the level must be a valid index into both Marco.cashs and Marco.hbqbl. The
            // voucher reward never shows below 0.01: a promotion of 2 with a ratio of 0.003 gives
            // 0.006, which is raised to 0.01.
            show_cash = new BigDecimal(pdd.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            show_hbq = new BigDecimal(pdd.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            if (show_hbq < 0.01) {
                show_hbq = 0.01;
            }

            vouchers.setText(pdd.getCoupon_discount() + "元券");
            // The discount is compared as a string here, so only the exact text "0" hides the
            // coupon row.
            if (pdd.getCoupon_discount().equals("0")) {
                vouchers_layout.setVisibility(View.GONE);
            } else {
                vouchers_layout.setVisibility(View.VISIBLE);
            }

            // Both amounts go through formatDoubleInterception and then remove0 before being
            // joined into the button label.
            buy_now.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)));

        } else if (is_jd) {
            Glide.with(context).load(jd.getGoods_thumbnail_url().getUrl()).into(goods_pic);
            price.setText("￥ " + StringUtils.remove0("" + jd.getCoupon_price()));

            show_cash = new BigDecimal(jd.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            show_hbq = new BigDecimal(jd.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            if (show_hbq < 0.01) {
                show_hbq = 0.01;
            }

            vouchers.setText(jd.getDiscount() + "元券");
            // The jd discount is compared numerically, unlike the string compare in the other two
            // branches.
            if (jd.getDiscount() == 0) {
                vouchers_layout.setVisibility(View.GONE);
            } else {
                vouchers_layout.setVisibility(View.VISIBLE);
            }

            buy_now.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)));

        } else if (is_tb) {
            Glide.with(context).load(tb.getGoods_thumbnail_url()).into(goods_pic);
            price.setText("￥ " + StringUtils.remove0("" + tb.getCoupon_price()));

            show_cash = new BigDecimal(tb.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            show_hbq = new BigDecimal(tb.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            if (show_hbq < 0.01) {
                show_hbq = 0.01;
            }

            vouchers.setText(tb.getCoupon_discount() + "元券");
            if (tb.getCoupon_discount().equals("0")) {
                vouchers_layout.setVisibility(View.GONE);
            } else {
                vouchers_layout.setVisibility(View.VISIBLE);
            }

            buy_now.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)));

        }

        // The name is set in a separate chain that uses the same flag order as above.
        if (is_pdd) {
            goods_name.setText(pdd.getGoods_name());
        } else if (is_jd) {
            goods_name.setText(jd.getSkuname());
        } else if (is_tb) {
            goods_name.setText(tb.getGoods_name());
        }

    }

    /**
     * Unregistering here stops later replies from reaching a closed dialog. The cast to Activity
     * fails unless the dialog was built with an Activity context.
     */
    @Override
    public void dismiss() {
        mBus.unregister(this);
        ((Activity) context).finish();
        super.dismiss();
    }

    @Subscribe
    public void onGetPddPromotionUrlEvent(GetPddPromotionUrlEvent getPddPromotionUrlEvent) {

        String tag = getPddPromotionUrlEvent.getTag();
        if (!tag.equals(TAG)) {
            return;
        }

        // The overlay is cleared before the outcome is checked, so it also hides on failure.
        jump.setVisibility(View.GONE);

        if (getPddPromotionUrlEvent.isSuccess()) {
            // With the external app installed, the mobile URL opens in the in-app H5 screen;
            // otherwise the plain URL opens in the web view.
            boolean installed = AppUtils.checkAppInstalled(context, pddPackageName);
            if (installed) {
                mNavigator.gotoCommonH5Screen(getPddPromotionUrlEvent.getResponse().getMobile_url(), "", false);
            } else {
                mNavigator.gotoWebView("", getPddPromotionUrlEvent.getResponse().getUrl(), true);
            }
            dismiss();
        } else {
            // On failure the dialog stays open, so buy_now can be tapped again.
            ToastUtil.showToast("数据异常，请稍后重试");
        }
    }

    @Subscribe
    public void getJdToPromote(GetJdToPromoteEvent getJdToPromoteEvent) {

        String tag = getJdToPromoteEvent.getTag();
        if (!tag.equals(TAG)) {
            return;
        }

        jump.setVisibility(View.GONE);

        if (getJdToPromoteEvent.isSuccess()) {
            // The short promotion URL is handed to the navigator, then the dialog and its activity
            // close.
            mNavigator.gotoJd(getJdToPromoteEvent.getResponse().getPromotion_short_url(), false);
            dismiss();
        } else {
            ToastUtil.showToast("数据异常，请稍后重试");
        }
    }

    @Subscribe
    public void getTbLink(GetTbLinkEvent getTbLinkEvent) {

        String tag = getTbLinkEvent.getTag();
        if (!tag.equals(TAG)) {
            return;
        }

        jump.setVisibility(View.GONE);

        if (getTbLinkEvent.isSuccess()) {
            // A missing or blank coupon URL only shows a toast, and the return skips dismiss, so
            // the dialog stays open.
            if (getTbLinkEvent.getGetTbLink().getCoupon_url() != null && !getTbLinkEvent.getGetTbLink().getCoupon_url().trim().equals("")) {
                mNavigator.gotoTb(getTbLinkEvent.getGetTbLink().getCoupon_url(), null, new WebViewClient(),
                        AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
            } else {
                ToastUtil.showToast("该产品已售罄");
                return;
            }
            dismiss();
        } else {
            // Error code 406 starts the tb login flow instead of showing a toast. The dialog stays
            // open either way, so the purchase can be retried.
            if (getTbLinkEvent.getError_code() == 406) {
                mNavigator.loginTb();
            } else {
                ToastUtil.showToast("数据异常，请稍后重试");
            }
        }
    }

}
