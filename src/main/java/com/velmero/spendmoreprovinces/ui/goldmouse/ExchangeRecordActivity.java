/*
 * Lists the user's exchange records in a paged vertical list. Pull-to-refresh loads page 1 and the
 * adapter's load-more loads later pages. Both listeners request a page under TAG, and
 * getExchangeRecord handles the Otto response: page 1 clears mList, each page is appended, and a
 * null or empty page ends load-more. page is shared by the two listeners and the handler.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ExchangeRecordResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.goldmouse.ExchangeRecordResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.adapter.ExchangeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends BaseActivity {
    public static final String TAG = "ExchangeRecordActivity";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    private ExchangeAdapter adapter;
    private List<ExchangeRecordResponse.RecordBean> mList = new ArrayList<>();
    private int page = 1;

    @Override
    public int getLayoutID() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void initView() {
        setTitle("兑换记录");
        setLeft1Btn(R.mipmap.back_black);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExchangeAdapter(this);
        recyclerview.setAdapter(adapter);
        // The adapter gets mList from the start, so it begins empty and later setNewData calls
        // pass the same list.
        adapter.setNewData(mList);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                APIRequestUtil.getExchangeRecordResponse(page, TAG);
            }
        }, recyclerview);
        // SmartRefreshLayout's own load-more is turned off; paging comes only from the adapter's
        // listener.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                APIRequestUtil.getExchangeRecordResponse(page, TAG);
            }
        });
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void getExchangeRecord(ExchangeRecordResponseEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            List<ExchangeRecordResponse.RecordBean> record = event.getResponse().getRecord();
            // page == 1 marks a refresh answer, so old rows are dropped first. This relies on page
            // not changing between request and response.
            if (page == 1) {
                mList.clear();
            }
            if (record != null) {
                mList.addAll(record);
            }
            adapter.setNewData(mList);
            if (record == null || record.size() == 0) {
                adapter.loadMoreEnd(false);
            }
            layoutEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        } else if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }
}
