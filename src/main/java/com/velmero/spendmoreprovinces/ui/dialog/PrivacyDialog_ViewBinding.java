/*
 * Binds PrivacyDialog's content, agree and disAgree fields to the views of its layout, and routes
 * taps on agree and disAgree to the dialog's onClick(View). unbind() clears the fields and
 * listeners and can run only once.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  private View view7f080065;

  private View view7f0801a0;

  @UiThread
  public PrivacyDialog_ViewBinding(PrivacyDialog target) {
    // Looks views up under the window's decor view, which needs the content view already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // Both clickable views forward the tapped view to the same onClick, which tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.agree, "field 'agree' and method 'onClick'");
    target.agree = Utils.castView(view, R.id.agree, "field 'agree'", TextView.class);
    view7f080065 = view;
    // The debouncing listener lets a quick double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disAgree, "field 'disAgree' and method 'onClick'");
    target.disAgree = Utils.castView(view, R.id.disAgree, "field 'disAgree'", TextView.class);
    view7f0801a0 = view;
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
    PrivacyDialog target = this.target;
    // A repeated unbind() fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.agree = null;
    target.disAgree = null;

    view7f080065.setOnClickListener(null);
    view7f080065 = null;
    view7f0801a0.setOnClickListener(null);
    view7f0801a0 = null;
  }
}
