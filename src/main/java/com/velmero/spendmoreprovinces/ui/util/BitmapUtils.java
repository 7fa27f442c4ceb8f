/*
 * Decodes Bitmaps from three sources: a raw app resource, an HTTP URL, or a Base64 string with or
 * without a data-URI prefix. Each method returns the decoded Bitmap or null, and none of them
 * keeps state between calls.
 */
package com.velmero.spendmoreprovinces.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {

    /**
     * 读取本地资源图片
     */
    public static Bitmap readBitMap(Context context, int resId) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        // RGB_565 stores two bytes per pixel instead of four and has no alpha channel, so
        // transparent parts of the resource lose their transparency.
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opt);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * 下载网络图片（需在子线程调用）
     */
    public static Bitmap returnBitMap(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Each timeout is ten seconds. A timeout arrives as an IOException, which the catch
            // below turns into a null result.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream gives null for bytes it cannot decode, and that null is returned to the
            // caller.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * base64字符串转图片（可带data:image/...;base64,前缀）
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }
        // Drops everything up to and including the marker; 7 is the length of "base64,". For
        // example, "data:image/png;base64,AAA" becomes "AAA", and text without the marker is
        // decoded as it is.
        int comma = base64Data.indexOf("base64,");
        if (comma >= 0) {
            base64Data = base64Data.substring(comma + 7);
        }
        // If the decoded bytes are not an image, decodeByteArray returns null.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
