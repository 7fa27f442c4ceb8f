/*
 * Binds PassExchangeIntegralDialog's five view fields and three click handlers to the dialog
 * window, and clears them again in unbind. It matches the withdrawal dialog's binding plus the two
 * header TextViews, which the dialog retitles in onCreate. The one-argument constructor passes the
 * window's decor view, so setContentView must already have run.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.PayPwdEditText;

public class PassExchangeIntegralDialog_ViewBinding implements Unbinder {
  private PassExchangeIntegralDialog target;

  private View view7f0802c8;

  private View view7f0800e0;

  private View view7f0800e5;

  @UiThread
  public PassExchangeIntegralDialog_ViewBinding(PassExchangeIntegralDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassExchangeIntegralDialog_ViewBinding(final PassExchangeIntegralDialog target,
      View source) {
    this.target = target;

    View view;
    // title and title1 must exist in the shared password layout. A missing id makes this throw,
    // and onCreate fails.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.txtMoney = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'txtMoney'", TextView.class);
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edtPass'", PayPwdEditText.class);
    // The overlay's View is found once, cast into layoutProgress and kept in view7f0802c8 so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_progress, "field 'layoutProgress' and method 'onProgressClick'");
    target.layoutProgress = Utils.castView(view, R.id.layout_progress, "field 'layoutProgress'", RelativeLayout.class);
    view7f0802c8 = view;
    // Debounced: a click arriving right after another is dropped, so a handler runs once for a
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProgressClick();
      }
    });
    // btn_close and btn_forget are click targets only. Their Views are stored solely so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClick'");
    view7f0800e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "method 'onForgetClick'");
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PassExchangeIntegralDialog target = this.target;
    // Guards against a second unbind. target is set to null before any field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.title1 = null;
    target.txtMoney = null;
    target.edtPass = null;
    target.layoutProgress = null;

    // Removing the listeners drops the inner-class references back to the dialog.
    view7f0802c8.setOnClickListener(null);
    view7f0802c8 = null;
    view7f0800e0.setOnClickListener(null);
    view7f0800e0 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
  }
}
