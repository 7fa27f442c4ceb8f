/*
 * Binds MyFansSearchActivity's search field, list and empty-state layout, and routes the search
 * button to onSearchClick, undoing both on unbind.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class MyFansSearchActivity_ViewBinding implements Unbinder {
  private MyFansSearchActivity target;

  /**
   * Kept only so that unbind can remove the button's listener.
   */
  private View btnSearchView;

  @UiThread
  public MyFansSearchActivity_ViewBinding(MyFansSearchActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansSearchActivity_ViewBinding(final MyFansSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has the wrong type, and the message
    // names the field.
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onSearchClick'");
    btnSearchView = view;
    // Debounced, so a double tap does not run the search twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansSearchActivity target = this.target;
    // Throws on a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtSearch = null;
    target.recyclerview = null;
    target.layoutEmpty = null;

    // Removing the listener drops the button's reference to target.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
