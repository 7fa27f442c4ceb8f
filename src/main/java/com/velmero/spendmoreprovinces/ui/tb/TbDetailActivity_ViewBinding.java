/*
 * Binds the views of the product-detail screen to fields of TbDetailActivity, sends its taps to
 * the activity's two click handlers, and undoes both on unbind. The constructor finds each view by
 * id in the source hierarchy, casts it to its declared type and stores it on the target. Each
 * clickable view gets a DebouncingOnClickListener that passes the clicked View to onBtnClick or
 * onButtomClick, so the activity tells the buttons apart by the view it receives. Each clickable
 * view is also kept in a private field here so that unbind can detach its listener. Binding needs
 * an inflated layout, and unbind can run only once.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;

public class TbDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the binding as already cleared and makes a
   * second unbind throw.
   */
  private TbDetailActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, because unbind clears their
   * listeners after it has nulled the target. Three of them (goto_shop, go_home and copy_buy) have
   * no field on the activity at all.
   */
  private View btnGetCouponView;

  private View btnBackView;

  private View btnShareView;

  private View shareView;

  private View buyView;

  private View recommendedTextView;

  private View collectionView;

  private View videoView;

  private View imageView;

  private View btnBuyCouponView;

  private View detailFaquanView;

  private View jumpLvView;

  private View gotoShopView;

  private View goHomeView;

  private View copyBuyView;

  @UiThread
  public TbDetailActivity_ViewBinding(TbDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TbDetailActivity_ViewBinding(final TbDetailActivity target, View source) {
    // The target is stored before any lookup so that unbind can later find the activity and clear
    // it.
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the field if the id is
    // missing from the layout or the view is not of the given class. A layout change that drops or
    // retypes one of these views therefore fails here, when the screen is bound.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ViewPager.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtSellCount = Utils.findRequiredViewAsType(source, R.id.txt_sell_count, "field 'txtSellCount'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txtCoupon'", TextView.class);
    // A view that is both a field and a click source is found once and then cast on its own. The
    // description names both the field and the handler, so an error points at both.
    view = Utils.findRequiredView(source, R.id.btn_get_coupon, "field 'btnGetCoupon' and method 'onBtnClick'");
    target.btnGetCoupon = Utils.castView(view, R.id.btn_get_coupon, "field 'btnGetCoupon'", TextView.class);
    btnGetCouponView = view;
    // The debouncing listener turns itself off on a click and turns back on through a post to the
    // main thread. A second click that comes before then is dropped, so a quick double tap on
    // get-coupon calls onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onBtnClick must branch on its id. Get-coupon,
        // back, share, collection, detail_faquan, goto_shop and go_home all land in this same
        // method.
        target.onBtnClick(p0);
      }
    });
    target.layoutCoupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layoutCoupon'", RelativeLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtNoMore = Utils.findRequiredViewAsType(source, R.id.txt_no_more, "field 'txtNoMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onBtnClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onBtnClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", ImageView.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.weizhi = Utils.findRequiredViewAsType(source, R.id.weizhi, "field 'weizhi'", TextView.class);
    // share, buy, recommended_text, video, image, btn_buy_coupon, jump_lv and copy_buy all go to
    // onButtomClick instead, so that method must recognise each of those ids.
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onButtomClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "field 'buy' and method 'onButtomClick'");
    target.buy = Utils.castView(view, R.id.buy, "field 'buy'", LinearLayout.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.relat = Utils.findRequiredViewAsType(source, R.id.relat, "field 'relat'", RelativeLayout.class);
    target.collectionPic = Utils.findRequiredViewAsType(source, R.id.collection_pic, "field 'collectionPic'", ImageView.class);
    target.freight = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recommended_text, "field 'recommendedText' and method 'onButtomClick'");
    target.recommendedText = Utils.castView(view, R.id.recommended_text, "field 'recommendedText'", TextView.class);
    recommendedTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    target.recommended = Utils.findRequiredViewAsType(source, R.id.recommended, "field 'recommended'", RelativeLayout.class);
    target.shopLogo = Utils.findRequiredViewAsType(source, R.id.shop_logo, "field 'shopLogo'", ImageView.class);
    target.shopName1 = Utils.findRequiredViewAsType(source, R.id.shop_name1, "field 'shopName1'", TextView.class);
    target.bbms = Utils.findRequiredViewAsType(source, R.id.bbms, "field 'bbms'", TextView.class);
    target.mjfw = Utils.findRequiredViewAsType(source, R.id.mjfw, "field 'mjfw'", TextView.class);
    target.wlfw = Utils.findRequiredViewAsType(source, R.id.wlfw, "field 'wlfw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collection, "field 'collection' and method 'onBtnClick'");
    target.collection = Utils.castView(view, R.id.collection, "field 'collection'", LinearLayout.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.timeLimit = Utils.findRequiredViewAsType(source, R.id.time_limit, "field 'timeLimit'", TextView.class);
    // These layout and text views get no listener; only the ids wired with setOnClickListener
    // respond to taps.
    target.goods_info_layout = Utils.findRequiredViewAsType(source, R.id.goods_info_layout, "field 'goods_info_layout'", LinearLayout.class);
    target.no_goods_layout = Utils.findRequiredViewAsType(source, R.id.no_goods_layout, "field 'no_goods_layout'", RelativeLayout.class);
    target.buttom = Utils.findRequiredViewAsType(source, R.id.buttom, "field 'buttom'", LinearLayout.class);
    target.goods_suggest = Utils.findRequiredViewAsType(source, R.id.goods_suggest, "field 'goods_suggest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'onButtomClick'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", TextView.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onButtomClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", TextView.class);
    imageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    target.hasVideo = Utils.findRequiredViewAsType(source, R.id.has_video, "field 'hasVideo'", LinearLayout.class);
    target.noCouponTxt = Utils.findRequiredViewAsType(source, R.id.no_coupon_txt, "field 'noCouponTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_coupon, "field 'btnBuyCoupon' and method 'onButtomClick'");
    target.btnBuyCoupon = Utils.castView(view, R.id.btn_buy_coupon, "field 'btnBuyCoupon'", TextView.class);
    btnBuyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    target.layoutNoCoupon = Utils.findRequiredViewAsType(source, R.id.layout_no_coupon, "field 'layoutNoCoupon'", RelativeLayout.class);
    target.no_goods_txt = Utils.findRequiredViewAsType(source, R.id.no_goods_txt, "field 'no_goods_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_faquan, "field 'detailFaquan' and method 'onBtnClick'");
    target.detailFaquan = Utils.castView(view, R.id.detail_faquan, "field 'detailFaquan'", LinearLayout.class);
    detailFaquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The headView id must be a RoundImageView in the layout; a plain ImageView there fails the
    // type check.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RoundImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.txtBanner = Utils.findRequiredViewAsType(source, R.id.txt_banner, "field 'txtBanner'", RelativeLayout.class);
    target.fx = Utils.findRequiredViewAsType(source, R.id.fx, "field 'fx'", TextView.class);
    target.fxLayout = Utils.findRequiredViewAsType(source, R.id.fx_layout, "field 'fxLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.jump_lv, "field 'jumpLv' and method 'onButtomClick'");
    target.jumpLv = Utils.castView(view, R.id.jump_lv, "field 'jumpLv'", TextView.class);
    jumpLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    // goto_shop is only a click source. No field on the activity holds it, so the view is
    // reachable only through gotoShopView and its listener.
    view = Utils.findRequiredView(source, R.id.goto_shop, "method 'onBtnClick'");
    gotoShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_home, "method 'onBtnClick'");
    goHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Like goto_shop and go_home, copy_buy has a handler but no activity field.
    view = Utils.findRequiredView(source, R.id.copy_buy, "method 'onButtomClick'");
    copyBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before clearing the field, so the lines below can still null
    // the activity's references after the binding is marked cleared.
    TbDetailActivity target = this.target;
    // Calling unbind twice throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to the views. Activity code that
    // reads these fields after unbind gets null.
    target.banner = null;
    target.txtPrice = null;
    target.txtMoney = null;
    target.txtSellCount = null;
    target.txtTitle = null;
    target.txtScore = null;
    target.txtCoupon = null;
    target.btnGetCoupon = null;
    target.layoutCoupon = null;
    target.shopName = null;
    target.recyclerView = null;
    target.txtNoMore = null;
    target.btnBack = null;
    target.btnShare = null;
    target.weizhi = null;
    target.share = null;
    target.buy = null;
    target.scrollView = null;
    target.relat = null;
    target.collectionPic = null;
    target.freight = null;
    target.recommendedText = null;
    target.recommended = null;
    target.shopLogo = null;
    target.shopName1 = null;
    target.bbms = null;
    target.mjfw = null;
    target.wlfw = null;
    target.collection = null;
    target.timeLimit = null;
    target.goods_info_layout = null;
    target.no_goods_layout = null;
    target.buttom = null;
    target.goods_suggest = null;
    target.video = null;
    target.image = null;
    target.hasVideo = null;
    target.noCouponTxt = null;
    target.btnBuyCoupon = null;
    target.layoutNoCoupon = null;
    target.no_goods_txt = null;
    target.detailFaquan = null;
    target.headView = null;
    target.txt = null;
    target.txtBanner = null;
    target.fx = null;
    target.fxLayout = null;
    target.jumpLv = null;

    // Each listener holds the target through its final capture. Removing the listeners keeps a
    // later tap from calling into an activity that has been unbound.
    btnGetCouponView.setOnClickListener(null);
    btnGetCouponView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    recommendedTextView.setOnClickListener(null);
    recommendedTextView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    btnBuyCouponView.setOnClickListener(null);
    btnBuyCouponView = null;
    detailFaquanView.setOnClickListener(null);
    detailFaquanView = null;
    jumpLvView.setOnClickListener(null);
    jumpLvView = null;
    gotoShopView.setOnClickListener(null);
    gotoShopView = null;
    goHomeView.setOnClickListener(null);
    goHomeView = null;
    copyBuyView.setOnClickListener(null);
    copyBuyView = null;
  }
}
