/*
 * Checks the money screens reached from 我的: income and its four tabs, coin records, the equity
 * exchange, then cash out with its password step, the history and WeChat binding. The small
 * helpers read a TextView's text, switch a TabLayout tab and fill the pay-password field. tab and
 * password each call settle(1500) after the change, so the screen has updated before the next
 * assertion. Each test signs in with its own phone number.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.velmero.spendmoreprovinces.ui.mine.CashOutActivity;
import com.velmero.spendmoreprovinces.ui.mine.CashOutHistoryActivity;
import com.velmero.spendmoreprovinces.ui.mine.CoinRecordActivity;
import com.velmero.spendmoreprovinces.ui.mine.ExchangeEquityActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyInComeActivity;
import com.velmero.spendmoreprovinces.ui.widget.PayPwdEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Income and its tabs, cash out and its history, coins, integral, equity exchange; from 我的. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobTest {

    private static String text(AppHost host, String id) {
        return ((TextView) host.shown(id)).getText().toString();
    }

    /**
     * Positions count from 0, so 1 is the second tab; the tab's own view is clicked, as a user
     * would.
     */
    private static void tab(AppHost host, int position) {
        ((TabLayout) host.shown("tab_layout")).getTabAt(position).view.performClick();
        host.settle(1500);
    }

    /**
     * Sets the whole password at once on the inner EditText of PayPwdEditText, then settles so
     * whatever the screen does with it is shown.
     */
    private static void password(AppHost host, String password) {
        ((PayPwdEditText) host.shown("edt_pass")).getEditText().setText(password);
        host.settle(1500);
    }

    @Test
    public void incomeTabsCoinsRecordAndEquityExchange() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138220");
        // Sending 30 coupons in 3 packets first gives the account a spending record, later
        // expected on tab 3 as 发红包 with -30.0; the two backs return to the home screen.
        host.click("red_packet");
        host.click("send_red_packet");
        host.type("edt_amount", "30");
        host.type("edt_quantity", "3");
        host.click("btn_send");
        host.back();
        host.back();
        host.click("my");
        host.click("layout_income");
        assertEquals(MyInComeActivity.class, host.top().getClass());
        assertEquals("10.00", text(host, "txt_money"));

        tab(host, 1);
        assertTrue(host.visibleText(), host.visibleText().contains("新人奖励"));
        host.clickItem("recyclerview", 1);
        assertEquals(CoinRecordActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("第1次"));
        host.back();

        tab(host, 2);
        assertEquals("0", text(host, "txt_integral"));

        tab(host, 3);
        assertTrue(host.visibleText(), host.visibleText().contains("发红包") && host.visibleText().contains("-30.0"));
        host.click("lin_datetime");
        host.click("sure");
        // Confirming the date picker with sure must still list the red packet sent at the start
        // among this month's records.
        assertTrue("this month's records", host.visibleText().contains("发红包"));
        String coupons = text(host, "txt_cur_red_packet");
        host.click("btn_get_integral");
        assertEquals(ExchangeEquityActivity.class, host.top().getClass());
        // The coupon balance on the exchange screen must match the one read on the income screen.
        assertEquals(coupons, text(host, "txt_coupon_amount"));
        host.type("edt_coupon", "1000");
        host.click("btn_exchange");
        // 1000 is not a multiple of 2000, so the exchange is refused with a toast and nothing is
        // taken.
        assertEquals("请输入2000的整数倍", ShadowToast.getTextOfLatestToast());
        host.type("edt_coupon", "2000");
        host.click("btn_exchange");
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // A successful exchange takes exactly 2000 off: if 4970 was read before, 2970 must now be
        // shown.
        assertEquals(String.valueOf(Integer.parseInt(coupons) - 2000), text(host, "txt_coupon_amount"));
    }

    @Test
    public void cashOutChecksPasswordThenRequestAndHistory() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138221");
        host.click("my");
        host.click("btn_get_money");
        assertEquals(CashOutActivity.class, host.top().getClass());
        host.click("btn_cash_out");
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        host.type("edt_money", "50");
        // Typing 50 alone makes min show 余额不足 before any click; pressing cash out then gives the
        // over-limit toast.
        assertEquals("余额不足", text(host, "min"));
        host.click("btn_cash_out");
        assertEquals("提现金额超出奖金额度", ShadowToast.getTextOfLatestToast());

        // tx1_layout fills in an amount of 1, which the next click accepts, opening the password
        // step that shows ￥1.
        host.click("tx1_layout");
        assertEquals("1", text(host, "edt_money"));
        host.click("btn_cash_out");
        assertEquals("￥1", text(host, "txt_money"));
        // A wrong password must leave CashOutActivity on top with a toast mentioning 密码; 123456 is
        // the one the test expects to pass.
        password(host, "000000");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("密码"));
        assertEquals(CashOutActivity.class, host.top().getClass());

        host.click("btn_cash_out");
        password(host, "123456");
        assertEquals("申请提交成功，预计3-7个工作日内到账", ShadowToast.getTextOfLatestToast());
        // After the request for 1 is accepted, the screen must show ￥9.
        assertTrue(host.visibleText(), host.visibleText().contains("￥9"));

        host.click("btn_get_money");
        host.click("txt_right_1");
        assertEquals(CashOutHistoryActivity.class, host.top().getClass());
        // The history must total the single request of ￥1.
        assertTrue(host.visibleText(), host.visibleText().contains("合计：￥1"));

        host.back();
        host.click("wechat_pay");
        host.click("sure");
        // Answers the WeChat authorization for this package with code-8221; the bound account name
        // shown then carries that code.
        host.weChatAnswers("com.velmero.spendmoreprovinces", "code-8221");
        assertEquals("提现微信账号：微信code-8221", text(host, "name"));
    }
}
