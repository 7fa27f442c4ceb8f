/*
 * Walks the free-purchase screen from the home page through its three source tabs, its search and
 * the cash-back detail, checking goods names served by the local stub server. The pdd tab is also
 * checked by the request it sends, because its list shows the same goods name as the first tab.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velmero.spendmoreprovinces.ui.freepurchase.CashBackDetailActivity;
import com.velmero.spendmoreprovinces.ui.freepurchase.FreePurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Free purchase: the Taobao, PDD and 自营商城 lists, the search, the cash-back detail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreePurchaseJobTest {

    @Test
    public void listsSearchAndCashBackDetail() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138400");
        assertTrue(host.click("free_purchase"));
        assertEquals(FreePurchaseActivity.class, host.top().getClass());
        // The list loads after the screen opens; each tab switch below waits the same way before
        // its text is read.
        host.settle(1500);
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));
        assertTrue(host.click("pdd"));
        host.settle(1500);
        // Proves the tab asked the server for its own search, which the shown text alone cannot
        // tell.
        assertTrue(LocalServer.get().received().toString().contains("GET /pdd/search?"));
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));
        assertTrue(host.click("zysc"));
        host.settle(1500);
        assertTrue(host.visibleText(), host.visibleText().contains("自营 每日坚果 30袋"));

        assertTrue(host.click("txt_sort4"));
        assertTrue(host.click("btn_search"));
        // An empty search box only toasts.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        host.type("edit_search", "保温杯");
        assertTrue(host.click("btn_search"));
        host.settle(1500);
        assertTrue(host.visibleText(), host.visibleText().contains("不锈钢保温杯"));
        // The old list's goods must be gone, so the shown goods are the search results alone, not
        // results added to the old list.
        assertFalse(host.visibleText().contains("纯棉短袖T恤"));

        // Leaves the search results before detail is tapped on the free-purchase screen.
        host.back();
        assertTrue(host.click("detail"));
        assertEquals(CashBackDetailActivity.class, host.top().getClass());
        host.settle(1500);
        assertTrue(host.visibleText(), host.visibleText().contains("新人全返红包") && host.visibleText().contains("+5"));
    }
}
