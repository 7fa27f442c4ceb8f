/*
 * Red-packet share dialog that shows a message and two share targets, WeChat friends and Moments,
 * plus a close icon. The share buttons only forward to the registered ShareBtnClick and leave the
 * dialog open. The close icon only dismisses.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velmero.spendmoreprovinces.R;

//发红包：分享到微信好友 / 朋友圈
public class SendRedPacketDialog extends Dialog {

    /**
     * Text set once in onCreate; later changes need a new dialog.
     */
    private String message;
    private TextView messageTxt;
    private TextView wechat;
    private TextView wechatCircle;
    private ImageView cloose;
    private ShareBtnClick shareBtnClick;

    /**
     * One method per share target; neither is followed by dismiss.
     */
    public interface ShareBtnClick {
        void wechatClick();

        void wechatCircleClick();
    }

    /**
     * Must be called before show, since both share handlers call shareBtnClick without a null
     * check.
     */
    public void setOnShareBtnClick(ShareBtnClick shareBtnClick) {
        this.shareBtnClick = shareBtnClick;
    }

    public SendRedPacketDialog(@NonNull Context context, String message) {
        super(context, R.style.Dialog);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_red_packet);
        messageTxt = (TextView) findViewById(R.id.message);
        wechat = (TextView) findViewById(R.id.wechat);
        wechatCircle = (TextView) findViewById(R.id.wechat_circle);
        cloose = (ImageView) findViewById(R.id.cloose);
        messageTxt.setText(message);
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog remains visible while the share starts; the callback closes it if
                // needed.
                shareBtnClick.wechatClick();
            }
        });
        wechatCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareBtnClick.wechatCircleClick();
            }
        });
        // Closing is the only action here that dismisses the dialog.
        cloose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
