/*
 * Binds PostShopActivity's fields and click targets from its layout. content, imageList and
 * address are looked up as required views, and taps on address and commit go through a debouncing
 * listener to onBtnClick. The goods views and the topic view inherited from PostBbsActivity are
 * not bound and stay null. unbind clears the bound fields and listeners, and it may run only once
 * per binding.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class PostShopActivity_ViewBinding implements Unbinder {
  private PostShopActivity target;

  private View addressView;

  private View commitView;

  @UiThread
  public PostShopActivity_ViewBinding(PostShopActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostShopActivity_ViewBinding(final PostShopActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    // findRequiredView throws if the id is missing, and castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onBtnClick'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressView = view;
    // The debouncing listener filters a burst of taps down to one onBtnClick call, which matters
    // for commit starting a request.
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
    PostShopActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.imageList = null;
    target.address = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    addressView.setOnClickListener(null);
    addressView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
