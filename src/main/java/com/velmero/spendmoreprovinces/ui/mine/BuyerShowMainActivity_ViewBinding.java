/*
 * Fills a BuyerShowMainActivity's view fields with views looked up by id under a root view, and
 * sends clicks on four views to its onBtnClick handler. The constructor keeps each clickable view
 * in a field of this class. unbind later clears the activity's fields and removes those listeners,
 * and it can run only once per binding. All lookups need the activity's layout to be in place
 * already, or the required lookups fail.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class BuyerShowMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a cleared binding is
   * detected.
   */
  private BuyerShowMainActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can remove their
   * listeners even for views the activity has no field for, such as focusOn, fans and won_praise.
   */
  private View actionClick;

  private View focusOnClick;

  private View fansClick;

  private View wonPraiseClick;

  @UiThread
  public BuyerShowMainActivity_ViewBinding(BuyerShowMainActivity target) {
    // The window's decor view is used as the search root, so a view anywhere in the activity's
    // window can be found; the activity must already have a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerShowMainActivity_ViewBinding(final BuyerShowMainActivity target, View source) {
    this.target = target;

    target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", AppBarLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    View view;
    // action is both a field and a click source, so it is found once as a plain View and then cast
    // for the field, with the same instance kept for unbinding.
    view = Utils.findRequiredView(source, R.id.action, "field 'action' and method 'onBtnClick'");
    target.action = Utils.castView(view, R.id.action, "field 'action'", ImageView.class);
    actionClick = view;
    // The debouncing listener drops repeat clicks that arrive before the earlier one is handled.
    // p0 is the clicked view, which onBtnClick needs because four sources share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    target.focusOnNum = Utils.findRequiredViewAsType(source, R.id.focusOn_num, "field 'focusOnNum'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fans_num, "field 'fansNum'", TextView.class);
    target.wonPraiseNum = Utils.findRequiredViewAsType(source, R.id.won_praise_num, "field 'wonPraiseNum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.headPic = Utils.findRequiredViewAsType(source, R.id.head_pic, "field 'headPic'", RoundImageView.class);
    // focusOn has no field on the activity; only its click is bound, so this binding's
    // focusOnClick is its only reference here.
    view = Utils.findRequiredView(source, R.id.focusOn, "method 'onBtnClick'");
    focusOnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans, "method 'onBtnClick'");
    fansClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.won_praise, "method 'onBtnClick'");
    wonPraiseClick = view;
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
    BuyerShowMainActivity target = this.target;
    // Reading and nulling target first makes a second unbind throw at once instead of touching
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainToolbar = null;
    target.name = null;
    target.action = null;
    target.focusOnNum = null;
    target.fansNum = null;
    target.wonPraiseNum = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.headPic = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable.
    actionClick.setOnClickListener(null);
    actionClick = null;
    focusOnClick.setOnClickListener(null);
    focusOnClick = null;
    fansClick.setOnClickListener(null);
    fansClick = null;
    wonPraiseClick.setOnClickListener(null);
    wonPraiseClick = null;
  }
}
