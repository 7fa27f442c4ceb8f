/*
 * Finds the four views of a SplashActivity, assigns them to its fields, and connects taps on the
 * GIF and on the skip label to onGifClick and onJumpClick. The view7f080206 and view7f08029a
 * fields keep the clicked views so unbind can remove their listeners. unbind may run once, and a
 * second call throws IllegalStateException.
 */
package com.velmero.spendmoreprovinces.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

import pl.droidsonroids.gif.GifImageView;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view7f080206;

  private View view7f08029a;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.gif_image, "field 'gifImage' and method 'onGifClick'");
    target.gifImage = Utils.castView(view, R.id.gif_image, "field 'gifImage'", GifImageView.class);
    view7f080206 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches onGifClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGifClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.jump, "field 'jump' and method 'onJumpClick'");
    target.jump = Utils.castView(view, R.id.jump, "field 'jump'", TextView.class);
    view7f08029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.imgTop = null;
    target.bottom = null;
    target.gifImage = null;
    target.jump = null;

    // Removing the listeners drops their captured references to the activity.
    view7f080206.setOnClickListener(null);
    view7f080206 = null;
    view7f08029a.setOnClickListener(null);
    view7f08029a = null;
  }
}
