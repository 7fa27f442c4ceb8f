/*
 * Dialog with two buttons whose taps go to a ClickCallBack kept in a static field. Every instance
 * therefore shares one callback, and the last one passed to onClickCallBack wins. The dialog does
 * not dismiss itself on either tap.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

public class OrderReceiveDialog extends Dialog {
    private TextView i_know, no_more;
    /**
     * Static, so it outlives any one dialog and stays set after the dialog closes until it is
     * replaced.
     */
    private static ClickCallBack clickCallBack;

    public OrderReceiveDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_receive_dialog);
        i_know = findViewById(R.id.i_know);
        no_more=findViewById(R.id.no_more);

        i_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires onClickCallBack to have been called first, since the field is read at
                // tap time.
                clickCallBack.clickCallBack();
            }
        });
        no_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCallBack.clickCallBackNoMore();
            }
        });

    }


    public interface ClickCallBack {
        void clickCallBack();

        void clickCallBackNoMore();
    }

    public static void onClickCallBack(ClickCallBack clickCallBack2) {
        clickCallBack = clickCallBack2;
    }

}
