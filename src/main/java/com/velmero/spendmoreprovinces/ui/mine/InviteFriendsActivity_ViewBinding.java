/*
 * Connects an InviteFriendsActivity to its layout. Five views are looked up and stored in the
 * activity's fields. Five more views get debounced click listeners, and each one forwards to the
 * same onBtnClick on the activity. unbind nulls the fields, detaches every listener and clears the
 * held views. It throws if the binding has already been cleared, so it must be called once per
 * constructed binding.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  /**
   * The click-only views are held here rather than on the activity so that unbind can remove their
   * listeners afterwards.
   */
  private View shareLinkView;

  private View sharePosterView;

  private View yaoqingmaView;

  private View saveImageView;

  private View writeNowView;

  @UiThread
  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    // The decor view is the lookup root, so the layout must already be inflated into the window
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is missing or the view is not of the given class; the
    // quoted text names the field in that message.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", ViewPager.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.changeWechat = Utils.findRequiredViewAsType(source, R.id.change_wechat, "field 'changeWechat'", LinearLayout.class);
    target.yaoqingmaTxt = Utils.findRequiredViewAsType(source, R.id.yaoqingma_txt, "field 'yaoqingmaTxt'", TextView.class);
    target.instructions = Utils.findRequiredViewAsType(source, R.id.instructions, "field 'instructions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_link, "method 'onBtnClick'");
    shareLinkView = view;
    // The debouncing wrapper suppresses rapid repeated clicks, so a quick double tap on share link
    // triggers one share. The view itself is passed on so onBtnClick can tell the five sources
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_poster, "method 'onBtnClick'");
    sharePosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // yaoqingma's clickable container and yaoqingmaTxt are separate IDs: the text view is stored
    // as a field, while the container only receives the click listener.
    view = Utils.findRequiredView(source, R.id.yaoqingma, "method 'onBtnClick'");
    yaoqingmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_image, "method 'onBtnClick'");
    saveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.write_now, "method 'onBtnClick'");
    writeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the nulling below makes a second unbind fail at the check above.
    this.target = null;

    target.bannerView = null;
    target.linear = null;
    target.changeWechat = null;
    target.yaoqingmaTxt = null;
    target.instructions = null;

    // Every listener captures target, so each one is removed so the views no longer refer to the
    // activity once unbound.
    shareLinkView.setOnClickListener(null);
    shareLinkView = null;
    sharePosterView.setOnClickListener(null);
    sharePosterView = null;
    yaoqingmaView.setOnClickListener(null);
    yaoqingmaView = null;
    saveImageView.setOnClickListener(null);
    saveImageView = null;
    writeNowView.setOnClickListener(null);
    writeNowView = null;
  }
}
