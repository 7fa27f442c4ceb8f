/*
 * Shows a two-column grid of product items under a header banner. Items are fetched page by page
 * through APIRequestUtil, and results arrive back as JdSearchGoodsEvent on an Otto subscriber.
 * Pull-to-refresh resets to page 1 and sets isRefresh, so the next successful event replaces the
 * list. Load-more advances the page, and its event is appended instead. Responses are matched by
 * the TAG string, so events carrying other tags are ignored. Scrolling past a threshold reveals
 * the back-to-top and footprint buttons.
 */
package com.velmero.spendmoreprovinces.ui.jd.fragment;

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
import com.velmero.spendmoreprovinces.event.JdSearchGoodsEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.jd.adapter.JdGridAdapter;
import com.velmero.spendmoreprovinces.util.Marco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class JdChoicenessFragment extends BaseFragment {
    public static final String TAG = "JdChoicenessFragment";
    @BindView(R.id.goods)
    RecyclerView goods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    @BindView(R.id.goto_top)
    ImageView gotoTop;
    @BindView(R.id.foot_step)
    ImageView footStep;
    /**
     * Kept across view recreation so the same inflated layout is reused. ButterKnife binds it
     * again each time.
     */
    private View mRootView;
    private JdGridAdapter jdGridAdapter;
    private View headerView;
    private ImageView topPic;
    /**
     * Page number sent with the next request. It starts at 1 and each refresh resets it to 1.
     */
    private int currentPage = 1;
    /**
     * When true, the next successful response replaces mList instead of being appended to it.
     */
    private boolean isRefresh = true;
    private List<JdSearchGoodsResponse> mList = new ArrayList<>();

    public static JdChoicenessFragment newInstance() {
        JdChoicenessFragment fragment = new JdChoicenessFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_jd_choiceness, container, false);
        }
        // Binding happens on every onCreateView call and is matched by unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private void initView() {
        goods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        goods.setFocusableInTouchMode(false);
        goods.setFocusable(false);
        goods.setHasFixedSize(true);

        // The header is inflated without a parent, so explicit layout params are set to make it
        // match the parent's width.
        headerView = getLayoutInflater().inflate(R.layout.jd_home_top, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        topPic = headerView.findViewById(R.id.top_pic);
        topPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + Marco.SHOPMONEY + "jd", "京东省钱", false);
            }
        });

        jdGridAdapter = new JdGridAdapter(getContext());
        // The header takes adapter position 0, so data item i sits at adapter position i + 1.
        jdGridAdapter.addHeaderView(headerView);
        jdGridAdapter.setNewData(mList);
        goods.setAdapter(jdGridAdapter);
        goods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                View view = layoutManager.findViewByPosition(firstPos);
                int itemHeight = view.getHeight();//获取第一个可见view的高度

                // The scrolled distance is estimated as the rows above the first visible item
                // times that item's height, minus its top offset. This assumes equal row heights
                // and two items per row. For example, firstPos 10, height 300 and top -50 give
                // 10/2*300 + 50 = 1550, which shows the buttons. Integer division drops half rows.
                int showCount = firstPos / 2 * itemHeight - view.getTop();//第一个可见view之前的行数乘以高度是滑动的距离
                // 减去第一个条目划出的距离才是RecyclerView真正滑过的距离
                if (showCount < 1000) {//滑过的距离小于1000时隐藏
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
                currentPage = 1;
                isRefresh = true;
                // The result arrives later as an event handled by getJdGoodsSelect, not as a
                // return value.
                APIRequestUtil.getJdGoodsSelect(currentPage, TAG);
            }
        });
        jdGridAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request. isRefresh is false after the first
                // successful response, so this page's items are appended.
                currentPage++;
                APIRequestUtil.getJdGoodsSelect(currentPage, TAG);
            }
        }, goods);

        // Fires the refresh listener, which requests the first page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, refreshLayout is null, which is why the event handler null-checks it before
        // use.
        unbinder.unbind();
    }

    @Subscribe
    public void getJdGoodsSelect(JdSearchGoodsEvent event) {
        // Events carrying other tags are dropped before any UI change.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Both the refresh and load-more indicators are stopped whether or not the request
        // succeeded.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (jdGridAdapter != null) {
            jdGridAdapter.loadMoreComplete();
        }
        if (event.isSuccess()) {
            int listNong = event.getResponses().size();
            if (isRefresh) {
                isRefresh = false;
                mList = event.getResponses();
                jdGridAdapter.setNewData(mList);
            } else {
                mList.addAll(event.getResponses());
                // Insertion starts at the first new item's adapter position: the old size plus one
                // for the header. For example, 20 items plus 10 more give a size of 30 and a start
                // of 30 - 10 + 1 = 21, with a count of 10.
                jdGridAdapter.notifyItemRangeInserted(mList.size() - listNong + 1, listNong);
            }
            // An empty page ends load-more, so no further pages are requested.
            if (event.getResponses() == null || event.getResponses().size() == 0) {
                jdGridAdapter.loadMoreEnd(false);
            }
        }
    }

    @OnClick(R.id.goto_top)
    public void onGoToTopClick() {
        goods.scrollToPosition(0);
    }

    @OnClick(R.id.foot_step)
    public void onFootStepClick() {
        // The footprint screen requires a login. Without one, the login screen opens instead.
        if (MyApplication.getInstance().isLogin()) {
            mAppNavigator.gotoMyFoots();
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }

}
