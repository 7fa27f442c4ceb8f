/*
 * Shows a gift coupon image, swapped for a VIP variant when Marco.ISVIPRESIGER is set, and closes
 * on tap. Every close that goes through dismiss(), including the tap and a cancel routed through
 * it, first posts a GiftCouponDialogCancelEvent on the shared bus, so subscribers learn that the
 * dialog is closing.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.GiftCouponDialogCancelEvent;
import com.velmero.spendmoreprovinces.util.Marco;

public class GiftCouponDialog extends Dialog {

    private ImageView gotoUse;


    public GiftCouponDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_coupon_dialog);

        gotoUse = (ImageView) findViewById(R.id.goto_use);
        if (Marco.ISVIPRESIGER) {
            gotoUse.setImageResource(R.mipmap.new_gift_vip);
        }
        gotoUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        // The event is posted before super.dismiss tears the window down.
        BusProvider.getInstance().post(new GiftCouponDialogCancelEvent());
        super.dismiss();
    }
}
