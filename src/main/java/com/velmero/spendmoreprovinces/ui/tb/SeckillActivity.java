/*
 * Shows flash-sale sessions as tabs, one SeckillFragment per entry of types. After the pager is
 * set up it asks the server for the current time. The bus handler works out which session started
 * most recently and tells every fragment the server time and whether it is the active one; on the
 * first answer only, it also moves the pager to that tab. setRefresh repeats the time request and
 * refreshes every fragment.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.CountDownTimeEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.tb.fragment.SeckillFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 限时秒杀
 */
public class SeckillActivity extends BaseActivity {

    public static final String TAG = "SeckillActivity";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    // 场次开始时间与对应的 HourType
    private String[] titles = new String[]{"00:00", "10:00", "12:00", "15:00", "20:00"};
    /**
     * Parallel arrays: index i gives the tab title, the type passed to the fragment and the start
     * hour. All three must stay the same length, with the hours in ascending order.
     */
    private String[] types = new String[]{"6", "7", "8", "9", "10"};
    private int[] startHours = new int[]{0, 10, 12, 15, 20};

    private List<SeckillFragment> fragments = new ArrayList<>();
    /**
     * Makes the pager jump to the current session only once, so later time refreshes don't pull
     * the user away from a tab they picked.
     */
    private boolean isFirst = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_seckill;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("限时秒杀");
        for (int i = 0; i < types.length; i++) {
            fragments.add(SeckillFragment.newInstance(types[i]));
        }
        // Keeps every page alive, so no page is rebuilt when the user swipes.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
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
                return titles[position];
            }

            // Left empty, so the adapter never removes a page's fragment, and its view and state
            // are kept.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        APIRequestUtil.getCountDownTime(TAG);
    }

    @Subscribe
    public void getCountDownTime(CountDownTimeEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess() && event.getCountDownTime() != null) {
            long now = event.getCountDownTime().getTime();
            Calendar calendar = Calendar.getInstance();
            // The server time is in seconds, and the hour is read in the device's time zone.
            calendar.setTimeInMillis(now * 1000);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int current = 0;
            // Picks the last start hour not later than now. At hour 13, indices 0, 1 and 2 match,
            // so current is 2, the 12:00 session; any hour before 10 gives 0.
            for (int i = 0; i < startHours.length; i++) {
                if (hour >= startHours[i]) {
                    current = i;
                }
            }
            for (int i = 0; i < fragments.size(); i++) {
                fragments.get(i).setTime(i == current, now);
            }
            if (isFirst) {
                isFirst = false;
                viewPager.setCurrentItem(current);
            }
        }
    }

    /**
     * 本场结束，重新取时间并刷新各场次
     */
    public void setRefresh() {
        APIRequestUtil.getCountDownTime(TAG);
        for (SeckillFragment fragment : fragments) {
            fragment.setRefresh();
        }
    }
}
