/*
 * Shows one paged list of order records for one source and one status, both taken from the
 * arguments given to newInstance. The type picks which APIRequestUtil call fetches each page and
 * the short source string handed to PromoteListAdapter. The tag built from type and status is sent
 * with every request, and onGetPddOrderEvent ignores Otto events carrying any other tag. A
 * pull-to-refresh resets to page 1 and replaces the list, while load-more advances currentPage and
 * appends. The listeners and the event handler share isRefresh and currentPage, so each reply is
 * read according to the request that was started last.
 */
package com.velmero.spendmoreprovinces.ui.bbs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetPddOrderListEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.PromoteListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PromoteListFragment extends BaseFragment {

    /**
     * Cached so that onCreateView inflates and binds only on its first call; later calls return
     * this same view.
     */
    private View mRootView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.img_error)
    ImageView imgError;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.constraintLayout)
    LinearLayout constraintLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    Unbinder unbinder;

    private PromoteListAdapter mAdapter;
    /**
     * Backs the adapter. A first-page reply replaces this reference with the response's own list,
     * and later pages are appended to it.
     */
    private List<GetPddOrderListResponse.DataBean> mPddList;

    /**
     * Type codes for newInstance. initView maps them to "tb", "jd" and "pdd", and the listeners
     * map them to the matching request method.
     */
    public static final int TB_ORDER = 1;
    public static final int JD_ORDER = 2;
    public static final int PDD_ORDER = 3;
    public final static String TYPE = "type";
    public final static String BALANCE = "balance";
    public final static String PDD_TB_ORDER_ALL = "-1";
    public final static String PDD_TB_ORDER_NO = "0";
    public final static String PDD_TB_ORDER_FINISH = "1";
    public final static String PDD_TB_ORDER_UN = "2";
    public final static String STATUS = "status";
    private int mType;
    /**
     * Built in initView as TAG + type + status, for example type 3 with status "1" gives
     * "PromoteListFragment31". Replies are matched against it so fragments with a different type
     * or status ignore each other's results.
     */
    private String mTag;
    private String mStatus;
    /**
     * One-based page index of the most recently requested page.
     */
    private int currentPage = 1;
    private String pdd_tb;
    private static final String TAG = "PromoteListFragment";

    /**
     * True while the next reply should replace the list rather than append to it. It starts true
     * because the initial automatic refresh loads the first page.
     */
    private boolean isRefresh = true;

    /**
     * Stores type and status in the fragment arguments, which the platform keeps across recreation
     * and onCreate reads back.
     */
    public static PromoteListFragment newInstance(int type, String status) {
        PromoteListFragment fragment = new PromoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);

        bundle.putString(STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mType stays 0 and mStatus stays null. No switch below matches 0, so
        // pdd_tb stays null and no request is sent.
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);


            mStatus = getArguments().getString(STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_promote_list, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }

        return mRootView;
    }

    private void initView() {
        // Must run after the view is bound, because it touches btnNoData, recyclerView and
        // refreshLayout.
        mTag = TAG + mType + mStatus;
        btnNoData.setImageResource(R.mipmap.btn_shaibaobei_no);

        // There is no default branch, so an unknown type leaves pdd_tb null.
        switch (mType) {
            case TB_ORDER:
                pdd_tb = "tb";
                break;

            case JD_ORDER:
                pdd_tb = "jd";
                break;
            case PDD_ORDER:
                pdd_tb = "pdd";
                break;
        }
        initPddTBOrderRecycleView();

    }


    @OnClick(R.id.btn_no_data)
    public void backToHome(View view) {
        // Leaves this list for the home screen, passing 2 to gotoHomeScreen.
        mAppNavigator.gotoHomeScreen(2);
    }


    private void initPddTBOrderRecycleView() {
        mPddList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PromoteListAdapter(getContext(), mTag, pdd_tb);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mPddList);
        // Starts a refresh without the user pulling, so the first page loads when the view opens.
        // The refresh listener set just below issues the request.
        refreshLayout.autoRefresh();
        // The refresh layout's own load-more is off. Paging comes instead from the adapter's
        // load-more listener, which is tied to scrolling recyclerView.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Marks the coming reply as page 1, so the handler replaces the list instead of
                // appending.
                isRefresh = true;
                currentPage = 1;
                switch (mType) {
                    case TB_ORDER:
                        APIRequestUtil.getTbOrderList(mStatus, currentPage, 1, mTag);
                        break;

                    case JD_ORDER:
                        APIRequestUtil.getJdOrderList(mStatus, currentPage, 1, mTag);
                        break;
                    case PDD_ORDER:
                        //拼多多列表
                        APIRequestUtil.getPddOrderList(mStatus, currentPage, 1, mTag);
                        break;
                }


            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request is sent. The event handler steps it back if that
                // page fails.
                currentPage++;
                switch (mType) {
                    case TB_ORDER:
                        APIRequestUtil.getTbOrderList(mStatus, currentPage, 1, mTag);
                        break;

                    case JD_ORDER:
                        APIRequestUtil.getJdOrderList(mStatus, currentPage, 1, mTag);
                        break;
                    case PDD_ORDER:
                        //拼多多列表
                        APIRequestUtil.getPddOrderList(mStatus, currentPage, 1, mTag);
                        break;
                }


            }
        }, recyclerView);

    }


    @Subscribe
    public void onGetPddOrderEvent(GetPddOrderListEvent event) {
        // Drops replies that were requested with a different tag.
        if (!mTag.equals(event.getTag())) {
            return;
        }
        // Ends both the refresh indicator and the load-more footer, whichever of them started the
        // request.
        mProgressDialog.cancel();
        refreshLayout.finishRefresh();
        mAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            // Size of this page alone, used to place the inserted rows.
            int count = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                mPddList = event.getResponse().getData();
                mAdapter.setNewData(mPddList);
            } else {
                mPddList.addAll(event.getResponse().getData());
                // The start position counts header rows. For example, 10 items plus 10 new gives
                // size 20 and count 10; with no header the range starts at 10 with length 10.
                mAdapter.notifyItemRangeInserted(mPddList.size() - count + mAdapter.getHeaderLayoutCount(), count);
            }
            // Once the loaded item count reaches the server total, no more pages are requested,
            // and false keeps the end-of-list footer visible.
            if (mPddList.size() >= event.getResponse().getMeta().getPagination().getTotal()) {
                mAdapter.loadMoreEnd(false);
            }
            if (mPddList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        } else if (!isRefresh) {
            // Only a failed load-more rolls the page back, so the next attempt asks for the same
            // page. A failed refresh keeps the current list and page.
            currentPage--;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, while mRootView remains cached.
        unbinder.unbind();

    }

}
