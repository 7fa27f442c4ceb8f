/*
 * Binds CoinRecordActivity's list and empty-state layout from its view tree through Butter Knife,
 * and clears them again on unbind. Each lookup is required, so a layout lacking either id fails at
 * bind time rather than later with a null view.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class CoinRecordActivity_ViewBinding implements Unbinder {
  private CoinRecordActivity target;

  @UiThread
  public CoinRecordActivity_ViewBinding(CoinRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoinRecordActivity_ViewBinding(final CoinRecordActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinRecordActivity target = this.target;
    // A second unbind throws, because target is nulled below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.layoutEmpty = null;
  }
}
