/*
 * Binds the tab layout and view pager into PddNewHomeActivity's fields, and wires btn_back to
 * onBtnClick and btn_search to onSearchClick. The two buttons exist only as click sources, so
 * their views are kept in this binding for unbind, which clears the activity fields first, then
 * removes both listeners, and throws if run again.
 */
package com.velmero.spendmoreprovinces.ui.pdd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

public class PddNewHomeActivity_ViewBinding implements Unbinder {
  private PddNewHomeActivity target;

  private View btnBackView;

  private View btnSearchView;

  @UiThread
  public PddNewHomeActivity_ViewBinding(PddNewHomeActivity target) {
    // Searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PddNewHomeActivity_ViewBinding(final PddNewHomeActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The description names only the method, since no field receives this view; a layout without
    // btn_back throws here.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBtnClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onSearchClick'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PddNewHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
