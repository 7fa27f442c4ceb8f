/*
 * Information dialog that shows two coupon-to-option exchange lines built from the stockAmount
 * given at construction, and closes when the know button is tapped.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.util.StringUtils;

/**
 * 期权弹框
 */

public class EquityDialog extends Dialog {
    private double stockAmount;//股数
    private TextView know;
    private TextView curr_step;
    private TextView next_step;

    public EquityDialog(@NonNull Context context, double stockAmount) {
        super(context, R.style.Dialog);
        this.stockAmount = stockAmount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.equity_diaolog);
        know = (TextView) findViewById(R.id.know);
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        curr_step = (TextView) findViewById(R.id.curr_step);
        next_step = (TextView) findViewById(R.id.next_step);

        // The double is turned into text by concatenation before StringUtils.remove0 formats it,
        // so 500 arrives there as "500.0".
        curr_step.setText("每2000红包券兑换" + StringUtils.remove0("" + stockAmount) + "期权值");
        // The second rate is stockAmount minus 100, for example 500 gives 400.0, and an amount
        // below 100 would produce a negative figure.
        next_step.setText("当兑换量超过100万，每2000红包券兑换" + StringUtils.remove0("" + (stockAmount - 100)) + "期权值");
    }
}
