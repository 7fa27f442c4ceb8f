package com.velmero.spendmoreprovinces.ui.jd;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetJdGoodsTypesEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsTypes;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.jd.fragment.JdChoicenessFragment;
import com.velmero.spendmoreprovinces.ui.jd.fragment.JdSecondFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 京东首页：精选 + 各分类
 */
public class JdHomeActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<String> tabTitles = new ArrayList<>();

    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_jd_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        fragments.clear();
        fragments.add(JdChoicenessFragment.newInstance());
        tabTitles.add("精选");
        APIRequestUtil.getJdGoodsTypes();
    }

    @OnClick(R.id.btn_back)
    public void onBtnClick() {
        finish();
    }

    @OnClick(R.id.btn_search)
    public void onSearchClick() {
        mAppNavigator.gotoSearchScreen(1);
    }

    @Subscribe
    public void getJdGoodsTypes(GetJdGoodsTypesEvent event) {
        if (event.isSuccess() && event.getJdGoodsTypes().getData() != null) {
            List<JdGoodsTypes.DataBean> tab_lists = event.getJdGoodsTypes().getData();
            for (int i = 0; i < tab_lists.size(); i++) {
                tabTitles.add(tab_lists.get(i).getName());
                fragments.add(JdSecondFragment.newInstance(tab_lists.get(i).getId(), gson.toJson(tab_lists.get(i).getChildren())));
            }
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewPager.setAdapter(new MyTabAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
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
