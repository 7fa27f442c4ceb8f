/*
 * Shows a paged, sortable list of JD goods for a category passed in the starting intent. A request
 * goes out through APIRequestUtil tagged with TAG, and the reply arrives later as a
 * JdSearchGoodsEvent on the Otto bus. getJdGoods either replaces the list or appends a page,
 * depending on isRefresh. Pull-to-refresh, the load-more callback and the sort buttons all change
 * isRefresh, currentPage, sortname and jd_sort before calling getData, so these fields decide what
 * the next request asks for and how its reply is applied.
 */
package com.velmero.spendmoreprovinces.ui.jd;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.JdSearchGoodsEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.search.adapter.JdHAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 京东商品列表
 */
public class JdGoodsHListActivity extends BaseActivity {

    /**
     * Sent with each request and compared in getJdGoods, so events that carry any other tag are
     * ignored by this screen.
     */
    public static final String TAG = "JdGoodsHListActivity";

    /**
     * Intent extra keys read in initView; KEY_WORD's value becomes the screen title.
     */
    public static final String CAT_ID2 = "cat_id2";
    public static final String CAT_ID3 = "cat_id3";
    public static final String KEY_WORD = "key_word";
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.txt_sort1)
    TextView txtSort1;
    @BindView(R.id.txt_sort2)
    TextView txtSort2;
    @BindView(R.id.txt_sort3)
    TextView txtSort3;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_sort4)
    TextView txtSort4;
    @BindView(R.id.sort)
    LinearLayout sortLayout;
    @BindView(R.id.layout_sort4)
    LinearLayout layoutSort4;

    private String cat_id2;
    private String cat_id3;
    private String key_word;
    private JdHAdapter jdHAdapter;
    /**
     * When true, the next successful response replaces the list instead of being appended. Refresh
     * and sort changes set it, and only a successful refreshed response clears it.
     */
    private boolean isRefresh = true;
    /**
     * A 1-based page number sent with each request. It is reset to 1 on refresh and incremented
     * before each load-more request.
     */
    private int currentPage = 1;
    /**
     * The sort field and direction sent with each request. Both are null for the 综合 order, and
     * jd_sort is also read back to toggle the price direction.
     */
    private String sortname;
    private String jd_sort;
    /**
     * After a refresh this is the list object taken from the event itself, and later pages are
     * appended to that same list in place.
     */
    private List<JdSearchGoodsResponse> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_jd_goods_hlist;
    }

    @Override
    public void initView() {

        cat_id2 = getIntent().getStringExtra(CAT_ID2);
        cat_id3 = getIntent().getStringExtra(CAT_ID3);
        key_word = getIntent().getStringExtra(KEY_WORD);
        btnNoData.setVisibility(View.GONE);

        setLeft1Btn(R.mipmap.back_black);
        setTitle(key_word);

        // Clears every sort button, then marks 综合 as chosen, which matches sortname and jd_sort
        // both starting as null.
        resetSortBtnStatus();
        txtSort1.setSelected(true);

        goodsList.setLayoutManager(new LinearLayoutManager(mContext));
        jdHAdapter = new JdHAdapter(this);

        goodsList.setAdapter(jdHAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                currentPage = 1;
                getData();
            }
        });

        // Increments the page before fetching and leaves isRefresh false, so the reply is appended
        // to the current list.
        jdHAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                getData();
            }
        }, goodsList);

        // autoRefresh triggers the refresh listener above, and that listener makes the first page
        // request; there is no separate initial load.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        // Only cat_id3, the sort fields, the page and TAG go into the request, and the three null
        // arguments are passed as is. The reply is handled asynchronously by getJdGoods.
        APIRequestUtil.getJdSearchKeyWord(null, null, null, cat_id3, sortname, jd_sort, currentPage, TAG);
    }

    /**
     * 重置排序状态
     */
    private void resetSortBtnStatus() {
        // Hides the fourth sort slot, clears every selection and restores the default labels and
        // neutral icons before a new sort is marked.
        layoutSort4.setVisibility(View.GONE);
        txtSort1.setSelected(false);
        txtSort2.setSelected(false);
        txtSort3.setSelected(false);
        txtSort4.setSelected(false);
        txtSort1.setText("综合");
        txtSort2.setText("销量");
        txtSort3.setText("价格");
        txtSort4.setText("");

        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are first set
        // to its minimum size; without that step the icon would not appear.
        Drawable drawableHigh1 = getResources().getDrawable(R.mipmap.search_normal);
        drawableHigh1.setBounds(0, 0, drawableHigh1.getMinimumWidth(), drawableHigh1.getMinimumHeight());
        txtSort3.setCompoundDrawables(null, null, drawableHigh1, null);
        Drawable drawableHigh2 = getResources().getDrawable(R.mipmap.search_normal);
        drawableHigh2.setBounds(0, 0, drawableHigh2.getMinimumWidth(), drawableHigh2.getMinimumHeight());
        txtSort4.setCompoundDrawables(null, null, drawableHigh2, null);
    }

    @Subscribe
    public void getJdGoods(JdSearchGoodsEvent event) {
        if (!event.getTag().equals(TAG)) return;

        // Dismissed for every tagged result, whether it succeeded or not, while show is only
        // called from onSortClick.
        mProgressDialog.dismiss();

        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (jdHAdapter != null) {
            jdHAdapter.loadMoreComplete();
        }
        if (event.isSuccess()) {
            int num = event.getResponses().size();
            // This is the only place isRefresh is cleared, so if a refresh fails, the next
            // successful response still replaces the list.
            if (isRefresh) {
                isRefresh = false;

                mList = event.getResponses();
                jdHAdapter.setNewData(mList);
                goodsList.scrollToPosition(0);
            } else {
                // For example, with 20 items shown and 10 arriving, mList grows to 30 and the
                // adapter is told that positions 20 through 29 were inserted.
                mList.addAll(event.getResponses());
                jdHAdapter.notifyItemRangeInserted(mList.size() - num, num);
            }

            // The empty view follows the total list size, so it appears only when a refresh
            // returns nothing, not when a later page is empty.
            if (mList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }

            // An empty page tells the adapter that paging has ended, so no further load-more
            // callbacks fire for this list.
            if (event.getResponses() == null || event.getResponses().size() == 0) {
                jdHAdapter.loadMoreEnd(false);
            }
        }
    }

    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        getData();
    }

    @OnClick({R.id.layout_sort1, R.id.layout_sort2, R.id.layout_sort3})
    public void onSortClick(View view) {
        // resetSortBtnStatus clears selection and icons but leaves jd_sort alone, so the price
        // branch below can still read the previous direction.
        resetSortBtnStatus();
        switch (view.getId()) {
            case R.id.layout_sort1:
                txtSort1.setSelected(true);
                sortname = null;
                jd_sort = null;
                break;
            case R.id.layout_sort2:
                txtSort2.setSelected(true);
                sortname = "inOrderCount30Days";
                jd_sort = "desc";
                break;
            case R.id.layout_sort3:
                txtSort3.setSelected(true);
                sortname = "price";
                // The price button toggles direction. From any state other than ascending (null
                // after 综合, desc after 销量) it switches to ascending with the up icon, and a second
                // tap switches to descending with the down icon.
                if (jd_sort != null && jd_sort.equals("asc")) {
                    jd_sort = "desc";
                    Drawable drawableHigh3 = getResources().getDrawable(R.mipmap.search_dowm);
                    drawableHigh3.setBounds(0, 0, drawableHigh3.getMinimumWidth(), drawableHigh3.getMinimumHeight());
                    txtSort3.setCompoundDrawables(null, null, drawableHigh3, null);
                } else {
                    jd_sort = "asc";
                    Drawable drawableHigh4 = getResources().getDrawable(R.mipmap.search_up);
                    drawableHigh4.setBounds(0, 0, drawableHigh4.getMinimumWidth(), drawableHigh4.getMinimumHeight());
                    txtSort3.setCompoundDrawables(null, null, drawableHigh4, null);
                }
                break;
        }
        // Each sort change shows the progress dialog and restarts from page 1, so the reply
        // replaces the list.
        mProgressDialog.show();
        refreshData();
    }
}
