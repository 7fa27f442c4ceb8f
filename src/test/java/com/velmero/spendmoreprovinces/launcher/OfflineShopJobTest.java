/*
 * Walks a new account through the offline-shop sign-up form, its field checks, picture uploads and
 * agreement, then checks the request body and the shop screens that follow. signUp opens the form
 * from 我的; last returns the newest recorded request of the local server that starts with a given
 * prefix. After sign-up, a second registered user and a payment of 100 recorded through
 * LocalServer.shopPaid give the shop home, money code and deal list something to show. The second
 * test triggers the form's checks one after another, each empty field stopping page2_btn with its
 * own toast.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.velmero.spendmoreprovinces.ui.offline.BankListActivity;
import com.velmero.spendmoreprovinces.ui.offline.ChooseMapActivity;
import com.velmero.spendmoreprovinces.ui.offline.MoneyCodeActivity;
import com.velmero.spendmoreprovinces.ui.offline.PayListActivity;
import com.velmero.spendmoreprovinces.ui.offline.ShopHomeActivity;
import com.velmero.spendmoreprovinces.ui.offline.UpShopInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The offline shop: sign-up through its pages to the request, then the shop home, its money code and deals. */
@RunWith(RobolectricTestRunner.class)
public class OfflineShopJobTest {

    /**
     * assertTrue on click fails the test at once when layout_my_shop cannot be clicked, before the
     * top screen is checked.
     */
    private static AppHost signUp(String phone) throws IOException {
        AppHost host = AppLauncher.startSignedIn(phone);
        host.click("my");
        assertTrue(host.click("layout_my_shop"));
        assertEquals(UpShopInfoActivity.class, host.top().getClass());
        return host;
    }

    @Test
    public void signUpThenShopHomeMoneyCodeAndDeals() throws IOException {
        // Prepares the pictures that DevicePictures.choose selects later; it runs before the app
        // is started.
        DevicePictures.make();
        AppHost host = signUp("13800138710");
        host.click("choose_business");
        host.pick();
        host.type("business_name_txt", "老街面馆");
        assertTrue(host.click("business_address"));
        assertEquals(ChooseMapActivity.class, host.top().getClass());
        // The map screen shows 0.0, 0.0 as latitude and longitude, and the address is then typed
        // by hand.
        assertTrue(host.visibleText(), host.visibleText().contains("经纬度：0.0，0.0"));
        host.type("edt_address", "解放路12号");
        host.click("btn_sure");
        host.type("business_no", "3号铺");
        host.click("start_time");
        host.pick(9, 0);
        host.click("end_time");
        host.pick(21, 30);
        host.type("bank_card_id", "6222020200001234567");
        assertTrue(host.click("bank_name"));
        assertEquals(BankListActivity.class, host.top().getClass());
        host.clickItem("recycler_view", 1);
        host.type("bank_name_branch", "解放路支行");
        host.type("business_person", "王老板");
        host.type("business_phone", "13800138710");
        // 101 lies just above the allowed 1-100 coupon ratio, so page2_btn must refuse it; 30 then
        // passes and comes back later as couponAllot 30 and as 30% on the money code.
        host.type("percentage_txt", "101");
        host.click("page2_btn");
        assertEquals("红包券比例请填写1-100之间的整数", ShadowToast.getTextOfLatestToast());
        host.type("percentage_txt", "30");
        assertTrue(host.click("page2_btn"));

        // Committing with no pictures first shows the licence toast; once all five pictures are
        // chosen, the unticked agreement is the next check.
        host.click("commit");
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        for (String add : new String[]{"yyzz_add_pic", "sfzr_add_txt", "sfzh_add_txt", "mdw_txt", "mdn_txt"}) {
            DevicePictures.choose(host, add);
        }
        host.click("commit");
        assertEquals("请阅读并同意《门店入驻协议》", ShadowToast.getTextOfLatestToast());
        host.click("check_box");
        host.click("commit");
        // The longer settle of 3000 ms lets the commit finish before the review-pending text is
        // looked for.
        host.settle(3000);
        assertTrue(host.visibleText(), host.visibleText().contains("资料审核中"));
        // The trailing space ends the match at the path, so a request such as POST
        // /WechatMerchant/infoX is not taken.
        String request = last("POST /WechatMerchant/info ");
        // The body must carry the typed address, times as zero-padded HH:mm (9:00 picked gives
        // 09:00), the bank from list row 1, the ratio as a bare number and an indoor picture
        // address starting with http.
        assertTrue(request, request.contains("\"address\":\"解放路12号\"") && request.contains("\"beginTime\":\"09:00\"")
                && request.contains("\"endTime\":\"21:30\"") && request.contains("\"bankName\":\"中国建设银行\"")
                && request.contains("\"couponAllot\":30") && request.contains("\"storeIndoorPic\":\"http"));

        // The second user registers with an empty invite code; 8712 in its phone later appears as
        // 用户8712.
        AppLauncher.registerInvited("13800138712", "");
        LocalServer.get().shopPaid("13800138710", "13800138712", 100);
        host.click("btn_click");
        assertTrue(host.click("layout_my_shop"));
        assertEquals(ShopHomeActivity.class, host.top().getClass());
        String home = host.visibleText();
        // With a ratio of 30, a payment of 100 splits into 70.00 received on WeChat and 30.00 in
        // coupons, all of which the shop home must show.
        assertTrue(home, home.contains("老街面馆") && home.contains("100.00") && home.contains("其中微信收钱¥70.00") && home.contains("红包券30.00"));
        assertTrue(host.click("money_code"));
        assertEquals(MoneyCodeActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("30%"));
        host.click("set_hbqbl");
        // 0 is below the 1-100 range and is refused with the same toast as on the form; 50 is then
        // accepted.
        host.type("edit_percentage", "0");
        host.click("sure");
        assertEquals("红包券比例请填写1-100之间的整数", ShadowToast.getTextOfLatestToast());
        host.type("edit_percentage", "50");
        host.click("sure");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        host.back();
        host.click("money_code");
        // Reopening the money code after going back reads the ratio again, so 50% shows that the
        // new value was kept.
        assertTrue("the server keeps the ratio", host.visibleText().contains("50%"));

        assertTrue(host.click("record"));
        assertEquals(PayListActivity.class, host.top().getClass());
        // The deal list must name the payer and amount and show +70, the 70 percent left after the
        // 30 percent coupon share.
        assertTrue(host.visibleText(), host.visibleText().contains("用户8712-微信交易100") && host.visibleText().contains("+70"));
        host.back();
        // Three backs leave the deal list, the money code and the shop home.
        host.back();
        host.back();
        host.click("layout_fans");
        ((TabLayout) host.shown("tab_layout")).getTabAt(2).view.performClick();
        host.settle(1500);
        // The fans screen's third tab, index 2, must list the paying user.
        assertTrue("激活会员", host.visibleText().contains("用户8712"));
    }

    @Test
    public void signUpRefusesEmptyFields() throws IOException {
        AppHost host = signUp("13800138711");
        host.click("page2_btn");
        assertEquals("请选择经营范围", ShadowToast.getTextOfLatestToast());
        host.click("choose_business");
        host.pick();
        host.click("page2_btn");
        assertEquals("请填写店铺名称", ShadowToast.getTextOfLatestToast());
        host.type("business_name_txt", "老街面馆");
        host.click("page2_btn");
        assertEquals("请选择店铺地址", ShadowToast.getTextOfLatestToast());
        host.click("business_address");
        host.click("btn_sure");
        assertEquals("请输入店铺地址", ShadowToast.getTextOfLatestToast());
        // Leaving the map screen without an address returns to the form, where btn_left_1 asks
        // before quitting and warns that typed data is not kept.
        host.back();
        host.click("btn_left_1");
        assertTrue(host.visibleText(), host.visibleText().contains("退出后所填写信息将不会保存"));
    }

    /**
     * Scans every recorded request and keeps the last match, so of two matching requests the later
     * wins; null when none matches.
     */
    private static String last(String prefix) {
        String found = null;
        for (String request : LocalServer.get().received()) {
            found = request.startsWith(prefix) ? request : found;
        }
        return found;
    }
}
