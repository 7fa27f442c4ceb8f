/*
 * Banner image loader for DataBean items that loads each image with Glide through
 * RoundedCornersTransform. All four corners are rounded with a radius from
 * ScreenUtils.dp2px(context, 8).
 */
package com.velmero.spendmoreprovinces.ui.widget.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.model.main.GetBannerResponse;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页中部广告轮播（GetBannerResponse.DataBean，圆角，图片可为gif）
 */
public class BannerTopGifLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GetBannerResponse.DataBean bean = (GetBannerResponse.DataBean) path;
        // A new transform per call still hits the same Glide cache entries, because
        // RoundedCornersTransform compares and keys by radius and corner flags.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, ScreenUtils.dp2px(context, 8));
        Glide.with(context).load(bean.getImg_url()).apply(new RequestOptions().transform(transform)).into(imageView);
    }
}
