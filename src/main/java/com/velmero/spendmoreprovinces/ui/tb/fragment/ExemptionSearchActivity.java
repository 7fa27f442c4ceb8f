/*
 * A search screen whose results load only after the user enters a keyword. Tapping search, or the
 * keyboard's search action, stores the trimmed keyword, shows the sort bar and starts a refresh.
 * The refresh requests the first page through APIRequestUtil.getTbGoodsList, and load-more
 * requests later pages with the cursor min_id. Replies come back as a GetTbListEvent tagged TAG,
 * and getGetTbList either replaces or appends the goods list. The keyword, sort, min_id and
 * isRefresh fields are shared between the click handlers, the listeners and that subscriber.
 */
package com.velmero.spendmoreprovinces.ui.tb.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetTbListEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.tb.adapter.TbHAdapter;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ExemptionSearchActivity extends BaseActivity {

    public static final String TAG = "ExemptionSearchActivity";
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.btn_search)
    TextView btnSearch;
    @BindView(R.id.btn_delete)
    ImageView btnDelete;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.coord_layout)
    CoordinatorLayout coordLayout;
    @BindView(R.id.txt_sort1)
    TextView txtSort1;
    @BindView(R.id.layout_sort1)
    LinearLayout layoutSort1;
    @BindView(R.id.txt_sort2)
    TextView txtSort2;
    @BindView(R.id.layout_sort2)
    LinearLayout layoutSort2;
    @BindView(R.id.txt_sort3)
    TextView txtSort3;
    @BindView(R.id.layout_sort3)
    LinearLayout layoutSort3;
    @BindView(R.id.txt_sort4)
    TextView txtSort4;
    @BindView(R.id.layout_sort4)
    LinearLayout layoutSort4;
    @BindView(R.id.sort)
    LinearLayout sortLayout;
    @BindView(R.id.search_tool)
    LinearLayout searchTool;
    @BindView(R.id.search_video)
    ImageView searchVideo;


    private TbHAdapter adapter;
    /**
     * Sort key for requests, with the same four values as the category fragment; "new" matches the
     * first button, which is preselected.
     */
    private String sort = "new";
    /**
     * Stays null until the first non-blank search, and then changes only when search is tapped
     * again.
     */
    private String keyword;
    /**
     * Paging cursor: reset to 1 on refresh and replaced by each successful reply's min_id.
     */
    private int min_id = 1;
    private List<PddProductModel> goods = new ArrayList<>();
    /**
     * True from a refresh until its first successful reply, so that reply replaces the list
     * instead of being appended.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        //改变上边距
        ScreenUtils.setLinearMargin(top, 0, statusHeight, 0, 0);

        edtSearch.setHint("确认收货  返利即可提现");

        // Posted on the edit text with a 500 ms delay, so the keyboard is requested after initView
        // returns rather than during setup.
        edtSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                //弹出软键盘
                KeyboardUtils.showKeyboard(ExemptionSearchActivity.this, edtSearch);
            }
        }, 500);

        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key reuses the search button's click path; returning false
                // leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    btnSearch.performClick();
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
                // The clear button is shown only while the field holds text.
                if (edtSearch.getText() != null && edtSearch.getText().length() > 0) {
                    btnDelete.setVisibility(View.VISIBLE);
                } else {
                    btnDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The sort bar stays hidden until a non-blank search is made.
        sortLayout.setVisibility(View.GONE);
        resetSortBtnStatus();
        txtSort1.setSelected(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TbHAdapter(this, 1);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The flag and cursor are reset before getData, so the reply is treated as a first
                // page.
                isRefresh = true;
                min_id = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, recyclerView);
    }

    /**
     * Sends the current sort, keyword and cursor, tagged with TAG so that only getGetTbList reacts
     * to the reply.
     */
    private void getData() {
        APIRequestUtil.getTbGoodsList(sort, 0, keyword, min_id, false, true, TAG, "ALL");
    }


    @OnClick({R.id.btn_back, R.id.btn_search, R.id.btn_delete})
    public void onTopClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_delete:
                // Clearing the text fires the watcher, which hides the delete button again.
                edtSearch.setText("");
                break;
            case R.id.btn_search:
                // The keyword is trimmed before the check, so "  " becomes "" and the method
                // returns with the list and sort bar unchanged.
                keyword = edtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) return;
                sortLayout.setVisibility(View.VISIBLE);
                searchVideo.setVisibility(View.GONE);
                // The refresh listener resets the cursor and calls getData with the new keyword.
                refreshLayout.autoRefresh();
                KeyboardUtils.showKeyboard(this, edtSearch);
                break;
        }
    }

    /**
     * Same toggle logic as the category fragment: the price button alternates between price_asc
     * and price_desc, and every tap reloads from the first page.
     */
    @OnClick({R.id.layout_sort1, R.id.layout_sort2, R.id.layout_sort3})
    public void onSortClick(View view) {
        resetSortBtnStatus();
        switch (view.getId()) {
            case R.id.layout_sort1:
                txtSort1.setSelected(true);
                sort = "new";
                break;
            case R.id.layout_sort2:
                txtSort2.setSelected(true);
                sort = "sale_num_desc";
                break;
            case R.id.layout_sort3:
                txtSort3.setSelected(true);
                if (!sort.equals("price_asc")) {
                    sort = "price_asc";
                    Drawable nav_up = getResources().getDrawable(R.mipmap.search_up);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    txtSort3.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    sort = "price_desc";
                    Drawable nav_dowm = getResources().getDrawable(R.mipmap.search_dowm);
                    nav_dowm.setBounds(0, 0, nav_dowm.getMinimumWidth(), nav_dowm.getMinimumHeight());
                    txtSort3.setCompoundDrawables(null, null, nav_dowm, null);
                }
                break;
        }
        refreshLayout.autoRefresh();
    }


    private void resetSortBtnStatus() {
        // The fourth sort slot is hidden on every reset, so it never appears on this screen.
        layoutSort4.setVisibility(View.GONE);
        txtSort1.setSelected(false);
        txtSort2.setSelected(false);
        txtSort3.setSelected(false);
        txtSort1.setText("综合");
        txtSort2.setText("销量");
        txtSort3.setText("价格");
        Drawable nav_up3 = getResources().getDrawable(R.mipmap.search_normal);
        nav_up3.setBounds(0, 0, nav_up3.getMinimumWidth(), nav_up3.getMinimumHeight());
        txtSort3.setCompoundDrawables(null, null, nav_up3, null);
    }

    @Subscribe
    public void getGetTbList(GetTbListEvent event) {
        // The tag is a fixed string, so replies to any request made with TAG are accepted.
        if (!event.getTag().equals(TAG)) return;
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // Called before the success check, so a failed load-more is only marked complete and is
        // not reported as a failure.
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            int size = event.getGetTbGoodsListResponse().getData() == null ? 0 : event.getGetTbGoodsListResponse().getData().size();
            min_id = event.getGetTbGoodsListResponse().getMin_id();
            if (isRefresh) {
                isRefresh = false;
                goods = event.getGetTbGoodsListResponse().getData();
                adapter.setNewData(goods);
                // Scrolls back to the top, so new results start at the first item.
                recyclerView.scrollToPosition(0);
            } else {
                // Appends only a non-empty page; with a size of 0 the notify below covers an empty
                // range. For example, 10 old items plus 10 new ones with no header gives start 10
                // and count 10.
                if (size > 0) goods.addAll(event.getGetTbGoodsListResponse().getData());
                adapter.notifyItemRangeInserted(goods.size() - size + adapter.getHeaderLayoutCount(), size);
            }
            // An empty or null page stops further load-more; unlike the fragment, a non-empty page
            // gets no extra call here.
            if (event.getGetTbGoodsListResponse().getData() == null || event.getGetTbGoodsListResponse().getData().size() == 0) {
                adapter.loadMoreEnd(false);
            }
            // The empty placeholder is shown only when the list is null or has no items.
            if (goods != null && goods.size() != 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.search_video)
    public void onVideoClick() {
        // Opens the video screen with a fixed video address.
        mAppNavigator.gotoVideoActivity("https://cdn.example/appimg/uservideo/newvideo/uservideo-gouwu.mp4");
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_exemption_search;
    }
}
