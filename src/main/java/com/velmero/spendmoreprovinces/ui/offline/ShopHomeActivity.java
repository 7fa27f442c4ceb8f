/*
 * Shows the merchant's shop: its name, picture and income figures for today, yesterday, the recent
 * 7 and 30 day periods, and totals. onResume shows the progress dialog and sends two requests
 * tagged with TAG. Their answers return as MyShopResponseEvent and GetMerchantIncomeResponseEvent
 * and are kept in shopResponse and response. The period tabs and the two summary layouts only
 * redraw text from those stored responses, so taps before the data arrives do nothing.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetMerchantIncomeResponseEvent;
import com.velmero.spendmoreprovinces.event.MyShopResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.myshop.GetMerchantIncomeResponse;
import com.velmero.spendmoreprovinces.model.myshop.MyShopResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

/**
 * 我的店铺
 */
public class ShopHomeActivity extends BaseActivity {
    public static final String TAG = "ShopHomeActivity";

    @BindView(R.id.shop_icon)
    CustomRoundAngleImageView shopIcon;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.today_in)
    TextView todayIn;
    @BindView(R.id.total_in)
    TextView totalIn;
    @BindView(R.id.in_num_all)
    TextView inNumAll;
    @BindView(R.id.summary)
    TextView summary;
    @BindView(R.id.hbq)
    TextView hbq;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.yesterday)
    TextView yesterday;
    @BindView(R.id.seven_day)
    TextView sevenDay;
    @BindView(R.id.thirty_day)
    TextView thirtyDay;
    @BindView(R.id.in_money)
    TextView inMoney;
    @BindView(R.id.in_hbq)
    TextView inHbq;
    @BindView(R.id.in_num)
    TextView inNum;
    @BindView(R.id.up)
    View up;

    /**
     * Latest shop details; the money_code click needs them before it can navigate.
     */
    private MyShopResponse shopResponse;
    /**
     * Latest income figures, null until the first successful income response; every period and
     * layout click checks it first.
     */
    private GetMerchantIncomeResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("我的店铺");
        setRight1Txt("收款记录");
        initClick();
        // today is the default tab; initClick clears all four first.
        today.setSelected(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so the figures refresh when returning to this screen.
        // Only the income response dismisses the dialog.
        mProgressDialog.show();
        APIRequestUtil.getMyShopResponse(TAG);
        APIRequestUtil.getMerchantIncomeResponse(TAG);
    }

    private void initClick() {
        today.setSelected(false);
        yesterday.setSelected(false);
        sevenDay.setSelected(false);
        thirtyDay.setSelected(false);
    }

    /**
     * Handles only responses requested under TAG; on failure the previous shop data stays.
     */
    @Subscribe
    public void myShopResponseEvent(final MyShopResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            shopResponse = event.getResponse();
            // A fixed image style query string is appended to the picture URL.
            Glide.with(this).load(shopResponse.getStoreEntrancePic() + "?x-oss-process=style/334xn").into(shopIcon);
            shopName.setText(shopResponse.getName());
        }
    }

    @Subscribe
    public void getMerchantIncomeResponse(final GetMerchantIncomeResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Dismissed whatever the outcome, so a failed request does not leave the dialog up.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            response = event.getResponse();
            todayIn.setText(StringUtils.formatDouble("" + response.getTodayIncome()));
            totalIn.setText(StringUtils.formatDouble("" + response.getTotalIncome()));
            inNumAll.setText("" + response.getTotalCount());
            summary.setText("其中微信收钱¥" + StringUtils.formatDouble("" + response.getTodayIncome_Wechat()));
            hbq.setText("红包券" + StringUtils.formatDouble("" + response.getTodayIncome_Coupon()));
            // The period block is filled with today's figures, matching the today tab selected in
            // initView.
            inMoney.setText(StringUtils.formatDouble("" + response.getTodayIncomeMoney()));
            inHbq.setText(StringUtils.formatDouble("" + response.getTodayIncome_Coupon()));
            inNum.setText("" + response.getTodayCount());
        }
    }

    @OnClick({R.id.today, R.id.yesterday, R.id.seven_day, R.id.thirty_day, R.id.money_code})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            // Each period case follows the same pattern: return if there is no income data yet,
            // clear all four tabs, select the tapped one, then show that period's money, coupon
            // income and count.
            case R.id.today:
                if (response == null) {
                    return;
                }
                initClick();
                today.setSelected(true);
                inMoney.setText(StringUtils.formatDouble("" + response.getTodayIncomeMoney()));
                inHbq.setText(StringUtils.formatDouble("" + response.getTodayIncome_Coupon()));
                inNum.setText("" + response.getTodayCount());
                break;
            case R.id.yesterday:
                if (response == null) {
                    return;
                }
                initClick();
                yesterday.setSelected(true);
                inMoney.setText(StringUtils.formatDouble("" + response.getYesterdayIncomeMoney()));
                inHbq.setText(StringUtils.formatDouble("" + response.getYesterdayIncome_Coupon()));
                inNum.setText("" + response.getYesterdayCount());
                break;
            case R.id.seven_day:
                if (response == null) {
                    return;
                }
                initClick();
                sevenDay.setSelected(true);
                inMoney.setText(StringUtils.formatDouble("" + response.getRecent7IncomeMoney()));
                inHbq.setText(StringUtils.formatDouble("" + response.getRecent7Income_Coupon()));
                inNum.setText("" + response.getRecent7Count());
                break;
            case R.id.thirty_day:
                if (response == null) {
                    return;
                }
                initClick();
                thirtyDay.setSelected(true);
                inMoney.setText(StringUtils.formatDouble("" + response.getRecent30IncomeMoney()));
                inHbq.setText(StringUtils.formatDouble("" + response.getRecent30Income_Coupon()));
                inNum.setText("" + response.getRecent30Count());
                break;
            // Passes the stored shop details to mAppNavigator.gotoMoneyCode; ignored until the
            // shop response has arrived.
            case R.id.money_code:
                if (shopResponse == null) {
                    return;
                }
                mAppNavigator.gotoMoneyCode(shopResponse);
                break;
        }
    }

    /**
     * Switches the summary and hbq lines between today's and the total breakdown, and moves the up
     * marker by changing its left margin.
     */
    @OnClick({R.id.today_layout, R.id.total_layout})
    public void onLayoutClick(View v) {
        if (response == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.today_layout:
                // Left margin of 30dp for the today card.
                ScreenUtils.setLinearMargin(up, ScreenUtils.dp2px(this, 30), 0, 0, 0);
                summary.setText("其中微信收钱¥" + StringUtils.formatDouble("" + response.getTodayIncome_Wechat()));
                hbq.setText("红包券" + StringUtils.formatDouble("" + response.getTodayIncome_Coupon()));
                break;
            case R.id.total_layout:
                // Offsets the marker by one third of the screen width less 24dp, plus the same
                // 30dp. For example, on a 1080px screen taking 24dp as 72px and 30dp as 90px:
                // (1080 - 72) / 3 + 90 = 426px, using integer division.
                ScreenUtils.setLinearMargin(up, (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 24)) / 3 + ScreenUtils.dp2px(this, 30), 0, 0, 0);
                summary.setText("其中微信收钱¥" + StringUtils.formatDouble("" + response.getTotalIncome_Wechat()));
                hbq.setText("红包券" + StringUtils.formatDouble("" + response.getTotalIncome_Coupon()));
                break;
        }
    }

    @Override
    protected void doTxtRight1() {
        // The right title text opens the payment record list through gotoDealList.
        mAppNavigator.gotoDealList();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_shop_home;
    }
}
