/*
 * Lets the user pick a number of points to spend on a red packet, checks the amount as it is
 * typed, and on commit requests the account to learn whether a payment password exists. The dialog
 * registers on the shared Otto bus in its constructor, and replies come back through the
 * @Subscribe methods. getAccountEvent accepts only events tagged with TAG. It then either opens
 * PassRedPacketDialog with a BuyRedPacket priced at the entered amount, or sends the user to set a
 * password. A successful BuyRedPacketEvent closes the dialog through cancel, which is where the
 * bus registration is removed.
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
import com.velmero.spendmoreprovinces.event.BuyRedPacketEvent;
import com.velmero.spendmoreprovinces.event.GetAccountEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.RedPacket.BuyRedPacket;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;

public class ExchangeRedPacketDialog extends Dialog {
    private static final String TAG = "ExchangeRedPacketDialog";
    @BindView(R.id.input)
    EditText input;
    @BindView(R.id.all_integral)
    TextView allIntegral;
    @BindView(R.id.all_charge)
    TextView allCharge;
    @BindView(R.id.reminder1)
    LinearLayout reminder1;
    @BindView(R.id.reminder2)
    TextView reminder2;
    @BindView(R.id.commit)
    TextView commit;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.progress)
    RelativeLayout progress;
    private AppNavigator mNavigator;
    AndroidBus mBus;
    private int integral;   //用户积分
    private Context mContext;
    /**
     * Captured from the input at commit time and read later in getAccountEvent, because the
     * account reply arrives asynchronously after onClick has returned.
     */
    private int pay_value;
    public ExchangeRedPacketDialog(@NonNull Context context, int integral) {
        super(context, R.style.Dialog);
        this.integral = integral;
        mContext = context;
        mNavigator = new AppNavigator(mContext);
        mBus = BusProvider.getInstance();
        // Registration starts here and is undone only in cancel; the two subscriber methods
        // receive events only while registered.
        mBus.register(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_red_packet);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Commit stays disabled until the watcher sees an amount from 10 up to the available
        // points.
        commit.setEnabled(false);
        allIntegral.setText("当前可用" + integral + "积分，");
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Four cases: empty input shows the default hint; below 10 shows the minimum
                // message; 10 through integral enables commit; anything else shows the
                // insufficient-balance message. For example, with integral 50, typing "120" gives
                // 120 > 50, so the last branch runs and commit stays disabled.
                if (TextUtils.isEmpty(input.getText().toString())) {
                    reminder1.setVisibility(View.VISIBLE);
                    reminder2.setVisibility(View.GONE);
                    commit.setEnabled(false);
                } else if (parseInput() < 10) {
                    reminder2.setText("至少使用10积分兑换");
                    reminder2.setVisibility(View.VISIBLE);
                    reminder1.setVisibility(View.GONE);
                    commit.setEnabled(false);
                } else if (parseInput() >= 10 &&
                        parseInput() <= integral) {
                    reminder2.setVisibility(View.GONE);
                    reminder1.setVisibility(View.VISIBLE);
                    commit.setEnabled(true);
                } else {
                    reminder2.setText("积分余额不足");
                    reminder2.setVisibility(View.VISIBLE);
                    reminder1.setVisibility(View.GONE);
                    commit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Parses as long, so digits beyond int range do not throw. Non-numeric text, or a value beyond
     * long range, becomes Long.MAX_VALUE and is treated as more than the balance.
     */
    private long parseInput() {
        try {
            return Long.parseLong(input.getText().toString());
        } catch (NumberFormatException e) {
            return Long.MAX_VALUE;
        }
    }

    @OnClick({R.id.all_charge, R.id.commit, R.id.cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_charge:
                // Setting the text fires the watcher, so the full balance is validated like typed
                // input; a balance under 10 leaves commit disabled.
                input.setText("" + integral);
                break;
            case R.id.commit:
                progress.setVisibility(View.VISIBLE);
                // Commit is enabled only for text whose value lies between 10 and integral, an
                // int, so this parse fits in an int.
                pay_value = Integer.valueOf(input.getText().toString());
                // The reply is posted on the bus as a GetAccountEvent carrying this TAG; the
                // progress overlay stays up until it arrives.
                APIRequestUtil.getAccount(TAG);
                break;
            case R.id.cancel:
                this.cancel();
                break;
        }
    }

    @Override
    public void cancel() {
        // Unregisters before closing so no further events reach this dialog after it is gone.
        mBus.unregister(this);
        super.cancel();
    }

    @Subscribe
    public void getAccountEvent(GetAccountEvent event) {
        // The same event type serves other screens with their own tags; those replies are ignored
        // here.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Hidden on failure as well; a failed request then shows nothing further.
        progress.setVisibility(View.GONE);
        if (event.isSuccess()) {
            if (event.getResponse().isPaymentPassword()) {
                BuyRedPacket buyRedPacket = new BuyRedPacket();
                buyRedPacket.setPaymentType(3);   //标记积分支付
                // The price is the number of points the user entered, captured at commit.
                buyRedPacket.setPrice(pay_value);
                PassRedPacketDialog dialog = new PassRedPacketDialog(mContext, buyRedPacket);
                dialog.show();
                dialog.setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        // The cast requires this dialog to have been built with an Activity
                        // context.
                        KeyboardUtils.hideKeyboard((Activity) mContext);
                    }
                });
            } else {
                ToastUtil.showToast("暂无支付密码，请先设置支付密码");
                mNavigator.gotoSetPasswordScreen(1,"","","","");
            }
        }
    }

    @Subscribe
    public void buyRedPacketEvent(BuyRedPacketEvent event) {
        // No tag check here: any successful purchase event posted while the dialog is registered
        // closes it.
        if (event.isSuccess()){
            cancel();
        }
    }
}
