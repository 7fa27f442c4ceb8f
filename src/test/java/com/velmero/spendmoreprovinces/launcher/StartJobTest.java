/*
 * Starts the app from its launcher with a new AppHost each time and checks its first screens: the
 * consent dialog and guide on a fresh install, then login, and the main screen for a user signed
 * in earlier. A second host in the same test shows that consent and the guide are not asked for
 * again. The server comes from LocalServer once for the class and is used to sign a user in before
 * a start.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.velmero.spendmoreprovinces.ui.Splash2Activity;
import com.velmero.spendmoreprovinces.ui.dialog.PrivacyDialog;
import com.velmero.spendmoreprovinces.ui.login.LoginActivity;
import com.velmero.spendmoreprovinces.ui.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import stubserver.StubServer;

/** The start job (splash, version check, consent, guide, login or main screen), as the launcher runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = LocalServer.get();
    }

    @Test
    public void freshInstallAsksConsentShowsTheGuideThenLogin() {
        // Built without AppLauncher, so no user is signed in when the start runs.
        AppHost host = new AppHost();
        host.start();
        host.settle(2000);
        assertTrue(host.dialog() instanceof PrivacyDialog);

        assertTrue(host.click("agree"));
        host.settle(2000);
        assertEquals(Splash2Activity.class, host.top().getClass());
        assertTrue(host.click("jump"));
        assertEquals(LoginActivity.class, host.top().getClass());

        // A second start after the first has taken consent and passed the guide; what the first
        // stored decides what this one shows.
        AppHost second = new AppHost();
        second.start();
        second.settle(2000);
        assertNull("a second start asks no consent", second.dialog());
        assertEquals("nor shows the guide again", LoginActivity.class, second.top().getClass());
    }

    @Test
    public void decliningTheConsentClosesTheApp() {
        AppHost host = new AppHost();
        host.start();
        host.settle(2000);
        assertTrue(host.click("disAgree"));
        // After declining, the host has no activity on top at all.
        assertNull(host.top());
    }

    @Test
    public void returningUserOpensTheMainScreenWithTheServersData() throws IOException {
        // Signs the number in before the host starts, so the start finds a returning user and
        // skips login.
        AppLauncher.signInEarlier(server, "13800138001");
        AppHost host = new AppHost();
        host.start();
        host.settle(4000);
        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));

        assertTrue(host.click("my"));
        host.settle(2000);
        // The name shown ends in the number's last four digits.
        assertTrue(host.visibleText(), host.visibleText().contains("用户8001"));
    }
}
