/*
 * Connects CashBackDetailActivity's view fields to the views in its layout and later clears them.
 * The constructor looks up each view by id under a root view and writes it into the activity's
 * package-visible fields. unbind sets those fields back to null.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase;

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

public class CashBackDetailActivity_ViewBinding implements Unbinder {
    private CashBackDetailActivity target;

    @UiThread
    public CashBackDetailActivity_ViewBinding(CashBackDetailActivity target) {
        // When only an activity is given, the window's decor view is used as the root for lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashBackDetailActivity_ViewBinding(CashBackDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing view, or one of the wrong type, makes Butterknife
        // throw, with the quoted field name in the message.
        target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CashBackDetailActivity target = this.target;
        // The target is cleared first, so a second unbind call fails here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected even if the activity object
        // outlives its layout.
        target.recordList = null;
        target.imgEmpty = null;
        target.btnNoData = null;
        target.layoutEmpty = null;
        target.refreshLayout = null;
    }
}
