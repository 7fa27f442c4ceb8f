/*
 * Wires ExpressActivity's seven annotated view fields to views in its layout. It routes clicks on
 * the copy view to onBtnClick, which takes no argument, so the clicked view is dropped. unbind
 * reverses all of this: it nulls each field, removes the copy view's listener and drops the stored
 * view, so the activity must not touch those fields afterwards. Lookups use
 * findRequiredViewAsType, which fails when an id is missing from the layout or the view has a
 * different type.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.ListViewForScrollView;

public class ExpressActivity_ViewBinding implements Unbinder {
  private ExpressActivity target;

  private View copyView;

  @UiThread
  public ExpressActivity_ViewBinding(ExpressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressActivity_ViewBinding(final ExpressActivity target, View source) {
    this.target = target;

    View view;
    target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
    target.expressNo = Utils.findRequiredViewAsType(source, R.id.express_no, "field 'expressNo'", TextView.class);
    target.orderNo = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    // list is bound as the project's ListViewForScrollView widget, so the layout must declare that
    // class rather than a plain ListView.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.copy, "method 'onBtnClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressActivity target = this.target;
    // target doubles as the "still bound" flag; clearing it first makes any second unbind call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.company = null;
    target.expressNo = null;
    target.orderNo = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.layoutEmpty = null;
    target.list = null;

    copyView.setOnClickListener(null);
    copyView = null;
  }
}
