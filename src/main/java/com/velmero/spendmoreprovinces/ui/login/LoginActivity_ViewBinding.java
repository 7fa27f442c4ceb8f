/*
 * Connects LoginActivity to its layout. It binds the agreement and policy text views into the
 * activity's fields and attaches debounced click listeners for agreement, policy, WeChat login and
 * phone login. unbind undoes this once: it nulls the two fields and removes all four listeners. A
 * second call throws IllegalStateException.
 */
package com.velmero.spendmoreprovinces.ui.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * The four views are kept only so unbind can remove their listeners.
   */
  private View agreementButtonView;

  private View policyButtonView;

  private View wechatLoginButtonView;

  private View phoneLoginButtonView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the id is absent or the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_agreement, "field 'btnAgreement' and method 'onAgreementClick'");
    target.btnAgreement = Utils.castView(view, R.id.btn_agreement, "field 'btnAgreement'", TextView.class);
    agreementButtonView = view;
    // Drops rapid repeated clicks and forwards the rest to onAgreementClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreementClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_policy, "field 'btnPolicy' and method 'onPolicyClick'");
    target.btnPolicy = Utils.castView(view, R.id.btn_policy, "field 'btnPolicy'", TextView.class);
    policyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPolicyClick(p0);
      }
    });
    // The WeChat and phone buttons get only listeners and no fields in the activity.
    view = Utils.findRequiredView(source, R.id.btn_wechat_login, "method 'onWeChatLoginClick'");
    wechatLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatLoginClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_login, "method 'onPhoneLoginClick'");
    phoneLoginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneLoginClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAgreement = null;
    target.btnPolicy = null;

    agreementButtonView.setOnClickListener(null);
    agreementButtonView = null;
    policyButtonView.setOnClickListener(null);
    policyButtonView = null;
    wechatLoginButtonView.setOnClickListener(null);
    wechatLoginButtonView = null;
    phoneLoginButtonView.setOnClickListener(null);
    phoneLoginButtonView = null;
  }
}
