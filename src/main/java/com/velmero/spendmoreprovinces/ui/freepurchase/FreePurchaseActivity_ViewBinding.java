/*
 * Binds FreePurchaseActivity's view fields and routes taps on five views to its onClick. Each
 * clickable view is looked up as required, cast when a field exists for it, and kept in a private
 * field. It is then given a debouncing listener that calls target.onClick with the tapped view;
 * the detail view is kept only for its listener. unbind nulls the activity's fields and removes
 * every listener it set.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FreePurchaseActivity_ViewBinding implements Unbinder {
    private FreePurchaseActivity target;

    /**
     * Held only so unbind can detach the listeners installed here.
     */
    private View btnBackView;
    private View tbView;
    private View pddView;
    private View zyscView;
    private View detailView;

    @UiThread
    public FreePurchaseActivity_ViewBinding(FreePurchaseActivity target) {
        // When only an activity is given, lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FreePurchaseActivity_ViewBinding(FreePurchaseActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so the error Butterknife throws for
        // a missing view says what needed it.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after this one, so a double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so onClick can branch on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tb, "field 'tb' and method 'onClick'");
        target.tb = Utils.castView(view, R.id.tb, "field 'tb'", TextView.class);
        tbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pdd, "field 'pdd' and method 'onClick'");
        target.pdd = Utils.castView(view, R.id.pdd, "field 'pdd'", TextView.class);
        pddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zysc, "field 'zysc' and method 'onClick'");
        target.zysc = Utils.castView(view, R.id.zysc, "field 'zysc'", TextView.class);
        zyscView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handlers are looked up and cast in one step.
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
        target.bac = Utils.findRequiredViewAsType(source, R.id.bac, "field 'bac'", ImageView.class);
        target.fxTxt = Utils.findRequiredViewAsType(source, R.id.fx_txt, "field 'fxTxt'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        target.containerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'containerView'", LinearLayout.class);
        target.coordLayout = Utils.findRequiredViewAsType(source, R.id.coord_layout, "field 'coordLayout'", CoordinatorLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // This view has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.detail, "method 'onClick'");
        detailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FreePurchaseActivity target = this.target;
        // Clearing target before anything else means a second unbind throws instead of nulling
        // everything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tb = null;
        target.pdd = null;
        target.zysc = null;
        target.top = null;
        target.bac = null;
        target.fxTxt = null;
        target.count = null;
        target.containerView = null;
        target.coordLayout = null;
        target.refreshLayout = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the activity reachable.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        tbView.setOnClickListener(null);
        tbView = null;
        pddView.setOnClickListener(null);
        pddView = null;
        zyscView.setOnClickListener(null);
        zyscView = null;
        detailView.setOnClickListener(null);
        detailView = null;
    }
}
