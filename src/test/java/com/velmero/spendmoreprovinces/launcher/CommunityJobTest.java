/*
 * Drives the community screens end to end against the shared local server. Each test starts the
 * app as a returning, signed-in user through AppLauncher.startSignedIn, taps views by id, and
 * asserts on the top activity, the visible text, the latest toast or a view's text. When a test
 * needs content from someone else, postAs first signs that phone in and sends a post through the
 * app's own request, then waits until the server has logged it. Each test uses its own phone
 * numbers, except the daily-limit test, which posts and then signs in as the same user.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.bbs.BbsDetailActivity;
import com.velmero.spendmoreprovinces.ui.bbs.ChooseLocationActivity;
import com.velmero.spendmoreprovinces.ui.bbs.ChooseOrderGoodsActivity;
import com.velmero.spendmoreprovinces.ui.bbs.CommentDetailActivity;
import com.velmero.spendmoreprovinces.ui.bbs.CommentListActivity;
import com.velmero.spendmoreprovinces.ui.bbs.PostBbsActivity;
import com.velmero.spendmoreprovinces.ui.bbs.PostShopActivity;
import com.velmero.spendmoreprovinces.ui.bbs.PromoteActivity;
import com.velmero.spendmoreprovinces.ui.bbs.TopicBbsActivity;
import com.velmero.spendmoreprovinces.ui.main.MainActivity;
import com.velmero.spendmoreprovinces.ui.mine.BuyerShowMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

/** Community: the feed, posting, post detail, likes, follows, comments, topics, pages, promote. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobTest {

    @Test
    public void aBuyerShowIsPostedWithOrderGoodsAndPicturesThenShowsInTheFeed() throws IOException {
        DevicePictures.make();
        AppHost host = AppLauncher.startSignedIn("13800138510");
        host.click("buyer_show");
        host.click("release");
        assertEquals(ChooseOrderGoodsActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));
        // Picking the first order item carries its goods name into the post form, as the assertion
        // after the next line checks.
        host.clickItem("recycler_view", 0);
        assertEquals(PostBbsActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));

        // Commit is pressed with one requirement fixed at a time, so the three toasts pin the
        // order of the form's checks: picture first, then content, then topic.
        host.click("commit");
        assertEquals("请至少添加一张图片", ShadowToast.getTextOfLatestToast());
        DevicePictures.choose(host, "goods_pic");
        host.click("commit");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        host.type("content", "这件T恤很舒服");
        host.click("commit");
        assertEquals("请选择话题", ShadowToast.getTextOfLatestToast());
        host.click("topic");
        host.clickItem("child_list", 0);
        assertTrue(host.visibleText(), host.visibleText().contains("#晒单"));
        host.click("commit");
        // Commit goes to the server, so the host settles before the success toast and the return
        // to the main screen are checked.
        host.settle(3000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("这件T恤很舒服"));
    }

    @Test
    public void anotherUsersPostLikedAndFollowedWithItsAuthorsPageAndTopicFeed() throws IOException {
        // The post comes from another user, so its detail must not offer delete (checked below).
        postAs("13800138511", "保温杯很好用");
        AppHost host = AppLauncher.startSignedIn("13800138512");
        host.click("buyer_show");
        assertTrue(host.visibleText(), host.visibleText().contains("保温杯很好用"));
        host.clickItem("recycler_view", 0);
        assertEquals(BbsDetailActivity.class, host.top().getClass());
        assertTrue("no 删除 on another user's post", host.shown("delete") == null);
        // Like toggles: the first tap shows a count of 1, and the second brings back the word
        // label rather than 0.
        host.click("like");
        assertEquals("1", text(host, "number"));
        host.click("like");
        assertEquals("赞", text(host, "number"));

        // Following shows one fan on the author's page; unfollowing needs the confirm dialog, and
        // re-opening the author page then shows 0.
        host.click("focus_on");
        host.click("author_head");
        assertEquals(BuyerShowMainActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("用户8511"));
        assertTrue(host.visibleText(), host.visibleText().contains("保温杯很好用"));
        assertEquals("1", text(host, "fans_num"));
        host.back();
        host.click("focus_on");
        assertTrue(host.visibleText(), host.visibleText().contains("确定不再关注吗？"));
        host.click("sure");
        host.click("author_head");
        assertEquals("0", text(host, "fans_num"));
        host.back();

        // The topic link opens that topic's feed, which must hold the post.
        host.click("topic");
        assertEquals(TopicBbsActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("#晒单"));
        assertTrue(host.visibleText(), host.visibleText().contains("保温杯很好用"));
    }

    @Test
    public void commentsAndRepliesThenTheCommentDetail() throws IOException {
        postAs("13800138513", "大米很香");
        AppHost host = AppLauncher.startSignedIn("13800138514");
        host.click("buyer_show");
        host.clickItem("recycler_view", 0);
        host.click("comment");
        assertEquals(CommentListActivity.class, host.top().getClass());
        host.type("release_comment", "好吃吗");
        host.click("commit");
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.visibleText(), host.visibleText().contains("好吃吗"));
        // Four replies go to the first comment; each reply starts from tapping that comment and
        // then its reply button.
        for (int i = 1; i <= 4; i++) {
            host.clickItem("comment_list", 0);
            host.click("comment_reply");
            host.type("release_comment", "回复" + i);
            host.click("commit");
        }
        // The list shows the third reply and a see-all-replies link.
        assertTrue(host.visibleText(), host.visibleText().contains("回复3"));
        assertTrue(host.visibleText(), host.visibleText().contains("查看全部回复"));

        // The detail screen shows the parent comment with its first reply.
        host.click("child_comment");
        assertEquals(CommentDetailActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("好吃吗"));
        assertTrue(host.visibleText(), host.visibleText().contains("回复1"));
    }

    /**
     * Ends on the location chooser: commit without a place is refused with the choose-location
     * toast.
     */
    @Test
    public void aShopVisitPostUpToItsPlaceChoice() throws IOException {
        DevicePictures.make();
        AppHost host = AppLauncher.startSignedIn("13800138515");
        host.click("nearby");
        host.click("release");
        assertEquals(PostShopActivity.class, host.top().getClass());
        DevicePictures.choose(host, "goods_pic");
        host.type("content", "这家火锅店不错");
        host.click("commit");
        assertEquals("请选择位置", ShadowToast.getTextOfLatestToast());
        host.click("address");
        assertEquals(ChooseLocationActivity.class, host.top().getClass());
    }

    @Test
    public void promoteListsTheUsersRebateOrders() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138516");
        host.click("my");
        host.click("zhuye_per");
        host.click("action");
        assertEquals(PromoteActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤"));
    }

    /**
     * The same user posts five times and then signs in; opening release must already be refused
     * with the daily-limit toast.
     */
    @Test
    public void postingIsRefusedOnceTheDaysPostsAreUsed() throws IOException {
        for (int i = 1; i <= 5; i++) {
            postAs("13800138517", "今天第" + i + "条");
        }
        AppHost host = AppLauncher.startSignedIn("13800138517");
        host.click("buyer_show");
        host.click("release");
        assertEquals("今日发布次数已达上限", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(AppHost host, String id) {
        return ((TextView) host.shown(id)).getText().toString();
    }

    /** A post of this user, sent from that user's session through the app's own request, as that user's phone would. */
    private static void postAs(String phone, String text) throws IOException {
        AppLauncher.signInEarlier(LocalServer.get(), phone);
        // Only requests logged after this count are searched below, so an earlier user's POST
        // /feed/store cannot end the wait.
        int before = LocalServer.get().received().size();
        // The call is not awaited here; the loop below waits until the request reaches the server.
        APIRequestUtil.postBbsResponse(LocalServer.get().baseUrl() + "img/goods/1002.jpg", text, "1002", "taobao", "晒单",
                null, null, null, null, null, null, "other");
        // Polls every 50 ms, idling the app's loopers in between so the request can go out, and
        // fails the test after 10 seconds.
        long until = System.currentTimeMillis() + 10000;
        while (LocalServer.get().received().stream().skip(before).noneMatch(r -> r.startsWith("POST /feed/store"))) {
            assertTrue("the post reached the server", System.currentTimeMillis() < until);
            AppHost.idle(Duration.ofMillis(50));
        }
    }
}
