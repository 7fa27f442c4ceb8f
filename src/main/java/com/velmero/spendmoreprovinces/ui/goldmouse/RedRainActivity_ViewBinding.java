/*
 * Binds RedRainActivity's packet control view and container by id, by default searching the
 * window's decor view. Utils.findRequiredViewAsType throws if a view is missing or has the wrong
 * type. unbind clears both fields and drops the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.RedPacketControlView;

public class RedRainActivity_ViewBinding implements Unbinder {
    private RedRainActivity target;

    @UiThread
    public RedRainActivity_ViewBinding(RedRainActivity target) {
        // With no source given, views are looked up in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedRainActivity_ViewBinding(RedRainActivity target, View source) {
        this.target = target;

        target.mRedPacketControlView = Utils.findRequiredViewAsType(source, R.id.red_packet_view, "field 'mRedPacketControlView'", RedPacketControlView.class);
        target.mRlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'mRlContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedRainActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRedPacketControlView = null;
        target.mRlContainer = null;
    }
}
