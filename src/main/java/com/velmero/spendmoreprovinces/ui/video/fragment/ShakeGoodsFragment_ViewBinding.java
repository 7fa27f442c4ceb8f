/*
 * Binds and clears ShakeGoodsFragment's six view fields. The constructor looks up each view by id
 * in the source view and assigns it to the fragment. unbind sets those fields back to null and
 * drops the fragment reference. ButterKnife.bind runs this constructor from onCreateView, and
 * onDestroyView calls unbind, so the fields are valid only between those two calls.
 */
package com.velmero.spendmoreprovinces.ui.video.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShakeGoodsFragment_ViewBinding implements Unbinder {
    private ShakeGoodsFragment target;

    @UiThread
    public ShakeGoodsFragment_ViewBinding(ShakeGoodsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // names the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
        target.btnNoData = Utils.findRequiredViewAsType(source, R.id.btn_no_data, "field 'btnNoData'", ImageView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
        target.coordLayout = Utils.findRequiredViewAsType(source, R.id.coord_layout, "field 'coordLayout'", CoordinatorLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShakeGoodsFragment target = this.target;
        // A second unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields are null, which is why its bus handler checks
        // refreshLayout before using it.
        target.recyclerView = null;
        target.imgEmpty = null;
        target.btnNoData = null;
        target.layoutEmpty = null;
        target.coordLayout = null;
        target.refreshLayout = null;
    }
}
