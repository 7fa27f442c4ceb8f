/*
 * Confirm-inviter dialog with cancel and confirm buttons. Both buttons only forward to the
 * registered BtnClick.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.my.InvitePersonResponse;

//确认邀请人弹窗
public class InvitePersonDialog extends Dialog {

    /**
     * Stored at construction; onCreate here does not read it, so the layout's text is what is
     * shown.
     */
    private InvitePersonResponse response;
    private TextView cancel;
    private TextView sure;
    private BtnClick btnClick;

    /**
     * Neither callback is preceded by dismiss, so implementations must close the dialog
     * themselves.
     */
    public interface BtnClick {
        void cancelClick();

        void sureClick();
    }

    /**
     * Must be set before show, since both handlers call btnClick without a null check.
     */
    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public InvitePersonDialog(@NonNull Context context, InvitePersonResponse response) {
        super(context, R.style.Dialog);
        this.response = response;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_person);
        cancel = (TextView) findViewById(R.id.cancel);
        sure = (TextView) findViewById(R.id.sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs with the dialog still visible.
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
