/*
 * Reuses MyFoucsActivity's tab pager with three PromoteFragment pages, one for each order type. It
 * fills the inherited tabs and mFragments lists and calls showTabs itself instead of
 * super.initView, which would add the follow tabs as well.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.bbs.fragment.PromoteFragment;

/**
 * 我的推广：淘宝 / 京东 / 拼多多 三个 tab，排版同我的关注
 */
public class PromoteActivity extends MyFoucsActivity {
    public static final String TAG = "PromoteActivity";

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("我的推广");
        tabs.add("淘宝");
        tabs.add("京东");
        tabs.add("拼多多");
        mFragments.add(PromoteFragment.newInstance(PromoteFragment.TB_ORDER));
        mFragments.add(PromoteFragment.newInstance(PromoteFragment.JD_ORDER));
        mFragments.add(PromoteFragment.newInstance(PromoteFragment.PDD_ORDER));
        // With a limit equal to the page count, all three pages stay alive off-screen, so
        // switching tabs doesn't rebuild them.
        viewPager.setOffscreenPageLimit(mFragments.size());
        showTabs();
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_promote;
    }
}
