/*
 * Runs the withdrawal screen: shows the user's balance, lets them pick or type an amount, choose
 * WeChat or Alipay as the payout account, and confirm through a passcode dialog. The balance and
 * the two preset amounts come from a user-info request, and the payout choice and password flag
 * come from an account request re-sent on every resume. Replies arrive as Otto events filtered by
 * TAG. The amount field's text watcher keeps the preset tiles, warning label and submit button in
 * step with what is typed. Authorization flows for either provider feed back through further
 * events that select that provider and update the cached account response.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetAccountEvent;
import com.velmero.spendmoreprovinces.event.GetAliPayUserInfoEvent;
import com.velmero.spendmoreprovinces.event.GetUserInfoEvent;
import com.velmero.spendmoreprovinces.event.GetWeChatUserInfoEvent;
import com.velmero.spendmoreprovinces.event.WithdrawEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.GetAccountResponse;
import com.velmero.spendmoreprovinces.model.my.GetMyInformationResponse;
import com.velmero.spendmoreprovinces.model.my.WechatCode;
import com.velmero.spendmoreprovinces.model.my.WithdrawRequest;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.dialog.PassCodeDialog;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.squareup.otto.Subscribe;

import java.util.HashMap;
import java.util.Map;

public class CashOutActivity extends BaseActivity {

    @BindView(R.id.txt_balance)
    TextView txtBalance;
    @BindView(R.id.btn_cash_out)
    TextView btnCashOut;

    @Override
    public int getLayoutID() {
        return R.layout.activity_cash_out;
    }

    @BindView(R.id.tx1)
    TextView tx1;
    @BindView(R.id.tx5)
    TextView tx5;
    @BindView(R.id.tx10)
    TextView tx10;
    @BindView(R.id.tx1_layout)
    RelativeLayout tx1Layout;
    @BindView(R.id.tx5_layout)
    RelativeLayout tx5Layout;
    @BindView(R.id.tx10_layout)
    RelativeLayout tx10Layout;
    @BindView(R.id.btn_cash_all)
    TextView btnCashAll;
    @BindView(R.id.tx1_type)
    ImageView tx1Type;
    @BindView(R.id.tx5_type)
    ImageView tx5Type;
    @BindView(R.id.tx1_text)
    TextView tx1Text;
    @BindView(R.id.tx5_text)
    TextView tx5Text;
    @BindView(R.id.tx10_text)
    TextView tx10Text;
    @BindView(R.id.tx10_type)
    ImageView tx10Type;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.min)
    TextView min;
    /**
     * Balance first read from the launching intent, then replaced by the server value in
     * getUserInfoEvent; every amount check compares against it.
     */
    private double mBalance;
    /**
     * Preset amounts from the user-info response, shown in tx1 and tx5 as "<n>元".
     */
    private int minMoney;
    private int maxMoney;
    /**
     * Amount parsed in onCashClick; 0 means missing or unparsable input.
     */
    private int amount;
    /**
     * Intent extra key for the starting balance, read as a double with default 0.
     */
    public static final String BALANCE = "balance";
    @BindView(R.id.linear)
    LinearLayout linearLayout;
    @BindView(R.id.wechat_pay)
    RelativeLayout wechatPay;
    @BindView(R.id.ali_pay)
    RelativeLayout aliPay;
    @BindView(R.id.wechat_pay_type)
    ImageView wechatPayType;
    @BindView(R.id.ali_pay_type)
    ImageView aliPayType;
    /**
     * Amount of the currently highlighted preset tile, or 0 when none; onBtnClick compares against
     * it to toggle a tile off, and every text change resets it.
     */
    private int checked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Without the extra the balance is 0 until the user-info reply arrives.
        mBalance = getIntent().getDoubleExtra(BALANCE, 0);
        txtBalance.setText(getString(R.string.cash_out, String.valueOf(mBalance)));
    }

    /**
     * Prompt asking the user to authorize WeChat; shown when WeChat has no stored payout name or
     * when "change" is tapped with WeChat selected.
     */
    private CommonDialog commonDialog;

    /**
     * Latest account reply; null until the first reply, and an empty instance after a failed one.
     * The authorization event handlers also update its flags and names in memory.
     */
    private GetAccountResponse getAccountResponse;
    /**
     * Whether a payment password exists; onCashClick sends the user to set one when false.
     */
    private boolean hasPassword;
    /**
     * Re-requested on every resume, so returning from password setup or a login screen refreshes
     * hasPassword and the cached account. The progress dialog is closed by getAccountEvent.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mProgressDialog.show();
        APIRequestUtil.getAccount(TAG);
    }

    private static final String TAG = CashOutActivity.class.getSimpleName();

    /**
     * Ensures the default payout method is chosen only from the first successful account reply, so
     * later refreshes from onResume don't override the user's pick.
     */
    private boolean isFirst = true;

    @Override
    public void initView() {
        // Reply is handled in getUserInfoEvent, which fills the balance and the two preset labels.
        APIRequestUtil.getUserInfo(TAG);
        commonDialog = new CommonDialog(this, R.style.Dialog, "提现微信账号必须与登录的微信账号保持一致哦~", "暂不授权", "去授权");
        commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
            @Override
            public void cancelClick() {
                commonDialog.dismiss();
            }

            @Override
            public void sureClick() {
                // Passes the app package name to the WeChat login navigator and closes the prompt.
                mAppNavigator.gotoWeChatLogin("com.velmero.spendmoreprovinces");
                commonDialog.dismiss();
            }
        });

        setTitle("提现");
        setRight1Txt("提现记录");
        setLeft1Btn(R.mipmap.back_black);
        tx1.setTypeface(MyApplication.getInstance().getTypeface());
        tx5.setTypeface(MyApplication.getInstance().getTypeface());
        tx10.setTypeface(MyApplication.getInstance().getTypeface());
        edtAccount.setTypeface(MyApplication.getInstance().getTypeface());
        edtMoney.setTypeface(MyApplication.getInstance().getTypeface());
        // Submit starts disabled; the amount text watcher enables it.
        setBtnCashOutState(R.mipmap.btn_disabled_long, R.color.fontGrayColor, false);
        edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any edit clears the remembered preset, so a tile re-selected by the branches
                // below is treated as a fresh choice.
                checked = 0;
                String money = edtMoney.getText().toString();
                if (!money.trim().equals("")) {
                    int m;
                    // Non-numeric or overflowing text such as "99999999999" becomes
                    // Integer.MAX_VALUE, which always exceeds the balance and lands in the
                    // insufficient-balance branch.
                    try {
                        m = Integer.valueOf(money);
                    } catch (NumberFormatException e) {
                        m = Integer.MAX_VALUE;
                    }
                    // Over the balance: warning replaces the balance line, all tiles are cleared
                    // and submit is disabled.
                    if (m > mBalance) {
                        min.setVisibility(View.VISIBLE);
                        min.setText("余额不足");
                        txtBalance.setVisibility(View.GONE);
                        setBtnCashOutState(R.mipmap.btn_disabled_long, R.color.fontGrayColor, false);

                        setChecked(tx1Layout, tx1Type, tx1, tx1Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                        setChecked(tx5Layout, tx5Type, tx5, tx5Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                        setChecked(tx10Layout, tx10Type, tx10, tx10Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                    } else {
                        min.setText("最低提现10元");
                        // An amount equal to a preset re-selects that tile via performClick. The
                        // presets are read back from the tile labels by stripping "元", so those
                        // labels must stay in "<n>元" form.
                        if(m == Integer.valueOf(tx1.getText().toString().replace("元", ""))){
                            min.setVisibility(View.GONE);
                            txtBalance.setVisibility(View.VISIBLE);
                            tx1Layout.performClick();
                            setBtnCashOutState(R.mipmap.btn_normal_long, R.color.white, true);
                        }else if(m == Integer.valueOf(tx5.getText().toString().replace("元", ""))) {
                            min.setVisibility(View.GONE);
                            txtBalance.setVisibility(View.VISIBLE);
                            tx5Layout.performClick();
                            setBtnCashOutState(R.mipmap.btn_normal_long, R.color.white, true);
                        }else if(m == 10){
                            min.setVisibility(View.GONE);
                            txtBalance.setVisibility(View.VISIBLE);
                            tx10Layout.performClick();
                            setBtnCashOutState(R.mipmap.btn_normal_long, R.color.white, true);
                        }else if (m < 11) {
                            min.setVisibility(View.VISIBLE);
                            txtBalance.setVisibility(View.GONE);

                            setChecked(tx1Layout, tx1Type, tx1, tx1Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                            setChecked(tx5Layout, tx5Type, tx5, tx5Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                            setChecked(tx10Layout, tx10Type, tx10, tx10Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);

                            setBtnCashOutState(R.mipmap.btn_disabled_long, R.color.fontGrayColor, false);

                        } else if (m >= 11) {
                            min.setVisibility(View.GONE);
                            txtBalance.setVisibility(View.VISIBLE);

                            setChecked(tx1Layout, tx1Type, tx1, tx1Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                            setChecked(tx5Layout, tx5Type, tx5, tx5Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                            setChecked(tx10Layout, tx10Type, tx10, tx10Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                            setBtnCashOutState(R.mipmap.btn_normal_long, R.color.white, true);
                        }
                    }
                } else {
                    // Empty or whitespace-only text resets the screen to its initial state with
                    // submit disabled.
                    min.setVisibility(View.GONE);
                    txtBalance.setVisibility(View.VISIBLE);
                    setChecked(tx1Layout, tx1Type, tx1, tx1Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                    setChecked(tx5Layout, tx5Type, tx5, tx5Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                    setChecked(tx10Layout, tx10Type, tx10, tx10Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                    setBtnCashOutState(R.mipmap.btn_disabled_long, R.color.fontGrayColor, false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtMoney.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false in these listeners leaves the keyboard's default handling in
                // place after the focus move or click.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    btnCashOut.performClick();
                }
                return false;
            }
        });
        // Focus chain: Done on the account field moves to the name field, Next on the name field
        // moves to the amount, and Next on the amount submits.
        edtName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    edtMoney.requestFocus();
                }
                return false;
            }
        });
        edtAccount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    edtName.requestFocus();
                }
                return false;
            }
        });
    }

    @Override
    protected void doTxtRight1() {
        super.doTxtRight1();
        mAppNavigator.gotoCashOutHistoryScreen();
    }

    /**
     * Fills the amount with the whole-unit part of the balance, e.g. 37.8 becomes "37", which then
     * runs the text watcher. A zero balance only shows a toast.
     */
    @OnClick(R.id.btn_cash_all)
    public void onCashAllClick(View v){
        if(mBalance == 0){
            ToastUtil.showToast("暂无奖金");
            return;
        }
        edtMoney.setText(String.valueOf((int)mBalance));
        edtName.requestFocus();
    }

    /**
     * Validates in order: a positive amount, not over the balance, a payout method chosen, a
     * password set; each failure toasts and returns before any request is built.
     */
    @OnClick(R.id.btn_cash_out)
    public void onCashClick(View v) {
        // Reset first so text that fails to parse leaves 0 and reaches the "enter amount" toast.
        amount = 0;
        try {
            amount = Integer.parseInt(edtMoney.getText().toString());
        } catch (Exception ignored) {

        }
        if (amount == 0) {
            ToastUtil.showToast("请输入提现金额");
            return;
        }
        if (amount > mBalance) {
            ToastUtil.showToast("提现金额超出奖金额度");
            return;
        }
        if (payType == null) {
            ToastUtil.showToast("请选择提现方式");
            return;
        }

        // No password: opens password setup; onResume refetches the account on return so
        // hasPassword updates.
        if (!hasPassword) {
            ToastUtil.showToast("暂无支付密码，请先设置支付密码");
            mAppNavigator.gotoSetPasswordScreen(1, "", "", "", "");
            return;
        }
        WithdrawRequest request = new WithdrawRequest();
        request.setAmount(amount);
        // WeChat maps to account type 0 and Alipay to 1; only Alipay also sets the Alipay source
        // field.
        if (payType.equals("wechat")) {
            request.setAccountType(0);
        } else if (payType.equals("alipay")) {
            request.setAccountType(1);
            request.setWithdrawAliSource("1");
        }
        request.setWithdrawWeChatSource("0");
        // The dialog is given the prepared request; a successful WithdrawEvent later closes this
        // screen.
        PassCodeDialog dialog = new PassCodeDialog(this, request);
        dialog.show();
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                KeyboardUtils.hideKeyboard(CashOutActivity.this);
            }
        });

    }


    @Subscribe
    public void getAccountEvent(GetAccountEvent event) {
        // Drops replies tagged for other screens that share the same bus.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            getAccountResponse = event.getResponse();
            hasPassword = event.getResponse().isPaymentPassword();

            // isFirst is only cleared by a successful reply, so after a failure the next resume
            // still applies the default choice.
            if(isFirst){
                isFirst = false;
                // WeChat is preferred when both providers are authorized; the next check only
                // selects Alipay when WeChat is not.
                if (getAccountResponse.isWechatWithdrawAuth()) {
                    btnCashOut.setText("提现到微信");
                    payType = "wechat";
                    showAccount.setVisibility(View.VISIBLE);
                    change.setVisibility(View.GONE);
                    name.setText("提现微信账号：" + getAccountResponse.getLastWechatWithDrawName());
                    wechatPayType.setVisibility(View.VISIBLE);
                    wechatPay.setBackgroundResource(R.drawable.bg_main_line);
                    aliPayType.setVisibility(View.GONE);
                    aliPay.setBackgroundResource(R.drawable.bg_grey_line);
                }
                if (!getAccountResponse.isWechatWithdrawAuth() && getAccountResponse.isAliWithdrawAuth()) {
                    payType = "alipay";
                    btnCashOut.setText("提现到支付宝");
                    change.setVisibility(View.VISIBLE);
                    showAccount.setVisibility(View.VISIBLE);
                    name.setText("提现支付宝账号：" + getAccountResponse.getLastAliWithDrawName());
                    wechatPayType.setVisibility(View.GONE);
                    wechatPay.setBackgroundResource(R.drawable.bg_grey_line);
                    aliPayType.setVisibility(View.VISIBLE);
                    aliPay.setBackgroundResource(R.drawable.bg_main_line);
                }
                // Neither authorized: nothing highlighted, account row hidden and submit shows the
                // neutral label.
                if (payType == null) {
                    showAccount.setVisibility(View.GONE);
                    wechatPayType.setVisibility(View.GONE);
                    aliPayType.setVisibility(View.GONE);
                    wechatPay.setBackgroundResource(R.drawable.bg_grey_line);
                    aliPay.setBackgroundResource(R.drawable.bg_grey_line);
                    btnCashOut.setText("提 现");
                }
            }

        } else {
            // After a failure an empty response replaces the cached one, so later reads see its
            // defaults rather than the previous reply.
            getAccountResponse = new GetAccountResponse();
        }
    }

    /**
     * Not tag-filtered: any successful withdrawal event hides the keyboard and closes this screen.
     */
    @Subscribe
    public void onWithdrawEvent(WithdrawEvent event) {
        if (event.isSuccess()) {
            KeyboardUtils.hideKeyboard(CashOutActivity.this);
            this.finish();
        }
    }

    @Subscribe
    public void getUserInfoEvent(GetUserInfoEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {

            myInformationResponse = event.getResponse();

            // The server balance replaces the intent value; the label shows it truncated to whole
            // units.
            mBalance = myInformationResponse.getBalance();
            txtBalance.setText(getString(R.string.cash_out, String.valueOf((int)mBalance)));

            minMoney = myInformationResponse.getWithdrawAmount1();
            maxMoney = myInformationResponse.getWithdrawAmount2();
            tx1.setText(minMoney + "元");
            tx5.setText(maxMoney + "元");

        }
    }

    private GetMyInformationResponse myInformationResponse;

    /**
     * Each preset tile toggles: tapping the highlighted one clears it and empties the amount,
     * tapping another highlights it, writes its amount into the field and clears the other two
     * tiles.
     */
    @OnClick({R.id.tx10_layout, R.id.tx1_layout, R.id.tx5_layout})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.tx1_layout:

                // The tile's value is re-parsed from its label each time, so it follows whatever
                // getUserInfoEvent last wrote there.
                if (checked == Integer.valueOf(tx1.getText().toString().replace("元", ""))) {
                    checked = 0;
                    setChecked(tx1Layout, tx1Type, tx1, tx1Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                    edtMoney.setText("");
                } else {
                    checked = Integer.valueOf(tx1.getText().toString().replace("元", ""));
                    setChecked(tx1Layout, tx1Type, tx1, tx1Text, R.drawable.cash_out_bac_check, R.color.mainColor, R.color.mainColor);
                    edtMoney.setText(""+Integer.valueOf(tx1.getText().toString().replace("元", "")));
                    edtMoney.setSelection(1);
                }

                setChecked(tx5Layout, tx5Type, tx5, tx5Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                setChecked(tx10Layout, tx10Type, tx10, tx10Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);


                break;
            case R.id.tx5_layout:

                if (checked == Integer.valueOf(tx5.getText().toString().replace("元", ""))) {
                    checked = 0;
                    setChecked(tx5Layout, tx5Type, tx5, tx5Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                    edtMoney.setText("");
                } else {
                    checked = Integer.valueOf(tx5.getText().toString().replace("元", ""));
                    setChecked(tx5Layout, tx5Type, tx5, tx5Text, R.drawable.cash_out_bac_check, R.color.mainColor, R.color.mainColor);
                    edtMoney.setText(""+Integer.valueOf(tx5.getText().toString().replace("元", "")));
                    edtMoney.setSelection(tx5.getText().toString().replace("元", "").length());
                }

                setChecked(tx1Layout, tx1Type, tx1, tx1Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                setChecked(tx10Layout, tx10Type, tx10, tx10Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);

                break;
            case R.id.tx10_layout:

                if (checked == 10) {
                    checked = 0;
                    setChecked(tx10Layout, tx10Type, tx10, tx10Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                    edtMoney.setText("");
                } else {
                    checked = 10;
                    setChecked(tx10Layout, tx10Type, tx10, tx10Text, R.drawable.cash_out_bac_check, R.color.mainColor, R.color.mainColor);
                    edtMoney.setText("10");
                    edtMoney.setSelection(2);
                }

                setChecked(tx1Layout, tx1Type, tx1, tx1Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);
                setChecked(tx5Layout, tx5Type, tx5, tx5Text, R.drawable.cash_out_bac_uncheck, R.color.fontBlackColor, R.color.fontGrayColor);

                break;
        }
    }

    /**
     * Styles one preset tile; the check icon is shown exactly when the checked background is
     * passed, so callers choose checked or unchecked through the background argument alone.
     */
    private void setChecked(RelativeLayout rLayout, ImageView iType, TextView txNum, TextView txTip, int background, int color, int bcolor) {
        rLayout.setBackgroundResource(background);
        txNum.setTextColor(getResources().getColor(color));
        txTip.setTextColor(getResources().getColor(bcolor));
        setVisib(iType, background == R.drawable.cash_out_bac_check);
    }

    private void setVisib(ImageView v, boolean visib) {
        if (visib) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the submit button's look and clickability together so the two stay in step.
     */
    private void setBtnCashOutState(int backgroup, int color, boolean enable) {
        btnCashOut.setBackgroundResource(backgroup);
        btnCashOut.setTextColor(getResources().getColor(color));
        btnCashOut.setClickable(enable);
    }

    @BindView(R.id.ali_pic)
    ImageView aliPic;
    @BindView(R.id.ali_txt)
    TextView aliTxt;

    /**
     * Sets the Alipay option's icon and text colour and its clickability. When disabling, it falls
     * back to WeChat if a last WeChat payout name exists, otherwise clears the selection;
     * getAccountResponse must be non-null here.
     */
    private void setAliPayState(int pic, int color, boolean enable) {
        aliPic.setImageResource(pic);
        aliTxt.setTextColor(getResources().getColor(color));
        if (enable == false) {
            aliPayType.setVisibility(View.GONE);
            aliPay.setBackgroundResource(R.drawable.bg_grey_line);
            if(getAccountResponse.getLastWechatWithDrawName() != null && !getAccountResponse.getLastWechatWithDrawName().trim().equals("")){
                payType = "wechat";
                btnCashOut.setText("提现到微信");
                change.setVisibility(View.GONE);
                showAccount.setVisibility(View.VISIBLE);
                wechatPayType.setVisibility(View.VISIBLE);
                wechatPay.setBackgroundResource(R.drawable.bg_main_line);
                name.setText("提现微信账号：" + getAccountResponse.getLastWechatWithDrawName());
            }else{
                aliPayType.setVisibility(View.GONE);
                showAccount.setVisibility(View.GONE);
                wechatPayType.setVisibility(View.GONE);
                wechatPay.setBackgroundResource(R.drawable.bg_grey_line);
                btnCashOut.setText("提 现");
                payType = null;
            }
        }
        aliPay.setClickable(enable);
    }

    @BindView(R.id.show_account)
    RelativeLayout showAccount;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.change)
    TextView change;

    /**
     * Selected payout method: "wechat", "alipay", or null when none; onCashClick rejects null.
     */
    private String payType;

    /**
     * Tapping a provider with a stored payout name selects it at once; without one it starts that
     * provider's authorization. "change" re-runs authorization for the current provider.
     */
    @OnClick({R.id.ali_pay, R.id.wechat_pay, R.id.change})
    public void onPayTypeClick(View v) {
        switch (v.getId()) {
            case R.id.ali_pay:
                // Ignored until the first account reply has set the cache.
                if(getAccountResponse == null){
                    return;
                }

                if (getAccountResponse.getLastAliWithDrawName() != null && !getAccountResponse.getLastAliWithDrawName().trim().equals("")) {
                    payType = "alipay";
                    btnCashOut.setText("提现到支付宝");
                    change.setVisibility(View.VISIBLE);
                    showAccount.setVisibility(View.VISIBLE);
                    name.setText("提现支付宝账号：" + getAccountResponse.getLastAliWithDrawName());
                    wechatPayType.setVisibility(View.GONE);
                    wechatPay.setBackgroundResource(R.drawable.bg_grey_line);
                    aliPayType.setVisibility(View.VISIBLE);
                    aliPay.setBackgroundResource(R.drawable.bg_main_line);
                } else {
                    // The Alipay result returns through openAuthCallback and then
                    // getAliPayUserInfoEvent.
                    openAuthScheme();
                }

                break;
            case R.id.wechat_pay:
                if(getAccountResponse == null){
                    return;
                }

                if (getAccountResponse.getLastWechatWithDrawName() != null && !getAccountResponse.getLastWechatWithDrawName().trim().equals("")) {
                    payType = "wechat";
                    btnCashOut.setText("提现到微信");
                    showAccount.setVisibility(View.VISIBLE);
                    change.setVisibility(View.GONE);
                    name.setText("提现微信账号：" + getAccountResponse.getLastWechatWithDrawName());
                    wechatPayType.setVisibility(View.VISIBLE);
                    wechatPay.setBackgroundResource(R.drawable.bg_main_line);
                    aliPayType.setVisibility(View.GONE);
                    aliPay.setBackgroundResource(R.drawable.bg_grey_line);
                } else {
                    // WeChat authorization goes through the prompt dialog, whose confirm button
                    // opens the WeChat login.
                    commonDialog.show();
                }


                break;
            case R.id.change:
                if (payType.equals("wechat")) {
                    commonDialog.show();
                } else if (payType.equals("alipay")) {
                    openAuthScheme();
                }
                break;
        }
    }

    @Subscribe
    public void getWeChatCode(WechatCode model) {
        if (model != null) {
            APIRequestUtil.getWeChatUserInfo(model.getCode(), TAG);
        }
    }

    /**
     * On success selects WeChat and writes the nickname into the cached account, so later taps on
     * the WeChat option select it directly.
     */
    @Subscribe
    public void getWeChatUserInfoEvent(GetWeChatUserInfoEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            payType = "wechat";
            btnCashOut.setText("提现到微信");
            showAccount.setVisibility(View.VISIBLE);
            change.setVisibility(View.GONE);
            // Marking Alipay unauthorized here keeps at most one provider flagged in the cache.
            getAccountResponse.setWechatWithdrawAuth(true);
            getAccountResponse.setAliWithdrawAuth(false);
            getAccountResponse.setLastWechatWithDrawName(event.getWeChatUserInfo().getNickname());
            name.setText("提现微信账号：" + event.getWeChatUserInfo().getNickname());
            wechatPayType.setVisibility(View.VISIBLE);
            wechatPay.setBackgroundResource(R.drawable.bg_main_line);
            aliPayType.setVisibility(View.GONE);
            aliPay.setBackgroundResource(R.drawable.bg_grey_line);
        }
    }

    /**
     * Handles the Alipay SDK's authorization result: logs code, memo and data, then exchanges a
     * returned auth_code for user info.
     */
    final OpenAuthTask.Callback openAuthCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(final int resultCode, final String memo, final Bundle result) {
            MyLog.i("zhifubao", String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                    Integer.valueOf(resultCode), memo, bundleToString(result)));

            // Result code 4001 gets its own toast, shown on its own, and ends handling before the
            // result bundle is read.
            if (resultCode == 4001) {
                ToastUtil.showToast("您没有安装支付宝");
                return;
            }

            if (result == null) {
                return;
            }

            // 解析 scheme 中的 auth_code
            String authCode = result.getString("auth_code");
            // A bundle without auth_code counts as a failed authorization.
            if (authCode != null) {
                APIRequestUtil.getAliPayUserInfo(authCode, TAG);
            } else {
                ToastUtil.showToast("授权失败");
            }
        }
    };

    /**
     * Starts Alipay account authorization through the SDK's OpenAuthTask with the auth URL in the
     * "url" entry; the result goes to openAuthCallback.
     */
    public void openAuthScheme() {
        Map<String, String> param = new HashMap<>();
        param.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=init");

        OpenAuthTask task = new OpenAuthTask(CashOutActivity.this);
        task.execute("spendmoreprovinces", OpenAuthTask.BizType.AccountAuth,
                param, openAuthCallback, false);
    }

    /**
     * Renders each bundle entry as "key=>value" on its own line for logging; null gives "null" and
     * an empty bundle gives "".
     */
    private static String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        final StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * Mirrors the WeChat handler for Alipay, except the "change" link stays visible so the account
     * can be re-authorized.
     */
    @Subscribe
    public void getAliPayUserInfoEvent(GetAliPayUserInfoEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            payType = "alipay";
            btnCashOut.setText("提现到支付宝");
            showAccount.setVisibility(View.VISIBLE);
            change.setVisibility(View.VISIBLE);
            getAccountResponse.setWechatWithdrawAuth(false);
            getAccountResponse.setAliWithdrawAuth(true);
            getAccountResponse.setLastAliWithDrawName(event.getAliPayUserInfo().getNickname());
            name.setText("提现支付宝账号：" + event.getAliPayUserInfo().getNickname());
            wechatPayType.setVisibility(View.GONE);
            aliPayType.setVisibility(View.VISIBLE);
            wechatPay.setBackgroundResource(R.drawable.bg_grey_line);
            aliPay.setBackgroundResource(R.drawable.bg_main_line);
        }
    }


}
