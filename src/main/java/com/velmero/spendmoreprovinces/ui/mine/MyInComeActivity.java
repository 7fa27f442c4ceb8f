/*
 * Hosts four income tabs in a ViewPager and opens on the tab named by the type extra. The
 * constants BONUS through RED_PACKET are indexes into both the fragment list and the tab titles,
 * which are built in the same order. Adding a tab means updating the constants, the titles and the
 * fragment list together.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.mine.fragment.MyBonusFragment;
import com.velmero.spendmoreprovinces.ui.mine.fragment.MyGlodFragment;
import com.velmero.spendmoreprovinces.ui.mine.fragment.MyIntegralFragment;
import com.velmero.spendmoreprovinces.ui.mine.fragment.MyRedPacketFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyInComeActivity extends BaseActivity {
    /**
     * Intent extra key; its value is expected to be one of the index constants below.
     */
    public static final String TYPE = "type";
    public static final int BONUS = 0;
    public static final int GOLD = 1;
    public static final int INTEGRAL = 2;
    public static final int RED_PACKET = 3;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private final String[] tabs = new String[]{"奖金", "金币", "积分", "红包券"};
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_in_come;
    }

    @Override
    public void initView() {
        setTitle("我的收益");
        setLeft1Btn(R.mipmap.back_black);
        // Defaults to the bonus tab when the extra is missing.
        int type = getIntent().getIntExtra(TYPE, BONUS);
        mFragments.add(MyBonusFragment.newInstance());
        mFragments.add(MyGlodFragment.newInstance());
        mFragments.add(MyIntegralFragment.newInstance());
        mFragments.add(MyRedPacketFragment.newInstance());
        // With four pages the limit is 3, which keeps every fragment alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(mFragments.size() - 1);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance instead of creating one, so the list is the only
                // source of the pages.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs[position];
            }
        });
        // Tab labels come from getPageTitle, so the titles array needs one entry for each
        // fragment.
        tabLayout.setupWithViewPager(viewPager);
        // Out-of-range values such as 7 or -1 are ignored, and the pager stays on the first tab.
        if (type >= 0 && type < mFragments.size()) {
            viewPager.setCurrentItem(type);
        }
    }
}
