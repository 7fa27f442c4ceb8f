/*
 * Binds MyOrderActivity's tab strip to its tabLayout field and forwards taps on the search button
 * to onSearchClick. unbind clears both and throws if called a second time.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Stored only to detach the search button's listener; the activity keeps no field for it.
   */
  private View btnSearchOrderView;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // Throws if the layout lacks this id, naming the method in the message.
    view = Utils.findRequiredView(source, R.id.btn_search_order, "method 'onSearchClick'");
    btnSearchOrderView = view;
    // Debounced, so a fast double tap calls onSearchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The field is cleared before the listener, so the activity stops referencing the view.
    target.tabLayout = null;

    btnSearchOrderView.setOnClickListener(null);
    btnSearchOrderView = null;
  }
}
