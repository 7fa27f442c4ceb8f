/*
 * Shows a dialog with two share views, wechat and wechatCircle, plus a close icon. ButterKnife
 * binds the views in onCreate. The close icon dismisses the dialog directly. Taps on the two share
 * views are forwarded to the BtnClick callback set through setOnBtnClick, which decides what to do
 * and whether to dismiss. The callback is read at click time, so it can be set at any point before
 * the first share tap.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmero.spendmoreprovinces.R;

public class WeChatShareRobRedDialog extends Dialog {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.wechat)
    View wechat;
    @BindView(R.id.wechat_circle)
    View wechatCircle;
    @BindView(R.id.cloose)
    ImageView cloose;
    private Context mContext;

    public WeChatShareRobRedDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wechat_share_robred_dialog);
        ButterKnife.bind(this);

        // Closing dismisses the dialog without notifying the callback.
        cloose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open here; dismissing it after sharing is left to the callback.
                btnClick.wechatClick();
            }
        });

        wechatCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnClick.wechatCircleClick();
            }
        });
    }

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public interface BtnClick {
        void wechatClick();

        void wechatCircleClick();
    }

    /**
     * This field is assigned only through setOnBtnClick and is read by the two share listeners.
     */
    private BtnClick btnClick;
}
