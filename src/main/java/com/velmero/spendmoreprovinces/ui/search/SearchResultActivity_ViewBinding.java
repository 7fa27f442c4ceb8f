/*
 * Connects a SearchResultActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and attaches debounced click listeners that call onSearchClick,
 * onDeleteClick and onBackClick; unbind reverses all of it. The three View fields hold the
 * clickable views so that their listeners can be removed later.
 */
package com.velmero.spendmoreprovinces.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View view7f080100;

  private View view7f0800e2;

  private View view7f0800d5;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent; the AsType form also checks the
    // view's class.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The search button is both stored in btnSearch and given a listener, so the lookup and the
    // cast are done as separate steps.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onSearchClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    view7f080100 = view;
    // The debouncing listener drops clicks that follow too closely on an accepted one, so a quick
    // double tap calls onSearchClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onDeleteClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    view7f0800e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    // The back button has no field; it is kept only in view7f0800d5 so that unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
    view7f0800d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.btnSearch = null;
    target.btnDelete = null;
    target.top = null;

    // Clearing the listeners drops the anonymous classes that reference the activity through
    // target.
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
    view7f0800d5.setOnClickListener(null);
    view7f0800d5 = null;
  }
}
