/*
 * Base for home screens made of a tab strip over a view pager. initView adds a first tab from
 * newChoicenessFragment and asks the subclass to fetch the rest; the subclass then calls addTab
 * for each category followed by showTabs, which creates the adapter. tabTitles and fragments are
 * parallel lists read by that adapter, so they must grow together and stay unchanged once showTabs
 * has run.
 */
package com.velmero.spendmoreprovinces.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 京东、拼多多首页共用：精选 + 各分类 tab；分类由子类请求，到了逐个 addTab，再 showTabs
 */
public abstract class TabHomeActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    private List<String> tabTitles = new ArrayList<>();

    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * 第一个 tab“精选”的页面
     */
    protected abstract BaseFragment newChoicenessFragment();

    /**
     * 请求分类
     */
    protected abstract void requestTabs();

    /**
     * 搜索页要选中的 tab
     */
    protected abstract int getSearchPosition();

    @Override
    public void initView() {
        // Asks for a light status bar, which draws dark status icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        fragments.clear();
        addTab("精选", newChoicenessFragment());
        requestTabs();
    }

    /**
     * Title and fragment are always added as a pair; getItem indexes fragments while getCount
     * counts tabTitles, so unequal lengths would make getItem read past the end.
     */
    protected void addTab(String title, BaseFragment fragment) {
        tabTitles.add(title);
        fragments.add(fragment);
    }

    /**
     * Call once all tabs are added; setupWithViewPager comes after setAdapter so the tab labels
     * are read from getPageTitle.
     */
    protected void showTabs() {
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setAdapter(new MyTabAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.btn_back)
    public void onBtnClick() {
        finish();
    }

    @OnClick(R.id.btn_search)
    public void onSearchClick() {
        // The search screen opens with the tab index chosen by the subclass.
        mAppNavigator.gotoSearchScreen(getSearchPosition());
    }

    class MyTabAdapter extends FragmentPagerAdapter {
        public MyTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Skipping destroyItem for position 0 keeps the first page's fragment attached when it
            // scrolls off; every other position is detached in the usual way.
            if (position == 0) {
                return;
            }
            super.destroyItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
