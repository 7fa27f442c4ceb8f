/*
 * Shows a paged, sortable product list whose data source is chosen by the integer TYPE extra.
 * initView reads the extras, picks a default sort for the type, and wires pull-to-refresh and
 * load-more. autoRefresh then triggers the first getData. getData sends a different APIRequestUtil
 * request per type, and results come back on the Otto bus: getGetTbList takes events tagged TAG,
 * and getPddList those tagged TAG+cid. The shared state is sort, the paging cursor min_id, and
 * isRefresh, which decides whether the next result replaces the list or is appended to it.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetPddSearchEvent;
import com.velmero.spendmoreprovinces.event.GetTbListEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.tb.adapter.TbHAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity {
    public static final String TAG = "GoodsListActivity";
    public static final String TYPE = "type";
    public static final String KEYWORD = "keyword";
    public static final String NAME = "name";
    public static final String CID = "cid";
    /**
     * Source codes matched against the TYPE extra. TBBD has no sort options and hides the sort
     * bar.
     */
    private static final int TB = 1;
    private static final int PDD = 2;
    private static final int TBBD = 3;
    private static final int JHS = 4;
    private static final int HDYG = 5;
    @BindView(R.id.txt_sort1)
    TextView txtSort1;
    @BindView(R.id.txt_sort2)
    TextView txtSort2;
    @BindView(R.id.txt_sort3)
    TextView txtSort3;
    @BindView(R.id.txt_sort4)
    TextView txtSort4;
    @BindView(R.id.layout_sort4)
    LinearLayout layoutSort4;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.sort)
    LinearLayout sortLayout;

    private int cid;
    private int type;
    private String name;
    private String keyword;
    /**
     * Sort key whose form depends on type: words for TB, JHS and HDYG, and numeric strings for
     * PDD. For TBBD it is never assigned.
     */
    private String sort;

    private TbHAdapter adapter;
    /**
     * Paging cursor. For PDD it is a page number that load-more increments. For the other types
     * getGetTbList replaces it with the response's min_id.
     */
    private int min_id = 1;
    private List<PddProductModel> goods = new ArrayList<>();

    /**
     * True while the next response should replace the list rather than extend it. Each successful
     * response clears it.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // A missing TYPE yields 0, which matches no case here or in getData, so no request is
        // sent.
        type = getIntent().getIntExtra(TYPE, 0);
        keyword = getIntent().getStringExtra(KEYWORD);
        name = getIntent().getStringExtra(NAME);
        cid = getIntent().getIntExtra(CID, 0);

        setLeft1Btn(R.mipmap.back_black);
        setTitle(name);

        switch (type) {
            case TB:
                sort = "new";
                break;
            case PDD:
                sort = "0";
                break;
            case TBBD:
                break;
            case JHS:
            case HDYG:
                sort = "new";
                break;
        }

        // Clears every sort row, then marks the first one, which matches the default sort just
        // chosen.
        resetSortBtnStatus();
        txtSort1.setSelected(true);

        goodsList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TbHAdapter(this, type);
        goodsList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts paging from cursor 1 and replaces the list.
                isRefresh = true;
                min_id = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener(){
            @Override
            public void onLoadMoreRequested() {
                // Only PDD advances the cursor here, because its response handler never sets
                // min_id. For example, pages 1, 2 and 3 are requested on the first and two later
                // loads. Other types reuse the min_id stored from the last response.
                if (type == PDD) {
                    min_id++;
                }
                getData();
            }
        }, goodsList);

        // Fires onRefresh above, which performs the first fetch.
        refreshLayout.autoRefresh();
    }

    /**
     * Only rows 1 to 3 are bound here. Row 4 is hidden by resetSortBtnStatus.
     */
    @OnClick({R.id.layout_sort1, R.id.layout_sort2, R.id.layout_sort3})
    public void onSortClick(View v) {
        // Resetting first restores the neutral price icon and clears the selection, so only the
        // pressed row ends up marked.
        resetSortBtnStatus();
        switch (v.getId()) {
            case R.id.layout_sort1:
                txtSort1.setSelected(true);
                switch (type) {
                    case TB:
                        sort = "new";
                        break;
                    case PDD:
                        sort = "0";
                        break;
                    case TBBD:
                        break;
                    case JHS:
                    case HDYG:
                        sort = "new";
                        break;
                }
                break;
            case R.id.layout_sort2:
                txtSort2.setSelected(true);
                switch (type) {
                    case TB:
                        sort = "sale_num_desc";
                        break;
                    case PDD:
                        sort = "6";
                        break;
                    case TBBD:
                        break;
                    case JHS:
                    case HDYG:
                        sort = "sale_num_desc";
                        break;
                }

                break;
            case R.id.layout_sort3:
                txtSort3.setSelected(true);
                switch (type) {
                    case TB:
                        // Price toggles between ascending and descending. Any other current sort,
                        // such as "new", goes to ascending first. So repeated presses give
                        // price_asc with an up arrow, then price_desc with a down arrow, then
                        // price_asc again. The arrow is set after the reset restored the neutral
                        // icon.
                        if (sort.equals("price_asc")) {
                            sort = "price_desc";
                            Drawable sortDown = getResources().getDrawable(R.mipmap.search_dowm);
                            sortDown.setBounds(0, 0, sortDown.getMinimumWidth(), sortDown.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, sortDown, null);
                        } else {
                            sort = "price_asc";
                            Drawable up = getResources().getDrawable(R.mipmap.search_up);
                            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, up, null);
                        }
                        break;
                    case PDD:
                        // The PDD codes toggle the same way, between "3" with an up arrow and "4"
                        // with a down arrow.
                        if (sort.equals("3")) {
                            sort = "4";
                            Drawable down = getResources().getDrawable(R.mipmap.search_dowm);
                            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, down, null);
                        } else {
                            sort = "3";
                            Drawable up = getResources().getDrawable(R.mipmap.search_up);
                            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, up, null);
                        }
                        break;
                    case TBBD:
                        break;
                    case JHS:
                    case HDYG:
                        if (sort.equals("price_asc")) {
                            sort = "price_desc";
                            Drawable down = getResources().getDrawable(R.mipmap.search_dowm);
                            down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, down, null);
                        } else {
                            sort = "price_asc";
                            Drawable up = getResources().getDrawable(R.mipmap.search_up);
                            up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, up, null);
                        }
                        break;
                }

                break;
        }

        // The dialog is dismissed by whichever response handler accepts the result.
        mProgressDialog.show();
        refreshData();

    }

    /**
     * A sort change restarts from cursor 1 and replaces the current list.
     */
    private void refreshData() {
        isRefresh = true;
        min_id = 1;
        getData();
    }

    private void resetSortBtnStatus() {
        // For TBBD the whole sort bar is hidden and the early return leaves labels and icons
        // untouched.
        if (type == TBBD) {
            sortLayout.setVisibility(View.GONE);
            return;
        }
        layoutSort4.setVisibility(View.GONE);
        txtSort1.setSelected(false);
        txtSort2.setSelected(false);
        txtSort3.setSelected(false);
        txtSort4.setSelected(false);

        txtSort1.setText("综合");
        txtSort2.setText("销量");
        txtSort3.setText("价格");
        txtSort4.setText("积分");

        // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to its
        // minimum size first. Without them the icon would have empty bounds.
        Drawable sort3 = getResources().getDrawable(R.mipmap.search_normal);
        sort3.setBounds(0, 0, sort3.getMinimumWidth(), sort3.getMinimumHeight());
        txtSort3.setCompoundDrawables(null, null, sort3, null);

        Drawable sort4 = getResources().getDrawable(R.mipmap.search_normal);
        sort4.setBounds(0, 0, sort4.getMinimumWidth(), sort4.getMinimumHeight());
        txtSort4.setCompoundDrawables(null, null, sort4, null);
    }

    private void getData() {
        // TBBD and HDYG share the rank request with a fixed "new" sort and page size 20, so the
        // sort rows have no effect for HDYG. PDD uses the cid-suffixed tag that getPddList
        // expects.
        switch (type) {
            case TB:
                APIRequestUtil.getTbGoodsList(sort, cid, keyword, min_id, false, false, TAG, "ALL");
                break;
            case PDD:
                APIRequestUtil.searchPddProducts(String.valueOf(cid), keyword, sort, min_id, TAG+cid);
                break;
            case TBBD:
            case HDYG:
                APIRequestUtil.getTbRanksList(cid, 0, "new", min_id, 20, TAG, "ALL");
                break;
            case JHS:
                APIRequestUtil.getJhsGoodsList("juhuasuan", sort, min_id, TAG, "JHS");
                break;
        }
    }

    @Subscribe
    public void getGetTbList(GetTbListEvent event) {
        // Ignores list events tagged for other screens.
        if (!event.getTag().equals(TAG)) {
            return;
        }

        // The dialog, the refresh spinner and the load-more state are all ended before the success
        // check, so a failed request still stops them.
        mProgressDialog.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            List<PddProductModel> data = event.getGetTbGoodsListResponse().getData();
            // A null data list is treated as an empty page.
            if (data == null) {
                data = new ArrayList<>();
            }
            int size = data.size();
            // The server's cursor is stored for the next load-more request.
            min_id = event.getGetTbGoodsListResponse().getMin_id();
            // A refresh replaces the list and scrolls to the top. Clearing the flag makes later
            // pages append.
            if (isRefresh) {
                isRefresh = false;
                goods = data;
                adapter.setNewData(goods);
                goodsList.scrollToPosition(0);
            } else {
                goods.addAll(data);
                // The inserted range starts at the old size. For example, 20 items plus a page of
                // 10 gives a size of 30, so the range starts at 20 with a count of 10.
                adapter.notifyItemRangeInserted(goods.size() - size, size);
            }

            // An empty page ends load-more, passing false so the end-of-list footer stays visible.
            if (data.size() == 0) {
                adapter.loadMoreEnd(false);
            }

        }
    }

    @Subscribe
    public void getPddList(GetPddSearchEvent event) {
        // The tag includes cid, matching the tag used for the PDD request in getData.
        if (!event.getTag().equals(TAG+cid)) {
            return;
        }

        mProgressDialog.dismiss();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            List<PddProductModel> data = event.getResponse();
            if (data == null) {
                data = new ArrayList<>();
            }
            // min_id is not read from this response, because the load-more listener advances the
            // PDD page itself.
            int size = data.size();
            if (isRefresh) {
                isRefresh = false;
                goods = data;
                adapter.setNewData(goods);
                goodsList.scrollToPosition(0);
            } else {
                goods.addAll(data);
                adapter.notifyItemRangeInserted(goods.size() - size, size);
            }

            if (data.size() == 0) {
                adapter.loadMoreEnd(false);
            }

        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_goods_list;
    }
}
