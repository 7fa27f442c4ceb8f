/*
 * Binds the views of a ShareJdActivity layout to the activity's fields and routes clicks on five
 * share views to a single handler. The constructor looks up each view under the given source view.
 * It fails if a required id is absent or has the wrong type. The five click views are kept in
 * fields so that unbind can detach their listeners. unbind also nulls the activity's fields, and
 * it may run only once after construction.
 */
package com.velmero.spendmoreprovinces.ui.jd;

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

public class ShareJdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value here marks the bindings as already cleared.
   */
  private ShareJdActivity target;

  /**
   * Each of these five fields keeps one click-bound view so that unbind can later remove its
   * listener.
   */
  private View view7f09015b;

  private View view7f090161;

  private View view7f09015a;

  private View view7f090180;

  private View view7f09012a;

  @UiThread
  public ShareJdActivity_ViewBinding(ShareJdActivity target) {
    // Uses the window's decor view as the search root, so every listed id must exist in the
    // activity's current window content. Call this only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareJdActivity_ViewBinding(final ShareJdActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing or the view is not of the given
    // class. The quoted text names the field in that error message.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", RoundImageView.class);
    target.txtTitle12 = Utils.findRequiredViewAsType(source, R.id.txt_title12, "field 'txtTitle12'", TextView.class);
    target.txtMoney1 = Utils.findRequiredViewAsType(source, R.id.txt_money1, "field 'txtMoney1'", TextView.class);
    target.txtMoney2 = Utils.findRequiredViewAsType(source, R.id.txt_money2, "field 'txtMoney2'", TextView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", TextView.class);
    target.txtQg = Utils.findRequiredViewAsType(source, R.id.txt_qg, "field 'txtQg'", TextView.class);
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.quan = Utils.findRequiredViewAsType(source, R.id.quan, "field 'quan'", TextView.class);
    target.sales = Utils.findRequiredViewAsType(source, R.id.sales, "field 'sales'", TextView.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", RelativeLayout.class);
    target.quan_layout = Utils.findRequiredViewAsType(source, R.id.quan_layout, "field 'quan_layout'", LinearLayout.class);
    // All five views share onShareClick, which receives the clicked view, so the handler must tell
    // them apart by that view.
    view = Utils.findRequiredView(source, R.id.wx_friend, "method 'onShareClick'");
    view7f09015b = view;
    // DebouncingOnClickListener ignores further clicks until a posted re-enable has run on the
    // main thread, so a fast double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_circle, "method 'onShareClick'");
    view7f090161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extens_link, "method 'onShareClick'");
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top, "method 'onShareClick'");
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onShareClick'");
    view7f09012a = view;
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
    ShareJdActivity target = this.target;
    // Clearing target first makes a second unbind fail here, instead of nulling the activity's
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, activity code that reads these fields gets null.
    target.headImage = null;
    target.txtTitle12 = null;
    target.txtMoney1 = null;
    target.txtMoney2 = null;
    target.imageList = null;
    target.icon = null;
    target.txtQg = null;
    target.goodsPic = null;
    target.goodsName = null;
    target.price = null;
    target.quan = null;
    target.sales = null;
    target.qrImg = null;
    target.shareLayout = null;
    target.quan_layout = null;

    // Removing each listener breaks the reference from the view to this binding and, through it,
    // to the activity.
    view7f09015b.setOnClickListener(null);
    view7f09015b = null;
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f09012a.setOnClickListener(null);
    view7f09012a = null;
  }
}
