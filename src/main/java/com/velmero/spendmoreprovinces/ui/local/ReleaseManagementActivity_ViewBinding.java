/*
 * Binds the tab layout and view pager fields of a ReleaseManagementActivity by id, from the given
 * root view or by default from the window's decor view, and clears them in unbind. No click
 * listeners are set, so unbinding only nulls the two fields.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velmero.spendmoreprovinces.R;

public class ReleaseManagementActivity_ViewBinding implements Unbinder {
  private ReleaseManagementActivity target;

  @UiThread
  public ReleaseManagementActivity_ViewBinding(ReleaseManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseManagementActivity_ViewBinding(ReleaseManagementActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseManagementActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
