/*
 * Confirmation dialog asking whether to spend the given red packet voucher amount, which is passed
 * through StringUtils.remove0 for display. The cancel and confirm buttons only forward to a
 * BtnClick callback, and the dialog never closes itself. The listeners call the callback with no
 * null check, so setOnBtnClick must be called before either button is tapped.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class ExchangeTljDialog extends Dialog {

    private Context mContext;
    private String hbq;
    private BtnClick btnClick;
    private TextView title, cancel, sure;

    public ExchangeTljDialog(Context context, String hbq) {
        super(context, R.style.Dialog);
        this.hbq = hbq;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_tlj_dialog);
        initView();
    }

    private void initView() {
        title = findViewById(R.id.title);
        cancel = findViewById(R.id.cancel);
        sure = findViewById(R.id.sure);

        // The amount appears in both the title and the confirm button label.
        title.setText("是否使用" + StringUtils.remove0(hbq) + "红包券兑换？");
        sure.setText("使用" + StringUtils.remove0(hbq) + "红包券");

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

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

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * Callback for the two buttons; the implementer decides whether and how to dismiss the dialog.
     */
    public interface BtnClick {
        void cancelClick();

        void sureClick();
    }
}
