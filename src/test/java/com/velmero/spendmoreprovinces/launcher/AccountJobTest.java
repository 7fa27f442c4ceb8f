/*
 * Robolectric tests that drive the account screens through AppHost against the StubServer, tapping
 * and typing by view id name as a user would. Each test signs in with its own phone number and
 * walks 我的 or its settings screen. Each then checks the latest toast, the visible text, and the
 * requests the server recorded. SMS codes come from the server for the number they were sent to.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.ui.mine.MyInfoActivity;
import com.velmero.spendmoreprovinces.ui.widget.PayPwdEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URLDecoder;

import stubserver.StubServer;

/** The user's account, from 我的 and its settings screen (MyInfoActivity). */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    /**
     * The shared stub server; smsCode hands out the code sent to a number and received lists the
     * requests the app made.
     */
    private final StubServer server = LocalServer.get();

    /**
     * Signs in, taps 我的 then the settings button, and fails at once unless MyInfoActivity ends up
     * on top.
     */
    private static AppHost settings(String phone) throws IOException {
        AppHost host = AppLauncher.startSignedIn(phone);
        host.click("my");
        host.click("setting");
        assertEquals(MyInfoActivity.class, host.top().getClass());
        return host;
    }

    /**
     * Only the most recent toast is returned, so each check must follow directly after the step
     * that shows it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Each call is one password entry: the digits go into the widget's inner EditText, then 800 ms
     * pass so the screen can react to the full input.
     */
    private static void typePassword(AppHost host, String password) {
        ((PayPwdEditText) host.shown("edt_pass")).getEditText().setText(password);
        host.settle(800);
    }

    @Test
    public void nicknameRealNameContactWechatAndPhone() throws IOException {
        AppHost host = settings("13800138200");
        host.click("change_nickname");
        host.type("edit_name", "小明");
        host.click("sure");
        assertEquals("小明", ((TextView) host.shown("txt_nickname")).getText().toString());

        host.click("lin_realName");
        host.type("edt_real_name", "张三");
        // An ID number containing letters is refused with 认证失败 before a valid 18-digit number is
        // accepted.
        host.type("edt_id_card", "11010119900307ABCD");
        host.click("btn_commit");
        assertEquals("认证失败", toast());
        host.type("edt_id_card", "110101199003072316");
        host.click("btn_commit");
        assertEquals("认证成功", toast());
        assertTrue(host.visibleText(), host.visibleText().contains("已认证"));

        host.click("link_weChat");
        host.type("edt_wechat", "wx_xiaoming");
        host.click("btn_commit");
        assertEquals("保存成功", toast());
        assertTrue(host.visibleText(), host.visibleText().contains("wx_xiaoming"));

        host.click("change_wechat");
        host.click("sure");
        // Stands in for WeChat answering the bind request with state "...onlyCode"; the screen
        // then shows "微信" followed by the code.
        host.weChatAnswers("com.velmero.spendmoreprovinces.onlyCode", "code-8200");
        assertTrue(host.visibleText(), host.visibleText().contains("微信code-8200"));

        // Changing the phone first confirms the old number's SMS code, then the new number's; the
        // settings screen afterwards shows the new number's "8203" tail.
        host.click("lin_change_phone");
        host.type("edt_code", server.smsCode("13800138200"));
        host.click("btn_commit");
        host.type("edt_phone", "13800138203");
        host.click("btn_next");
        host.type("edt_code", server.smsCode("13800138203"));
        host.click("btn_commit");
        assertEquals("手机号修改成功", toast());
        assertEquals(MyInfoActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("8203"));

        // Back on 我的, the nickname set at the start of the test is still shown.
        host.back();
        assertTrue(host.visibleText(), host.visibleText().contains("小明"));
    }

    @Test
    public void paymentPasswordChangedThenResetBySms() throws IOException {
        AppHost host = settings("13800138201");
        host.click("lin_pay_pwd");
        // Three entries: old password 123456, new 654321, confirmation 654321; the request body is
        // checked for the old and new values side by side.
        typePassword(host, "123456");
        typePassword(host, "654321");
        typePassword(host, "654321");
        host.click("btn_next");
        assertEquals("设置成功", toast());
        assertEquals(MyInfoActivity.class, host.top().getClass());
        assertTrue(server.received().toString().contains("\"oldPassword\":\"123456\",\"newPassword\":\"654321\""));

        host.click("lin_pay_pwd");
        // The forgotten-password path replaces the old password with an SMS code, so only the new
        // password is entered twice.
        host.click("btn_forget");
        assertEquals("验证码已发送", toast());
        host.type("edt_code", server.smsCode("13800138201"));
        host.click("btn_commit");
        typePassword(host, "112233");
        typePassword(host, "112233");
        host.click("btn_next");
        assertEquals("设置成功", toast());
        assertEquals(MyInfoActivity.class, host.top().getClass());
    }

    @Test
    public void avatarChosenFromTheDeviceImagesIsUploadedAndShown() throws IOException {
        // Puts pictures on the device before sign-in; choose then picks one for the avatar, and
        // 4000 ms are given for the upload.
        DevicePictures.make();
        AppHost host = settings("13800138204");
        DevicePictures.choose(host, "img_avatar");
        host.settle(4000);
        assertEquals(MyInfoActivity.class, host.top().getClass());
        String uploaded = null;
        // The last PUT to Fans/me with an avatar wins; the regex keeps the path from the final
        // "/oss/", e.g. "avatar":"x/oss/a.png" gives "oss/a.png", and the app must then have
        // fetched GET /oss/a.png.
        for (String r : server.received()) {
            if (r.startsWith("PUT ") && r.contains("Fans/me") && r.contains("avatar")) {
                uploaded = r.replaceAll(".*\"avatar\":\"[^\"]*/(oss/[^\"]*)\".*", "$1");
            }
        }
        assertNotNull(server.received().toString(), uploaded);
        assertTrue(server.received().toString().contains("GET /" + uploaded));
        assertNotNull(((ImageView) host.shown("img_avatar")).getDrawable());
    }

    @Test
    public void addressesAddedEditedAndDeleted() throws IOException {
        AppHost host = settings("13800138205");
        host.click("lin_address");
        host.click("new_address");
        host.type("edt_name", "李四");
        // A seven-digit phone number is refused before the full number lets the address save.
        host.type("edt_phone", "1380013");
        host.type("edt_province", "浙江省");
        host.type("edt_city", "杭州市");
        host.type("edt_area", "西湖区");
        host.type("edt_address", "文三路1号");
        host.click("btn_save");
        assertEquals("请填写正确的手机号码", toast());
        host.type("edt_phone", "13800138205");
        host.click("btn_save");
        assertTrue(host.visibleText(), host.visibleText().contains("文三路1号"));

        // Item 0 is the address just added; tapping it opens it for editing.
        host.clickItem("recyclerview", 0);
        host.type("edt_address", "文三路2号");
        host.click("btn_save");
        assertTrue(host.visibleText(), host.visibleText().contains("文三路2号"));

        host.clickItem("recyclerview", 0);
        host.click("btn_delete");
        host.click("sure");
        assertEquals("删除成功", toast());
        // After deletion no "文三路" text is left on the list.
        assertTrue(host.visibleText(), !host.visibleText().contains("文三路"));
    }

    @Test
    public void collectsAndFootprintsListTheGoodsOpenedAndCollectedThenFeedback() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138207");
        host.click("my");
        // Opening the first goods item from 我的 records a footprint, and tapping collection there
        // adds it to the collects, so both lists show it.
        host.clickItem("goods", 0);
        host.click("collection");
        host.back();
        host.click("layout_my_collect");
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));
        host.back();
        host.click("layout_my_foot");
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));
        host.back();

        host.click("layout_feedback");
        // Feedback is checked in order: the type first, then the content.
        host.click("btn_commit");
        assertEquals("请选择反馈类型", toast());
        host.click("txt_tag");
        host.click("btn_commit");
        assertEquals("请输入反馈内容", toast());
        host.type("edt_content", "订单一直不显示");
        host.click("btn_commit");
        assertEquals("感谢您的反馈", toast());
        String sent = "";
        // Keeps the last POST /sys/feedback request, URL-decoded so the Chinese content can be
        // matched.
        for (String r : server.received()) {
            sent = r.startsWith("POST /sys/feedback") ? URLDecoder.decode(r, "UTF-8") : sent;
        }
        assertTrue(sent, sent.contains("订单一直不显示"));
    }

    @Test
    public void wrongFieldsAndRefusalsAreShown() throws IOException {
        AppHost host = settings("13800138208");
        host.click("lin_realName");
        host.click("btn_commit");
        assertEquals("请输入真实姓名", toast());
        host.type("edt_real_name", "张三");
        host.type("edt_id_card", "1101011990");
        host.click("btn_commit");
        assertEquals("请输入正确的身份证号", toast());
        host.back();

        host.click("link_weChat");
        host.click("btn_commit");
        assertEquals("请输入微信号", toast());
        host.back();

        host.click("lin_pay_pwd");
        // A wrong old password is still sent to the server, and the toast only has to end with the
        // server's 原密码错误 message.
        typePassword(host, "000000");
        typePassword(host, "654321");
        typePassword(host, "654321");
        host.click("btn_next");
        assertTrue(server.received().toString().contains("\"oldPassword\":\"000000\""));
        assertTrue(toast(), toast().endsWith("原密码错误"));
        host.click("lin_pay_pwd");
        typePassword(host, "123456");
        typePassword(host, "654321");
        // A confirmation that differs from the new password is reported in the screen's own text,
        // so the check reads the visible text rather than a toast.
        typePassword(host, "111111");
        host.click("btn_next");
        assertTrue(host.visibleText(), host.visibleText().contains("两次密码输入不一致"));
    }
}
