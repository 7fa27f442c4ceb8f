/*
 * Drives the app as a signed-in user through the fans list and the invite page, and checks what
 * the screens show against the stub server's answers. The first test reads the user's own
 * invitation code from 我的 and registers two more phone numbers with it. It then checks the fans
 * count, a level filter, and the fans search with empty, matching and unmatched input. The second
 * test checks that the invite page shows the same code, copies it to the clipboard and reports a
 * saved poster.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.velmero.spendmoreprovinces.ui.mine.InviteFriendsActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyFansSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/** The fans who registered with the user's invitation code, their search, and the invite page; from 我的. */
@RunWith(RobolectricTestRunner.class)
public class FansJobTest {

    /**
     * Reads the current text of the view with this id; the cast fails if that view is not a
     * TextView.
     */
    private static String text(AppHost host, String id) {
        return ((TextView) host.shown(id)).getText().toString();
    }

    @Test
    public void fansListedAfterTwoRegistrationsAndSearched() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138240");
        host.click("my");
        // The code is read before the invited registrations, since both must carry this user's
        // code to be counted as fans.
        String code = text(host, "txt_code");
        AppLauncher.registerInvited("13800138241", code);
        AppLauncher.registerInvited("13800138242", code);

        host.click("layout_fans");
        assertEquals("2", text(host, "txt_fans_num"));
        // Each fan's expected nickname is 用户 followed by the last four digits of the phone number
        // it registered with.
        assertTrue(host.visibleText(), host.visibleText().contains("用户8241") && host.visibleText().contains("用户8242"));
        host.click("djsx");
        // Filters the list to level 4; both new fans are below it, so neither name may show.
        host.pick(4);
        assertFalse("no fan of LV4", host.visibleText().contains("用户824"));
        host.click("all");

        host.click("txt_right_1");
        assertEquals(MyFansSearchActivity.class, host.top().getClass());
        // Searching with an empty box must stop at a toast.
        host.click("btn_search");
        assertEquals("请输入粉丝昵称", ShadowToast.getTextOfLatestToast());
        host.type("edt_search", "8242");
        host.click("btn_search");
        assertTrue(host.visibleText(), host.visibleText().contains("用户8242") && !host.visibleText().contains("用户8241"));
        host.type("edt_search", "无此人");
        host.click("btn_search");
        // A name with no match shows the empty-state layout and no fan at all.
        assertTrue(host.shown("layout_empty") != null);
        assertFalse(host.visibleText(), host.visibleText().contains("用户824"));
    }

    @Test
    public void invitePageCopiesTheCodeAndSavesThePoster() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138243");
        host.click("my");
        String code = text(host, "txt_code");
        host.click("layout_invite");
        assertEquals(InviteFriendsActivity.class, host.top().getClass());
        assertEquals(code, text(host, "yaoqingma_txt"));
        host.click("yaoqingma");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must hold exactly the code shown.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        host.click("save_image");
        // Saving the poster is waited for before the result text is read.
        host.settle(1500);
        assertTrue(host.visibleText(), host.visibleText().contains("图片已保存,快去分享吧！"));
    }
}
