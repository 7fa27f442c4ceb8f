/*
 * Shows how much a user grabbed from a red packet. Both the button and the close icon simply
 * dismiss it.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.util.StringUtils;

//抢红包成功弹窗
public class LuckPacketGetDailog extends Dialog {

    /**
     * Kept as text from the caller and formatted through StringUtils.remove0 before display.
     */
    private String amount;
    private TextView amountTxt;
    private TextView button;
    private ImageView cloose;

    public LuckPacketGetDailog(@NonNull Context context, String amount) {
        super(context, R.style.Dialog);
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_luck_packet_get);
        amountTxt = (TextView) findViewById(R.id.amount_txt);
        button = (TextView) findViewById(R.id.button);
        cloose = (ImageView) findViewById(R.id.cloose);
        // The text is the fixed prefix, the formatted amount and the coin suffix; amount should be
        // a numeric string for remove0.
        amountTxt.setText("恭喜您抢到" + StringUtils.remove0(amount) + "牛币");
        // One shared listener, so the button and the close icon behave the same.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        button.setOnClickListener(listener);
        cloose.setOnClickListener(listener);
    }
}
