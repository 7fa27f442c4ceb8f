/*
 * Wires ExchangeEquityActivity's nine views and its exchange and rule buttons from the view tree,
 * and undoes all of it on unbind. The button views are kept in fields only so that unbind can
 * detach their listeners.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeEquityActivity_ViewBinding implements Unbinder {
  private ExchangeEquityActivity target;

  private View btnExchangeView;
  private View btnRuleView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content can be found.
   */
  @UiThread
  public ExchangeEquityActivity_ViewBinding(ExchangeEquityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeEquityActivity_ViewBinding(final ExchangeEquityActivity target, View source) {
    // Each required lookup throws if the id is missing or the view has another type, and the
    // message names the field.
    this.target = target;

    View view;
    target.txtStock = Utils.findRequiredViewAsType(source, R.id.txt_stock, "field 'txtStock'", TextView.class);
    target.txtStockProgress = Utils.findRequiredViewAsType(source, R.id.txt_stock_progress, "field 'txtStockProgress'", TextView.class);
    target.txtLastBalance = Utils.findRequiredViewAsType(source, R.id.txt_last_balance, "field 'txtLastBalance'", TextView.class);
    target.txtCouponAmount = Utils.findRequiredViewAsType(source, R.id.txt_coupon_amount, "field 'txtCouponAmount'", TextView.class);
    target.edtCoupon = Utils.findRequiredViewAsType(source, R.id.edt_coupon, "field 'edtCoupon'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    // Buttons are looked up but not stored on the activity. DebouncingOnClickListener drops taps
    // that arrive in quick succession, so a double tap does not call onExchangeClick twice in a
    // row.
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onExchangeClick'");
    btnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExchangeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rule, "method 'onRuleClick'");
    btnRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRuleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeEquityActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStock = null;
    target.txtStockProgress = null;
    target.txtLastBalance = null;
    target.txtCouponAmount = null;
    target.edtCoupon = null;
    target.tabLayout = null;
    target.refreshLayout = null;
    target.recyclerview = null;
    target.layoutEmpty = null;

    // Detaching the listeners drops their hold on target, so the activity is no longer reachable
    // from its buttons after unbind.
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
    btnRuleView.setOnClickListener(null);
    btnRuleView = null;
  }
}
