/*
 * Loading dialog whose optional message can be set before or after it is created. It cannot be
 * closed by touching outside it.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

//加载中弹窗
public class ProgressLoadingDialog extends Dialog {

    /**
     * Null or empty hides the text view; otherwise the text is shown.
     */
    private String message;
    private TextView messageTxt;

    public ProgressLoadingDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_loading);
        // Outside touches are ignored, but the back key can still cancel because setCancelable is
        // not changed.
        setCanceledOnTouchOutside(false);
        messageTxt = (TextView) findViewById(R.id.message);
        showMessage();
    }

    /**
     * Before onCreate, messageTxt is null, so the text is only stored and onCreate applies it;
     * afterwards it updates at once.
     */
    public void setMessage(String message) {
        this.message = message;
        if (messageTxt != null) {
            showMessage();
        }
    }

    /**
     * Requires messageTxt to be bound, which both callers ensure.
     */
    private void showMessage() {
        if (TextUtils.isEmpty(message)) {
            messageTxt.setVisibility(View.GONE);
        } else {
            messageTxt.setVisibility(View.VISIBLE);
            messageTxt.setText(message);
        }
    }
}
