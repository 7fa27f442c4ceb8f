/*
 * Binds the container_view LinearLayout into a RedPacketActivity and clears it again on unbind.
 * The one-argument constructor searches the window's decor view. The two-argument constructor
 * takes any root view, and findRequiredViewAsType throws if the id is absent there or the view is
 * not a LinearLayout.
 */
package com.velmero.spendmoreprovinces.ui.redpacket;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class RedPacketActivity_ViewBinding implements Unbinder{

	private RedPacketActivity target;

	@UiThread public RedPacketActivity_ViewBinding(RedPacketActivity target){
		this(target, target.getWindow().getDecorView());
	}

	@UiThread public RedPacketActivity_ViewBinding(RedPacketActivity target, View source){
		this.target = target;

		target.containerView =
				Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", LinearLayout.class);
	}

	@Override @CallSuper public void unbind(){
		RedPacketActivity target = this.target;
		// A second unbind finds target already null and throws, so each binding can be cleared
		// only once.
		if(target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.containerView = null;
	}
}
