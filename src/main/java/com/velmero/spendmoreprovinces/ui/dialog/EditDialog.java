/*
 * Dialog for typing a name: it raises the keyboard shortly after creation, passes non-blank text
 * to the BtnClick callback, and hides the keyboard whenever it is dismissed. Confirm does not
 * close the dialog, so the callback owner decides when to dismiss it. The context must be an
 * Activity, since dismiss casts it to one.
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

public class EditDialog extends Dialog {
    private Context mContext;
    private TextView cancel;
    private TextView sure;
    private EditText edit_name;
    private BtnClick btnClick;

    public interface BtnClick {
        void sureClick(String name);
    }

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public EditDialog(Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit);
        initView();
    }

    private void initView() {
        cancel = (TextView) findViewById(R.id.cancel);
        sure = (TextView) findViewById(R.id.sure);
        edit_name = (EditText) findViewById(R.id.edit_name);
        // The keyboard request is posted 500 ms later rather than run inside onCreate, where the
        // dialog window has not yet been shown.
        edit_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(mContext, edit_name);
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
                String name = edit_name.getText().toString();
                // Blankness is judged on the trimmed text but the untrimmed text is passed on, so
                // "   " is refused while "  Bob " is sent as "  Bob ".
                if (TextUtils.isEmpty(name.trim())) {
                    return;
                }
                // btnClick must have been set through setOnBtnClick; the dialog stays open after
                // the call.
                btnClick.sureClick(name);
            }
        });
    }

    @Override
    public void dismiss() {
        // The Activity cast throws ClassCastException for any other context; both keyboard-hiding
        // calls run before the window goes away.
        KeyboardUtils.hideKeyboard((Activity) mContext);
        KeyboardUtils.hideKeyboard(mContext, edit_name);
        super.dismiss();
    }
}
