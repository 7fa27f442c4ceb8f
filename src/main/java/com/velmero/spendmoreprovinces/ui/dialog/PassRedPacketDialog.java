/*
 * Collects a payment password to complete a red packet purchase that the caller describes in a
 * BuyRedPacket request. Like the order dialog, it registers on the shared bus when it is built.
 * onCreate sets the titles, formats the amount by payment type, and waits for the password field
 * to finish. The password is then written into that same request, which is sent through
 * APIRequestUtil.buyRedPacket. A BuyRedPacketEvent hides the overlay and, on success, shows a
 * toast and closes the dialog. Closing, forgetting the password and success all go through
 * cancel().
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Activity;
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
import com.velmero.spendmoreprovinces.event.BuyRedPacketEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.RedPacket.BuyRedPacket;
import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.PayPwdEditText;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

public class PassRedPacketDialog extends Dialog {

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
     * The caller's instance; the dialog sets the payment password on it before sending, so the
     * caller's object holds that password afterward.
     */
    private BuyRedPacket mRequest;
    private AppNavigator mNavigator;
    /**
     * Registered in the constructor and unregistered only in cancel().
     */
    AndroidBus mBus;


    public PassRedPacketDialog(Context context, BuyRedPacket request) {
        super(context, R.style.PopBottomDialogStyle);
        mContext = context;
        mRequest = request;
        mNavigator = new AppNavigator(mContext);
        mBus = BusProvider.getInstance();
        mBus.register(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        // setContentView must run first, because binding finds the required views in the window's
        // content.
        ButterKnife.bind(this);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        title.setText("请输入支付密码");
        title1.setText("兑换金额");

        // The same sizing as the order dialog: with a 1080-pixel screen and dp2px(90) at 270, the
        // last argument is 135.
        edtPass.initStyle(R.drawable.bg_pwd_input, 6, 1, R.color.mainColor, R.color.fontBlackColor, 30, (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 90)) / 6);

        // Only payment types 2 and 3 set the amount. For any other type, txtMoney keeps whatever
        // text the layout gives it. Both branches turn the price into a string and pass it through
        // StringUtils.remove0; type 2 also prefixes a fixed symbol.
        if (mRequest.getPaymentType() == 2) {
            txtMoney.setText("\uffe5" + StringUtils.remove0(mRequest.getPrice() + ""));
        } else if (mRequest.getPaymentType() == 3) {
            txtMoney.setText(StringUtils.remove0(mRequest.getPrice() + ""));
        }

        edtPass.setOnTextInputListener(new PayPwdEditText.OnTextInputListener() {
            @Override
            public void onInput(String inText, boolean isFinished) {
                // Nothing is sent until the field reports that input is finished.
                if (isFinished) {
                    // Stored on the request before the call, because buyRedPacket receives only
                    // the request.
                    mRequest.setPaymentPassword(edtPass.getPwdText());
                    layoutProgress.setVisibility(View.VISIBLE);
                    APIRequestUtil.buyRedPacket(mRequest);
                }
            }
        });

        // Waits 500 ms so the keyboard is requested after the dialog appears.
        edtPass.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(mContext, edtPass);
            }
        }, 500);
    }

    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        cancel();
    }

    @OnClick(R.id.btn_forget)
    public void onForgetClick() {
        GetTokenResponse userInfo = MyApplication.getInstance().getUserInfo();
        mNavigator.gotoSmsCodeScreen(userInfo.getMobile(), 2);
        cancel();
    }

    /**
     * The empty handler lets the overlay swallow taps while a purchase is pending.
     */
    @OnClick(R.id.layout_progress)
    public void onProgressClick() {
    }

    @Override
    public void cancel() {
        // Requires an Activity context; any other context throws ClassCastException at the cast.
        KeyboardUtils.hideKeyboard((Activity) mContext);
        KeyboardUtils.hideKeyboard(mContext, edtPass);
        mBus.unregister(this);
        super.cancel();
    }

    @Subscribe
    public void buyRedPacketEvent(BuyRedPacketEvent event) {
        // Runs for every BuyRedPacketEvent received while registered, with no tag check. On
        // failure only the overlay is hidden; the dialog stays open and this class shows no
        // message.
        layoutProgress.setVisibility(View.GONE);
        if (event.isSuccess()) {
            ToastUtil.showToast("兑换成功");
            cancel();
        }
    }


}
