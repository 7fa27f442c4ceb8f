/*
 * Checks rebate orders from 我的: the order list with its platform and date filter, then finding a
 * PDD order by its number, binding it and searching for it. The second test binds order
 * 261201-100000001 before searching, so the search by that number runs in an account that now
 * holds the order.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.velmero.spendmoreprovinces.ui.mine.FindPddOrderActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyOrderActivity;
import com.velmero.spendmoreprovinces.ui.mine.SearchOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** Rebate orders: the order lists and their filter, finding a PDD order, searching orders. */
@RunWith(RobolectricTestRunner.class)
public class RebateOrderJobTest {

    @Test
    public void theOrderListsAndTheirFilter() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138520");
        host.click("my");
        host.click("layout_order");
        assertEquals(MyOrderActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));

        // Choosing btn_jd in the filter and confirming must keep the two JD goods and hide the
        // T-shirt order.
        host.click("txt_right_1");
        host.click("btn_jd");
        host.click("btn_sure");
        assertTrue(host.visibleText(), host.visibleText().contains("无线蓝牙耳机"));
        assertTrue(host.visibleText(), host.visibleText().contains("机械键盘"));
        assertFalse(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));

        host.click("txt_right_1");
        host.click("end_time");
        // Picking an end date in the year before the current one must exclude orders made since.
        host.pick(java.time.LocalDate.now().getYear() - 1);
        host.click("btn_sure");
        assertFalse("an end day before the orders were made", host.visibleText().contains("机械键盘"));
    }

    @Test
    public void aPddOrderFoundAndBoundThenSearchedFor() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138521");
        host.click("my");
        host.click("layout_find_order");
        assertEquals(FindPddOrderActivity.class, host.top().getClass());
        host.click("btn_start_found");
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        host.type("order_sn", "261201-999999999");
        host.click("btn_start_found");
        // An unknown number shows no_result; btn_agin returns to the number field for another try.
        assertNotNull(host.shown("no_result"));
        host.click("btn_agin");
        host.type("order_sn", "261201-100000001");
        host.click("btn_start_found");
        assertTrue(host.visibleText(), host.visibleText().contains("无线蓝牙耳机"));
        // A found order shows its goods and the amount paid before it is bound.
        assertTrue(host.visibleText(), host.visibleText().contains("付款金额：￥99"));
        host.click("btn_find_order");
        assertEquals("订单找回成功", ShadowToast.getTextOfLatestToast());

        host.click("layout_order");
        host.click("btn_search_order");
        assertEquals(SearchOrderActivity.class, host.top().getClass());
        host.type("edit_search", "不存在的商品");
        host.click("btn_search");
        // A keyword matching nothing shows layout_empty; the same screen then finds the bound
        // order by its number.
        assertNotNull(host.shown("layout_empty"));
        host.type("edit_search", "261201-100000001");
        host.click("btn_search");
        assertTrue(host.visibleText(), host.visibleText().contains("无线蓝牙耳机"));
    }
}
