/*
 * Shows a paged list of system notices with pull-to-refresh and load-more. initView sets up the
 * RecyclerView and adapter over mList, then starts an automatic refresh. The refresh listener
 * resets to page 1, while the load-more listener advances the page; both then send a request
 * tagged with TAG. The result arrives as a GetMsgResponseEvent at getMessageList, which replaces
 * the list after a refresh or appends to it otherwise, and shows the empty layout when the list
 * ends up empty.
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
import com.velmero.spendmoreprovinces.event.GetMsgResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.message.GetMsgResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.message.adapter.SysNoticeListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统通知
 */
public  class SystemNoticeActivity extends BaseActivity {

    /**
     * Tag sent with each request and checked on each event, so responses for other screens are
     * ignored.
     */
    public static final String TAG = "SystemNoticeActivity";

    /**
     * Page number sent with each request; starts at 1, reset to 1 on refresh and incremented on
     * each load-more.
     */
    private int page = 1;
    /**
     * True while the next successful response should replace the list rather than append to it;
     * set by refresh and cleared once a response is applied.
     */
    private boolean isRefresh = true;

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
    private SysNoticeListAdapter adapter;

    /**
     * A refresh replaces this with the response's own list and hands it to the adapter; later
     * pages are appended to it before the adapter is notified.
     */
    private List<GetMsgResponse.MessagesBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("系统通知");

        // The empty state on this screen shows only the no-message image, without a button.
        btnNoData.setVisibility(View.GONE);
        imgEmpty.setImageResource(R.mipmap.ic_no_message);

        messageList.setLayoutManager(new LinearLayoutManager(mContext));
        messageList.setFocusableInTouchMode(false);
        messageList.setFocusable(false);
        messageList.setHasFixedSize(true);
        adapter = new SysNoticeListAdapter(this);
        messageList.setAdapter(adapter);
        // The adapter starts on the empty mList, so the list stays blank until the first response
        // arrives.
        adapter.setNewData(mList);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and flags the coming response to replace the
                // list.
                page = 1;
                isRefresh = true;
                //发送请求
                APIRequestUtil.getMsgResponse(page, TAG);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                APIRequestUtil.getMsgResponse(page, TAG);
            }
        }, messageList);
        // autoRefresh fires the refresh listener, so the first load goes through the same path as
        // a manual pull.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void getMessageList(GetMsgResponseEvent event) {
        // Events for requests with other tags are dropped before any UI change.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Spinners stop on both success and failure; the null checks skip this when the views are
        // not bound.
        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
        }
        if(adapter!=null){
            adapter.loadMoreComplete();
        }
        if (event.isSuccess()) {
            // Count of new items, treating a null message list as zero.
            int numSize = event.getResponse().getMessages() == null ? 0 : event.getResponse().getMessages().size();
            if (isRefresh) {
                isRefresh = false;
                mList = event.getResponse().getMessages();
                adapter.setNewData(mList);
            } else if (numSize > 0) {
                mList.addAll(event.getResponse().getMessages());
                // The insert position is the old size plus the header count. For example, with 10
                // items already shown, 10 new ones and no header, the size after addAll is 20, so
                // positions 10 to 19 are announced.
                adapter.notifyItemRangeInserted(mList.size() - numSize + adapter.getHeaderLayoutCount(), numSize);
            }

            // An empty or missing page ends load-more; passing false keeps the end-of-list footer
            // visible.
            if(event.getResponse().getMessages() == null || event.getResponse().getMessages().size() == 0 ){
                adapter.loadMoreEnd(false);
            }

            // The empty layout follows the list contents only after a success; a failed response
            // leaves the current view unchanged.
            if(mList!=null && mList.size()>0){
                layoutEmpty.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_fans_order;
    }
}
