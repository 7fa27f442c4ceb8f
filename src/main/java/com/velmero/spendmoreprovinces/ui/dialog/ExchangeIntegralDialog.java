/*
 * Dialog that converts red-packet coupons into points. As the amount is typed it is checked
 * against a minimum of 10 and the balance redPacket, and the preview shows half the amount as
 * points. Submitting requests the account through APIRequestUtil with TAG. The Otto bus then
 * delivers a GetAccountEvent: if a payment password exists, PassExchangeIntegralDialog opens with
 * the amount, and if not, the user is sent to set one. The dialog registers on the bus in its
 * constructor and unregisters only in cancel(), which a successful GetScoreByCouponEvent also
 * triggers, so closing paths should go through cancel().
 */
package com.velmero.spendmoreprovinces.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.AndroidBus;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.GetAccountEvent;
import com.velmero.spendmoreprovinces.event.GetScoreByCouponEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.ExchangeIntegralResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

/**
 * 积分兑换
 */
public class ExchangeIntegralDialog extends Dialog {
    /**
     * Sent as the request tag and compared against incoming events, since account events from
     * other screens arrive on the same bus.
     */
    private static final String TAG = "ExchangeIntegralDialog";
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.all_charge)
    TextView allCharge;
    @BindView(R.id.all_integral)
    TextView allIntegral;
    @BindView(R.id.reminder1)
    LinearLayout reminder1;
    @BindView(R.id.reminder2)
    TextView reminder2;
    @BindView(R.id.reminder3)
    TextView reminder3;
    @BindView(R.id.commit)
    TextView commit;
    private Context mContext;
    private int redPacket;
    AndroidBus mBus;
    @BindView(R.id.progress)
    RelativeLayout progress;
    private AppNavigator mNavigator;
    /**
     * The amount captured when submit is tapped, so the asynchronous account reply uses that value
     * even if the text changes meanwhile.
     */
    private int pay_value;

    public ExchangeIntegralDialog(@NonNull Context context, int redPacket) {
        super(context, R.style.Dialog);
        this.redPacket = redPacket;
        mContext = context;
        mNavigator = new AppNavigator(context);
        mBus = BusProvider.getInstance();
        // Registration happens before onCreate, so bus events can arrive before the ButterKnife
        // views are bound.
        mBus.register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_integral);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Submit stays disabled until the watcher sees a valid amount.
        commit.setEnabled(false);
        allIntegral.setText("当前可用" + redPacket + "积分，");
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(input.getText().toString())) {
                    reminder1.setVisibility(View.VISIBLE);
                    reminder2.setVisibility(View.GONE);
                    reminder3.setVisibility(View.GONE);
                    commit.setEnabled(false);
                } else if (Integer.valueOf(input.getText().toString()) < 10) {
                    reminder2.setText("至少使用10红包券兑换");
                    reminder2.setVisibility(View.VISIBLE);
                    reminder1.setVisibility(View.GONE);
                    reminder3.setVisibility(View.GONE);
                    commit.setEnabled(false);
                } else if (Integer.valueOf(input.getText().toString()) >= 10 && Integer.valueOf(input.getText().toString()) <= redPacket) {
                    reminder2.setVisibility(View.GONE);
                    reminder1.setVisibility(View.GONE);
                    reminder3.setVisibility(View.VISIBLE);
                    // The cast to double happens before dividing by 2, so 15 previews as 7.5
                    // rather than being cut to 7.
                    reminder3.setText("可兑换" + StringUtils.remove0("" + (double) Integer.valueOf(input.getText().toString()) / 2) + "积分");
                    commit.setEnabled(true);
                } else {
                    reminder2.setText("红包券余额不足");
                    reminder2.setVisibility(View.VISIBLE);
                    reminder1.setVisibility(View.GONE);
                    reminder3.setVisibility(View.GONE);
                    commit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.commit, R.id.cancel, R.id.all_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commit://提交
                progress.setVisibility(View.VISIBLE);
                pay_value = Integer.valueOf(input.getText().toString());
                // No exchange is made here; the account is fetched first to learn whether a
                // payment password is set.
                APIRequestUtil.getAccount(TAG);
                break;
            case R.id.cancel://取消
                cancel();
                break;
            case R.id.all_charge://全部兑换
                // Setting the text fires the watcher, which enables submit only if the balance is
                // at least 10.
                input.setText(redPacket + "");
                break;
        }
    }

    @Override
    public void cancel() {
        // Unregistering here stops the bus from delivering events to a closed dialog.
        mBus.unregister(this);
        super.cancel();
    }

    @Subscribe
    public void getAccountEvent(GetAccountEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }

        // The spinner is hidden on failure as well, and a failed reply shows no message.
        progress.setVisibility(View.GONE);
        if (event.isSuccess()) {
            if (event.getResponse().isPaymentPassword()) {
                ExchangeIntegralResponse response = new ExchangeIntegralResponse();
                // The amount is handed to the password dialog through a new
                // ExchangeIntegralResponse holding only the coupon count.
                response.setCoupon(pay_value);

                PassExchangeIntegralDialog dialog = new PassExchangeIntegralDialog(mContext, response);
                dialog.show();
                // The listener is attached after show() and hides the keyboard when the password
                // dialog is cancelled, which again needs an Activity context.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        KeyboardUtils.hideKeyboard((Activity) mContext);
                    }
                });
            } else {
                ToastUtil.showToast("暂无支付密码，请先设置支付密码");
                // This dialog stays open while the password-setting screen opens.
                mNavigator.gotoSetPasswordScreen(1, "", "", "", "");
            }
        }
    }

    @Subscribe
    public void getScoreByCoupon(GetScoreByCouponEvent event) {
        // No tag is checked, so any successful GetScoreByCouponEvent on the bus closes this dialog
        // and unregisters it.
        if (event.isSuccess()) {
            cancel();
        }
    }
}
