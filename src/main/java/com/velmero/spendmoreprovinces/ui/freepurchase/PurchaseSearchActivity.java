/*
 * Search screen for free-purchase goods across three sources, one tab each. Submitting a query
 * stores it as keyword. The selected tab then decides the source, and a new PurchaseSearchFragment
 * is placed in the container and refreshed. Switching tabs repeats the search for the stored
 * keyword; before the first search, tab changes do nothing.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.freepurchase.fragment.PurchaseSearchFragment;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.google.android.material.tabs.TabLayout;

/**
 * 免费购搜索：淘宝 / 拼多多 / 自营商城
 */
public class PurchaseSearchActivity extends BaseActivity {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Parallel to titles: the tab at index i searches types[i], so the two arrays must stay the
     * same length and order.
     */
    private String[] types = {FreePurchaseActivity.TBCHOOSE, FreePurchaseActivity.PDDCHOOSE, FreePurchaseActivity.ZYSCCHOOSE};
    private String[] titles = {"淘宝", "拼多多", "自营商城"};
    /**
     * Last submitted query; null until the first non-empty search.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_purchase_search;
    }

    @Override
    public void initView() {
        for (int i = 0; i < titles.length; i++) {
            // Passing true only for index 0 selects the first tab. The listener is added
            // afterwards, so this selection does not trigger a search.
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]), i == 0);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Re-runs the current keyword against the newly selected source.
                showResult();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Returning false after searching lets the IME's default handling still run.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onBackClick() {
        finish();
    }

    /**
     * Reached both from the search button and from the keyboard search action.
     */
    @OnClick(R.id.btn_search)
    public void search() {
        String text = editSearch.getText().toString().trim();
        // Whitespace-only input is trimmed to empty and rejected, so the stored keyword stays
        // unchanged.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.showToast("请输入搜索内容");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        keyword = text;
        showResult();
    }

    /**
     * 当前类型的搜索结果
     */
    private void showResult() {
        // Guards tab switches made before any search.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // A new fragment for each call, with the selected tab mapped to its source type, e.g. tab
        // 1 gives PDDCHOOSE.
        PurchaseSearchFragment fragment = PurchaseSearchFragment.newInstance(0, types[tabLayout.getSelectedTabPosition()], keyword);
        // commitNow attaches the fragment synchronously, so refresh runs on an added fragment
        // instead of before the transaction executes.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_view, fragment).commitNow();
        fragment.refresh();
    }
}
