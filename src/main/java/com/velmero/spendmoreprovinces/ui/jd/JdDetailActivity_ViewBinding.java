/*
 * Connects a JD product detail screen's layout to its activity: the constructor finds each
 * required view by id, stores it in a field on the activity, and attaches debounced click
 * listeners that call the activity's handler methods. unbind reverses this by clearing the
 * activity's view fields, removing every listener and dropping the views that were kept here. Call
 * the constructor once, after the activity's layout is in place, and call unbind at most once,
 * because a second call throws.
 */
package com.velmero.spendmoreprovinces.ui.jd;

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

public class JdDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind. A null value marks the bindings as already
   * released, which is what makes a second unbind throw.
   */
  private JdDetailActivity target;

  /**
   * Each View field below holds a view that got a click listener, and it is kept only so unbind
   * can detach that listener. Views that are bound to fields without a listener are not kept here.
   */
  private View btnGetCouponView;

  private View btnBackView;

  private View btnShareView;

  private View btnBuyView;

  private View shareView;

  private View btnBuyCouponView;

  private View detailFaquanView;

  private View jumpLvView;

  private View collectionView;

  private View copyBuyView;

  private View goHomeView;

  /**
   * Uses the window's decor view as the search root, so each id is looked up across the whole
   * activity window. The activity's layout must already be inflated, or the required lookups fail.
   */
  @UiThread
  public JdDetailActivity_ViewBinding(JdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView, findRequiredViewAsType or castView call throws when the id is missing
   * from source or the view has another type, and the description string names the field or method
   * in that error. The layout must therefore contain every id used here.
   */
  @UiThread
  public JdDetailActivity_ViewBinding(final JdDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtSellCount = Utils.findRequiredViewAsType(source, R.id.txt_sell_count, "field 'txtSellCount'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txtCoupon'", TextView.class);
    // The view is looked up untyped first so the same reference can be cast into the activity
    // field and also kept for unbind. DebouncingOnClickListener calls doClick only while
    // debouncing allows it, so a tap landing right after another is dropped instead of running the
    // handler twice.
    view = Utils.findRequiredView(source, R.id.btn_get_coupon, "field 'btnGetCoupon' and method 'onGetCouponClick'");
    target.btnGetCoupon = Utils.castView(view, R.id.btn_get_coupon, "field 'btnGetCoupon'", TextView.class);
    btnGetCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCouponClick();
      }
    });
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layoutCoupon'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBackClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onShareClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    // The buy bar here and btn_buy_coupon below also call onGetCouponClick, so three views share
    // one purchase handler, and changing that method changes all three.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onGetCouponClick'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", LinearLayout.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCouponClick();
      }
    });
    target.txtNoMore = Utils.findRequiredViewAsType(source, R.id.txt_no_more, "field 'txtNoMore'", TextView.class);
    target.weizhi = Utils.findRequiredViewAsType(source, R.id.weizhi, "field 'weizhi'", TextView.class);
    target.gotoUp = Utils.findRequiredViewAsType(source, R.id.goto_up, "field 'gotoUp'", RelativeLayout.class);
    // A second view wired to onShareClick, besides btn_share above, so both trigger the same share
    // action.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onShareClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });
    target.collectionPic = Utils.findRequiredViewAsType(source, R.id.collection_pic, "field 'collectionPic'", ImageView.class);
    target.noCouponTxt = Utils.findRequiredViewAsType(source, R.id.no_coupon_txt, "field 'noCouponTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_coupon, "field 'btnBuyCoupon' and method 'onGetCouponClick'");
    target.btnBuyCoupon = Utils.castView(view, R.id.btn_buy_coupon, "field 'btnBuyCoupon'", TextView.class);
    btnBuyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCouponClick();
      }
    });
    target.layoutNoCoupon = Utils.findRequiredViewAsType(source, R.id.layout_no_coupon, "field 'layoutNoCoupon'", RelativeLayout.class);
    target.goodsInfoLayout = Utils.findRequiredViewAsType(source, R.id.goods_info_layout, "field 'goodsInfoLayout'", LinearLayout.class);
    target.noGoods = Utils.findRequiredViewAsType(source, R.id.no_goods, "field 'noGoods'", ImageView.class);
    target.noGoodsTxt = Utils.findRequiredViewAsType(source, R.id.no_goods_txt, "field 'noGoodsTxt'", TextView.class);
    target.noGoodsLayout = Utils.findRequiredViewAsType(source, R.id.no_goods_layout, "field 'noGoodsLayout'", RelativeLayout.class);
    target.buttom = Utils.findRequiredViewAsType(source, R.id.buttom, "field 'buttom'", LinearLayout.class);
    target.goodsSuggest = Utils.findRequiredViewAsType(source, R.id.goods_suggest, "field 'goodsSuggest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_faquan, "field 'detailFaquan' and method 'onDetailFaquanClick'");
    target.detailFaquan = Utils.castView(view, R.id.detail_faquan, "field 'detailFaquan'", LinearLayout.class);
    detailFaquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailFaquanClick();
      }
    });
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RoundImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.txtBanner = Utils.findRequiredViewAsType(source, R.id.txt_banner, "field 'txtBanner'", RelativeLayout.class);
    target.fx = Utils.findRequiredViewAsType(source, R.id.fx, "field 'fx'", TextView.class);
    target.fxLayout = Utils.findRequiredViewAsType(source, R.id.fx_layout, "field 'fxLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.jump_lv, "field 'jumpLv' and method 'onJumpClick'");
    target.jumpLv = Utils.castView(view, R.id.jump_lv, "field 'jumpLv'", TextView.class);
    jumpLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpClick();
      }
    });
    // The collection, copy_buy and go_home views bind only a click handler and have no activity
    // field, so this class is the only holder of these references.
    view = Utils.findRequiredView(source, R.id.collection, "method 'oncollectionClick'");
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncollectionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_buy, "method 'onCopyClick'");
    copyBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.go_home, "method 'onGoHomeClick'");
    goHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoHomeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a repeated call
    // hits the null check and throws instead of clearing twice.
    JdDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views, so these fields no
    // longer hold the view tree after unbinding.
    target.banner = null;
    target.txtPrice = null;
    target.txtScore = null;
    target.txtMoney = null;
    target.txtSellCount = null;
    target.txtTitle = null;
    target.txtCoupon = null;
    target.btnGetCoupon = null;
    target.layoutCoupon = null;
    target.recyclerView = null;
    target.btnBack = null;
    target.btnShare = null;
    target.btnBuy = null;
    target.txtNoMore = null;
    target.weizhi = null;
    target.gotoUp = null;
    target.share = null;
    target.collectionPic = null;
    target.noCouponTxt = null;
    target.btnBuyCoupon = null;
    target.layoutNoCoupon = null;
    target.goodsInfoLayout = null;
    target.noGoods = null;
    target.noGoodsTxt = null;
    target.noGoodsLayout = null;
    target.buttom = null;
    target.goodsSuggest = null;
    target.detailFaquan = null;
    target.headView = null;
    target.txt = null;
    target.txtBanner = null;
    target.fx = null;
    target.fxLayout = null;
    target.jumpLv = null;

    // Listeners are removed as well as the references dropped, because each anonymous listener
    // captures the activity and would otherwise keep it reachable from its view.
    btnGetCouponView.setOnClickListener(null);
    btnGetCouponView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    btnBuyCouponView.setOnClickListener(null);
    btnBuyCouponView = null;
    detailFaquanView.setOnClickListener(null);
    detailFaquanView = null;
    jumpLvView.setOnClickListener(null);
    jumpLvView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    copyBuyView.setOnClickListener(null);
    copyBuyView = null;
    goHomeView.setOnClickListener(null);
    goHomeView = null;
  }
}
