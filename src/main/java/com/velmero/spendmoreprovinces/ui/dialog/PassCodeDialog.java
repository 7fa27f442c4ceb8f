/*
 * Dialog that collects a payment password for a withdrawal request and submits it. The constructor
 * registers the dialog on the shared bus. Once the password input reports completion, the password
 * is copied into the request, a progress overlay is shown and the request is sent. The answer
 * arrives as a WithdrawEvent, which hides the overlay and cancels the dialog. cancel hides the
 * keyboard and unregisters from the bus; the close and forget buttons and the event handler all
 * leave through it.
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.AndroidBus;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.WithdrawEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;
import com.velmero.spendmoreprovinces.model.my.WithdrawRequest;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.PayPwdEditText;
import com.squareup.otto.Subscribe;

public class PassCodeDialog extends Dialog {

    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.edt_pass)
    PayPwdEditText edtPass;
    @BindView(R.id.layout_progress)
    RelativeLayout layoutProgress;

    private Context mContext;
    private WithdrawRequest mRequest;
    private AppNavigator mNavigator;
    /**
     * Registered in the constructor and unregistered only in cancel, so while registered it
     * receives every WithdrawEvent posted on this bus.
     */
    AndroidBus mBus;

    public PassCodeDialog(Context context, WithdrawRequest request) {
        super(context, R.style.PopBottomDialogStyle);
        mContext = context;
        mRequest = request;
        mNavigator = new AppNavigator(context);
        mBus = BusProvider.getInstance();
        mBus.register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        ButterKnife.bind(this);
        // Back presses and outside taps cannot close it. The user leaves only through the close or
        // forget buttons or the result event, and each of these calls cancel.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The last argument splits the screen width minus dp2px(mContext, 90) into six equal
        // parts. For a 1080-pixel screen where dp2px gives 270, each part is (1080 - 270) / 6 =
        // 135.
        edtPass.initStyle(R.drawable.bg_pwd_input, 6, 1.0f, R.color.mainColor, R.color.fontBlackColor, 30, (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 90)) / 6);


        // For example, an amount of 100 shows as ￥100.
        txtMoney.setText("￥" + mRequest.getAmount());

        edtPass.setOnTextInputListener(new PayPwdEditText.OnTextInputListener() {
            @Override
            public void onInput(String text, boolean isComplete) {
                // Only a complete entry triggers the request; partial input does nothing.
                if (isComplete) {
                    mRequest.setPaymentPassword(edtPass.getPwdText());
                    // The overlay stays visible until onWithdrawEvent hides it.
                    layoutProgress.setVisibility(View.VISIBLE);

                    APIRequestUtil.withdrawRequest(mRequest);
                }
            }
        });

        // Requests the keyboard 500 ms later, after onCreate has returned and the window is being
        // shown.
        edtPass.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(mContext, edtPass);
            }
        }, 500);
    }

    /**
     * Empty, but attaching a click listener makes the overlay clickable. While it is visible, it
     * takes taps meant for the views beneath it.
     */
    @OnClick(R.id.layout_progress)
    public void onProgressClick() {

    }

    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        cancel();
    }

    @OnClick(R.id.btn_forget)
    public void onForgetClick() {
        GetTokenResponse tokenResponse = MyApplication.getInstance().getUserInfo();
        mNavigator.gotoSmsCodeScreen(tokenResponse.getMobile(), 2);
        cancel();
    }

    @Override
    public void cancel() {
        // Requires mContext to be a BaseActivity; any other Context fails this cast.
        KeyboardUtils.hideKeyboard((BaseActivity) mContext);
        KeyboardUtils.hideKeyboard(mContext, edtPass);

        // Pairs with the register call in the constructor, so every closing path that goes through
        // cancel also stops event delivery.
        mBus.unregister(this);
        super.cancel();
    }

    @Subscribe
    public void onWithdrawEvent(WithdrawEvent event) {
        layoutProgress.setVisibility(View.GONE);
        // Both outcomes close the dialog; only success shows a toast first.
        if (event.isSuccess()){
            ToastUtil.showToast("申请提交成功，预计3-7个工作日内到账");
            cancel();
        }else {
            cancel();
        }
    }

}
