/*
 * Generic two-button confirm dialog. The message and both button labels come from the caller,
 * along with the theme. Neither button closes the dialog itself; each only forwards to the
 * registered BtnClick, so the callback decides when to dismiss.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

//通用确认弹窗（取消 / 确定）
public class CommonDialog extends Dialog {

    private String message;
    private String cancelText;
    private String sureText;
    private TextView messageTxt;
    private TextView cancel;
    private TextView sure;
    /**
     * Must be set before show, because both click handlers call it without a null check.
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
     * Unlike the other dialogs here, the caller supplies the theme resource instead of
     * R.style.Dialog.
     */
    public CommonDialog(@NonNull Context context, int themeResId, String message, String cancelText, String sureText) {
        super(context, themeResId);
        this.message = message;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        messageTxt = (TextView) findViewById(R.id.message);
        cancel = (TextView) findViewById(R.id.cancel);
        sure = (TextView) findViewById(R.id.sure);
        messageTxt.setText(message);
        cancel.setText(cancelText);
        sure.setText(sureText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here; the cancelClick implementation must close the dialog if that is
                // wanted.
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
