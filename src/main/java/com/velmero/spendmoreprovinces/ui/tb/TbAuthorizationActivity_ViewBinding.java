/*
 * Connects the txtState and webView fields of TbAuthorizationActivity to views found by id, and
 * clears them again on unbind. Each lookup throws if the view is missing or has the wrong type.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class TbAuthorizationActivity_ViewBinding implements Unbinder {
  private TbAuthorizationActivity target;

  @UiThread
  public TbAuthorizationActivity_ViewBinding(TbAuthorizationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TbAuthorizationActivity_ViewBinding(TbAuthorizationActivity target, View source) {
    this.target = target;

    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbAuthorizationActivity target = this.target;
    // Each binding can be unbound only once. A second call fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtState = null;
    target.webView = null;
  }
}
