package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.velmero.spendmoreprovinces.ui.WebCommonActivity;
import com.velmero.spendmoreprovinces.ui.local.GroupDetailActivity;
import com.velmero.spendmoreprovinces.ui.local.UserOrderDetailActivity;
import com.velmero.spendmoreprovinces.ui.widget.PayPwdEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The local shop, buying: goods list, order, pay, cancel, the order detail by state, a group order. */
@RunWith(RobolectricTestRunner.class)
public class LocalBuyJobTest {

    private final StubServer server = LocalServer.get();

    @Test
    public void orderPlacedPaidCancelledAndPaidOrderActions() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138600");
        assertTrue(host.click("baoyou"));
        assertTrue(host.visibleText(), host.visibleText().contains("家政保洁 2小时"));
        assertTrue(host.clickItem("recycler_view", 3));
        page(host).submitClearOrder();
        host.settle(1500);
        host.click("commit_order");
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        host.click("num_reduce");
        assertEquals("不能再少了~", ShadowToast.getTextOfLatestToast());
        host.click("num_add");
        assertTrue(host.visibleText().contains("共2件商品"));

        address(host, "1380013860");
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        host.type("edt_phone", "23800138600");
        host.click("btn_save");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("手机号格式不正确"));
        host.type("edt_phone", "13800138600");
        host.click("btn_save");
        assertTrue(host.visibleText(), host.visibleText().contains("文一路1号"));

        host.click("commit_order");
        pay(host, "123456");
        assertEquals(UserOrderDetailActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("待付款"));
        ArrayList<View> options = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewsWithText(options, "商品与描述不符", View.FIND_VIEWS_WITH_TEXT);
        assertEquals("the feedback popup's options", 1, options.size());
        int orderId = lastOrder(server);
        String payment = server.received().stream().filter(r -> r.contains("/order/pay/")).reduce((a, b) -> b).get();
        assertTrue(payment, !payment.split(" ")[1].contains("paymentpassword") && payment.endsWith(" paymentpassword=123456"));
        assertTrue(host.shown("pay") != null && host.shown("confirm_goods") == null);

        host.click("cancel_order");
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RadioGroup reasons = popup.findViewById(com.velmero.spendmoreprovinces.R.id.cancel_order_reasons);
        reasons.check(reasons.getChildAt(0).getId());
        popup.findViewById(com.velmero.spendmoreprovinces.R.id.cancel_order_commit).performClick();
        host.settle(1500);
        assertTrue(host.visibleText(), host.visibleText().contains("交易关闭"));

        host.back();
        page(host).submitClearOrder();
        host.settle(1500);
        host.click("commit_order");
        String price = ((TextView) host.shown("txt_money")).getText().toString();
        pay(host, "000000");
        assertEquals("亲~支付密码错误", ShadowToast.getTextOfLatestToast());
        host.click("pay");
        pay(host, "123456");
        server.markPaid(lastOrder(server));
        assertTrue(orderId != lastOrder(server));
        host.back();
        host.back();
        host.back();
        host.click("my");
        assertEquals("the price taken from the 红包券", new BigDecimal(5000).subtract(new BigDecimal(price)).stripTrailingZeros().toPlainString(),
                ((TextView) host.shown("txt_red_packet")).getText().toString());
        myLocalOrder(host, 0);
        assertTrue(host.visibleText(), host.visibleText().contains("待发货"));
        assertTrue(host.shown("th") != null && host.shown("pay") == null && host.shown("cancel_order") == null);
        assertTrue(host.visibleText(), host.visibleText().contains("付款类型：红包券消费") && host.shown("o_pt_detail") == null);

        host.click("th");
        host.click("commit");
        assertEquals("请选择服务类型", ShadowToast.getTextOfLatestToast());
        host.click("service_type");
        ListView types = ((AlertDialog) host.dialog()).getListView();
        types.performItemClick(types.getChildAt(1), 1, 1);
        host.settle(500);
        host.click("commit");
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        host.type("th_reason", "不想要了");
        host.click("commit");
        assertEquals(UserOrderDetailActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("等待商家审核") && host.visibleText().contains("不想要了"));
        assertTrue("only the after-sale block", host.shown("after_order_sn") != null && host.shown("order_sn") == null);
        host.click("revoke");
        host.click("sure");
        assertTrue(server.received().toString().contains("PUT /order/refund/finish/"));

        host.back();
        host.back();
        host.back();
        host.click("home");
        host.click("baoyou");
        assertTrue(host.clickItem("recycler_view", 0));
        page(host).submitGroupOrder(0, "", 0, 1, "25.90");
        host.settle(1500);
        host.click("commit_order");
        assertEquals(WebCommonActivity.class, host.top().getClass());
        assertTrue(host.top().getIntent().getStringExtra("url").contains("order/payment?orderId="));
        host.back();
        host.back();
        host.back();
        myLocalOrder(host, 0);
        host.click("o_pt_detail");
        assertEquals(GroupDetailActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("仅差1个名额"));
    }

    /** What the goods' H5 page calls when its 立即购买 is tapped (the page's script is not run here). */
    static WebCommonActivity.MyJavascriptInterface page(AppHost host) {
        assertEquals(WebCommonActivity.class, host.top().getClass());
        WebView view = (WebView) host.shown("webview");
        return (WebCommonActivity.MyJavascriptInterface) shadowOf(view).getJavascriptInterface("AndroidWebView");
    }

    static void pay(AppHost host, String password) {
        ((PayPwdEditText) host.shown("edt_pass")).getEditText().setText(password);
        host.settle(2000);
    }

    /** The order the last payment request named. */
    static int lastOrder(StubServer server) {
        List<String> received = server.received();
        for (int i = received.size() - 1; ; i--) {
            String uri = received.get(i).split(" ")[1];
            if (uri.contains("/order/pay/")) {
                return Integer.parseInt(uri.substring(uri.lastIndexOf('/') + 1).split("\\?")[0]);
            }
        }
    }

    /** A new address from the order screen (as its default): its phone typed as given. */
    static void address(AppHost host, String phone) {
        host.click("choose_address");
        host.type("edt_name", "张三");
        host.type("edt_phone", phone);
        host.type("edt_province", "浙江省");
        host.type("edt_city", "杭州市");
        host.type("edt_area", "西湖区");
        host.type("edt_address", "文一路1号");
        host.click("btn_save");
    }

    /** 我的 → 我的订单 → 自营订单, and the order at this place of the list. */
    static void myLocalOrder(AppHost host, int position) {
        host.click("my");
        host.click("layout_order");
        ((TabLayout) host.shown("tab_layout")).getTabAt(1).view.performClick();
        host.settle(1500);
        assertTrue(host.clickItem("recycler_view", position));
    }
}
