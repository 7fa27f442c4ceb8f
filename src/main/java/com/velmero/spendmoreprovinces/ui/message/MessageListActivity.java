/*
 * Shows a paged list of message details for one category, which is passed in the intent together
 * with the screen title. Pages are requested through APIRequestUtil under this screen's TAG, and
 * results come back as a GetMessageListResponseEvent to the Otto @Subscribe handler.
 * Pull-to-refresh resets the list to page 1, and the adapter's load-more callback advances the
 * page. The isRefresh flag, set before a request, tells the handler whether to replace the list or
 * append to it. The empty-state layout is shown whenever the resulting list has no items.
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
import com.velmero.spendmoreprovinces.event.GetMessageListResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.message.MessageDetail;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.message.adapter.MessageListAdapter;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/*
消息列表
 */
public class MessageListActivity extends BaseActivity {
    /**
     * The handler compares this tag with each event's tag, so it ignores list responses requested
     * by other screens.
     */
    public static final String TAG = "MessageListActivity";
    public static final String CATEID = "cateid";
    public static final String TITLE = "title";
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
    private int pic_w;
    private int pic_h;
    private int cateid;
    private MessageListAdapter adapter;
    /**
     * This is the page number of the most recent request; it starts at 1 and is reset to 1 on each
     * refresh.
     */
    private int page = 1;
    /**
     * It starts true so the first response replaces the initially empty list rather than appending
     * to it.
     */
    private boolean isRefresh = true;
    private List<MessageDetail> details = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle(getIntent().getStringExtra(TITLE));
        // If the intent has no category extra, the category defaults to 0.
        cateid = getIntent().getIntExtra(CATEID, 0);
        btnNoData.setVisibility(View.GONE);
        imgEmpty.setImageResource(R.mipmap.ic_no_message);
        messageList.setLayoutManager(new LinearLayoutManager(mContext));
        messageList.setFocusableInTouchMode(false);
        messageList.setFocusable(false);
        messageList.setHasFixedSize(true);
        pic_w = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 24);
        // The image height is pic_w/351, rounded to two decimals, times 139, then truncated. For
        // example, pic_w 1008 gives 2.8718, which rounds to 2.87, and 2.87 × 139 = 398.93, so the
        // height is 398.
        pic_h = (int) new BigDecimal("" + pic_w).divide(new BigDecimal("351"), 2, RoundingMode.HALF_UP).multiply(new BigDecimal("139")).doubleValue();
        adapter = new MessageListAdapter(this, pic_w, pic_h);
        messageList.setAdapter(adapter);
        // The adapter starts with the empty list; the handler later swaps in the server's list.
        adapter.setNewData(details);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                APIRequestUtil.getMessageListResponse(cateid, page, TAG);

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                APIRequestUtil.getMessageListResponse(cateid, page, TAG);
            }
        }, messageList);

        APIRequestUtil.getMessageListResponse(cateid, page, TAG);
    }


    @Subscribe
    public void getMessageList(GetMessageListResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Both spinners are stopped before the success check, so they also stop when a request
        // fails.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
        if (event.isSuccess()) {
            // The page size is captured before appending, so the insert range below can be
            // located. With 20 items held and 10 new ones, the insert starts at 30 − 10 = 20 and
            // covers 10 items.
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                // details now refers to the response's own list, so later pages are appended into
                // that list.
                details = event.getResponse().getData();
                adapter.setNewData(details);

            } else {
                details.addAll(event.getResponse().getData());
                adapter.notifyItemRangeInserted(details.size() - size, size);

            }
            // An empty page means there is no more data, so the adapter's load-more is marked as
            // ended.
            if (event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                MyLog.i("aaaaaaaaa", "aaaaaaaaaaaa");
                adapter.loadMoreEnd(false);
            }
            // The empty view follows the whole accumulated list, not just the latest page.
            if (details != null && details.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_message_list;
    }
}
