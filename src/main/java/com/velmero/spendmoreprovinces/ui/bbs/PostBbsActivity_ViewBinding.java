/*
 * Fills a PostBbsActivity's fields for the text editor, image list and the goods, topic and
 * address rows, and sends clicks on four views to the activity's single onBtnClick handler. Each
 * handler receives the clicked view, so onBtnClick can tell the four apart by id. Each clickable
 * view is also kept in a field of this class so unbind can remove its listener. unbind runs once:
 * it nulls the activity fields, detaches the listeners and drops the held views.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class PostBbsActivity_ViewBinding implements Unbinder {
  private PostBbsActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the goods row.
   */
  private View goodsLayoutView;

  private View topicView;

  private View addressView;

  private View commitView;

  @UiThread
  public PostBbsActivity_ViewBinding(PostBbsActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostBbsActivity_ViewBinding(final PostBbsActivity target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    // One lookup serves both the field and the click handler, so the error text names both if the
    // id is absent; castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.goods_layout, "field 'goodsLayout' and method 'onBtnClick'");
    target.goodsLayout = Utils.castView(view, R.id.goods_layout, "field 'goodsLayout'", LinearLayout.class);
    goodsLayoutView = view;
    // The anonymous listener captures target. That is why unbind must detach it, or the view would
    // keep the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topic, "field 'topic' and method 'onBtnClick'");
    target.topic = Utils.castView(view, R.id.topic, "field 'topic'", TextView.class);
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address, "field 'address' and method 'onBtnClick'");
    target.address = Utils.castView(view, R.id.address, "field 'address'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // The commit button is bound only for its click, so there is no activity field to set here or
    // to clear in unbind.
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
    PostBbsActivity target = this.target;
    // A second unbind fails here instead of working on views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.imageList = null;
    target.goodsLayout = null;
    target.goodsPic = null;
    target.goodsName = null;
    target.topic = null;
    target.address = null;

    // Detaching each listener drops the anonymous class that holds the activity; the view
    // references are released right after.
    goodsLayoutView.setOnClickListener(null);
    goodsLayoutView = null;
    topicView.setOnClickListener(null);
    topicView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
