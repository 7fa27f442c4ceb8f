/*
 * Builds a home screen on the shared tab screen. A featured tab comes from newChoicenessFragment,
 * then one tab is added per category fetched from the server, each given its child categories as
 * JSON.
 */
package com.velmero.spendmoreprovinces.ui.jd;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetJdGoodsTypesEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsTypes;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.TabHomeActivity;
import com.velmero.spendmoreprovinces.ui.jd.fragment.JdChoicenessFragment;
import com.velmero.spendmoreprovinces.ui.jd.fragment.JdSecondFragment;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * 京东首页：精选 + 各分类
 */
public class JdHomeActivity extends TabHomeActivity {

    @Override
    public int getLayoutID() {
        return R.layout.activity_jd_home;
    }

    @Override
    protected BaseFragment newChoicenessFragment() {
        return JdChoicenessFragment.newInstance();
    }

    @Override
    protected void requestTabs() {
        // The reply arrives later as a GetJdGoodsTypesEvent and is handled below.
        APIRequestUtil.getJdGoodsTypes();
    }

    @Override
    protected int getSearchPosition() {
        // Fixed value 1 handed back to the parent's search hook.
        return 1;
    }

    @Subscribe
    public void getJdGoodsTypes(GetJdGoodsTypesEvent event) {
        if (event.isSuccess() && event.getJdGoodsTypes().getData() != null) {
            List<JdGoodsTypes.DataBean> tab_lists = event.getJdGoodsTypes().getData();
            for (int i = 0; i < tab_lists.size(); i++) {
                // Each category's child list is serialized with gson so it can reach the fragment
                // as a string along with the category id.
                addTab(tab_lists.get(i).getName(), JdSecondFragment.newInstance(tab_lists.get(i).getId(), gson.toJson(tab_lists.get(i).getChildren())));
            }
        }
        // Also runs on failure or null data, so tab setup still finishes, just with no category
        // tabs added.
        showTabs();
    }
}
