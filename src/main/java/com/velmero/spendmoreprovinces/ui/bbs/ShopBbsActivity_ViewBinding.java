/*
 * Looks up ShopBbsActivity's recycler view, refresh layout, empty-state container and empty image
 * by id and clears them on unbind. Each lookup throws if its id is missing or the view has another
 * type, so the layout must contain all four. unbind works once; a second call throws.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopBbsActivity_ViewBinding implements Unbinder {
  private ShopBbsActivity target;

  @UiThread
  public ShopBbsActivity_ViewBinding(ShopBbsActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBbsActivity_ViewBinding(ShopBbsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopBbsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
    target.imgEmpty = null;
  }
}
