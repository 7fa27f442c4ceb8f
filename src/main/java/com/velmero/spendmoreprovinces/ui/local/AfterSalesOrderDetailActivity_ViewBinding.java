package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;

public class AfterSalesOrderDetailActivity_ViewBinding implements Unbinder {
  private AfterSalesOrderDetailActivity target;

  private View view2131231476;

  private View view2131231739;

  private View view2131230821;

  @UiThread
  public AfterSalesOrderDetailActivity_ViewBinding(AfterSalesOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterSalesOrderDetailActivity_ViewBinding(final AfterSalesOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", CustomRoundAngleImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.link, "field 'link' and method 'onBtnClick'");
    target.link = Utils.castView(view, R.id.link, "field 'link'", TextView.class);
    view2131231476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse, "field 'refuse' and method 'onBtnClick'");
    target.refuse = Utils.castView(view, R.id.refuse, "field 'refuse'", TextView.class);
    view2131231739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onBtnClick'");
    target.agree = Utils.castView(view, R.id.agree, "field 'agree'", TextView.class);
    view2131230821 = view;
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
    AfterSalesOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateTxt = null;
    target.prompt = null;
    target.goodsPic = null;
    target.goodsName = null;
    target.oldPrice = null;
    target.price = null;
    target.allMoney = null;
    target.reason = null;
    target.imageList = null;
    target.orderSn = null;
    target.orderTime = null;
    target.link = null;
    target.refuse = null;
    target.agree = null;

    view2131231476.setOnClickListener(null);
    view2131231476 = null;
    view2131231739.setOnClickListener(null);
    view2131231739 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
  }
}
