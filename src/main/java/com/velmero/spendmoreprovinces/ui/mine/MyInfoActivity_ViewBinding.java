/*
 * Connects MyInfoActivity to its layout: fourteen views are assigned to activity fields, and
 * twelve views get click listeners that forward to three handlers. onLinClick serves nine rows,
 * onChangeClick serves both the avatar and the nickname row, and onLogoutClick serves the logout
 * button. Each handler receives the tapped view, so one method can tell which of its views fired.
 * unbind clears the fields and the listeners, and may run only once.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null afterwards marks the binding as released.
   */
  private MyInfoActivity target;

  /**
   * Each of these holds a clickable view so unbind can remove its listener, including views that
   * have no field on the activity.
   */
  private View imgAvatarView;

  private View linAgreementView;

  private View linPrivacyView;

  private View btnLogoutView;

  private View linAddressView;

  private View changeWechatView;

  private View linChangePhoneView;

  private View linPayPwdView;

  private View linRealNameView;

  private View linkWeChatView;

  private View versionLayoutView;

  private View changeNicknameView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Searches the whole window's view tree for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Display-only fields are looked up and type-checked in one step; a missing id or a wrong type
    // throws, naming the field in the message.
    target.auth_switch = Utils.findRequiredViewAsType(source, R.id.auth_switch, "field 'auth_switch'", Switch.class);
    target.tb_name = Utils.findRequiredViewAsType(source, R.id.tb_name, "field 'tb_name'", TextView.class);
    target.txtWechatStatus = Utils.findRequiredViewAsType(source, R.id.txt_wechat_status, "field 'txtWechatStatus'", TextView.class);
    target.txtNickname = Utils.findRequiredViewAsType(source, R.id.txt_nickname, "field 'txtNickname'", TextView.class);
    // For a view that is both a field and a click target, the raw view is found first and then
    // cast for the field, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onChangeClick'");
    target.imgAvatar = Utils.castView(view, R.id.img_avatar, "field 'imgAvatar'", CircleImageView.class);
    imgAvatarView = view;
    // Debounced: taps that arrive before a reset posted to the main thread are dropped, so a quick
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeClick(p0);
      }
    });
    // Phone, real-name status, arrow image, link text and version label are read by the activity
    // but get no listener here.
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.txtRealNameStatus = Utils.findRequiredViewAsType(source, R.id.txt_realName_status, "field 'txtRealNameStatus'", TextView.class);
    target.smRight = Utils.findRequiredViewAsType(source, R.id.sm_right, "field 'smRight'", ImageView.class);
    target.txtLinkChat = Utils.findRequiredViewAsType(source, R.id.txt_link_chat, "field 'txtLinkChat'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    // Agreement, privacy, address and all the rows bound after them forward to onLinClick, which
    // has to branch on the view passed in.
    view = Utils.findRequiredView(source, R.id.lin_agreement, "field 'linAgreement' and method 'onLinClick'");
    target.linAgreement = Utils.castView(view, R.id.lin_agreement, "field 'linAgreement'", LinearLayout.class);
    linAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_privacy, "field 'linPrivacy' and method 'onLinClick'");
    target.linPrivacy = Utils.castView(view, R.id.lin_privacy, "field 'linPrivacy'", LinearLayout.class);
    linPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinClick(p0);
      }
    });
    // Logout is the only view wired to onLogoutClick.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onLogoutClick'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_address, "field 'linAddress' and method 'onLinClick'");
    target.linAddress = Utils.castView(view, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    linAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinClick(p0);
      }
    });
    // From here on the rows are click targets only; the activity holds no field for them, so the
    // stored View is the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.change_wechat, "method 'onLinClick'");
    changeWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_change_phone, "method 'onLinClick'");
    linChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_pay_pwd, "method 'onLinClick'");
    linPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_realName, "method 'onLinClick'");
    linRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.link_weChat, "method 'onLinClick'");
    linkWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_layout, "method 'onLinClick'");
    versionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinClick(p0);
      }
    });
    // The nickname row shares onChangeClick with the avatar image bound above.
    view = Utils.findRequiredView(source, R.id.change_nickname, "method 'onChangeClick'");
    changeNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding on to the view tree after unbinding.
    target.auth_switch = null;
    target.tb_name = null;
    target.txtWechatStatus = null;
    target.txtNickname = null;
    target.imgAvatar = null;
    target.txtPhone = null;
    target.txtRealNameStatus = null;
    target.smRight = null;
    target.txtLinkChat = null;
    target.version = null;
    target.linAgreement = null;
    target.linPrivacy = null;
    target.btnLogout = null;
    target.linAddress = null;

    // Listeners are removed from all twelve stored views, and then the references are dropped.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    linAgreementView.setOnClickListener(null);
    linAgreementView = null;
    linPrivacyView.setOnClickListener(null);
    linPrivacyView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    linAddressView.setOnClickListener(null);
    linAddressView = null;
    changeWechatView.setOnClickListener(null);
    changeWechatView = null;
    linChangePhoneView.setOnClickListener(null);
    linChangePhoneView = null;
    linPayPwdView.setOnClickListener(null);
    linPayPwdView = null;
    linRealNameView.setOnClickListener(null);
    linRealNameView = null;
    linkWeChatView.setOnClickListener(null);
    linkWeChatView = null;
    versionLayoutView.setOnClickListener(null);
    versionLayoutView = null;
    changeNicknameView.setOnClickListener(null);
    changeNicknameView = null;
  }
}
