package com.velmero.spendmoreprovinces.launcher;

import com.google.gson.Gson;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.AppUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import stubserver.StubServer;

/**
 * Starts the app as its users start it, in its host here: the server stand-in first, then the app under
 * Robolectric from the manifest (MyApplication, then the launcher activity SplashActivity).
 * It prints each screen that shows with its visible text and writes a screenshot of the last one.
 *
 *   mvn -B -q test -Dtest=AppLauncher                                fresh install
 *   mvn -B -q test -Dtest=AppLauncher -Dlaunch.phone=13800138000     returning user, signed in earlier
 *   -Dlaunch.click=agree,jump   ids to tap, in order, as they show (default: accept the consent, skip the guide;
 *                               for a returning user: each of the main screen's tabs); "goods:0" taps item 0 of
 *                               the list "goods", "swipe:goods_list" draws a finger up over that view, "back"
 *                               is the back key, "leave" leaves the app and comes back, "wechat:STATE:CODE" is
 *                               WeChat's answer, with CODE, to the app's request of that state, "type:ID=TEXT"
 *                               types into a field, "sms:ID=PHONE" types the SMS code the server sent to PHONE,
 *                               "pick:2025/12" turns the shown picker's wheels to these values and confirms
 *                               ("pick:" confirms it as it shows)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    private static StubServer server;
    /**
     * ShadowToast only keeps the latest toast, so the last printed text is remembered and the same
     * toast is not printed again at every step.
     */
    private static String lastToast;

    @BeforeClass
    public static void startServer() {
        server = LocalServer.get();
    }

    @Test
    public void launch() throws IOException {
        String phone = System.getProperty("launch.phone", "");
        String clicks = System.getProperty("launch.click",
                phone.isEmpty() ? "agree,jump" : "red_packet,buyer_show,nearby,my,home");
        // The saved session and flags must be in place before the app starts, or it starts as a
        // fresh install.
        if (!phone.isEmpty()) {
            signInEarlier(server, phone);
        }
        AppHost host = new AppHost();
        host.start();
        // Compared against an empty string so that the first screen is always printed.
        String shown = show(host, "");
        for (String id : clicks.split(",")) {
            // Each step first waits for what the previous tap set off, then prints the screen, so
            // the id is looked up on the screen that now shows.
            host.settle(3000);
            shown = show(host, shown);
            // Blank entries ("a,,b") are skipped but still wait. A tap that finds nothing returns
            // false, prints nothing and does not stop the loop.
            if (!id.trim().isEmpty() && tap(host, id.trim())) {
                System.out.println("-- tapped " + id.trim());
                host.settle(3000);
                shown = show(host, shown);
            }
        }
        // No screenshot when no activity is on top.
        if (host.top() != null) {
            File png = host.screenshot(new File("target/screenshots"));
            System.out.println("-- screenshot: " + png.getPath());
        }
    }

    /**
     * A view id; "list:N" taps item N of that list; "swipe:id" draws a finger up over that view; "back" is the
     * back key; "leave" leaves the app and returns; "wechat:STATE:CODE" is WeChat's answer to a request; "type:ID=TEXT"
     * and "sms:ID=PHONE" (the SMS code sent to PHONE) type into a field; "pick:V/V" turns the picker's wheels and confirms.
     */
    private static boolean tap(AppHost host, String what) {
        // The split limit of 2 lets TEXT hold '='. An entry without '=' throws
        // ArrayIndexOutOfBoundsException.
        if (what.startsWith("type:") || what.startsWith("sms:")) {
            String[] field = what.substring(what.indexOf(':') + 1).split("=", 2);
            host.type(field[0], what.startsWith("sms:") ? server.smsCode(field[1]) : field[1]);
            return true;
        }
        // The prefixed forms are checked before the "list:N" fallback, since they contain a colon
        // too. The limit of 3 keeps any further colons inside CODE.
        if (what.startsWith("wechat:")) {
            String[] answer = what.split(":", 3);
            host.weChatAnswers(answer[1], answer[2]);
            return true;
        }
        if (what.equals("back") || what.equals("leave")) {
            if (what.equals("back")) {
                host.back();
            } else {
                host.leaveAndReturn();
            }
            return true;
        }
        if (what.startsWith("pick:")) {
            // "pick:2025/12" gives [2025, 12]. "pick:" gives an empty array, which confirms the
            // picker as it shows. A piece that is not a number throws NumberFormatException.
            host.pick(Arrays.stream(what.substring("pick:".length()).split("/")).filter(v -> !v.isEmpty()).mapToInt(Integer::parseInt).toArray());
            return true;
        }
        if (what.startsWith("swipe:")) {
            return host.swipeUp(what.substring("swipe:".length()));
        }
        int colon = what.indexOf(':');
        // Splits at the first colon: "goods:0" taps item 0 of "goods". A non-numeric index throws
        // NumberFormatException.
        return colon < 0 ? host.click(what) : host.clickItem(what.substring(0, colon), Integer.parseInt(what.substring(colon + 1)));
    }

    /**
     * Returns the current description so the next call prints the screen only when it changed.
     */
    private static String show(AppHost host, String before) {
        String now = host.describe();
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("-- toast: " + toast);
        }
        lastToast = toast;
        if (!now.equals(before)) {
            System.out.println("== screen: " + now);
        }
        return now;
    }

    /** The app started as a returning user whose earlier sign-in is kept, settled on its main screen. */
    public static AppHost startSignedIn(String phone) throws IOException {
        signInEarlier(LocalServer.get(), phone);
        AppHost host = new AppHost();
        host.start();
        // Waits so the caller finds the main screen and not the splash.
        host.settle(3000);
        return host;
    }

    /**
     * What an earlier run of this version left: the consent given, the guides seen, and the session of a
     * sign-in of this phone number at the server (its SMS code, then its tokens, kept where the app keeps them).
     */
    static void signInEarlier(StubServer server, String phone) throws IOException {
        // The code request must come first; server.smsCode(phone) then reads the code it sent,
        // which the token request needs.
        post(server.baseUrl() + "Service/sms/code", "application/json", "{\"phone\":\"" + phone + "\",\"type\":1}");
        // Form values are URL-encoded; the phone and code go in as mobile and code.
        String form = "grant_type=sms&mobile=" + URLEncoder.encode(phone, "UTF-8")
                + "&code=" + URLEncoder.encode(server.smsCode(phone), "UTF-8");
        String token = post(server.baseUrl() + "Fans/connect/token", "application/x-www-form-urlencoded", form);
        MyApplication.getInstance().setUserInfo(new Gson().fromJson(token, GetTokenResponse.class), false);
        // Marks the consent as given, so the consent screen does not show at start.
        AppCache.savePermanent("privacy", false);
        AppCache.saveVersion(AppUtils.getVersionName(), false);
        AppCache.saveVersion("homeNewbie", false);
    }

    /** Someone registering this phone number on their own device, with this invitation code (used by the fans and messages tests). */
    static void registerInvited(String phone, String invitationCode) throws IOException {
        StubServer server = LocalServer.get();
        post(server.baseUrl() + "Service/sms/code", "application/json", "{\"phone\":\"" + phone + "\",\"type\":1}");
        post(server.baseUrl() + "Fans/Register", "application/json", "{\"mobile\":\"" + phone + "\",\"code\":\""
                + server.smsCode(phone) + "\",\"invitationCode\":\"" + invitationCode + "\"}");
    }

    private static String post(String url, String type, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", type);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails, including other 2xx codes, with the URL in the message.
        if (connection.getResponseCode() != 200) {
            throw new IOException(url + " answered " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The "\A" delimiter makes the whole body one token. An empty body returns "".
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }
}
