/*
 * Assigns the image, sort and balance views of a TuHaoTopTenDialog's layout to its fields, and
 * throws if any view is missing or has the wrong type. unbind clears those fields again. No
 * listeners are attached here, because the dialog sets its own.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class TuHaoTopTenDialog_ViewBinding implements Unbinder {
  private TuHaoTopTenDialog target;

  @UiThread
  public TuHaoTopTenDialog_ViewBinding(TuHaoTopTenDialog target) {
    // This form searches the window's decor view, so it only works once the dialog's content view
    // exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuHaoTopTenDialog_ViewBinding(TuHaoTopTenDialog target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sort'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuHaoTopTenDialog target = this.target;
    // unbind may run only once: the target is cleared before the fields, so a second call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.sort = null;
    target.balance = null;
  }
}
