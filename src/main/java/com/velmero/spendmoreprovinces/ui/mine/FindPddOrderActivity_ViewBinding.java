/*
 * Binds a FindPddOrderActivity's views to its fields and sends clicks on five of them to its
 * handler methods, then undoes all of it in unbind. The constructor looks up each view in the
 * source tree, casts it and stores it in the target. Each clickable view is also kept in a private
 * field so unbind can detach its listener. unbind clears the target's fields and listeners, and it
 * may run only once.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class FindPddOrderActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fields it clears. unbind sets it to null to mark the binding as
   * finished.
   */
  private FindPddOrderActivity target;

  /**
   * Holds the delete view so unbind can remove its click listener. The next four fields do the
   * same for the other clickable views.
   */
  private View view7f080183;

  private View view7f080397;

  private View view7f080105;

  private View view7f0800e4;

  private View view7f0800d2;

  @UiThread
  public FindPddOrderActivity_ViewBinding(FindPddOrderActivity target) {
    // Uses the window's decor view as the root, so every view looked up below must be part of the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPddOrderActivity_ViewBinding(final FindPddOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type. The
    // quoted text only names the field in that error.
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", EditText.class);
    // The view is fetched uncast first so that the same reference can be cast into the field and
    // also be given a listener.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onDeleteClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view7f080183 = view;
    // ButterKnife's debouncing listener drops clicks that arrive together, so a fast double tap
    // runs onDeleteClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
    // order_type and btn_agin both call onBtnClick, so that handler must tell them apart from the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.order_type, "field 'orderType' and method 'onBtnClick'");
    target.orderType = Utils.castView(view, R.id.order_type, "field 'orderType'", TextView.class);
    view7f080397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_found, "field 'btnStartFound' and method 'onSearchClick'");
    target.btnStartFound = Utils.castView(view, R.id.btn_start_found, "field 'btnStartFound'", TextView.class);
    view7f080105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", ScrollView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.goods_title, "field 'txtTitle'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_find_order, "field 'btnFindOrder' and method 'onFindOrderClick'");
    target.btnFindOrder = Utils.castView(view, R.id.btn_find_order, "field 'btnFindOrder'", TextView.class);
    view7f0800e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindOrderClick(p0);
      }
    });
    target.layoutResult = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'layoutResult'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_agin, "field 'btnAgin' and method 'onBtnClick'");
    target.btnAgin = Utils.castView(view, R.id.btn_agin, "field 'btnAgin'", TextView.class);
    view7f0800d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.noResult = Utils.findRequiredViewAsType(source, R.id.no_result, "field 'noResult'", LinearLayout.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPddOrderActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails fast even if this one is
    // interrupted.
    this.target = null;

    target.orderSn = null;
    target.delete = null;
    target.orderType = null;
    target.btnStartFound = null;
    target.step1 = null;
    target.imgCover = null;
    target.txtTitle = null;
    target.txtScore = null;
    target.txtMoney = null;
    target.txtTime = null;
    target.btnFindOrder = null;
    target.layoutResult = null;
    target.btnAgin = null;
    target.noResult = null;
    target.step2 = null;

    // The anonymous listeners hold the target, so detaching them stops the views from keeping the
    // activity reachable.
    view7f080183.setOnClickListener(null);
    view7f080183 = null;
    view7f080397.setOnClickListener(null);
    view7f080397 = null;
    view7f080105.setOnClickListener(null);
    view7f080105 = null;
    view7f0800e4.setOnClickListener(null);
    view7f0800e4 = null;
    view7f0800d2.setOnClickListener(null);
    view7f0800d2 = null;
  }
}
