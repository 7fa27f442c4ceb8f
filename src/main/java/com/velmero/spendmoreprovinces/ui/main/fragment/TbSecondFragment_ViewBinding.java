/*
 * Connects TbSecondFragment to its layout: it looks up the refresh layout, the goods list and the
 * two floating buttons by view ID and stores them in the fragment's fields. It also sends clicks
 * on those buttons to the fragment's handlers. The two View fields keep the clicked views so
 * unbind can detach their listeners and clear all references.
 */
package com.velmero.spendmoreprovinces.ui.main.fragment;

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

public class TbSecondFragment_ViewBinding implements Unbinder {
  private TbSecondFragment target;

  private View view2131231264;

  private View view2131231217;

  @UiThread
  public TbSecondFragment_ViewBinding(final TbSecondFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.buttomGoods = Utils.findRequiredViewAsType(source, R.id.buttom_goods, "field 'buttomGoods'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.goto_top, "field 'gotoTop' and method 'onGoToTopClick'");
    target.gotoTop = Utils.castView(view, R.id.goto_top, "field 'gotoTop'", ImageView.class);
    view2131231264 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToTopClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.foot_step, "field 'footStep' and method 'onFootStepClick'");
    target.footStep = Utils.castView(view, R.id.foot_step, "field 'footStep'", ImageView.class);
    view2131231217 = view;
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
    TbSecondFragment target = this.target;
    // Unbinding is one-shot: target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.buttomGoods = null;
    target.gotoTop = null;
    target.footStep = null;

    view2131231264.setOnClickListener(null);
    view2131231264 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
  }
}
