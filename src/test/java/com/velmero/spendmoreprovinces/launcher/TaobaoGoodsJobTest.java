/*
 * Walks the Taobao goods screens against the goods data of the local server: the Taobao home, its
 * tabs and sort, the sub-category, hour and brand lists, the free-shipping list with its search,
 * and the main screen's more and red-packet tabs. Two static helpers are shared with other
 * classes: one sorts the second tab of a goods home and opens its first sub-category, and one
 * checks the order of goods names in the visible text. The sort is checked both in the request the
 * server received and in the order the screen shows.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velmero.spendmoreprovinces.ui.main.MainActivity;
import com.velmero.spendmoreprovinces.ui.tb.ExemptionPostActivity;
import com.velmero.spendmoreprovinces.ui.tb.GoodsListActivity;
import com.velmero.spendmoreprovinces.ui.tb.GreatGoodsActivity;
import com.velmero.spendmoreprovinces.ui.tb.OnHourActivity;
import com.velmero.spendmoreprovinces.ui.tb.SuperBrandActivity;
import com.velmero.spendmoreprovinces.ui.tb.TbDetailActivity;
import com.velmero.spendmoreprovinces.ui.tb.fragment.ExemptionSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

/** Browsing Taobao goods: the Taobao home, its tabs and lists, and the lists of the home and red-packet tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TaobaoGoodsJobTest {

    /** The second tab of a goods home (its first category), sorted by sales; its first sub-category's list. */
    static void sortTheSecondTabThenOpenASubCategory(AppHost host, String sortAsked, Class<?> subCategoryList) {
        // Tab 1 is the second tab; layout_sort2 asks for the sales order.
        assertTrue(host.clickTab("tab_layout", 1));
        assertTrue(host.click("layout_sort2"));
        // The whole request log, as one string, must hold the sort query, for example
        // ztk/goods?Sort=sale_num_desc&Cid=1& for the Taobao home.
        assertTrue(LocalServer.get().received().toString().contains(sortAsked));
        // In sales order the running shoes must come before the T-shirt.
        assertInOrder(host, "运动跑步鞋 透气网面", "纯棉短袖T恤 男女同款");
        assertTrue(host.clickItem("goods", 0));
        assertEquals(subCategoryList, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("已抢"));
        // Back to the goods home, so the caller goes on from there.
        host.back();
    }

    /** The goods list shows these goods names in this order (the last of each on the screen: the list sits below its header's). */
    static void assertInOrder(AppHost host, String... names) {
        String shown = host.visibleText();
        for (int i = 1; i < names.length; i++) {
            // Each name must be found and lie before the next, both taken at their last place in
            // the text. Trace: in "X Y X" the last X is at 4 and the last Y at 2, so the order (X,
            // Y) fails even though X first appears before Y. A missing next name gives -1, which
            // fails as well.
            assertTrue(shown, shown.lastIndexOf(names[i - 1]) >= 0 && shown.lastIndexOf(names[i - 1]) < shown.lastIndexOf(names[i]));
        }
    }

    @Test
    public void taobaoHomeTabsAndTheirLists() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138310");
        assertTrue(host.click("tb"));
        // Item 1 of the goods list is the T-shirt, whose name the detail must show.
        assertTrue(host.clickItem("goods", 1));
        assertEquals(TbDetailActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤 男女同款"));
        host.back();

        // Cid=1 in the query is the category of the second tab.
        sortTheSecondTabThenOpenASubCategory(host, "ztk/goods?Sort=sale_num_desc&Cid=1&", GoodsListActivity.class);
        assertTrue(host.click("look_all"));
        assertEquals(OnHourActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("1小时疯抢榜") && host.visibleText().contains("运动跑步鞋"));
        host.back();

        // Back to the first tab, whose cjdp entry opens the brand screen.
        assertTrue(host.clickTab("tab_layout", 0));
        assertTrue(host.click("cjdp"));
        assertEquals(SuperBrandActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("旗舰店"));
    }

    @Test
    public void freeShippingAndItsSearchGreatGoodsAndTheRedPacketTabLists() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138311");
        assertTrue(host.click("tb"));
        assertTrue(host.click("tmgj"));
        assertEquals(ExemptionPostActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));
        // On this screen layout_sort4 opens the search screen instead of a sort.
        assertTrue(host.click("layout_sort4"));
        assertEquals(ExemptionSearchActivity.class, host.top().getClass());
        host.type("edt_search", "耳机");
        assertTrue(host.click("btn_search"));
        // The result holds the headphones and no longer the T-shirt, so the list was replaced by
        // the search, not added to.
        assertTrue(host.visibleText(), host.visibleText().contains("无线蓝牙耳机") && !host.visibleText().contains("纯棉短袖T恤"));
        host.back();
        // Three backs in all: from the search, from the free-shipping list and from the Taobao
        // home, back to the main screen.
        host.back();
        host.back();

        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue(host.click("more"));
        assertEquals(GreatGoodsActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("已抢"));
        host.back();

        assertTrue(host.click("red_packet"));
        assertTrue(host.visibleText(), host.visibleText().contains("本地土鸡蛋"));
        assertTrue(host.swipeUp("app_bar"));
        assertTrue(host.clickTab("tab_layout", 1));
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));
    }
}
