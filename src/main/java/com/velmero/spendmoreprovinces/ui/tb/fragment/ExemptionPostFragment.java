/*
 * Shows a two-column grid of list items for one category id, loaded page by page through
 * APIRequestUtil.getBaoyouList. The results come back as a GetBaoyouEvent on the Otto subscriber
 * getBaoyouList, which ignores events whose tag is not TAG plus cid. A pull-to-refresh resets the
 * page cursor min_id to 1 and sets isRefresh, so the next result replaces the list. A load-more
 * request sends the min_id taken from the last response, so its result is appended. The sort
 * buttons change the shared sort string and then call autoRefresh, so every sort change reloads
 * the data from the first page.
 */
package com.velmero.spendmoreprovinces.ui.tb.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetBaoyouEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.GetBaoyouListResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.tb.adapter.BaoyouAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ExemptionPostFragment extends BaseFragment {

    public static final String TAG = "ExemptionPostFragment";
    /**
     * Bundle key under which newInstance stores the category id and onCreate reads it back.
     */
    public static final String CID = "cid";

    /**
     * Category id sent with each request and appended to TAG to build the request tag; it stays 0
     * when the fragment has no arguments.
     */
    private int cid = 0;

    private BaoyouAdapter baoyouAdapter;


    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.coord_layout)
    CoordinatorLayout coordLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.txt_sort1)
    TextView txtSort1;
    @BindView(R.id.layout_sort1)
    LinearLayout layoutSort1;
    @BindView(R.id.txt_sort2)
    TextView txtSort2;
    @BindView(R.id.layout_sort2)
    LinearLayout layoutSort2;
    @BindView(R.id.txt_sort3)
    TextView txtSort3;
    @BindView(R.id.layout_sort3)
    LinearLayout layoutSort3;


    /**
     * Sort key sent with every request: "new", "sale_num_desc", "price_asc" or "price_desc"; the
     * default matches the first button, which initView preselects.
     */
    private String sort = "new";
    /**
     * Inflated only on the first onCreateView, so when the view is recreated the same root is
     * bound again.
     */
    private View mRootView;
    Unbinder unbinder;
    /**
     * Data behind the adapter; after a refresh it is the response's own list, and a load-more
     * appends into it in place.
     */
    private List<GetBaoyouListResponse.DataBean> pddProductModels = new ArrayList<>();

    /**
     * True from a refresh until its first successful response; it decides between replacing and
     * appending data, and whether a failure is reported to load-more.
     */
    private boolean isRefresh = true;
    /**
     * Paging cursor: 1 requests the first page, and each successful response replaces it with its
     * own min_id for the next load-more.
     */
    private int min_id = 1;

    /**
     * @param cid 分类id
     */
    public static ExemptionPostFragment newInstance(int cid) {
        // The cid travels in the arguments Bundle, so onCreate can read it again when the fragment
        // is recreated from saved state.
        ExemptionPostFragment fragment = new ExemptionPostFragment();
        Bundle args = new Bundle();
        args.putInt(CID, cid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cid = getArguments().getInt(CID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_exemption_post, container, false);
        }
        // Binds the annotated fields to this root each time a view is created; the binding is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, mRootView);
        // Runs on every view creation, so it builds a fresh adapter and starts a new refresh each
        // time.
        initView();
        return mRootView;
    }

    private void initView() {
        imgEmpty.setImageResource(R.mipmap.ic_no_data);
        btnNoData.setVisibility(View.GONE);
        resetSortBtnStatus();
        // Marks the first sort button, which matches the default sort "new".
        txtSort1.setSelected(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        baoyouAdapter = new BaoyouAdapter(getActivity());
        recyclerView.setAdapter(baoyouAdapter);

        /*设置刷新*/
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Both resets must happen before the request, so the handler treats the reply as a
                // first page and replaces the list.
                min_id = 1;
                isRefresh = true;
                // The tag is TAG plus cid (cid 3 gives "ExemptionPostFragment3"), so the handler
                // accepts only replies to this fragment's category.
                APIRequestUtil.getBaoyouList(5, cid, null, sort, min_id, TAG + cid);
            }
        });


        baoyouAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Leaves isRefresh and min_id unchanged, so the reply is appended and the request
                // continues from the cursor of the last page.
                APIRequestUtil.getBaoyouList(5, cid, null, sort, min_id, TAG + cid);
            }
        }, recyclerView);
        // Starts the refresh indicator, which calls the refresh listener above and loads the first
        // page.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null, which is why the event handler checks
        // refreshLayout for null.
        unbinder.unbind();
    }

    @Subscribe
    public void getBaoyouList(GetBaoyouEvent event) {
        // Events meant for other screens or other categories are dropped before any state changes.
        if (!event.getTag().equals(TAG + cid)) {
            return;
        }
        // The reply can arrive after the view is unbound, when refreshLayout is null.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (event.isSuccess()) {
            // Counts a null data list as zero items.
            int size = event.getResponse().getData() == null ? 0 : event.getResponse().getData().size();
            min_id = event.getResponse().getMin_id();
            if (isRefresh) {
                isRefresh = false;
                // Replaces the list with the new page; if the page is null, the empty layout is
                // shown below.
                pddProductModels = event.getResponse().getData();
                baoyouAdapter.setNewData(pddProductModels);
            } else {
                if (size > 0) {
                    pddProductModels.addAll(event.getResponse().getData());
                    // Inserted range starts after the old items and the headers: with 20 items, 10
                    // new ones and no header, the start is 30 - 10 + 0 = 20 and the count is 10.
                    baoyouAdapter.notifyItemRangeInserted(pddProductModels.size() - size + baoyouAdapter.getHeaderLayoutCount(), size);
                }
            }
            // An empty or null page ends load-more; any other page reopens it for the next
            // request.
            if (event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                baoyouAdapter.loadMoreEnd(false);
            } else {
                baoyouAdapter.loadMoreComplete();
            }
            // The empty placeholder is shown only when the list is null or has no items.
            if (pddProductModels != null && pddProductModels.size() != 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else if (!isRefresh) {
            baoyouAdapter.loadMoreFail();
        }
    }


    /**
     * Clears the selection on all three buttons, resets their labels and puts the neutral arrow
     * back on the price button.
     */
    private void resetSortBtnStatus() {
        txtSort1.setSelected(false);
        txtSort2.setSelected(false);
        txtSort3.setSelected(false);
        txtSort1.setText("综合");
        txtSort2.setText("销量");
        txtSort3.setText("价格");
        Drawable nav_up3 = getResources().getDrawable(R.mipmap.search_normal);
        nav_up3.setBounds(0, 0, nav_up3.getMinimumWidth(), nav_up3.getMinimumHeight());
        txtSort3.setCompoundDrawables(null, null, nav_up3, null);
    }

    /**
     * The price button toggles: any other sort gives price_asc with the up arrow, and a second tap
     * gives price_desc with the down arrow. Tapping layout_sort4 opens the search screen, but it
     * still resets the buttons and refreshes with the sort unchanged.
     */
    @OnClick({R.id.layout_sort1, R.id.layout_sort2, R.id.layout_sort3, R.id.layout_sort4})
    public void onSortClick(View view) {
        resetSortBtnStatus();
        switch (view.getId()) {
            case R.id.layout_sort1:
                txtSort1.setSelected(true);
                sort = "new";
                break;
            case R.id.layout_sort2:
                txtSort2.setSelected(true);
                sort = "sale_num_desc";
                break;
            case R.id.layout_sort3:
                txtSort3.setSelected(true);
                if (!sort.equals("price_asc")) {
                    sort = "price_asc";
                    Drawable nav_up = getResources().getDrawable(R.mipmap.search_up);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    txtSort3.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    sort = "price_desc";
                    Drawable nav_dowm = getResources().getDrawable(R.mipmap.search_dowm);
                    nav_dowm.setBounds(0, 0, nav_dowm.getMinimumWidth(), nav_dowm.getMinimumHeight());
                    txtSort3.setCompoundDrawables(null, null, nav_dowm, null);
                }
                break;
            case R.id.layout_sort4:
                mAppNavigator.gotoExemptionSearch();
                break;
        }
        // The refresh goes through the refresh listener, so min_id and isRefresh are reset before
        // the newly sorted list is requested.
        refreshLayout.autoRefresh();
    }

}
