/*
 * Shows the user's collected items on two swipeable pages with matching tabs, one
 * MyCollectFragment per collection kind. The fragments are built once in initView and served by
 * position from mFragments. Titles come from tabs at the same position, so the two must keep the
 * same length and order.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.mine.fragment.MyCollectFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Titles by page position: index i labels mFragments.get(i).
     */
    private final String[] tabs = new String[]{"网购商品", "自营好货"};
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initView() {
        setTitle("我的收藏");
        setLeft1Btn(R.mipmap.back_black);
        mFragments.add(MyCollectFragment.newInstance(MyCollectFragment.WEBSHOP));
        mFragments.add(MyCollectFragment.newInstance(MyCollectFragment.QHHG));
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
                return tabs[position];
            }
        });
        // setupWithViewPager builds the tabs from getPageTitle, so no tabs are added by hand and
        // the selected tab follows swipes.
        tabLayout.setupWithViewPager(viewPager);
    }
}
