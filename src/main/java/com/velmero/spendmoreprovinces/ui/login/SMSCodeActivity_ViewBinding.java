/*
 * Binds the phone text, code field and the resend and commit buttons of an SMSCodeActivity by id.
 * Clicks on the buttons go to onResendClick and onCommitClick through debouncing listeners. Each
 * button is looked up once and used twice, cast into the activity's field and given its listener.
 * unbind nulls the four fields and removes both listeners, and a second call throws.
 */
package com.velmero.spendmoreprovinces.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class SMSCodeActivity_ViewBinding implements Unbinder {
  private SMSCodeActivity target;

  private View btnResendView;
  private View btnCommitView;

  @UiThread
  public SMSCodeActivity_ViewBinding(SMSCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSCodeActivity_ViewBinding(final SMSCodeActivity target, View source) {
    this.target = target;

    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_resend, "field 'btnResend' and method 'onResendClick'");
    // castView checks the type of the view already found, so one lookup serves both the field and
    // the click binding. A mismatched type throws, naming the field.
    target.btnResend = Utils.castView(view, R.id.btn_resend, "field 'btnResend'", TextView.class);
    // Kept here so unbind can still reach the button after the activity's btnResend field has been
    // nulled.
    btnResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommitClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSCodeActivity target = this.target;
    // target is nulled right after this check, so only the first unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPhone = null;
    target.edtCode = null;
    target.btnResend = null;
    target.btnCommit = null;

    // Listeners are removed through the kept references, because the activity's fields were nulled
    // just above.
    btnResendView.setOnClickListener(null);
    btnResendView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
