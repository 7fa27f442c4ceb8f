/*
 * Shows today's and yesterday's estimated income totals, plus four sub-figures for each day. The
 * data is requested once in initView through APIRequestUtil and delivered as an
 * OrderInComeSummaryResponseEvent to the Otto subscriber, which fills every text view on success.
 * Each number is turned into a string and passed through StringUtils.remove0 before display.
 * Clicks on the two look buttons and on the eight figure cells each open the fans order list
 * through mAppNavigator, with three string arguments chosen by view id.
 */
package com.velmero.spendmoreprovinces.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.OrderInComeSummaryResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.message.OrderInComeSummaryResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

/*
预估收益详情
 */
public class OrderInComeSummaryActivity extends BaseActivity {
    public static final String TAG = "OrderInComeSummaryActivity";
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.today_money)
    TextView todayMoney;
    @BindView(R.id.yesterday_money)
    TextView yesterdayMoney;
    @BindView(R.id.today_num1)
    TextView todayNum1;
    @BindView(R.id.today_num2)
    TextView todayNum2;
    @BindView(R.id.today_num3)
    TextView todayNum3;
    @BindView(R.id.today_num4)
    TextView todayNum4;
    @BindView(R.id.yesterday_num1)
    TextView yesterdayNum1;
    @BindView(R.id.yesterday_num2)
    TextView yesterdayNum2;
    @BindView(R.id.yesterday_num3)
    TextView yesterdayNum3;
    @BindView(R.id.yesterday_num4)
    TextView yesterdayNum4;
    /**
     * This holds the last successful response; it is assigned in the handler and read only there.
     */
    private OrderInComeSummaryResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("预估收益");
        APIRequestUtil.getOrderInComeSummaryResponse(TAG);
    }

    @Subscribe
    public void getOrderInComeSummary(OrderInComeSummaryResponseEvent event) {
        // Only responses requested under this screen's TAG are handled.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // On failure the handler changes nothing, and the views keep whatever text they already
        // had.
        if (event.isSuccess()) {
            response = event.getResponse();
            // The four per-day slots map in order to Mall_Self, Other_Self, Mall_Group and
            // Other_Group, and the yesterday rows repeat the same order.
            todayNum1.setText(StringUtils.remove0("" + response.getTodayMall_Self()));
            todayNum2.setText(StringUtils.remove0("" + response.getTodayOther_Self()));
            todayNum3.setText(StringUtils.remove0("" + response.getTodayMall_Group()));
            todayNum4.setText(StringUtils.remove0("" + response.getTodayOther_Group()));
            yesterdayNum1.setText(StringUtils.remove0("" + response.getYesterdayMall_Self()));
            yesterdayNum2.setText(StringUtils.remove0("" + response.getYesterdayOther_Self()));
            yesterdayNum3.setText(StringUtils.remove0("" + response.getYesterdayMall_Group()));
            yesterdayNum4.setText(StringUtils.remove0("" + response.getYesterdayOther_Group()));
            // The large total and the today line both show getToday. Concatenating with "" turns
            // each number into a string before remove0 formats it.
            money.setText(StringUtils.remove0("" + response.getToday()));
            todayMoney.setText("今日预估：" + StringUtils.remove0("" + response.getToday()) + "元");
            yesterdayMoney.setText("昨日预估：" + StringUtils.remove0("" + response.getYesterday()) + "元");
        }
    }

    /**
     * The second argument is "0" for today views and "1" for yesterday views. The first argument
     * is null for the look buttons, "1" for cells 1–2 and "2" for cells 3–4. The third argument is
     * null for the look buttons, "1" for odd cells and "0" for even cells. For example, today3
     * passes ("2", "0", "1").
     */
    @OnClick({R.id.today_look, R.id.yesterday_look, R.id.today1, R.id.today2, R.id.today3, R.id.today4, R.id.yesterday1, R.id.yesterday2, R.id.yesterday3, R.id.yesterday4})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.today_look:
                mAppNavigator.gotoFansOrderList(null, "0", null);
                break;
            case R.id.yesterday_look:
                mAppNavigator.gotoFansOrderList(null, "1", null);
                break;
            case R.id.today1:
                mAppNavigator.gotoFansOrderList("1", "0", "1");
                break;
            case R.id.today2:
                mAppNavigator.gotoFansOrderList("1", "0", "0");
                break;
            case R.id.today3:
                mAppNavigator.gotoFansOrderList("2", "0", "1");
                break;
            case R.id.today4:
                mAppNavigator.gotoFansOrderList("2", "0", "0");
                break;
            case R.id.yesterday1:
                mAppNavigator.gotoFansOrderList("1", "1", "1");
                break;
            case R.id.yesterday2:
                mAppNavigator.gotoFansOrderList("1", "1", "0");
                break;
            case R.id.yesterday3:
                mAppNavigator.gotoFansOrderList("2", "1", "1");
                break;
            case R.id.yesterday4:
                mAppNavigator.gotoFansOrderList("2", "1", "0");
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_order_in_come_summary;
    }
}
