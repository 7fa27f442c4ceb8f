/*
 * Shows a paged ranking list with pull-to-refresh and load-more. Both gestures call getData, which
 * asks for 20 items starting at the min_id cursor. The bus handler stores the cursor from each
 * response and either replaces the list after a refresh or appends to it. isRefresh and min_id are
 * the shared paging state: a refresh resets them and each successful response advances them.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetTbListEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.tb.adapter.TbOneHourAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 1小时疯抢榜
 */
public class OnHourActivity extends BaseActivity {

    public static final String TAG = "OnHourActivity";
    /**
     * Intent extra key for the category id; a missing extra becomes 0.
     */
    public static final String CID = "cid";

    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private int cid;
    /**
     * Paging cursor sent with each request. 1 starts from the top, and each successful response
     * overwrites it with the server's next value.
     */
    private int min_id = 1;
    /**
     * Stays true until the first response after a refresh, which then replaces the list instead of
     * appending to it.
     */
    private boolean isRefresh = true;
    private TbOneHourAdapter adapter;
    private List<PddProductModel> goods = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_on_hour;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("1小时疯抢榜");
        cid = getIntent().getIntExtra(CID, 0);
        goodsList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TbOneHourAdapter(this);
        goodsList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                min_id = 1;
                isRefresh = true;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, goodsList);
        // Fires the refresh listener, so the first page loads through the same path as a
        // pull-down.
        refreshLayout.autoRefresh();
    }

    private void getData() {
        APIRequestUtil.getTbRanksList(1, cid, "new", min_id, 20, TAG, "ALL");
    }

    @Subscribe
    public void getGetTbList(GetTbListEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Guarded because the binding class sets this field to null on unbind.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            List<PddProductModel> data = event.getGetTbGoodsListResponse().getData();
            min_id = event.getGetTbGoodsListResponse().getMin_id();
            if (isRefresh) {
                isRefresh = false;
                goods = data == null ? new ArrayList<PddProductModel>() : data;
                adapter.setNewData(goods);
            } else if (data != null) {
                goods.addAll(data);
                // Notifies only the appended rows. With 20 items already shown and 20 new ones,
                // positions 20 to 39 are inserted.
                adapter.notifyItemRangeInserted(goods.size() - data.size(), data.size());
            }
            // An empty or missing page ends load-more, so the list stops asking for further pages.
            if (data == null || data.size() == 0) {
                adapter.loadMoreEnd(false);
            }
        }
    }
}
