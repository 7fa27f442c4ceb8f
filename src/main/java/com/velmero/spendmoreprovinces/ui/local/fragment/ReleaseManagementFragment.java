/*
 * Hosts four ReleaseManagementListFragment pages in a ViewPager under a TabLayout, with the tab
 * set chosen by the type argument. RELEASE shows goods by review state (under review, on sale,
 * review failed, removed), and SALE shows orders (awaiting shipment, awaiting receipt,
 * after-sales, completed). initView fills the tab titles and child fragments as parallel lists, so
 * index i names the same page in tabs, mFragments, the pager and the TabLayout. Counts fetched
 * with getUserGoodsCnt, tagged TAG plus type, come back as an Otto event that shows or hides red
 * dots on tabs; an UpTabRedDots event fetches them again.
 */
package com.velmero.spendmoreprovinces.ui.local.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.UpTabRedDots;
import com.velmero.spendmoreprovinces.event.UserGoodsCntResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.UserGoodsCntResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布管理
 */

public class ReleaseManagementFragment extends BaseFragment {

    /**
     * Type values that choose the tab set; any other value leaves both lists empty, giving a pager
     * with no pages and no tabs.
     */
    public static final int RELEASE = 1;
    public static final int SALE = 2;
    public static final String TAG = "ReleaseManagementFragment";
    public static final String TYPE = "type";

    /**
     * Kept across view re-creation so the layout is inflated once; binding and initView still run
     * each time.
     */
    private View mRootView;
    Unbinder unbinder;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private int mType;
    /**
     * Child pages in tab order, which the pager adapter reads by position.
     */
    private List<ReleaseManagementListFragment> mFragments = new ArrayList<>();

    public static ReleaseManagementFragment newInstance(int type) {
        ReleaseManagementFragment fragment = new ReleaseManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_release_management, container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private void initView() {


        // Final because the anonymous pager adapter below reads it for page titles.
        final List<String> tabs = new ArrayList<>();

        switch (mType) {
            case RELEASE:
                tabs.add("审核中");
                tabs.add("销售中");
                tabs.add("审核失败");
                tabs.add("已下架");

                // Each page gets the type and a status code string; the codes do not follow tab
                // order, so the first tab here is given "2" and the fourth "0".
                mFragments.add(ReleaseManagementListFragment.newInstance(mType, "2"));
                mFragments.add(ReleaseManagementListFragment.newInstance(mType, "1"));
                mFragments.add(ReleaseManagementListFragment.newInstance(mType, "3"));
                mFragments.add(ReleaseManagementListFragment.newInstance(mType, "0"));
                break;
            case SALE:
                tabs.add("待发货");
                tabs.add("待收货");
                tabs.add("售后");
                tabs.add("已完成");
                // The sale pages use their own codes, again not in tab order.
                mFragments.add(ReleaseManagementListFragment.newInstance(mType, "2"));
                mFragments.add(ReleaseManagementListFragment.newInstance(mType, "3"));
                mFragments.add(ReleaseManagementListFragment.newInstance(mType, "5"));
                mFragments.add(ReleaseManagementListFragment.newInstance(mType, "4"));
                break;
            default:
                break;
        }


        // The child fragment manager nests the pages inside this fragment; the page count and
        // titles come from the same lists built above.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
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
        });
        // With four pages, a limit of three on each side of the current page keeps every page
        // alive once created; from page 0, for example, pages 1 to 3 are all within reach.
        viewPager.setOffscreenPageLimit(3);
        // Tabs are built by hand with a custom view rather than taken from the adapter titles; the
        // first one is styled as selected to match the pager's starting page.
        for (int i = 0; i < tabs.size(); i++) {
            final TabLayout.Tab tab = tabLayout.newTab();
            // Inflated without a parent, then handed to the tab as its custom view.
            View tabView = LayoutInflater.from(getActivity()).inflate(R.layout.nomal_tab_item, null);
            LinearLayout line = tabView.findViewById(R.id.line);
            TextView textView = tabView.findViewById(R.id.text_tab);
            textView.setText(tabs.get(i));
            if (i == 0) {
                textView.setTextColor(getActivity().getResources().getColor(R.color.mainColor));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                line.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(getActivity().getResources().getColor(R.color.fontGrayColor));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                line.setVisibility(View.GONE);
            }
            tab.setCustomView(tabView);
            tabLayout.addTab(tab);
        }
        // Swiping selects the matching tab, and the listener below moves the pager when a tab is
        // tapped, so the two stay in step either way.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyles the tab with the same colour, weight, size and underline that the first
                // tab was given at setup.
                viewPager.setCurrentItem(tab.getPosition());
                ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(getActivity().getResources().getColor(R.color.mainColor));
                ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                ((LinearLayout) tab.getCustomView().findViewById(R.id.line)).setVisibility(View.VISIBLE);

            }

            // Reverses the selected styling so that only one tab looks active.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(getActivity().getResources().getColor(R.color.fontGrayColor));
                ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                ((LinearLayout) tab.getCustomView().findViewById(R.id.line)).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Requested only after all tabs exist, because the reply handler finds tabs by index.
        APIRequestUtil.getUserGoodsCnt(TAG + mType);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void getUserGoodsCntResponse(UserGoodsCntResponseEvent event) {
        // Both types share this event, and the tag keeps each instance to its own reply.
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        // A failed reply leaves the dots as they were.
        if (event.isSuccess())
            upTab(event.getResponse());
    }

    /**
     * A tab's dot shows when its count is above zero and hides otherwise; for example, examine 3
     * and salse 0 give a dot on tab 0 and none on tab 1. RELEASE sets only tabs 0 and 1, and SALE
     * sets tabs 0 to 2. Each custom tab view must contain red_dots.
     */
    private void upTab(UserGoodsCntResponse response) {
        switch (mType) {
            case RELEASE:
                if (response.getData().getExamine() > 0)
                    tabLayout.getTabAt(0).getCustomView().findViewById(R.id.red_dots).setVisibility(View.VISIBLE);
                else
                    tabLayout.getTabAt(0).getCustomView().findViewById(R.id.red_dots).setVisibility(View.GONE);
                if (response.getData().getSalse() > 0)
                    tabLayout.getTabAt(1).getCustomView().findViewById(R.id.red_dots).setVisibility(View.VISIBLE);
                else
                    tabLayout.getTabAt(1).getCustomView().findViewById(R.id.red_dots).setVisibility(View.GONE);
                break;
            case SALE:
                if (response.getData().getDeliver() > 0)
                    tabLayout.getTabAt(0).getCustomView().findViewById(R.id.red_dots).setVisibility(View.VISIBLE);
                else
                    tabLayout.getTabAt(0).getCustomView().findViewById(R.id.red_dots).setVisibility(View.GONE);
                if (response.getData().getTransport() > 0)
                    tabLayout.getTabAt(1).getCustomView().findViewById(R.id.red_dots).setVisibility(View.VISIBLE);
                else
                    tabLayout.getTabAt(1).getCustomView().findViewById(R.id.red_dots).setVisibility(View.GONE);
                if (response.getData().getRefund() > 0)
                    tabLayout.getTabAt(2).getCustomView().findViewById(R.id.red_dots).setVisibility(View.VISIBLE);
                else
                    tabLayout.getTabAt(2).getCustomView().findViewById(R.id.red_dots).setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    /**
     * Any post of this event refreshes the counts for this instance's type; the reply arrives
     * through getUserGoodsCntResponse.
     */
    @Subscribe
    public void upTabRedDots(UpTabRedDots result) {
        APIRequestUtil.getUserGoodsCnt(TAG + mType);
    }

}
