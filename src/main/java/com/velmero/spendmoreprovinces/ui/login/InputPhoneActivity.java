/*
 * Collects a phone number either to log in or to change the bound number, chosen by the int extra
 * under INTENT. Next checks the format, shows a progress dialog and asks the server whether the
 * number can register. The answer comes back as a GetRegisterCheckEvent tagged with TAG, which
 * closes the dialog and picks the next screen from the returned flags and the mode. The field,
 * delete button and Next button behave as in the phone-binding screen. Login, cancel or a
 * successful ChangePwdEvent close this screen.
 */
package com.velmero.spendmoreprovinces.ui.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.CancelLoginEvent;
import com.velmero.spendmoreprovinces.event.ChangePwdEvent;
import com.velmero.spendmoreprovinces.event.GetRegisterCheckEvent;
import com.velmero.spendmoreprovinces.event.LoginSuccessEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.login.GetRegisterCheckResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

public class InputPhoneActivity extends BaseActivity {

    /**
     * Intent extra keys and the two mode values read in initView; any other mode value matches no
     * case.
     */
    public static final String INTENT = "my_intent";
    public static final int INTENT_LOGIN = 1;
    public static final int INTENT_CHANGE_PHONE = 2;
    public static final String SMS_CODE = "sms_code";
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_delete)
    ImageView btnDelete;
    @BindView(R.id.btn_next)
    ImageView btnNext;

    /**
     * Refreshed from each register-check response and read only inside that handler.
     */
    private boolean mobileRegister;
    private boolean weChatRegister;
    private boolean hasInviCode;
    private boolean dxVerify;
    private int mIntent;
    private String sms_code;
    private static final String TAG = "InputPhoneActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_phone_login;
    }

    @Override
    public void initView() {

        // Without the extra, the screen runs in login mode.
        mIntent = getIntent().getIntExtra(INTENT, INTENT_LOGIN);
        sms_code = getIntent().getStringExtra(SMS_CODE);

        SpannableString ss = null;
        // For any mode other than these two cases, the hint stays null and no title is set.
        switch (mIntent) {
            case INTENT_LOGIN:
                ss = new SpannableString("请输入手机号");
                setTitle("");
                break;
            case INTENT_CHANGE_PHONE:
                // Change-phone mode also hands this activity to the application object before the
                // hint and title are set.
                MyApplication.getInstance().changePhoneAddActivity(this);
                ss = new SpannableString("请输入要绑定的手机号");
                setTitle("修改手机号");
                break;
        }
        setLeft1Btn(R.mipmap.back_black);

        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Oswald-Regular.ttf");
        edtPhone.setTypeface(font);
        edtPhone.setHint(ss);

        btnNext.setVisibility(View.VISIBLE);
        // Next stays disabled until the field holds exactly 11 characters. The watcher below
        // re-evaluates this on each change, together with the delete button and the text size (13
        // dip when empty, 32 dip otherwise).
        btnNext.setEnabled(false);
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (edtPhone.getText().toString().length() == 0) {
                    btnDelete.setVisibility(View.GONE);
                    edtPhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                } else {
                    btnDelete.setVisibility(View.VISIBLE);
                    edtPhone.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                }

                if (edtPhone.getText().toString().length() == 11) {
                    btnNext.setEnabled(true);
                } else {
                    btnNext.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Requests the keyboard 500 ms after setup. The keyboard's Next action then triggers the
        // same click as the Next button, and returning false keeps the default handling.
        edtPhone.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(InputPhoneActivity.this, edtPhone);
            }
        }, 500);
        edtPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    btnNext.performClick();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_next)
    public void onNextClick(View v) {

        String phone = edtPhone.getText().toString();
        // Eleven characters enabled the button, but StringUtils.isMobileNO decides; a failure
        // shows a toast and sends no request.
        if (!StringUtils.isMobileNO(phone)) {
            ToastUtil.showToast("请输入正确的手机号码");
            return;
        }

        KeyboardUtils.hideKeyboard(InputPhoneActivity.this);

        // The dialog stays up until the tagged GetRegisterCheckEvent arrives and cancels it.
        mProgressDialog.show();

        // TAG goes with the request so getRegisterCheckEvent can ignore check results meant for
        // other screens.
        APIRequestUtil.checkRegister(phone, "", null, TAG);
    }

    @OnClick(R.id.btn_delete)
    public void onDeleteClick(View v) {
        edtPhone.setText("");
    }


    @Subscribe
    public void getRegisterCheckEvent(GetRegisterCheckEvent event) {

        if (!event.getTag().equals(TAG)) {
            return;
        }

        // Cancelled before the result is examined, so the dialog closes whatever the outcome.
        mProgressDialog.cancel();

        if (event.isSuccess()) {
            GetRegisterCheckResponse response = event.getResponse();

            if (response != null) {

                mobileRegister = response.isMobile();
                weChatRegister = response.isWeChat();
                hasInviCode = response.isInvitationCode();
                dxVerify = response.isDxVerify();

                // In login mode, canRegister false stops with a quota toast. Only mobile and
                // WeChat both true go straight to SMS code; for example, canRegister true, mobile
                // true and WeChat false go to the invite-code screen.
                boolean canRegister = response.isCanRegister();
                switch (mIntent) {
                    case INTENT_LOGIN:
                        if(!canRegister) {
                            ToastUtil.showToast("今天的注册名额已满，请明天再注册");
                        } else if (mobileRegister && weChatRegister) {//手机号与微信号都已注册过
                            mAppNavigator.gotoSmsCodeScreen(edtPhone.getText().toString(), null, dxVerify, null, 1, false);
                        } else {
                            mAppNavigator.gotoInviteCodeScreen(dxVerify, edtPhone.getText().toString(), null);
                        }
                        break;
                    case INTENT_CHANGE_PHONE:
                        // In change-phone mode, navigation happens only when neither flag is set;
                        // otherwise the screen stays as it is after the dialog closes.
                        if (!mobileRegister && !weChatRegister) {
                            mAppNavigator.gotoSmsCodeScreen(dxVerify, edtPhone.getText().toString(), 4, sms_code);
                        }
                        break;
                }

            } else {
                // A successful event without a response body shows a failure toast.
                ToastUtil.showToast("登录失败");
            }
        }
    }


    @Subscribe
    public void loginSuccessEvent(LoginSuccessEvent event) {
        finish();
    }

    @Subscribe
    public void cancelLoginEvent(CancelLoginEvent event) {
        finish();
    }

    /**
     * Only a successful password change closes this screen; a failed one leaves it open.
     */
    @Subscribe
    public void onChangePwdEvent(ChangePwdEvent event) {
        if (event.isSuccess()) {
            finish();
        }
    }

}
