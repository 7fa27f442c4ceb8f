/*
 * Looks up the eight views of an UpAppDialog's layout by id and assigns each one to the matching
 * dialog field, cast to that field's type. unbind sets those fields back to null. No click
 * handling is set here; the dialog attaches its own listeners in initView after binding. The
 * binding holds the dialog in target until unbind, which can run only once.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class UpAppDialog_ViewBinding implements Unbinder {
  private UpAppDialog target;

  @UiThread
  public UpAppDialog_ViewBinding(UpAppDialog target) {
    // Views are found in the dialog window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpAppDialog_ViewBinding(UpAppDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view has a different type, and
    // the message names the field.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.downing = Utils.findRequiredViewAsType(source, R.id.downing, "field 'downing'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.upNow = Utils.findRequiredViewAsType(source, R.id.up_now, "field 'upNow'", TextView.class);
    target.cloose = Utils.findRequiredViewAsType(source, R.id.cloose, "field 'cloose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpAppDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.version = null;
    target.title = null;
    target.content = null;
    target.downing = null;
    target.progressBar = null;
    target.upNow = null;
    target.cloose = null;
  }
}
