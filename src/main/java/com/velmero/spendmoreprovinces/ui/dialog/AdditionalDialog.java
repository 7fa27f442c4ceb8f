/*
 * Shows an extra-reward amount after a video, with one button that closes it. Closing the dialog
 * also finishes the host Activity, so it is meant to sit in an Activity used only as a dialog
 * shell.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.util.StringUtils;

//看完视频额外奖励弹窗（TranslucentDialogActivity）
public class AdditionalDialog extends Dialog {

    private Context mContext;
    private double amount;
    private TextView amountTxt;
    private TextView button;

    public AdditionalDialog(@NonNull Context context, double amount) {
        super(context, R.style.Dialog);
        this.mContext = context;
        // The double becomes text through string concatenation, e.g. 5.0 becomes "5.0", before
        // StringUtils.remove0 formats it.
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_additional);
        amountTxt = (TextView) findViewById(R.id.amount_txt);
        button = (TextView) findViewById(R.id.button);
        amountTxt.setText("恭喜您额外获得" + StringUtils.remove0("" + amount) + "牛币");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Dialog.cancel also routes here, so the button and the back key both end the host Activity. A
     * non-Activity context only closes the dialog.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mContext instanceof Activity) {
            ((Activity) mContext).finish();
        }
    }
}
