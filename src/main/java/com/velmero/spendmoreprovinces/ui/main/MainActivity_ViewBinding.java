/*
 * Connects MainActivity's bound fields and click handling to a view tree, and later releases them.
 * The constructor finds each id under the root view, casts it and stores it in the matching field.
 * For clickable ids it keeps the view and attaches a debouncing listener that forwards to
 * onButtomClick. unbind reverses this: it nulls the fields, detaches every listener and refuses to
 * run twice.
 */
package com.velmero.spendmoreprovinces.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.MarqueeView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private MainActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View clooseTxtView;
  private View authorizationView;
  private View homeView;
  private View nearbyView;
  private View buyerShowView;
  private View redPacketView;
  private View myView;
  private View hongbaoquanView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The root is the window's decor view, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong type makes the lookup throw, and the quoted text names the field in
    // that error.
    target.homePic = Utils.findRequiredViewAsType(source, R.id.home_pic, "field 'homePic'", ImageView.class);
    target.nearbyPic = Utils.findRequiredViewAsType(source, R.id.nearby_pic, "field 'nearbyPic'", ImageView.class);
    target.buyerShowPic = Utils.findRequiredViewAsType(source, R.id.buyer_show_pic, "field 'buyerShowPic'", ImageView.class);
    target.redPacketPic = Utils.findRequiredViewAsType(source, R.id.red_packet_pic, "field 'redPacketPic'", ImageView.class);
    target.myPic = Utils.findRequiredViewAsType(source, R.id.my_pic, "field 'myPic'", ImageView.class);
    target.red_dots = Utils.findRequiredViewAsType(source, R.id.red_dots, "field 'red_dots'", TextView.class);
    target.entertaining = Utils.findRequiredViewAsType(source, R.id.entertaining, "field 'entertaining'", MarqueeView.class);
    // This id is both a field and a click target, so it is found once, cast for the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.cloose_txt, "field 'clooseTxt' and method 'onButtomClick'");
    target.clooseTxt = Utils.castView(view, R.id.cloose_txt, "field 'clooseTxt'", ImageView.class);
    clooseTxtView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a fast
    // double tap reaches onButtomClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    target.entertainingLayout = Utils.findRequiredViewAsType(source, R.id.entertaining_layout, "field 'entertainingLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.authorization, "field 'authorization' and method 'onButtomClick'");
    target.authorization = Utils.castView(view, R.id.authorization, "field 'authorization'", TextView.class);
    authorizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    target.authorizationTxt = Utils.findRequiredViewAsType(source, R.id.authorization_txt, "field 'authorizationTxt'", TextView.class);
    target.authorizationLayout = Utils.findRequiredViewAsType(source, R.id.authorization_layout, "field 'authorizationLayout'", RelativeLayout.class);
    // From here on the ids only carry the click handler and have no field on the activity. They
    // still must exist in the layout.
    view = Utils.findRequiredView(source, R.id.home, "method 'onButtomClick'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby, "method 'onButtomClick'");
    nearbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buyer_show, "method 'onButtomClick'");
    buyerShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_packet, "method 'onButtomClick'");
    redPacketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my, "method 'onButtomClick'");
    myView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
    // This id and red_packet both end in the same onButtomClick branch, which opens tab index 1.
    view = Utils.findRequiredView(source, R.id.hongbaoquan, "method 'onButtomClick'");
    hongbaoquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtomClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so any later call fails the guard
    // above.
    this.target = null;

    target.homePic = null;
    target.nearbyPic = null;
    target.buyerShowPic = null;
    target.redPacketPic = null;
    target.myPic = null;
    target.red_dots = null;
    target.entertaining = null;
    target.clooseTxt = null;
    target.entertainingLayout = null;
    target.authorization = null;
    target.authorizationTxt = null;
    target.authorizationLayout = null;

    // Detaching each listener drops the reference it holds to the activity, so a view that
    // outlives the binding no longer reaches it.
    clooseTxtView.setOnClickListener(null);
    clooseTxtView = null;
    authorizationView.setOnClickListener(null);
    authorizationView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    nearbyView.setOnClickListener(null);
    nearbyView = null;
    buyerShowView.setOnClickListener(null);
    buyerShowView = null;
    redPacketView.setOnClickListener(null);
    redPacketView = null;
    myView.setOnClickListener(null);
    myView = null;
    hongbaoquanView.setOnClickListener(null);
    hongbaoquanView = null;
  }
}
