/*
 * This class binds HairListFragment's three annotated view fields to views found in the given
 * root, and clears them on unbind. The fragment's onCreateView creates it through
 * ButterKnife.bind, and onDestroyView calls unbind.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HairListFragment_ViewBinding implements Unbinder {
  private HairListFragment target;

  @UiThread
  public HairListFragment_ViewBinding(HairListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has a
    // different type.
    target.classification = Utils.findRequiredViewAsType(source, R.id.classification, "field 'classification'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HairListFragment target = this.target;
    // After the first unbind the target is null, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classification = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
