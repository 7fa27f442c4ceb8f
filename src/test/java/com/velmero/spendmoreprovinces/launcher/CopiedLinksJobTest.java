/*
 * Checks what the app does with clipboard text when the user comes back to it: each case copies
 * text, leaves and returns, then asserts which dialog shows. Shop codes and goods links raise the
 * goods dialog, whose button opens that shop's detail screen; plain text raises the want-to-buy
 * dialog, whose tb button opens search results for that text.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.velmero.spendmoreprovinces.ui.dialog.GuessGoodsDialog;
import com.velmero.spendmoreprovinces.ui.dialog.WantByDialog;
import com.velmero.spendmoreprovinces.ui.jd.JdDetailActivity;
import com.velmero.spendmoreprovinces.ui.main.MainActivity;
import com.velmero.spendmoreprovinces.ui.pdd.PddDetailActivity;
import com.velmero.spendmoreprovinces.ui.search.SearchResultActivity;
import com.velmero.spendmoreprovinces.ui.tb.TbDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Copied-link recognition: text copied in another app, then the user comes back to this one. */
@RunWith(RobolectricTestRunner.class)
public class CopiedLinksJobTest {

    @Test
    public void copiedTaobaoPddJdTextsOpenTheirGoodsAndPlainTextOffersASearch() throws IOException {
        // One session covers all four cases; each link case ends back on the main screen, so the
        // next copy starts from there.
        AppHost host = AppLauncher.startSignedIn("13800138110");
        assertOpens(host, "【淘宝】￥TB1001￥ 纯棉短袖T恤 男女同款", "纯棉短袖T恤", TbDetailActivity.class);
        assertOpens(host, "https://mobile.yangkeduo.com/goods.html?goods_id=1004", "东北大米", PddDetailActivity.class);
        assertOpens(host, "https://item.jd.com/1003.html", "无线蓝牙耳机", JdDetailActivity.class);

        // Text with no shop code or link.
        copyAndReturn(host, "想买一个好用的雨伞");
        assertTrue(host.dialog() instanceof WantByDialog);
        assertTrue(host.visibleText(), host.visibleText().contains("想买一个好用的雨伞"));
        host.click("tb");
        assertEquals(SearchResultActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("想买一个好用的雨伞"));
    }

    private static void assertOpens(AppHost host, String text, String goods, Class<? extends Activity> detail) {
        copyAndReturn(host, text);
        assertTrue(host.describe(), host.dialog() instanceof GuessGoodsDialog);
        assertTrue(host.visibleText(), host.visibleText().contains(goods));
        host.click("look_info");
        assertEquals(detail, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains(goods));
        // Back must land on MainActivity, so the next case starts from the main screen.
        host.back();
        assertEquals(MainActivity.class, host.top().getClass());
    }

    private static void copyAndReturn(AppHost host, String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
        // The clip is set before leaving, so the return is what brings the dialogs the callers
        // assert.
        host.leaveAndReturn();
    }
}
