/*
 * Hosts a tab bar over a ViewPager of OrderListFragment pages. The type argument given to
 * newInstance (MY_ORDER or ORDER) chooses the tab titles and the status string each page is
 * created with. Titles and fragments are added in parallel, so tab i always shows fragment i. The
 * pager adapter returns the prebuilt fragments and does nothing in destroyItem.
 */
package com.velmero.spendmoreprovinces.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    public static final String TAG = "OrderFragment";

    /**
     * Bundle key under which newInstance stores the type and onCreate reads it back.
     */
    public static final String TYPE = "type";
    public static final String BONUSTYPE = "bonusType";
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    Unbinder unbinder;
    /**
     * Stays 0, which equals MY_ORDER, when no arguments were set.
     */
    private int mType;
    private List<OrderListFragment> mFragments = new ArrayList<>();
    private View mRootView;
    /**
     * These are the only two values handled by the switch in initView.
     */
    public static final int MY_ORDER = 0;
    public static final int ORDER = 1;

    public static OrderFragment newInstance(int type) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built and bound once and then reused, so the tab and fragment lists are
        // filled only once.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_order, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        final List<String> tabs = new ArrayList<>();
        // Any other mType adds no tabs and no fragments, which leaves the pager empty.
        switch (mType) {
            case MY_ORDER:
                tabs.add("全部");
                tabs.add("待支付");
                tabs.add("待收货");
                tabs.add("已完成");
                tabs.add("售后");

                // Each page receives the type and a status string, listed in the same order as the
                // titles above.
                mFragments.add(OrderListFragment.newInstance(mType, "{status}"));
                mFragments.add(OrderListFragment.newInstance(mType, "1"));
                mFragments.add(OrderListFragment.newInstance(mType, "3"));
                mFragments.add(OrderListFragment.newInstance(mType, "4"));
                mFragments.add(OrderListFragment.newInstance(mType, "5"));

                break;
            case ORDER:
                tabs.add("全部");
                tabs.add("已付款");
                tabs.add("已结算");
                tabs.add("已失效");

                mFragments.add(OrderListFragment.newInstance(mType, "-1"));
                mFragments.add(OrderListFragment.newInstance(mType, "1"));
                mFragments.add(OrderListFragment.newInstance(mType, "2"));
                mFragments.add(OrderListFragment.newInstance(mType, "3"));
                // Only the ORDER layout keeps every other page alive. With four fragments the
                // limit is 3.
                viewPager.setOffscreenPageLimit(mFragments.size() - 1);
                break;
        }

        // Uses the child fragment manager because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }
        });
        // Tab labels come from getPageTitle, which reads the same titles list.
        tabLayout.setupWithViewPager(viewPager);
        // getTabAt(0) is non-null only when at least one tab exists, which holds for MY_ORDER and
        // ORDER.
        tabLayout.getTabAt(0).select();

        if (mType == ORDER) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Removes the pager's page views before the base class tears down the view, then releases
        // the ButterKnife bindings.
        if (viewPager != null) {
            viewPager.removeAllViews();
        }

        super.onDestroyView();
        unbinder.unbind();
    }
}
