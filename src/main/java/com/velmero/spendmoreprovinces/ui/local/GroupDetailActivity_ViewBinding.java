/*
 * Connects GroupDetailActivity to its layout: the constructor looks up each annotated view by id,
 * casts it to the field's type and assigns it, and wires the commit view's clicks to onBtnClick.
 * unbind later sets those fields back to null and removes the click listener, which also ends the
 * activity's countdown loop at its null check on explain.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  private GroupDetailActivity target;

  private View commitView;

  @UiThread
  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Binding to an activity uses its window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    target.afterGoodsPic = Utils.findRequiredViewAsType(source, R.id.after_goods_pic, "field 'afterGoodsPic'", CustomRoundAngleImageView.class);
    target.afterGoodsName = Utils.findRequiredViewAsType(source, R.id.after_goods_name, "field 'afterGoodsName'", TextView.class);
    target.afterTPrice = Utils.findRequiredViewAsType(source, R.id.after_t_price, "field 'afterTPrice'", TextView.class);
    target.afterJf = Utils.findRequiredViewAsType(source, R.id.after_jf, "field 'afterJf'", TextView.class);
    target.afterTuanIcon = Utils.findRequiredViewAsType(source, R.id.after_tuan_icon, "field 'afterTuanIcon'", ImageView.class);
    target.afterTuanTxt = Utils.findRequiredViewAsType(source, R.id.after_tuan_txt, "field 'afterTuanTxt'", TextView.class);
    target.afterTuanLayout = Utils.findRequiredViewAsType(source, R.id.after_tuan_layout, "field 'afterTuanLayout'", RelativeLayout.class);
    target.afterGoodsInfo = Utils.findRequiredViewAsType(source, R.id.after_goods_info, "field 'afterGoodsInfo'", RelativeLayout.class);
    target.oTzHead = Utils.findRequiredViewAsType(source, R.id.o_tz_head, "field 'oTzHead'", RoundImageView.class);
    target.oTyHead = Utils.findRequiredViewAsType(source, R.id.o_ty_head, "field 'oTyHead'", RoundImageView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", TextView.class);
    target.explain = Utils.findRequiredViewAsType(source, R.id.explain, "field 'explain'", TextView.class);
    // Kept in commitView because unbind has to remove the listener from this same view after the
    // activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onBtnClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    // The debouncing listener drops clicks that arrive too close to one another, so one tap cannot
    // trigger onBtnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick();
      }
    });
    target.afterSpecifications = Utils.findRequiredViewAsType(source, R.id.after_specifications, "field 'afterSpecifications'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDetailActivity target = this.target;
    // A second unbind call throws, since the target reference was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so a partly finished unbind still counts as done.
    this.target = null;

    target.afterGoodsPic = null;
    target.afterGoodsName = null;
    target.afterTPrice = null;
    target.afterJf = null;
    target.afterTuanIcon = null;
    target.afterTuanTxt = null;
    target.afterTuanLayout = null;
    target.afterGoodsInfo = null;
    target.oTzHead = null;
    target.oTyHead = null;
    target.top = null;
    target.groupType = null;
    target.explain = null;
    target.commit = null;
    target.afterSpecifications = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
