/*
 * Looks up TopicActivity's two RecyclerViews as required views under the given root, failing at
 * once if either id is missing or has the wrong type. unbind nulls both fields; a second call
 * throws, because the target reference is cleared the first time.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicActivity_ViewBinding(TopicActivity target, View source) {
    this.target = target;

    target.parentList = Utils.findRequiredViewAsType(source, R.id.parent_list, "field 'parentList'", RecyclerView.class);
    target.childList = Utils.findRequiredViewAsType(source, R.id.child_list, "field 'childList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentList = null;
    target.childList = null;
  }
}
