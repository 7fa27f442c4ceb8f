/*
 * Builds a tabbed page of product lists for one source type, "TB" or "PDD", read from the
 * arguments in onCreate. The first onCreateView inflates and binds the layout, seeds the tab list
 * with a local featured entry, and asks APIRequestUtil for categories under the tag TAG + type.
 * The reply arrives as an Otto event on one of two subscribers, which append the categories on
 * success and then build one FreePurchaseListFragment page and one custom tab per category. The
 * tabs and the pager are linked both ways, and refresh is passed on to the page now shown.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetPddClassificationEvent;
import com.velmero.spendmoreprovinces.event.TbClassificationEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FreePurchaseFragment extends BaseFragment{
    public static final String TYPE = "type";
    public static final String TAG = "FreePurchaseFragment";

    private String mType;

    /**
     * Kept parallel to tab_lists by index, so page i lists category i; it stays empty until
     * initViewPager runs.
     */
    private List<FreePurchaseListFragment> fragments = new ArrayList<>();
    /**
     * Entry 0 is always the local featured category with catid 0; server categories are appended
     * after it.
     */
    private List<TbClassificationResponse.DataBean> tab_lists = new ArrayList<>();

    /**
     * Cached so that inflating, binding and the category request happen only on the first
     * onCreateView; later calls return the same view.
     */
    private View mRootView;

    Unbinder unbinder;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.coord_layout)
    CoordinatorLayout coordLayout;
    @BindView(R.id.line1)
    View line1;

    public static FreePurchaseFragment newInstance(String type){
        FreePurchaseFragment fragment = new FreePurchaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mType stays null, and the switch in initView then throws
        // NullPointerException.
        if (getArguments() != null) {
            mType = getArguments().getString(TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(mRootView == null){
            mRootView = inflater.inflate(R.layout.free_purchase_fragment, container, false);
            unbinder = ButterKnife.bind(this,mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView(){
        // Adding this entry before the request puts the featured tab at index 0, which initTab
        // styles as selected to match the pager's start page.
        TbClassificationResponse.DataBean clasification1 = new TbClassificationResponse.DataBean();
        clasification1.setName("精选");
        clasification1.setCatid(0);
        tab_lists.add(clasification1);

        // No request is sent from here for any other type, so neither subscriber builds the pager.
        switch (mType){
            case "TB":
                APIRequestUtil.getHomeTbClassification(2,TAG + mType);
                break;
            case "PDD":
                APIRequestUtil.getPddHomeClassification("1",TAG + mType);
                break;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Subscribe
    public void getPddHomeClassification(GetPddClassificationEvent event){
        // The tag contains mType, so a TB instance and a PDD instance each ignore the other's
        // reply.
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        // On failure the pager is still built, with only the featured tab.
        if (event.isSuccess()) {
            tab_lists.addAll(event.getTbClassificationResponse().getData());
        }
        initViewPager();
    }

    /**
     * Page i is created from tab_lists entry i, carrying its catid and mType.
     */
    private void initViewPager(){
        for (TbClassificationResponse.DataBean dataBean : tab_lists){
            fragments.add(FreePurchaseListFragment.newInstance(dataBean.getCatid(),mType));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            // The override leaves out the super call, so pages are not detached when they scroll
            // out of range.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        initTab();
    }

    @Subscribe
    public void getTbClassification(TbClassificationEvent event){
        // Same tag filter and failure handling as the PDD subscriber above.
        if(!event.getTag().equals(TAG + mType)) return;
        if(event.isSuccess()){
            tab_lists.addAll(event.getTbClassificationResponse().getData());
        }
        initViewPager();
    }


    /**
     * Tab 0 starts in the selected style (red, bold, 16dp, underline shown) and the others in the
     * normal style (14dp, underline hidden). The listener below swaps these styles as the
     * selection changes.
     */
    private void initTab() {
        tabLayout.removeAllTabs();
        int count = tab_lists.size();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.free_tab_item,null);
            TextView textView = view.findViewById(R.id.text_tab);
            textView.setText(tab_lists.get(i).getName());
            LinearLayout line = view.findViewById(R.id.line);
            if(i == 0){
                textView.setTextColor(Color.parseColor("#FC2D2D"));
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                line.setVisibility(View.VISIBLE);
            }else {
                textView.setTextColor(getResources().getColor(R.color.fontBlackColor));
                //1.给TextView设置字体一（默认）
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                line.setVisibility(View.GONE);
            }

            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }

        // A swipe selects the matching tab, and selecting a tab below moves the pager, so the two
        // stay in sync whichever one the user touches.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(Color.parseColor("#FC2D2D"));
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,16);
                ((LinearLayout)tab.getCustomView().findViewById(R.id.line)).setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTextColor(getResources().getColor(R.color.fontBlackColor));
                ((TextView)tab.getCustomView().findViewById(R.id.text_tab)).setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
                ((LinearLayout)tab.getCustomView().findViewById(R.id.line)).setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Call this only after the pager is built; before that, fragments is empty and get throws
     * IndexOutOfBoundsException.
     */
    public void refresh(){
        fragments.get(viewPager.getCurrentItem()).refresh();
    }
}
