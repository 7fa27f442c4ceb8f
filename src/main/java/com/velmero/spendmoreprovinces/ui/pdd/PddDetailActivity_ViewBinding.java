/*
 * Connects a PddDetailActivity to its layout. The constructor looks up every view the activity
 * uses, assigns most of them to its fields, and attaches debouncing click listeners that forward
 * to onBackClick, onGetCouponClick, onShareClick, onButtomClick and onCopyClick. Each clickable
 * view is also held in a field of this binding, so unbind can first null the activity's fields and
 * then remove every listener. The constructor must run before unbind, and unbind works only once.
 */
package com.velmero.spendmoreprovinces.ui.pdd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.youth.banner.Banner;

public class PddDetailActivity_ViewBinding implements Unbinder {
  private PddDetailActivity target;

  /**
   * Clickable views are kept here rather than read back from the activity, because three of them
   * have no activity field and the activity's fields are nulled before the listeners are removed.
   */
  private View btnBackView;

  private View btnGetCouponView;

  private View btnBuyCouponView;

  private View btnShareView;

  private View shareView;

  private View btnBuyView;

  private View jumpLvView;

  private View detailFaquanView;

  private View recommendedTextView;

  private View goHomeView;

  private View collectionView;

  /**
   * Holds the view found under the numeric id used below, which has no named id in this class.
   */
  private View view2131231084;

  @UiThread
  public PddDetailActivity_ViewBinding(PddDetailActivity target) {
    // Binding against the decor view lets the lookups reach every view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PddDetailActivity_ViewBinding(final PddDetailActivity target, View source) {
    this.target = target;

    View view;
    // Any required view missing from the layout throws IllegalStateException, so the constructor
    // stops at the failing lookup and later fields stay unset.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.goodsSuggest = Utils.findRequiredViewAsType(source, R.id.goods_suggest, "field 'goodsSuggest'", TextView.class);
    target.layoutNoCoupon = Utils.findRequiredViewAsType(source, R.id.layout_no_coupon, "field 'layoutNoCoupon'", RelativeLayout.class);
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layoutCoupon'", RelativeLayout.class);
    // For views that are both fields and click sources, findRequiredView fetches the view once and
    // castView checks its type, so a layout with a different widget there fails here instead of
    // later.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // ButterKnife's debounce flag is shared by all such listeners, so a click arriving before an
    // earlier bound click has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onBackClick takes no argument, so the clicked view is dropped.
        target.onBackClick();
      }
    });
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtSellCount = Utils.findRequiredViewAsType(source, R.id.txt_sell_count, "field 'txtSellCount'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txtCoupon'", TextView.class);
    // btnGetCoupon, btnBuyCoupon and btnBuy all call onGetCouponClick, so changing that handler
    // changes all three buttons.
    view = Utils.findRequiredView(source, R.id.btn_get_coupon, "field 'btnGetCoupon' and method 'onGetCouponClick'");
    target.btnGetCoupon = Utils.castView(view, R.id.btn_get_coupon, "field 'btnGetCoupon'", TextView.class);
    btnGetCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCouponClick();
      }
    });
    // btnBuyCoupon shares onGetCouponClick with btnGetCoupon; the handler gets no view argument,
    // so it cannot tell which button was tapped.
    view = Utils.findRequiredView(source, R.id.btn_buy_coupon, "field 'btnBuyCoupon' and method 'onGetCouponClick'");
    target.btnBuyCoupon = Utils.castView(view, R.id.btn_buy_coupon, "field 'btnBuyCoupon'", TextView.class);
    btnBuyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCouponClick();
      }
    });
    target.goodsInfoLayout = Utils.findRequiredViewAsType(source, R.id.goods_info_layout, "field 'goodsInfoLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onShareClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the header share button; the bottom share layout goes to onButtomClick instead.
        target.onShareClick();
      }
    });
    target.noGoods = Utils.findRequiredViewAsType(source, R.id.no_goods, "field 'noGoods'", ImageView.class);
    target.noGoodsTxt = Utils.findRequiredViewAsType(source, R.id.no_goods_txt, "field 'noGoodsTxt'", TextView.class);
    target.noGoodsLayout = Utils.findRequiredViewAsType(source, R.id.no_goods_layout, "field 'noGoodsLayout'", RelativeLayout.class);
    target.noCouponTxt = Utils.findRequiredViewAsType(source, R.id.no_coupon_txt, "field 'noCouponTxt'", TextView.class);
    target.fx = Utils.findRequiredViewAsType(source, R.id.fx, "field 'fx'", TextView.class);
    target.fxLayout = Utils.findRequiredViewAsType(source, R.id.fx_layout, "field 'fxLayout'", RelativeLayout.class);
    // share, jumpLv, detailFaquan, recommendedText, goHome and collection all call onButtomClick,
    // passing the clicked view, which is the only input that differs between the six sources.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onButtomClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    // btnBuy is a LinearLayout but still sends onGetCouponClick, the same action as the two coupon
    // buttons.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onGetCouponClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", LinearLayout.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCouponClick();
      }
    });
    target.buttom = Utils.findRequiredViewAsType(source, R.id.buttom, "field 'buttom'", LinearLayout.class);
    target.timeLimit = Utils.findRequiredViewAsType(source, R.id.time_limit, "field 'timeLimit'", TextView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    // headView uses the app's RoundImageView, so the layout must declare that class at this id or
    // the typed lookup fails.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RoundImageView.class);
    target.txtBanner = Utils.findRequiredViewAsType(source, R.id.txt_banner, "field 'txtBanner'", RelativeLayout.class);
    target.recommended = Utils.findRequiredViewAsType(source, R.id.recommended, "field 'recommended'", RelativeLayout.class);
    target.weizhi = Utils.findRequiredViewAsType(source, R.id.weizhi, "field 'weizhi'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jump_lv, "field 'jumpLv' and method 'onButtomClick'");
    target.jumpLv = Utils.castView(view, R.id.jump_lv, "field 'jumpLv'", TextView.class);
    jumpLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    target.gotoUp = Utils.findRequiredViewAsType(source, R.id.goto_up, "field 'gotoUp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_faquan, "field 'detailFaquan' and method 'onButtomClick'");
    target.detailFaquan = Utils.castView(view, R.id.detail_faquan, "field 'detailFaquan'", LinearLayout.class);
    detailFaquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    target.collectionPic = Utils.findRequiredViewAsType(source, R.id.collection_pic, "field 'collectionPic'", ImageView.class);
    target.txtNoMore = Utils.findRequiredViewAsType(source, R.id.txt_no_more, "field 'txtNoMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recommended_text, "field 'recommendedText' and method 'onButtomClick'");
    target.recommendedText = Utils.castView(view, R.id.recommended_text, "field 'recommendedText'", TextView.class);
    recommendedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    // goHome and collection are click sources only; the activity has no field for them, so this
    // binding's own fields are their only reference here.
    view = Utils.findRequiredView(source, R.id.go_home, "method 'onButtomClick'");
    goHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collection, "method 'onButtomClick'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    // Looked up by the literal id number and found only if the layout contains a view with that
    // id; the click calls onCopyClick with no argument.
    view = Utils.findRequiredView(source, 2131231084, "method 'onCopyClick'");
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method null this.target first, so a second call sees null and
    // throws, while the activity stays reachable through the local.
    PddDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only views the activity holds as fields are cleared here; goHome, collection and the
    // numerically found view have no activity field.
    target.recyclerView = null;
    target.goodsSuggest = null;
    target.layoutNoCoupon = null;
    target.layoutCoupon = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.banner = null;
    target.txtPrice = null;
    target.txtSellCount = null;
    target.txtMoney = null;
    target.txtCoupon = null;
    target.btnGetCoupon = null;
    target.btnBuyCoupon = null;
    target.goodsInfoLayout = null;
    target.btnShare = null;
    target.noGoods = null;
    target.noGoodsTxt = null;
    target.noGoodsLayout = null;
    target.noCouponTxt = null;
    target.fx = null;
    target.fxLayout = null;
    target.share = null;
    target.btnBuy = null;
    target.buttom = null;
    target.timeLimit = null;
    target.txt = null;
    target.headView = null;
    target.txtBanner = null;
    target.recommended = null;
    target.weizhi = null;
    target.txtScore = null;
    target.jumpLv = null;
    target.gotoUp = null;
    target.detailFaquan = null;
    target.collectionPic = null;
    target.txtNoMore = null;
    target.recommendedText = null;

    // Each stored click source gets its listener removed, since every listener is an anonymous
    // class holding the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnGetCouponView.setOnClickListener(null);
    btnGetCouponView = null;
    btnBuyCouponView.setOnClickListener(null);
    btnBuyCouponView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    jumpLvView.setOnClickListener(null);
    jumpLvView = null;
    detailFaquanView.setOnClickListener(null);
    detailFaquanView = null;
    recommendedTextView.setOnClickListener(null);
    recommendedTextView = null;
    goHomeView.setOnClickListener(null);
    goHomeView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
  }
}
