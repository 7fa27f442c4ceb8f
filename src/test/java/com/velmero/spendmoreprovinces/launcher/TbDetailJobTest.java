/*
 * Covers the Taobao goods detail: copying the share text, buying through the Taobao trade SDK,
 * saving the video, the share poster, collecting and uncollecting. A Robolectric shadow takes the
 * place of AlibcTrade.openByUrl and only keeps the URL the app opens, which the test then reads.
 * The @Config also installs PddJdJobTest.JdApp. posterSavedThenWeChat is also called from
 * ShareJobTest's flow.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.velmero.spendmoreprovinces.ui.dialog.SaveImgDialog;
import com.velmero.spendmoreprovinces.ui.tb.ShareTbActivity;
import com.velmero.spendmoreprovinces.ui.tb.TbDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/** The Taobao goods detail: collect, copy, buy through Taobao, save its video, the share poster, back to the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {TbDetailJobTest.TaobaoTrade.class, PddJdJobTest.JdApp.class}) // one set for both classes: one sandbox
public class TbDetailJobTest {

    /** Where the app's call reaches the Taobao trade service, which is not here. */
    @Implements(AlibcTrade.class)
    public static class TaobaoTrade {
        /**
         * The last URL passed to openByUrl; null until the app first calls it.
         */
        static String opened;

        @Implementation
        protected static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                        WebViewClient client, WebChromeClient chrome, AlibcShowParams params,
                                        Object taoke, Map<String, String> track, AlibcTradeCallback callback) {
            // Only the URL is kept: the callback is never called, so the app gets no trade result.
            opened = url;
        }
    }

    /** The share screen's poster saved among the pictures, then WeChat (not here) asked for. */
    static void posterSavedThenWeChat(AppHost host) {
        host.settle(2000);
        assertTrue(host.describe(), host.dialog() instanceof SaveImgDialog);
        // The poster folder under the app's external pictures directory; File.list returns null
        // when it does not exist, hence the null check before the length.
        File saved = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "spendmoreprovinces");
        assertTrue(saved.list() != null && saved.list().length > 0);
        assertTrue(host.click("goto_wechat"));
        // The last intent the host recorded for another app must target the WeChat package.
        assertEquals("com.tencent.mm", host.otherApps.get(host.otherApps.size() - 1).getComponent().getPackageName());
    }

    @Test
    public void copyBuyShareCollectThenUncollect() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138320");
        // Kept so that go_home can be shown to return to this same activity instance, not a new
        // one.
        Activity main = host.top();
        assertTrue(host.click("tb"));
        assertTrue(host.clickItem("goods", 1));
        assertEquals(TbDetailActivity.class, host.top().getClass());
        assertTrue(host.click("copy_buy"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The text read through PddJdJobTest.copied() must carry the price after the coupon.
        assertTrue(PddJdJobTest.copied(), PddJdJobTest.copied().contains("券后【29.90元】"));
        assertTrue(host.click("buy"));
        // 1001 is the id of the goods shown.
        assertTrue(TaobaoTrade.opened, TaobaoTrade.opened.contains("1001"));
        assertTrue(host.click("down_video"));
        assertEquals("视频保存成功", ShadowToast.getTextOfLatestToast());
        // The video is named after the goods id, under the app's external movies directory.
        assertTrue(new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                "spendmoreprovinces/1001.mp4").isFile());

        assertTrue(host.click("share"));
        assertEquals(ShareTbActivity.class, host.top().getClass());
        assertTrue(host.click("extens_link"));
        posterSavedThenWeChat(host);
        // Back from the share screen to the detail, where collection is tapped.
        host.back();
        assertTrue(host.click("collection"));
        assertTrue(host.click("go_home"));
        assertSame(main, host.top());

        assertTrue(host.click("my"));
        assertTrue(host.click("layout_my_collect"));
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));
        assertTrue(host.clickItem("recyclerview", 0));
        // Tapping collection again on the detail opened from the list uncollects it; two backs
        // return to 我的, and the list opened again no longer holds the T-shirt.
        assertTrue(host.click("collection"));
        host.back();
        host.back();
        assertTrue(host.click("layout_my_collect"));
        assertTrue(host.visibleText(), !host.visibleText().contains("纯棉短袖T恤"));
    }
}
