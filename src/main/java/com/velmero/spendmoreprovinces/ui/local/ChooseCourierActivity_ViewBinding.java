/*
 * Finds the ListView with id courier_list, searching the window's decor view unless another root
 * is given, and stores it in ChooseCourierActivity's courierList. unbind clears that field.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class ChooseCourierActivity_ViewBinding implements Unbinder {
  private ChooseCourierActivity target;

  @UiThread
  public ChooseCourierActivity_ViewBinding(ChooseCourierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCourierActivity_ViewBinding(ChooseCourierActivity target, View source) {
    this.target = target;

    // Throws if the layout has no courier_list view, or if that view is not a ListView.
    target.courierList = Utils.findRequiredViewAsType(source, R.id.courier_list, "field 'courierList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCourierActivity target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courierList = null;
  }
}
