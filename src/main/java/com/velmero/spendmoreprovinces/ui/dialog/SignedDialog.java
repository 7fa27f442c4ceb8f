/*
 * Sign-in result dialog with two modes chosen by only_show. In normal mode it shows the day count
 * and a double-coins button that calls the registered callback. In only_show mode it shows the
 * doubled result, and the button just closes. The close icon dismisses in both modes.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.util.StringUtils;

//签到成功弹窗（only_show：看完视频翻倍后的结果，只展示）
public class SignedDialog extends Dialog {

    /**
     * Filled by ButterKnife.bind in onCreate; null before that.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.amount)
    TextView amountTxt;
    @BindView(R.id.day)
    TextView dayTxt;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.main)
    RelativeLayout main;
    @BindView(R.id.cloose)
    ImageView cloose;

    private double amount;
    private int day;
    /**
     * True for the doubled-result view; false for the first sign-in result.
     */
    private boolean only_show;
    private BtnClick btnClick;

    public interface BtnClick {
        void fanBeiClick();
    }

    /**
     * Needed only in normal mode, where the button calls fanBeiClick directly.
     */
    public void setOnBtnClick(BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    public SignedDialog(@NonNull Context context, double amount, int day, boolean only_show) {
        super(context, R.style.Dialog);
        this.amount = amount;
        this.day = day;
        this.only_show = only_show;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_signed);
        // Binding must come after setContentView, or the views are not found.
        ButterKnife.bind(this);

        // The double is turned into text before formatting, e.g. 10.0 becomes "10.0" and is passed
        // to StringUtils.remove0.
        amountTxt.setText("+" + StringUtils.remove0("" + amount) + "牛币");
        if (only_show) {
            title.setText("翻倍成功");
            dayTxt.setVisibility(View.GONE);
            detail.setText("牛币已存入您的账户");
            button.setText("好的");
        } else {
            title.setText("签到成功");
            dayTxt.setVisibility(View.VISIBLE);
            // day is shown unchanged, e.g. 3 gives "第3天".
            dayTxt.setText("第" + day + "天");
            detail.setText("看视频可领取更多牛币");
            button.setText("牛币翻倍");
        }
    }

    @OnClick({R.id.button, R.id.cloose})
    public void onClick(View view) {
        // In normal mode the button does not dismiss; fanBeiClick must close the dialog.
        switch (view.getId()) {
            case R.id.button:
                if (only_show) {
                    dismiss();
                } else {
                    btnClick.fanBeiClick();
                }
                break;
            case R.id.cloose:
                dismiss();
                break;
        }
    }
}
