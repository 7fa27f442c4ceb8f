/*
 * Shows one scrolling list of products for a single category and source type, either "TB", "PDD"
 * or "ZYSC", with sort buttons and paging as the user scrolls. onCreate reads the category id and
 * type from the arguments, and onCreateView binds the views and calls initView. initView picks the
 * adapter and load-more callback for the type, sets the default sort and calls refresh. Requests
 * go through APIRequestUtil with a tag built from TAG, cid and mType. The three @Subscribe
 * handlers accept only events carrying this tag, then replace or append the list depending on
 * isRefresh.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase.fragment;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetPddSearchEvent;
import com.velmero.spendmoreprovinces.event.GetTbListEvent;
import com.velmero.spendmoreprovinces.event.ZyqfResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.ZyqfResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.freepurchase.adapter.FreePurchaseAdapter;
import com.velmero.spendmoreprovinces.ui.freepurchase.adapter.FreeZyscAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class FreePurchaseListFragment extends BaseFragment {

    public static final String TAG = "FreePurchaseListFragment";

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String CID = "cid";
    public static final String TYPE = "type";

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

    @BindView(R.id.layout_sort4)
    LinearLayout layoutSort4;


    Unbinder unbinder;

    private View mRootView;

    private int cid;
    private String mType;
    /**
     * Sort key sent with every request; its meaning differs per type, for example "new" for TB,
     * "0" for PDD and "composite" for ZYSC, and it is set before the first refresh.
     */
    private String sort;
    /**
     * Page cursor. refresh resets it to 1, and PDD and ZYSC load-more raise it by one before
     * requesting. For TB it is replaced by the min_id returned in each successful response.
     */
    private int min_id = 1;

    private FreePurchaseAdapter freePurchaseAdapter;
    private FreeZyscAdapter freeZyscAdapter;

    /**
     * True while the next matching response should replace the list rather than append to it;
     * refresh sets it and the first successful handler call clears it.
     */
    private boolean isRefresh = true;

    /**
     * goods backs the shared adapter for TB and PDD, and zyGoods backs the ZYSC adapter.
     */
    private List<PddProductModel> goods = new ArrayList<>();
    private List<ZyqfResponse.DataBean> zyGoods = new ArrayList<>();

    public static FreePurchaseListFragment newInstance(int cid, String type) {
        FreePurchaseListFragment fragment = new FreePurchaseListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(CID, cid);
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cid = getArguments().getInt(CID);
            mType = getArguments().getString(TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The root view is inflated only once and reused if the fragment's view is recreated, but
        // binding and initView still run on every call.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.free_purchase_list_fragment, container, false);
        }

        unbinder = ButterKnife.bind(this, mRootView);

        initView();

        return mRootView;
    }

    private void initView() {

        imgEmpty.setImageResource(R.mipmap.ic_no_data);

        btnNoData.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // TB has no statements of its own and falls through to the PDD case, so both types share
        // FreePurchaseAdapter and one load-more callback that switches on mType again.
        switch (mType) {
            case "TB":

            case "PDD":
                freePurchaseAdapter = new FreePurchaseAdapter(getActivity(), mType);
                recyclerView.setAdapter(freePurchaseAdapter);

                freePurchaseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        switch (mType) {
                            case "TB":
                                // min_id for TB comes from the previous response
                                APIRequestUtil.getTbHighRanksList(8, cid, sort, min_id, 20, true, TAG + cid + mType, "ALL");
                                break;
                            case "PDD":
                                min_id++;
                                APIRequestUtil.searchPddProductsQf(cid + "", null, sort, min_id, 102, TAG + cid + mType);
                                break;
                        }
                    }
                }, recyclerView);
                break;
            case "ZYSC":
                freeZyscAdapter = new FreeZyscAdapter(getActivity());
                recyclerView.setAdapter(freeZyscAdapter);

                freeZyscAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        min_id++;
                        APIRequestUtil.getZyqfResponse("", min_id, sort, 4, TAG + cid + mType);
                    }
                }, recyclerView);
                break;
        }

        // Puts the sort row into its default state (first button selected) and picks that button's
        // sort key for the type, matching what the layout_sort1 branch of onSortClick sets.
        resetSortBtnStatus();
        txtSort1.setSelected(true);
        switch (mType) {
           case "TB":
               sort = "new";
               break;
            case "PDD":
                sort = "0";
                break;
            case "ZYSC":
                sort = "composite";
                break;
        }

        // refresh needs sort to be set, so it must come after the switch above.
        refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; events that arrive later hit the layoutEmpty null guard in
        // each handler.
        unbinder.unbind();
    }



    /**
     * Handles TB list results. It ends the load-more spinner before checking isSuccess, so a
     * failed request also stops loading, but the list and empty state stay as they were.
     */
    @Subscribe
    public void getGetTbList(GetTbListEvent event) {
        // Several instances may share the bus. For cid 5 and type TB, only events tagged
        // "FreePurchaseListFragment5TB" pass.
        if (!event.getTag().equals(TAG + cid + mType)) {
            return;
        }

        if (layoutEmpty == null) {
            return;
        }

        mProgressDialog.dismiss();

        freePurchaseAdapter.loadMoreComplete();

        if (event.isSuccess() == true) {
            int cont = event.getGetTbGoodsListResponse().getData().size();

            // Stored before the refresh or append branch, so the next load-more asks for the page
            // after this one.
            min_id = event.getGetTbGoodsListResponse().getMin_id();

            if (isRefresh) {
                isRefresh = false;

                // goods now refers to the list from the response and is passed to setNewData, so
                // later addAll calls grow the same list the adapter shows.
                goods = event.getGetTbGoodsListResponse().getData();

                freePurchaseAdapter.setNewData(goods);

                recyclerView.scrollToPosition(0);
            } else {
                goods.addAll(event.getGetTbGoodsListResponse().getData());
                // The insert range starts at the old size. For example, 20 items plus a page of 20
                // notifies positions 20 to 39.
                freePurchaseAdapter.notifyItemRangeInserted(goods.size() - cont, cont);
            }

            // An empty page ends paging; passing false to loadMoreEnd keeps the end view visible.
            if (event.getGetTbGoodsListResponse().getData() == null || event.getGetTbGoodsListResponse().getData().size() == 0) {
                freePurchaseAdapter.loadMoreEnd(false);
            }

            if (goods == null || goods.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles PDD search results the same way as the TB handler, except the page number stays as
     * load-more advanced it and the items come straight from getResponse.
     */
    @Subscribe
    public void onSearchPddEvent(GetPddSearchEvent event) {
        if (!event.getTag().equals(TAG + cid + mType)) {
            return;
        }

        if (layoutEmpty == null) {
            return;
        }

        mProgressDialog.dismiss();

        freePurchaseAdapter.loadMoreComplete();

        if (event.isSuccess() == true) {
            int cont = event.getResponse().size();

            if (isRefresh) {
                isRefresh = false;

                goods = event.getResponse();

                freePurchaseAdapter.setNewData(goods);

                recyclerView.scrollToPosition(0);
            } else {
                goods.addAll(event.getResponse());
                freePurchaseAdapter.notifyItemRangeInserted(goods.size() - cont, cont);
            }

            if (event.getResponse() == null || event.getResponse().size() == 0) {
                freePurchaseAdapter.loadMoreEnd(false);
            }

            if (goods == null || goods.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles ZYSC results with zyGoods and freeZyscAdapter. Unlike the other two handlers, it
     * does not scroll back to the top on refresh.
     */
    @Subscribe
    public void getZyqfResponse(ZyqfResponseEvent event) {
        if (!event.getTag().equals(TAG + cid + mType)) {
            return;
        }

        if (layoutEmpty == null) {
            return;
        }

        mProgressDialog.dismiss();

        freeZyscAdapter.loadMoreComplete();

        if (event.isSuccess() == true) {

            int cont = event.getResponse().getData().size();

            if (isRefresh) {
                isRefresh = false;

                zyGoods = event.getResponse().getData();

                freeZyscAdapter.setNewData(zyGoods);
            } else {
                zyGoods.addAll(event.getResponse().getData());
                freeZyscAdapter.notifyItemRangeInserted(zyGoods.size() - cont, cont);
            }

            if (event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                freeZyscAdapter.loadMoreEnd(false);
            }

            if (zyGoods == null || zyGoods.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads page 1 for the current sort. It does nothing if there is no progress dialog. Setting
     * isRefresh makes the matching handler replace the list instead of appending.
     */
    public void refresh() {
        if (mProgressDialog == null) {
            return;
        }
        mProgressDialog.show();
        min_id = 1;
        isRefresh = true;

        switch (mType) {
            case "TB":
                APIRequestUtil.getTbHighRanksList(8, cid, sort, min_id, 20, true, TAG + cid + mType, "ALL");
                break;
            case "PDD":
                APIRequestUtil.searchPddProductsQf(cid + "", null, sort, min_id, 102, TAG + cid + mType);
                break;
            case "ZYSC":
                APIRequestUtil.getZyqfResponse("", min_id, sort, 4, TAG + cid + mType);
                break;
        }
    }

    /**
     * Clears the selection on all three sort labels. It gives the price label its neutral arrow,
     * except for ZYSC, whose third sort has no direction, so the icon is removed.
     */
    private void resetSortBtnStatus() {
        txtSort1.setSelected(false);
        txtSort2.setSelected(false);
        txtSort3.setSelected(false);
        if (mType.equals("ZYSC")) {
            txtSort3.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.search_normal_free);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtSort3.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Every click resets the buttons first, selects the tapped one, sets the type's sort key and
     * then reloads from page 1.
     */
    @OnClick({R.id.layout_sort1, R.id.layout_sort2, R.id.layout_sort3})
    public void onSortClick(View view) {
        resetSortBtnStatus();
        switch (view.getId()) {
            case R.id.layout_sort1:
                txtSort1.setSelected(true);
                switch (mType) {
                    case "TB":

                        sort = "new";
                        break;
                    case "PDD":
                        sort = "0";
                        break;
                    case "ZYSC":
                        sort = "composite";
                        break;
                }
                break;
            case R.id.layout_sort2:
                txtSort2.setSelected(true);
                switch (mType) {
                    case "TB":
                        sort = "sale_num_desc";
                        break;
                    case "PDD":
                        sort = "6";
                        break;
                    case "ZYSC":
                        sort = "sales";
                        break;
                }
                break;
            case R.id.layout_sort3:
                txtSort3.setSelected(true);

                // Price sort toggles between ascending and descending on each click
                switch (mType) {
                    case "TB":
                        // sort is read here after the reset, so the direction flips only while
                        // price is already the active sort. From "new" the first tap gives
                        // "price_asc" with the up icon, and a second tap gives "price_desc" with
                        // the down icon.
                        if(sort.equals("price_asc")) {
                            sort = "price_desc";

                            Drawable keDrawable1 = getResources().getDrawable(R.mipmap.search_dowm_free);
                            keDrawable1.setBounds(0, 0, keDrawable1.getMinimumWidth(), keDrawable1.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, keDrawable1, null);
                        }else {
                            sort = "price_asc";

                            Drawable keDrawable1 = getResources().getDrawable(R.mipmap.search_up_free);
                            keDrawable1.setBounds(0, 0, keDrawable1.getMinimumWidth(), keDrawable1.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, keDrawable1, null);
                        }
                        break;
                    case "PDD":
                        // Same toggle for PDD with its numeric keys. From "0" or "6" a tap gives
                        // "3" with the up icon; tapping again while on "3" gives "4" with the down
                        // icon.
                        if(sort.equals("3")) {
                            sort = "4";

                            Drawable keDrawable1 = getResources().getDrawable(R.mipmap.search_dowm_free);
                            keDrawable1.setBounds(0, 0, keDrawable1.getMinimumWidth(), keDrawable1.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, keDrawable1, null);
                        }else {
                            sort = "3";

                            Drawable keDrawable1 = getResources().getDrawable(R.mipmap.search_up_free);
                            keDrawable1.setBounds(0, 0, keDrawable1.getMinimumWidth(), keDrawable1.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, keDrawable1, null);
                        }
                        break;
                    case "ZYSC":
                        // ZYSC has one fixed third sort, so no arrow is drawn and the reset has
                        // already removed the icon.
                        sort = "point";
                        break;
                }
                break;
        }

        refresh();
    }

    /**
     * Bound to txt_sort4, not to layout_sort4, so only taps on the label itself open the search
     * screen.
     */
    @OnClick(R.id.txt_sort4)
    public void onSearchClick() {
        mAppNavigator.gotoPurchaseSearch();
    }
}
