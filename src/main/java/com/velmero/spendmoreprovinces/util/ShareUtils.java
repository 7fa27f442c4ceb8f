/*
 * Shares several image URIs directly to WeChat's friend share screen through an explicit intent
 * instead of an SDK, after checking that WeChat is installed.
 */
package com.velmero.spendmoreprovinces.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * 不通过SDK的分享
 */
public class ShareUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * 分享多张图片给微信好友
     */
    public static void sharePicToFriendNoSDK(Context context, ArrayList<Uri> uris) {
        // When the check fails, a toast is shown and nothing is started.
        if (!AppUtils.checkAppInstalled(context, WECHAT_PACKAGE)) {
            Toast.makeText(context, "您还没有安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // The explicit component sends the intent only to that WeChat activity, skipping the
        // chooser.
        intent.setComponent(new ComponentName(WECHAT_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Lets WeChat read content URIs, such as the FileProvider ones FileUtil returns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
