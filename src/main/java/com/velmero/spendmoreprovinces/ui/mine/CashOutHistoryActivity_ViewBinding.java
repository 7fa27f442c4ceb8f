/*
 * Fills CashOutHistoryActivity's seven view fields with views looked up by id, and makes both
 * tv_time and icon call onTimeClick, which opens the month picker. onTimeClick takes no arguments,
 * so the clicked view is not passed on. unbind clears the fields, removes both listeners, and
 * throws if it is called twice.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.ImageView;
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

public class CashOutHistoryActivity_ViewBinding implements Unbinder {
  private CashOutHistoryActivity target;

  /**
   * tv_time is both a field and a click source, while icon is only a click source; each is kept
   * here so its listener can be removed.
   */
  private View tvTimeClick;

  private View iconClick;

  @UiThread
  public CashOutHistoryActivity_ViewBinding(CashOutHistoryActivity target) {
    // The window's decor view is the search root, so the activity must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutHistoryActivity_ViewBinding(final CashOutHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    View view;
    // The same View instance is cast for the tvTime field and kept in tvTimeClick for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onTimeClick'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    // icon has no field on the activity; it is bound only so that tapping it opens the same picker
    // as tv_time.
    view = Utils.findRequiredView(source, R.id.icon, "method 'onTimeClick'");
    iconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutHistoryActivity target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.layoutEmpty = null;
    target.tvTime = null;
    target.totalMoney = null;

    // Listeners are removed because they capture the activity, which the views would otherwise
    // keep reachable.
    tvTimeClick.setOnClickListener(null);
    tvTimeClick = null;
    iconClick.setOnClickListener(null);
    iconClick = null;
  }
}
