/*
 * ButterKnife binding for ExemptionPostActivity: the constructor finds the tab layout and view
 * pager in the given root view and stores them in the activity's fields. unbind clears those
 * fields again. The binding holds the activity until unbind, and unbind may run only once.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

public class ExemptionPostActivity_ViewBinding implements Unbinder {
  private ExemptionPostActivity target;

  @UiThread
  public ExemptionPostActivity_ViewBinding(ExemptionPostActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExemptionPostActivity_ViewBinding(ExemptionPostActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExemptionPostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
