/*
 * Binds MyFansActivity's fan count, inviter avatar, inviter name, txtInviterWechat text, tab strip
 * and pager from its view tree, and clears them on unbind. No click listeners are set here.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  /**
   * The single-argument form uses the window's decor view as the search root.
   */
  @UiThread
  public MyFansActivity_ViewBinding(MyFansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFansActivity_ViewBinding(final MyFansActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so a layout
    // change shows up at bind time.
    target.txtFansNum = Utils.findRequiredViewAsType(source, R.id.txt_fans_num, "field 'txtFansNum'", TextView.class);
    target.imgInviterAvatar = Utils.findRequiredViewAsType(source, R.id.img_inviter_avatar, "field 'imgInviterAvatar'", ImageView.class);
    target.txtInviterName = Utils.findRequiredViewAsType(source, R.id.txt_inviter_name, "field 'txtInviterName'", TextView.class);
    target.txtInviterWechat = Utils.findRequiredViewAsType(source, R.id.txt_inviter_wechat, "field 'txtInviterWechat'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding its views after unbind.
    target.txtFansNum = null;
    target.imgInviterAvatar = null;
    target.txtInviterName = null;
    target.txtInviterWechat = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
