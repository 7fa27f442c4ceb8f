/*
 * Shows material categories as tabs. initView shows the loading dialog and requests the categories
 * under TAG, and the answer arrives on the event bus in getHairTypes. On success, one
 * HairListFragment per category is placed in a view pager whose tab labels are the category names.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetHairTypesEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.main.fragment.HairListFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MaterialActivity extends BaseActivity {
    public static final String TAG = "MaterialActivity";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<TbClassificationResponse.DataBean> tab_lists = new ArrayList<>();
    private List<HairListFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("素材");
        mProgressDialog.show();
        APIRequestUtil.getHairTypes(TAG);
    }

    @Subscribe
    public void getHairTypes(GetHairTypesEvent event) {
        // The bus is shared by every screen, so replies requested under another tag are ignored.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        // isSuccess is tested first, so the response data is read only on success; on failure or
        // null data the dialog closes and the page stays empty with no message.
        if (!event.isSuccess() || event.getTbClassificationResponse().getData() == null) {
            return;
        }
        tab_lists = event.getTbClassificationResponse().getData();
        for (int i = 0; i < tab_lists.size(); i++) {
            // Each fragment gets its category id as a string and its child categories serialized
            // to JSON by gson.
            mFragments.add(HairListFragment.newInstance(tab_lists.get(i).getCatid() + "", gson.toJson(tab_lists.get(i).getChildren())));
        }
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
                return tab_lists.get(position).getName();
            }

            // The empty destroyItem keeps every created page attached when it scrolls off, so no
            // page is rebuilt on return.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            }
        });
        // More than four categories makes the tabs scrollable: with 5 they scroll, while 4 or
        // fewer are fixed and share the width.
        tabLayout.setTabMode(tab_lists.size() > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_material;
    }
}
