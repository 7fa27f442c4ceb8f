/*
 * Connects a HomeFragment to its inflated layout. Every field is filled from the root view by id,
 * and eighteen views get debouncing click listeners that call one of the fragment's handlers.
 * Several views share a handler: onButtonClick serves the tiles and sqjc, onBtnClick serves search
 * and btnMessage, and onGoToClick serves gotoDh and more, so those handlers must tell views apart
 * by the View they receive. unbind nulls every field, detaches every listener, and throws on a
 * second call.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.view.View;
import android.webkit.WebView;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.velmero.spendmoreprovinces.ui.widget.AnimationNestedScrollView;
import com.velmero.spendmoreprovinces.ui.widget.ListViewForScrollView;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.ui.widget.TGif45Btxt11View;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each clickable view is kept here, apart from the fragment's fields, so that unbind can still
   * remove its listener after those fields are nulled.
   */
  private View gotoDhView;

  private View gotoTopView;

  private View searchView;

  private View btnMessageView;

  private View footStepView;

  private View baoyouView;

  private View qhhgView;

  private View elmView;

  private View pddView;

  private View tbView;

  private View jdView;

  private View carJyView;

  private View jsshbView;

  private View freePurchaseView;

  private View zqdkView;

  private View sqjcView;

  private View moreView;

  /**
   * Holds a view found by a raw integer id rather than an R.id constant. It has no field in the
   * fragment and is used only for its click listener and in unbind.
   */
  private View view2131230975;

  /**
   * Only a root-view form exists, so the caller passes the fragment's inflated view. Every lookup
   * is required and throws if an id is absent or a view has another type.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets one lookup feed both the field and the listener.
    // gotoDh and more both call onGoToClick, so the handler has to check which view it got.
    view = Utils.findRequiredView(source, R.id.goto_dh, "field 'gotoDh' and method 'onGoToClick'");
    target.gotoDh = Utils.castView(view, R.id.goto_dh, "field 'gotoDh'", LinearLayout.class);
    gotoDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToClick(p0);
      }
    });
    // onGoToTopClick takes no argument, so the view passed to doClick is dropped.
    view = Utils.findRequiredView(source, R.id.goto_top, "field 'gotoTop' and method 'onGoToTopClick'");
    target.gotoTop = Utils.castView(view, R.id.goto_top, "field 'gotoTop'", ImageView.class);
    gotoTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToTopClick();
      }
    });
    // searchIcon is looked up for display only and gets no listener.
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    // search and btnMessage both call onBtnClick with the clicked view.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onBtnClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", RelativeLayout.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btnMessage' and method 'onBtnClick'");
    target.btnMessage = Utils.castView(view, R.id.btn_message, "field 'btnMessage'", LinearLayout.class);
    btnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Plain lookups like this only fill a field and bind no click.
    target.txtNoMore = Utils.findRequiredViewAsType(source, R.id.txt_no_more, "field 'txtNoMore'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Like onGoToTopClick, onFootStepClick takes no argument.
    view = Utils.findRequiredView(source, R.id.foot_step, "field 'footStep' and method 'onFootStepClick'");
    target.footStep = Utils.castView(view, R.id.foot_step, "field 'footStep'", ImageView.class);
    footStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFootStepClick();
      }
    });
    // From here on, each tile (baoyou, qhhg, elm, pdd, tb, jd, carJy, jsshb, freePurchase and
    // zqdk) is cast to TGif45Btxt11View and sends its clicks to onButtonClick with the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.baoyou, "field 'baoyou' and method 'onButtonClick'");
    target.baoyou = Utils.castView(view, R.id.baoyou, "field 'baoyou'", TGif45Btxt11View.class);
    baoyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // These views are found and stored but get no click handling here.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", AnimationNestedScrollView.class);
    target.mainLine = Utils.findRequiredViewAsType(source, R.id.main_line, "field 'mainLine'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.qhhg, "field 'qhhg' and method 'onButtonClick'");
    target.qhhg = Utils.castView(view, R.id.qhhg, "field 'qhhg'", TGif45Btxt11View.class);
    qhhgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.elm, "field 'elm' and method 'onButtonClick'");
    target.elm = Utils.castView(view, R.id.elm, "field 'elm'", TGif45Btxt11View.class);
    elmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pdd, "field 'pdd' and method 'onButtonClick'");
    target.pdd = Utils.castView(view, R.id.pdd, "field 'pdd'", TGif45Btxt11View.class);
    pddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb, "field 'tb' and method 'onButtonClick'");
    target.tb = Utils.castView(view, R.id.tb, "field 'tb'", TGif45Btxt11View.class);
    tbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jd, "field 'jd' and method 'onButtonClick'");
    target.jd = Utils.castView(view, R.id.jd, "field 'jd'", TGif45Btxt11View.class);
    jdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_jy, "field 'carJy' and method 'onButtonClick'");
    target.carJy = Utils.castView(view, R.id.car_jy, "field 'carJy'", TGif45Btxt11View.class);
    carJyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jsshb, "field 'jsshb' and method 'onButtonClick'");
    target.jsshb = Utils.castView(view, R.id.jsshb, "field 'jsshb'", TGif45Btxt11View.class);
    jsshbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_purchase, "field 'freePurchase' and method 'onButtonClick'");
    target.freePurchase = Utils.castView(view, R.id.free_purchase, "field 'freePurchase'", TGif45Btxt11View.class);
    freePurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zqdk, "field 'zqdk' and method 'onButtonClick'");
    target.zqdk = Utils.castView(view, R.id.zqdk, "field 'zqdk'", TGif45Btxt11View.class);
    zqdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The RecyclerView, image and text fields below are plain lookups, and their types must match
    // the layout exactly.
    target.goods = Utils.findRequiredViewAsType(source, R.id.goods, "field 'goods'", RecyclerView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.scanPic = Utils.findRequiredViewAsType(source, R.id.scan_pic, "field 'scanPic'", ImageView.class);
    target.scanTxt = Utils.findRequiredViewAsType(source, R.id.scan_txt, "field 'scanTxt'", TextView.class);
    target.messagePic = Utils.findRequiredViewAsType(source, R.id.message_pic, "field 'messagePic'", ImageView.class);
    target.messageTxt = Utils.findRequiredViewAsType(source, R.id.message_txt, "field 'messageTxt'", TextView.class);
    target.messageRedDot = Utils.findRequiredViewAsType(source, R.id.message_red_dot, "field 'messageRedDot'", TextView.class);
    // headView must be a RoundImageView in the layout, or this lookup throws.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", RoundImageView.class);
    target.bannerTxt = Utils.findRequiredViewAsType(source, R.id.banner_txt, "field 'bannerTxt'", TextView.class);
    target.txtBanner = Utils.findRequiredViewAsType(source, R.id.txt_banner, "field 'txtBanner'", RelativeLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // sqjc also calls onButtonClick but is cast to ImageView, not TGif45Btxt11View, so that
    // handler cannot rely on one view class.
    view = Utils.findRequiredView(source, R.id.sqjc, "field 'sqjc' and method 'onButtonClick'");
    target.sqjc = Utils.castView(view, R.id.sqjc, "field 'sqjc'", ImageView.class);
    sqjcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.topButtom = Utils.findRequiredViewAsType(source, R.id.top_buttom, "field 'topButtom'", LinearLayout.class);
    target.bgWhite = Utils.findRequiredViewAsType(source, R.id.bg_white, "field 'bgWhite'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.hhyx = Utils.findRequiredViewAsType(source, R.id.hhyx, "field 'hhyx'", ListViewForScrollView.class);
    // more is the second view that shares onGoToClick with gotoDh.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onGoToClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", RelativeLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToClick(p0);
      }
    });
    target.gfhhLayout = Utils.findRequiredViewAsType(source, R.id.gfhh_layout, "field 'gfhhLayout'", LinearLayout.class);
    target.middleBanner = Utils.findRequiredViewAsType(source, R.id.middle_banner, "field 'middleBanner'", Banner.class);
    target.middleView = Utils.findRequiredViewAsType(source, R.id.middle_view, "field 'middleView'", RecyclerView.class);
    // Only a click is bound for this view: the raw id is looked up and clicks call onScanClick
    // without the view.
    view = Utils.findRequiredView(source, 2131230975, "method 'onScanClick'");
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws rather than running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added there must also be
    // cleared here.
    target.gotoDh = null;
    target.gotoTop = null;
    target.searchIcon = null;
    target.search = null;
    target.btnMessage = null;
    target.txtNoMore = null;
    target.refreshLayout = null;
    target.footStep = null;
    target.baoyou = null;
    target.header = null;
    target.scrollView = null;
    target.mainLine = null;
    target.topLayout = null;
    target.qhhg = null;
    target.elm = null;
    target.pdd = null;
    target.tb = null;
    target.jd = null;
    target.carJy = null;
    target.jsshb = null;
    target.freePurchase = null;
    target.zqdk = null;
    target.goods = null;
    target.logo = null;
    target.scanPic = null;
    target.scanTxt = null;
    target.messagePic = null;
    target.messageTxt = null;
    target.messageRedDot = null;
    target.headView = null;
    target.bannerTxt = null;
    target.txtBanner = null;
    target.top = null;
    target.sqjc = null;
    target.topButtom = null;
    target.bgWhite = null;
    target.webView = null;
    target.hhyx = null;
    target.more = null;
    target.gfhhLayout = null;
    target.middleBanner = null;
    target.middleView = null;

    // Each kept reference was set in the constructor, so none is null on the first unbind and
    // every listener set there is removed.
    gotoDhView.setOnClickListener(null);
    gotoDhView = null;
    gotoTopView.setOnClickListener(null);
    gotoTopView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    footStepView.setOnClickListener(null);
    footStepView = null;
    baoyouView.setOnClickListener(null);
    baoyouView = null;
    qhhgView.setOnClickListener(null);
    qhhgView = null;
    elmView.setOnClickListener(null);
    elmView = null;
    pddView.setOnClickListener(null);
    pddView = null;
    tbView.setOnClickListener(null);
    tbView = null;
    jdView.setOnClickListener(null);
    jdView = null;
    carJyView.setOnClickListener(null);
    carJyView = null;
    jsshbView.setOnClickListener(null);
    jsshbView = null;
    freePurchaseView.setOnClickListener(null);
    freePurchaseView = null;
    zqdkView.setOnClickListener(null);
    zqdkView = null;
    sqjcView.setOnClickListener(null);
    sqjcView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    // This view has no fragment field, so its kept reference is the only way to reach it.
    view2131230975.setOnClickListener(null);
    view2131230975 = null;
  }
}
