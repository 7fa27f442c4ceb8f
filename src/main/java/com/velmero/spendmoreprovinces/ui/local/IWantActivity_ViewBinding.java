/*
 * Butter Knife binding for IWantActivity. It finds the grid, the two text fields and the commit
 * button in a source view, assigns them to the activity's fields and sends button clicks to
 * onCommitClick. unbind clears those references again.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class IWantActivity_ViewBinding implements Unbinder {
  private IWantActivity target;

  private View btnCommitClickView;

  @UiThread
  public IWantActivity_ViewBinding(IWantActivity target) {
    // This form uses the activity window's decor view as the place to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IWantActivity_ViewBinding(final IWantActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so layout and field types must match.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommitClick'");
    btnCommitClickView = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap from submitting
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IWantActivity target = this.target;
    // target is nulled below, so a second unbind call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.edtContent = null;
    target.edtMobile = null;

    // The listener is detached so the button no longer holds a reference to the activity.
    btnCommitClickView.setOnClickListener(null);
    btnCommitClickView = null;
  }
}
