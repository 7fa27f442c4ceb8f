/*
 * Pages through a fixed list of prebuilt views whose key objects are the views themselves, so
 * isViewFromObject is an identity test; a null list becomes an empty pager, and a non-null list is
 * kept by reference.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> vp_views;

    public ViewPagerAdapter(List<View> mViews) {
        if (mViews == null) {
            vp_views = new ArrayList<View>();
        } else {
            this.vp_views = mViews;
        }
    }

    @Override
    public int getCount() {
        return vp_views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page's view is attached to the container and returned as its own key.
        container.addView(vp_views.get(position));
        return vp_views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Positions past the end, which can occur once the shared list has shrunk, are skipped
        // instead of indexing out of bounds.
        if (position > vp_views.size() - 1) {
            return;
        }
        container.removeView(vp_views.get(position));
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
