/*
 * Shows a two-column product grid with a header of a banner and five category entries, plus
 * pull-to-refresh, paged load-more and floating back-to-top and footprint buttons. Page requests
 * go out through APIRequestUtil with this class's TAG. Replies return as Otto GetPddSearchEvent
 * objects to onSearchPddProductList, which uses isRefresh to decide between replacing and
 * appending mList. The phone-recharge entry fetches its page URL once through a
 * GetPddActivityEvent and caches it in getPddActivityResponse. initView uses the bound views, so
 * it must run after the ButterKnife bind in onCreateView.
 */
package com.velmero.spendmoreprovinces.ui.pdd.fragment;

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
import com.velmero.spendmoreprovinces.event.GetPddActivityEvent;
import com.velmero.spendmoreprovinces.event.GetPddSearchEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.pdd.GetPddActivityResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.pdd.adapter.PddGridAdapter;
import com.velmero.spendmoreprovinces.ui.widget.TGif45Btxt11View;
import com.velmero.spendmoreprovinces.util.Marco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class PddHomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Sent with each page request and checked on every reply, so search events tagged for other
     * screens are ignored here, such as PddProductListFragment's TAG-plus-type tags.
     */
    public static final String TAG = "PddHomeFragment";

    @BindView(R.id.goods)
    RecyclerView goods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.goto_top)
    ImageView gotoTop;
    @BindView(R.id.foot_step)
    ImageView footStep;

    private PddGridAdapter adapter;
    /**
     * 1-based page index of the latest request; pull-to-refresh resets it to 1 and load-more
     * increments it before requesting.
     */
    private int currentPage = 1;
    /**
     * Backing list handed to the adapter; a refresh swaps in the reply's own list and later pages
     * are appended to it.
     */
    private List<PddProductModel> mList = new ArrayList<>();

    private View mRootView;
    private View headerView;
    private ImageView topPic;//顶部图片
    private TGif45Btxt11View dailyDealEntry;//天天特价入口
    private TGif45Btxt11View phoneRechargeEntry;//手机充值入口
    private TGif45Btxt11View ninePointNineEntry;//9.9专区入口
    private TGif45Btxt11View highCommissionEntry;//高佣爆款入口
    private TGif45Btxt11View cheapShippingEntry;//1.9包邮入口
    /**
     * True while the next successful reply should replace the list rather than append to it. It
     * starts true so the first load replaces, is set again by pull-to-refresh and is cleared once
     * a reply is applied.
     */
    private boolean isRefresh = true;

    Unbinder unbinder;

    /**
     * Cached phone-recharge reply; while it is null, tapping that entry requests it first.
     */
    private GetPddActivityResponse getPddActivityResponse;

    public PddHomeFragment() {
    }

    public static PddHomeFragment newInstance() {
        return new PddHomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused if the view is recreated, but it is rebound
        // and initView runs again each time, building a new adapter and header.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_pdd_home, container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        initView();

        return mRootView;
    }


    private void initView() {
        goods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goods.setFocusableInTouchMode(false);
        goods.setFocusable(false);
        goods.setHasFixedSize(true);

        headerView = getLayoutInflater().inflate(R.layout.pdd_home_top, null);
        // Inflating with a null parent drops the layout's own root parameters, so full width and
        // wrapped height are set here before it becomes the adapter header.
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        topPic = (ImageView) headerView.findViewById(R.id.top_pic);
        topPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + Marco.SHOPMONEY + "pdd", "拼多多省钱", false);
            }
        });
        dailyDealEntry = (TGif45Btxt11View) headerView.findViewById(R.id.tttj);
        phoneRechargeEntry = (TGif45Btxt11View) headerView.findViewById(R.id.sjcz);
        ninePointNineEntry = (TGif45Btxt11View) headerView.findViewById(R.id.zq99);
        highCommissionEntry = (TGif45Btxt11View) headerView.findViewById(R.id.gybk);
        cheapShippingEntry = (TGif45Btxt11View) headerView.findViewById(R.id.by19);
        // All five entries share this fragment's onClick, which switches on the view id.
        dailyDealEntry.setOnClickListener(this);
        phoneRechargeEntry.setOnClickListener(this);
        ninePointNineEntry.setOnClickListener(this);
        highCommissionEntry.setOnClickListener(this);
        cheapShippingEntry.setOnClickListener(this);

        adapter = new PddGridAdapter(getContext());
        adapter.addHeaderView(headerView);
        // The adapter is given mList itself, so items added to mList are what the adapter shows
        // until a refresh replaces the list.
        adapter.setNewData(mList);
        goods.setAdapter(adapter);

        goods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerViews, int dx, int dy) {
                super.onScrolled(recyclerViews, dx, dy);
                GridLayoutManager layout = ((GridLayoutManager) recyclerViews.getLayoutManager());
                int firstVisibleItem = layout.findFirstVisibleItemPosition();
                View firstVisibleView = layout.findViewByPosition(firstVisibleItem);
                int top = firstVisibleView.getHeight();
                // Approximate scroll offset: half the first visible position gives its row in the
                // two-column grid, times the row height, minus the view's top. Example: position
                // 5, height 300 and top -40 give 2*300+40 = 640, so the buttons show; the header
                // at position 0 with top 0 gives 0, so they hide.
                int itemBottom = (firstVisibleItem/2) * top - firstVisibleView.getTop();
                if (itemBottom == 0) {
                    gotoTop.setVisibility(View.GONE);
                    footStep.setVisibility(View.GONE);
                } else {
                    gotoTop.setVisibility(View.VISIBLE);
                    footStep.setVisibility(View.VISIBLE);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and flags the reply to replace the list.
                currentPage = 1;
                isRefresh = true;
                APIRequestUtil.getPddTopList(currentPage, TAG);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                APIRequestUtil.getPddTopList(currentPage, TAG);
            }
        }, goods);

        // Triggers the refresh listener above, so the first page load follows the same path as
        // pull-to-refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the four bound view fields and detaches the two click listeners set by the
        // binding.
        unbinder.unbind();
    }

    @Subscribe
    public void onSearchPddProductList(GetPddSearchEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }

        // Both indicators are stopped before the success check, so a failed reply still ends the
        // spinner while leaving the list unchanged.
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            // A successful reply with no list ends paging without touching the list.
            if (event.getResponse() == null) {
                adapter.loadMoreEnd(false);
                return;
            }
            int size = event.getResponse().size();
            if (isRefresh) {
                isRefresh = false;
                // The reply's list becomes mList, so later pages are appended into it.
                mList = event.getResponse();
                adapter.setNewData(mList);
            } else {
                mList.addAll(event.getResponse());
                // The start adds 1 for the header at adapter position 0. Example: 20 items plus 10
                // new make mList.size() 30, and the start is 30-10+1 = 21, the first new item
                // after the header and old items 1 to 20.
                adapter.notifyItemRangeInserted(mList.size() - size + 1, size);
            }
            if (event.getResponse() == null || event.getResponse().size() == 0){
                adapter.loadMoreEnd(false);
            }
        }
    }

    @OnClick(R.id.goto_top)
    public void onGoToTopClick() {
        goods.scrollToPosition(0);
    }

    @OnClick(R.id.foot_step)
    public void onFootStepClick() {
        // Footprints need a logged-in user; otherwise the login screen opens instead.
        if (MyApplication.getInstance().isLogin()) {
            mAppNavigator.gotoMyFoots();
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }

    @Override
    public void onClick(View v) {
        // Each entry logs a MobclickAgent event name and opens its screen; the integer passed to
        // gotoPddProductListScreen selects the list and the string is its title.
        switch (v.getId()) {
            case R.id.tttj:
                //index_action18天天特价
                MobclickAgent.onEvent(getActivity(), "index_action18");
                mAppNavigator.gotoPddProductListScreen(5, "天天特价");
                break;
            case R.id.sjcz:
                // Uses the cached reply when present; otherwise it shows the dialog and requests
                // it, and getPddActivity opens the page once the reply arrives.
                if (getPddActivityResponse != null) {
                    //index_action5手机充值
                    MobclickAgent.onEvent(getActivity(), "index_action5");
                    mAppNavigator.gotoCommonH5Screen(getPddActivityResponse.getUrl(), "", false);
                } else {
                    mProgressDialog.show();
                    APIRequestUtil.getPddActivity("39997");

                }
                break;
            case R.id.zq99:
                //pdd_action29.9专区
                MobclickAgent.onEvent(getActivity(), "pdd_action2");
                mAppNavigator.gotoPddProductListScreen(3, "9.9专区");
                break;
            case R.id.gybk:
                //pdd_action3高佣爆款
                MobclickAgent.onEvent(getActivity(), "pdd_action3");
                mAppNavigator.gotoPddProductListScreen(2, "高佣爆款");
                break;
            case R.id.by19:
                //pdd_action41.9包邮
                MobclickAgent.onEvent(getActivity(), "pdd_action4");
                mAppNavigator.gotoPddProductListScreen(4, "1.9包邮");
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void getPddActivity(GetPddActivityEvent event) {
        // The dialog is dismissed before the success check, so a failed request only closes it. A
        // successful reply is cached, so later recharge taps skip the request. No tag is checked,
        // so any GetPddActivityEvent received here opens the page.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            getPddActivityResponse = event.getResponse();
            //index_action5手机充值
            MobclickAgent.onEvent(getActivity(), "index_action5");
            mAppNavigator.gotoCommonH5Screen(getPddActivityResponse.getUrl(), "", false);
        }
    }
}
