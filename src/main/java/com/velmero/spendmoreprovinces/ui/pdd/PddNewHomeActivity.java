/*
 * Fills the inherited tab screen with a fixed first page and one page per category from the
 * server. The base class gets the first page from newChoicenessFragment and starts the category
 * request through requestTabs; the answer arrives as GetPddClassificationEvent, which adds a tab
 * per category and then calls showTabs.
 */
package com.velmero.spendmoreprovinces.ui.pdd;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetPddClassificationEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.TabHomeActivity;
import com.velmero.spendmoreprovinces.ui.pdd.fragment.PddHomeFragment;
import com.velmero.spendmoreprovinces.ui.pdd.fragment.PddSecondFragment;
import com.squareup.otto.Subscribe;

import java.util.List;

/**
 * 拼多多首页：精选 + 各分类
 */
public class PddNewHomeActivity extends TabHomeActivity {

    /**
     * Sent with the request and compared with each response's tag.
     */
    public static final String TAG = "PddNewHomeActivity";

    @Override
    public int getLayoutID() {
        return R.layout.activity_pdd_new_home;
    }

    @Override
    protected BaseFragment newChoicenessFragment() {
        return PddHomeFragment.newInstance();
    }

    @Override
    protected void requestTabs() {
        APIRequestUtil.getPddHomeClassification("0", TAG);
    }

    @Override
    protected int getSearchPosition() {
        return 2;
    }

    @Subscribe
    public void getPddClassification(GetPddClassificationEvent event) {
        // Responses requested with other tags are ignored here without calling showTabs.
        if (!event.getTag().equals(TAG)) return;
        if (event.isSuccess() && event.getTbClassificationResponse().getData() != null) {
            List<TbClassificationResponse.DataBean> tab_lists = event.getTbClassificationResponse().getData();
            for (int i = 0; i < tab_lists.size(); i++) {
                // Each tab gets the category's catid and its children serialized to JSON, in the
                // order the server returned them.
                addTab(tab_lists.get(i).getName(), PddSecondFragment.newInstance(tab_lists.get(i).getCatid(), gson.toJson(tab_lists.get(i).getChildren())));
            }
        }
        // Reached when the request failed or data is null too, so showTabs runs without new tabs.
        showTabs();
    }
}
