/*
 * Runs a password-change flow in which each step is a separate instance of this activity, started
 * with its step and the values gathered so far as intent extras. Step -1 takes the old password
 * and step 1 the new one; each advances on its own once input is complete by starting the next
 * step, which carries the code, the old password and the first new password forward. Step 2 checks
 * that the confirmation matches, then calls APIRequestUtil.changePwd, and the ChangePwdEvent reply
 * decides whether the screen closes.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ChangePwdEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.DialogUtil;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.PayPwdEditText;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.squareup.otto.Subscribe;

public class SetPasswordActivity extends BaseActivity {

    /**
     * Step values, also sent as the STEP extra when the next screen is started.
     */
    public static final int STEP_INPUT_OLD = -1;
    public static final int STEP_INPUT_NEW_1 = 1;
    public static final int STEP_INPUT_NEW_2 = 2;

    /**
     * Intent extra keys read in onCreate.
     */
    public static final String STEP = "step";
    public static final String CODE = "code";
    public static final String OLD_PWD = "old_pwd";
    public static final String NEW_PWD_1 = "new_pwd_1";
    public static final String NEW_PWD_2 = "new_pwd_2";

    @BindView(R.id.txt_info)
    TextView txtInfo;    //提示

    @BindView(R.id.edt_pass)
    PayPwdEditText edtPass;  // 密码输入框

    @BindView(R.id.btn_next)
    TextView btnNext;

    @BindView(R.id.btn_forget)
    TextView btnForget;

    /**
     * 步骤  -1:输入旧密码，1:输入新密码，2：确认新密码
     */
    private int mStep = 1;
    /**
     * Verification code received from the previous step; may be empty, since the old-password step
     * passes "".
     */
    private String mCode;
    private String mOldPwd;
    private String mNew1Pwd;
    private String mNew2Pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // When no step extra is given, the screen behaves as step 1.
        mStep = getIntent().getIntExtra(STEP, STEP_INPUT_NEW_1);
        mCode = getIntent().getStringExtra(CODE);
        mOldPwd = getIntent().getStringExtra(OLD_PWD);
        mNew1Pwd = getIntent().getStringExtra(NEW_PWD_1);
        mNew2Pwd = getIntent().getStringExtra(NEW_PWD_2);

        // Next stays disabled until the input reports it is complete.
        btnNext.setEnabled(false);
        switch (mStep) {
            case STEP_INPUT_OLD:
                setTitle("修改密码");
                txtInfo.setText("请输入旧密码");
                btnNext.setText("下一步");
                btnForget.setVisibility(View.VISIBLE);
                // In steps -1 and 1 the button is hidden because completed input triggers it with
                // performClick; only step 2 shows "完成".
                btnNext.setVisibility(View.GONE);
                break;

            case STEP_INPUT_NEW_1:
                setTitle("设置新密码");
                txtInfo.setText("请输入新密码");
                btnNext.setText("下一步");
                btnForget.setVisibility(View.GONE);
                btnNext.setVisibility(View.GONE);
                break;

            case STEP_INPUT_NEW_2:
                setTitle("确认密码");
                txtInfo.setText("请确认输入新密码");
                btnNext.setText("完成");
                btnForget.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_set_pass;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);

        edtPass.initStyle(R.drawable.bg_pwd_input, 6, 1.0F, R.color.mainColor, R.color.fontBlackColor, 30, ScreenUtils.dp2px(mContext, 50.0F));
        edtPass.setOnTextInputListener(new PayPwdEditText.OnTextInputListener() {
            @Override
            public void onInput(String text, boolean isFinish) {
                // A complete entry in step 2 only enables the button; in the other steps it
                // advances at once. Any incomplete edit disables the button again.
                if (isFinish) {
                    if (mStep == STEP_INPUT_NEW_2) {
                        btnNext.setEnabled(true);
                    } else {
                        btnNext.performClick();
                    }
                } else {
                    btnNext.setEnabled(false);
                }
            }
        });

        edtPass.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(SetPasswordActivity.this, edtPass);
            }
        }, 500);

        edtPass.getEditText().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // The done key submits only once the input is complete and the button is
                    // enabled.
                    if (btnNext.isEnabled()) {
                        btnNext.performClick();
                    }
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_forget)
    public void onForgetClick(View v) {
        GetTokenResponse userInfo = MyApplication.getInstance().getUserInfo();
        // Opens the SMS code screen with the logged-in user's mobile number and mode 2.
        mAppNavigator.gotoSmsCodeScreen(userInfo.getMobile(), 2);
    }

    @OnClick(R.id.btn_next)
    public void onNextClick(View v) {
        switch (mStep) {
            case STEP_INPUT_OLD:
                // Starts step 1 with the typed old password and an empty code.
                mAppNavigator.gotoSetPasswordScreen(1, "", edtPass.getPwdText(), "", "");
                break;
            case STEP_INPUT_NEW_1:
                // Starts step 2, carrying forward the code, the old password and the first new
                // password.
                mAppNavigator.gotoSetPasswordScreen(2, mCode, mOldPwd, edtPass.getPwdText(), "");
                break;
            case STEP_INPUT_NEW_2:
                // On a mismatch the dialog's button finishes this confirmation screen, and the
                // return stops any request from being sent.
                if (!mNew1Pwd.equals(edtPass.getPwdText())) {
                    DialogUtil.showOneBtnDialog(this, "", "两次密码输入不一致，请重新输入", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    return;
                }

                KeyboardUtils.hideKeyboard(this);

                /**
                 * 请求修改密码
                 */
                mProgressDialog.show();
                MyLog.i("changePwd", "request password change");
                // Sends the old password, the confirmed new password and the code together.
                APIRequestUtil.changePwd(mOldPwd, mNew1Pwd, mCode);
                break;
        }
    }

    @Subscribe
    public void onChangePwdEvent(ChangePwdEvent event) {
        // No tag check here, so every ChangePwdEvent delivered to this instance cancels its
        // dialog.
        mProgressDialog.cancel();

        if (event.isSuccess()) {
            // Every step finishes on success, but only the confirmation step shows the success
            // toast.
            if (mStep == STEP_INPUT_NEW_2) {
                ToastUtil.showToast("设置成功");
            }
            finish();
        } else {
            // Error code 1 closes every step except the old-password step; code 2 closes any step;
            // other codes leave the screen open.
            if (event.getErrorCode() > 0) {
                switch (event.getErrorCode()) {
                    case 1:
                        if (mStep != STEP_INPUT_OLD) {
                            finish();
                        }
                        break;
                    case 2:
                        finish();
                        break;
                }
            }
        }
    }
}
