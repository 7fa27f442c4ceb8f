/*
 * Connects InviteCodeActivity to its layout. It looks up the code field, login button, close icon
 * and delete button by id into the activity's fields, and attaches debounced click listeners for
 * login, delete and scan. unbind undoes this once: it nulls those fields and removes the
 * listeners. A second call throws IllegalStateException.
 */
package com.velmero.spendmoreprovinces.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private InviteCodeActivity target;

  /**
   * Views kept only so that unbind can remove their click listeners.
   */
  private View loginButtonView;

  private View deleteButtonView;

  private View scanButtonView;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(final InviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field if the id is absent or the view has the wrong type.
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    loginButtonView = view;
    // Drops rapid repeated clicks and forwards the rest to onLoginClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    target.btnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right_1, "field 'btnRight1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The scan view gets only a listener and no field in the activity.
    view = Utils.findRequiredView(source, R.id.scan_qr, "method 'onScanClick'");
    scanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCode = null;
    target.btnLogin = null;
    target.btnRight1 = null;
    target.btnDelete = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    scanButtonView.setOnClickListener(null);
    scanButtonView = null;
  }
}
