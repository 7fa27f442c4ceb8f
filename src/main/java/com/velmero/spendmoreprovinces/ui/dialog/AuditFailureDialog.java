/*
 * Shows a review-failure reason with cancel and confirm buttons. Cancel only closes the dialog.
 * Confirm closes it and then notifies the callback registered through setOnBtnClick.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

//审核失败原因弹窗
public class AuditFailureDialog extends Dialog {

    private String reason;
    private TextView reasonTxt;
    private TextView cancel;
    private TextView sure;
    private BtnClick btnClick;

    public interface BtnClick {
        void sureClick();
    }

    /**
     * Must be called before the user can tap confirm, because the confirm handler calls btnClick
     * without a null check.
     */
    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public AuditFailureDialog(@NonNull Context context, String reason) {
        super(context, R.style.Dialog);
        this.reason = reason;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audit_failure);
        reasonTxt = (TextView) findViewById(R.id.reason);
        cancel = (TextView) findViewById(R.id.cancel);
        sure = (TextView) findViewById(R.id.sure);
        // The reason is fixed at construction; a new reason needs a new dialog.
        reasonTxt.setText(reason);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss comes first, so the callback can open another dialog or screen without
                // this one still showing.
                dismiss();
                btnClick.sureClick();
            }
        });
    }
}
