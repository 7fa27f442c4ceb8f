/*
 * Binds TbHomeActivity's search box, tab strip, pager, coordinator and top bar to its fields, and
 * wires the search and back buttons to their handlers; unbind reverses both. A lookup throws
 * IllegalStateException if an id is missing or the view has the wrong type, and unbind may be
 * called only once.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

public class TbHomeActivity_ViewBinding implements Unbinder {
  private TbHomeActivity target;

  private View btnSearchView;

  private View btnBackView;

  @UiThread
  public TbHomeActivity_ViewBinding(TbHomeActivity target) {
    // Searches from the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TbHomeActivity_ViewBinding(final TbHomeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearchClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, because onSearchClick and onBtnClick take no arguments;
        // each view has its own handler.
        target.onSearchClick();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.coordLayout = Utils.findRequiredViewAsType(source, R.id.coord_layout, "field 'coordLayout'", CoordinatorLayout.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    // btn_back has no activity field and is kept only here, so that its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBtnClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TbHomeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSearch = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.coordLayout = null;
    target.top = null;

    // The listeners are detached so that taps after unbind cannot reach the activity.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
