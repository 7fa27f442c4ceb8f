/*
 * Connects FansFragment's annotated fields to views found by ID in the given root, and routes
 * clicks on the all, level, time and empty-state buttons to the fragment's onClick. Each lookup
 * throws when a required view is missing or has the wrong type. unbind reverses all of this and
 * may run only once.
 */
package com.velmero.spendmoreprovinces.ui.mine.fragment;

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

public class FansFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FansFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view7f0800f3;

  private View view7f080084;

  private View view7f0801a5;

  private View view7f0804d8;

  @UiThread
  public FansFragment_ViewBinding(final FansFragment target, View source) {
    this.target = target;

    View view;
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    // Views with a click handler are looked up first and then cast, so the same view can be stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_no_data, "field 'btnNoData' and method 'onClick'");
    target.btnNoData = Utils.castView(view, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    view7f0800f3 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", TextView.class);
    view7f080084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.djsx, "field 'djsx' and method 'onClick'");
    target.djsx = Utils.castView(view, R.id.djsx, "field 'djsx'", TextView.class);
    view7f0801a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    view7f0804d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansFragment target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.recyclerView = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.all = null;
    target.djsx = null;
    target.time = null;
    target.sort = null;

    // Removing the listeners stops these views from holding a reference to the fragment after
    // unbind.
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f080084.setOnClickListener(null);
    view7f080084 = null;
    view7f0801a5.setOnClickListener(null);
    view7f0801a5 = null;
    view7f0804d8.setOnClickListener(null);
    view7f0804d8 = null;
  }
}
