/*
 * Plays the gold-mouse screens as a signed-in user, each test with its own phone number so their
 * coin balances start apart. game() is the shared entry: it opens the screen from home, waits for
 * it to load and checks the day's bubbles before it returns the host. The first test signs in
 * twice, draws a luck packet and reads the coin records. It then exchanges coins for balance and
 * opens the exchange record. The second test only checks that five buttons each open the web
 * screen at its own page path.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmero.spendmoreprovinces.ui.WebCommonActivity;
import com.velmero.spendmoreprovinces.ui.dialog.LuckPacketGetDailog;
import com.velmero.spendmoreprovinces.ui.dialog.SignListDialog;
import com.velmero.spendmoreprovinces.ui.dialog.SignedDialog;
import com.velmero.spendmoreprovinces.ui.goldmouse.ChargeBalanceActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.ExchangeRecordActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.GoldMouseNewActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.NbRecordListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The gold-mouse game: sign-in, luck draw, coin records, exchange of coins for balance, its H5 pages. */
@RunWith(RobolectricTestRunner.class)
public class GameJobTest {

    /**
     * Both tests start here, so a change to how the game screen opens or what it first shows
     * belongs in this one place.
     */
    private static AppHost game(String phone) throws IOException {
        AppHost host = AppLauncher.startSignedIn(phone);
        assertTrue(host.click("jsshb"));
        host.settle(1500);
        assertEquals(GoldMouseNewActivity.class, host.top().getClass());
        assertTrue("the day's bubbles", host.visibleText().contains("视频红包") && host.visibleText().contains("分享红包"));
        return host;
    }

    @Test
    public void signInDrawAndExchangeCoins() throws IOException {
        AppHost host = game("13800138701");
        // The first tap signs in and shows the success dialog; the second, already signed in,
        // shows the sign list instead.
        assertTrue(host.click("btn_sign"));
        assertTrue(host.dialog() instanceof SignedDialog);
        assertTrue(host.visibleText(), host.visibleText().contains("签到成功"));
        host.click("cloose");
        assertTrue(host.click("btn_sign"));
        assertTrue(host.dialog() instanceof SignListDialog);
        // The spaces inside the expected text must match the dialog's text exactly.
        assertTrue(host.visibleText(), host.visibleText().contains("+70.0   第7天"));
        host.click("cloose");

        assertTrue(host.click("grab_image"));
        assertTrue(host.dialog() instanceof LuckPacketGetDailog);
        assertTrue(host.visibleText(), host.visibleText().contains("恭喜您抢到"));
        host.click("button");
        // Leaving and reopening the screen makes the banner show the draw just made under this
        // user's nickname, 用户 plus the phone's last four digits.
        host.back();
        host.click("jsshb");
        host.settle(1500);
        assertTrue("the draw in the banner", host.visibleText().contains("用户8701") && host.visibleText().contains("抽中"));
        assertTrue(host.click("identity"));
        assertEquals("邀请3位好友即可解锁下一身份", ShadowToast.getTextOfLatestToast());

        assertTrue(host.click("niubi_record"));
        assertEquals(NbRecordListActivity.class, host.top().getClass());
        String records = host.visibleText();
        // The records must include both the draw and the sign-in, and a +10 credit.
        assertTrue(records, records.contains("抽奖") && records.contains("签到 ") && records.contains("+10"));
        host.back();

        assertTrue(host.click("exchange_nb_to_balance"));
        assertEquals(ChargeBalanceActivity.class, host.top().getClass());
        // The coin count before the exchange is parsed as an integer, so the text must hold digits
        // only.
        int coins = Integer.parseInt(((android.widget.TextView) host.shown("txt_nb")).getText().toString());
        host.click("btn_exchange");
        assertEquals("请选择兑换金额", ShadowToast.getTextOfLatestToast());
        // The item at position 2 costs more coins than this user holds, so it is refused; position
        // 1 then goes through.
        host.clickItem("recyclerview", 2);
        assertEquals("当前牛币数量不足", ShadowToast.getTextOfLatestToast());
        host.clickItem("recyclerview", 1);
        host.click("btn_exchange");
        assertEquals("兑换成功，已存入余额", ShadowToast.getTextOfLatestToast());
        // The exchange takes 10000 coins, so 12000 coins would leave " 2000 "; the spaces stop a
        // match inside a longer number.
        assertTrue(host.visibleText(), host.visibleText().contains(" " + (coins - 10000) + " "));

        assertTrue(host.click("txt_right_1"));
        assertEquals(ExchangeRecordActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("10000牛币兑换1元"));
    }

    @Test
    public void opensItsWebPages() throws IOException {
        AppHost host = game("13800138702");
        // Each pair is a button id and the ending that the opened web screen's url extra must
        // have.
        String[][] pages = {{"morning_call", "h5/sign"}, {"big_prize_record", "h5/goldmouse/gift"},
                {"look_guide", "h5/goldmouse/strategy"}, {"lottery", "h5/goldmouse/lottery"}, {"lucky_box", "h5/duobao"}};
        for (String[] page : pages) {
            assertTrue(page[0], host.click(page[0]));
            assertEquals(WebCommonActivity.class, host.top().getClass());
            assertTrue(host.top().getIntent().getStringExtra("url").endsWith(page[1]));
            // Back returns to the game screen, so the next button is found there.
            host.back();
        }
    }
}
