package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

import cn.jzvd.JzvdStd;

/**
 * 商品详情轮播里的视频播放器，带封面图
 */
public class VoiceJzvdStd extends JzvdStd {
    public VoiceJzvdStd(Context context) {
        super(context);
    }

    public VoiceJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param thumbUrl 封面图
     * @param goodsId  商品id
     */
    public void setUp(String url, String title, int screen, Class mediaInterface, String thumbUrl, String goodsId) {
        setUp(url, title, screen, mediaInterface);
        if (!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(getContext()).load(thumbUrl).into(thumbImageView);
        }
    }
}
