/*
 * Fills AllAddressActivity's view fields from a source view, which defaults to the window's decor
 * view, and routes clicks on new_address to onAddAddressClick. unbind clears those fields and the
 * listener, and it may run only once.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmero.spendmoreprovinces.R;

public class AllAddressActivity_ViewBinding implements Unbinder {
    private AllAddressActivity target;

    private View view7f080353;

    @UiThread
    public AllAddressActivity_ViewBinding(AllAddressActivity target) {
        // Using the decor view as the root lets the lookups cover the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllAddressActivity_ViewBinding(final AllAddressActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing, naming the field in the message.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.new_address, "field 'newAddress' and method 'onAddAddressClick'");
        target.newAddress = Utils.castView(view, R.id.new_address, "field 'newAddress'", TextView.class);
        // The clicked view is kept so that unbind can detach its listener.
        view7f080353 = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one burst of taps does not run
        // onAddAddressClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddAddressClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AllAddressActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.linEmpty = null;
        target.newAddress = null;

        view7f080353.setOnClickListener(null);
        view7f080353 = null;
    }
}
