/*
 * Binds and later clears the five view fields of ZyjpGoodsFragment against an inflated layout
 * root. The constructor finds each id under source and casts it to the field's type. unbind
 * forgets the target and nulls the same fields, so a binding can be cleared only once.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class ZyjpGoodsFragment_ViewBinding implements Unbinder {
  private ZyjpGoodsFragment target;

  @UiThread
  public ZyjpGoodsFragment_ViewBinding(ZyjpGoodsFragment target, View source) {
    this.target = target;

    // A missing id under source, or a view of another type, raises an exception whose message
    // names the field, so the layout must supply all five widgets.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZyjpGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsList = null;
    target.container = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.layoutEmpty = null;
  }
}
