package com.velmero.spendmoreprovinces.ui.pdd;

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
import com.velmero.spendmoreprovinces.event.GetPddClassificationEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.pdd.fragment.PddHomeFragment;
import com.velmero.spendmoreprovinces.ui.pdd.fragment.PddSecondFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多首页：精选 + 各分类
 */
public class PddNewHomeActivity extends BaseActivity {

    public static final String TAG = "PddNewHomeActivity";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<String> tabTitles = new ArrayList<>();

    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_pdd_new_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        fragments.clear();
        fragments.add(PddHomeFragment.newInstance());
        tabTitles.add("精选");
        APIRequestUtil.getPddHomeClassification("0", TAG);
    }

    @OnClick(R.id.btn_back)
    public void onBtnClick() {
        finish();
    }

    @OnClick(R.id.btn_search)
    public void onSearchClick() {
        mAppNavigator.gotoSearchScreen(2);
    }

    @Subscribe
    public void getPddClassification(GetPddClassificationEvent event) {
        if (!event.getTag().equals(TAG)) return;
        if (event.isSuccess() && event.getTbClassificationResponse().getData() != null) {
            List<TbClassificationResponse.DataBean> tab_lists = event.getTbClassificationResponse().getData();
            for (int i = 0; i < tab_lists.size(); i++) {
                tabTitles.add(tab_lists.get(i).getName());
                fragments.add(PddSecondFragment.newInstance(tab_lists.get(i).getCatid(), gson.toJson(tab_lists.get(i).getChildren())));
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
