/*
 * Binds the eight views RedPacketDetailActivity uses by id and nulls them on unbind. Each lookup
 * goes through findRequiredViewAsType, so a missing id or a view of the wrong class stops binding
 * at that field with an exception naming it.
 */
package com.velmero.spendmoreprovinces.ui.redpacket;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.widget.CircleImageView;
import com.velmero.spendmoreprovinces.ui.widget.ListViewForScrollView;
import com.google.android.material.appbar.AppBarLayout;

public class RedPacketDetailActivity_ViewBinding implements Unbinder{

	private RedPacketDetailActivity target;

	/**
	 * Uses the window's decor view as root, so the activity's content view must already be set
	 * when this runs.
	 */
	@UiThread public RedPacketDetailActivity_ViewBinding(RedPacketDetailActivity target){
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * The lookups run in field order, and the first one that fails throws, leaving the later
	 * fields unassigned.
	 */
	@UiThread public RedPacketDetailActivity_ViewBinding(RedPacketDetailActivity target, View source){
		this.target = target;

		target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
		target.prompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'prompt'", TextView.class);
		target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mainToolbar'", AppBarLayout.class);
		target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", CircleImageView.class);
		target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
		target.redNum = Utils.findRequiredViewAsType(source, R.id.red_num, "field 'redNum'", TextView.class);
		target.records = Utils.findRequiredViewAsType(source, R.id.records, "field 'records'", ListViewForScrollView.class);
		target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
	}

	@Override @CallSuper public void unbind(){
		RedPacketDetailActivity target = this.target;
		// A second call throws IllegalStateException. target is cleared before the fields, so the
		// binder keeps no reference to the activity afterwards.
		if(target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.totalMoney = null;
		target.prompt = null;
		target.mainToolbar = null;
		target.headImage = null;
		target.remark = null;
		target.redNum = null;
		target.records = null;
		target.top = null;
	}
}
