/*
 * Binds OnHourActivity's list and refresh layout from the given root view into its fields, and
 * clears both on unbind. unbind throws if called a second time, because the first call drops the
 * stored target.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnHourActivity_ViewBinding implements Unbinder {
  private OnHourActivity target;

  @UiThread
  public OnHourActivity_ViewBinding(OnHourActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnHourActivity_ViewBinding(OnHourActivity target, View source) {
    this.target = target;

    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnHourActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsList = null;
    target.refreshLayout = null;
  }
}
