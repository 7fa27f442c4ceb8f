/*
 * Shows brand categories as tabs, one SuperCatsFragment per category. initView shows the progress
 * dialog and requests the category list. The bus handler dismisses the dialog and then either
 * shows the empty text or builds the pager, using each category's cid for its fragment and its
 * name as the tab title.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetShopCatsEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.SuperCatsResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.tb.fragment.SuperCatsFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级大牌
 */
public class SuperBrandActivity extends BaseActivity {

    public static final String TAG = "SuperBrandActivity";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;

    /**
     * Category list, replaced by the response. cats and fragments are matched by index.
     */
    private List<SuperCatsResponse> cats = new ArrayList<>();
    private List<SuperCatsFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_super_brand;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("超级大牌");
        mProgressDialog.show();
        APIRequestUtil.getShopCats(TAG);
    }

    @Subscribe
    public void getShopCats(GetShopCatsEvent event) {
        // Only responses requested under this activity's TAG are handled.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        // On failure or a null response the old list stays, and it is empty on the first load, so
        // the empty text appears.
        if (event.isSuccess() && event.getResponse() != null) {
            cats = event.getResponse();
        }
        if (cats.size() == 0) {
            txtEmpty.setVisibility(View.VISIBLE);
            return;
        }
        txtEmpty.setVisibility(View.GONE);
        // With three categories, three fragments are created, and the tabs show the names in the
        // same order.
        for (int i = 0; i < cats.size(); i++) {
            fragments.add(SuperCatsFragment.newInstance(cats.get(i).getCid()));
        }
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
                return cats.get(position).getName();
            }

            // Empty, so pages swiped far away are not torn down, and every category fragment keeps
            // its loaded state.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // page titles.
        tabLayout.setupWithViewPager(viewPager);
    }
}
