/*
 * Shows a full-screen reward dialog with the amount received and a per-second countdown that keeps
 * it open until it reaches zero. onCreate binds the views, blocks cancelling, fills the texts and
 * posts the first tick. The handler then decrements the shared time field each second. At zero it
 * swaps the countdown for the close icon and allows cancelling again. A tap on the image either
 * dismisses the dialog, once the countdown has ended, or hands the record to the BtnClick
 * callback, depending on the record type and the only_show flag.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.goldmouse.RedReceiveResponse;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class GetRedSuccessDialog extends Dialog {

    private Context mContext;

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.djs)
    TextView djs;
    @BindView(R.id.btn_txt)
    TextView btnTxt;
    @BindView(R.id.amount_txt)
    TextView amountTxt;
    @BindView(R.id.cloose)
    ImageView cloose;

    /**
     * Message code for a countdown tick; handleMessage ignores any other what value.
     */
    private static final int DJS = 1;
    /**
     * Seconds left on the countdown, shared between the handler ticks and the gate in the image
     * click listener.
     */
    private int time;
    private BtnClick btnClick;
    private RedReceiveResponse.RecordBean item;
    private double amount;
    private boolean only_show;

    /**
     * Handler built without a Looper argument, so it runs on the looper of the thread that creates
     * the dialog. Each tick reposts itself one second later while time is positive: starting from
     * 3 the label reads 3, 2, 1, 0, and the tick after 0 hides the label, shows the close icon and
     * lets back and outside touches cancel.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == DJS) {
                if (time > 0) {
                    time--;
                    djs.setText(time + "");
                    handler.sendEmptyMessageDelayed(DJS, 1000);
                } else {
                    djs.setVisibility(View.GONE);
                    cloose.setVisibility(View.VISIBLE);
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                }
            }
        }
    };

    /**
     * item may be null; only_show forces the plain acknowledge mode whatever the record type is.
     */
    public GetRedSuccessDialog(@NonNull Context context, double amount, RedReceiveResponse.RecordBean item, boolean only_show) {
        super(context, R.style.Dialog);
        mContext = context;
        this.amount = amount;
        this.item = item;
        this.only_show = only_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_red_success_dialog);

        ButterKnife.bind(this);

        // Cancelling stays blocked until the countdown finishes; the handler turns it back on.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Stretching the window to match its parent and zeroing the decor padding lets the layout
        // cover the whole screen.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        amountTxt.setText("恭喜您获得" + StringUtils.remove0("" + amount) + "牛币");

        time = Marco.ADTIME;
        djs.setText(time + "");

        // The label follows the same condition as the image click listener: a null item, type 2 or
        // 3, or only_show give the plain acknowledge label, and any other type gets the doubling
        // label that goes with the callback path.
        if (only_show) {
            btnTxt.setText("好的");
        } else {
            if (item == null) {
                btnTxt.setText("好的");
            } else {
                if (item.getType() == 2 || item.getType() == 3) {
                    btnTxt.setText("好的");
                } else {
                    btnTxt.setText("牛币翻倍");
                }
            }
        }

        // The first tick fires one second after creation; later ticks are chained from
        // handleMessage.
        handler.sendEmptyMessageDelayed(DJS, 1000);

        cloose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item == null is tested first, so getType is never called on null. In plain mode
                // a tap does nothing until time reaches 0.
                if (item == null || item.getType() == 2 || item.getType() == 3 || only_show) {
                    if (time > 0) {
                        return;
                    }
                    dismiss();
                } else {
                    // The callback path is not gated by the countdown, and setOnBtnClick must have
                    // been called before this tap.
                    btnClick.openClick(item, Marco.FBSPNAME, true);
                }
            }
        });
    }

    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public interface BtnClick {
        void openClick(RedReceiveResponse.RecordBean item, String ad_type, boolean isTime);
    }

}
