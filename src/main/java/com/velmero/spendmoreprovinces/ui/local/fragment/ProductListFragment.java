/*
 * Shows one category's local products as a two-column staggered grid with paged loading. initView
 * resets paging, attaches a LocalGridAdapter and requests page 1 through APIRequestUtil, tagging
 * the request with TAG plus the category. The reply comes back as a GetLocalProductListEvent to
 * the Otto subscriber, which replaces or appends the list, shows the empty layout when nothing is
 * loaded, and tells the adapter whether more pages remain. The adapter's load-more callback and
 * updateData are the other two ways a request starts, and all three share currentPage and
 * isRefresh.
 */
package com.velmero.spendmoreprovinces.ui.local.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetLocalProductListEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.main.adapter.LocalGridAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends BaseFragment {

    private static final String TAG = "ProductListFragment";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    private Unbinder unbinder;
    /**
     * Page to request next, starting at 1; load-more raises it before fetching, and a failed
     * load-more lowers it again.
     */
    private int currentPage = 1;
    private static final String CATEGORY = "category";
    private static final String TYPE = "type";
    private int mCategory;
    private int mType;
    private LocalGridAdapter mAdapter;
    private List<GetLocalProductResponse.DataBean> mList = new ArrayList<>();


    /**
     * When true, the next successful reply replaces the list instead of appending to it; initView
     * and updateData set it, and the first reply clears it.
     */
    private boolean isRefresh = true;

    /**
     * Kept across view re-creation so the layout is inflated only once, while the views are
     * re-bound each time.
     */
    private View mRootView;

    public static ProductListFragment newInstance(int type, int category) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle b = new Bundle();
        b.putInt(TYPE, type);
        b.putInt(CATEGORY, category);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCategory = getArguments().getInt(CATEGORY);
            mType = getArguments().getInt(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_product_list, container, false);
        }
        // Binding runs on every call because onDestroyView unbinds the fields.
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private void initView() {
        btnNoData.setVisibility(View.GONE);
        imgEmpty.setImageResource(R.mipmap.ic_no_data);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Paging is reset so a re-created view starts again from page 1 with an empty list.
        mList.clear();
        isRefresh = true;
        currentPage = 1;
        mAdapter = new LocalGridAdapter(getContext(), mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request so that the failure branch of the event
                // handler can step it back.
                currentPage++;
                getData();
            }
        }, recyclerView);
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void onGetLocalProductListEvent(GetLocalProductListEvent event) {
        // Replies for other categories share the bus and are dropped here; the tag must match the
        // one built in getData.
        if (!event.getTag().equals(TAG + mCategory)) {
            return;
        }
        if (event.isSuccess()) {
            // The count is taken before merging so the inserted range can be computed: with 10
            // items shown and 10 new ones, addAll gives 20 and items 10 to 19 are announced.
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                // The list becomes the response's own list, so later pages are appended to that
                // list.
                mList = event.getResponse().getData();
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(event.getResponse().getData());
                mAdapter.notifyItemRangeInserted(mList.size() - size, size);
            }
            if (mList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
            // Paging stops once the loaded count reaches the server total; for example, with a
            // total of 25 and pages of 10, it ends when page 3 brings the count to 25.
            if (mList.size() >= event.getResponse().getMeta().getPagination().getTotal()) {
                mAdapter.loadMoreEnd(false);
            } else {
                mAdapter.loadMoreComplete();
            }
        } else if (currentPage > 1) {
            currentPage--;
            mAdapter.loadMoreFail();
        }
    }

    public void updateData() {
        mList.clear();
        isRefresh = true;
        currentPage = 1;
        getData();
    }

    private void getData() {
        APIRequestUtil.getLocalProductListByCategory(mCategory, mType, currentPage,TAG + mCategory);
    }
}
