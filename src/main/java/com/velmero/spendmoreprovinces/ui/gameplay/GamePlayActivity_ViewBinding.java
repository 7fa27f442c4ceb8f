/*
 * Fills the game page's title bar, web view and progress bar fields from the layout, and clears
 * them again on unbind.
 */
package com.velmero.spendmoreprovinces.ui.gameplay;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.X5WebView;

public class GamePlayActivity_ViewBinding implements Unbinder {
  private GamePlayActivity target;

  @UiThread
  public GamePlayActivity_ViewBinding(GamePlayActivity target) {
    // Looks up views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GamePlayActivity_ViewBinding(GamePlayActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
    // Required lookups throw when an id is missing or the view is not of the given class, so the
    // layout must hold all three ids with these types.
    target.x5webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'x5webView'", X5WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamePlayActivity target = this.target;
    // Unbinding twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.x5webView = null;
    target.progressBar = null;
  }
}
