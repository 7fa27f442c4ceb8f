package com.velmero.spendmoreprovinces.ui.tb;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsListActivity_ViewBinding implements Unbinder {
  private GoodsListActivity target;

  /**
   * Kept only so unbind can remove the click listener; this binding gives the activity no field
   * for this header.
   */
  private View layoutSort1View;

  private View layoutSort2View;

  private View layoutSort3View;

  @UiThread
  public GoodsListActivity_ViewBinding(GoodsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsListActivity_ViewBinding(final GoodsListActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each clickable header in turn.
    View view;
    target.txtSort1 = Utils.findRequiredViewAsType(source, R.id.txt_sort1, "field 'txtSort1'", TextView.class);
    target.txtSort2 = Utils.findRequiredViewAsType(source, R.id.txt_sort2, "field 'txtSort2'", TextView.class);
    target.txtSort3 = Utils.findRequiredViewAsType(source, R.id.txt_sort3, "field 'txtSort3'", TextView.class);
    target.txtSort4 = Utils.findRequiredViewAsType(source, R.id.txt_sort4, "field 'txtSort4'", TextView.class);
    // Only the fourth sort header is stored as a field, and this class gives it no click listener,
    // unlike the first three.
    target.layoutSort4 = Utils.findRequiredViewAsType(source, R.id.layout_sort4, "field 'layoutSort4'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    target.sortLayout = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sortLayout'", LinearLayout.class);
    // findRequiredView throws, quoting the method description, if the header is missing, so a
    // layout without this id fails at bind time rather than at the first tap.
    view = Utils.findRequiredView(source, R.id.layout_sort1, "method 'onSortClick'");
    layoutSort1View = view;
    // Debouncing drops a repeat tap that arrives before the first one is handled. The tapped view
    // is forwarded as p0, and it is the only thing that tells the three headers apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sort2, "method 'onSortClick'");
    layoutSort2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sort3, "method 'onSortClick'");
    layoutSort3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsListActivity target = this.target;
    // A second unbind throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSort1 = null;
    target.txtSort2 = null;
    target.txtSort3 = null;
    target.txtSort4 = null;
    target.layoutSort4 = null;
    target.refreshLayout = null;
    target.goodsList = null;
    target.sortLayout = null;

    // Each anonymous listener captures the activity, so each one is removed from its view before
    // the view reference is dropped.
    layoutSort1View.setOnClickListener(null);
    layoutSort1View = null;
    layoutSort2View.setOnClickListener(null);
    layoutSort2View = null;
    layoutSort3View.setOnClickListener(null);
    layoutSort3View = null;
  }
}
