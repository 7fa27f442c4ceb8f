/*
 * Shows a two-column paged product grid for one type passed in the arguments. getData requests the
 * TOP list when the type is "top" and runs a type search otherwise, tagging each request with TAG
 * plus the type. onSearchPddProductList accepts only replies carrying that tag, so instances for
 * different types never take each other's results. Replies are appended to mList, and the empty
 * layout shows while the list is empty. refreshData clears the list and reloads from page 1.
 */
package com.velmero.spendmoreprovinces.ui.pdd.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetPddSearchEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.pdd.adapter.PddGridAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class PddProductListFragment extends BaseFragment {
    private static final String TYPE = "type";
    private static final String TAG = "ProductListFragment";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    private View mRootView;
    private Unbinder unbinder;

    private PddGridAdapter mAdapter;
    private String mType;
    /**
     * 1-based page index; load-more increments it before requesting and a failed load-more
     * decrements it back.
     */
    private int currentPage = 1;
    private List<PddProductModel> mList = new ArrayList<>();

    public PddProductListFragment() {
    }

    /**
     * @param type 列表类型，"top" 时请求 TOP 列表，其余按类型搜索
     * @return
     */
    public static PddProductListFragment newInstance(String type) {
        PddProductListFragment fragment = new PddProductListFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getData calls mType.equals, so arguments carrying a non-null type, as newInstance
            // sets them, are required.
            mType = getArguments().getString(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is inflated once and reused, but it is rebound and initView runs again,
        // which creates a new adapter and requests the current page again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_product_list, container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        initView();
        return mRootView;
    }

    private void initView() {
        // The empty placeholder shows only the image; its button stays hidden.
        btnNoData.setVisibility(View.GONE);
        imgEmpty.setImageResource(R.mipmap.ic_no_data);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mAdapter = new PddGridAdapter(getContext());
        mAdapter.setNewData(mList);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                getData();
            }
        }, recyclerView);

        // First page load; the reply comes back through onSearchPddProductList.
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void onSearchPddProductList(GetPddSearchEvent event) {
        // Example: type "top" gives the tag "ProductListFragmenttop", the same string getData
        // sends.
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }

        if (event.isSuccess()) {
            if (event.getResponse() != null) {
                mList.addAll(event.getResponse());
            }
            // The whole list is set on the adapter again after each reply, whether it is the first
            // page or a later one.
            mAdapter.setNewData(mList);
            if (mList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
            // An empty or missing page ends load-more; otherwise the footer is reset so the next
            // page can be requested.
            if (event.getResponse() == null || event.getResponse().size() == 0){
                mAdapter.loadMoreEnd(false);
            } else{
                mAdapter.loadMoreComplete();
            }
        } else if (currentPage > 1) {
            currentPage--;
            mAdapter.loadMoreFail();
        }
    }

    public void refreshData() {
        // Replies are always appended, so clearing first makes the page-1 reply replace the old
        // items instead of following them.
        mList.clear();
        currentPage = 1;
        getData();
    }

    private void getData() {
        if (mType.equals("top")) {
            APIRequestUtil.getPddTopList(currentPage, TAG + mType);
        } else {
            APIRequestUtil.searchPddProducts(mType, "", "0", currentPage, TAG + mType);
        }
    }
}
