package com.velmero.spendmoreprovinces.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.squareup.otto.Subscribe;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.GetLastVersionEvent;
import com.velmero.spendmoreprovinces.event.GetLoginTokenEvent;
import com.velmero.spendmoreprovinces.event.GetSmsCodeEvent;
import com.velmero.spendmoreprovinces.event.GetUserInfoEvent;
import com.velmero.spendmoreprovinces.launcher.AppHost;
import com.velmero.spendmoreprovinces.launcher.LocalServer;
import com.velmero.spendmoreprovinces.util.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The http layer as the app joins it: APIRequestUtil, the API clients, ProxyHandler and the Otto events. */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    private static StubServer server;
    private final List<Object> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = LocalServer.get();
    }

    @Before
    public void register() {
        BusProvider.getInstance().register(this);
    }

    @After
    public void unregister() {
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void on(GetLastVersionEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(GetSmsCodeEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(GetLoginTokenEvent event) {
        events.add(event);
    }

    @Subscribe
    public void on(GetUserInfoEvent event) {
        events.add(event);
    }

    private <T> T await(Class<T> type) {
        for (int i = 0; i < 400; i++) {
            AppHost.idle(Duration.ofMillis(10));
            for (Object event : events) {
                if (type.isInstance(event)) {
                    events.remove(event);
                    return type.cast(event);
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " posted");
    }

    private void signIn(String phone) {
        APIRequestUtil.getSmsCode(phone, 1, null, "test");
        assertTrue(await(GetSmsCodeEvent.class).isSuccess());
        APIRequestUtil.login("sms", "", phone, server.smsCode(phone), "", "test");
        GetLoginTokenEvent login = await(GetLoginTokenEvent.class);
        assertTrue(login.isSuccess());
        MyApplication.getInstance().setUserInfo(login.getResponse(), false);
    }

    @Test
    public void versionCheckPostsTheServersAnswer() {
        APIRequestUtil.checkVersion();
        GetLastVersionEvent event = await(GetLastVersionEvent.class);
        assertTrue(event.isSuccess());
        assertNotNull(event.getResponse().getAndroid());
        assertFalse(event.getResponse().getBountyRatio().isEmpty());
    }

    @Test
    public void loginStoresTheSessionThatLaterCallsSend() {
        signIn("13900000001");
        assertTrue(MyApplication.getInstance().isLogin());
        APIRequestUtil.getUserInfo("test");
        GetUserInfoEvent info = await(GetUserInfoEvent.class);
        assertTrue(info.isSuccess());
        assertEquals("用户0001", info.getResponse().getNickName());
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallRetried() {
        signIn("13900000002");
        String session = AppCache.getString("session");
        server.expireTokens();
        APIRequestUtil.getUserInfo("test");
        assertTrue(await(GetUserInfoEvent.class).isSuccess());
        assertNotEquals(session, AppCache.getString("session"));
    }

    @Test
    public void badInputReachesTheUserAsTheServersMessage() {
        MyApplication.isForeground = true; // a screen of the app is in front
        APIRequestUtil.getSmsCode("12345", 1, null, "test");
        assertFalse(await(GetSmsCodeEvent.class).isSuccess());
        AppHost.idle(Duration.ZERO);
        assertEquals("亲~请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongCodeFailsTheLoginWithTheServersReason() {
        APIRequestUtil.getSmsCode("13900000003", 1, null, "test");
        await(GetSmsCodeEvent.class);
        APIRequestUtil.login("sms", "", "13900000003", "000000".equals(server.smsCode("13900000003")) ? "111111" : "000000", "", "test");
        GetLoginTokenEvent login = await(GetLoginTokenEvent.class);
        assertFalse(login.isSuccess());
        assertFalse(MyApplication.getInstance().isLogin());
    }
}
