/*
 * Looks up the ViewPager and indicator for a Splash2Activity, assigns them to its fields, and
 * clears them again on unbind. The single-argument constructor searches from the window's decor
 * view; unbind may run once, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.velmero.spendmoreprovinces.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.ViewPagerIndicator;

public class Splash2Activity_ViewBinding implements Unbinder {
  private Splash2Activity target;

  @UiThread
  public Splash2Activity_ViewBinding(Splash2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Splash2Activity_ViewBinding(Splash2Activity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.indicatorCircleLine = Utils.findRequiredViewAsType(source, R.id.indicator_circle_line, "field 'indicatorCircleLine'", ViewPagerIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Splash2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicatorCircleLine = null;
  }
}
