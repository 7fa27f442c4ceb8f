/*
 * Binds the five view fields of GetRedSuccessDialog to their views by id and clears them again on
 * unbind. ButterKnife.bind(this) in the dialog's onCreate looks this class up by name and calls
 * the two-argument constructor with the window's decor view.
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

public class GetRedSuccessDialog_ViewBinding implements Unbinder {
  private GetRedSuccessDialog target;

  @UiThread
  public GetRedSuccessDialog_ViewBinding(GetRedSuccessDialog target) {
    // Without an explicit source, views are searched for in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetRedSuccessDialog_ViewBinding(GetRedSuccessDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.djs = Utils.findRequiredViewAsType(source, R.id.djs, "field 'djs'", TextView.class);
    target.btnTxt = Utils.findRequiredViewAsType(source, R.id.btn_txt, "field 'btnTxt'", TextView.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amount_txt, "field 'amountTxt'", TextView.class);
    target.cloose = Utils.findRequiredViewAsType(source, R.id.cloose, "field 'cloose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetRedSuccessDialog target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.djs = null;
    target.btnTxt = null;
    target.amountTxt = null;
    target.cloose = null;
  }
}
