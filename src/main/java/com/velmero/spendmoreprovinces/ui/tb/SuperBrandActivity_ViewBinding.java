/*
 * Binds SuperBrandActivity's tab layout, view pager and empty-state text from the root view into
 * its fields, and nulls all three on unbind. Each view is required, so a layout without one of
 * these ids fails when the binding is created.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

public class SuperBrandActivity_ViewBinding implements Unbinder {
  private SuperBrandActivity target;

  @UiThread
  public SuperBrandActivity_ViewBinding(SuperBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperBrandActivity_ViewBinding(SuperBrandActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperBrandActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.txtEmpty = null;
  }
}
