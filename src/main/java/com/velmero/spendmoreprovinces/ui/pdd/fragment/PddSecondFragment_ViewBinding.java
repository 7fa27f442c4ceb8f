/*
 * Connects PddSecondFragment's annotated fields to views found under the given root and sends
 * clicks on the back-to-top and footprint buttons to their handlers. unbind undoes all of this and
 * can run only once.
 */
package com.velmero.spendmoreprovinces.ui.pdd.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PddSecondFragment_ViewBinding implements Unbinder {
  private PddSecondFragment target;

  /**
   * Both button views are kept so unbind can detach their click listeners.
   */
  private View view7f0801f1;

  private View view7f080220;

  @UiThread
  public PddSecondFragment_ViewBinding(final PddSecondFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or of the wrong type, naming the field in
    // the message.
    target.buttomGoods = Utils.findRequiredViewAsType(source, R.id.buttom_goods, "field 'buttomGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.goto_top, "field 'gotoTop' and method 'onGoToTopClick'");
    target.gotoTop = Utils.castView(view, R.id.goto_top, "field 'gotoTop'", ImageView.class);
    view7f080220 = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.foot_step, "field 'footStep' and method 'onFootStepClick'");
    target.footStep = Utils.castView(view, R.id.foot_step, "field 'footStep'", ImageView.class);
    view7f0801f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFootStepClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PddSecondFragment target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttomGoods = null;
    target.refreshLayout = null;
    target.gotoTop = null;
    target.footStep = null;

    // Removing the listeners stops the views from keeping a reference to the fragment.
    view7f080220.setOnClickListener(null);
    view7f080220 = null;
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
  }
}
