/*
 * Collects a payment password for the order identified by id, shows the caller's price, and sends
 * both to the server. The dialog registers on the shared bus in its constructor, so it can receive
 * PayOrderResponseEvent from creation onward. onCreate binds the views, styles the password field
 * and opens the keyboard. When the field reports that input is finished, the progress overlay
 * appears and APIRequestUtil.payOrder runs with TAG; the response carrying that tag hides the
 * overlay and closes the dialog. The close button, the forget button and the response all go
 * through cancel(), which hides the keyboard and unregisters.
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
import com.velmero.spendmoreprovinces.event.PayOrderResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.widget.PayPwdEditText;
import com.squareup.otto.Subscribe;

public class PassOrderDialog extends Dialog {
    /**
     * Sent as the request tag and compared with each PayOrderResponseEvent, so only responses
     * carrying this tag close the dialog.
     */
    public static final String TAG = "PassOrderDialog";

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
    private String price;
    /**
     * Passed unchanged as the first argument of payOrder.
     */
    private int id;
    private AppNavigator mNavigator;
    /**
     * Registered in the constructor and unregistered in cancel(); between the two,
     * payOrderResponse receives every PayOrderResponseEvent posted on it.
     */
    AndroidBus mBus;


    public PassOrderDialog(Context context, String price, int id) {
        super(context, R.style.PopBottomDialogStyle);
        mContext = context;
        this.price = price;
        this.id = id;
        mNavigator = new AppNavigator(mContext);
        mBus = BusProvider.getInstance();
        mBus.register(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_packet_password);
        // Binding must come after setContentView, because every bound view is required and the
        // views are found by id in the window's content.
        ButterKnife.bind(this);
        // The back key and taps outside do nothing, so the dialog closes only through a button or
        // a matching response, and each of those calls cancel().
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // The last argument is the screen width minus dp2px(90), split six ways; a 1080-pixel
        // screen where dp2px returns 270 gives (1080 - 270) / 6 = 135.
        edtPass.initStyle(R.drawable.bg_pwd_input, 6, 1, R.color.mainColor, R.color.fontBlackColor, 30, (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dp2px(mContext, 90)) / 6);

        txtMoney.setText(price);

        edtPass.setOnTextInputListener(new PayPwdEditText.OnTextInputListener() {
            @Override
            public void onInput(String inText, boolean isFinished) {
                // This listener is called on input changes, but the request goes out only when
                // isFinished is true. The overlay is shown first so taps are absorbed while the
                // call runs.
                if (isFinished) {
                    layoutProgress.setVisibility(View.VISIBLE);
                    APIRequestUtil.payOrder(id, 11, 0, 0, 1, 0, edtPass.getPwdText(), TAG);
                }
            }
        });

        // Deferred by 500 ms so the keyboard is requested after the dialog is on screen, not
        // during onCreate.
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
        // getUserInfo must return non-null here; its mobile number is passed to the SMS code
        // screen with 2 before the dialog closes.
        GetTokenResponse userInfo = MyApplication.getInstance().getUserInfo();
        mNavigator.gotoSmsCodeScreen(userInfo.getMobile(), 2);
        cancel();
    }

    /**
     * The empty handler makes the overlay clickable, so it consumes taps and keeps them from
     * reaching the views beneath it.
     */
    @OnClick(R.id.layout_progress)
    public void onProgressClick() {
    }

    @Override
    public void cancel() {
        // The cast requires the dialog to be built with a BaseActivity context; any other context
        // throws ClassCastException here. Unregistering before super.cancel() stops any later
        // event from reaching the closed dialog.
        KeyboardUtils.hideKeyboard((BaseActivity) mContext);
        KeyboardUtils.hideKeyboard(mContext, edtPass);
        mBus.unregister(this);
        super.cancel();
    }

    @Subscribe
    public void payOrderResponse(PayOrderResponseEvent event) {
        // Events with other tags are ignored. A matching event closes the dialog whatever its
        // outcome, because nothing else in the event is read.
        if (event.getTag().equals(TAG)) {
            layoutProgress.setVisibility(View.GONE);
            cancel();
        }
    }
}
