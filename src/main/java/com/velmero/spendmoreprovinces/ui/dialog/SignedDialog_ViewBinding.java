/*
 * Binds the views of a SignedDialog's layout into its fields and sends clicks on the button and
 * cloose views to the dialog's single onClick method. The constructor looks up every view in the
 * source view and casts each one to its field's type. It also keeps the two clickable views so
 * that unbind can detach their listeners later. unbind may run only once: it clears the target's
 * fields and both listeners, and a second call throws.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class SignedDialog_ViewBinding implements Unbinder {
  private SignedDialog target;

  private View buttonView;

  private View clooseView;

  @UiThread
  public SignedDialog_ViewBinding(SignedDialog target) {
    // With no explicit source, views are searched in the dialog window's decor view, so the
    // dialog's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignedDialog_ViewBinding(final SignedDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amountTxt'", TextView.class);
    target.dayTxt = Utils.findRequiredViewAsType(source, R.id.day, "field 'dayTxt'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.detail, "field 'detail'", TextView.class);
    // The button view is looked up once as a plain View, then cast for the field, and kept in
    // buttonView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", TextView.class);
    buttonView = view;
    // Both listeners forward to the same target.onClick, so the dialog tells the two views apart
    // by the View argument it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cloose, "field 'cloose' and method 'onClick'");
    target.cloose = Utils.castView(view, R.id.cloose, "field 'cloose'", ImageView.class);
    clooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignedDialog target = this.target;
    // Because this.target is cleared before the fields, a repeated call fails on this check
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.amountTxt = null;
    target.dayTxt = null;
    target.detail = null;
    target.button = null;
    target.main = null;
    target.cloose = null;

    // The listeners are removed so that the two views no longer reach back to the dialog after
    // unbinding.
    buttonView.setOnClickListener(null);
    buttonView = null;
    clooseView.setOnClickListener(null);
    clooseView = null;
  }
}
