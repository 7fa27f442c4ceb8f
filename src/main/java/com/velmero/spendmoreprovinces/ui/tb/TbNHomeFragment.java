/*
 * Shows a two-column Taobao product grid with a header of banner and entry shortcuts above it.
 * Pull-down refresh and the adapter's load-more hook both request a page through APIRequestUtil
 * tagged with TAG. The answer arrives later as a GetTbListEvent on an Otto subscriber, which
 * either replaces or extends mList depending on isRefresh. currentPage and isRefresh are the state
 * shared between request and response, so a refresh must set both before its request goes out. The
 * scroll position decides whether the back-to-top and footprint buttons appear.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetTbListEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.main.adapter.TbSecondGridAdapter;
import com.velmero.spendmoreprovinces.ui.widget.TGif45Btxt11View;
import com.velmero.spendmoreprovinces.util.Marco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class TbNHomeFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = "TbNHomeFragment";
    Unbinder unbinder;
    @BindView(R.id.goto_top)
    ImageView gotoTop;
    @BindView(R.id.goods)
    RecyclerView goods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.foot_step)
    ImageView footStep;

    private TGif45Btxt11View tmallSupermarketEntry;
    private TGif45Btxt11View exemptionPostEntry;
    private TGif45Btxt11View groupBuyEntry;
    private TGif45Btxt11View todayHotEntry;
    private TGif45Btxt11View superBrandEntry;
    /**
     * Page number of the last request sent; reset to 1 on refresh and incremented before each
     * load-more request.
     */
    private int currentPage = 1;
    /**
     * True while the awaited response should replace the list rather than append to it. It starts
     * true so the first autoRefresh result replaces the empty list, and it is cleared once a
     * replacement lands.
     */
    private boolean isRefresh = true;
    private TbSecondGridAdapter adapter;
    private View headerView;
    private ImageView topPic;

    public static TbNHomeFragment newInstance() {
        return new TbNHomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated only once and kept across view recreation, but binding and
        // initView run on every call, so the adapter, header and listeners are rebuilt each time
        // the view is created.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fragment_tb_nhome, container, false);
        }
        // The returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private List<PddProductModel> mList = new ArrayList<>();

    private void initView() {
        goods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goods.setFocusableInTouchMode(false);
        goods.setFocusable(false);
        goods.setHasFixedSize(true);

        // The header is inflated without a parent, so explicit layout params give it full width
        // and content height. Added as the adapter header, it takes adapter position 0.
        headerView = getLayoutInflater().inflate(R.layout.tb_home_top, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        topPic = headerView.findViewById(R.id.top_pic);
        topPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + Marco.SHOPMONEY + "taobao", "淘宝省钱", false);
            }
        });
        tmallSupermarketEntry = headerView.findViewById(R.id.tmcs);
        exemptionPostEntry = headerView.findViewById(R.id.tmgj);
        groupBuyEntry = headerView.findViewById(R.id.jhs);
        superBrandEntry = headerView.findViewById(R.id.cjdp);
        todayHotEntry = headerView.findViewById(R.id.jrbd);

        tmallSupermarketEntry.setOnClickListener(this);
        exemptionPostEntry.setOnClickListener(this);
        groupBuyEntry.setOnClickListener(this);
        superBrandEntry.setOnClickListener(this);
        todayHotEntry.setOnClickListener(this);

        adapter = new TbSecondGridAdapter(getContext());
        adapter.addHeaderView(headerView);

        // mList is still empty here, so the grid shows only the header until the first response
        // arrives.
        adapter.setNewData(mList);
        goods.setAdapter(adapter);

        goods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int pos = gridLayoutManager.findFirstVisibleItemPosition();
                View view = gridLayoutManager.findViewByPosition(pos);
                int itemHeight = view.getHeight();
                // Estimates the scrolled distance as the whole rows above the first visible item
                // times that item's height, plus how far that item is pushed above the top.
                // Example: pos 10, height 300 and top -50 give rows 5 and scrollY 1500 + 50 =
                // 1550, which shows both buttons; anything under 1000 hides them.
                int rows = pos / 2;
                int scrollY = rows * itemHeight - view.getTop();
                if (scrollY < 1000) {
                    gotoTop.setVisibility(View.GONE);
                    footStep.setVisibility(View.GONE);
                } else {
                    gotoTop.setVisibility(View.VISIBLE);
                    footStep.setVisibility(View.VISIBLE);
                }
            }
        });
        // Pull-down refresh reloads the first page
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both values must be set before the request, because the response handler reads
                // them to choose between replacing and appending.
                currentPage = 1;
                isRefresh = true;
                APIRequestUtil.getTbRanksList(4, 0, "new", currentPage, 20, TAG, "gaoxiaoliang");
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and isRefresh stays false, so the
                // response is appended.
                currentPage++;
                APIRequestUtil.getTbRanksList(4, 0, "new", currentPage, 20, TAG, "gaoxiaoliang");
            }
        }, goods);

        // Starts the refresh animation and, through the listener above, the first page request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void onGetTbList(GetTbListEvent event) {
        // Responses are posted on a shared bus, so events tagged for other screens are ignored.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // The refresh spinner and the load-more footer are both stopped on every matching
        // response, success or failure, since the event does not say which action sent the
        // request.
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            // A null data list ends paging and leaves the items already shown unchanged.
            if (event.getGetTbGoodsListResponse().getData() == null) {
                adapter.loadMoreEnd(false);
                return;
            }
            int size = event.getGetTbGoodsListResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                mList = event.getGetTbGoodsListResponse().getData();
                adapter.setNewData(mList);
            } else {
                mList.addAll(event.getGetTbGoodsListResponse().getData());
                // The start position adds 1 for the header at adapter position 0. With 20 items
                // shown and 20 appended, mList holds 40 and the insert starts at 40 - 20 + 1 = 21
                // for 20 items.
                adapter.notifyItemRangeInserted(mList.size() - size + 1, size);
            }
            // An empty page marks the end of the data, so no further load-more requests fire; the
            // items already shown stay.
            if (event.getGetTbGoodsListResponse().getData() == null || event.getGetTbGoodsListResponse().getData().size() == 0) {
                adapter.loadMoreEnd(false);
            }
        }
    }

    @OnClick(R.id.goto_top)
    public void onGoToTopClick() {
        // Jumps to position 0, the header, without animation.
        goods.scrollToPosition(0);
    }

    @OnClick(R.id.foot_step)
    public void onFootStepClick() {
        // The footprint screen opens only for logged-in users; everyone else is sent to the login
        // screen.
        if (MyApplication.getInstance().isLogin()) {
            mAppNavigator.gotoMyFoots();
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the five header entries. Each one logs an analytics event through MobclickAgent
        // and then opens its target screen.
        switch (v.getId()) {
            case R.id.tmcs:
                MobclickAgent.onEvent(getActivity(), "index_action6");
                mAppNavigator.gotoWebView("天猫超市", "https://chaoshi.m.tmall.com/", true);
                break;
            case R.id.tmgj:
                MobclickAgent.onEvent(getActivity(), "index_action10");
                mAppNavigator.gotoExemptionPost();
                break;
            case R.id.jhs:
                MobclickAgent.onEvent(getActivity(), "index_action8");
                mAppNavigator.gotoNewGoodsList(0, null, "聚划算", 4);
                break;
            case R.id.cjdp:
                MobclickAgent.onEvent(getActivity(), "index_action9");
                mAppNavigator.gotoSuperBrand();
                break;
            case R.id.jrbd:
                MobclickAgent.onEvent(getActivity(), "index_action13");
                mAppNavigator.gotoNewGoodsList(2, "", "今日爆单", 3);
                break;
            default:
                break;
        }
    }
}
