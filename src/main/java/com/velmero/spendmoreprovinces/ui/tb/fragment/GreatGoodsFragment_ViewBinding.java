/*
 * Connects a GreatGoodsFragment's root view to its list, empty-state image, empty-state button and
 * empty-state layout fields, and sends clicks on the button to onBtnClick. The button view is also
 * kept here so unbind can detach its listener. unbind clears all four fields and may run only
 * once.
 */
package com.velmero.spendmoreprovinces.ui.tb.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.ListViewForScrollView;

public class GreatGoodsFragment_ViewBinding implements Unbinder {
  private GreatGoodsFragment target;

  private View view2131231076;

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view has the
   * wrong type.
   */
  @UiThread
  public GreatGoodsFragment_ViewBinding(final GreatGoodsFragment target, View source) {
    this.target = target;

    View view;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListViewForScrollView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_no_data, "field 'btnNoData' and method 'onBtnClick'");
    target.btnNoData = Utils.castView(view, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GreatGoodsFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.layoutEmpty = null;

    // Detaching the listener removes the view's hold on the fragment through the anonymous
    // listener.
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
  }
}
