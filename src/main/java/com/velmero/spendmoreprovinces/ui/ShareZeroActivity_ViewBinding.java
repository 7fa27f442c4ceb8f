/*
 * Binds a ShareZeroActivity's annotated fields to views found by id under a root view. It also
 * wires five clickable views to the activity's one onClick method. Unlike the field lookups, the
 * clicked views are not stored on the activity; this object keeps them so unbind can detach their
 * listeners. unbind clears the activity's fields first, then the listeners, and may run only once.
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

public class ShareZeroActivity_ViewBinding implements Unbinder {
  private ShareZeroActivity target;

  private View wxFriendView;

  private View wxCircleView;

  private View qqView;

  private View saveImageView;

  private View backView;

  @UiThread
  public ShareZeroActivity_ViewBinding(ShareZeroActivity target) {
    // The lookup root is the decor view, so this works only after setContentView has inflated a
    // layout holding every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareZeroActivity_ViewBinding(final ShareZeroActivity target, View source) {
    this.target = target;

    View view;
    // Thirteen fields are resolved here. A missing id or wrong view type ends in an exception
    // naming the field, so the layout and the annotations must change together.
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", ImageView.class);
    target.erweima = Utils.findRequiredViewAsType(source, R.id.erweima, "field 'erweima'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", RelativeLayout.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.goodsIntegral = Utils.findRequiredViewAsType(source, R.id.goods_integral, "field 'goodsIntegral'", TextView.class);
    target.qhj = Utils.findRequiredViewAsType(source, R.id.qhj, "field 'qhj'", TextView.class);
    target.notJx = Utils.findRequiredViewAsType(source, R.id.not_jx, "field 'notJx'", LinearLayout.class);
    target.jxHbq = Utils.findRequiredViewAsType(source, R.id.jx_hbq, "field 'jxHbq'", TextView.class);
    target.jpPrice = Utils.findRequiredViewAsType(source, R.id.jp_price, "field 'jpPrice'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.isJx = Utils.findRequiredViewAsType(source, R.id.is_jx, "field 'isJx'", LinearLayout.class);
    // Only the click handler needs this view, so its description names just the method and the
    // reference lives in wxFriendView rather than on the activity.
    view = Utils.findRequiredView(source, R.id.wx_friend, "method 'onClick'");
    wxFriendView = view;
    // Every listener forwards to target.onClick, whose switch on the view id picks the action. A
    // button added here does nothing unless that switch gains a matching case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_circle, "method 'onClick'");
    wxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq, "method 'onClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_image, "method 'onClick'");
    saveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareZeroActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsPic = null;
    target.erweima = null;
    target.goodsName = null;
    target.price = null;
    target.info = null;
    target.shareLayout = null;
    target.goodsIntegral = null;
    target.qhj = null;
    target.notJx = null;
    target.jxHbq = null;
    target.jpPrice = null;
    target.oldPrice = null;
    target.isJx = null;

    // Each stored view drops its listener, so the anonymous listener, which captures the activity,
    // no longer keeps it reachable from the view.
    wxFriendView.setOnClickListener(null);
    wxFriendView = null;
    wxCircleView.setOnClickListener(null);
    wxCircleView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    saveImageView.setOnClickListener(null);
    saveImageView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
