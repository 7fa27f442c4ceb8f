/*
 * Lists commission notices in a pull-to-refresh, load-more list, filtered by three strings passed
 * in through the launching intent. initView reads those filters, sets up the list and triggers an
 * automatic refresh, whose listener requests page 1. Load-more requests the next page with the
 * same filters. getFansOrderListResponse takes the Otto reply tagged for this screen and either
 * replaces or extends the list, sharing page and isRefresh with both listeners.
 */
package com.velmero.spendmoreprovinces.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.FansOrderListResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.message.FansOrderListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.message.adapter.MsgListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FansOrderActivity extends BaseActivity {
    public static final String TAG = "FansOrderActivity";
    //请求列表的参数
    public static final String ORDERINCOMETYPE = "OrderIncomeType";
    public static final String DAYTYPE = "DayType";
    public static final String ORDERSOURCE = "OrderSource";

    /**
     * Filter values read from the intent extras in initView; each is null if the caller left it
     * out, and all three are passed unchanged with every list request.
     */
    private String OrderIncomeType;
    private String DayType;
    private String OrderSource;

    @BindView(R.id.message_list)
    RecyclerView messageList;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MsgListAdapter adapter;

    /**
     * Page asked for last: the refresh listener resets it to 1, load-more raises it, and a failed
     * load-more lowers it back.
     */
    private int page = 1;
    /**
     * Whether the next successful reply replaces the list; the refresh listener sets it and the
     * first success after that clears it.
     */
    private boolean isRefresh = true;
    private List<FansOrderListResponse.ListBean> mList = new ArrayList<>();

    @Override
    public int getLayoutID() {
        return R.layout.activity_fans_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("佣金通知");

        OrderIncomeType=getIntent().getStringExtra(ORDERINCOMETYPE);
        DayType=getIntent().getStringExtra(DAYTYPE);
        OrderSource=getIntent().getStringExtra(ORDERSOURCE);

        btnNoData.setVisibility(View.GONE);
        imgEmpty.setImageResource(R.mipmap.ic_no_message);
        messageList.setLayoutManager(new LinearLayoutManager(mContext));
        messageList.setFocusableInTouchMode(false);
        messageList.setFocusable(false);
        messageList.setHasFixedSize(true);

        adapter = new MsgListAdapter(FansOrderActivity.this);
        messageList.setAdapter(adapter);
        // Gives the adapter the empty list, so it has data before the first reply.
        adapter.setNewData(mList);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                isRefresh = true;
                APIRequestUtil.getFansOrderListResponse(OrderIncomeType,DayType,OrderSource,page,TAG);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                APIRequestUtil.getFansOrderListResponse(OrderIncomeType,DayType,OrderSource,page,TAG);
            }
        }, messageList);

        // Starts the refresh from code, which runs the listener above and so loads page 1.
        refreshLayout.autoRefresh();
    }

    /**
     * 获取佣金通知
     * @param event
     */
    @Subscribe
    public void getFansOrderListResponse(FansOrderListResponseEvent event){
        if (!event.getTag().equals(TAG)) return;
        // Both spinners are stopped on every reply tagged for this screen, success or failure.
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
        if (adapter != null)
            adapter.loadMoreComplete();
        if (event.isSuccess()) {
            // A null list counts as an empty page.
            int size = event.getResponse().getList() == null ? 0 : event.getResponse().getList().size();
            if (isRefresh) {
                isRefresh = false;
                // The reply's list itself becomes mList and may be null, which the empty check
                // below covers.
                mList = event.getResponse().getList();
                adapter.setNewData(mList);
            } else {
                // Example: with 10 items held and a 10-item page, the inserted range starts at 10
                // and spans 10; an empty page adds nothing.
                if (size > 0) {
                    mList.addAll(event.getResponse().getList());
                    adapter.notifyItemRangeInserted(mList.size()-size,size);
                }
            }

            // Any empty or missing page, including the first, ends load-more.
            if (event.getResponse().getList() == null || event.getResponse().getList().size() == 0) {
                adapter.loadMoreEnd(false);
            }
            if (mList == null || mList.size() <= 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        } else if (!isRefresh) {
            page--;
        }
    }
}
