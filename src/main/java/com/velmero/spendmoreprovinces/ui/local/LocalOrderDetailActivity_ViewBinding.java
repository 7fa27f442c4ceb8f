/*
 * Attaches LocalOrderDetailActivity's view fields to views in its layout and sends clicks on five
 * views to the activity's onBtnClick. The constructor looks up each view by id and assigns it to
 * the activity. Each clickable view is also kept in its own field here, so unbind can detach its
 * listener later. unbind nulls the activity's view fields and removes the listeners. It may run
 * only once.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;

public class LocalOrderDetailActivity_ViewBinding implements Unbinder {
  private LocalOrderDetailActivity target;

  /**
   * Each of the five view fields below holds one clickable view, kept only so unbind can remove
   * its listener.
   */
  private View view2131296393;

  private View view2131296397;

  private View view2131296549;

  private View view2131296309;

  private View view2131296328;

  @UiThread
  public LocalOrderDetailActivity_ViewBinding(LocalOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocalOrderDetailActivity_ViewBinding(final LocalOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view is not the
    // given class; the quoted text only names the field in that error message.
    target.buttom = Utils.findRequiredViewAsType(source, R.id.buttom, "field 'buttom'", LinearLayout.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", CustomRoundAngleImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.buyCount = Utils.findRequiredViewAsType(source, R.id.buy_count, "field 'buyCount'", TextView.class);
    target.orderMark = Utils.findRequiredViewAsType(source, R.id.order_mark, "field 'orderMark'", TextView.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    // The view is looked up once and then serves both as the activity field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.link, "field 'link' and method 'onBtnClick'");
    target.link = Utils.castView(view, R.id.link, "field 'link'", TextView.class);
    view2131296393 = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap does not run onBtnClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which must tell the buttons apart by the view
        // passed in.
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delivery, "field 'delivery' and method 'onBtnClick'");
    target.delivery = Utils.castView(view, R.id.delivery, "field 'delivery'", TextView.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logistics, "field 'logistics' and method 'onBtnClick'");
    target.logistics = Utils.castView(view, R.id.logistics, "field 'logistics'", TextView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // copy_address and copy_order have no activity field; they are bound only for their click
    // handler.
    view = Utils.findRequiredView(source, R.id.copy_address, "method 'onBtnClick'");
    view2131296309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_order, "method 'onBtnClick'");
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalOrderDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a second call hits the check above.
    this.target = null;

    target.buttom = null;
    target.stateImg = null;
    target.stateTxt = null;
    target.prompt = null;
    target.receiveName = null;
    target.address = null;
    target.goodsPic = null;
    target.goodsName = null;
    target.oldPrice = null;
    target.price = null;
    target.buyCount = null;
    target.orderMark = null;
    target.orderSn = null;
    target.orderTime = null;
    target.link = null;
    target.delivery = null;
    target.logistics = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer hold it.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
  }
}
