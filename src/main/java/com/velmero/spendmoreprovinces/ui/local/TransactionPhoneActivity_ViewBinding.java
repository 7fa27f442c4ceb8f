/*
 * Connects TransactionPhoneActivity's edtPhone, btnDelete and commit fields to views looked up by
 * id, and routes clicks on the delete and commit views to its onClick. The clicked views are also
 * kept here, so unbind can detach their listeners after nulling the activity's fields. The
 * single-argument constructor searches the whole window. unbind may be called only once.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class TransactionPhoneActivity_ViewBinding implements Unbinder {
  private TransactionPhoneActivity target;

  private View btnDeleteClickView;

  private View commitClickView;

  @UiThread
  public TransactionPhoneActivity_ViewBinding(TransactionPhoneActivity target) {
    // Looking up through the decor view means the activity's content layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionPhoneActivity_ViewBinding(TransactionPhoneActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the field, if the
    // id is absent or the view has another type.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageView.class);
    btnDeleteClickView = view;
    // The debouncing listener ignores a click that arrives before the previous one's reset has run
    // on the main thread, so a double tap on commit opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionPhoneActivity target = this.target;
    // A second unbind fails here rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.btnDelete = null;
    target.commit = null;

    // The anonymous listeners capture the constructor's target parameter, so they must be removed
    // to stop the views holding the activity.
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
