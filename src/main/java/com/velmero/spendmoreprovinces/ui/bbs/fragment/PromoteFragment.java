/*
 * Hosts three PromoteListFragment pages in a ViewPager under a fixed TabLayout; all three get the
 * type from this fragment's arguments, with status strings "0", "1" and "2". Tabs are added by
 * hand, each with a custom view, and pager and tabs are kept in step both ways: swipes select tabs
 * through TabLayoutOnPageChangeListener, and tab selections move the pager. The selection
 * callbacks restyle the custom views, while the build loop styles the first tab as selected from
 * the start.
 */
package com.velmero.spendmoreprovinces.ui.bbs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * A simple {@link Fragment} subclass.
 * Use the{@link PromoteFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PromoteFragment extends BaseFragment {
    public static final String TYPE = "type";
    public static final int TB_ORDER = 1;
    public static final int JD_ORDER = 2;
    public static final int PDD_ORDER = 3;

    /**
     * Read from the arguments in onCreate and passed unchanged to every page; it stays 0 if no
     * arguments were set.
     */
    private int mType;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<PromoteListFragment> mFragments  = new ArrayList<>();

    /**
     * The system needs a no-argument constructor to re-create the fragment; values arrive through
     * the arguments set in newInstance.
     */
    public PromoteFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment PromoteFragment.
     */
    public static PromoteFragment newInstance(int type) {
        PromoteFragment fragment = new PromoteFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);
        }
    }

    private View mRootView;
    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view and the pages are built once per instance, so later onCreateView calls
        // return the same view and mFragments never gets duplicate pages.
        if (mRootView == null){
            mRootView = inflater.inflate(R.layout.fragment_promote, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        final List<String > tabs = new ArrayList<>();
        // Fixed mode lays all three tabs across the width without scrolling.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        tabs.add("已付款");
        tabs.add("已结算");
        tabs.add("已失效");

        // Page order must match the tab title order, because both are looked up by the same
        // position.
        mFragments.add(PromoteListFragment.newInstance(mType, "0"));
        mFragments.add(PromoteListFragment.newInstance(mType, "1"));
        mFragments.add(PromoteListFragment.newInstance(mType, "2"));

        // Uses the child fragment manager so the pages belong to this fragment rather than to the
        // activity.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position);
            }

            // Left empty so that pages leaving the pager's offscreen range are not detached and
            // keep their views and state.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position,
                                    @NonNull Object object) {


            }

        });
        for (int i = 0; i < tabs.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(getActivity())
                    .inflate(R.layout.tab_order, null);
            TextView tv_tab = (TextView) view.findViewById(R.id.text_tab);
            tv_tab.setText(tabs.get(i));
            // The first tab added becomes the selected one, so it gets the selected styling here;
            // onTabSelected does not run for that selection because the listener is added later.
            if (i == 0) {
                tv_tab.setTextColor(getActivity().getResources().getColor(
                        R.color.mainColor));
                tv_tab.setBackgroundResource(R.drawable.bg_main_line_color_14);
            } else {
                tv_tab.setBackgroundResource(R.drawable.bg_grey_color_14);
                tv_tab.setTextColor(getActivity().getResources().getColor(
                        R.color.fontGrayColor));
            }
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }
        // Makes the tab selection and indicator follow swipes of the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(
                tabLayout));

        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Moves the pager and restyles the tab; getCustomView returns the
                        // tab_order view set in the loop above.
                        viewPager.setCurrentItem(tab.getPosition());

                        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setBackgroundResource(R.drawable.bg_main_line_color_14);
                        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(getActivity().getResources()
                                .getColor(R.color.mainColor));

                    }

                    // Restores the grey background and grey text on the tab losing selection.
                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setBackgroundResource(R.drawable.bg_grey_color_14);
                        ((TextView) tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(getActivity().getResources()
                                .getColor(R.color.fontGrayColor));

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Removes the pager's child views before the view is destroyed; the null check covers a
        // pager that was never bound.
        if (viewPager!=null)viewPager.removeAllViews();
        super.onDestroyView();
        unbinder.unbind();
    }
}
