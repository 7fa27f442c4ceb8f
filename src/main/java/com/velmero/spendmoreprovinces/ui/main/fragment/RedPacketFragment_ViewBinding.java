/*
 * Binds a RedPacketFragment's view fields and click handlers to views found under a root view,
 * then releases them. The constructor looks up each id in source, casts the view to the widget
 * type the fragment field expects, and assigns it to the target. For each clickable view it also
 * keeps its own reference and installs a debouncing listener that forwards to one of the
 * fragment's handler methods. unbind runs once after construction: it nulls the fragment's fields,
 * detaches every listener and drops the kept references, and a second call throws.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedPacketFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private RedPacketFragment target;

  /**
   * The twelve clickable views are kept here, separate from the fragment's fields, so unbind can
   * detach their listeners even where the fragment has no field for the view.
   */
  private View redPacketValueView;

  private View rightIconView;

  private View dh150View;

  private View dh680View;

  private View lookLvView;

  private View agreementView;

  private View btnLeft1View;

  private View dhjlView;

  private View wxyView;

  private View sendRedPacketView;

  private View buyView;

  private View whatRedPacketView;

  /**
   * Must run on the main thread, since it registers listeners on live views; source is the root
   * whose descendants carry every id below, and a missing id fails construction with ButterKnife's
   * required-view exception.
   */
  @UiThread
  public RedPacketFragment_ViewBinding(final RedPacketFragment target, View source) {
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", AppBarLayout.class);
    // Lookup and cast are split here because the uncast view is needed both for the stored
    // reference and for the listener; the description names field and method so a missing-view
    // error points at both bindings.
    view = Utils.findRequiredView(source, R.id.red_packet_value, "field 'redPacketValue' and method 'onBtnClick'");
    target.redPacketValue = Utils.castView(view, R.id.red_packet_value, "field 'redPacketValue'", TextView.class);
    redPacketValueView = view;
    // ButterKnife's debouncing wrapper ignores a click that arrives while an earlier click is
    // still pending, so a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so onBtnClick can branch on its id; eight views share
        // this handler: redPacketValue, rightIcon, dh150, dh680, lookLv, agreement,
        // send_red_packet and buy.
        target.onBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onBtnClick'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // Views without a click handler use the combined lookup-and-cast, and no separate reference is
    // kept for them.
    target.dh150V = Utils.findRequiredViewAsType(source, R.id.dh150_v, "field 'dh150V'", TextView.class);
    target.dh150B = Utils.findRequiredViewAsType(source, R.id.dh_150_b, "field 'dh150B'", TextView.class);
    target.dh150Q = Utils.findRequiredViewAsType(source, R.id.dh_150_q, "field 'dh150Q'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dh150, "field 'dh150' and method 'onBtnClick'");
    target.dh150 = Utils.castView(view, R.id.dh150, "field 'dh150'", LinearLayout.class);
    dh150View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.dh680V = Utils.findRequiredViewAsType(source, R.id.dh680_v, "field 'dh680V'", TextView.class);
    target.dh680B = Utils.findRequiredViewAsType(source, R.id.dh_680_b, "field 'dh680B'", TextView.class);
    target.dh680Q = Utils.findRequiredViewAsType(source, R.id.dh_680_q, "field 'dh680Q'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dh680, "field 'dh680' and method 'onBtnClick'");
    target.dh680 = Utils.castView(view, R.id.dh680, "field 'dh680'", LinearLayout.class);
    dh680View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.zslv1 = Utils.findRequiredViewAsType(source, R.id.zslv1, "field 'zslv1'", TextView.class);
    target.zslv2 = Utils.findRequiredViewAsType(source, R.id.zslv2, "field 'zslv2'", TextView.class);
    target.lookLvTxt = Utils.findRequiredViewAsType(source, R.id.look_lv_txt, "field 'lookLvTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_lv, "field 'lookLv' and method 'onBtnClick'");
    target.lookLv = Utils.castView(view, R.id.look_lv, "field 'lookLv'", RelativeLayout.class);
    lookLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // line is bound as a plain View with no cast, so any widget type in the layout satisfies it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onBtnClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    target.coordLayout = Utils.findRequiredViewAsType(source, R.id.coord_layout, "field 'coordLayout'", CoordinatorLayout.class);
    target.dh = Utils.findRequiredViewAsType(source, R.id.dh, "field 'dh'", RelativeLayout.class);
    target.buyQuan = Utils.findRequiredViewAsType(source, R.id.buy_quan, "field 'buyQuan'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // onCloseClick takes no argument, so the clicked view is dropped in the listener below.
    view = Utils.findRequiredView(source, R.id.btn_left_1, "field 'btnLeft1' and method 'onCloseClick'");
    target.btnLeft1 = Utils.castView(view, R.id.btn_left_1, "field 'btnLeft1'", ImageView.class);
    btnLeft1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseClick();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // dhjl and wxy each get a dedicated no-argument handler instead of the shared onBtnClick.
    view = Utils.findRequiredView(source, R.id.dhjl, "field 'dhjl' and method 'onDhjlClick'");
    target.dhjl = Utils.castView(view, R.id.dhjl, "field 'dhjl'", ImageView.class);
    dhjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDhjlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wxy, "field 'wxy' and method 'onWxyClick'");
    target.wxy = Utils.castView(view, R.id.wxy, "field 'wxy'", ImageView.class);
    wxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWxyClick();
      }
    });
    target.valueLayout = Utils.findRequiredViewAsType(source, R.id.value_layout, "field 'valueLayout'", LinearLayout.class);
    // send_red_packet is bound only for its click, with no fragment field, so sendRedPacketView is
    // the only handle unbind has for clearing its listener.
    view = Utils.findRequiredView(source, R.id.send_red_packet, "method 'onBtnClick'");
    sendRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy, "method 'onBtnClick'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBtnClick(clickedView);
      }
    });
    // what_red_packet, like send_red_packet and buy, has no fragment field and forwards to the
    // no-argument onWATHClick.
    view = Utils.findRequiredView(source, R.id.what_red_packet, "method 'onWATHClick'");
    whatRedPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onWATHClick();
      }
    });
  }

  /**
   * A subclass overriding unbind has to call this implementation, otherwise the listeners and
   * fields set in the constructor stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    RedPacketFragment target = this.target;
    // Calling unbind twice, or after the target is gone, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding holds no fragment reference from
    // here on even if a later step throws.
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding onto a view hierarchy
    // that is being torn down while the fragment object itself may live on.
    target.txtTitle = null;
    target.mainToolbar = null;
    target.redPacketValue = null;
    target.rightIcon = null;
    target.dh150V = null;
    target.dh150B = null;
    target.dh150Q = null;
    target.dh150 = null;
    target.dh680V = null;
    target.dh680B = null;
    target.dh680Q = null;
    target.dh680 = null;
    target.zslv1 = null;
    target.zslv2 = null;
    target.lookLvTxt = null;
    target.lookLv = null;
    target.line = null;
    target.agreement = null;
    target.coordLayout = null;
    target.dh = null;
    target.buyQuan = null;
    target.checkBox = null;
    target.btnLeft1 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.refreshLayout = null;
    target.appBar = null;
    target.dhjl = null;
    target.wxy = null;
    target.valueLayout = null;

    // Each anonymous listener captures the final target, so removing it breaks the reference from
    // the view back to the fragment; the stored view reference is then dropped too.
    redPacketValueView.setOnClickListener(null);
    redPacketValueView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    dh150View.setOnClickListener(null);
    dh150View = null;
    dh680View.setOnClickListener(null);
    dh680View = null;
    lookLvView.setOnClickListener(null);
    lookLvView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    btnLeft1View.setOnClickListener(null);
    btnLeft1View = null;
    dhjlView.setOnClickListener(null);
    dhjlView = null;
    wxyView.setOnClickListener(null);
    wxyView = null;
    // The three method-only views (send_red_packet, buy, what_red_packet) are reachable only
    // through these kept references, so this is the only place their listeners are removed.
    sendRedPacketView.setOnClickListener(null);
    sendRedPacketView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    whatRedPacketView.setOnClickListener(null);
    whatRedPacketView = null;
  }
}
