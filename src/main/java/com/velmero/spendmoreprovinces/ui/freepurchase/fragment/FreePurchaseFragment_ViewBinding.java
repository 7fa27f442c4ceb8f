/*
 * Connects the views tagged with @BindView to FreePurchaseFragment. The constructor finds the four
 * views under the given root and stores them in the fragment's fields, and unbind sets those
 * fields back to null. The fragment creates it through ButterKnife.bind in onCreateView and calls
 * unbind in onDestroyView.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

public class FreePurchaseFragment_ViewBinding implements Unbinder {
  private FreePurchaseFragment target;

  @UiThread
  public FreePurchaseFragment_ViewBinding(FreePurchaseFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException when the id is absent from the layout, and
    // uses the quoted field name in its message.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.coordLayout = Utils.findRequiredViewAsType(source, R.id.coord_layout, "field 'coordLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreePurchaseFragment target = this.target;
    // Clearing target lets a second unbind be caught here, where it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.line1 = null;
    target.viewPager = null;
    target.coordLayout = null;
  }
}
