/*
 * Binds ShakeGoodsListActivity's tabLayout and viewPager fields to their views by id and clears
 * both on unbind. Each lookup throws if the id is missing or the view has another type. The
 * one-argument constructor searches from the window's decor view, so the content view must already
 * be set.
 */
package com.velmero.spendmoreprovinces.ui.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

public class ShakeGoodsListActivity_ViewBinding implements Unbinder {
  private ShakeGoodsListActivity target;

  @UiThread
  public ShakeGoodsListActivity_ViewBinding(ShakeGoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShakeGoodsListActivity_ViewBinding(ShakeGoodsListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShakeGoodsListActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
