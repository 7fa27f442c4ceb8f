/*
 * Binds MyFootListActivity's list, refresh layout and empty-state views to its fields, and routes
 * taps on the empty-state button to onNoDataClick. unbind undoes both and may run only once.
 */
package com.velmero.spendmoreprovinces.ui.mine;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFootListActivity_ViewBinding implements Unbinder {
  private MyFootListActivity target;

  /**
   * Kept only so unbind can detach its listener; the activity has no field for this button.
   */
  private View btnNoDataView;

  @UiThread
  public MyFootListActivity_ViewBinding(MyFootListActivity target) {
    // The one-argument form searches the whole window, so it must run after the activity's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFootListActivity_ViewBinding(final MyFootListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type; the quoted text names
    // the member in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_no_data, "method 'onNoDataClick'");
    btnNoDataView = view;
    // Repeated taps are dropped until a reset posted to the main thread runs, so a double tap
    // navigates once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoDataClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFootListActivity target = this.target;
    // A second unbind fails with an exception instead of silently nulling views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
    target.imgEmpty = null;

    btnNoDataView.setOnClickListener(null);
    btnNoDataView = null;
  }
}
