/*
 * Connects a MyBonusFragment to its inflated layout: the constructor looks up the recycler view
 * and the refresh layout in the given root view and stores them in the fragment's fields, and
 * unbind clears them again. Construction must come before unbind, and unbind works only once.
 */
package com.velmero.spendmoreprovinces.ui.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBonusFragment_ViewBinding implements Unbinder {
  private MyBonusFragment target;

  @UiThread
  public MyBonusFragment_ViewBinding(MyBonusFragment target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBonusFragment target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
