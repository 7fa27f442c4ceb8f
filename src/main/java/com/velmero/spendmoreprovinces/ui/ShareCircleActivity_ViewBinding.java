/*
 * Binds a ShareCircleActivity's views and click handlers. The constructor looks up each required
 * view by id under a root view and stores it in the activity's fields. It also attaches click
 * listeners to four of those views, and all four forward to the activity's single onClick method.
 * This object keeps its own references to the four clicked views, so unbind can detach their
 * listeners after nulling the activity's fields. Call the constructor once after the layout is
 * set, and call unbind at most once.
 */
package com.velmero.spendmoreprovinces.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class ShareCircleActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private ShareCircleActivity target;

  private View wxFriendView;

  private View wxCircleView;

  private View extensLinkView;

  private View relatView;

  /**
   * The window's decor view is the lookup root, so the activity's content view must already be set
   * or every required lookup fails.
   */
  @UiThread
  public ShareCircleActivity_ViewBinding(ShareCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCircleActivity_ViewBinding(final ShareCircleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception carrying the quoted description when the id is
    // absent or the view has another type, instead of leaving the field null.
    target.bacImg = Utils.findRequiredViewAsType(source, R.id.bac_img, "field 'bacImg'", ImageView.class);
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.quan = Utils.findRequiredViewAsType(source, R.id.quan, "field 'quan'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    // Clickable views are fetched first as plain Views and then cast for the field, so this same
    // object can also be kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.wx_friend, "field 'wxFriend' and method 'onClick'");
    target.wxFriend = Utils.castView(view, R.id.wx_friend, "field 'wxFriend'", LinearLayout.class);
    wxFriendView = view;
    // All four listeners call the same target.onClick, which must tell the buttons apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_circle, "field 'wxCircle' and method 'onClick'");
    target.wxCircle = Utils.castView(view, R.id.wx_circle, "field 'wxCircle'", LinearLayout.class);
    wxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extens_link, "field 'extensLink' and method 'onClick'");
    target.extensLink = Utils.castView(view, R.id.extens_link, "field 'extensLink'", LinearLayout.class);
    extensLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.relat, "field 'relat' and method 'onClick'");
    target.relat = Utils.castView(view, R.id.relat, "field 'relat'", RelativeLayout.class);
    relatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.quan_layout = Utils.findRequiredViewAsType(source, R.id.quan_layout, "field 'quan_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCircleActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bacImg = null;
    target.goodsPic = null;
    target.goodsName = null;
    target.price = null;
    target.quan = null;
    target.sales = null;
    target.qrImg = null;
    target.shareLayout = null;
    target.wxFriend = null;
    target.wxCircle = null;
    target.extensLink = null;
    target.linear = null;
    target.relat = null;
    target.quan_layout = null;

    // Listeners are removed through the references held here, because the activity's own fields
    // were just cleared.
    wxFriendView.setOnClickListener(null);
    wxFriendView = null;
    wxCircleView.setOnClickListener(null);
    wxCircleView = null;
    extensLinkView.setOnClickListener(null);
    extensLinkView = null;
    relatView.setOnClickListener(null);
    relatView = null;
  }
}
