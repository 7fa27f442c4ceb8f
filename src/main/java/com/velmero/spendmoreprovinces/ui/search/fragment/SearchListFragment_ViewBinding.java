/*
 * Binds a SearchListFragment's view fields to views looked up by id in a given root view, and
 * routes clicks on the four sort rows to the fragment's onSortClick. The constructor fills the
 * fields and keeps each sort row in its own field here, so unbind can later remove the listener it
 * set. unbind clears the fragment's view fields and those listeners, and can run only once,
 * because the cleared target marks the binding as spent. All four rows share one handler, which
 * tells them apart by the View passed in.
 */
package com.velmero.spendmoreprovinces.ui.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchListFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is nulled first in unbind, so a second unbind call finds it null and
   * throws.
   */
  private SearchListFragment target;

  /**
   * Holds the exact view that received a click listener, so unbind can detach it even after the
   * fragment's own field has been cleared.
   */
  private View layoutSort1ClickView;

  private View layoutSort2ClickView;

  private View layoutSort3ClickView;

  private View layoutSort4ClickView;

  @UiThread
  public SearchListFragment_ViewBinding(final SearchListFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookup fails with an exception naming the quoted field when the id is
    // absent, so a layout without this view fails here at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.txtSort1 = Utils.findRequiredViewAsType(source, R.id.txt_sort1, "field 'txtSort1'", TextView.class);
    View view;
    // Looked up untyped first because the same view is both cast into the fragment's field and
    // given a listener. The description names both uses for any error message.
    view = Utils.findRequiredView(source, R.id.layout_sort1, "field 'layoutSort1' and method 'onSortClick'");
    target.layoutSort1 = Utils.castView(view, R.id.layout_sort1, "field 'layoutSort1'", LinearLayout.class);
    layoutSort1ClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and forwards the rest to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.txtSort2 = Utils.findRequiredViewAsType(source, R.id.txt_sort2, "field 'txtSort2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sort2, "field 'layoutSort2' and method 'onSortClick'");
    target.layoutSort2 = Utils.castView(view, R.id.layout_sort2, "field 'layoutSort2'", LinearLayout.class);
    layoutSort2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.txtSort3 = Utils.findRequiredViewAsType(source, R.id.txt_sort3, "field 'txtSort3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sort3, "field 'layoutSort3' and method 'onSortClick'");
    target.layoutSort3 = Utils.castView(view, R.id.layout_sort3, "field 'layoutSort3'", LinearLayout.class);
    layoutSort3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.txtSort4 = Utils.findRequiredViewAsType(source, R.id.txt_sort4, "field 'txtSort4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sort4, "field 'layoutSort4' and method 'onSortClick'");
    target.layoutSort4 = Utils.castView(view, R.id.layout_sort4, "field 'layoutSort4'", LinearLayout.class);
    layoutSort4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListFragment target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.layoutEmpty = null;
    target.txtSort1 = null;
    target.layoutSort1 = null;
    target.txtSort2 = null;
    target.layoutSort2 = null;
    target.txtSort3 = null;
    target.layoutSort3 = null;
    target.txtSort4 = null;
    target.layoutSort4 = null;
    target.refreshLayout = null;
    target.sort = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so the
    // views no longer keep it reachable.
    layoutSort1ClickView.setOnClickListener(null);
    layoutSort1ClickView = null;
    layoutSort2ClickView.setOnClickListener(null);
    layoutSort2ClickView = null;
    layoutSort3ClickView.setOnClickListener(null);
    layoutSort3ClickView = null;
    layoutSort4ClickView.setOnClickListener(null);
    layoutSort4ClickView = null;
  }
}
