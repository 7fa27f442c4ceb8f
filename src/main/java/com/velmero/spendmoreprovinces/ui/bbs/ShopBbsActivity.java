/*
 * Shows a paged, two-column staggered feed of posts for one place, given by the "poi" extra, with
 * pull-to-refresh, load-more and in-place updates for likes, unlikes and deletions. initView reads
 * the place and calls initList, whose auto-refresh fires the first loadPage. Results come back as
 * Otto events in getBbsListResponse, which uses isRefresh to choose between replacing and
 * appending. page and isRefresh are shared by the listeners and that handler. mList is the list on
 * screen, and the like, unlike and delete handlers change it in place and notify single rows.
 */
package com.velmero.spendmoreprovinces.ui.bbs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.DeleteFeedEvent;
import com.velmero.spendmoreprovinces.event.GetBbsListResponseEvent;
import com.velmero.spendmoreprovinces.event.LikeResponseEvent;
import com.velmero.spendmoreprovinces.event.UnLikeBuyerShowEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.GetBuyerShowDetailResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.BbsAdapter;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 某个地点（店铺）下的探店动态
 */
public class ShopBbsActivity extends BaseActivity {
    public static final String TAG = "ShopBbsActivity";
    public static final String POI = "poi";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    private String poi;
    private BbsAdapter bbsAdapter;
    private StaggeredGridLayoutManager layoutManager;
    private List<GetBuyerShowDetailResponse.DataBeanX> mList = new ArrayList<>();
    private int page = 1;
    /**
     * True while the next list response must replace the list instead of appending to it. It
     * starts true so the first auto-refresh result replaces the list.
     */
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("探店");
        poi = getIntent().getStringExtra(POI);
        initList();
    }

    /**
     * 请求和事件用的 tag（TopicBbsActivity 用自己的）
     */
    String getListTag() {
        // This value filters list responses in getBbsListResponse and is also passed to
        // BbsAdapter, so overriding it changes both.
        return TAG;
    }

    /**
     * 取第 page 页
     */
    void loadPage(int page) {
        APIRequestUtil.getPoiBbsList(page, poi, TAG);
    }

    /**
     * 第一页到了：标题换成地点名
     */
    void onFirstPage(List<GetBuyerShowDetailResponse.DataBeanX> list) {
        // An empty first page, or a first post with no place name, leaves the default title in
        // place.
        if (list.size() > 0 && list.get(0).getPoi_name() != null) {
            setTitle(list.get(0).getPoi_name());
        }
    }

    void initList() {
        imgEmpty.setImageResource(R.mipmap.ic_no_data);

        // Image width per column is the screen width minus 18dp of spacing, split over two
        // columns. For example, a 1080px screen at density 3 gives (1080 - 54) / 2 = 513px.
        int imageWidth = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 18)) / 2;
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns on its own.
        // The scroll listener below calls invalidateSpanAssignments on each scroll-state change to
        // recompute spans.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        bbsAdapter = new BbsAdapter(this, imageWidth, getListTag());
        recyclerView.setAdapter(bbsAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        bbsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request; a failed response lowers it again in
                // getBbsListResponse.
                page++;
                loadPage(page);
            }
        }, recyclerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both values are reset before the request so the response replaces the list
                // starting from page 1.
                isRefresh = true;
                page = 1;
                loadPage(page);
            }
        });
        // autoRefresh fires the refresh listener above, which sends the first page request.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void getBbsListResponse(GetBbsListResponseEvent event) {
        // Responses with another tag belong to other screens on the same event bus.
        if (!event.getTag().equals(getListTag())) {
            return;
        }
        // Both spinners are stopped whichever request this response answers, and on failure too.
        bbsAdapter.loadMoreComplete();
        refreshLayout.finishRefresh();
        if (event.isSuccess()) {
            List<GetBuyerShowDetailResponse.DataBeanX> data = event.getResponse().getData();
            int size = data == null ? 0 : data.size();
            if (isRefresh) {
                isRefresh = false;
                // A null page becomes an empty list, so the empty view and later appends still
                // work.
                mList = data == null ? new ArrayList<GetBuyerShowDetailResponse.DataBeanX>() : data;
                bbsAdapter.setNewData(mList);
                onFirstPage(mList);
            } else if (size > 0) {
                mList.addAll(data);
                // This notify assumes the adapter shows mList itself, as set by setNewData. For
                // example, 20 rows plus a page of 10 gives inserted positions 20 to 29.
                bbsAdapter.notifyItemRangeInserted(mList.size() - size, size);
            }
            // Any empty page ends load-more, including an empty refresh.
            if (size == 0) {
                bbsAdapter.loadMoreEnd(false);
            }
            layoutEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        } else if (!isRefresh) {
            page--;
        }
    }

    @Subscribe
    public void likeResponse(LikeResponseEvent event) {
        if (!event.isSuccess()) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            // The like response's tag is compared with the post id to find the row; the loop stops
            // at the first match.
            if (mList.get(i).getId() == event.getTag()) {
                mList.get(i).setIs_like(event.getResponse().getId());
                try {
                    // The count is a string, so "5" becomes "6". A non-numeric value throws in
                    // Integer.valueOf and is swallowed: is_like still changes but the count does
                    // not.
                    mList.get(i).setLike_cnt((Integer.valueOf(mList.get(i).getLike_cnt()) + 1) + "");
                } catch (Exception e) {

                }
                bbsAdapter.notifyItemChanged(i, false);
                break;
            }
        }
    }

    @Subscribe
    public void unLikeBuyerShow(UnLikeBuyerShowEvent event) {
        if (!event.isSuccess()) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == event.getTag()) {
                mList.get(i).setIs_like(0);
                try {
                    // Same as the like handler in reverse, so "5" becomes "4". A non-numeric count
                    // is left as it is.
                    mList.get(i).setLike_cnt((Integer.valueOf(mList.get(i).getLike_cnt()) - 1) + "");
                } catch (Exception e) {

                }
                bbsAdapter.notifyItemChanged(i, false);
                break;
            }
        }
    }

    @Subscribe
    public void deleteFeedEvent(DeleteFeedEvent event) {
        if (!event.isSuccess()) {
            return;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getId() == event.getFeedId()) {
                // The row is removed from mList and the same index is notified, which keeps the
                // adapter in step. The empty view is then rechecked, since this may remove the
                // last row.
                mList.remove(i);
                bbsAdapter.notifyItemRemoved(i);
                layoutEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_shop_bbs;
    }
}
