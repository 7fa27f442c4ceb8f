/*
 * Feeds a ViewPager banner with one page per image path. Each page inflates a rounded image view,
 * and Glide loads the image into it with center crop and a fallback icon. Tapping a page opens
 * PhotoBrowserActivity with the full URL array and the tapped URL, so the browser can start on
 * that image. The ViewPager creates and removes pages through instantiateItem and destroyItem, and
 * reports the visible page through setPrimaryItem, which getPrimaryItem exposes.
 */
package com.velmero.spendmoreprovinces.ui.bbs.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.pdd.PhotoBrowserActivity;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    private Activity activity;
    private List<String> imagePaths;
    private View mCurrentView;
    /**
     * Copy of imagePaths taken once in the constructor and sent as the browser's image list. Later
     * changes to the list reach getCount but not this array.
     */
    private String[] imageUrls;

    public BannerAdapter(Activity context, List<String> imagePaths){
        activity=context;
        this.imagePaths=imagePaths;
        imageUrls = new String[imagePaths.size()];
        for (int i = 0 ; i < imagePaths.size(); i++)
        {
            imageUrls[i]=imagePaths.get(i);
        }
    }


    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(activity).inflate(R.layout.buyer_show_banner_item,null);
        CustomRoundAngleImageView imageView = view.findViewById(R.id.image);
        Glide.with(activity).load(imagePaths.get(position)).apply(new RequestOptions().error(R.mipmap.default_icon_home_list).centerCrop()).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("imageUrls", imageUrls);
                intent.putExtra("curImageUrl", imagePaths.get(position));
                // The browser gets three extras: the whole URL array, the tapped URL, and a "from"
                // value of "url".
                intent.putExtra("from","url");
                intent.setClass(activity,PhotoBrowserActivity.class);
                activity.startActivity(intent);
            }
        });
        container.addView(view);
        return view;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = (View) object;
    }

    /**
     * Returns null until the ViewPager first calls setPrimaryItem.
     */
    public View getPrimaryItem() {
        return mCurrentView;
    }
}
