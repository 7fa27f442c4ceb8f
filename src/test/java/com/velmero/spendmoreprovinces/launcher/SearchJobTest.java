/*
 * Checks goods search from the home screen: an empty query refused, one keyword across the four
 * result tabs and the local shop tab with its own keyword. It also covers the search history and
 * hot keywords, then sorting, an empty result and a share that is refused without a picture. The
 * second test uses TaobaoGoodsJobTest.assertInOrder to read which of two titles comes first after
 * each sort click.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.velmero.spendmoreprovinces.ui.search.SearchActivity;
import com.velmero.spendmoreprovinces.ui.search.SearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Searching goods: Taobao, JD, PDD and the local shop, hot keywords and the history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchJobTest {

    @Test
    public void searchEachTabHotKeywordAndHistory() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138330");
        assertTrue(host.click("search"));
        assertTrue(host.click("btn_search"));
        // An empty query gives a toast and stays on SearchActivity.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(SearchActivity.class, host.top().getClass());

        host.type("edt_search", "耳机");
        assertTrue(host.click("btn_search"));
        assertEquals(SearchResultActivity.class, host.top().getClass());
        // The first tab must show the earphones and not the T-shirt, so the results follow the
        // keyword.
        assertTrue(host.visibleText(), host.visibleText().contains("无线蓝牙耳机") && !host.visibleText().contains("纯棉短袖T恤"));
        assertTrue(host.clickTab("tab_layout", 1));
        assertTrue(host.visibleText(), host.visibleText().contains("无线蓝牙耳机"));
        assertTrue(host.clickTab("tab_layout", 2));
        assertTrue(host.visibleText(), host.visibleText().contains("无线蓝牙耳机"));
        String asked = LocalServer.get().received().toString();
        // Both the JD and the PDD tab must have requested a search carrying the typed keyword,
        // percent-encoded in the query.
        assertTrue(asked.contains("jd/search?keyword=%E8%80%B3%E6%9C%BA") && asked.contains("pdd/search?source=android&cate_id=0&keyword=%E8%80%B3%E6%9C%BA"));
        assertTrue(host.clickTab("tab_layout", 3));
        // The fourth tab takes its own keyword, and its results must contain the dumplings and not
        // the eggs.
        host.type("edt_search", "水饺");
        assertTrue(host.click("btn_search"));
        assertTrue(host.visibleText(), host.visibleText().contains("手工水饺") && !host.visibleText().contains("土鸡蛋"));

        host.back();
        // The history lists newest first: 水饺 was searched after 耳机, so it comes first.
        assertTrue(host.visibleText(), host.visibleText().contains("搜索历史   清空   水饺   耳机"));
        ((ViewGroup) host.shown("hot_flow")).getChildAt(0).performClick();
        host.settle(1500);
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));
        host.back();
        assertTrue(host.click("btn_clear_history"));
        // Clearing the history removes layout_history from the screen, so shown returns null.
        assertNull(host.shown("layout_history"));
    }

    @Test
    public void nothingFoundAndAShareWithNoPicture() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138331");
        assertTrue(host.click("search"));
        host.type("edt_search", "5");
        assertTrue(host.click("btn_search"));
        // Each click on layout_sort3 changes the sort, checked by which of two titles comes first.
        assertTrue(host.click("layout_sort3"));
        TaobaoGoodsJobTest.assertInOrder(host, "手账本 A5 方格", "不锈钢保温杯 500ml");
        assertTrue(host.click("layout_sort3"));
        TaobaoGoodsJobTest.assertInOrder(host, "东北大米 5kg 新米", "不锈钢保温杯 500ml");
        host.type("edt_search", "没有这件商品");
        assertTrue(host.click("btn_search"));
        // describe() is the failure message, giving the screen's state if layout_empty is missing.
        assertNotNull(host.describe(), host.shown("layout_empty"));
        // Two backs leave the results and the search screen for the home screen, where tb is
        // clicked.
        host.back();
        host.back();

        assertTrue(host.click("tb"));
        assertTrue(host.clickItem("goods", 1));
        assertTrue(host.click("share"));
        // After this click no picture is left selected, so extens_link is refused with the toast
        // asking for at least one picture.
        assertTrue(host.click("checkbox"));
        assertTrue(host.click("extens_link"));
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
    }
}
