/*
 * Shows one goods category as a two-column product grid whose header holds a sub-category grid and
 * a row of sort buttons. Sub-categories arrive as a JSON string argument parsed in onCreate.
 * initView builds the header, adapters and listeners, then starts a refresh. Refresh, sort taps
 * and load-more all call getData, which sends a request tagged with TAG plus the category id.
 * getJdGoodsSelect takes the matching event and either replaces the list after a refresh or
 * appends a page, sharing sortname, jd_sort, currentPage and isRefresh with the click handler and
 * the request.
 */
package com.velmero.spendmoreprovinces.ui.jd.fragment;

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
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.JdSearchGoodsEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsTypes;
import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.jd.adapter.JDSecondTopAdapter;
import com.velmero.spendmoreprovinces.ui.jd.adapter.JdGridAdapter;
import com.velmero.spendmoreprovinces.ui.widget.MyGridView;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JdSecondFragment extends BaseFragment {
    public static final String TAG = "JdSecondFragment";

    public static final String CID = "cat_id";
    public static final String CHILDREN = "children";

    @BindView(R.id.buttom_goods)
    RecyclerView buttomGoods;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.goto_top)
    ImageView gotoTop;

    Unbinder unbinder;

    private View mRootView;

    //上面的分类列表
    private MyGridView goods;
    private View headerView;
    private LinearLayout layoutSort1;
    private LinearLayout layoutSort2;
    private LinearLayout layoutSort3;
    private LinearLayout layoutSort4;
    private TextView txtSort1;
    private TextView txtSort2;
    private TextView txtSort3;
    private TextView txtSort4;

    private JDSecondTopAdapter jdSecondTopAdapter;
    private JdGridAdapter jdGridAdapter;

    /**
     * Sub-categories shown in the header grid; onCreate makes it non-null whenever arguments are
     * present.
     */
    private List<JdGoodsTypes.DataBean.ChildrenBean> child_list;
    /**
     * Sort field and direction sent with each request; both null means the default 综合 order.
     */
    private String sortname;
    private String jd_sort;
    //是否是刷新
    private boolean isRefresh = true;
    /**
     * 1-based page number: refreshData resets it to 1, and load-more increments it before
     * requesting.
     */
    private int currentPage = 1;

    //下面的商品
    private List<JdSearchGoodsResponse> buttom_goods = new ArrayList<>();
    /**
     * Category id from the arguments; it also forms the request tag, so for catid 12 the tag is
     * JdSecondFragment12 and responses for other categories are ignored.
     */
    private int catid;

    /**
     * Handles taps on the sort buttons: it clears every button, marks the tapped one, sets the
     * sort fields, then reloads from page 1.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            resetSortBtnStatus();
            switch (view.getId()) {
                case R.id.layout_sort1:
                    txtSort1.setSelected(true);
                    sortname = null;
                    jd_sort = null;
                    break;
                case R.id.layout_sort2:
                    txtSort2.setSelected(true);
                    sortname = "inOrderCount30Days";
                    jd_sort = "desc";
                    break;
                case R.id.layout_sort3:
                    txtSort3.setSelected(true);
                    sortname = "price";
                    // Price toggles on repeated taps by reading the previous jd_sort: asc becomes
                    // desc, and anything else (null after 综合, desc after 销量 or after a descending
                    // price tap) becomes asc.
                    if (jd_sort != null && jd_sort.equals("asc")) {
                        jd_sort = "desc";//降序
                        //设置向下
                        Drawable drawable = getResources().getDrawable(R.mipmap.search_dowm);
                        // Bounds must be set because setCompoundDrawables, unlike the
                        // WithIntrinsicBounds variant, does not size the drawable itself.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        txtSort3.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        jd_sort = "asc";//升序
                        //设置向上
                        Drawable drawable = getResources().getDrawable(R.mipmap.search_up);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        txtSort3.setCompoundDrawables(null, null, drawable, null);
                    }
                    break;
            }
            refreshData();
        }
    };

    /**
     * children is a JSON array of sub-categories, decoded in onCreate.
     */
    public static JdSecondFragment newInstance(int cid, String children) {
        Bundle args = new Bundle();
        args.putInt(CID, cid);
        args.putString(CHILDREN, children);
        JdSecondFragment fragment = new JdSecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments catid stays 0 and child_list stays null.
        if (getArguments() != null) {
            catid = getArguments().getInt(CID);
            String children = getArguments().getString(CHILDREN);
            Type t = new TypeToken<List<JdGoodsTypes.DataBean.ChildrenBean>>() {
            }.getType();
            child_list = gson.fromJson(children,t);
            // A missing or JSON-null children string gives null; an empty list still gives the
            // header adapter a list.
            if(child_list == null){
                child_list = new ArrayList<>();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept and reused when the view is recreated, but binding and
        // initView still run each time, so adapters and listeners are rebuilt and a new refresh
        // starts.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_pdd_second, container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private void initView() {
        // Two products per row; the header is added to this list's adapter, so it scrolls together
        // with the products.
        buttomGoods.setLayoutManager(new GridLayoutManager(getContext(), 2));
        buttomGoods.setFocusableInTouchMode(false);
        buttomGoods.setFocusable(false);
        buttomGoods.setHasFixedSize(true);
        // The header is inflated without a parent, so full-width layout params are set by hand.
        headerView = getLayoutInflater().inflate(R.layout.pdd_second_top, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        goods = (MyGridView) headerView.findViewById(R.id.goods);
        jdSecondTopAdapter = new JDSecondTopAdapter(getActivity(), child_list,""+catid);
        goods.setAdapter(jdSecondTopAdapter);
        layoutSort1 = (LinearLayout) headerView.findViewById(R.id.layout_sort1);
        layoutSort2 = (LinearLayout) headerView.findViewById(R.id.layout_sort2);
        layoutSort3 = (LinearLayout) headerView.findViewById(R.id.layout_sort3);
        layoutSort4 = (LinearLayout) headerView.findViewById(R.id.layout_sort4);
        layoutSort1.setOnClickListener(clickListener);
        layoutSort2.setOnClickListener(clickListener);
        layoutSort3.setOnClickListener(clickListener);
        layoutSort4.setOnClickListener(clickListener);

        txtSort1 = (TextView) headerView.findViewById(R.id.txt_sort1);
        txtSort2 = (TextView) headerView.findViewById(R.id.txt_sort2);
        txtSort3 = (TextView) headerView.findViewById(R.id.txt_sort3);
        txtSort4 = (TextView) headerView.findViewById(R.id.txt_sort4);

        // Resets texts and icons and hides the fourth button, then marks the first as selected to
        // match the null sort fields.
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
                // Estimates the scrolled distance as first visible position times that item's
                // height minus its top; it is 0 at the very top, while position 0 with top -30
                // gives 30 and shows the go-to-top button.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                //找到第一个可见的item
                int position = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleItemView = layoutManager.findViewByPosition(position);
                int itemHeight = firstVisibleItemView.getHeight();
                int height = position * itemHeight - firstVisibleItemView.getTop();
                if (height == 0) {
                    gotoTop.setVisibility(View.GONE);
                } else {
                    gotoTop.setVisibility(View.VISIBLE);
                }
            }
        });

        jdGridAdapter = new JdGridAdapter(getContext());
        // The header occupies adapter position 0, which the insert offset in getJdGoodsSelect
        // accounts for.
        jdGridAdapter.addHeaderView(headerView);
        jdGridAdapter.setNewData(buttom_goods);
        buttomGoods.setAdapter(jdGridAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // Load-more asks for the next page without setting isRefresh, so its response is appended
        // rather than replacing the list.
        jdGridAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                getData();
            }
        }, buttomGoods);


        // Starts the first load through the refresh listener, which calls refreshData.
        refreshLayout.autoRefresh();

    }

    /**
     * Every reload restarts at page 1 and marks the next response as a replacement.
     */
    private void refreshData() {
        isRefresh = true;
        currentPage = 1;
        getData();
    }

    /**
     * The last argument is the tag getJdGoodsSelect compares against to pick out this fragment's
     * responses; null sort fields are passed on as they are.
     */
    private void getData() {
        APIRequestUtil.getJdGoodsList(null,null,
                "" + catid, null, sortname, jd_sort, currentPage, TAG+catid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the event handler checks refreshLayout
        // before using it.
        unbinder.unbind();
    }

    /**
     * One drawable sets the neutral arrow on the price and points buttons; the click handler then
     * replaces the price icon when price is chosen.
     */
    private void resetSortBtnStatus() {
        txtSort1.setSelected(false);
        txtSort2.setSelected(false);
        txtSort3.setSelected(false);
        txtSort4.setSelected(false);

        txtSort1.setText("综合");
        txtSort2.setText("销量");
        txtSort3.setText("价格");
        txtSort4.setText("积分");

        layoutSort4.setVisibility(View.GONE);

        //设置默认排序图标
        Drawable drawable = getResources().getDrawable(R.mipmap.search_normal);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        txtSort3.setCompoundDrawables(null, null, drawable, null);
        txtSort4.setCompoundDrawables(null, null, drawable, null);

    }

    /**
     * Handles product results: for any event with the matching tag, success or not, both loading
     * indicators stop before the list is updated.
     */
    @Subscribe
    public void getJdGoodsSelect(JdSearchGoodsEvent event) {
        if(!event.getTag().equals(TAG+catid)){
            return;
        }
        if(refreshLayout!=null)
            refreshLayout.finishRefresh();
        if(jdGridAdapter!=null)
            jdGridAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            int count = event.getResponses().size();
            // A refresh replaces the list object itself and gives it to the adapter; later pages
            // are added to that same object.
            if (isRefresh) {
                isRefresh = false;
                buttom_goods = event.getResponses();
                jdGridAdapter.setNewData(buttom_goods);
            } else {
                buttom_goods.addAll(event.getResponses());
                //列表前有一个头部
                jdGridAdapter.notifyItemRangeInserted(buttom_goods.size() - count + 1, count);
            }
            // An empty page ends load-more so no further pages are requested.
            if (event.getResponses() == null || event.getResponses().size() == 0) {
                jdGridAdapter.loadMoreEnd(false);
            }
        }


    }

    @OnClick(R.id.goto_top)
    public void onGoToTopClick(){
        // Position 0 is the header, so this returns to the very top of the list.
        buttomGoods.scrollToPosition(0);
    }

}
