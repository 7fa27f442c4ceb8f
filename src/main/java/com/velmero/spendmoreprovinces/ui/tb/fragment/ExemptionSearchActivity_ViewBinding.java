/*
 * Connects the views of an ExemptionSearchActivity layout to the activity's fields and sends their
 * clicks to its handlers. The constructor looks up each view by id, checks its type and stores it
 * on the activity. For clickable views it also keeps a private reference so unbind can later
 * detach the listener. Clicks on the delete, search and back buttons go to onTopClick, clicks on
 * the first three sort layouts go to onSortClick, and the video icon goes to onVideoClick. unbind
 * may run only once, and afterwards the activity's view fields are null.
 */
package com.velmero.spendmoreprovinces.ui.tb.fragment;

import android.view.View;
import android.widget.EditText;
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

public class ExemptionSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private ExemptionSearchActivity target;

  /**
   * Each view field like this holds one view that got a click listener. It is kept only so unbind
   * can clear that listener; there are seven, one for each listener set in the constructor.
   */
  private View view2131231180;

  private View view2131231076;

  private View view2131230990;

  private View view2131230991;

  private View view2131230992;

  private View view2131230760;

  private View view2131230839;

  @UiThread
  public ExemptionSearchActivity_ViewBinding(ExemptionSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExemptionSearchActivity_ViewBinding(final ExemptionSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout mismatch fails here during binding.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onTopClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    view2131231180 = view;
    // The debouncing listener ignores clicks that arrive in quick succession before it re-enables
    // itself, so a fast double tap reaches onTopClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler can tell delete, search and back apart by
        // id.
        target.onTopClick(p0);
      }
    });
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.searchTool = Utils.findRequiredViewAsType(source, R.id.search_tool, "field 'searchTool'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onTopClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    view2131231076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
    target.txtSort1 = Utils.findRequiredViewAsType(source, R.id.txt_sort1, "field 'txtSort1'", TextView.class);
    // The three sort layouts share onSortClick, and each passes itself as the argument, so one
    // handler serves all of them.
    view = Utils.findRequiredView(source, R.id.layout_sort1, "field 'layoutSort1' and method 'onSortClick'");
    target.layoutSort1 = Utils.castView(view, R.id.layout_sort1, "field 'layoutSort1'", LinearLayout.class);
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.txtSort2 = Utils.findRequiredViewAsType(source, R.id.txt_sort2, "field 'txtSort2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sort2, "field 'layoutSort2' and method 'onSortClick'");
    target.layoutSort2 = Utils.castView(view, R.id.layout_sort2, "field 'layoutSort2'", LinearLayout.class);
    view2131230991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.txtSort3 = Utils.findRequiredViewAsType(source, R.id.txt_sort3, "field 'txtSort3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_sort3, "field 'layoutSort3' and method 'onSortClick'");
    target.layoutSort3 = Utils.castView(view, R.id.layout_sort3, "field 'layoutSort3'", LinearLayout.class);
    view2131230992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSortClick(p0);
      }
    });
    target.txtSort4 = Utils.findRequiredViewAsType(source, R.id.txt_sort4, "field 'txtSort4'", TextView.class);
    // The fourth sort layout is bound as a field only and gets no listener, so it has no stored
    // view for unbind to clear.
    target.layoutSort4 = Utils.findRequiredViewAsType(source, R.id.layout_sort4, "field 'layoutSort4'", LinearLayout.class);
    target.sortLayout = Utils.findRequiredViewAsType(source, R.id.sort, "field 'sortLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    target.coordLayout = Utils.findRequiredViewAsType(source, R.id.coord_layout, "field 'coordLayout'", CoordinatorLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.search_video, "field 'searchVideo' and method 'onVideoClick'");
    target.searchVideo = Utils.castView(view, R.id.search_video, "field 'searchVideo'", ImageView.class);
    view2131230839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onVideoClick takes no argument, so the clicked view is not passed on.
        target.onVideoClick();
      }
    });
    // The back button is not stored on the activity; only its listener is attached, and the view
    // is kept solely so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onTopClick'");
    view2131230760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTopClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExemptionSearchActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once with this exception instead of
    // working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views.
    target.edtSearch = null;
    target.btnDelete = null;
    target.top = null;
    target.searchTool = null;
    target.btnSearch = null;
    target.txtSort1 = null;
    target.layoutSort1 = null;
    target.txtSort2 = null;
    target.layoutSort2 = null;
    target.txtSort3 = null;
    target.layoutSort3 = null;
    target.txtSort4 = null;
    target.layoutSort4 = null;
    target.sortLayout = null;
    target.recyclerView = null;
    target.imgEmpty = null;
    target.btnNoData = null;
    target.layoutEmpty = null;
    target.coordLayout = null;
    target.refreshLayout = null;
    target.searchVideo = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable through the view.
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
    view2131230991.setOnClickListener(null);
    view2131230991 = null;
    view2131230992.setOnClickListener(null);
    view2131230992 = null;
    view2131230839.setOnClickListener(null);
    view2131230839 = null;
    view2131230760.setOnClickListener(null);
    view2131230760 = null;
  }
}
