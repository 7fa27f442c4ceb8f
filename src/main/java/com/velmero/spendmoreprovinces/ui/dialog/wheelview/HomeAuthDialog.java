/*
 * Home-page prompt asking the user to authorize Taobao, with cancel and confirm buttons. Both
 * buttons only forward to the registered BtnClick and never dismiss by themselves.
 */
package com.velmero.spendmoreprovinces.ui.dialog.wheelview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

//首页：提示淘宝授权
public class HomeAuthDialog extends Dialog {

    private TextView cancel;
    private TextView sure;
    /**
     * Required before show, because both click handlers call it without a null check.
     */
    private BtnClick btnClick;

    /**
     * Implementations must close the dialog, since neither handler calls dismiss.
     */
    public interface BtnClick {
        void cancelClick();

        void sureClick();
    }

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public HomeAuthDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_auth);
        cancel = (TextView) findViewById(R.id.cancel);
        sure = (TextView) findViewById(R.id.sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs with the dialog still showing.
                btnClick.cancelClick();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs with the dialog still showing.
                btnClick.sureClick();
            }
        });
    }
}
