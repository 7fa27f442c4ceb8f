/*
 * Runs the SMS code step for four flows chosen by the my_intent extra: login or register,
 * recovering the pay password, and checking the old and then the new number when changing phone.
 * initView reads the extras, sets the title and requests a code at once. Every server reply
 * arrives as an event on the bus and is filtered by TAG. Commit passes the code to the flow's next
 * step: register, then an optional invite binding, then login; or login directly; or the password
 * or phone screens; or a change-phone request. A 60-second timer keeps resend disabled between
 * successful sends.
 */
package com.velmero.spendmoreprovinces.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ChangePhoneResponseEvent;
import com.velmero.spendmoreprovinces.event.GetLoginTokenEvent;
import com.velmero.spendmoreprovinces.event.GetRegisterEvent;
import com.velmero.spendmoreprovinces.event.GetRegisterInvitationEvent;
import com.velmero.spendmoreprovinces.event.GetSmsCodeEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;
import com.velmero.spendmoreprovinces.model.login.RegisterInvitationRequest;
import com.velmero.spendmoreprovinces.model.login.RegisterRequest;
import com.velmero.spendmoreprovinces.model.my.ChangeMobileRequest;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;

/**
 * 短信验证码界面
 * my_intent 1:登录/注册 2:找回支付密码 3:更换手机号(验证原手机) 4:更换手机号(验证新手机)
 */
public class SMSCodeActivity extends BaseActivity {

    /**
     * Passed with every request made here and checked first in each subscriber, so replies meant
     * for other screens are dropped.
     */
    private static final String TAG = "SMSCodeActivity";

    /**
     * Extra keys read in initView. SMS_CODE carries the code already entered for the old number
     * and is used only in the new-number step.
     */
    public static final String PHONE_NUMBER = "phone_number";
    public static final String WECHAT_CODE = "wechat_code";
    public static final String INVITE_CODE = "invite_code";
    public static final String INTENT = "my_intent";
    public static final String IS_REGISTER = "isRegister";
    public static final String SMS_CODE = "sms_code";

    /**
     * Values of the INTENT extra. A missing extra means INTENT_LOGIN.
     */
    public static final int INTENT_LOGIN = 1;
    public static final int INTENT_PAY_PWD = 2;
    public static final int INTENT_OLD_PHONE = 3;
    public static final int INTENT_NEW_PHONE = 4;

    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_resend)
    TextView btnResend;
    @BindView(R.id.btn_commit)
    TextView btnCommit;

    private String phoneNum;
    private String weChatCode;
    private String inviteCode;
    private String smsCode;
    /**
     * Holds one of the INTENT_ values. It decides the title, the value sent with the code request,
     * what commit does and the cleanup in onDestroy.
     */
    private int mIntent;
    private boolean isRegister;
    /**
     * Null until the first successful send. It is replaced on each later send and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_sms_code;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        phoneNum = getIntent().getStringExtra(PHONE_NUMBER);
        weChatCode = getIntent().getStringExtra(WECHAT_CODE);
        inviteCode = getIntent().getStringExtra(INVITE_CODE);
        smsCode = getIntent().getStringExtra(SMS_CODE);
        mIntent = getIntent().getIntExtra(INTENT, INTENT_LOGIN);
        isRegister = getIntent().getBooleanExtra(IS_REGISTER, false);

        switch (mIntent) {
            case INTENT_LOGIN:
                setTitle(isRegister ? "注册" : "登录");
                break;
            case INTENT_PAY_PWD:
                setTitle("找回支付密码");
                break;
            case INTENT_OLD_PHONE:
            case INTENT_NEW_PHONE:
                // Both change-phone steps register with the application so that a successful
                // change can close them together, and onDestroy unregisters them.
                MyApplication.getInstance().changePhoneAddActivity(this);
                setTitle("修改手机号");
                break;
        }
        txtPhone.setText("验证码将发送至 " + phoneNum);

        // Commit stays disabled until the trimmed code has at least four characters. For example,
        // "  123 " trims to "123", which has length 3, so the button stays off.
        btnCommit.setEnabled(false);
        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnCommit.setEnabled(edtCode.getText().toString().trim().length() >= 4);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The first code is requested as soon as the screen opens, with no user action.
        sendCode();
    }

    private void sendCode() {
        // Resend stays disabled during the request. A successful reply hands control to the timer,
        // and a failed one re-enables the button at once.
        btnResend.setEnabled(false);
        mProgressDialog.show();
        APIRequestUtil.getSmsCode(phoneNum, mIntent, null, TAG);
    }

    private void startTimer() {
        // The old timer is cancelled so that two countdowns never write the label at the same
        // time.
        if (timer != null) {
            timer.cancel();
        }
        // Counts 60000 ms in 1000 ms ticks. Integer division drops the fraction, so 59999 ms left
        // shows as "59s". onFinish restores the label and re-enables resend.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnResend.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                btnResend.setText("重新获取");
                btnResend.setEnabled(true);
            }
        };
        timer.start();
    }

    @OnClick(R.id.btn_resend)
    public void onResendClick(View v) {
        sendCode();
    }

    @OnClick(R.id.btn_commit)
    public void onCommitClick(View v) {
        String code = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        // LOGIN keeps the dialog up until the register or login reply arrives. PAY_PWD hands the
        // code to the password screen and closes this one. OLD_PHONE opens number entry with this
        // code and stays open. NEW_PHONE sends the new number, the new code and the old-number
        // code from smsCode.
        switch (mIntent) {
            case INTENT_LOGIN:
                mProgressDialog.show();
                if (isRegister) {
                    RegisterRequest request = new RegisterRequest();
                    request.setMobile(phoneNum);
                    request.setCode(code);
                    request.setWeChatCode(weChatCode);
                    request.setInvitationCode(inviteCode);
                    APIRequestUtil.register(request, TAG);
                } else {
                    // Logs in with the "sms" method using the number and code, with the other
                    // arguments as empty strings.
                    APIRequestUtil.login("sms", "", phoneNum, code, "", TAG);
                }
                break;
            case INTENT_PAY_PWD:
                mAppNavigator.gotoSetPasswordScreen(1, code, "", "", "");
                finish();
                break;
            case INTENT_OLD_PHONE:
                // This screen is not finished here. It stays registered so that
                // finishAllChangePhoneActivities can close it after the change.
                mAppNavigator.gotoPhoneLoginScreen(InputPhoneActivity.INTENT_CHANGE_PHONE, code);
                break;
            case INTENT_NEW_PHONE:
                mProgressDialog.show();
                ChangeMobileRequest request = new ChangeMobileRequest();
                request.setMobile(phoneNum);
                request.setCode(code);
                request.setOldCode(smsCode);
                APIRequestUtil.changePhone(request, TAG);
                break;
        }
    }

    @Subscribe
    public void getSmsCodeEvent(GetSmsCodeEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        // The dialog opened by sendCode is closed whatever the outcome.
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            ToastUtil.showToast("验证码已发送");
            startTimer();
        } else {
            btnResend.setText("重新获取");
            btnResend.setEnabled(true);
        }
    }

    @Subscribe
    public void getRegisterEvent(GetRegisterEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        if (event.isSuccess()) {
            // The invite is bound only if an invite code was given, the response is present and
            // isRegisterOver is false. Otherwise login follows at once, and the dialog stays up
            // across these chained requests.
            if (!TextUtils.isEmpty(inviteCode) && event.getResponse() != null && !event.getResponse().isRegisterOver()) {
                RegisterInvitationRequest request = new RegisterInvitationRequest();
                request.setFanId(event.getResponse().getFanId());
                request.setInvitationCode(inviteCode);
                APIRequestUtil.registerInvitation(request, TAG);
            } else {
                // The code is read again from the field, since no copy of the committed code is
                // kept.
                APIRequestUtil.login("sms", "", phoneNum, edtCode.getText().toString().trim(), "", TAG);
            }
        } else {
            mProgressDialog.cancel();
            ToastUtil.showToast(TextUtils.isEmpty(event.getError()) ? "注册失败" : event.getError());
        }
    }

    @Subscribe
    public void getRegisterInvitationEvent(GetRegisterInvitationEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        if (event.isSuccess()) {
            // Login runs only after the invite is bound. If binding fails, the flow stops at a
            // toast and no login is attempted.
            APIRequestUtil.login("sms", "", phoneNum, edtCode.getText().toString().trim(), "", TAG);
        } else {
            mProgressDialog.cancel();
            ToastUtil.showToast("邀请码绑定失败");
        }
    }

    @Subscribe
    public void getLoginEvent(GetLoginTokenEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            // A success that carries no response body is reported as a failed login.
            if (event.getResponse() == null) {
                ToastUtil.showToast("登录失败");
            } else {
                //登录页(在本页之下)收到同一登录事件：保存用户信息并打开首页
                finish();
            }
        } else {
            ToastUtil.showToast(TextUtils.isEmpty(event.getError()) ? "登录失败" : event.getError());
        }
    }

    @Subscribe
    public void changePhoneResponse(ChangePhoneResponseEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            // Writes the new number into the stored user info so the rest of the app sees it, then
            // closes every registered change-phone screen, this one included.
            GetTokenResponse userInfo = MyApplication.getInstance().getUserInfo();
            userInfo.setMobile(phoneNum);
            MyApplication.getInstance().setUserInfo(userInfo);
            ToastUtil.showToast("手机号修改成功");
            MyApplication.getInstance().finishAllChangePhoneActivities();
        } else {
            switch (event.getErrorCode()) {
                // A wrong old-number code sends the user back to redo that step. A wrong new code
                // only shows a toast, so the user can retry here.
                case ChangePhoneResponseEvent.InvalidVerificationCode:
                    ToastUtil.showToast("原手机验证码错误，请重新验证");
                    MyApplication.getInstance().gotoOldPhoneSmsCode();
                    break;
                case ChangePhoneResponseEvent.InvalidNewVerificationCode:
                    ToastUtil.showToast("验证码错误");
                    break;
                case ChangePhoneResponseEvent.PhoneUsed:
                    ToastUtil.showToast("该手机号已被使用");
                    break;
                default:
                    ToastUtil.showToast("手机号修改失败");
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer writes to btnResend after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        // Only the change-phone flows registered in initView, so only they unregister here.
        if (mIntent == INTENT_OLD_PHONE || mIntent == INTENT_NEW_PHONE) {
            MyApplication.getInstance().removeChangePhoneActivity(this);
        }
        super.onDestroy();
    }
}
