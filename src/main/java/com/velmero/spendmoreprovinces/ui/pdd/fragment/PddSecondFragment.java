/*
 * Shows a product category screen: a header with a grid of child categories and a row of sort
 * buttons, above a two-column paged product list with pull-to-refresh and load-more. newInstance
 * packs the category id and a JSON list of children into the arguments, onCreate unpacks them, and
 * onCreateView builds the views and starts the first refresh. Each refresh, sort tap or load-more
 * request goes through getData, which sends a search request tagged with TAG plus the category id.
 * The result arrives as a GetPddSearchEvent in getPddList, which replaces the list or appends to
 * it depending on isRefresh.
 */
package com.velmero.spendmoreprovinces.ui.pdd.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.velmero.spendmoreprovinces.event.GetPddSearchEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.pdd.adapter.PddGridAdapter;
import com.velmero.spendmoreprovinces.ui.pdd.adapter.PddSecondTopAdapter;
import com.velmero.spendmoreprovinces.ui.widget.MyGridView;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多二级分类
 */
public class PddSecondFragment extends BaseFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String CID = "cat_id";
    public static final String CHILDREN = "children";
    /**
     * Also the prefix of the request tag, so responses can be matched to this fragment's category.
     */
    public static final String TAG = "PddSecondFragment";
    @BindView(R.id.buttom_goods)
    RecyclerView buttomGoods;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.goto_top)
    ImageView gotoTop;
    @BindView(R.id.foot_step)
    ImageView footStep;
    /**
     * Cached across view recreation so the layout is inflated only once.
     */
    private View mRootView;
    private MyGridView goods;

    Unbinder unbinder;
    private int catid;

    private PddSecondTopAdapter adapter;
    /**
     * One-based page index, reset to 1 on refresh and incremented before each load-more request.
     */
    private int currentPage = 1;
    /**
     * Sort code sent with every request. It starts at 0 and the sort buttons set it to 0, to 6, to
     * 3 or 4 (toggled), or to 1 or 2 (toggled).
     */
    private int sort;
    private PddGridAdapter mAdapter;
    private List<PddProductModel> mList = new ArrayList<>();
    /**
     * Child categories decoded from the CHILDREN argument and shown in the header grid; onCreate
     * never leaves it null.
     */
    private List<TbClassificationResponse.DataBean.ChildrenBean> child_list = new ArrayList<>();
    /**
     * Product list held by the adapter; a refresh replaces it with the response list and load-more
     * appends to it.
     */
    private List<PddProductModel> buttom_goods = new ArrayList<>();
    private View headerView;
    private LinearLayout layoutSort1, layoutSort2, layoutSort3, layoutSort4;
    private TextView txtSort1, txtSort2, txtSort3, txtSort4;

    /**
     * "children" is expected to be a JSON array of child category objects, as decoded in onCreate.
     */
    public static PddSecondFragment newInstance(int catid, String children) {
        Bundle args = new Bundle();
        PddSecondFragment fragment = new PddSecondFragment();
        args.putInt(CID, catid);
        args.putString(CHILDREN, children);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            catid = getArguments().getInt(CID);
            String children = getArguments().getString(CHILDREN);
            // Decodes with the inherited gson; if decoding gives null, an empty list is used so
            // the header adapter never receives null.
            child_list = gson.fromJson(children, new TypeToken<List<TbClassificationResponse.DataBean.ChildrenBean>>() {
            }.getType());
            if (child_list == null) {
                child_list = new ArrayList<>();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A recreated view hierarchy reuses the same root, but ButterKnife rebinds and initView
        // runs again each time, so adapters and listeners are set up afresh and another
        // auto-refresh starts.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_pdd_second, container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        initView();

        return mRootView;
    }

    private void initView() {
        // Two columns, which is why the scroll listener divides the first visible position by 2.
        buttomGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        buttomGoods.setFocusableInTouchMode(false);
        buttomGoods.setFocusable(false);
        buttomGoods.setHasFixedSize(true);
        // The header holds the child-category grid and the sort bar; it is added to the product
        // adapter as its header view, so it scrolls with the products and takes adapter position
        // 0.
        headerView = getLayoutInflater().inflate(R.layout.pdd_second_top, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);

        goods = headerView.findViewById(R.id.goods);
        adapter = new PddSecondTopAdapter(getActivity(), child_list);
        goods.setAdapter(adapter);

        layoutSort1 = headerView.findViewById(R.id.layout_sort1);
        layoutSort2 = headerView.findViewById(R.id.layout_sort2);
        layoutSort3 = headerView.findViewById(R.id.layout_sort3);
        layoutSort4 = headerView.findViewById(R.id.layout_sort4);
        layoutSort1.setOnClickListener(clickListener);
        layoutSort2.setOnClickListener(clickListener);
        layoutSort3.setOnClickListener(clickListener);
        layoutSort4.setOnClickListener(clickListener);

        txtSort1 = headerView.findViewById(R.id.txt_sort1);
        txtSort2 = headerView.findViewById(R.id.txt_sort2);
        txtSort3 = headerView.findViewById(R.id.txt_sort3);
        txtSort4 = headerView.findViewById(R.id.txt_sort4);
        // Starts with the first sort option selected, matching sort's initial value of 0.
        resetSortBtnStatus();
        txtSort1.setSelected(true);
        buttomGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

                View firstVisibleChild = layoutManager.findViewByPosition(firstVisiblePosition);
                int firstVisibleChildHeight = firstVisibleChild.getHeight();

                // Approximates the scrolled distance as the full rows above (position / 2) times
                // the first visible item's height, minus its top offset; both buttons appear once
                // this reaches 1000 px. Example: position 10, height 500 and top -100 give 5*500 +
                // 100 = 2600, so both are shown.
                if ((firstVisiblePosition / 2 * firstVisibleChildHeight - firstVisibleChild.getTop()) < 1000) {
                    gotoTop.setVisibility(View.GONE);
                    footStep.setVisibility(View.GONE);
                } else {
                    gotoTop.setVisibility(View.VISIBLE);
                    footStep.setVisibility(View.VISIBLE);
                }
            }
        });

        mAdapter = new PddGridAdapter(getContext());
        mAdapter.addHeaderView(headerView);
        // The adapter gets this same list object; getPddList later swaps it out or extends it.
        mAdapter.setNewData(buttom_goods);
        buttomGoods.setAdapter(mAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        // Load-more advances the page before requesting it, with isRefresh left false, so the
        // response is appended.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                getData();
            }
        }, buttomGoods);
        // Triggers onRefresh, which loads page 1 with the current sort.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound fields; getPddList checks refreshLayout for null because a
        // response can arrive after this.
        unbinder.unbind();
    }

    /**
     * Every tap resets all buttons to their plain state, marks the tapped one, sets sort, and then
     * reloads from page 1.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetSortBtnStatus();
            switch (v.getId()) {
                case R.id.layout_sort1:
                    txtSort1.setSelected(true);
                    sort = 0;
                    break;
                case R.id.layout_sort2:
                    txtSort2.setSelected(true);
                    sort = 6;
                    break;
                case R.id.layout_sort3:
                    txtSort3.setSelected(true);
                    // The reset only changes the views, so sort still holds the previous value
                    // here. A first tap gives 3 with the up icon, a second gives 4 with the down
                    // icon, and a third returns to 3.
                    if (sort == 3) {
                        sort = 4;
                        Drawable drawable = getResources().getDrawable(R.mipmap.search_dowm);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        txtSort3.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        sort = 3;
                        Drawable drawable = getResources().getDrawable(R.mipmap.search_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        txtSort3.setCompoundDrawables(null, null, drawable, null);
                    }
                    break;
                case R.id.layout_sort4:
                    // Toggles between 1 and 2 in the same way as the price button, but this branch
                    // does not mark txtSort4 as selected.
                    if (sort == 1) {
                        sort = 2;
                        Drawable drawable = getResources().getDrawable(R.mipmap.search_dowm);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        txtSort4.setCompoundDrawables(null, null, drawable, null);

                    } else {
                        sort = 1;
                        Drawable up = getResources().getDrawable(R.mipmap.search_up);
                        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
                        txtSort4.setCompoundDrawables(null, null, up, null);
                    }
                    break;
                default:
                    break;
            }
            refreshData();
        }
    };

    /**
     * Unselects all four labels, restores their texts, hides the fourth option and gives the third
     * and fourth labels the neutral icon; sort is left unchanged.
     */
    private void resetSortBtnStatus() {
        txtSort1.setSelected(false);
        txtSort2.setSelected(false);
        txtSort3.setSelected(false);
        txtSort4.setSelected(false);
        txtSort1.setText("综合"); // reset
        txtSort2.setText("销量"); // reset
        txtSort3.setText("价格"); // reset
        txtSort4.setText("积分"); // reset
        layoutSort4.setVisibility(View.GONE);
        // The same drawable instance is set on two labels.
        Drawable drawable = getResources().getDrawable(R.mipmap.search_normal);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtSort3.setCompoundDrawables(null, null, drawable, null);
        txtSort4.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * True while the next response should replace the list rather than be appended; refreshData
     * sets it and the first successful response clears it.
     */
    private boolean isRefresh = true;

    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        getData();
    }

    private void getData() {
        // Sends the category id and sort as strings with no keyword; the tag lets getPddList
        // ignore responses meant for other categories.
        APIRequestUtil.searchPddProducts(String.valueOf(catid), null, String.valueOf(sort), currentPage, TAG + catid);
    }

    @Subscribe
    public void getPddList(GetPddSearchEvent event) {
        // Only responses carrying this fragment's tag are handled; any other, such as one for a
        // different category id, returns at once.
        if (!event.getTag().equals(TAG + catid)) {
            return;
        }
        // The refresh and load-more spinners stop whether or not the request succeeded.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (mAdapter != null) {
            mAdapter.loadMoreComplete();
        }
        if (event.isSuccess()) {
            int size = event.getResponse().size();
            if (isRefresh) {
                isRefresh = false;
                // The response list becomes buttom_goods itself, so later pages are appended into
                // it.
                buttom_goods = event.getResponse();
                mAdapter.setNewData(buttom_goods);
            } else {
                buttom_goods.addAll(event.getResponse());
                // The insert position is the old item count plus one for the header view. For
                // example, 20 items held and 10 arriving gives position 21 with a count of 10.
                mAdapter.notifyItemRangeInserted(buttom_goods.size()-size + 1, size);
            }
            // An empty page ends load-more so no further pages are requested.
            if (event.getResponse() == null || event.getResponse().size() == 0) {
                mAdapter.loadMoreEnd(false);
            }
        }
    }

    @OnClick(R.id.goto_top)
    public void onGoToTopClick() {
        buttomGoods.scrollToPosition(0);
    }

    @OnClick(R.id.foot_step)
    public void onFootStepClick() {
        // The footprint list needs a signed-in user; anyone else is sent to the login screen.
        if (MyApplication.getInstance().isLogin()) {
            mAppNavigator.gotoMyFoots();
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }
}
