/*
 * Supplies ViewPager pages for a goods detail banner, inflating one page per GoodsBanner entry: a
 * video entry gets a player, other entries get an image loaded with Glide. The adapter registers
 * itself on the shared bus when constructed, and every time it builds a video page it posts a
 * VoiceJzvdStdEvent carrying that player and the goods id. setPrimaryItem records the page the
 * pager marks current, which callers read back through getPrimaryItem.
 */
package com.velmero.spendmoreprovinces.ui.tb.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.AndroidBus;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.VoiceJzvdStdEvent;
import com.velmero.spendmoreprovinces.model.tb.GoodsBanner;
import com.velmero.spendmoreprovinces.ui.util.JZMediaIjk;
import com.velmero.spendmoreprovinces.ui.widget.VoiceJzvdStd;
import com.velmero.spendmoreprovinces.util.MyLog;

import java.util.List;

public class GoodsBannerAdapter extends PagerAdapter {
    private Activity activity;
    private List<GoodsBanner> goodsBanners;
    /**
     * Last object the pager passed to setPrimaryItem; null until the pager first calls it.
     */
    private View mCurrentView;
    private String goodsId;
    protected AndroidBus mBus;
    /**
     * The list is held by reference, so getCount follows later changes to it, and the pager must
     * be notified of them as PagerAdapter requires.
     */
    public GoodsBannerAdapter(Activity activity, List<GoodsBanner> goodsBanners, String goodsId){
        this.activity = activity;
        this.goodsBanners = goodsBanners;
        this.goodsId = goodsId;
        mBus = BusProvider.getInstance();
        mBus.register(this);
    }
    @Override
    public int getCount() {
        return goodsBanners.size();
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough here.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without a parent, the page is attached by hand through container.addView below,
        // and destroyItem removes that same object.
        View view = LayoutInflater.from(activity).inflate(R.layout.goods_detail_banner_item, null);
        ImageView imageView =  view.findViewById(R.id.image);
        LinearLayout linearLayout = view.findViewById(R.id.video);
        VoiceJzvdStd jzvdStd = view.findViewById(R.id.jz_video);
        if (goodsBanners.get(position).isVideo()){
            linearLayout.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            // the entry after the video supplies its cover image
            jzvdStd.setUp(MyApplication.getProxy(activity).getProxyUrl(goodsBanners.get(position).getUrl()), ""
                    , 0, JZMediaIjk.class, goodsBanners.get(position+1).getUrl(), goodsId);
           // Only a video at position 0 starts playing as soon as it is built; video pages created
           // later wait for the user or a listener of the posted event.
           if (position == 0){
                jzvdStd.startVideo();
            }
            // Posted each time the pager instantiates a video page, so a page recreated after
            // destroyItem posts again.
            BusProvider.getInstance().post(new VoiceJzvdStdEvent(jzvdStd, goodsId));
            MyLog.i("adapter", goodsBanners.get(position).getUrl());
        }else {
            linearLayout.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(activity).load(goodsBanners.get(position).getUrl())
                    .apply(new RequestOptions()
                            .error(R.mipmap.default_icon_home_list)
                            .centerCrop()).into(imageView);
            MyLog.i("adapter", goodsBanners.get(position).getUrl());
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mCurrentView = (View) object;
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }


}
