/*
 * Binds this home screen's tab bar and pager into the activity. It forwards taps on back and
 * search to onBtnClick and onSearchClick, and undoes all of it on unbind.
 */
package com.velmero.spendmoreprovinces.ui.jd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

public class JdHomeActivity_ViewBinding implements Unbinder {
  private JdHomeActivity target;

  /**
   * Held only so unbind can detach the back button's listener.
   */
  private View btnBackView;

  private View btnSearchView;

  @UiThread
  public JdHomeActivity_ViewBinding(JdHomeActivity target) {
    // Searches for views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdHomeActivity_ViewBinding(final JdHomeActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Both lookups are required, so the layout must define tab_layout and view_pager with these
    // exact classes or binding throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBtnClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since onBtnClick here takes no arguments.
        target.onBtnClick();
      }
    });
    // The search button is wired the same way, and its reference is kept for unbind.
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
    JdHomeActivity target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listeners drops the anonymous classes that refer to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
