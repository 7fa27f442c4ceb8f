/*
 * Reward dialog shown when a red-packet rain ends, with a take-it button and a double-by-video
 * button. It cannot be dismissed by back or outside taps. Both buttons only forward to the
 * registered callback, which must close the dialog.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

//红包雨结束弹窗：收下 / 看视频翻倍
public class RedRainDialog extends Dialog {

    /**
     * Whole coins, shown as is, e.g. 12 gives "恭喜您获得12牛币".
     */
    private int amount;
    private TextView amountTxt;
    private TextView cancel;
    private TextView sure;
    private BtnClick btnClick;

    public interface BtnClick {
        void cancelClick();

        void sureClick();
    }

    /**
     * Required before show; with cancel disabled, these callbacks are the only way out of the
     * dialog.
     */
    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public RedRainDialog(@NonNull Context context, int amount) {
        super(context, R.style.Dialog);
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_red_rain);
        // With both flags off, back and outside taps do nothing, so the dialog stays until the
        // caller dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        amountTxt = (TextView) findViewById(R.id.amount_txt);
        cancel = (TextView) findViewById(R.id.cancel);
        sure = (TextView) findViewById(R.id.sure);
        amountTxt.setText("恭喜您获得" + amount + "牛币");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here; cancelClick must close the dialog.
                btnClick.cancelClick();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.sureClick();
            }
        });
    }
}
