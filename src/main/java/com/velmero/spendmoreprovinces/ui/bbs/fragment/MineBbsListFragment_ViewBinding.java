/*
 * Wires MineBbsListFragment's views from a root view: the constructor looks up the recycler view,
 * empty image, no-data button and empty layout by id and stores them in the fragment's fields.
 * Button clicks go through a debouncing listener to onClick. unbind reverses this once, clearing
 * the fields and the listener, and a second call throws.
 */
package com.velmero.spendmoreprovinces.ui.bbs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class MineBbsListFragment_ViewBinding implements Unbinder {
  private MineBbsListFragment target;

  /**
   * Holds the button so unbind can remove its click listener.
   */
  private View view7f0800f3;

  @UiThread
  public MineBbsListFragment_ViewBinding(final MineBbsListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    View view;
    // This required lookup throws an exception naming the field and method if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.btn_no_data, "field 'btnNoData' and method 'onClick'");
    target.btnNoData = Utils.castView(view, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBbsListFragment target = this.target;
    // A null target marks the binding as already cleared, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.layoutEmpty = null;

    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
  }
}
