/*
 * Supplies the pages of a ViewPager of invitation cards, one page per banner in the list. Every
 * page inflates invite_item and combines the banner image for its position with the same bitmap,
 * invitation code and current user avatar; these come from the constructor or are read from
 * MyApplication. The pager calls instantiateItem and destroyItem to add and remove page views. It
 * calls setPrimaryItem to record the page in focus, which getPrimaryItem then returns.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.main.GetBannerResponse;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.ui.widget.SquareImageView;

import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {
    private Context mContext;
    private View mCurrentView;
    /**
     * Its size is the page count, so it must not be null, and an empty list gives a pager with no
     * pages.
     */
    private List<GetBannerResponse.DataBean> listBanner;
    private Bitmap bitmap;
    private String invitationCode;
    public CustomPagerAdapter(Context context, List<GetBannerResponse.DataBean> listBanner,Bitmap bitmap,String invitationCode) {
        mContext = context;
        this.listBanner=listBanner;
        this.bitmap=bitmap;
        this.invitationCode=invitationCode;
    }

    @Override
    public int getCount() {
        return listBanner.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated without a parent; the addView call below attaches it to the pager so the page
        // can show.
        View layout = inflater.inflate(R.layout.invite_item, null);

        ImageView bac_img = layout.findViewById(R.id.bac_img);

        SquareImageView erweima=layout.findViewById(R.id.erweima);
        // The same bitmap instance goes into the erweima view of every page.
        erweima.setImageBitmap(bitmap);
        Glide.with(mContext).load(listBanner.get(position).getImg_url()).into(bac_img);
        TextView invite_code = layout.findViewById(R.id.invite_code);
        invite_code.setText(invitationCode);
        RoundImageView headImage = layout.findViewById(R.id.head);
        // Falls back to the uesr icon both while loading and when loading fails.
        Glide.with(mContext).load(MyApplication.getInstance().getUserInfo().getAvatar())
                .apply(new RequestOptions().placeholder(R.mipmap.uesr).error(R.mipmap.uesr))
                .into(headImage);

        container.addView(layout);
        // The page view itself serves as the key object, and isViewFromObject relies on this.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The pager calls this for the page in focus; until the first call, mCurrentView is null.
        mCurrentView = (View) object;
    }

    /**
     * Return the current view
     */
    public View getPrimaryItem() {
        return mCurrentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view as its key.
        return view == object;
    }
}
