/*
 * Dialog for entering a red-packet coupon percentage: it raises the keyboard shortly after
 * creation, accepts only an integer from 1 to 100, shows a toast for anything else, and hands the
 * accepted text to the BtnClick callback. Confirm leaves the dialog open, and dismiss hides the
 * keyboard, which needs the context to be an Activity.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;

/**
 * 编辑红包券百分比
 */

public class EditPercentageDialog extends Dialog {
    private Context mContext;
    private TextView cancel;
    private TextView sure;
    private EditText edit_percentage;
    private BtnClick btnClick;

    public interface BtnClick {
        void sureClick(String percentage);
    }

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public EditPercentageDialog(Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_percentage_common);
        initView();
    }

    private void initView() {
        cancel = (TextView) findViewById(R.id.cancel);
        sure = (TextView) findViewById(R.id.sure);
        edit_percentage = (EditText) findViewById(R.id.edit_percentage);
        // Posting with a 500 ms delay moves the keyboard request past onCreate, when the dialog
        // window is not yet on screen.
        edit_percentage.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(mContext, edit_percentage);
            }
        }, 500);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String percentage = edit_percentage.getText().toString();
                if (TextUtils.isEmpty(percentage.trim())) {
                    return;
                }

                int value;
                try {
                    // Text that parseInt rejects, such as "12.5", "abc" or " 50" with a leading
                    // space, becomes 0 and so fails the range check below.
                    value = Integer.parseInt(percentage);
                } catch (NumberFormatException e) {
                    value = 0;
                }
                // Bounds are inclusive: "0" and "101" bring up the toast, while "1" and "100"
                // pass.
                if(value < 1 || value > 100){
                    ToastUtil.showToast("红包券比例请填写1-100之间的整数");
                }else {
                    // The raw string is passed rather than the parsed value, so "007" passes the
                    // check as 7 but is sent as "007".
                    btnClick.sureClick(percentage);
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The Activity cast throws for any other context; the keyboard is hidden before the window
        // is dismissed.
        KeyboardUtils.hideKeyboard((Activity) mContext);
        KeyboardUtils.hideKeyboard(mContext, edit_percentage);
        super.dismiss();
    }
}
