package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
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

import java.io.IOException;
import java.util.Map;

/** The Taobao goods detail (job 5): collect, copy, buy through Taobao, the share poster, back to the main screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TbDetailJobTest.TaobaoTrade.class)
public class TbDetailJobTest {

    /** Where the app's call reaches the Taobao trade service, which is not here. */
    @Implements(AlibcTrade.class)
    public static class TaobaoTrade {
        static String opened;

        @Implementation
        protected static void openByUrl(Activity activity, String identity, String url, WebView webView,
                                        WebViewClient client, WebChromeClient chrome, AlibcShowParams params,
                                        Object taoke, Map<String, String> track, AlibcTradeCallback callback) {
            opened = url;
        }
    }

    @Test
    public void copyBuyShareCollectThenUncollect() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138320");
        Activity main = host.top();
        assertTrue(host.click("tb"));
        assertTrue(host.clickItem("goods", 1));
        assertEquals(TbDetailActivity.class, host.top().getClass());
        assertTrue(host.click("copy_buy"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("券后【29.90元】"));
        assertTrue(host.click("buy"));
        assertTrue(TaobaoTrade.opened, TaobaoTrade.opened.contains("1001"));

        assertTrue(host.click("share"));
        assertEquals(ShareTbActivity.class, host.top().getClass());
        assertTrue(host.click("extens_link"));
        host.settle(2000);
        assertEquals("图片已保存至相册，文案已复制", ShadowToast.getTextOfLatestToast());
        host.back();
        assertTrue(host.click("collection"));
        assertTrue(host.click("go_home"));
        assertSame(main, host.top());

        assertTrue(host.click("my"));
        assertTrue(host.click("layout_my_collect"));
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));
        assertTrue(host.clickItem("recyclerview", 0));
        assertTrue(host.click("collection"));
        host.back();
        host.back();
        assertTrue(host.click("layout_my_collect"));
        assertTrue(host.visibleText(), !host.visibleText().contains("纯棉短袖T恤"));
    }
}
