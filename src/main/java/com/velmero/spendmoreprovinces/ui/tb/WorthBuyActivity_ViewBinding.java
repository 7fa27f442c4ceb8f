/*
 * Binds WorthBuyActivity's goodsList to the RecyclerView with id goods_list. The one-argument
 * constructor searches the activity window's decor view, and unbind clears the field and rejects a
 * second call.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class WorthBuyActivity_ViewBinding implements Unbinder {
  private WorthBuyActivity target;

  @UiThread
  public WorthBuyActivity_ViewBinding(WorthBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorthBuyActivity_ViewBinding(WorthBuyActivity target, View source) {
    this.target = target;

    // Fails if the view is missing or is not a RecyclerView.
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorthBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsList = null;
  }
}
