/*
 * Dialog for opening a bubble red packet. It shows the packet's type description. The open button
 * hands the packet to the registered callback, and the close icon only dismisses.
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
import com.velmero.spendmoreprovinces.model.goldmouse.RedReceiveResponse;

//金鼠页气泡红包：拆红包弹窗
public class CommonRedPacketDialog extends Dialog {

    /**
     * The packet whose description is shown and which is passed back on open.
     */
    private RedReceiveResponse.RecordBean item;
    private int position;
    private TextView typeTxt;
    private TextView open;
    private ImageView cloose;
    private BtnClick btnClick;

    public interface BtnClick {
        /**
         * isFanBei marks a doubled claim; this dialog always passes false.
         */
        void openClick(RedReceiveResponse.RecordBean item, boolean isFanBei);
    }

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public CommonRedPacketDialog(@NonNull Context context, RedReceiveResponse.RecordBean item, int position) {
        super(context, R.style.Dialog);
        this.item = item;
        this.position = position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_red_packet);
        typeTxt = (TextView) findViewById(R.id.type_txt);
        open = (TextView) findViewById(R.id.open);
        cloose = (ImageView) findViewById(R.id.cloose);
        // Read in onCreate, so item must be non-null when the dialog is shown.
        typeTxt.setText(item.getTypeDesc());
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open after this; the callback is responsible for dismissing it,
                // and it must be registered first.
                btnClick.openClick(item, false);
            }
        });
        // Closing reports nothing back, so the packet stays unopened from the caller's view.
        cloose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
