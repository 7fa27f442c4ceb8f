/*
 * Drives one signed-in account through the message centre and the income summary. Each screen is
 * checked by the activity class on top and by the text it shows. A second account is registered
 * with the first account's invite code, read from txt_code on the 我的 tab, before any message
 * screen opens. Each sub-screen is left with back() so the next click lands on the message centre
 * again.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velmero.spendmoreprovinces.ui.WebCommonActivity;
import com.velmero.spendmoreprovinces.ui.message.FansOrderActivity;
import com.velmero.spendmoreprovinces.ui.message.MessageActivity;
import com.velmero.spendmoreprovinces.ui.message.MessageListActivity;
import com.velmero.spendmoreprovinces.ui.message.OrderInComeSummaryActivity;
import com.velmero.spendmoreprovinces.ui.message.SystemNoticeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** The message centre from the home screen, its lists and notices, fans' orders; the income summary from 我的. */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobTest {

    @Test
    public void centreNoticesFansOrdersAndIncomeSummary() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138260");
        host.click("my");
        // Registering 13800138261 with this code makes the first account its inviter; the last
        // assertion looks for 用户8261, this phone's last four digits, among the fans' orders.
        AppLauncher.registerInvited("13800138261", ((TextView) host.shown("txt_code")).getText().toString());
        host.click("home");
        host.click("btn_message");
        assertEquals(MessageActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.shown("recycler_view") != null && host.shown("layout_empty") == null);

        host.click("hdtt");
        assertEquals(MessageListActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("活动通知"));
        // Saved so the 平台公告 list can later be shown to differ from this 活动通知 list.
        String shown = host.visibleText();
        host.clickItem("message_list", 0);
        assertEquals(WebCommonActivity.class, host.top().getClass());
        // Two backs leave the web page, then the notice list, back to the message centre.
        host.back();
        host.back();
        host.click("ptgg");
        assertTrue(host.visibleText(), host.visibleText().contains("平台公告") && !host.visibleText().equals(shown));
        host.back();

        host.click("system");
        assertEquals(SystemNoticeActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("欢迎加入多花多省"));
        host.back();

        host.click("fscd");
        assertEquals(FansOrderActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("订单号"));
        host.back();
        host.back();

        host.click("my");
        host.click("layout_jryg");
        assertEquals(OrderInComeSummaryActivity.class, host.top().getClass());
        String fansToday = ((TextView) host.shown("today_num4")).getText().toString();
        // Today's fans figure must parse as a number above zero, so "1.00" passes and "0" fails.
        assertTrue(fansToday, Double.parseDouble(fansToday) > 0);
        host.click("today4");
        assertEquals(FansOrderActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("粉丝下单提醒") && host.visibleText().contains("用户8261"));
    }
}
