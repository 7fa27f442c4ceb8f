package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.velmero.spendmoreprovinces.ui.WebCommonActivity;
import com.velmero.spendmoreprovinces.ui.car.CarMainActivity;
import com.velmero.spendmoreprovinces.ui.car.CustomNavigationJsObject;
import com.velmero.spendmoreprovinces.ui.goldmouse.GoldMouseNewActivity;
import com.velmero.spendmoreprovinces.ui.login.LoginActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyWebViewActivity;
import com.velmero.spendmoreprovinces.ui.tb.OpenEleActivity;
import com.velmero.spendmoreprovinces.ui.tb.TbDetailActivity;
import com.velmero.spendmoreprovinces.ui.tb.TbHomeActivity;
import com.velmero.spendmoreprovinces.util.AppCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Web pages: WebCommonActivity and its JS bridge, MyWebViewActivity, CarMainActivity. Robolectric's
 * WebView loads no page and runs no script, so the tests call the bridges' @JavascriptInterface methods (on the main
 * thread) and the page's link taps (WebViewClient) as the page's script would, and read what the app loads into it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPagesJobTest {

    private final String server = LocalServer.get().baseUrl();

    @Test
    public void webPageBridgeAndCarService() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138420");
        assertTrue(host.click("elm"));
        assertTrue(host.visibleText(), host.top() instanceof WebCommonActivity && host.visibleText().contains("饿了么"));
        WebView page = (WebView) host.shown("webview");
        assertEquals(server + "h5/element", shadowOf(page).getLastLoadedUrl());
        WebCommonActivity.MyJavascriptInterface bridge = bridge(page);
        List<Boolean> located = new ArrayList<>(); // pages ask for the location: only the app's own page gets it
        for (String origin : new String[]{server.replaceAll("/$", ""), "https://h5.ele.me"}) {
            shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt(origin, (o, allow, retain) -> located.add(allow));
        }
        assertEquals("[true, false]", located.toString());

        bridge.getUserInfo("onToken");
        assertEquals("javascript:onToken(\"" + AppCache.getString("access_token") + "\")", shadowOf(page).getLastLoadedUrl());
        bridge.goToGoodsDetail("taobao", "1001");
        host.settle(1500);
        assertTrue(host.top() instanceof TbDetailActivity && host.visibleText().contains("纯棉短袖T恤"));
        host.back();
        bridge.gotoNewWebview("活动规则", server + "h5/rules");
        host.settle(500);
        assertTrue(host.visibleText().contains("活动规则"));
        assertEquals(server + "h5/rules", shadowOf((WebView) host.shown("webview")).getLastLoadedUrl());
        host.back();
        bridge.evokeUrl("ele", "https://h5.ele.me/", false);
        host.settle(500);
        assertTrue(host.top() instanceof OpenEleActivity && host.visibleText().contains("饿了么"));
        assertEquals("https://h5.ele.me/", shadowOf(systemView(host)).getLastLoadedUrl());
        host.back();

        bridge.callPhone("4001234567");
        host.settle(500);
        assertTrue(host.visibleText(), host.visibleText().contains("呼叫4001234567"));
        assertTrue(host.click("confirm_button")); // the first call asks for the phone permission (allowed)
        bridge.callPhone("4001234567");
        assertTrue(host.click("confirm_button"));
        Intent dial = host.otherApps.get(host.otherApps.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());

        bridge.gotoGoldenMouse();
        host.settle(1000);
        assertEquals(GoldMouseNewActivity.class, host.top().getClass());
        host.back();
        bridge.openOilWebVC();
        host.settle(500);
        assertEquals(CarMainActivity.class, host.top().getClass());
        WebView car = systemView(host);
        assertEquals(server + "car/index?mobile=13800138420", shadowOf(car).getLastLoadedUrl());
        ((CustomNavigationJsObject) shadowOf(car).getJavascriptInterface("czb")).setExtraInfoHead("czb-token", "t1");
        clickLink(host, server + "car/station/1");
        assertEquals(server + "car/station/1", shadowOf(car).getLastLoadedUrl());
        assertEquals("t1", shadowOf(car).getLastAdditionalHttpHeaders().get("czb-token"));
        assertTrue(host.click("txt_right_1"));
        assertTrue(host.visibleText(), host.top() instanceof WebCommonActivity && host.visibleText().contains("帮助"));
    }

    @Test
    public void bridgeWithoutNumberOrSession() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138422");
        assertTrue(host.click("elm"));
        WebView page = (WebView) host.shown("webview");
        bridge(page).callPhone("");
        host.settle(500);
        assertTrue(host.top() instanceof MyWebViewActivity && host.visibleText().contains("联系客服"));
        host.back();
        bridge(page).refreshUserToken("onToken");
        host.settle(1000);
        assertEquals("javascript:onToken(\"" + AppCache.getString("access_token") + "\")", shadowOf(page).getLastLoadedUrl());
        LocalServer.get().expireSessions();
        bridge(page).refreshUserToken("onToken");
        host.settle(1000);
        assertEquals(LoginActivity.class, host.top().getClass());
    }

    @Test
    public void plainWebViewOpensLinksAndCloses() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138421");
        assertTrue(host.click("tb"));
        host.settle(1000);
        assertTrue(host.click("tmcs"));
        assertEquals(MyWebViewActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("天猫超市") && host.visibleText().contains("关闭"));
        WebView page = systemView(host);
        assertEquals("https://chaoshi.m.tmall.com/", shadowOf(page).getLastLoadedUrl());
        clickLink(host, "https://chaoshi.m.tmall.com/item/1");
        assertEquals("https://chaoshi.m.tmall.com/item/1", shadowOf(page).getLastLoadedUrl());
        clickLink(host, "tmall://page/item/1");
        assertEquals("tmall://page/item/1", host.otherApps.get(host.otherApps.size() - 1).getDataString());
        assertTrue(host.click("txt_left_1"));
        assertEquals(TbHomeActivity.class, host.top().getClass());
    }

    private static WebCommonActivity.MyJavascriptInterface bridge(WebView page) {
        return (WebCommonActivity.MyJavascriptInterface) shadowOf(page).getJavascriptInterface("AndroidWebView");
    }

    /** The system WebView inside the screen's X5 web view (the X5 core is not here, so it runs on the system one). */
    private static WebView systemView(AppHost host) {
        return (WebView) ((com.tencent.smtt.sdk.WebView) host.shown("web_view")).getView();
    }

    /** A link tapped on the page of the screen's X5 web view. */
    private static void clickLink(AppHost host, String url) {
        com.tencent.smtt.sdk.WebView x5 = (com.tencent.smtt.sdk.WebView) host.shown("web_view");
        x5.getWebViewClient().shouldOverrideUrlLoading(x5, url);
        host.settle(500);
    }
}
