/*
 * Checks the goods-video screens opened from home: the shake list with its category tabs, a goods
 * video screen, and the goods detail it leads to. It also checks the video on the free-shipping
 * search. Player state is checked through video(), which reads the URL given to the player.
 */
package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.material.tabs.TabLayout;
import com.velmero.spendmoreprovinces.ui.VideoActivity;
import com.velmero.spendmoreprovinces.ui.tb.TbDetailActivity;
import com.velmero.spendmoreprovinces.ui.video.GoodsVideoActivity;
import com.velmero.spendmoreprovinces.ui.video.ShakeGoodsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import cn.jzvd.Jzvd;

/** Goods videos: the shake list, a video goods and its detail; the free-shipping search's video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsVideoJobTest {

    @Test
    public void shakeListVideoGoodsAndItsDetail() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138410");
        assertTrue(host.click("goto_dh"));
        assertEquals(ShakeGoodsListActivity.class, host.top().getClass());
        host.settle(1000);
        TabLayout tabs = (TabLayout) host.shown("tab_layout");
        // The five category tabs come from the stub server; the names of the first and last tabs
        // pin their order.
        assertEquals(5, tabs.getTabCount());
        assertEquals("服饰", tabs.getTabAt(0).getText().toString());
        assertEquals("图书文具", tabs.getTabAt(4).getText().toString());
        assertTrue(host.visibleText(), host.visibleText().contains("已抢5230单"));
        assertTrue(host.clickItem("recycler_view", 0));
        assertEquals(GoodsVideoActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("券后￥29.9   10元券"));
        // The video URL ends with the goods' id path, which ties the screen to the tapped list
        // item.
        assertTrue(video(host).endsWith("video/goods/1001.mp4"));
        // The download button belongs only to the detail screen, so here it must be absent.
        assertTrue("下载视频 only in the goods detail", host.shown("down_video") == null);
        host.back();
        // One back must return to the list, which proves the tap opened a single video screen.
        assertEquals("one tap, one video screen", ShakeGoodsListActivity.class, host.top().getClass());
        assertTrue(host.clickItem("recycler_view", 0));
        // buy on the video screen opens the goods detail, whose text is read after a wait.
        assertTrue(host.click("buy"));
        assertEquals(TbDetailActivity.class, host.top().getClass());
        host.settle(1000);
        assertTrue(host.visibleText(), host.visibleText().contains("纯棉短袖T恤 男女同款 点我复制"));
    }

    @Test
    public void freeShippingSearchPlaysItsVideo() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138411");
        assertTrue(host.click("tb"));
        host.settle(1000);
        assertTrue(host.click("tmgj"));
        assertTrue(host.click("layout_sort4"));
        assertTrue(host.click("search_video"));
        assertEquals(VideoActivity.class, host.top().getClass());
        // The full URL is compared, so any change to this video address makes the test fail.
        assertEquals("https://cdn.example/appimg/uservideo/newvideo/uservideo-gouwu.mp4", video(host));
    }

    /** What the screen's player plays (the media engine here has no video to play). */
    private static String video(AppHost host) {
        // Reads the URL from the player's data source; the cast fails unless jz_video is a Jzvd
        // player.
        return ((Jzvd) host.shown("jz_video")).jzDataSource.getCurrentUrl().toString();
    }
}
