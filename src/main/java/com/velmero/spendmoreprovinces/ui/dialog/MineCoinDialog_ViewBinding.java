/*
 * Connects MineCoinDialog's annotated fields and its onClick method to the views of the dialog
 * window, and undoes that in unbind. The one-argument constructor resolves the dialog's decor view
 * and delegates to the two-argument one. Each clickable view is kept in a field so unbind can
 * later remove its listener.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class MineCoinDialog_ViewBinding implements Unbinder {
  private MineCoinDialog target;

  private View view7f080149;

  private View view7f080612;

  private View view7f080201;

  @UiThread
  public MineCoinDialog_ViewBinding(MineCoinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCoinDialog_ViewBinding(final MineCoinDialog target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has another type, so the
    // layout must contain every one of these ids.
    target.bac = Utils.findRequiredViewAsType(source, R.id.bac, "field 'bac'", ImageView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    // cloose both fills a field and forwards clicks, so the same View is cast for the field and
    // stored for unbinding.
    view = Utils.findRequiredView(source, R.id.cloose, "field 'cloose' and method 'onClick'");
    target.cloose = Utils.castView(view, R.id.cloose, "field 'cloose'", ImageView.class);
    view7f080149 = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.visit, "field 'visit' and method 'onClick'");
    target.visit = Utils.castView(view, R.id.visit, "field 'visit'", TextView.class);
    view7f080612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // get_more only gets a listener; the dialog has no field for it.
    view = Utils.findRequiredView(source, R.id.get_more, "method 'onClick'");
    view7f080201 = view;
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
    MineCoinDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bac = null;
    target.prompt = null;
    target.cloose = null;
    target.visit = null;

    // Removing the listeners means the views no longer hold the dialog through these inner
    // classes.
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f080612.setOnClickListener(null);
    view7f080612 = null;
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
  }
}
