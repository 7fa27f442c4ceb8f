/*
 * Binds the views of an ExchangeIntegralDialog's layout into the dialog's fields and sends taps on
 * the all-charge, commit and cancel views to the dialog's onClick; unbind undoes both. The
 * one-argument constructor searches under the dialog window's decor view, and the two-argument one
 * does the lookups, each of which throws if the id is absent or the view has the wrong type. The
 * three views that carry listeners are remembered so unbind can detach them. unbind can run only
 * once, because a second call finds the target cleared and throws.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class ExchangeIntegralDialog_ViewBinding implements Unbinder {
  private ExchangeIntegralDialog target;

  /**
   * Held only so unbind can remove this view's click listener; commitListenerView and
   * cancelListenerView below serve the same purpose for their views.
   */
  private View allChargeListenerView;

  private View commitListenerView;

  private View cancelListenerView;

  @UiThread
  public ExchangeIntegralDialog_ViewBinding(ExchangeIntegralDialog target) {
    // Searches the whole dialog window, so the dialog's content view must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeIntegralDialog_ViewBinding(final ExchangeIntegralDialog target, View source) {
    this.target = target;

    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.allIntegral = Utils.findRequiredViewAsType(source, R.id.all_integral, "field 'allIntegral'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding; castView then checks its type for
    // the field.
    view = Utils.findRequiredView(source, R.id.all_charge, "field 'allCharge' and method 'onClick'");
    target.allCharge = Utils.castView(view, R.id.all_charge, "field 'allCharge'", TextView.class);
    allChargeListenerView = view;
    // The debouncing listener drops further taps that arrive before the current one has been
    // handled, so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reminder1 = Utils.findRequiredViewAsType(source, R.id.reminder1, "field 'reminder1'", LinearLayout.class);
    target.reminder2 = Utils.findRequiredViewAsType(source, R.id.reminder2, "field 'reminder2'", TextView.class);
    target.reminder3 = Utils.findRequiredViewAsType(source, R.id.reminder3, "field 'reminder3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeIntegralDialog target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a dialog this binding
    // no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.allIntegral = null;
    target.allCharge = null;
    target.reminder1 = null;
    target.reminder2 = null;
    target.reminder3 = null;
    target.commit = null;
    target.cancel = null;
    target.progress = null;

    // Detaching the listeners drops the anonymous classes' reference to the dialog, so the views
    // no longer keep it reachable.
    allChargeListenerView.setOnClickListener(null);
    allChargeListenerView = null;
    commitListenerView.setOnClickListener(null);
    commitListenerView = null;
    cancelListenerView.setOnClickListener(null);
    cancelListenerView = null;
  }
}
