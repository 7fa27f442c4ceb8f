/*
 * Shows local products of one type, paged by category. initView seeds the tab list with a local
 * "全部" entry of id 0, shows a progress dialog and requests the categories for TYPE. The pager and
 * tabs are built only when the matching GetCategoryEvent arrives on the event bus. Each category
 * becomes one ProductListFragment and one custom tab at the same index in tab_lists and fragments,
 * and selectTab gives a tab view its selected or plain look.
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
import com.velmero.spendmoreprovinces.event.GetCategoryEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.GetCategoryResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.local.fragment.ProductListFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地清仓商品：按分类分页
 */
public class RepurchaseActivity extends BaseActivity {
    /**
     * Sent with the category request and compared with the reply's tag, so only replies to this
     * screen's request are handled.
     */
    public static final String TAG = "RepurchaseActivity";
    //本地商品类型（非拼团）
    private static final int TYPE = 2;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Index 0 is always the "全部" entry with id 0, and server categories follow in response order.
     */
    private List<GetCategoryResponse.DataBean> tab_lists = new ArrayList<>();
    private List<ProductListFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_repurchase;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("低价包邮");
        GetCategoryResponse.DataBean all = new GetCategoryResponse.DataBean();
        all.setId(0);
        all.setName("全部");
        tab_lists.add(all);
        mProgressDialog.show();
        APIRequestUtil.getCategory(TYPE, TAG);
        // The listeners are attached before any tab exists. The tabs added later in getCategory
        // are restyled by these callbacks as the user switches.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                selectTab(tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                selectTab(tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Subscribe
    public void getCategory(GetCategoryEvent event) {
        // Replies that carry another tag belong to other screens and are ignored.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        // On failure or null data the list keeps only the "全部" entry, so the screen still shows a
        // single page.
        if (event.isSuccess() && event.getResponse().getData() != null) {
            tab_lists.addAll(event.getResponse().getData());
        }
        // Fragment i gets the id of category i. For example, the "全部" page asks for category 0 and
        // the next page for the first server category's id.
        for (int i = 0; i < tab_lists.size(); i++) {
            fragments.add(ProductListFragment.newInstance(TYPE, tab_lists.get(i).getId()));
        }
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
        });
        for (int i = 0; i < tab_lists.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = LayoutInflater.from(this).inflate(R.layout.nomal_tab_item, null);
            ((TextView) view.findViewById(R.id.text_tab)).setText(tab_lists.get(i).getName());
            // Tab 0 matches the pager's starting page, so it starts with the selected look.
            selectTab(view, i == 0);
            // The custom view is set before addTab, so the listeners above always find text_tab
            // and line inside it.
            tab.setCustomView(view);
            tabLayout.addTab(tab);
        }
    }

    /**
     * Selected tabs get the main colour, bold 16dp text and a visible line. Plain tabs get black,
     * normal 14dp text, and the line is GONE.
     */
    private void selectTab(View view, boolean selected) {
        TextView title = view.findViewById(R.id.text_tab);
        LinearLayout line = view.findViewById(R.id.line);
        title.setTextColor(getResources().getColor(selected ? R.color.mainColor : R.color.fontBlackColor));
        title.setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
        title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, selected ? 16 : 14);
        line.setVisibility(selected ? View.VISIBLE : View.GONE);
    }
}
