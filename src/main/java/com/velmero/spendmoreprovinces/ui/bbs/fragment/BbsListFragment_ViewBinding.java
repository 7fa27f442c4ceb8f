/*
 * Binds a BbsListFragment's views into the fragment's fields and attaches its click handlers, then
 * reverses both in unbind. The constructor looks up each id under source and casts it to the
 * field's type; a missing id or a wrong type makes the lookup throw, with the quoted description
 * in the message. Three clickable views are also kept in this object's own fields, because unbind
 * nulls the fragment's fields before it detaches their listeners. Build it once with the inflated
 * root, and call unbind at most once.
 */
package com.velmero.spendmoreprovinces.ui.bbs.fragment;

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

public class BbsListFragment_ViewBinding implements Unbinder {
  private BbsListFragment target;

  /**
   * Holds the same view as target.btnNoData so its listener can still be removed after unbind
   * nulls the fragment field.
   */
  private View btnNoDataView;

  private View addressView;

  private View releaseView;

  @UiThread
  public BbsListFragment_ViewBinding(final BbsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    View view;
    // The description lists every member fed by this view and only appears in the exception thrown
    // when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.btn_no_data, "field 'btnNoData', method 'onClick', and method 'onAddressClick'");
    target.btnNoData = Utils.castView(view, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    btnNoDataView = view;
    // One click runs two fragment methods in a fixed order: onClick first, then onAddressClick
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
        target.onAddressClick(p0);
      }
    });
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Clicks on the address view reach onAddressClick, the same method that btn_no_data clicks
    // also reach.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onAddressClick'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onReleaseClick'");
    target.release = Utils.castView(view, R.id.release, "field 'release'", ImageView.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReleaseClick();
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsListFragment target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.layoutEmpty = null;
    target.refreshLayout = null;
    target.address = null;
    target.release = null;
    target.top = null;
    target.topLayout = null;

    // Removing the listeners drops the anonymous listeners, each of which holds the fragment
    // through the captured target.
    btnNoDataView.setOnClickListener(null);
    btnNoDataView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
