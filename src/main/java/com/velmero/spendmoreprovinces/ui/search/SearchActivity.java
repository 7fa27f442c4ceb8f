/*
 * Search entry screen. The user picks a tab and types or taps a keyword; search then checks it,
 * hides the keyboard, moves it to the front of the stored history and opens the results screen
 * with the selected tab index. Hot keywords come from a request sent in initView and answered on
 * the bus. History is a JSON list of strings kept in AppCache under SEARCH_HISTORY, and onResume
 * re-reads and redraws it so keywords saved before leaving appear on return. Both tag flows use
 * KeywordAdapter, whose taps feed back into search.
 */
package com.velmero.spendmoreprovinces.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetHotKeywordsEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.search.GetHotKeywordsResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面：热搜词、搜索历史
 */
public class SearchActivity extends BaseActivity {

    private static final String TAG = "SearchActivity";

    /**
     * Intent extra holding the tab to preselect; when it is absent, tab 0 is used.
     */
    public static final String POSITION = "position";
    public static final String SEARCH_HISTORY = "search_history";

    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.btn_delete)
    ImageView btnDelete;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.hot_flow)
    TagFlowLayout hotFlow;
    @BindView(R.id.layout_history)
    LinearLayout layoutHistory;
    @BindView(R.id.history_flow)
    TagFlowLayout historyFlow;

    /**
     * Tab labels in order. The results screen receives only the selected index, so reordering this
     * array changes what each index refers to.
     */
    String[] arr = {"淘宝", "京东", "拼多多", "自营商城"};

    private List<String> hotKeywords = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // Offsets the top bar by statusHeight, a value supplied by the base activity.
        ScreenUtils.setLinearMargin(top, 0, statusHeight, 0, 0);
        int position = getIntent().getIntExtra(POSITION, 0);
        for (int i = 0; i < arr.length; i++) {
            // Selects only the tab whose index equals the intent extra.
            tabLayout.addTab(tabLayout.newTab().setText(arr[i]), i == position);
        }

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search. Returning false leaves the
                // editor's default handling of the action in place.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search(edtSearch.getText().toString().trim());
                }
                return false;
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is visible only while the box holds text.
                btnDelete.setVisibility(edtSearch.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        APIRequestUtil.getHotKeywords();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showHistory();
    }

    private List<String> getHistoryList() {
        // A missing or blank cache value, or JSON that parses to null, yields a new empty list, so
        // callers never receive null.
        String json = AppCache.getString(SEARCH_HISTORY);
        List<String> stringList = null;
        if (!TextUtils.isEmpty(json)) {
            stringList = new Gson().fromJson(json, new TypeToken<List<String>>() {
            }.getType());
        }
        if (stringList == null) {
            stringList = new ArrayList<>();
        }
        return stringList;
    }

    private void setHistoryList(String keyword) {
        List<String> stringList = getHistoryList();
        // Removing before inserting at 0 keeps each keyword once, most recent first. With history
        // [a, b, c], searching b gives [b, a, c], and a new d then gives [d, b, a, c].
        stringList.remove(keyword);
        stringList.add(0, keyword);
        AppCache.save(SEARCH_HISTORY, new Gson().toJson(stringList));
    }

    private void showHistory() {
        List<String> history = getHistoryList();
        // The history section is hidden when the list is empty. The adapter is replaced on every
        // call, so the flow always matches the cache.
        if (history.size() == 0) {
            layoutHistory.setVisibility(View.GONE);
        } else {
            layoutHistory.setVisibility(View.VISIBLE);
        }
        historyFlow.setAdapter(new KeywordAdapter(history));
    }

    private void search(String keyword) {
        // Callers pass trimmed text, so a box of only spaces counts as empty and just shows a
        // toast.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("请输入搜索内容");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        // History is saved before navigating. The list on this screen is redrawn only when
        // onResume runs again.
        setHistoryList(keyword);
        mAppNavigator.gotoSearchResultScreen(keyword, tabLayout.getSelectedTabPosition());
    }

    @Subscribe
    public void getHotKeywords(GetHotKeywordsEvent event) {
        // A failed or empty reply leaves the current hot keywords in place. A good reply replaces
        // them, clearing the list first so repeated replies do not pile up.
        if (event.isSuccess() && event.getResponse() != null && event.getResponse().getData() != null) {
            hotKeywords.clear();
            for (GetHotKeywordsResponse.DataBean bean : event.getResponse().getData()) {
                hotKeywords.add(bean.getKeyword());
            }
            hotFlow.setAdapter(new KeywordAdapter(hotKeywords));
        }
    }

    @OnClick(R.id.btn_back)
    public void onBackClick(View v) {
        finish();
    }

    @OnClick(R.id.btn_search)
    public void onSearchClick(View v) {
        search(edtSearch.getText().toString().trim());
    }

    @OnClick(R.id.btn_delete)
    public void onDeleteClick(View v) {
        edtSearch.setText("");
    }

    @OnClick(R.id.btn_clear_history)
    public void onClearHistoryClick(View v) {
        // Removes the stored list and redraws, which hides the history section.
        AppCache.clearAttribute(SEARCH_HISTORY);
        showHistory();
    }

    /**
     * Inflates one TextView per keyword, for both the hot and history flows.
     */
    private class KeywordAdapter extends TagAdapter<String> {

        KeywordAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String keyword) {
            TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.search_keyword_item, parent, false);
            view.setText(keyword);
            return view;
        }

        @Override
        public void onSelected(int position, View view) {
            super.onSelected(position, view);
            // Tapping a tag copies it into the box and searches. unSelected does the same, so a
            // tap searches whether it selects or deselects the tag.
            edtSearch.setText(getItem(position));
            search(getItem(position));
        }

        @Override
        public void unSelected(int position, View view) {
            super.unSelected(position, view);
            edtSearch.setText(getItem(position));
            search(getItem(position));
        }
    }
}
