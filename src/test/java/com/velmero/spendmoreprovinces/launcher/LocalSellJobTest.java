/*
 * Plays seller and buyer in turn against the shared stub server; each startSignedIn starts the app
 * as that phone's user, so the two users trade the same goods. The seller releases goods with a
 * picture from the device's media store, edits them and lowers their price, and the buyer orders
 * them twice through LocalBuyJobTest's helpers. The seller delivers one order; the buyer receives
 * it, rates it and asks a refund on the other, which the seller grants before delisting and
 * relisting the goods. The second test sends a wanted-goods request and reads it back from the
 * server's request log.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.velmero.spendmoreprovinces.ui.local.IWantActivity;
import com.velmero.spendmoreprovinces.ui.local.ReleaseGoodsActivity;
import com.velmero.spendmoreprovinces.ui.local.ReleaseManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;

import stubserver.StubServer;

/** The local shop, selling: release goods, manage releases, deliver a sold order; wanted goods. */
@RunWith(RobolectricTestRunner.class)
public class LocalSellJobTest {

    /**
     * The same server as the buy tests; sold orders are read from its log and marked paid through
     * it.
     */
    private final StubServer server = LocalServer.get();

    @Test
    public void releaseManageAndDeliver() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138610");
        host.click("my");
        host.click("layout_collect");
        assertEquals(ReleaseGoodsActivity.class, host.top().getClass());
        // Dismisses the notice shown on first open, before the form takes taps.
        host.click("i_know");
        host.click("commit");
        assertEquals("请至少添加一张图片", ShadowToast.getTextOfLatestToast());
        // The picture must be in the media store before the chooser opens, so the chooser can list
        // it.
        DevicePictures.make();
        DevicePictures.choose(host, "goods_pic");
        host.click("commit");
        assertEquals("请输入商品标题", ShadowToast.getTextOfLatestToast());
        host.type("goods_name", "八成新电饭煲");
        host.type("old_money_edit", "200");
        host.type("money_edit", "90");
        // These fields are filled before commit, so the next refusal is for the missing category.
        host.type("inventory", "3");
        host.click("commit");
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        host.click("goods_type");
        host.clickItem("type_list", 1);
        // The type list's item at 1 is 居家, the category the buyer browses later.
        assertTrue(host.visibleText(), host.visibleText().contains("居家"));
        host.click("link_type");
        host.type("edt_phone", "13800138619");
        host.click("commit");
        host.click("sure");
        // The contact phone typed in the dialog is kept on sure and shown on the form.
        assertTrue(host.visibleText(), host.visibleText().contains("13800138619"));
        host.click("commit");
        // Releasing sends the picture and the form, so the wait is longer than for a list.
        host.settle(3000);
        assertEquals(ReleaseManagementActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("八成新电饭煲") && host.visibleText().contains("审核中"));
        // A release under review carries the dot.
        assertTrue("审核中's dot", host.shown("red_dots") != null);
        host.click("edit_goods");
        host.type("goods_name", "九成新电饭煲");
        host.click("commit");
        host.settle(3000);
        host.leaveAndReturn();
        host.leaveAndReturn();
        tapText(host, "销售中");
        host.click("drop_price");
        host.type("price", "80");
        host.click("sure");
        assertTrue(host.visibleText(), host.visibleText().contains("九成新电饭煲") && host.visibleText().contains("80"));

        // A second user buys; the seller's host is not used again until the seller is started anew
        // below.
        AppHost buyer = AppLauncher.startSignedIn("13800138611");
        buyer.click("baoyou");
        tapText(buyer, "居家");
        tapText(buyer, "九成新电饭煲");
        LocalBuyJobTest.page(buyer).submitClearOrder();
        buyer.settle(1500);
        // The first order saves the buyer's address, which the second order reuses.
        LocalBuyJobTest.address(buyer, "13800138611");
        buyer.click("commit_order");
        LocalBuyJobTest.pay(buyer, "123456");
        // Payment is final only once marked on the server; two paid orders give one to deliver and
        // one to refund.
        server.markPaid(LocalBuyJobTest.lastOrder(server));
        buyer.back();
        LocalBuyJobTest.page(buyer).submitClearOrder();
        buyer.settle(1500);
        buyer.click("commit_order");
        LocalBuyJobTest.pay(buyer, "123456");
        server.markPaid(LocalBuyJobTest.lastOrder(server));

        // Back as the seller, to deliver from 我卖出的.
        host = AppLauncher.startSignedIn("13800138610");
        host.click("my");
        host.click("layout_publish");
        tapText(host, "我卖出的");
        host.click("delivery");
        host.click("one");
        // The first courier in the list is the one the buyer's logistics page shows with this
        // tracking number.
        host.clickItem("courier_list", 0);
        host.type("id_card", "SF1234567890");
        host.click("commit");
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        buyer = AppLauncher.startSignedIn("13800138611");
        LocalBuyJobTest.myLocalOrder(buyer, 0);
        // Position 0 is the delivered order, now 待收货.
        assertTrue(buyer.visibleText(), buyer.visibleText().contains("待收货"));
        buyer.click("logistics");
        assertTrue(buyer.visibleText(), buyer.visibleText().contains("顺丰速运") && buyer.visibleText().contains("SF1234567890"));
        buyer.back();
        buyer.click("confirm_goods");
        buyer.click("sure");
        assertTrue(buyer.visibleText(), buyer.visibleText().contains("交易成功"));
        buyer.click("evaluation");
        buyer.click("btn_commit");
        // An empty evaluation is refused first.
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        buyer.type("edt_content", "很好用");
        buyer.click("btn_commit");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        buyer.back();
        buyer.swipeUp("recycler_view");
        // The list is swiped up before the item at 1, the other paid order, is tapped.
        assertTrue(buyer.clickItem("recycler_view", 1));
        buyer.click("th");
        buyer.click("service_type");
        ListView types = ((AlertDialog) buyer.dialog()).getListView();
        types.performItemClick(types.getChildAt(1), 1, 1);
        buyer.type("th_reason", "不想要了");
        buyer.click("commit");

        host = AppLauncher.startSignedIn("13800138610");
        host.click("my");
        host.click("layout_publish");
        tapText(host, "我卖出的");
        tapText(host, "售后");
        host.click("agree_money");
        host.click("sure");
        // Agreeing turns the after-sale entry to 同意退款.
        assertTrue(host.visibleText(), host.visibleText().contains("同意退款"));
        tapText(host, "我发布的");
        tapText(host, "销售中");
        host.click("shelves");
        host.click("sure");
        host.leaveAndReturn();
        tapText(host, "已下架");
        host.click("reshelves");
        // Relisting reopens the release form, and commit passes with no typing, so the form opens
        // already filled.
        assertEquals(ReleaseGoodsActivity.class, host.top().getClass());
        host.click("commit");
        host.settle(3000);
        // Relisted goods go back under review.
        assertTrue(host.visibleText(), host.visibleText().contains("九成新电饭煲") && host.visibleText().contains("审核中"));
    }

    @Test
    public void wantedGoodsFromTheRedPacketTab() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138612");
        host.click("red_packet");
        host.swipeUp("app_bar");
        assertTrue(host.click("wxy"));
        assertEquals(IWantActivity.class, host.top().getClass());
        host.click("btn_commit");
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        // Tapping the first tag chooses 服饰, the category the sent feedback must name.
        host.click("tag_item");
        host.click("btn_commit");
        assertEquals("请输入想要的商品", ShadowToast.getTextOfLatestToast());
        host.type("edt_content", "二手婴儿车");
        host.click("btn_commit");
        assertEquals("提交成功，我们会尽快上架", ShadowToast.getTextOfLatestToast());
        String sent = "";
        for (String request : server.received()) {
            // Keeps the last feedback request, URL-decoded so its Chinese text can be matched.
            sent = request.contains("/sys/feedback") ? URLDecoder.decode(request, "UTF-8") : sent;
        }
        // Wanted goods go out as feedback text holding 我想要-, the category and the typed content.
        assertTrue(sent, sent.contains("我想要-服饰") && sent.contains("二手婴儿车"));
    }

    /** Taps the text shown, as a finger on it: the tab or list item that holds it takes the tap. */
    private static void tapText(AppHost host, String text) {
        ArrayList<View> found = new ArrayList<>();
        host.top().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first view holding the text, so at least one must be found.
        View view = found.get(0);
        // Climbs to the nearest clickable ancestor, such as the tab view around a tab's label,
        // which then takes the tap.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Each tap waits, so a loaded list or tab shows before the next step.
        host.settle(1500);
    }
}
