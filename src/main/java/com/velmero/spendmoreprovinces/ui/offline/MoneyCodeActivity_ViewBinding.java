/*
 * Connects MoneyCodeActivity to its layout by storing the four views it uses in its fields. Clicks
 * on the record, save_image and set_hbqbl views all go to the single onBtnClick handler. unbind
 * must be called once; it clears those fields and the three listeners, so the views no longer
 * reach the activity.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.SquareImageView;

public class MoneyCodeActivity_ViewBinding implements Unbinder {
  private MoneyCodeActivity target;

  private View view7f0803ea;

  private View view7f080422;

  private View view7f080455;

  @UiThread
  public MoneyCodeActivity_ViewBinding(MoneyCodeActivity target) {
    // The activity's layout must already be set, since each required lookup below fails when its
    // id is missing from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyCodeActivity_ViewBinding(final MoneyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.qrCodeSave = Utils.findRequiredViewAsType(source, R.id.qr_code_save, "field 'qrCodeSave'", SquareImageView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.saveLayout = Utils.findRequiredViewAsType(source, R.id.save_layout, "field 'saveLayout'", LinearLayout.class);
    target.hbqbl = Utils.findRequiredViewAsType(source, R.id.hbqbl, "field 'hbqbl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.record, "method 'onBtnClick'");
    view7f0803ea = view;
    // Debounced listener: taps arriving in quick succession are dropped, so one press runs
    // onBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_image, "method 'onBtnClick'");
    view7f080422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_hbqbl, "method 'onBtnClick'");
    view7f080455 = view;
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
    MoneyCodeActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeSave = null;
    target.shopName = null;
    target.saveLayout = null;
    target.hbqbl = null;

    // The click views are kept in fields only so that their listeners, which capture the activity,
    // can be removed here.
    view7f0803ea.setOnClickListener(null);
    view7f0803ea = null;
    view7f080422.setOnClickListener(null);
    view7f080422 = null;
    view7f080455.setOnClickListener(null);
    view7f080455 = null;
  }
}
