/*
 * Connects DeliveryActivity's annotated fields and click handler to views in its layout, and
 * detaches them again in unbind. The constructor looks up the name and id_card views. It routes
 * clicks on the one and commit views to onBtnClick through debouncing listeners. unbind nulls
 * those fields and clears both listeners; the binding keeps references to the two clickable views
 * only so it can do that.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class DeliveryActivity_ViewBinding implements Unbinder {
  private DeliveryActivity target;

  private View oneView;

  private View commitView;

  @UiThread
  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    // Without an explicit root view, lookups start from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryActivity_ViewBinding(final DeliveryActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'idCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.one, "method 'onBtnClick'");
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onBtnClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryActivity target = this.target;
    // target is cleared on the first call, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.idCard = null;

    oneView.setOnClickListener(null);
    oneView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
