/*
 * Checks sign-in, registration and sign-out against the stub server, which the tests also steer:
 * they read SMS codes from it, expire its tokens or sessions, and read the log of requests it
 * received. A new number needs an invite code, so the tests first read one from a signed-in user's
 * 我的 tab and sign that user out. Helpers then go through the SMS screen and the logout in
 * settings. The token test compares the request log before and after expiry to show that a refused
 * call was sent again after a refresh.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velmero.spendmoreprovinces.ui.dialog.InvitePersonDialog;
import com.velmero.spendmoreprovinces.ui.login.BindPhoneActivity;
import com.velmero.spendmoreprovinces.ui.login.InviteCodeActivity;
import com.velmero.spendmoreprovinces.ui.login.LoginActivity;
import com.velmero.spendmoreprovinces.ui.login.SMSCodeActivity;
import com.velmero.spendmoreprovinces.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import stubserver.StubServer;

/** Sign in and out: phone and SMS code, invite code, bind phone, token refresh, logout. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    /**
     * The server from LocalServer; its request log, SMS codes and expiry are what these tests read
     * and steer.
     */
    private final StubServer server = LocalServer.get();

    @Test
    public void newNumberRegistersWithAnInviteCodeExistingNumberSignsInAndLogoutLeaves() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138101");
        // This user is signed out here and signed in again at the end with the same number, which
        // the login title there shows is still known.
        String inviteCode = inviteCodeThenLogout(host);

        host.click("btn_phone_login");
        host.type("edt_phone", "13800138102");
        host.click("btn_next");
        assertEquals(InviteCodeActivity.class, host.top().getClass());
        // A code the server does not know is refused with a toast before the real one is tried.
        host.type("edt_code", "NOSUCH");
        host.click("btn_login");
        assertEquals("亲~邀请码不存在", ShadowToast.getTextOfLatestToast());
        host.type("edt_code", inviteCode);
        host.click("btn_login");
        assertTrue(host.dialog() instanceof InvitePersonDialog);
        host.click("sure");
        // The title tells the two paths apart: a new number that came through the invite dialog
        // gets the register title, and a known number (below) the login title.
        assertEquals("注册", title(host));
        signInWithSmsCode(host, "13800138102");
        // The name shown ends in the last four digits: 13800138102 shows as 用户8102.
        assertTrue(host.visibleText(), host.visibleText().contains("用户8102"));

        logout(host);
        host.click("btn_phone_login");
        host.type("edt_phone", "13800138101");
        host.click("btn_next");
        assertEquals("登录", title(host));
        signInWithSmsCode(host, "13800138101");
        assertTrue(host.visibleText(), host.visibleText().contains("用户8101"));
    }

    @Test
    public void expiredSessionIsRefreshedAndARefusedRefreshSignsOut() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138103");
        // The log size before expiry marks where this test's own requests begin.
        int before = server.received().size();
        server.expireTokens();
        host.click("my");
        assertTrue(host.visibleText(), host.visibleText().contains("用户8103"));
        List<String> after = server.received().subList(before, server.received().size());
        // Index of the first refresh request in the new requests; the part before it holds what
        // was sent before the refresh and the part from it what was sent after. Trace: after =
        // [me, refresh, me] gives refresh = 1, the part before is [me], the part after holds me,
        // so the check below passes.
        int refresh = after.indexOf(after.stream().filter(r -> r.contains("grant_type=refresh_token")).findFirst().get());
        // whichever call was refused first brings the refresh; it is then sent again
        assertTrue("refused, refreshed, retried", after.subList(0, refresh).stream().anyMatch(after.subList(refresh, after.size())::contains));

        // With the session expired the refresh is refused too, and the app goes back to login with
        // a toast.
        server.expireSessions();
        host.click("setting");
        host.settle(1500);
        assertEquals(LoginActivity.class, host.top().getClass());
        assertEquals("亲~登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatSignInBindsAPhoneThenSignsTheLinkedUserIn() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138104");
        String inviteCode = inviteCodeThenLogout(host);

        host.click("btn_wechat_login");
        // The login answer carries the state string and a code; the same code is given again after
        // logout to find the same user.
        host.weChatAnswers("com.velmero.spendmoreprovinces.login", "code-8105");
        assertEquals(InviteCodeActivity.class, host.top().getClass());
        host.type("edt_code", inviteCode);
        host.click("btn_login");
        host.click("sure");
        assertEquals(BindPhoneActivity.class, host.top().getClass());
        // An 11-digit number the app does not accept as a phone number is refused with a toast
        // before the real one is typed.
        host.type("edt_phone", "12345678901");
        host.click("btn_next");
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        host.type("edt_phone", "13800138105");
        host.click("btn_next");
        signInWithSmsCode(host, "13800138105");
        assertTrue(host.visibleText(), host.visibleText().contains("用户8105"));

        logout(host);
        host.click("btn_wechat_login");
        // The same WeChat code now finds the user linked above, so the main screen opens with no
        // invite or bind screen.
        host.weChatAnswers("com.velmero.spendmoreprovinces.login", "code-8105");
        assertEquals(MainActivity.class, host.top().getClass());
        host.click("my");
        assertTrue(host.visibleText(), host.visibleText().contains("用户8105"));
    }

    /** On the SMS screen: nothing to send while the field is empty, a wrong code refused, then the right one. */
    private void signInWithSmsCode(AppHost host, String phone) {
        assertEquals(SMSCodeActivity.class, host.top().getClass());
        assertFalse(host.shown("btn_commit").isEnabled());
        String code = server.smsCode(phone);
        // The wrong code is made sure to differ from the real one: 000000, or 111111 when the real
        // code is 000000.
        host.type("edt_code", code.equals("000000") ? "111111" : "000000");
        host.click("btn_commit");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        host.type("edt_code", code);
        host.click("btn_commit");
        // The main screen is checked only after a settle, once the sign-in has had time to finish.
        host.settle(1500);
        assertEquals(MainActivity.class, host.top().getClass());
        // Leaves the host on the 我的 tab, where callers read the user's name.
        host.click("my");
    }

    private static String title(AppHost host) {
        return ((TextView) host.shown("txt_title")).getText().toString();
    }

    /** The signed-in user's invitation code, read on 我的; then the user signs out. */
    private static String inviteCodeThenLogout(AppHost host) {
        host.click("my");
        // Read from txt_code while still signed in, since logout leaves the login screen on top.
        String inviteCode = ((TextView) host.shown("txt_code")).getText().toString();
        logout(host);
        return inviteCode;
    }

    private static void logout(AppHost host) {
        host.click("setting");
        host.click("btn_logout");
        // confirm_button answers the logout confirmation; the login screen must then be on top.
        host.click("confirm_button");
        assertEquals(LoginActivity.class, host.top().getClass());
    }
}
