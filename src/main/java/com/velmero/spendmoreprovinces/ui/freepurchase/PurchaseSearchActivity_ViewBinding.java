/*
 * Connects the search screen's layout to its activity. It looks up the search box and tab bar into
 * the activity's fields and sends taps on the back and search buttons to onBackClick and search.
 * It keeps those two buttons so unbind can detach their listeners and clear every reference.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

public class PurchaseSearchActivity_ViewBinding implements Unbinder {
  private PurchaseSearchActivity target;

  private View btnBackView;

  private View btnSearchView;

  /**
   * Uses the activity window's decor view as the root for every lookup below.
   */
  @UiThread
  public PurchaseSearchActivity_ViewBinding(PurchaseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSearchActivity_ViewBinding(final PurchaseSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the quoted field.
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    btnBackView = view;
    // The debouncing listener drops further taps until the current tap has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'search'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseSearchActivity target = this.target;
    // A second unbind call fails here because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tabLayout = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
