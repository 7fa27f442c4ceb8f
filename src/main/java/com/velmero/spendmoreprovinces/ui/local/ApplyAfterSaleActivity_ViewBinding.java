/*
 * Looks up the views of an ApplyAfterSaleActivity by id, stores them in the activity's fields, and
 * sends clicks on two of them to its onBtnClick handler. unbind undoes all of this. The
 * one-argument constructor searches from the window's decor view and passes it to the two-argument
 * constructor, which does the work through ButterKnife's Utils. Each lookup fails if a view is
 * missing or has the wrong type. The two clickable views are kept in this object's own fields, so
 * unbind can still detach their listeners after it has cleared the activity's fields. unbind works
 * only once, because it clears target first.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.google.android.material.appbar.AppBarLayout;

public class ApplyAfterSaleActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * gone.
   */
  private ApplyAfterSaleActivity target;

  /**
   * Keeps the service_type view, so unbind can remove its listener after target.serviceType has
   * been set to null.
   */
  private View serviceTypeClickView;

  private View commitClickView;

  @UiThread
  public ApplyAfterSaleActivity_ViewBinding(ApplyAfterSaleActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content can
    // be found from it. The layout must already be set on the activity, or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyAfterSaleActivity_ViewBinding(final ApplyAfterSaleActivity target, View source) {
    this.target = target;

    View view;
    // Each call throws if no view with this id is under source, or if the view is not the given
    // class. The quoted string only names the field in that error message.
    target.btnLeft1 = Utils.findRequiredViewAsType(source, R.id.btn_left_1, "field 'btnLeft1'", ImageView.class);
    target.txtLeft1 = Utils.findRequiredViewAsType(source, R.id.txt_left_1, "field 'txtLeft1'", TextView.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRight1 = Utils.findRequiredViewAsType(source, R.id.txt_right_1, "field 'txtRight1'", TextView.class);
    target.txtRight2 = Utils.findRequiredViewAsType(source, R.id.txt_right_2, "field 'txtRight2'", TextView.class);
    target.btnRight1 = Utils.findRequiredViewAsType(source, R.id.btn_right_1, "field 'btnRight1'", ImageView.class);
    target.btnRight2 = Utils.findRequiredViewAsType(source, R.id.btn_right_2, "field 'btnRight2'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", AppBarLayout.class);
    target.quanIcon = Utils.findRequiredViewAsType(source, R.id.quan_icon, "field 'quanIcon'", ImageView.class);
    target.qhhgLayout = Utils.findRequiredViewAsType(source, R.id.qhhg_layout, "field 'qhhgLayout'", RelativeLayout.class);
    target.specificationsTxt = Utils.findRequiredViewAsType(source, R.id.specifications, "field 'specificationsTxt'", TextView.class);
    target.tPrice = Utils.findRequiredViewAsType(source, R.id.t_price, "field 'tPrice'", TextView.class);
    target.jfTxt = Utils.findRequiredViewAsType(source, R.id.jf, "field 'jfTxt'", TextView.class);
    target.tuanIcon = Utils.findRequiredViewAsType(source, R.id.tuan_icon, "field 'tuanIcon'", ImageView.class);
    target.tuanTxt = Utils.findRequiredViewAsType(source, R.id.tuan_txt, "field 'tuanTxt'", TextView.class);
    target.tuanLayout = Utils.findRequiredViewAsType(source, R.id.tuan_layout, "field 'tuanLayout'", RelativeLayout.class);
    target.smRight = Utils.findRequiredViewAsType(source, R.id.sm_right, "field 'smRight'", ImageView.class);
    // This view is needed twice: as a typed field and as a plain View that receives the listener.
    // So it is found once and cast separately. The message names both the field and the method, so
    // a missing id points to both.
    view = Utils.findRequiredView(source, R.id.service_type, "field 'serviceType' and method 'onBtnClick'");
    target.serviceType = Utils.castView(view, R.id.service_type, "field 'serviceType'", LinearLayout.class);
    serviceTypeClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onBtnClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // service_type and commit both call this same handler. onBtnClick must use p0's id to tell
        // them apart.
        target.onBtnClick(p0);
      }
    });
    target.leaveMessageTxt = Utils.findRequiredViewAsType(source, R.id.leave_message_txt, "field 'leaveMessageTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onBtnClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.goodsPic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goodsPic'", CustomRoundAngleImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.serviceTypeTxt = Utils.findRequiredViewAsType(source, R.id.service_type_txt, "field 'serviceTypeTxt'", TextView.class);
    target.thPrice = Utils.findRequiredViewAsType(source, R.id.th_price, "field 'thPrice'", TextView.class);
    target.thReason = Utils.findRequiredViewAsType(source, R.id.th_reason, "field 'thReason'", EditText.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.ic_quan = Utils.findRequiredViewAsType(source, R.id.ic_quan, "field 'ic_quan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyAfterSaleActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw here. Without this check,
    // it would fail later on the already-null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are set to null so the activity no longer holds views after unbind. Activity
    // code that reads them afterward gets null.
    target.btnLeft1 = null;
    target.txtLeft1 = null;
    target.left = null;
    target.txtTitle = null;
    target.txtRight1 = null;
    target.txtRight2 = null;
    target.btnRight1 = null;
    target.btnRight2 = null;
    target.right = null;
    target.toolbar = null;
    target.mainToolbar = null;
    target.quanIcon = null;
    target.qhhgLayout = null;
    target.specificationsTxt = null;
    target.tPrice = null;
    target.jfTxt = null;
    target.tuanIcon = null;
    target.tuanTxt = null;
    target.tuanLayout = null;
    target.smRight = null;
    target.serviceType = null;
    target.leaveMessageTxt = null;
    target.commit = null;
    target.goodsPic = null;
    target.goodsName = null;
    target.price = null;
    target.serviceTypeTxt = null;
    target.thPrice = null;
    target.thReason = null;
    target.imageList = null;
    target.ic_quan = null;

    // The anonymous listeners hold a reference to target. Removing them stops the views from
    // keeping the activity reachable.
    serviceTypeClickView.setOnClickListener(null);
    serviceTypeClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
