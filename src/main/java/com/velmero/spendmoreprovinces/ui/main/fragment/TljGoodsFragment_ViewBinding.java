/*
 * Wires TljGoodsFragment's view fields to the widgets of an inflated layout, and later clears them
 * again. The constructor looks up each id under the given source view and casts the result to the
 * field's type. unbind forgets the target and nulls the same six fields, so a binding can be
 * cleared only once.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class TljGoodsFragment_ViewBinding implements Unbinder {
  private TljGoodsFragment target;

  @UiThread
  public TljGoodsFragment_ViewBinding(TljGoodsFragment target, View source) {
    // The target is kept so that unbind can null its fields later, and it also marks whether
    // unbinding has already happened.
    this.target = target;

    // A missing id under source, or a view of another type, raises an exception whose message
    // names the field, so the layout must supply all six widgets.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", HorizontalScrollView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TljGoodsFragment target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsList = null;
    target.container = null;
    target.scrollView = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.layoutEmpty = null;
  }
}
