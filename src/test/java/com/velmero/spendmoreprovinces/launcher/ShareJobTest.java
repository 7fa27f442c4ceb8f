/*
 * Drives the app through a Robolectric host against the local server and checks two share flows: a
 * material list shared to the WeChat circle, and the zero-price share reached from a goods web
 * page. Each test signs in its own phone number through AppLauncher and taps views by id. After
 * each step it asserts the top activity, the visible text or the latest toast. The poster check is
 * the static helper of TbDetailJobTest, which both classes use.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import com.velmero.spendmoreprovinces.ui.ShareCircleActivity;
import com.velmero.spendmoreprovinces.ui.ShareZeroActivity;
import com.velmero.spendmoreprovinces.ui.WebCommonActivity;
import com.velmero.spendmoreprovinces.ui.bbs.MaterialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Share circle and zero-price share: the material lists, their share poster, the zero-price share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareJobTest {

    @Test
    public void materialListSharedToTheCircleWithItsPoster() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138430");
        assertTrue(host.click("qhhg"));
        assertEquals(MaterialActivity.class, host.top().getClass());
        host.settle(1000);
        // The visible text is also the failure message, so a failed match prints what the screen
        // held.
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤 男女同款 限时优惠   复制文案   淘宝"));
        assertTrue(host.click("share"));
        assertEquals(ShareCircleActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤 男女同款") && host.visibleText().contains("￥29.90"));
        assertTrue(host.click("extens_link"));
        // The helper expects a SaveImgDialog and a non-empty pictures folder, then taps
        // goto_wechat and checks the last intent sent to another app.
        TbDetailJobTest.posterSavedThenWeChat(host);

        assertTrue(host.click("wx_circle"));
        assertEquals("朋友圈文案分享内容已复制", ShadowToast.getTextOfLatestToast());
        // The clipboard comes from the top activity's context, and the first item of its clip must
        // equal the copied text exactly.
        ClipboardManager clipboard = (ClipboardManager) host.top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("纯棉短袖T恤 男女同款 限时优惠", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // the share service is not here: it answers with an error, on which the screen closes
        assertEquals(MaterialActivity.class, host.top().getClass());
    }

    @Test
    public void zeroPriceShareShowsItsFiguresAndSavesItsPoster() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138431");
        assertTrue(host.clickItem("hhyx", 0));
        assertEquals(WebCommonActivity.class, host.top().getClass());
        // The URL is read from the shadow, which records loads without rendering them; goodid=1001
        // is the goods of the row tapped.
        String url = shadowOf((WebView) host.shown("webview")).getLastLoadedUrl();
        assertEquals(LocalServer.get().baseUrl() + "h5/haohuo?goodid=1001", url);
        host.settle(1000);
        assertTrue(host.click("btn_share"));
        assertEquals(ShareZeroActivity.class, host.top().getClass());
        String shown = host.visibleText();
        assertTrue(shown, shown.contains("高返2.99红包券") && shown.contains("纯棉短袖T恤 男女同款") && shown.contains("29.90"));

        // The toast is read only after a settle, so the save has run before it is checked.
        assertTrue(host.click("save_image"));
        host.settle(1000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.click("wx_circle"));
        // The web screen back on top shows that the share screen has closed.
        assertEquals(WebCommonActivity.class, host.top().getClass());
    }
}
