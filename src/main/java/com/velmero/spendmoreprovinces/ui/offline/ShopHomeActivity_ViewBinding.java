/*
 * Connects ShopHomeActivity to its layout: it stores fifteen views in the activity's fields and
 * attaches debounced click listeners to seven views. The four period tabs and money_code call
 * onBtnClick, while today_layout and total_layout call onLayoutClick, and each handler branches on
 * the view id. The four tab views serve both as fields and as click sources. unbind, allowed once,
 * nulls every field and removes each listener, so no view keeps a reference to the activity.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;

public class ShopHomeActivity_ViewBinding implements Unbinder {
  private ShopHomeActivity target;

  /**
   * These seven view fields hold each clicked view only so that unbind can remove its listener.
   */
  private View view7f0804e4;

  private View view7f080641;

  private View view7f080457;

  private View view7f0804d1;

  private View view7f080337;

  private View view7f0804ea;

  private View view7f080503;

  @UiThread
  public ShopHomeActivity_ViewBinding(ShopHomeActivity target) {
    // Searches from the decor view, so the content view must already be set; each required lookup
    // throws when its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopHomeActivity_ViewBinding(final ShopHomeActivity target, View source) {
    this.target = target;

    View view;
    // A plain field lookup fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shop_icon, "field 'shopIcon'", CustomRoundAngleImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.todayIn = Utils.findRequiredViewAsType(source, R.id.today_in, "field 'todayIn'", TextView.class);
    target.totalIn = Utils.findRequiredViewAsType(source, R.id.total_in, "field 'totalIn'", TextView.class);
    target.inNumAll = Utils.findRequiredViewAsType(source, R.id.in_num_all, "field 'inNumAll'", TextView.class);
    target.summary = Utils.findRequiredViewAsType(source, R.id.summary, "field 'summary'", TextView.class);
    target.hbq = Utils.findRequiredViewAsType(source, R.id.hbq, "field 'hbq'", TextView.class);
    // One lookup serves both the field and the listener: the view is found once, cast to TextView
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.today, "field 'today' and method 'onBtnClick'");
    target.today = Utils.castView(view, R.id.today, "field 'today'", TextView.class);
    view7f0804e4 = view;
    // Taps in quick succession are dropped, so one press runs onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onBtnClick'");
    target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
    view7f080641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven_day, "field 'sevenDay' and method 'onBtnClick'");
    target.sevenDay = Utils.castView(view, R.id.seven_day, "field 'sevenDay'", TextView.class);
    view7f080457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.thirty_day, "field 'thirtyDay' and method 'onBtnClick'");
    target.thirtyDay = Utils.castView(view, R.id.thirty_day, "field 'thirtyDay'", TextView.class);
    view7f0804d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.inMoney = Utils.findRequiredViewAsType(source, R.id.in_money, "field 'inMoney'", TextView.class);
    target.inHbq = Utils.findRequiredViewAsType(source, R.id.in_hbq, "field 'inHbq'", TextView.class);
    target.inNum = Utils.findRequiredViewAsType(source, R.id.in_num, "field 'inNum'", TextView.class);
    // Stored as a plain View; onLayoutClick changes only its margins.
    target.up = Utils.findRequiredView(source, R.id.up, "field 'up'");
    // money_code is click-only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.money_code, "method 'onBtnClick'");
    view7f080337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The two summary layouts route to onLayoutClick, not onBtnClick.
    view = Utils.findRequiredView(source, R.id.today_layout, "method 'onLayoutClick'");
    view7f0804ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_layout, "method 'onLayoutClick'");
    view7f080503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopHomeActivity target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopIcon = null;
    target.shopName = null;
    target.todayIn = null;
    target.totalIn = null;
    target.inNumAll = null;
    target.summary = null;
    target.hbq = null;
    target.today = null;
    target.yesterday = null;
    target.sevenDay = null;
    target.thirtyDay = null;
    target.inMoney = null;
    target.inHbq = null;
    target.inNum = null;
    target.up = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold the activity.
    view7f0804e4.setOnClickListener(null);
    view7f0804e4 = null;
    view7f080641.setOnClickListener(null);
    view7f080641 = null;
    view7f080457.setOnClickListener(null);
    view7f080457 = null;
    view7f0804d1.setOnClickListener(null);
    view7f0804d1 = null;
    view7f080337.setOnClickListener(null);
    view7f080337 = null;
    view7f0804ea.setOnClickListener(null);
    view7f0804ea = null;
    view7f080503.setOnClickListener(null);
    view7f080503 = null;
  }
}
