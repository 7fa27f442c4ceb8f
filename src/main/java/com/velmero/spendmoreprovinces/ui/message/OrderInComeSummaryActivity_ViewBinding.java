/*
 * Wires an OrderInComeSummaryActivity to its layout. The constructor looks up eleven TextViews by
 * resource id and assigns them straight into the activity's fields. It then finds ten clickable
 * views, keeps each one in a private field, and routes all of their clicks through a debouncing
 * listener to the activity's single onBtnClick handler. unbind reverses this: it nulls the
 * activity's fields, detaches every listener and drops the stored views. It may run only once per
 * instance, since a second call finds target already null and throws.
 */
package com.velmero.spendmoreprovinces.ui.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class OrderInComeSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared by unbind, which uses the null value
   * to detect a repeated call.
   */
  private OrderInComeSummaryActivity target;

  /**
   * The clickable views are kept in these fields only so unbind can remove their listeners later;
   * the activity itself gets no reference to them.
   */
  private View view7f0804eb;

  private View view7f0804e5;

  private View view7f0804e6;

  private View view7f0804e7;

  private View view7f0804e8;

  private View view7f080648;

  private View view7f080642;

  private View view7f080643;

  private View view7f080644;

  private View view7f080645;

  @UiThread
  public OrderInComeSummaryActivity_ViewBinding(OrderInComeSummaryActivity target) {
    // This form binds against the window's decor view, so the whole activity content is searched;
    // the required lookups below throw if an id is not in that view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInComeSummaryActivity_ViewBinding(final OrderInComeSummaryActivity target,
      View source) {
    this.target = target;

    // Reused temporary so each clickable view can be both stored in its field and given its
    // listener.
    View view;
    // Each required lookup throws if the id is absent or the view is not a TextView, so a layout
    // change that drops one of these ids fails here rather than at first use.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.todayMoney = Utils.findRequiredViewAsType(source, R.id.today_money, "field 'todayMoney'", TextView.class);
    target.todayNum1 = Utils.findRequiredViewAsType(source, R.id.today_num1, "field 'todayNum1'", TextView.class);
    target.todayNum2 = Utils.findRequiredViewAsType(source, R.id.today_num2, "field 'todayNum2'", TextView.class);
    target.todayNum3 = Utils.findRequiredViewAsType(source, R.id.today_num3, "field 'todayNum3'", TextView.class);
    target.todayNum4 = Utils.findRequiredViewAsType(source, R.id.today_num4, "field 'todayNum4'", TextView.class);
    target.yesterdayMoney = Utils.findRequiredViewAsType(source, R.id.yesterday_money, "field 'yesterdayMoney'", TextView.class);
    target.yesterdayNum1 = Utils.findRequiredViewAsType(source, R.id.yesterday_num1, "field 'yesterdayNum1'", TextView.class);
    target.yesterdayNum2 = Utils.findRequiredViewAsType(source, R.id.yesterday_num2, "field 'yesterdayNum2'", TextView.class);
    target.yesterdayNum3 = Utils.findRequiredViewAsType(source, R.id.yesterday_num3, "field 'yesterdayNum3'", TextView.class);
    target.yesterdayNum4 = Utils.findRequiredViewAsType(source, R.id.yesterday_num4, "field 'yesterdayNum4'", TextView.class);
    // All ten click targets share onBtnClick, so the handler has to tell them apart from the View
    // it receives, for example by its id.
    view = Utils.findRequiredView(source, R.id.today_look, "method 'onBtnClick'");
    view7f0804eb = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // reaches onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today1, "method 'onBtnClick'");
    view7f0804e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today2, "method 'onBtnClick'");
    view7f0804e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today3, "method 'onBtnClick'");
    view7f0804e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.today4, "method 'onBtnClick'");
    view7f0804e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The yesterday group mirrors the today group: one look view plus four numbered views, all
    // routed to the same handler.
    view = Utils.findRequiredView(source, R.id.yesterday_look, "method 'onBtnClick'");
    view7f080648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesterday1, "method 'onBtnClick'");
    view7f080642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesterday2, "method 'onBtnClick'");
    view7f080643 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesterday3, "method 'onBtnClick'");
    view7f080644 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesterday4, "method 'onBtnClick'");
    view7f080645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInComeSummaryActivity target = this.target;
    // A second unbind call fails fast here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released while the activity object
    // lives on; code that reads them after unbind sees null.
    target.money = null;
    target.todayMoney = null;
    target.todayNum1 = null;
    target.todayNum2 = null;
    target.todayNum3 = null;
    target.todayNum4 = null;
    target.yesterdayMoney = null;
    target.yesterdayNum1 = null;
    target.yesterdayNum2 = null;
    target.yesterdayNum3 = null;
    target.yesterdayNum4 = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous listener that captures target.
    view7f0804eb.setOnClickListener(null);
    view7f0804eb = null;
    view7f0804e5.setOnClickListener(null);
    view7f0804e5 = null;
    view7f0804e6.setOnClickListener(null);
    view7f0804e6 = null;
    view7f0804e7.setOnClickListener(null);
    view7f0804e7 = null;
    view7f0804e8.setOnClickListener(null);
    view7f0804e8 = null;
    view7f080648.setOnClickListener(null);
    view7f080648 = null;
    view7f080642.setOnClickListener(null);
    view7f080642 = null;
    view7f080643.setOnClickListener(null);
    view7f080643 = null;
    view7f080644.setOnClickListener(null);
    view7f080644 = null;
    view7f080645.setOnClickListener(null);
    view7f080645 = null;
  }
}
