/*
 * Assigns BbsDetailActivity's seven view fields (list, empty-state views, toolbar, title and
 * translucent overlay) from its layout and sets them back to null on unbind; no click listeners
 * are involved.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.appbar.AppBarLayout;

public class BbsDetailActivity_ViewBinding implements Unbinder {
  private BbsDetailActivity target;

  @UiThread
  public BbsDetailActivity_ViewBinding(BbsDetailActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BbsDetailActivity_ViewBinding(BbsDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required and throws when its id is absent, so a layout used with
    // BbsDetailActivity must contain all seven ids with matching view types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", AppBarLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.halfTranslucent = Utils.findRequiredViewAsType(source, R.id.half_translucent, "field 'halfTranslucent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BbsDetailActivity target = this.target;
    // unbind is valid once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnNoData = null;
    target.mainToolbar = null;
    target.txtTitle = null;
    target.layoutEmpty = null;
    target.imgEmpty = null;
    target.halfTranslucent = null;
  }
}
