/*
 * Shows a tabbed screen of goods categories, with one ShakeGoodsFragment per tab. initView sets
 * the back button and title, then requests the category list tagged with TAG. The reply arrives on
 * the Otto bus in getGoodsTypes, which fills the tab titles and the fragments into two lists at
 * matching indexes. It then installs a FragmentPagerAdapter over those lists, links the TabLayout
 * to the ViewPager and selects the first tab.
 */
package com.velmero.spendmoreprovinces.ui.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GoodsTypesEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.video.fragment.ShakeGoodsFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ShakeGoodsListActivity extends BaseActivity {
    public static final String TAG = "ShakeGoodsListActivity";
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * mFragments and tabStrings are appended together in one loop, so index i of each refers to
     * the same category; the pager adapter reads both by the same position.
     */
    private List<ShakeGoodsFragment> mFragments = new ArrayList<>();
    private List<String> tabStrings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_shake_goods_list;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("抖货精选");
        APIRequestUtil.getGoodsTypes(TAG);
    }

    @Subscribe
    public void getGoodsTypes(GoodsTypesEvent getGoodsTypesEvent) {
        // Replies whose tag differs from TAG are ignored, so category replies requested elsewhere
        // do not build tabs here.
        if (!getGoodsTypesEvent.getTag().equals(TAG))
            return;
        if (getGoodsTypesEvent.isSuccess()) {
            for (int i = 0; i < getGoodsTypesEvent.getGoodsTypes().getData().size(); i++) {
                tabStrings.add(getGoodsTypesEvent.getGoodsTypes().getData().get(i).getCategoryName());
                mFragments.add(ShakeGoodsFragment.newInstance(getGoodsTypesEvent.getGoodsTypes().getData().get(i).getCategoryId()));
            }
        }
        // The pager setup runs even when the request failed, in which case the adapter has zero
        // pages and no tabs.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            //重写这个方法，将设置每个tab的标题
            @Override
            public CharSequence getPageTitle(int position) {
                return tabStrings.get(position);
            }
        });
        //将TabLayout和ViewPager关联起来。
        tabLayout.setupWithViewPager(viewPager);
        // getTabAt(0) returns null when the pager produced no tabs, so selection is skipped on an
        // empty list.
        TabLayout.Tab firstTab = tabLayout.getTabAt(0);
        if (firstTab != null) {
            firstTab.select();
        }
    }

}
