/*
 * Reuses the password layout to confirm exchanging a coupon amount. It retitles the two headers
 * and shows the coupon value. When the password input is complete, it copies the password into the
 * ExchangeIntegralResponse and sends that object through APIRequestUtil.getScoreByCoupon. The
 * dialog registers on the shared bus in its constructor and handles the reply as a
 * GetScoreByCouponEvent, and cancel hides the keyboard and unregisters. Unlike the withdrawal
 * dialog, a failed exchange leaves this dialog open.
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
import com.velmero.spendmoreprovinces.event.GetScoreByCouponEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;
import com.velmero.spendmoreprovinces.model.my.ExchangeIntegralResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.PayPwdEditText;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

public class PassExchangeIntegralDialog extends Dialog {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.edt_pass)
    PayPwdEditText edtPass;
    @BindView(R.id.layout_progress)
    RelativeLayout layoutProgress;

    private Context mContext;
    /**
     * The same object supplies the coupon value shown. Once the password is filled in, it is the
     * argument passed to getScoreByCoupon.
     */
    private ExchangeIntegralResponse mRequest;
    private AppNavigator mNavigator;
    /**
     * Registered in the constructor and released only in cancel. While registered, it receives
     * every GetScoreByCouponEvent posted on this bus.
     */
    AndroidBus mBus;

    public PassExchangeIntegralDialog(Context mContext, ExchangeIntegralResponse mRequest) {
        super(mContext, R.style.PopBottomDialogStyle);
        this.mContext = mContext;
        this.mRequest = mRequest;
        mNavigator = new AppNavigator(mContext);
        mBus = BusProvider.getInstance();
        mBus.register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        ButterKnife.bind(this);
        // Back presses and outside taps are disabled, so closing goes through the close or forget
        // buttons or a successful result, each of which calls cancel.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The headers are set in code because the layout, dialog_password, is shared with the
        // withdrawal dialog.
        title.setText("请输入支付密码");
        title1.setText("兑换额度");

        // Same sizing as the withdrawal dialog: the screen width less dp2px(mContext, 90), split
        // six ways. A 1080-pixel screen with dp2px giving 270 yields 135 per part.
        edtPass.initStyle(R.drawable.bg_pwd_input, 6, 1.0f, R.color.mainColor, R.color.fontBlackColor, 30, (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 90)) / 6);


        // getCoupon() is concatenated with an empty string to make text, which is then passed
        // through StringUtils.remove0.
        txtMoney.setText(StringUtils.remove0(mRequest.getCoupon()+""));

        edtPass.setOnTextInputListener(new PayPwdEditText.OnTextInputListener() {
            @Override
            public void onInput(String text, boolean isComplete) {
                // Nothing is sent until the input reports a complete entry.
                if (isComplete) {
                    mRequest.setPaymentPassword(edtPass.getPwdText());
                    layoutProgress.setVisibility(View.VISIBLE);

                    APIRequestUtil.getScoreByCoupon(mRequest);
                }
            }
        });

        // The keyboard is requested 500 ms after onCreate, once the window is being shown.
        edtPass.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(mContext, edtPass);
            }
        }, 500);
    }

    /**
     * Empty handler, but its listener makes the overlay clickable. It absorbs taps on the views
     * beneath while a request is running.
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
        // Reads the mobile number of the stored user, opens the SMS-code screen with it, then
        // closes this dialog.
        GetTokenResponse tokenResponse = MyApplication.getInstance().getUserInfo();
        mNavigator.gotoSmsCodeScreen(tokenResponse.getMobile(), 2);
        cancel();
    }

    @Override
    public void cancel() {
        // mContext must be a BaseActivity for this cast to succeed.
        KeyboardUtils.hideKeyboard((BaseActivity) mContext);
        KeyboardUtils.hideKeyboard(mContext, edtPass);

        mBus.unregister(this);
        super.cancel();
    }

    @Subscribe
    public void getScoreByCoupon(GetScoreByCouponEvent event) {
        layoutProgress.setVisibility(View.GONE);
        // On failure only the overlay is hidden. The dialog stays open and is still subscribed to
        // the bus.
        if (event.isSuccess()) {
            ToastUtil.showToast("兑换成功");
            cancel();
        }
    }

}
