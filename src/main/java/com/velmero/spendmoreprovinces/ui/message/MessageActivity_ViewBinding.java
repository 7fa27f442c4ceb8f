/*
 * Binds the views of a MessageActivity layout to the activity's fields and undoes that binding in
 * unbind. The views hdtt, ptgg, fscd and system are also wired to the activity's onBtnClick
 * through debouncing click listeners. The one-argument constructor searches from the window's
 * decor view, and the two-argument constructor searches from any given root; a missing required
 * view or one of the wrong type makes the Butter Knife Utils calls throw. unbind may run only once
 * after construction, because a second call throws.
 */
package com.velmero.spendmoreprovinces.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.TpicBtxtView51;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * These hold the same View objects as the matching target fields, kept only so unbind can detach
   * their click listeners after the target fields are nulled.
   */
  private View hdttClickView;
  private View ptggClickView;
  private View fscdClickView;
  private View systemClickView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Using the decor view as the root lets lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is absent from
    // the source hierarchy.
    view = Utils.findRequiredView(source, R.id.hdtt, "field 'hdtt' and method 'onBtnClick'");
    target.hdtt = Utils.castView(view, R.id.hdtt, "field 'hdtt'", TpicBtxtView51.class);
    hdttClickView = view;
    // The debouncing listener filters rapid repeated clicks and then calls doClick, so onBtnClick
    // receives the clicked view and can tell the four buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptgg, "field 'ptgg' and method 'onBtnClick'");
    target.ptgg = Utils.castView(view, R.id.ptgg, "field 'ptgg'", TpicBtxtView51.class);
    ptggClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.fscd, "field 'fscd' and method 'onBtnClick'");
    target.fscd = Utils.castView(view, R.id.fscd, "field 'fscd'", TpicBtxtView51.class);
    fscdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system, "field 'system' and method 'onBtnClick'");
    target.system = Utils.castView(view, R.id.system, "field 'system'", TpicBtxtView51.class);
    systemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the guard above instead of nulling
    // fields twice.
    this.target = null;

    target.hdtt = null;
    target.ptgg = null;
    target.recyclerView = null;
    target.imgEmpty = null;
    target.layoutEmpty = null;
    target.refreshLayout = null;
    target.fscd = null;
    target.system = null;
    target.mainToolbar = null;

    // The anonymous listeners capture the final target, so leaving them attached would keep the
    // activity reachable from its views.
    hdttClickView.setOnClickListener(null);
    hdttClickView = null;
    ptggClickView.setOnClickListener(null);
    ptggClickView = null;
    fscdClickView.setOnClickListener(null);
    fscdClickView = null;
    systemClickView.setOnClickListener(null);
    systemClickView = null;
  }
}
