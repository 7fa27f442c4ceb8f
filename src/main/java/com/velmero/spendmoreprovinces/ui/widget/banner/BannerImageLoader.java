/*
 * Banner image loader that passes each item straight to Glide, so items can be anything Glide
 * loads, such as URL strings.
 */
package com.velmero.spendmoreprovinces.ui.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * 商品详情轮播图（图片地址）
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
