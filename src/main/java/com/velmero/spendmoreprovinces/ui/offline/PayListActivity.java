/*
 * Shows the shop's payment records as a paged list with pull-to-refresh and load-more. Both
 * gestures call APIRequestUtil.getDealListResponse with TAG and a page number. The answer arrives
 * later as a DealListResponseEvent in getJdGoods, which replaces the list after a refresh and
 * appends to it otherwise. isRefresh, currentPage and mList are shared between the request
 * listeners and that handler.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.DealListResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.myshop.DealListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.offline.adapter.DealAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.List;

public class PayListActivity extends BaseActivity {
    public static final String TAG = "PayListActivity";
    @BindView(R.id.deal_list)
    RecyclerView dealList;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private DealAdapter dealAdapter;
    /**
     * True while the next successful response should replace the list rather than extend it;
     * cleared once that response lands.
     */
    private boolean isRefresh = true;
    private List<DealListResponse.RecordBean> mList;
    /**
     * One-based page number of the most recent request.
     */
    private int currentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("收款记录");
        btnNoData.setVisibility(View.GONE);
        dealList.setLayoutManager(new LinearLayoutManager(mContext));
        dealAdapter = new DealAdapter(this);
        dealList.setAdapter(dealAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                currentPage = 1;
                APIRequestUtil.getDealListResponse(currentPage, TAG);
            }
        });
        dealAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                APIRequestUtil.getDealListResponse(currentPage, TAG);
            }
        }, dealList);
        // Fires the refresh listener above, so page 1 loads as soon as the view is set up.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void getJdGoods(DealListResponseEvent event) {
        // Responses requested under a different tag are ignored.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Both spinners are stopped before success is checked, so a failed request still ends the
        // refresh or load-more indicator.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (dealAdapter != null) {
            dealAdapter.loadMoreComplete();
        }
        if (event.isSuccess()) {
            int l = event.getResponse().getRecord().size();
            if (isRefresh) {
                isRefresh = false;
                mList = event.getResponse().getRecord();
                dealAdapter.setNewData(mList);
            } else {
                mList.addAll(event.getResponse().getRecord());
                // The appended rows start at the new size minus the page size, shifted past any
                // header rows. For example, with 20 rows already shown, 10 arriving and one
                // header: 30 - 10 + 1 = 21, count 10.
                dealAdapter.notifyItemRangeInserted(mList.size() - l + dealAdapter.getHeaderLayoutCount(), l);
            }
            if (mList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
            // An empty page is taken as the end of the records, so load-more is ended here.
            if (l == 0) {
                dealAdapter.loadMoreEnd(false);
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_pay_list;
    }
}
