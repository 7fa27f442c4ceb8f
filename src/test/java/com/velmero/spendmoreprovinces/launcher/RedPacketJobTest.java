/*
 * Covers red packets of a signed-in account: two sends with the coupon balance checked after each,
 * the record list and a detail. It also checks what the coupon centre and the send form refuse
 * before anything is sent, and the red-packet rain reached from the game screen. send fills in
 * amount, quantity and the same greeting, then presses send; the greeting later identifies the
 * packet in the records and the detail.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmero.spendmoreprovinces.ui.dialog.RedRainDialog;
import com.velmero.spendmoreprovinces.ui.dialog.SendRedPacketDialog;
import com.velmero.spendmoreprovinces.ui.goldmouse.GoldMouseNewActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.RedRainActivity;
import com.velmero.spendmoreprovinces.ui.redpacket.RedPacketDetailActivity;
import com.velmero.spendmoreprovinces.ui.redpacket.SendRedPacketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Red packets: the coupon centre, send, records, detail, and the red-packet rain of the game screen. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {

    @Test
    public void sendTwiceThenTheRecordsAndADetail() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138500");
        host.click("red_packet");
        host.click("send_red_packet");
        assertEquals(SendRedPacketActivity.class, host.top().getClass());
        // A new account starts with 5000 coupons here.
        assertTrue(host.visibleText(), host.visibleText().contains("可用红包券：5000"));

        // Each send takes its amount off the balance: 5000 - 30 = 4970, then 4970 - 7 = 4963;
        // back() closes the send dialog first.
        send(host, "30", "3");
        assertTrue(host.dialog() instanceof SendRedPacketDialog);
        host.back();
        assertTrue(host.visibleText(), host.visibleText().contains("可用红包券：4970"));
        send(host, "7", "1");
        host.back();
        assertTrue(host.visibleText(), host.visibleText().contains("可用红包券：4963"));

        host.click("txt_right_1");
        assertTrue(host.visibleText(), host.visibleText().contains("新年快乐"));
        // Row 0 must be the later send, 7 coupons in one packet, so its detail reads one packet
        // with none grabbed.
        host.clickItem("recyclerview", 0);
        assertEquals(RedPacketDetailActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("1个红包，已抢0个"));
        assertTrue(host.visibleText(), host.visibleText().contains("新年快乐"));
    }

    private static void send(AppHost host, String amount, String quantity) {
        host.type("edt_amount", amount);
        host.type("edt_quantity", quantity);
        host.type("edt_message", "新年快乐");
        host.click("btn_send");
    }

    @Test
    public void theCouponCentreAndSendRefuseWhatIsMissing() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138501");
        host.click("red_packet");
        host.click("buy");
        // Buying without ticking the coupon agreement is refused.
        assertEquals("请勾选同意《红包券用户协议》", ShadowToast.getTextOfLatestToast());

        host.click("send_red_packet");
        host.click("btn_send");
        // With nothing typed, the first check is the coupon amount.
        assertEquals("请输入红包券数量", ShadowToast.getTextOfLatestToast());
        host.type("edt_amount", "2");
        host.type("edt_quantity", "3");
        host.click("btn_send");
        // 2 coupons over 3 packets breaks the rule of at least one coupon per packet, since 2 < 3.
        assertEquals("每个红包至少1红包券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redPacketRainFromTheGameScreen() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138502");
        host.click("jsshb");
        assertEquals(GoldMouseNewActivity.class, host.top().getClass());
        host.click("btn_hby");
        assertEquals(RedRainActivity.class, host.top().getClass());
        // 11000 ms lets the rain run to its end and show RedRainDialog; with no taps on the rain
        // the result is 0 coins.
        host.settle(11000);
        assertTrue(host.dialog() instanceof RedRainDialog);
        assertTrue(host.visibleText(), host.visibleText().contains("恭喜您获得0牛币"));
        // cancel closes the result and the rain screen together, back to the game screen.
        host.click("cancel");
        assertEquals(GoldMouseNewActivity.class, host.top().getClass());
    }
}
