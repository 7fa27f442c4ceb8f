/*
 * Customer-service prompt with cancel and confirm buttons. Each button closes the dialog first and
 * then notifies the registered callback.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

//联系客服：二维码已保存，去微信扫码
public class LinkServiceDialog extends Dialog {

    private TextView cancel;
    private TextView sure;
    /**
     * Must be set through setOnBtnClick before the user taps, since both handlers call it
     * directly.
     */
    private BtnClick btnClick;

    public interface BtnClick {
        void cancelClick();

        void sureClick();
    }

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * The theme comes from the caller rather than R.style.Dialog.
     */
    public LinkServiceDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_link_service);
        cancel = (TextView) findViewById(R.id.cancel);
        sure = (TextView) findViewById(R.id.sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback lets the confirm path launch another app or
                // screen without this dialog on top.
                dismiss();
                btnClick.cancelClick();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                btnClick.sureClick();
            }
        });
    }
}
