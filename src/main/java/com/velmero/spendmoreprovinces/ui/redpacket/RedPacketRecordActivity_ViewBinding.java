/*
 * Binds the five views RedPacketRecordActivity uses, namely the list, the refresh layout and the
 * empty-state views, and nulls them again on unbind.
 */
package com.velmero.spendmoreprovinces.ui.redpacket;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedPacketRecordActivity_ViewBinding implements Unbinder{

	private RedPacketRecordActivity target;

	/**
	 * Searches from the window's decor view, so the activity's layout must already be inflated.
	 */
	@UiThread public RedPacketRecordActivity_ViewBinding(RedPacketRecordActivity target){
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each findRequiredViewAsType call throws if its id is absent under source or the view has
	 * another class, so the layout must contain all five.
	 */
	@UiThread public RedPacketRecordActivity_ViewBinding(RedPacketRecordActivity target, View source){
		this.target = target;

		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
		target.refreshLayout =
				Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
		target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
		target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
	}

	/**
	 * Unbinding twice throws IllegalStateException, since the first call sets target to null
	 * before it clears the fields.
	 */
	@Override @CallSuper public void unbind(){
		RedPacketRecordActivity target = this.target;
		if(target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerview = null;
		target.refreshLayout = null;
		target.imgEmpty = null;
		target.btnNoData = null;
		target.layoutEmpty = null;
	}
}
