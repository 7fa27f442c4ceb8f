/*
 * Assigns CarMainActivity's X5WebView and ProgressBar fields from the web_view and progress ids
 * under the given root, throwing if either is missing or has the wrong type. unbind nulls both
 * fields and clears the target, so a second call throws.
 */
package com.velmero.spendmoreprovinces.ui.car;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.X5WebView;

public class CarMainActivity_ViewBinding implements Unbinder {
  private CarMainActivity target;

  @UiThread
  public CarMainActivity_ViewBinding(CarMainActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarMainActivity_ViewBinding(CarMainActivity target, View source) {
    this.target = target;

    target.x5webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'x5webView'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.x5webView = null;
    target.progressBar = null;
  }
}
