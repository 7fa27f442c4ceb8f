/*
 * Shows search results as four swipeable pages, one SearchListFragment per source type, under a
 * search box. initView reads the keyword and the starting page from the Intent, then builds the
 * fragments, wires the pager and tabs and hooks up the box. The search button records a non-empty
 * keyword in the stored history and asks only the visible page to search again. The keyword lives
 * in a static field, so it is shared beyond a single instance of this screen.
 */
package com.velmero.spendmoreprovinces.ui.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.search.fragment.SearchListFragment;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果列表
 */
public class SearchResultActivity extends BaseActivity {

    private static final String TAG = "SearchResultActivity";

    /**
     * Filled once in initView; index i is both the pager page and the tab titled arr[i], so this
     * order must stay aligned with arr.
     */
    private List<SearchListFragment> fragments = new ArrayList<>();

    /**
     * Static, so it outlives this activity and is shared with any other instance; it is set from
     * the Intent in initView and overwritten with the trimmed box text on every search.
     */
    public static String keyword;

    /**
     * Intent extra keys: callers put the keyword string under KEYWORD and the starting tab index,
     * an int, under POSTION.
     */
    public static final String KEYWORD = "keyword";
    public static final String POSTION = "postion";

    @BindView(R.id.edt_search)
    EditText edtSearch;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.btn_search)
    TextView btnSearch;

    @BindView(R.id.btn_delete)
    ImageView btnDelete;

    @BindView(R.id.top)
    LinearLayout top;

    /**
     * Titles by index: arr[0] labels the type "3" fragment, arr[1] type "4", arr[2] type "2" and
     * arr[3] type "1".
     */
    String[] arr = {"淘宝", "京东", "拼多多", "自营商城"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        // Pushes the top bar down by statusHeight, taken from BaseActivity, so it clears the
        // status bar.
        ScreenUtils.setLinearMargin(top,0,statusHeight,0,0);
        keyword = getIntent().getStringExtra(KEYWORD);
        // Defaults to the first tab when the extra is absent; it must be 0 to 3 for getTabAt below
        // to return a tab.
        int postion = getIntent().getIntExtra(POSTION, 0);
        fragments.add(SearchListFragment.newInstance("3", keyword));
        fragments.add(SearchListFragment.newInstance("4", keyword));
        fragments.add(SearchListFragment.newInstance("2", keyword));
        fragments.add(SearchListFragment.newInstance("1", keyword));
        edtSearch.setText(keyword);
        // The initial delete-button state counts only non-blank text, so an incoming keyword of "
        // " leaves the button hidden until the user edits.
        if (keyword != null && !keyword.trim().equals("")) {
            btnDelete.setVisibility(View.VISIBLE);
        }
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard's search key goes through the button's click, so both paths run
                // onSearchClick; returning false still lets the editor apply its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    btnSearch.performClick();
                }
                return false;
            }
        });
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return arr[position];
            }

            // Left empty so pages swiped away are not torn down; every fragment stays with the
            // FragmentManager while this screen lives.
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }


        });
        tabLayout.setupWithViewPager(viewPager);
        // Must follow setupWithViewPager, which creates the tabs from getPageTitle; selecting the
        // tab also moves the pager to that page.
        tabLayout.getTabAt(postion).select();
        // The cast needs TabLayout's first child to be a LinearLayout holding the tabs; dividers
        // are drawn only between tabs, inset 40 pixels at each end.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.tab_divider_vertical));
        linearLayout.setDividerPadding(40);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text, even spaces, shows the delete button; empty text hides it.
                if (edtSearch.getText() != null) {
                    if (edtSearch.getText().toString().length() > 0) {
                        btnDelete.setVisibility(View.VISIBLE);
                    } else {
                        btnDelete.setVisibility(View.GONE);
                    }
                } else {
                    btnDelete.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Keeps a most-recent-first JSON list in AppCache under "search_history". An exact,
     * case-sensitive match is removed and reinserted at index 0, so ["a","b"] searched with "b"
     * becomes ["b","a"]. A null, empty or empty-array value starts a new one-item list.
     */
    private void setHistoryList(String keyword) {
        String json = AppCache.getString("search_history");
        Gson gson = new Gson();
        List<String> stringList = null;
        if (!TextUtils.isEmpty(json)) {
            List<String> gsonResponse = gson.fromJson(json, new TypeToken<List<String>>() {
            }.getType());
            if (gsonResponse != null && gsonResponse.size() > 0) {
                stringList = gsonResponse;
                if (stringList.contains(keyword)) {
                    stringList.remove(keyword);
                }
                stringList.add(0, keyword);
            } else {
                stringList = new ArrayList<>();
                stringList.add(keyword);
            }
        } else {
            stringList = new ArrayList<>();
            stringList.add(keyword);
        }
        AppCache.save("search_history", gson.toJson(stringList));
    }

    @OnClick(R.id.btn_back)
    public void onBackClick(View v) {
        finish();
    }

    @OnClick(R.id.btn_search)
    public void onSearchClick(View v) {
        // The trimmed text replaces the shared keyword even when it is empty; only non-empty text
        // goes to history, but the current page is asked to search either way.
        keyword = edtSearch.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            setHistoryList(keyword);
        }
        // Only the visible page refreshes; the other pages keep their earlier results until a
        // search is run while they are shown.
        fragments.get(viewPager.getCurrentItem()).search();
    }

    @OnClick(R.id.btn_delete)
    public void onDeleteClick(View v) {
        // Clearing the box fires onTextChanged, which hides this button.
        edtSearch.setText("");
    }

    @Override
    protected void onDestroy() {
        // Removes the pager's child views before the base teardown.
        if (viewPager != null)
            viewPager.removeAllViews();
        super.onDestroy();
    }
}
