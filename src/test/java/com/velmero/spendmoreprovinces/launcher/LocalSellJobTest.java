package com.velmero.spendmoreprovinces.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.velmero.spendmoreprovinces.ui.local.ReleaseGoodsActivity;
import com.velmero.spendmoreprovinces.ui.local.ReleaseManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import stubserver.StubServer;

/** The local shop, selling (job 18): release goods, manage releases, deliver a sold order; wanted goods. */
@RunWith(RobolectricTestRunner.class)
public class LocalSellJobTest {

    private final StubServer server = LocalServer.get();

    @Test
    public void releaseManageAndDeliver() throws IOException {
        AppHost host = AppLauncher.startSignedIn("13800138610");
        host.click("my");
        host.click("layout_collect");
        assertEquals(ReleaseGoodsActivity.class, host.top().getClass());
        host.click("i_know");
        host.click("commit");
        assertEquals("请至少添加一张图片", ShadowToast.getTextOfLatestToast());
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "goods.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri picture = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        host.click("goods_pic");
        android.database.Cursor dbg = host.top().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        System.out.println("DBG " + host.top() + " " + dbg + " " + (dbg == null ? -1 : dbg.getCount()));
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) host.top().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        bar.getChildAt(1).performClick();
        host.settle(1500);
        host.click("commit");
        assertEquals("请输入商品标题", ShadowToast.getTextOfLatestToast());
        host.type("goods_name", "八成新电饭煲");
        host.type("old_money_edit", "200");
        host.type("money_edit", "90");
        host.type("inventory", "3");
        host.click("commit");
        assertEquals("请选择商品分类", ShadowToast.getTextOfLatestToast());
        host.click("goods_type");
        host.clickItem("type_list", 1);
        assertTrue(host.visibleText(), host.visibleText().contains("居家"));
        host.click("link_type");
        host.type("edt_phone", "13800138619");
        host.click("commit");
        host.click("sure");
        assertTrue(host.visibleText(), host.visibleText().contains("13800138619"));
        host.click("commit");
        host.settle(3000);
        assertEquals(ReleaseManagementActivity.class, host.top().getClass());
        assertTrue(host.visibleText(), host.visibleText().contains("八成新电饭煲") && host.visibleText().contains("审核中"));
    }
}
