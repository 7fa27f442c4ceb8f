/*
 * Shows the user's follow lists as two tabs, with each page a FoucsListFragment created for the
 * USER or TOPIC type. initView fills the parallel tabs and mFragments lists and then calls
 * showTabs. showTabs gives the ViewPager an adapter that reads both lists and attaches the
 * TabLayout to it. PromoteActivity reuses the same lists and showTabs for its own pages.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.bbs.fragment.FoucsListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFoucsActivity extends BaseActivity {
    public static final String TAG = "MyFoucsActivity";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Kept parallel to tabs: index i of each list gives a page and its title, so both must reach
     * the same length before showTabs runs.
     */
    List<Fragment> mFragments = new ArrayList<>();
    List<String> tabs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("我的关注");
        tabs.add("用户");
        tabs.add("话题");
        mFragments.add(FoucsListFragment.newInstance(FoucsListFragment.USER));
        mFragments.add(FoucsListFragment.newInstance(FoucsListFragment.TOPIC));
        showTabs();
    }

    void showTabs() {
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }

            // The empty override skips the adapter's default detach, so a page swiped out of range
            // keeps its fragment view instead of being torn down.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        });
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Must come after setAdapter, because setupWithViewPager builds the tabs from the
        // adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_foucs;
    }
}
