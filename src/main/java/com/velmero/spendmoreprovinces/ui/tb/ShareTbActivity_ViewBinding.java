/*
 * Binds ShareTbActivity to its layout. Twenty-one views are found in the root view and assigned to
 * the activity's fields, and six clickable views get debounced listeners that all forward to
 * onShareClick. Those six are also kept here so unbind can detach their listeners. unbind then
 * nulls every field it set, and it may run only once.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;

public class ShareTbActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a non-null value means the bindings are live.
   */
  private ShareTbActivity target;

  /**
   * This binding gives the activity no field for the six views below; they are held only so unbind
   * can remove their click listeners.
   */
  private View wxFriendView;

  private View wxCircleView;

  private View goBackView;

  private View topView;

  private View copyView;

  private View extensLinkView;

  @UiThread
  public ShareTbActivity_ViewBinding(ShareTbActivity target) {
    // Searching the decor view needs the activity's content view to be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareTbActivity_ViewBinding(final ShareTbActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each of the six clickable views in turn.
    View view;
    // Each lookup throws if the id is absent or the view is of another type, and names the field
    // in the message, so a layout change shows up here.
    target.bacImg = Utils.findRequiredViewAsType(source, R.id.bac_img, "field 'bacImg'", ImageView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", ImageView.class);
    // The head image must be a RoundImageView from the app's own widget package, not a plain
    // ImageView.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", RoundImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.quan = Utils.findRequiredViewAsType(source, R.id.quan, "field 'quan'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    // Both check boxes are only bound here; this class attaches no listener to either.
    target.showIntegral = Utils.findRequiredViewAsType(source, R.id.show_integral, "field 'showIntegral'", CheckBox.class);
    target.showTb = Utils.findRequiredViewAsType(source, R.id.show_tb, "field 'showTb'", CheckBox.class);
    target.quan_layout = Utils.findRequiredViewAsType(source, R.id.quan_layout, "field 'quan_layout'", LinearLayout.class);
    target.txtTitle12 = Utils.findRequiredViewAsType(source, R.id.txt_title12, "field 'txtTitle12'", TextView.class);
    target.no_share = Utils.findRequiredViewAsType(source, R.id.no_share, "field 'no_share'", RelativeLayout.class);
    target.txtQg = Utils.findRequiredViewAsType(source, R.id.txt_qg, "field 'txtQg'", TextView.class);
    target.lineD = Utils.findRequiredViewAsType(source, R.id.line_d, "field 'lineD'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", TextView.class);
    // All six clickable views call the same onShareClick with the clicked view as p0, so that view
    // is the only thing that tells one button from another.
    view = Utils.findRequiredView(source, R.id.wx_friend, "method 'onShareClick'");
    wxFriendView = view;
    // Debouncing ignores a repeat tap that comes before the first one has been handled, so one tap
    // cannot call onShareClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_circle, "method 'onShareClick'");
    wxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    // The back control also goes through onShareClick rather than through a separate handler.
    view = Utils.findRequiredView(source, R.id.go_back, "method 'onShareClick'");
    goBackView = view;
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
    view = Utils.findRequiredView(source, R.id.copy, "method 'onShareClick'");
    copyView = view;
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
    // Reads target first and nulls the field before clearing anything, so a second call hits the
    // throw instead of touching the views.
    ShareTbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object lives
    // on.
    target.bacImg = null;
    target.scroll_view = null;
    target.goodsPic = null;
    target.headImage = null;
    target.goodsName = null;
    target.price = null;
    target.quan = null;
    target.sales = null;
    target.content = null;
    target.imageList = null;
    target.qrImg = null;
    target.shareLayout = null;
    target.showIntegral = null;
    target.showTb = null;
    target.quan_layout = null;
    target.txtTitle12 = null;
    target.no_share = null;
    target.txtQg = null;
    target.lineD = null;
    target.linear = null;
    target.icon = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // view reference is dropped.
    wxFriendView.setOnClickListener(null);
    wxFriendView = null;
    wxCircleView.setOnClickListener(null);
    wxCircleView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
    topView.setOnClickListener(null);
    topView = null;
    copyView.setOnClickListener(null);
    copyView = null;
    extensLinkView.setOnClickListener(null);
    extensLinkView = null;
  }
}
