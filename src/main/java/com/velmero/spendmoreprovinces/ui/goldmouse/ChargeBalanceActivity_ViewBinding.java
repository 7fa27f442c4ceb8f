/*
 * Hooks the exchange screen's coin text and tier grid into the activity and sends taps on the
 * exchange button to onExchangeClick, clearing all of it on unbind.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class ChargeBalanceActivity_ViewBinding implements Unbinder {
  private ChargeBalanceActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View btnExchangeView;

  @UiThread
  public ChargeBalanceActivity_ViewBinding(ChargeBalanceActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeBalanceActivity_ViewBinding(final ChargeBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.txtNb = Utils.findRequiredViewAsType(source, R.id.txt_nb, "field 'txtNb'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange, "method 'onExchangeClick'");
    btnExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, matching onExchangeClick's View parameter.
        target.onExchangeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeBalanceActivity target = this.target;
    // A repeated unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNb = null;
    target.recyclerview = null;

    // Removing the listener drops the anonymous class that still refers to the activity.
    btnExchangeView.setOnClickListener(null);
    btnExchangeView = null;
  }
}
