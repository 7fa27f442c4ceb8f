/*
 * Fills a TopicBbsActivity's topic header fields (picture, name, count and action icon) and its
 * feed views. Clicks on the action icon go to onFoucsClick. Construction throws if any of the
 * eight ids is missing or has the wrong type. unbind nulls all eight fields, then detaches the
 * action listener, and can run only once.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicBbsActivity_ViewBinding implements Unbinder {
  private TopicBbsActivity target;

  /**
   * Held only so unbind can remove the listener from the action icon.
   */
  private View actionView;

  @UiThread
  public TopicBbsActivity_ViewBinding(TopicBbsActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicBbsActivity_ViewBinding(final TopicBbsActivity target, View source) {
    this.target = target;

    View view;
    target.topicPic = Utils.findRequiredViewAsType(source, R.id.topic_pic, "field 'topicPic'", ImageView.class);
    target.topicName = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'topicName'", TextView.class);
    target.topicNum = Utils.findRequiredViewAsType(source, R.id.topic_num, "field 'topicNum'", TextView.class);
    // One lookup feeds both the field and the click handler, so the error text names both if the
    // id is absent.
    view = Utils.findRequiredView(source, R.id.action, "field 'action' and method 'onFoucsClick'");
    target.action = Utils.castView(view, R.id.action, "field 'action'", ImageView.class);
    actionView = view;
    // onFoucsClick takes no argument, so the clicked view is not passed on. The anonymous listener
    // captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFoucsClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicBbsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicPic = null;
    target.topicName = null;
    target.topicNum = null;
    target.action = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
    target.imgEmpty = null;

    // Removing the listener drops the captured activity reference before the view itself is
    // released.
    actionView.setOnClickListener(null);
    actionView = null;
  }
}
