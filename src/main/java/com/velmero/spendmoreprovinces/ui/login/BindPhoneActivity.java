/*
 * Shows the WeChat nickname and avatar cached under "wx_user_info" and collects an 11-character
 * phone number to bind to that WeChat login. The intent extras (WeChat code, invite code and
 * verify flag) are read once in initView. When Next is clicked they are passed unchanged, with the
 * typed number, to the SMS-code screen. A text watcher keeps the delete and Next buttons in step
 * with the field, and two bus events close the screen once login ends either way.
 */
package com.velmero.spendmoreprovinces.ui.login;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.CancelLoginEvent;
import com.velmero.spendmoreprovinces.event.LoginSuccessEvent;
import com.velmero.spendmoreprovinces.model.my.WeChatUserInfo;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

public class BindPhoneActivity extends BaseActivity {

    private static final String TAG = "BindPhoneActivity";

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.txt_nickname)
    TextView txtNickName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.btn_delete)
    ImageView btnDelete;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.btn_next)
    ImageView btnNext;

    /**
     * Copied from the intent extras in initView and only forwarded to the SMS-code screen; this
     * class never changes them.
     */
    private boolean needVerify;
    private String weChatCode;
    private String inviteCode;

    public static final String WECHAT_CODE = "wechat_code";
    public static final String INVITE_CODE = "invite_code";
    public static final String NEED_VERIFY = "need_verify";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);

        // Missing extras give false for the verify flag and null for both codes, and those values
        // are forwarded as they are.
        needVerify = getIntent().getBooleanExtra(NEED_VERIFY, false);
        inviteCode = getIntent().getStringExtra(INVITE_CODE);
        weChatCode = getIntent().getStringExtra(WECHAT_CODE);

        String jsonUserInfo = AppCache.getString("wx_user_info");
        // With no cached profile, the nickname and avatar views keep whatever the layout gives
        // them.
        if (!TextUtils.isEmpty(jsonUserInfo)) {
            Gson gson = new Gson();
            WeChatUserInfo weChatUserInfo = gson.fromJson(jsonUserInfo, WeChatUserInfo.class);
            txtNickName.setText(weChatUserInfo.getNickname());

            // A placeholder shows while the avatar loads, override(320) asks Glide to decode it at
            // 320 by 320 pixels, and dontAnimate skips the fade-in.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.default_icon_home_list);
            options.override(320);
            options.dontAnimate();
            Glide.with(mContext)
                    .load(weChatUserInfo.getAvatar()).apply(options).into(imgAvatar);
        }


        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Oswald-Regular.ttf");
        edtPhone.setTypeface(font);
        SpannableString ss = new SpannableString("请输入手机号");
        edtPhone.setHint(ss);

        // Next starts disabled and is enabled only while the field holds exactly 11 characters.
        btnNext.setVisibility(View.VISIBLE);
        btnNext.setEnabled(false);
        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field hides delete and uses 13 dip so the hint fits; any text shows
                // delete and switches to 32 dip digits.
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

        // The keyboard is requested 500 ms after setup rather than straight away.
        edtPhone.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(BindPhoneActivity.this, edtPhone);
            }
        }, 500);
        edtPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Next action acts like tapping the Next button; returning false
                // still lets the default editor action run.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    btnNext.performClick();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_next)
    public void onNextClick(View V) {
        // Length alone enabled the button, so the number is checked again with
        // StringUtils.isMobileNO; a failing number shows a toast and nothing is sent.
        if (!StringUtils.isMobileNO(edtPhone.getText().toString())) {
            ToastUtil.showToast("请输入正确的手机号码");
            return;
        }
        // The last two arguments are fixed for this screen, and the keyboard is hidden after
        // navigation has been requested.
        mAppNavigator.gotoSmsCodeScreen(edtPhone.getText().toString(), weChatCode, needVerify, inviteCode, 1, true);
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Otto subscribers: a finished login and a cancelled login both close this screen.
     */
    @Subscribe
    public void loginSuccessEvent(LoginSuccessEvent event) {
        finish();
    }

    @Subscribe
    public void cancelLoginEvent(CancelLoginEvent event) {
        finish();
    }

    /**
     * Clearing the text fires the watcher, which hides this button and disables Next.
     */
    @OnClick(R.id.btn_delete)
    public void onDeleteClick() {
        edtPhone.setText("");
    }



}
