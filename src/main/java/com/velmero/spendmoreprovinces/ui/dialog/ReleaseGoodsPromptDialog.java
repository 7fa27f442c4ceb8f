/*
 * One-time prompt shown before a user first publishes goods. Its only button closes it.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

//首次发布商品提示
public class ReleaseGoodsPromptDialog extends Dialog {

    /**
     * The acknowledge button bound in onCreate.
     */
    private TextView iKnow;

    public ReleaseGoodsPromptDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_release_goods_prompt);
        iKnow = (TextView) findViewById(R.id.i_know);
        // Dismiss only; the caller records that the prompt was seen, if needed.
        iKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
