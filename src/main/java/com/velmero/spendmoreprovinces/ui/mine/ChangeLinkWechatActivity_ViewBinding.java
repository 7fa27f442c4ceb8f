/*
 * Binds ChangeLinkWechatActivity's EditText and routes clicks on its commit button to
 * onCommitClick. It keeps that button so unbind can detach the listener and null the field.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class ChangeLinkWechatActivity_ViewBinding implements Unbinder {
  private ChangeLinkWechatActivity target;

  private View btnCommitView;

  @UiThread
  public ChangeLinkWechatActivity_ViewBinding(ChangeLinkWechatActivity target) {
    // For an activity, the window's decor view serves as the search root, so the ids are found
    // anywhere in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLinkWechatActivity_ViewBinding(final ChangeLinkWechatActivity target, View source) {
    this.target = target;

    View view;
    target.edtWechat = Utils.findRequiredViewAsType(source, R.id.edt_wechat, "field 'edtWechat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onCommitClick'");
    btnCommitView = view;
    // Debouncing drops a second tap that arrives before the next frame, so a quick double tap
    // calls onCommitClick once.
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
    ChangeLinkWechatActivity target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtWechat = null;

    // Removing the listener drops the reference to the activity that the listener captured.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
