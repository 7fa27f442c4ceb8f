/*
 * Checks that tapping a push notification opens the screen matching its message kind. assertOpens
 * builds a message in the push SDK's JSON shape, with the kind in the Type field of the custom
 * string. It passes that message to the click handler registered on PushAgent, as a tap would.
 * Each case is checked by the activity on top and a piece of text it shows, and every case uses
 * the one signed-in host.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.velmero.spendmoreprovinces.ui.SplashActivity;
import com.velmero.spendmoreprovinces.ui.WebCommonActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.GoldMouseNewActivity;
import com.velmero.spendmoreprovinces.ui.jd.JdDetailActivity;
import com.velmero.spendmoreprovinces.ui.local.ReleaseManagementActivity;
import com.velmero.spendmoreprovinces.ui.message.FansOrderActivity;
import com.velmero.spendmoreprovinces.ui.message.MessageActivity;
import com.velmero.spendmoreprovinces.ui.message.SystemNoticeActivity;
import com.velmero.spendmoreprovinces.ui.pdd.PddDetailActivity;
import com.velmero.spendmoreprovinces.ui.tb.TbDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push routing: a tapped notification opens the screen of its message kind. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingJobTest {

    @Test
    public void eachMessageKindOpensItsScreen() throws Exception {
        AppHost host = AppLauncher.startSignedIn("13800138120");
        assertOpens(host, "{\"Type\":3}", FansOrderActivity.class, "");
        assertOpens(host, "{\"Type\":0}", ReleaseManagementActivity.class, "");
        // Type 1 with a jump_url opens a web page showing the push title; without one, the next
        // case opens the message centre.
        assertOpens(host, "{\"Type\":1,\"jump_url\":\"" + LocalServer.get().baseUrl() + "h5/notice\"}", WebCommonActivity.class, "推送标题");
        assertOpens(host, "{\"Type\":1}", MessageActivity.class, "");
        // For Type 2, goods_type chooses the detail screen: "0" opens TbDetailActivity, "1"
        // PddDetailActivity and "2" JdDetailActivity, each loading the goods_id given.
        assertOpens(host, "{\"Type\":2,\"goods_type\":\"0\",\"goods_id\":\"1001\"}", TbDetailActivity.class, "纯棉短袖T恤");
        assertOpens(host, "{\"Type\":2,\"goods_type\":\"1\",\"goods_id\":\"1004\"}", PddDetailActivity.class, "东北大米");
        assertOpens(host, "{\"Type\":2,\"goods_type\":\"2\",\"goods_id\":\"1003\"}", JdDetailActivity.class, "无线蓝牙耳机");
        assertOpens(host, "{\"Type\":10}", SystemNoticeActivity.class, "");
        assertOpens(host, "{\"Type\":13}", GoldMouseNewActivity.class, "");
        // With null, JSONObject.put removes the custom key, so the message has no Type and
        // SplashActivity is expected.
        assertOpens(host, null, SplashActivity.class, "");
    }

    /** The tap on a notification, as the push SDK hands it to the app's click handler. */
    private static void assertOpens(AppHost host, String custom, Class<? extends Activity> screen, String shows) throws Exception {
        JSONObject body = new JSONObject().put("title", "推送标题").put("text", "推送内容").put("after_open", "go_app").put("custom", custom);
        UMessage message = new UMessage(new JSONObject().put("msg_id", "m1").put("display_type", "notification").put("body", body));
        // Set to true, as for a tapped notification.
        message.clickOrDismiss = true;
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).getNotificationClickHandler()
                .handleMessage(RuntimeEnvironment.getApplication(), message);
        host.settle(1500);
        // The custom string is the failure message, so a failing case names itself; for the last
        // case it is null.
        assertEquals(custom, screen, host.top().getClass());
        // An empty expected text always passes contains, so only the screen class is checked
        // there.
        assertTrue(host.visibleText(), host.visibleText().contains(shows));
    }
}
