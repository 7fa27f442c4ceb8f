/*
 * Shows the user's full-return records in a paged list with pull-to-refresh and load-more. Both
 * gestures call APIRequestUtil.getCashBackResponse with the current page and this screen's TAG.
 * The reply arrives later as a CashBackResponseEvent on the Otto bus and is handled in getPddList.
 * The isRefresh and page fields are shared between the two listeners and that handler, and they
 * decide whether a reply replaces the list or extends it.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase;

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
import com.velmero.spendmoreprovinces.event.CashBackResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.CashBackResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.freepurchase.adapter.CashBackAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 全返明细
 */
public class CashBackDetailActivity extends BaseActivity {

    /**
     * Sent with each request and compared against the event's tag, so replies that other screens
     * requested on the shared bus are ignored.
     */
    public static final String TAG = "CashBackDetailActivity";
    @BindView(R.id.record_list)
    RecyclerView recordList;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private CashBackAdapter adapter;
    /**
     * True until the first successful reply after a pull-to-refresh; decides whether the next
     * reply replaces the list or is appended to it.
     */
    private boolean isRefresh = true;
    /**
     * 1-based number of the page last requested.
     */
    private int page = 1;
    private List<CashBackResponse.RecordBean> recordBeans = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_cash_back_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("全返明细");
        btnNoData.setVisibility(View.GONE);
        recordList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CashBackAdapter(this);
        recordList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                // Restarts from page 1 so the reply replaces the list instead of adding to it.
                page = 1;
                APIRequestUtil.getCashBackResponse(page, TAG);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances before the request, so page always names the page just asked for.
                page++;
                APIRequestUtil.getCashBackResponse(page, TAG);
            }
        }, recordList);

        // Fires the refresh listener above, which loads page 1 as soon as the screen opens.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void getPddList(CashBackResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Both indicators are stopped before the result is checked, so a failed reply still ends
        // the spinners.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            // Number of rows in this reply, needed to compute the inserted range when appending.
            int size = event.getResponse().getRecord().size();
            if (isRefresh) {
                isRefresh = false;
                recordBeans = event.getResponse().getRecord();
                adapter.setNewData(recordBeans);
            } else {
                recordBeans.addAll(event.getResponse().getRecord());
                // The new rows sit at the end. For example, 20 rows held plus 10 received gives a
                // size of 30, so rows 20 to 29 are reported as inserted.
                adapter.notifyItemRangeInserted(recordBeans.size() - size, size);
            }
            // An empty page means there is nothing further to load, so the adapter stops offering
            // load-more.
            if (event.getResponse() == null || event.getResponse().getRecord().size() == 0) {
                adapter.loadMoreEnd(false);
            }

            // The empty-state layout follows the whole accumulated list, not just this page.
            if (recordBeans == null || recordBeans.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

}
