/*
 * Fills the coin record list screen's recycler, pull-to-refresh layout and empty-state container
 * from the layout, and nulls them on unbind.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NbRecordListActivity_ViewBinding implements Unbinder {
  private NbRecordListActivity target;

  @UiThread
  public NbRecordListActivity_ViewBinding(NbRecordListActivity target) {
    // The decor view of the activity window is the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NbRecordListActivity_ViewBinding(final NbRecordListActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // The refresh layout comes from the SmartRefreshLayout library, so that class must be the one
    // declared under refreshLayout.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NbRecordListActivity target = this.target;
    // Calling unbind twice throws because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
