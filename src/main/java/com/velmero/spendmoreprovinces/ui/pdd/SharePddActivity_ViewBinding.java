/*
 * Connects a SharePddActivity to its layout: fifteen views go into the activity's fields, and five
 * more, wxCircle, wxFriend, copy, top and extensLink, get debouncing listeners that all call
 * onShareClick with the clicked view. The five click sources have no activity field, so this
 * binding keeps them itself, and unbind nulls the fields, then removes each listener. unbind works
 * once; a second call throws.
 */
package com.velmero.spendmoreprovinces.ui.pdd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;

public class SharePddActivity_ViewBinding implements Unbinder {
  private SharePddActivity target;

  /**
   * The only references to the five click sources' views; without them unbind could not detach the
   * listeners.
   */
  private View wxCircleView;

  private View wxFriendView;

  private View copyView;

  private View topView;

  private View extensLinkView;

  @UiThread
  public SharePddActivity_ViewBinding(SharePddActivity target) {
    // The window's decor view is the search root, so every view of the activity is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePddActivity_ViewBinding(final SharePddActivity target, View source) {
    this.target = target;

    View view;
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", ImageView.class);
    target.txtMoney1 = Utils.findRequiredViewAsType(source, R.id.txt_money1, "field 'txtMoney1'", TextView.class);
    target.txtMoney2 = Utils.findRequiredViewAsType(source, R.id.txt_money2, "field 'txtMoney2'", TextView.class);
    target.txtTitle12 = Utils.findRequiredViewAsType(source, R.id.txt_title12, "field 'txtTitle12'", TextView.class);
    target.txtQg = Utils.findRequiredViewAsType(source, R.id.txt_qg, "field 'txtQg'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", TextView.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    // headImage must be the app's RoundImageView in the layout, or the typed lookup fails.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", RoundImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.quan = Utils.findRequiredViewAsType(source, R.id.quan, "field 'quan'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    // The activity must have a field named exactly quan_layout, underscore included, since the
    // binding writes to that name.
    target.quan_layout = Utils.findRequiredViewAsType(source, R.id.quan_layout, "field 'quan_layout'", LinearLayout.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    // All five click sources pass the clicked view to onShareClick, the only input that differs
    // among them.
    view = Utils.findRequiredView(source, R.id.wx_circle, "method 'onShareClick'");
    wxCircleView = view;
    // A click arriving before an earlier bound click has been handled is dropped, since the
    // debounce flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_friend, "method 'onShareClick'");
    wxFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onShareClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "method 'onShareClick'");
    topView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extens_link, "method 'onShareClick'");
    extensLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePddActivity target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException instead of a silent
    // second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fifteen view fields so the activity holds no views after unbinding.
    target.goodsPic = null;
    target.txtMoney1 = null;
    target.txtMoney2 = null;
    target.txtTitle12 = null;
    target.txtQg = null;
    target.icon = null;
    target.qrImg = null;
    target.shareLayout = null;
    target.headImage = null;
    target.goodsName = null;
    target.price = null;
    target.quan = null;
    target.sales = null;
    target.quan_layout = null;
    target.imageList = null;

    // Each listener is an anonymous class holding the activity, so clearing it stops the views
    // from reaching the activity.
    wxCircleView.setOnClickListener(null);
    wxCircleView = null;
    wxFriendView.setOnClickListener(null);
    wxFriendView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    topView.setOnClickListener(null);
    topView = null;
    extensLinkView.setOnClickListener(null);
    extensLinkView = null;
  }
}
