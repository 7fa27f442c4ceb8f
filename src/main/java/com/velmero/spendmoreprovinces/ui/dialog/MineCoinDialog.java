/*
 * Shows a dialog whose prompt text is passed in at construction. It has three tappable views: one
 * only closes the dialog, and two open other screens through AppNavigator before closing. The
 * prompt is written in onCreate, after the views are bound.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

public class MineCoinDialog extends Dialog {
    private AppNavigator mNavigator;
    private Context mContext;
    private String content;
    @BindView(R.id.bac)
    ImageView bac;
    @BindView(R.id.prompt)
    TextView prompt;
    @BindView(R.id.cloose)
    ImageView cloose;
    @BindView(R.id.visit)
    TextView visit;

    /**
     * Only stores the text, because the views do not exist until onCreate applies it.
     */
    public MineCoinDialog(@NonNull Context context, String content) {
        super(context, R.style.Dialog);
        mContext = context;
        mNavigator = new AppNavigator(mContext);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_coin_dialog);
        // Must follow setContentView: binding looks the views up in the window's decor view and
        // fails if a required id is absent.
        ButterKnife.bind(this);
        prompt.setText(content);

    }

    /**
     * get_more has no field, only this handler. Each navigation case dismisses after starting the
     * next screen.
     */
    @OnClick({R.id.cloose, R.id.get_more, R.id.visit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cloose:
                dismiss();
                break;
            case R.id.get_more:
                mNavigator.gotoRedPacket();
                dismiss();
                break;
            case R.id.visit:
                mNavigator.gotoFreePurchase();
                dismiss();
        }


    }
}
