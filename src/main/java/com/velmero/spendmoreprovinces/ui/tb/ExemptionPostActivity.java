/*
 * Shows a tabbed pager of ExemptionPostFragment pages, one per product category. initView seeds a
 * fixed first tab with category id 0, fires a category request tagged with TAG, and links tab and
 * pager selection in both directions. The result comes back through the Otto bus to
 * getTbClassification, which appends the returned categories and builds the pages, the adapter and
 * the custom tab views all from tab_lists. Index i in tab_lists, fragments and the tabs refers to
 * the same category. The seeded tab means at least one page exists even if the request fails.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.TbClassificationEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.tb.fragment.ExemptionPostFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ExemptionPostActivity extends BaseActivity {
    public static final String TAG = "ExemptionPostActivity";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Ordered tab data. Position i names both tab i and pager page i, and its catid is passed to
     * fragment i.
     */
    private List<TbClassificationResponse.DataBean> tab_lists;

    private List<ExemptionPostFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("6.9包邮");
        tab_lists = new ArrayList<>();
        TbClassificationResponse.DataBean tab = new TbClassificationResponse.DataBean();
        tab.setName("精选");
        tab.setCatid(0);
        // Inserted at index 0 so the seeded tab stays first. Server categories are appended after
        // it.
        tab_lists.add(0, tab);
        // The request is asynchronous. No tabs or pages exist until the matching
        // TbClassificationEvent reaches getTbClassification.
        APIRequestUtil.getHomeTbClassification(3, TAG);
        // Swiping the pager moves the tab selection. The listener below handles the other
        // direction.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager, then restyles the tab's custom view as selected: bold, main
                // colour, 16dip and underline shown, the same style given to tab 0 when it is
                // built. It expects each tab to carry a nomal_tab_item custom view.
                viewPager.setCurrentItem(tab.getPosition());
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(getResources().getColor(R.color.mainColor));
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                ((LinearLayout)tab.getCustomView().findViewById(R.id.line)).setVisibility(View.VISIBLE);
            }

            // Reverts the tab to the unselected style: normal weight, black, 14dip, with the
            // underline removed from layout.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(getResources().getColor(R.color.fontBlackColor));
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

                ((LinearLayout)tab.getCustomView().findViewById(R.id.line)).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Subscribe
    public void getTbClassification(TbClassificationEvent event) {
        // The bus delivers every TbClassificationEvent to all subscribers, so events tagged for
        // other screens are ignored.
        if (!event.getTag().equals(TAG)) {
            return;
        }

        // On failure nothing is appended, and the screen still builds one page for the seeded tab.
        if (event.isSuccess()) {
            tab_lists.addAll(event.getTbClassificationResponse().getData());

        }

        // One fragment per tab, created up front. For example, a seeded tab plus five categories
        // gives six fragments with catids 0 and then the five returned ids.
        for (int i = 0; i < tab_lists.size(); i++) {
            fragments.add(ExemptionPostFragment.newInstance(tab_lists.get(i).getCatid()));
        }

        // getItem returns the prebuilt instances rather than creating new ones, so each position
        // maps to its fragment in the list.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tab_lists.get(position).getName();
            }

            // With an empty body, a page scrolled away is not detached as FragmentPagerAdapter
            // otherwise would, so every visited page keeps its fragment attached.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        });

        // Page 0 is current, which is why tab 0 is built in the selected style below.
        viewPager.setCurrentItem(0);
        // Tabs are built by hand after the adapter is set, each with a custom view, so the
        // selection listener can find text_tab and line on every tab.
        for (int i = 0; i< tab_lists.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.nomal_tab_item, null);
            LinearLayout line = view.findViewById(R.id.line);
            TextView title = view.findViewById(R.id.text_tab);
            title.setText(tab_lists.get(i).getName());
            if (i == 0) {
                title.setTextColor(getResources().getColor(R.color.mainColor));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);

                line.setVisibility(View.VISIBLE);
            } else {
                title.setTextColor(getResources().getColor(R.color.fontBlackColor));
                title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                line.setVisibility(View.GONE);
            }
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_exemption_post;
    }
}
