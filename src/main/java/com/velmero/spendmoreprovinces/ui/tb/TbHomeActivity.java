/*
 * Shows a tabbed product home: a fixed first tab backed by TbNHomeFragment, then one
 * TbSecondFragment for each category fetched from the server. initView adds the first tab and
 * sends the category request, tagged with TAG. The reply comes back as a TbClassificationEvent on
 * the Otto bus, and a matching event appends titles and fragments, then attaches the pager adapter
 * and the tab strip. tabTitles and fragments are parallel lists: entry i of one belongs to entry i
 * of the other.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.TbClassificationEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.main.fragment.TbSecondFragment;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TbHomeActivity extends BaseActivity {

    /**
     * Sent with the request and compared on the reply, so only events for this screen's request
     * are handled.
     */
    public static final String TAG = "TbHomeActivity";

    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.coord_layout)
    CoordinatorLayout coordLayout;
    @BindView(R.id.top)
    LinearLayout top;
    private TbNHomeFragment tbNHomeFragment;

    private List<TbClassificationResponse.DataBean> tab_lists;

    private List<String> tabTitles = new ArrayList<>();

    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_tb_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Moves the top bar down by statusHeight so that it sits below the status bar.
        ScreenUtils.setLinearMargin(top, 0, statusHeight, 0, 0);

        fragments.clear();

        tbNHomeFragment = TbNHomeFragment.newInstance();
        fragments.add(tbNHomeFragment);
        tabTitles.add("精选");
        // Asks for page 1 of the categories. No adapter is set until the reply arrives, so the
        // pager stays empty until then.
        APIRequestUtil.getHomeTbClassification(1, TAG);
    }

    @OnClick(R.id.btn_back)
    public void onBtnClick() {
        finish();
    }

    @Subscribe
    public void getTbClassification(TbClassificationEvent tbClassificationEvent) {
        // Classification replies meant for other screens are ignored here.
        if(!tbClassificationEvent.getTag().equals(TAG)) return;
        // On failure, or on a null or empty list, nothing is appended. The adapter is still built
        // below, so only the first tab shows.
        if(tbClassificationEvent.isSuccess()){
            tab_lists = tbClassificationEvent.getTbClassificationResponse().getData();
            if(tab_lists!=null && tab_lists.size()>0) {
                for (int i = 0; i < tab_lists.size(); i++) {
                    tabTitles.add(tab_lists.get(i).getName());
                    // Each category's children reach its fragment as a JSON string. A title and a
                    // fragment are appended together, which keeps both lists the same length.
                    fragments.add(TbSecondFragment.newInstance(tab_lists.get(i).getCatid(), gson.toJson(tab_lists.get(i).getChildren())));
                }
            }
        }
        // The adapter is created after the lists are filled because getCount reads the size of
        // tabTitles. setupWithViewPager then builds one tab per page from getPageTitle.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        MyTabAdapter myTabAdapter = new MyTabAdapter(getSupportFragmentManager());
        viewPager.setAdapter(myTabAdapter);
        viewPager.setCurrentItem(0);

        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.btn_search)
    public void onSearchClick() {
        mAppNavigator.gotoSearchScreen(0);
    }

    /**
     * Serves pages from the activity's lists, using the same position for fragments and tabTitles.
     * A title with no matching fragment would make getItem throw IndexOutOfBoundsException.
     */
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
            // Page 0 is never destroyed, so the first tab's fragment stays attached however far
            // the user swipes. Other pages are detached by FragmentPagerAdapter as usual.
            if (position == 0) {
                return;
            } else {
                super.destroyItem(container, position, object);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

}
