/*
 * Connects BbsFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's field, and wires the clickable ones to forward clicks to onBtnClick
 * through a debouncing listener. It also keeps its own reference to every clickable view, so that
 * unbind can detach the listeners after the fragment's fields are cleared. unbind may run once; a
 * second call throws.
 */
package com.velmero.spendmoreprovinces.ui.bbs.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class BbsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as cleared.
   */
  private BbsFragment target;

  /**
   * These seven references exist only so unbind can remove the click listeners.
   */
  private View latestView;
  private View foundView;
  private View materialView;
  private View releaseView;
  private View releaseMjxView;
  private View releaseShopView;
  private View halfTranslucentWhiteView;

  @UiThread
  public BbsFragment_ViewBinding(final BbsFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, throws at once; the quoted field name appears in
    // that error message.
    target.latestName = Utils.findRequiredViewAsType(source, R.id.latest_name, "field 'latestName'", TextView.class);
    target.latestLine = Utils.findRequiredView(source, R.id.latest_line, "field 'latestLine'");
    target.foundName = Utils.findRequiredViewAsType(source, R.id.found_name, "field 'foundName'", TextView.class);
    target.foundLine = Utils.findRequiredView(source, R.id.found_line, "field 'foundLine'");
    target.materialName = Utils.findRequiredViewAsType(source, R.id.material_name, "field 'materialName'", TextView.class);
    target.materialLine = Utils.findRequiredView(source, R.id.material_line, "field 'materialLine'");
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", LinearLayout.class);
    // Looked up as a plain View and then cast, because the same reference is needed for both the
    // typed field and the listener.
    view = Utils.findRequiredView(source, R.id.latest, "field 'latest' and method 'onBtnClick'");
    target.latest = Utils.castView(view, R.id.latest, "field 'latest'", RelativeLayout.class);
    latestView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before doClick runs, so a double
    // tap does not start two count requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.found, "field 'found' and method 'onBtnClick'");
    target.found = Utils.castView(view, R.id.found, "field 'found'", RelativeLayout.class);
    foundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.material, "field 'material' and method 'onBtnClick'");
    target.material = Utils.castView(view, R.id.material, "field 'material'", RelativeLayout.class);
    materialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // No click binding here, so no view reference is kept for it.
    target.halfTranslucent = Utils.findRequiredViewAsType(source, R.id.half_translucent, "field 'halfTranslucent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.release, "field 'release' and method 'onBtnClick'");
    target.release = Utils.castView(view, R.id.release, "field 'release'", ImageView.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    // Bound as a plain View because only its visibility is changed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.release_mjx, "field 'releaseMjx' and method 'onBtnClick'");
    target.releaseMjx = Utils.castView(view, R.id.release_mjx, "field 'releaseMjx'", ImageView.class);
    releaseMjxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.release_shop, "field 'releaseShop' and method 'onBtnClick'");
    target.releaseShop = Utils.castView(view, R.id.release_shop, "field 'releaseShop'", ImageView.class);
    releaseShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.half_translucent_white, "field 'halfTranslucentWhite' and method 'onBtnClick'");
    target.halfTranslucentWhite = Utils.castView(view, R.id.half_translucent_white, "field 'halfTranslucentWhite'", RelativeLayout.class);
    halfTranslucentWhiteView = view;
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
    BbsFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail later on the already-cleared view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fields such as halfTranslucent are null, which BbsFragment.onResume checks for.
    target.latestName = null;
    target.latestLine = null;
    target.foundName = null;
    target.foundLine = null;
    target.materialName = null;
    target.materialLine = null;
    target.top = null;
    target.containerView = null;
    target.latest = null;
    target.found = null;
    target.material = null;
    target.halfTranslucent = null;
    target.release = null;
    target.line = null;
    target.releaseMjx = null;
    target.releaseShop = null;
    target.halfTranslucentWhite = null;

    // Removing each listener drops the views' hold on the fragment through the anonymous
    // listeners, which capture target.
    latestView.setOnClickListener(null);
    latestView = null;
    foundView.setOnClickListener(null);
    foundView = null;
    materialView.setOnClickListener(null);
    materialView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    releaseMjxView.setOnClickListener(null);
    releaseMjxView = null;
    releaseShopView.setOnClickListener(null);
    releaseShopView = null;
    halfTranslucentWhiteView.setOnClickListener(null);
    halfTranslucentWhiteView = null;
  }
}
