/*
 * Connects a ReleaseGoodsActivity to its layout. The constructor looks up ten views by resource ID
 * and stores them in the activity's fields. It then attaches debounced click listeners to three
 * more views, and each listener forwards to the activity's onBtnClick. unbind undoes this by
 * nulling those fields and removing the listeners. It may run only once per binding, because a
 * second call finds target already null and throws.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class ReleaseGoodsActivity_ViewBinding implements Unbinder {
  private ReleaseGoodsActivity target;

  /**
   * These three views are kept here only so unbind can later detach their click listeners; the
   * activity gets no field for them.
   */
  private View commitView;

  private View goodsTypeView;

  private View linkTypeView;

  @UiThread
  public ReleaseGoodsActivity_ViewBinding(ReleaseGoodsActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseGoodsActivity_ViewBinding(final ReleaseGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent from source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", EditText.class);
    target.goodsDetail = Utils.findRequiredViewAsType(source, R.id.goods_detail, "field 'goodsDetail'", EditText.class);
    target.oldMoneyEdit = Utils.findRequiredViewAsType(source, R.id.old_money_edit, "field 'oldMoneyEdit'", EditText.class);
    target.moneyEdit = Utils.findRequiredViewAsType(source, R.id.money_edit, "field 'moneyEdit'", EditText.class);
    target.inventory = Utils.findRequiredViewAsType(source, R.id.inventory, "field 'inventory'", EditText.class);
    target.goodsTypeTxt = Utils.findRequiredViewAsType(source, R.id.goods_type_txt, "field 'goodsTypeTxt'", TextView.class);
    target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageList'", RecyclerView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
    target.txtLeft1 = Utils.findRequiredViewAsType(source, R.id.txt_left_1, "field 'txtLeft1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "method 'onBtnClick'");
    commitView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap on commit reaches
    // onBtnClick once; the clicked view is passed on so one handler can serve all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_type, "method 'onBtnClick'");
    goodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.link_type, "method 'onBtnClick'");
    linkTypeView = view;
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
    ReleaseGoodsActivity target = this.target;
    // target is cleared just below, so any second call to unbind always fails here instead of
    // touching already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsName = null;
    target.goodsDetail = null;
    target.oldMoneyEdit = null;
    target.moneyEdit = null;
    target.inventory = null;
    target.goodsTypeTxt = null;
    target.imageList = null;
    target.phoneNumber = null;
    target.prompt = null;
    target.txtLeft1 = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable after unbinding.
    commitView.setOnClickListener(null);
    commitView = null;
    goodsTypeView.setOnClickListener(null);
    goodsTypeView = null;
    linkTypeView.setOnClickListener(null);
    linkTypeView = null;
  }
}
