/*
 * Connects an OrderListFragment to its layout: the constructor assigns six views to the fragment's
 * fields, binds btnNoData both as a field and as a click source for backToHome, and unbind
 * reverses all of it. The clickable view is also kept in this object, so unbind can remove its
 * listener after the fragment's field is already null.
 */
package com.velmero.spendmoreprovinces.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  /**
   * Held apart from target.btnNoData so the listener can still be detached in unbind after the
   * fragment fields are cleared.
   */
  private View btnNoDataView;

  @UiThread
  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgError = Utils.findRequiredViewAsType(source, R.id.img_error, "field 'imgError'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'constraintLayout'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    // A missing view throws with this description; castView then fails if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.btn_no_data, "field 'btnNoData' and method 'backToHome'");
    target.btnNoData = Utils.castView(view, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    btnNoDataView = view;
    // The debouncing listener passes the clicked view to backToHome and drops a click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToHome(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.imgError = null;
    target.layoutEmpty = null;
    target.constraintLayout = null;
    target.imgEmpty = null;
    target.btnNoData = null;

    // Removing the listener keeps the anonymous class, which holds the fragment, from staying
    // reachable through the view.
    btnNoDataView.setOnClickListener(null);
    btnNoDataView = null;
  }
}
