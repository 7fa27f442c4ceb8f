/*
 * Binds the image, wechat, wechatCircle and cloose views from the dialog's layout into its fields,
 * and sets them to null on unbind. The two share views are bound as plain View without a cast, so
 * any view type in the layout fits those fields.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class WeChatShareRobRedDialog_ViewBinding implements Unbinder {
  private WeChatShareRobRedDialog target;

  @UiThread
  public WeChatShareRobRedDialog_ViewBinding(WeChatShareRobRedDialog target) {
    // The decor view is searched, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatShareRobRedDialog_ViewBinding(WeChatShareRobRedDialog target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // Without a type argument no cast is made, but the lookup still throws if the id is absent.
    target.wechat = Utils.findRequiredView(source, R.id.wechat, "field 'wechat'");
    target.wechatCircle = Utils.findRequiredView(source, R.id.wechat_circle, "field 'wechatCircle'");
    target.cloose = Utils.findRequiredViewAsType(source, R.id.cloose, "field 'cloose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatShareRobRedDialog target = this.target;
    // unbind can run only once, because target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.wechat = null;
    target.wechatCircle = null;
    target.cloose = null;
  }
}
