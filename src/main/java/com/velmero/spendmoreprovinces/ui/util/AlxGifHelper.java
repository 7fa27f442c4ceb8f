/*
 * Shows a remote image or GIF in a GifImageView through Glide, optionally forcing the view's width
 * first. It can also warm Glide's cache by downloading a URL without showing it. An empty URL or a
 * null target makes either method return without doing anything.
 */
package com.velmero.spendmoreprovinces.ui.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import pl.droidsonroids.gif.GifImageView;

/**
 * 网络gif（或普通图片）显示与预下载，缓存由Glide负责
 */
public class AlxGifHelper {

    /**
     * @param width 大于0时按此宽度显示，0为控件原有大小
     */
    public static void displayImage(String url, GifImageView gifView, int width) {
        if (TextUtils.isEmpty(url) || gifView == null) {
            return;
        }
        // Only the width is changed, and the height keeps whatever the params already hold. A view
        // with no layout params keeps its size.
        if (width > 0) {
            ViewGroup.LayoutParams params = gifView.getLayoutParams();
            if (params != null) {
                params.width = width;
                gifView.setLayoutParams(params);
            }
        }
        Glide.with(gifView.getContext()).load(url).into(gifView);
    }

    /**
     * 预先下载到缓存（开屏广告）
     */
    public static void downGif(Activity activity, String url) {
        if (TextUtils.isEmpty(url) || activity == null) {
            return;
        }
        // Uses the application context so the download is not tied to the activity. submit starts
        // it and does not wait for the result.
        Glide.with(activity.getApplicationContext()).downloadOnly().load(url).submit();
    }
}
