/*
 * Binds ChooseMapActivity's address input and location label and routes clicks on btn_sure to
 * onSureClick. The button is not stored on the activity; this object keeps it in btnSureClickView
 * so unbind can detach the listener after clearing the activity's fields. unbind may run only
 * once.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class ChooseMapActivity_ViewBinding implements Unbinder {
  private ChooseMapActivity target;

  private View btnSureClickView;

  @UiThread
  public ChooseMapActivity_ViewBinding(ChooseMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseMapActivity_ViewBinding(final ChooseMapActivity target, View source) {
    this.target = target;

    View view;
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.txtLocation = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'txtLocation'", TextView.class);
    // The description names only the method because no field receives this view.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onSureClick'");
    btnSureClickView = view;
    // Debouncing drops a click that arrives before the previous click has been handled on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSureClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAddress = null;
    target.txtLocation = null;

    btnSureClickView.setOnClickListener(null);
    btnSureClickView = null;
  }
}
