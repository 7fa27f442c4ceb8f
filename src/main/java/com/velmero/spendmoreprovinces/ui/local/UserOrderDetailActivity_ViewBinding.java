/*
 * Binds UserOrderDetailActivity's fields to views found by id in its layout, and routes every
 * clickable view to the activity's single onBtnClick handler. The constructor does all lookups in
 * one pass. Most clickable views are both stored in a field and given a listener, while
 * goods_info, after_goods_info and o_pt_detail only get a listener. Each clickable view is also
 * kept in a private field here, so unbind can null the activity's fields, detach every listener
 * and mark the binding cleared. unbind may run only once.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;

public class UserOrderDetailActivity_ViewBinding implements Unbinder {
  private UserOrderDetailActivity target;

  /**
   * Each ...ClickView field holds a view whose listener must be detached in unbind; the activity's
   * own field for the same view is nulled separately.
   */
  private View thClickView;

  private View copyOrderClickView;

  private View linkClickView;

  private View buyAgainClickView;

  private View cancelOrderClickView;

  private View payClickView;

  private View logisticsClickView;

  private View confirmGoodsClickView;

  private View evaluationClickView;

  private View revokeClickView;

  private View goodsInfoClickView;

  private View afterGoodsInfoClickView;

  private View oPtDetailClickView;

  @UiThread
  public UserOrderDetailActivity_ViewBinding(UserOrderDetailActivity target) {
    // Searches the decor view, so setContentView must already have run on the activity, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderDetailActivity_ViewBinding(UserOrderDetailActivity target, View source) {
    // Stored before any lookup, because unbind reads it to detect a binding that was already
    // cleared.
    this.target = target;

    // Every lookup here is required: if the layout lacks an id, ButterKnife throws
    // IllegalStateException with the quoted description, and any fields assigned before that point
    // stay set on the activity.
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    target.receiveName = Utils.findRequiredViewAsType(source, R.id.receive_name, "field 'receiveName'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", CustomRoundAngleImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // One local is reused for each clickable view, because the view is needed both for the type
    // cast and for attaching the listener.
    View view;
    // The description names both the field and the method, so a missing R.id.th reports "field
    // 'th' and method 'onBtnClick'" in the exception.
    view = Utils.findRequiredView(source, R.id.th, "field 'th' and method 'onBtnClick'");
    // castView checks the found view against TextView and throws, naming the field, if the layout
    // declares a different class there.
    target.th = Utils.castView(view, R.id.th, "field 'th'", TextView.class);
    thClickView = view;
    // The debouncing listener drops a click that comes before the previous click's reset is
    // processed on the main thread, so two quick taps on different buttons here call onBtnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, so onBtnClick must tell the buttons apart by p0.getId(); every
        // listener in this constructor calls the same method.
        target.onBtnClick(p0);
      }
    });
    // Plain fields between clickable ones only get a typed lookup and no listener, so nothing
    // about them needs undoing in unbind beyond nulling the field.
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
    target.allNum = Utils.findRequiredViewAsType(source, R.id.all_num, "field 'allNum'", TextView.class);
    target.orderMark = Utils.findRequiredViewAsType(source, R.id.order_mark, "field 'orderMark'", TextView.class);
    target.orderSn = Utils.findRequiredViewAsType(source, R.id.order_sn, "field 'orderSn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_order, "field 'copyOrder' and method 'onBtnClick'");
    target.copyOrder = Utils.castView(view, R.id.copy_order, "field 'copyOrder'", TextView.class);
    copyOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.link, "field 'link' and method 'onBtnClick'");
    target.link = Utils.castView(view, R.id.link, "field 'link'", TextView.class);
    linkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.payType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'payType'", TextView.class);
    // Container fields are cast to LinearLayout, so changing the layout root of buttom to another
    // ViewGroup needs the field type changed too, or binding fails.
    target.buttom = Utils.findRequiredViewAsType(source, R.id.buttom, "field 'buttom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.buy_again, "field 'buyAgain' and method 'onBtnClick'");
    target.buyAgain = Utils.castView(view, R.id.buy_again, "field 'buyAgain'", TextView.class);
    buyAgainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder' and method 'onBtnClick'");
    target.cancelOrder = Utils.castView(view, R.id.cancel_order, "field 'cancelOrder'", TextView.class);
    cancelOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Example: tapping pay reaches onBtnClick with a view whose id is R.id.pay, the same path as
    // cancel_order or logistics, so the handler's switch decides which action runs.
    view = Utils.findRequiredView(source, R.id.pay, "field 'pay' and method 'onBtnClick'");
    target.pay = Utils.castView(view, R.id.pay, "field 'pay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logistics, "field 'logistics' and method 'onBtnClick'");
    target.logistics = Utils.castView(view, R.id.logistics, "field 'logistics'", TextView.class);
    logisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_goods, "field 'confirmGoods' and method 'onBtnClick'");
    target.confirmGoods = Utils.castView(view, R.id.confirm_goods, "field 'confirmGoods'", TextView.class);
    confirmGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluation, "field 'evaluation' and method 'onBtnClick'");
    target.evaluation = Utils.castView(view, R.id.evaluation, "field 'evaluation'", TextView.class);
    evaluationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", LinearLayout.class);
    // The after-prefixed views are required like the rest, so the layout must contain them even
    // when that part of the screen is not shown.
    target.afterGoodsPic = Utils.findRequiredViewAsType(source, R.id.after_goods_pic, "field 'afterGoodsPic'", CustomRoundAngleImageView.class);
    target.afterGoodsName = Utils.findRequiredViewAsType(source, R.id.after_goods_name, "field 'afterGoodsName'", TextView.class);
    target.afterPrice = Utils.findRequiredViewAsType(source, R.id.after_price, "field 'afterPrice'", TextView.class);
    target.serviceTypeTxt = Utils.findRequiredViewAsType(source, R.id.service_type_txt, "field 'serviceTypeTxt'", TextView.class);
    target.afterAllMoney = Utils.findRequiredViewAsType(source, R.id.after_all_money, "field 'afterAllMoney'", TextView.class);
    target.afterReason = Utils.findRequiredViewAsType(source, R.id.after_reason, "field 'afterReason'", TextView.class);
    // Only the RecyclerView is bound here; its adapter and layout manager are not set in this
    // class.
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.thType = Utils.findRequiredViewAsType(source, R.id.th_type, "field 'thType'", TextView.class);
    target.afterOrderSn = Utils.findRequiredViewAsType(source, R.id.after_order_sn, "field 'afterOrderSn'", TextView.class);
    target.afterOrderTime = Utils.findRequiredViewAsType(source, R.id.after_order_time, "field 'afterOrderTime'", TextView.class);
    target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", LinearLayout.class);
    // Revoke is the last view that is both stored in a field and given a listener; the three after
    // it are listener-only.
    view = Utils.findRequiredView(source, R.id.revoke, "field 'revoke' and method 'onBtnClick'");
    target.revoke = Utils.castView(view, R.id.revoke, "field 'revoke'", TextView.class);
    revokeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The cast requires RoundImageView or a subclass in the layout; a plain ImageView with this id
    // throws during binding.
    target.oTzHead = Utils.findRequiredViewAsType(source, R.id.o_tz_head, "field 'oTzHead'", RoundImageView.class);
    target.oTyHead = Utils.findRequiredViewAsType(source, R.id.o_ty_head, "field 'oTyHead'", RoundImageView.class);
    target.oPtType = Utils.findRequiredViewAsType(source, R.id.o_pt_type, "field 'oPtType'", TextView.class);
    target.oPtXx = Utils.findRequiredViewAsType(source, R.id.o_pt_xx, "field 'oPtXx'", LinearLayout.class);
    // These RelativeLayout fields are looked up with the same required check, so renaming
    // qhhg_layout or tuan_layout in the XML breaks construction, not a later call.
    target.qhhgLayout = Utils.findRequiredViewAsType(source, R.id.qhhg_layout, "field 'qhhgLayout'", RelativeLayout.class);
    target.tuanLayout = Utils.findRequiredViewAsType(source, R.id.tuan_layout, "field 'tuanLayout'", RelativeLayout.class);
    target.tPrice = Utils.findRequiredViewAsType(source, R.id.t_price, "field 'tPrice'", TextView.class);
    target.jf = Utils.findRequiredViewAsType(source, R.id.jf, "field 'jf'", TextView.class);
    target.specifications = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'specifications'", TextView.class);
    target.tuanIcon = Utils.findRequiredViewAsType(source, R.id.tuan_icon, "field 'tuanIcon'", ImageView.class);
    target.tuanText = Utils.findRequiredViewAsType(source, R.id.tuan_txt, "field 'tuanText'", TextView.class);
    target.oYfTxt = Utils.findRequiredViewAsType(source, R.id.o_yf_txt, "field 'oYfTxt'", TextView.class);
    target.oYf = Utils.findRequiredViewAsType(source, R.id.o_yf, "field 'oYf'", RelativeLayout.class);
    target.oDkTxt = Utils.findRequiredViewAsType(source, R.id.o_dk_txt, "field 'oDkTxt'", TextView.class);
    target.oDk = Utils.findRequiredViewAsType(source, R.id.o_dk, "field 'oDk'", RelativeLayout.class);
    target.oQuanIcon1 = Utils.findRequiredViewAsType(source, R.id.o_quan_icon1, "field 'oQuanIcon1'", ImageView.class);
    target.quanIcon1 = Utils.findRequiredViewAsType(source, R.id.quan_icon1, "field 'quanIcon1'", ImageView.class);
    target.afterQhhgLayout = Utils.findRequiredViewAsType(source, R.id.after_qhhg_layout, "field 'afterQhhgLayout'", RelativeLayout.class);
    target.afterTuanLayout = Utils.findRequiredViewAsType(source, R.id.after_tuan_layout, "field 'afterTuanLayout'", RelativeLayout.class);
    target.afterTPrice = Utils.findRequiredViewAsType(source, R.id.after_t_price, "field 'afterTPrice'", TextView.class);
    target.afterJf = Utils.findRequiredViewAsType(source, R.id.after_jf, "field 'afterJf'", TextView.class);
    target.afterSpecifications = Utils.findRequiredViewAsType(source, R.id.after_specifications, "field 'afterSpecifications'", TextView.class);
    target.afterTuanIcon = Utils.findRequiredViewAsType(source, R.id.after_tuan_icon, "field 'afterTuanIcon'", ImageView.class);
    target.afterTuanText = Utils.findRequiredViewAsType(source, R.id.after_tuan_txt, "field 'afterTuanText'", TextView.class);
    // Only a listener is attached here and no field is assigned, so the view's type is never
    // checked and the activity can reach it only through the p0 passed to onBtnClick.
    view = Utils.findRequiredView(source, R.id.goods_info, "method 'onBtnClick'");
    goodsInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_goods_info, "method 'onBtnClick'");
    afterGoodsInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // o_pt_detail is the last lookup; reaching the end of the constructor means every required id
    // was found and cast.
    view = Utils.findRequiredView(source, R.id.o_pt_detail, "method 'onBtnClick'");
    oPtDetailClickView = view;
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
    UserOrderDetailActivity target = this.target;
    // A second call fails fast here, so callers must keep track of having unbound, usually by
    // calling it once when the activity is destroyed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used even though the fields are nulled
    // afterwards.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; any code touching them
    // after unbind gets null.
    target.stateImg = null;
    target.stateTxt = null;
    target.prompt = null;
    target.receiveName = null;
    target.address = null;
    target.goodsPic = null;
    target.goodsName = null;
    target.oldPrice = null;
    target.price = null;
    target.th = null;
    target.allMoney = null;
    target.allNum = null;
    target.orderMark = null;
    target.orderSn = null;
    target.copyOrder = null;
    target.orderTime = null;
    target.link = null;
    target.payType = null;
    target.buttom = null;
    target.buyAgain = null;
    target.cancelOrder = null;
    target.pay = null;
    target.logistics = null;
    target.confirmGoods = null;
    target.evaluation = null;
    target.linear = null;
    target.other = null;
    target.afterGoodsPic = null;
    target.afterGoodsName = null;
    target.afterPrice = null;
    target.serviceTypeTxt = null;
    target.afterAllMoney = null;
    target.afterReason = null;
    target.imageList = null;
    target.thType = null;
    target.afterOrderSn = null;
    target.afterOrderTime = null;
    target.after = null;
    target.revoke = null;
    target.oTzHead = null;
    target.oTyHead = null;
    target.oPtType = null;
    target.oPtXx = null;
    target.qhhgLayout = null;
    target.tuanLayout = null;
    target.tPrice = null;
    target.jf = null;
    target.specifications = null;
    target.tuanIcon = null;
    target.tuanText = null;
    target.oYfTxt = null;
    target.oYf = null;
    target.oDkTxt = null;
    target.oDk = null;
    target.oQuanIcon1 = null;
    target.quanIcon1 = null;
    target.afterQhhgLayout = null;
    target.afterTuanLayout = null;
    target.afterTPrice = null;
    target.afterJf = null;
    target.afterSpecifications = null;
    target.afterTuanIcon = null;
    target.afterTuanText = null;

    // Each listener captured the constructor's target parameter, not this.target, so nulling the
    // field above does not release the activity; detaching the listeners does.
    thClickView.setOnClickListener(null);
    thClickView = null;
    copyOrderClickView.setOnClickListener(null);
    copyOrderClickView = null;
    linkClickView.setOnClickListener(null);
    linkClickView = null;
    buyAgainClickView.setOnClickListener(null);
    buyAgainClickView = null;
    cancelOrderClickView.setOnClickListener(null);
    cancelOrderClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    logisticsClickView.setOnClickListener(null);
    logisticsClickView = null;
    confirmGoodsClickView.setOnClickListener(null);
    confirmGoodsClickView = null;
    evaluationClickView.setOnClickListener(null);
    evaluationClickView = null;
    revokeClickView.setOnClickListener(null);
    revokeClickView = null;
    // Listener-only views have no activity field to null, so detaching the listener and dropping
    // the kept reference is all unbind does for them.
    goodsInfoClickView.setOnClickListener(null);
    goodsInfoClickView = null;
    afterGoodsInfoClickView.setOnClickListener(null);
    afterGoodsInfoClickView = null;
    oPtDetailClickView.setOnClickListener(null);
    // With every kept view nulled, this binding holds no view or activity, and any later unbind
    // call throws at the null check above.
    oPtDetailClickView = null;
  }
}
