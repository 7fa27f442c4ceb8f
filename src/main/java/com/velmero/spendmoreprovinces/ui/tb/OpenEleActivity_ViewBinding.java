/*
 * Binds OpenEleActivity's web view and progress bar from the root view into its fields, and nulls
 * them on unbind. A second unbind throws, because the stored target is already gone.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.X5WebView;

public class OpenEleActivity_ViewBinding implements Unbinder {
  private OpenEleActivity target;

  @UiThread
  public OpenEleActivity_ViewBinding(OpenEleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenEleActivity_ViewBinding(OpenEleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not an X5WebView, so a layout
    // mismatch fails at bind time.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenEleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
  }
}
