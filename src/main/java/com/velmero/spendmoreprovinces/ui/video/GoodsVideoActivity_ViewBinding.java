/*
 * Binds GoodsVideoActivity's recyclerView field to the view with the matching id and sets it back
 * to null on unbind. The one-argument constructor searches from the window's decor view, and the
 * lookup throws if the view is missing or has the wrong type.
 */
package com.velmero.spendmoreprovinces.ui.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class GoodsVideoActivity_ViewBinding implements Unbinder {
  private GoodsVideoActivity target;

  @UiThread
  public GoodsVideoActivity_ViewBinding(GoodsVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsVideoActivity_ViewBinding(GoodsVideoActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsVideoActivity target = this.target;
    // Unbind is allowed only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
