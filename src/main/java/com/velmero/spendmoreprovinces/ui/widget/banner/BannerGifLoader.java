/*
 * Banner image loader whose items are GetBannerResponse.DataBean objects; it loads each item's
 * image URL with Glide and stretches the image to fill the view.
 */
package com.velmero.spendmoreprovinces.ui.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.model.main.GetBannerResponse;
import com.youth.banner.loader.ImageLoader;

/**
 * 我的页面广告轮播（GetBannerResponse.DataBean，图片可为gif）
 */
public class BannerGifLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The banner must be given DataBean items; any other type fails this cast.
        GetBannerResponse.DataBean bean = (GetBannerResponse.DataBean) path;
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(bean.getImg_url()).into(imageView);
    }
}
