/*
 * Shows one category's goods videos in a two-column grid with pull-to-refresh and load-more. Both
 * gestures send the same request tagged TAG plus CategoryId, and the bus reply handler accepts
 * only replies carrying its own tag. The reply's minid becomes the cursor that is sent as page on
 * the next request. isRefresh decides whether a reply replaces the list or is appended to it. A
 * tap on a cell arrives as VideoPlayItemEvent, and the fragment passes its cursor, the tapped
 * position and the loaded list to the video screen.
 */
package com.velmero.spendmoreprovinces.ui.video.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetGoodsVideosResponseEvent;
import com.velmero.spendmoreprovinces.event.VideoPlayItemEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.video.GoodsVideoListResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.video.adapter.ShakeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ShakeGoodsFragment extends BaseFragment {
    public static final String CATEGORYID = "CategoryId";
    public static final String TAG = "ShakeGoodsFragment";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.coord_layout)
    CoordinatorLayout coordLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private View mRootView;
    /**
     * Read from the arguments in onCreate; it stays 0 if no arguments were set.
     */
    private int CategoryId;
    /**
     * Starts at 1 and is reset to 1 on refresh; after each successful reply it holds the
     * response's minid instead of a page count.
     */
    private int page = 1;
    /**
     * While true, the next successful reply replaces the list; it is cleared after that
     * replacement, so load-more replies are appended.
     */
    private boolean isRefresh = true;
    private ShakeAdapter adapter;
    private List<GoodsVideoListResponse.DataBean> goodsVideos = new ArrayList<>();

    /**
     * The category is stored in the arguments bundle, which Android restores when it re-creates
     * the fragment, and onCreate reads it back from there.
     */
    public static ShakeGoodsFragment newInstance(int CategoryId) {
        ShakeGoodsFragment shakeGoodsFragment = new ShakeGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CATEGORYID, CategoryId);
        shakeGoodsFragment.setArguments(bundle);
        return shakeGoodsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            CategoryId = getArguments().getInt(CATEGORYID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated only once and then reused, but binding and initView run on
        // every call, so the adapter and listeners are rebuilt while goodsVideos keeps its loaded
        // items.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_shakegoods, container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private void initView() {
        imgEmpty.setImageResource(R.mipmap.ic_no_data);
        btnNoData.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new ShakeAdapter(getActivity(), CategoryId);
        recyclerView.setAdapter(adapter);
        // The adapter is given this same list object, so appending to goodsVideos and announcing
        // the inserted range is enough to update the grid.
        adapter.setNewData(goodsVideos);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts the cursor and marks the next reply as a replacement.
                page = 1;
                isRefresh = true;
                APIRequestUtil.getGoodsVideoListResponse(CategoryId, page, 20, TAG + CategoryId);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more leaves isRefresh false and sends the cursor from the last reply, so
                // its result is appended.
                APIRequestUtil.getGoodsVideoListResponse(CategoryId, page, 20, TAG + CategoryId);
            }
        }, recyclerView);
        // Triggers the refresh listener, which loads the first page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void getGoodsVideosResponseEvent(GetGoodsVideosResponseEvent getGoodsVideosResponseEvent) {

        // The tag includes the category, for example "ShakeGoodsFragment5" for category 5, so
        // fragments in other tabs drop this reply.
        if (!getGoodsVideosResponseEvent.getTag().equals(TAG + CategoryId))
            return;
        // Both the refresh and load-more indicators are stopped on every matching reply, including
        // failures; the null checks cover a reply that arrives after unbind cleared the views.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
        if (getGoodsVideosResponseEvent.isSuccess()) {
            page = getGoodsVideosResponseEvent.getResponse().getMinid();
            int count = getGoodsVideosResponseEvent.getResponse().getData() == null ? 0 : getGoodsVideosResponseEvent.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                goodsVideos = getGoodsVideosResponseEvent.getResponse().getData();
                adapter.setNewData(goodsVideos);

            } else {
                if (count > 0) {
                    goodsVideos.addAll(getGoodsVideosResponseEvent.getResponse().getData());
                    // The inserted range starts at the old size; with 20 items loaded and 20 new
                    // ones, positions 20 to 39 are announced.
                    adapter.notifyItemRangeInserted(goodsVideos.size() - count, count);
                }
            }
            // A missing or empty page means there is nothing more to fetch, so load-more is ended.
            if (getGoodsVideosResponseEvent.getResponse().getData() == null || getGoodsVideosResponseEvent.getResponse().getData().size() == 0) {
                adapter.loadMoreEnd(false);
            }
            // The empty placeholder is shown only when no items are loaded after a successful
            // reply.
            if (goodsVideos != null && goodsVideos.size() > 0)
                layoutEmpty.setVisibility(View.GONE);
            else
                layoutEmpty.setVisibility(View.VISIBLE);

        }
    }

    @Subscribe
    public void videoPlayItem(VideoPlayItemEvent videoPlayItemEvent) {
        // Every tab's fragment receives each click event; only the one with the matching category
        // opens the video screen.
        if (videoPlayItemEvent.getCategoryId() != CategoryId)
            return;
        mAppNavigator.gotoGoodsVideoScreen(CategoryId, page, videoPlayItemEvent.getPostion(), goodsVideos);
    }
}
