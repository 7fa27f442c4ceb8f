/*
 * Connects ExemptionPostFragment's annotated fields to the views in its inflated root by looking
 * each one up by id and checking its type. It also routes clicks on the four sort areas to
 * target.onSortClick. The fragment's ButterKnife.bind call creates this object, and the fragment's
 * unbinder.unbind in onDestroyView releases it. unbind sets the fragment fields to null and
 * removes the click listeners it attached, using the views kept in the layoutSort*Click fields.
 */
package com.velmero.spendmoreprovinces.ui.tb.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExemptionPostFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then works as the "already cleared" marker.
   */
  private ExemptionPostFragment target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners.
   */
  private View layoutSort1Click;
  private View layoutSort2Click;
  private View layoutSort3Click;
  private View layoutSort4Click;

  @UiThread
  public ExemptionPostFragment_ViewBinding(final ExemptionPostFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or has the wrong type, and
    // its message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.coordLayout = Utils.findRequiredViewAsType(source, R.id.coord_layout, "field 'coordLayout'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.txtSort1 = Utils.findRequiredViewAsType(source, R.id.txt_sort1, "field 'txtSort1'", TextView.class);
    // The layout is both a field and a click source, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.layout_sort1, "field 'layoutSort1' and method 'onSortClick'");
    target.layoutSort1 = Utils.castView(view, R.id.layout_sort1, "field 'layoutSort1'", LinearLayout.class);
    layoutSort1Click = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding to onSortClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.txtSort2 = Utils.findRequiredViewAsType(source, R.id.txt_sort2, "field 'txtSort2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sort2, "field 'layoutSort2' and method 'onSortClick'");
    target.layoutSort2 = Utils.castView(view, R.id.layout_sort2, "field 'layoutSort2'", LinearLayout.class);
    layoutSort2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.txtSort3 = Utils.findRequiredViewAsType(source, R.id.txt_sort3, "field 'txtSort3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sort3, "field 'layoutSort3' and method 'onSortClick'");
    target.layoutSort3 = Utils.castView(view, R.id.layout_sort3, "field 'layoutSort3'", LinearLayout.class);
    layoutSort3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    // The fragment has no field for layout_sort4, so only its click is wired and the view is kept
    // only for unbind.
    view = Utils.findRequiredView(source, R.id.layout_sort4, "method 'onSortClick'");
    layoutSort4Click = view;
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
    ExemptionPostFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's null checks skip views that were destroyed.
    target.recyclerView = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.layoutEmpty = null;
    target.coordLayout = null;
    target.refreshLayout = null;
    target.txtSort1 = null;
    target.layoutSort1 = null;
    target.txtSort2 = null;
    target.layoutSort2 = null;
    target.txtSort3 = null;
    target.layoutSort3 = null;

    // Removing each listener drops the view's reference to the anonymous listener that points back
    // to the fragment.
    layoutSort1Click.setOnClickListener(null);
    layoutSort1Click = null;
    layoutSort2Click.setOnClickListener(null);
    layoutSort2Click = null;
    layoutSort3Click.setOnClickListener(null);
    layoutSort3Click = null;
    layoutSort4Click.setOnClickListener(null);
    layoutSort4Click = null;
  }
}
