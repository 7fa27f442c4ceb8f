/*
 * Connects SetPasswordActivity's view fields to its layout and forwards clicks. The constructor
 * looks up and casts each required view, stores it in the activity, and attaches debouncing
 * listeners that call onNextClick for the next button and onForgetClick for the forget button.
 * unbind, allowed once, clears those fields and removes both listeners.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.PayPwdEditText;

public class SetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, after which another unbind throws.
   */
  private SetPasswordActivity target;

  /**
   * Kept so unbind can still reach the clickable views after the activity's fields have been set
   * to null.
   */
  private View btnNextView;
  private View btnForgetView;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    // Throws if the view is absent or is not a PayPwdEditText.
    target.edtPass = Utils.findRequiredViewAsType(source, R.id.edt_pass, "field 'edtPass'", PayPwdEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "field 'btnForget' and method 'onForgetClick'");
    target.btnForget = Utils.castView(view, R.id.btn_forget, "field 'btnForget'", TextView.class);
    btnForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPasswordActivity target = this.target;
    // A second call fails here, before any fields are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInfo = null;
    target.edtPass = null;
    target.btnNext = null;
    target.btnForget = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnForgetView.setOnClickListener(null);
    btnForgetView = null;
  }
}
