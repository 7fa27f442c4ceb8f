/*
 * Lists the user's Nb records in a paged vertical list. Pull-to-refresh loads page 1 and the
 * adapter's load-more loads later pages. Both listeners request under TAG, and getNbRecordList
 * handles the Otto response: page 1 clears mList, each page is appended, and a null or empty page
 * ends load-more. page is shared by the two listeners and the handler.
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
import com.velmero.spendmoreprovinces.event.NbRecordListResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.goldmouse.NbRecordListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.adapter.NbAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class NbRecordListActivity extends BaseActivity {
    public static final String TAG = "NbRecordListActivity";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    private NbAdapter adapter;
    private List<NbRecordListResponse.RecordBean> mList = new ArrayList<>();
    private int page = 1;

    @Override
    public int getLayoutID() {
        return R.layout.activity_nb_record_list;
    }

    @Override
    public void initView() {
        setTitle("牛币记录");
        setLeft1Btn(R.mipmap.back_black);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NbAdapter(this);
        recyclerview.setAdapter(adapter);
        // mList goes to the adapter at once, so the list starts empty and later setNewData calls
        // reuse the same list.
        adapter.setNewData(mList);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                APIRequestUtil.getNbRecordListResponse(page, TAG);
            }
        }, recyclerview);
        // The refresh layout's own load-more is disabled; only the adapter's listener pages.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                APIRequestUtil.getNbRecordListResponse(page, TAG);
            }
        });
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void getNbRecordList(NbRecordListResponseEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            List<NbRecordListResponse.RecordBean> record = event.getResponse().getRecord();
            // page == 1 marks the answer to a refresh, so earlier rows are cleared. This assumes
            // page does not change while the request is in flight.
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
