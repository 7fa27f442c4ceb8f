/*
 * Shows two pages of ReleaseManagementFragment, one built with RELEASE and one with SALE, in a
 * ViewPager under a TabLayout that uses custom tab views. initView builds the parallel fragment
 * and title lists, sets the adapter and inflates one tab per title. It then links pager and tabs
 * both ways: swipes select tabs, and tab selection moves the pager and restyles the tabs. The page
 * opened first comes from the POSITION extra, and selectTab holds the look of a selected or plain
 * tab.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.local.fragment.ReleaseManagementFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布管理：我发布的 / 我卖出的
 */
public class ReleaseManagementActivity extends BaseActivity {
    /**
     * Intent extra naming the page to open first. It defaults to 0, and values outside 0..1 also
     * leave the first page showing.
     */
    public static final String POSITION = "position";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Filled once in initView, in the same order as the tab titles, so fragment i always belongs
     * to tab i.
     */
    private List<ReleaseManagementFragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_release_management;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("发布管理");
        int position = getIntent().getIntExtra(POSITION, 0);
        final List<String> tabs = new ArrayList<>();
        tabs.add("我发布的");
        tabs.add("我卖出的");
        mFragments.add(ReleaseManagementFragment.newInstance(ReleaseManagementFragment.RELEASE));
        mFragments.add(ReleaseManagementFragment.newInstance(ReleaseManagementFragment.SALE));
        // getItem, getCount and getPageTitle all index the two parallel lists, so fragments and
        // titles must stay the same length.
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
        });
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.nomal_tab_item, null);
            LinearLayout line = view.findViewById(R.id.line);
            TextView title = view.findViewById(R.id.text_tab);
            title.setText(tabs.get(i));
            tab.setCustomView(view);
            tabLayout.addTab(tab);
            // No selection listener is attached yet, so each tab is styled by hand here. For
            // example, with position 1, tab 0 is drawn plain and tab 1 bold.
            selectTab(title, line, i == position);
        }
        // Swiping the pager selects the matching tab, which then runs onTabSelected below and
        // restyles both tabs.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // The custom view is the one inflated in the loop above, so it always holds
                // text_tab and line.
                selectTab((TextView) tab.getCustomView().findViewById(R.id.text_tab), (LinearLayout) tab.getCustomView().findViewById(R.id.line), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                selectTab((TextView) tab.getCustomView().findViewById(R.id.text_tab), (LinearLayout) tab.getCustomView().findViewById(R.id.line), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Page 0 needs no action because the pager starts there. With POSITION 1, the pager moves
        // to page 1, and selecting tab 1 fires onTabUnselected for tab 0 and onTabSelected for tab
        // 1, so both tabs end up styled correctly.
        if (position > 0 && position < mFragments.size()) {
            viewPager.setCurrentItem(position);
            tabLayout.getTabAt(position).select();
        }
    }

    /**
     * Selected tabs get the main colour, bold 16dp text and a visible underline. Plain tabs get
     * grey, normal 14dp text, and the underline is GONE so it takes no space.
     */
    private void selectTab(TextView title, LinearLayout line, boolean selected) {
        if (selected) {
            title.setTextColor(getResources().getColor(R.color.mainColor));
            title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            line.setVisibility(View.VISIBLE);
        } else {
            title.setTextColor(getResources().getColor(R.color.fontGrayColor));
            title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            line.setVisibility(View.GONE);
        }
    }
}
