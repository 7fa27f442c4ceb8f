/*
 * Video player for product-detail carousels that adds a cover image and a download button to the
 * base player. The six-argument setUp stores the product id that both the download click and the
 * auto-complete callback read, so it must run before either can carry an id. Both results leave
 * through the event bus as DownTbVideoEvent and VideoComplect.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.DownTbVideoEvent;
import com.velmero.spendmoreprovinces.event.VideoComplect;
import com.velmero.spendmoreprovinces.ui.tb.TbDetailActivity;

import cn.jzvd.JzvdStd;

/**
 * 商品详情轮播里的视频播放器，带封面图
 */
public class VoiceJzvdStd extends JzvdStd {
    private String goodsId;

    public VoiceJzvdStd(Context context) {
        super(context);
    }

    public VoiceJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.voice_jzvd_std;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // goodsId is read when the button is clicked, not when the listener is set, so the event
        // carries the id from the latest setUp.
        findViewById(R.id.down_video).setOnClickListener(v -> BusProvider.getInstance().post(new DownTbVideoEvent(goodsId)));
    }

    /**
     * @param thumbUrl 封面图
     * @param goodsId  商品id
     */
    public void setUp(String url, String title, int screen, Class mediaInterface, String thumbUrl, String goodsId) {
        setUp(url, title, screen, mediaInterface);
        this.goodsId = goodsId;
        // 下载视频只在商品详情里显示：只有它接收DownTbVideoEvent
        findViewById(R.id.down_video).setVisibility(getContext() instanceof TbDetailActivity ? VISIBLE : GONE);
        // An empty or null thumbUrl leaves the thumbnail view untouched.
        if (!TextUtils.isEmpty(thumbUrl)) {
            Glide.with(getContext()).load(thumbUrl).into(thumbImageView);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Posts only when an id was supplied, so a player never given one through this setUp sends
        // no completion event.
        if (goodsId != null) {
            BusProvider.getInstance().post(new VideoComplect(true, goodsId));
        }
    }
}
