/*
 * Fills a CashOutActivity's view fields with views looked up by id, and routes clicks to four
 * handlers. The tx1, tx5 and tx10 layouts go to onBtnClick. wechat_pay, ali_pay and change go to
 * onPayTypeClick. btn_cash_all goes to onCashAllClick and btn_cash_out to onCashClick. Each of the
 * eight clickable views is kept in a field here so unbind can remove its listener, and unbind also
 * nulls the activity's twenty-nine view fields. It throws if it is called a second time.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class CashOutActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the binding as cleared.
   */
  private CashOutActivity target;

  /**
   * One field per clickable view, eight in all, each released in unbind; they exist only so
   * listeners can be removed later.
   */
  private View tx1LayoutClick;

  private View tx5LayoutClick;

  private View tx10LayoutClick;

  private View wechatPayClick;

  private View aliPayClick;

  private View btnCashAllClick;

  private View btnCashOutClick;

  private View changeClick;

  @UiThread
  public CashOutActivity_ViewBinding(CashOutActivity target) {
    // The decor view is the search root, so views anywhere in the window are found; the activity
    // must already have its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashOutActivity_ViewBinding(final CashOutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and checks its type in one step. The quoted text names
    // the field in the exception thrown when the id is missing from the layout or the view has
    // another class.
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    target.tx1 = Utils.findRequiredViewAsType(source, R.id.tx1, "field 'tx1'", TextView.class);
    target.tx1Text = Utils.findRequiredViewAsType(source, R.id.tx1_text, "field 'tx1Text'", TextView.class);
    View view;
    // tx1_layout is both a field and a click source. It is found once as a View, cast to
    // RelativeLayout for the field, and the same instance is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tx1_layout, "field 'tx1Layout' and method 'onBtnClick'");
    target.tx1Layout = Utils.castView(view, R.id.tx1_layout, "field 'tx1Layout'", RelativeLayout.class);
    tx1LayoutClick = view;
    // The three tx layouts share onBtnClick, which receives the clicked view as p0 and has to tell
    // them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.tx5 = Utils.findRequiredViewAsType(source, R.id.tx5, "field 'tx5'", TextView.class);
    target.tx5Text = Utils.findRequiredViewAsType(source, R.id.tx5_text, "field 'tx5Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx5_layout, "field 'tx5Layout' and method 'onBtnClick'");
    target.tx5Layout = Utils.castView(view, R.id.tx5_layout, "field 'tx5Layout'", RelativeLayout.class);
    tx5LayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.tx10 = Utils.findRequiredViewAsType(source, R.id.tx10, "field 'tx10'", TextView.class);
    target.tx10Text = Utils.findRequiredViewAsType(source, R.id.tx10_text, "field 'tx10Text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx10_layout, "field 'tx10Layout' and method 'onBtnClick'");
    target.tx10Layout = Utils.castView(view, R.id.tx10_layout, "field 'tx10Layout'", RelativeLayout.class);
    tx10LayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
    target.wechatPayType = Utils.findRequiredViewAsType(source, R.id.wechat_pay_type, "field 'wechatPayType'", ImageView.class);
    // wechat_pay, ali_pay and change all call onPayTypeClick with the clicked view, so that one
    // handler must tell the three apart itself.
    view = Utils.findRequiredView(source, R.id.wechat_pay, "field 'wechatPay' and method 'onPayTypeClick'");
    target.wechatPay = Utils.castView(view, R.id.wechat_pay, "field 'wechatPay'", RelativeLayout.class);
    wechatPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayTypeClick(p0);
      }
    });
    target.aliPic = Utils.findRequiredViewAsType(source, R.id.ali_pic, "field 'aliPic'", ImageView.class);
    target.aliTxt = Utils.findRequiredViewAsType(source, R.id.ali_txt, "field 'aliTxt'", TextView.class);
    target.aliPayType = Utils.findRequiredViewAsType(source, R.id.ali_pay_type, "field 'aliPayType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ali_pay, "field 'aliPay' and method 'onPayTypeClick'");
    target.aliPay = Utils.castView(view, R.id.ali_pay, "field 'aliPay'", RelativeLayout.class);
    aliPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayTypeClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.showAccount = Utils.findRequiredViewAsType(source, R.id.show_account, "field 'showAccount'", RelativeLayout.class);
    target.tx1Type = Utils.findRequiredViewAsType(source, R.id.tx1_type, "field 'tx1Type'", ImageView.class);
    target.tx5Type = Utils.findRequiredViewAsType(source, R.id.tx5_type, "field 'tx5Type'", ImageView.class);
    target.tx10Type = Utils.findRequiredViewAsType(source, R.id.tx10_type, "field 'tx10Type'", ImageView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    // btn_cash_all and btn_cash_out each get a handler of their own, unlike the shared pay-type
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_cash_all, "field 'btnCashAll' and method 'onCashAllClick'");
    target.btnCashAll = Utils.castView(view, R.id.btn_cash_all, "field 'btnCashAll'", TextView.class);
    btnCashAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCashAllClick(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edtAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cash_out, "field 'btnCashOut' and method 'onCashClick'");
    target.btnCashOut = Utils.castView(view, R.id.btn_cash_out, "field 'btnCashOut'", TextView.class);
    btnCashOutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCashClick(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linearLayout'", LinearLayout.class);
    // change is a TextView but triggers the same onPayTypeClick handler as the two pay layouts.
    view = Utils.findRequiredView(source, R.id.change, "field 'change' and method 'onPayTypeClick'");
    target.change = Utils.castView(view, R.id.change, "field 'change'", TextView.class);
    changeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayTypeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashOutActivity target = this.target;
    // A second unbind throws here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these fields, including a late click
    // handler, gets null.
    target.txtBalance = null;
    target.tx1 = null;
    target.tx1Text = null;
    target.tx1Layout = null;
    target.tx5 = null;
    target.tx5Text = null;
    target.tx5Layout = null;
    target.tx10 = null;
    target.tx10Text = null;
    target.tx10Layout = null;
    target.min = null;
    target.wechatPayType = null;
    target.wechatPay = null;
    target.aliPic = null;
    target.aliTxt = null;
    target.aliPayType = null;
    target.aliPay = null;
    target.name = null;
    target.showAccount = null;
    target.tx1Type = null;
    target.tx5Type = null;
    target.tx10Type = null;
    target.edtMoney = null;
    target.btnCashAll = null;
    target.edtName = null;
    target.edtAccount = null;
    target.btnCashOut = null;
    target.linearLayout = null;
    target.change = null;

    // Each listener is detached before its reference is dropped, because the anonymous listeners
    // hold the activity.
    tx1LayoutClick.setOnClickListener(null);
    tx1LayoutClick = null;
    tx5LayoutClick.setOnClickListener(null);
    tx5LayoutClick = null;
    tx10LayoutClick.setOnClickListener(null);
    tx10LayoutClick = null;
    wechatPayClick.setOnClickListener(null);
    wechatPayClick = null;
    aliPayClick.setOnClickListener(null);
    aliPayClick = null;
    btnCashAllClick.setOnClickListener(null);
    btnCashAllClick = null;
    btnCashOutClick.setOnClickListener(null);
    btnCashOutClick = null;
    changeClick.setOnClickListener(null);
    changeClick = null;
  }
}
