/*
 * Runs the Pinduoduo and JD paths of a signed-in account: the home entry, a list, sorting and a
 * sub-category through a helper shared with TaobaoGoodsJobTest, then a goods detail with collect,
 * copy, buy and the share poster. Two Robolectric shadows replace outside SDK calls,
 * TbDetailJobTest.TaobaoTrade and JdApp. JdApp keeps the URL that JD's buy button passes to
 * KeplerApiManager in a static field instead of opening anything. copied reads the text the app
 * last put on the system clipboard, so the copy buttons can be checked.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import com.kepler.jd.Listener;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.velmero.spendmoreprovinces.ui.jd.JdDetailActivity;
import com.velmero.spendmoreprovinces.ui.jd.JdGoodsHListActivity;
import com.velmero.spendmoreprovinces.ui.jd.ShareJdActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyWebViewActivity;
import com.velmero.spendmoreprovinces.ui.pdd.PddDetailActivity;
import com.velmero.spendmoreprovinces.ui.pdd.PddProductListActivity;
import com.velmero.spendmoreprovinces.ui.pdd.PhotoBrowserActivity;
import com.velmero.spendmoreprovinces.ui.pdd.SharePddActivity;
import com.velmero.spendmoreprovinces.ui.tb.GoodsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

/** Pinduoduo and JD: home, lists, category and sort, detail, share poster, photos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {TbDetailJobTest.TaobaoTrade.class, PddJdJobTest.JdApp.class})
public class PddJdJobTest {

    /** Where the app's call reaches JD's Kepler service, which is not here. */
    @Implements(KeplerApiManager.class)
    public static class JdApp {
        /**
         * Static so the test can read it without the shadow instance; only openAppWebViewPage sets
         * it, and it holds the last URL.
         */
        static String opened;

        @Implementation
        protected void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, Listener.OpenAppAction action) {
            // Only the URL is kept; the context, parameter and action are ignored, so no callback
            // reaches the app.
            opened = url;
        }
    }

    /** What the app put on the clipboard last. */
    static String copied() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Takes item 0 of the primary clip; with nothing copied, getPrimaryClip returns null and
        // this call fails.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void pinduoduoHomeListsDetailShareAndPhotos() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138340");
        assertTrue(host.click("pdd"));
        assertTrue(host.click("tttj"));
        assertEquals(PddProductListActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("天天特价") && host.visibleText().contains("已抢"));
        host.back();
        // The helper sorts the second tab and opens a sub-category, checking for the request query
        // given here; the JD test passes its own query and list class.
        TaobaoGoodsJobTest.sortTheSecondTabThenOpenASubCategory(host, "pdd/search?source=android&cate_id=1&sort=6&", GoodsListActivity.class);
        // The sub-category must be requested by its own id, 1001, rather than by the parent id 1.
        assertTrue("a sub-category lists by its own id", LocalServer.get().received().toString().contains("cate_id=1001&"));

        assertTrue(host.clickTab("tab_layout", 0));
        assertTrue(host.clickItem("goods", 1));
        assertEquals(PddDetailActivity.class, host.top().getClass());
        assertTrue(host.click("collection"));
        // Collecting goods 1001 sends GET /user/collect/1001/pdd; the JD detail sends the same
        // path ending in jd.
        assertTrue(LocalServer.get().received().toString().contains("GET /user/collect/1001/pdd"));
        assertTrue(host.click("copy_result"));
        // The copied text must begin with 【抢购链接】 followed by a link.
        assertTrue(copied(), copied().startsWith("【抢购链接】http"));
        assertTrue(host.click("btn_buy"));
        // The PDD buy button opens an in-app web view, while JD's goes through the Kepler shadow
        // checked at its own buy step.
        assertEquals(MyWebViewActivity.class, host.top().getClass());
        host.back();

        assertTrue(host.click("btn_share"));
        assertEquals(SharePddActivity.class, host.top().getClass());
        assertTrue(host.click("extens_link"));
        // The shared poster steps of TbDetailJobTest run here on the PDD share screen.
        TbDetailJobTest.posterSavedThenWeChat(host);
        assertTrue(host.click("image"));
        assertEquals(PhotoBrowserActivity.class, host.top().getClass());
        // The photo browser shows a position counter beginning 1/.
        assertTrue(host.visibleText(), host.visibleText().contains("1/"));
    }

    @Test
    public void jdHomeListsDetailAndShare() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138341");
        assertTrue(host.click("jd"));
        TaobaoGoodsJobTest.sortTheSecondTabThenOpenASubCategory(host, "jd/search?cid2=1&sortname=", JdGoodsHListActivity.class);

        assertTrue(host.clickTab("tab_layout", 0));
        assertTrue(host.clickItem("goods", 1));
        assertEquals(JdDetailActivity.class, host.top().getClass());
        assertTrue(host.click("collection"));
        assertTrue(LocalServer.get().received().toString().contains("GET /user/collect/1001/jd"));
        assertTrue(host.click("copy_buy"));
        assertTrue(copied(), copied().startsWith("【抢购链接】http"));
        assertTrue(host.click("btn_buy"));
        // The URL handed to Kepler must contain jd1001, built from goods 1001.
        assertTrue(JdApp.opened, JdApp.opened.contains("jd1001"));

        assertTrue(host.click("btn_share"));
        assertEquals(ShareJdActivity.class, host.top().getClass());
        assertTrue(host.click("extens_link"));
        TbDetailJobTest.posterSavedThenWeChat(host);
    }
}
