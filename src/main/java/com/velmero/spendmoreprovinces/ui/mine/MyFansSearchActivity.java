/*
 * Searches the user's fans by nickname and lists the matches with paging. The keyboard search
 * action and the search button both run search, which stores the keyword and resets to page one.
 * Load-more raises currentPage and repeats the request with the stored keyword. Replies tagged
 * with TAG fill mList, which the adapter shares.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetFansListEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.GetFansListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.mine.adapter.FansListAdapter;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MyFansSearchActivity extends BaseActivity {
    public static final String TAG = "MyFansSearchActivity";
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    private FansListAdapter adapter;
    private List<GetFansListResponse.FansBean> mList = new ArrayList<>();
    /**
     * Keyword of the last search; load-more reuses it even if the field has changed since.
     */
    private String keyword;
    private int currentPage = 1;

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_fans_search;
    }

    @Override
    public void initView() {
        setTitle("搜索粉丝");
        setLeft1Btn(R.mipmap.back_black);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FansListAdapter(this, TAG);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(mList);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                getData();
            }
        }, recyclerview);
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; other actions fall through to the
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.btn_search)
    public void onSearchClick(View view) {
        search();
    }

    private void search() {
        keyword = edtSearch.getText().toString().trim();
        // Blank input shows a toast and sends no request.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showToast("请输入粉丝昵称");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        // Resetting to page one makes the reply replace the list instead of appending to it.
        currentPage = 1;
        mProgressDialog.show();
        getData();
    }

    private void getData() {
        // Only the keyword and the page are sent; the other filters are null.
        APIRequestUtil.getFansList(null, keyword, null, null, null, currentPage, TAG);
    }

    @Subscribe
    public void getFansList(GetFansListEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        // The dialog and the load-more footer are reset before the success check, so a failed
        // request still ends loading.
        mProgressDialog.dismiss();
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            List<GetFansListResponse.FansBean> fans = event.getFansListResponse().getFans();
            if (currentPage == 1) {
                mList.clear();
            }
            if (fans != null) {
                mList.addAll(fans);
            }
            adapter.setNewData(mList);
            // Paging ends only on an empty or missing page. A page of 3 fans keeps load-more
            // active, and the next empty reply ends it.
            if (fans == null || fans.size() == 0) {
                adapter.loadMoreEnd(false);
            }
            // The empty state shows when a search returns no fans at all.
            layoutEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}
