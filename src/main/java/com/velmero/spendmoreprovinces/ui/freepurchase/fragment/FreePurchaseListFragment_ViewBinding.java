/*
 * Connects FreePurchaseListFragment to its layout when ButterKnife.bind is called in onCreateView.
 * The constructor finds each required view by id in the root view and stores it in the fragment's
 * fields. It also attaches click listeners that send the three sort layouts to onSortClick and
 * txt_sort4 to onSearchClick. unbind undoes both steps and can run only once per binding.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase.fragment;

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

public class FreePurchaseListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private FreePurchaseListFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * fields are cleared.
   */
  private View layoutSort1View;

  private View layoutSort2View;

  private View layoutSort3View;

  private View txtSort4View;

  @UiThread
  public FreePurchaseListFragment_ViewBinding(final FreePurchaseListFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.coordLayout = Utils.findRequiredViewAsType(source, R.id.coord_layout, "field 'coordLayout'", CoordinatorLayout.class);
    target.txtSort1 = Utils.findRequiredViewAsType(source, R.id.txt_sort1, "field 'txtSort1'", TextView.class);
    // Throws with the quoted description if the layout lacks this id, naming both the field and
    // the click method that need it.
    view = Utils.findRequiredView(source, R.id.layout_sort1, "field 'layoutSort1' and method 'onSortClick'");
    target.layoutSort1 = Utils.castView(view, R.id.layout_sort1, "field 'layoutSort1'", LinearLayout.class);
    layoutSort1View = view;
    // The debouncing listener ignores a second click arriving right after the first, so one tap
    // does not trigger two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.txtSort2 = Utils.findRequiredViewAsType(source, R.id.txt_sort2, "field 'txtSort2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sort2, "field 'layoutSort2' and method 'onSortClick'");
    target.layoutSort2 = Utils.castView(view, R.id.layout_sort2, "field 'layoutSort2'", LinearLayout.class);
    layoutSort2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.txtSort3 = Utils.findRequiredViewAsType(source, R.id.txt_sort3, "field 'txtSort3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sort3, "field 'layoutSort3' and method 'onSortClick'");
    target.layoutSort3 = Utils.castView(view, R.id.layout_sort3, "field 'layoutSort3'", LinearLayout.class);
    layoutSort3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.layoutSort4 = Utils.findRequiredViewAsType(source, R.id.layout_sort4, "field 'layoutSort4'", LinearLayout.class);
    // txt_sort4 has only a click handler and no field in the fragment, so it is looked up without
    // a cast.
    view = Utils.findRequiredView(source, R.id.txt_sort4, "method 'onSearchClick'");
    txtSort4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreePurchaseListFragment target = this.target;
    // A second call throws IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.layoutEmpty = null;
    target.coordLayout = null;
    target.txtSort1 = null;
    target.layoutSort1 = null;
    target.txtSort2 = null;
    target.layoutSort2 = null;
    target.txtSort3 = null;
    target.layoutSort3 = null;
    target.layoutSort4 = null;

    // Removing the listeners stops clicks on the retained root view from reaching the fragment
    // once its views are unbound.
    layoutSort1View.setOnClickListener(null);
    layoutSort1View = null;
    layoutSort2View.setOnClickListener(null);
    layoutSort2View = null;
    layoutSort3View.setOnClickListener(null);
    layoutSort3View = null;
    txtSort4View.setOnClickListener(null);
    txtSort4View = null;
  }
}
