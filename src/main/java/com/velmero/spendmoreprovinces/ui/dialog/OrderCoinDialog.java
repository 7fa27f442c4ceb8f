/*
 * Two-button confirmation dialog. The title and both button labels come from the constructor and
 * are written into the views in onCreate. Taps on either button are forwarded to a BtnClick
 * callback that the caller sets. The dialog does not dismiss itself on either button.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

public class OrderCoinDialog extends Dialog {
    private TextView cancelTxt, sureTxt, txt;
    private String cancel, sure, title;
    private BtnClick btnClick;


    /**
     * c becomes the cancel label and s the confirm label.
     */
    public OrderCoinDialog(@NonNull Context context, String title,String c, String s) {
        super(context, R.style.Dialog);

        cancel =c;
        sure = s;
        this.title=title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_coin);
        txt =findViewById(R.id.txt);
        sureTxt =findViewById(R.id.sure);
        cancelTxt =findViewById(R.id.cancel);

        txt.setText(title);

        sureTxt.setText(sure);
        cancelTxt.setText(cancel);

        // btnClick is read at tap time, so setOnBtnClick must have been called before the user
        // taps either button. It may be set before or after show.
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnClick.cancelClick();
            }
        });

        sureTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnClick.sureClick();
            }
        });
    }

    public interface BtnClick {
        void cancelClick();

        void sureClick();
    }

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }
}
