/*
 * Shows one search result list for the type given in the arguments ("TB", "PDD" or "ZYSC"), with
 * three sort buttons, pull-to-refresh and paged loading. A keyword arrives through setKeyword,
 * which starts a refresh. refresh resets paging and sends a request through APIRequestUtil tagged
 * with TAG + cid + mType. Replies come back as Otto events, and each handler ignores tags that are
 * not its own. It then either replaces the list or appends to it, depending on isRefresh. Sort
 * clicks change the sort code and refresh again, and load-more requests reuse the same sort and
 * tag.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 免费购搜索列表
 */
public class PurchaseSearchFragment extends BaseFragment {
    /**
     * Prefix of every request tag, so replies can be matched back to this fragment.
     */
    public static final String TAG = "PurchaseSearchFragment";
    /**
     * Bundle keys shared by newInstance and onCreate; both sides must use these same constants.
     */
    public static final String CID = "cid";
    public static final String TYPE = "type";
    public static final String KEYWORD = "keyword";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    Unbinder unbinder;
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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sort)
    LinearLayout sortLayout;

    private View mRootView;
    /**
     * Category id from the arguments; it is also part of the request tag, so instances with
     * different cid never consume each other's replies.
     */
    private int cid;
    /**
     * Selects the adapter, the request method and the set of sort codes; initView, refresh and
     * onSortClick each switch on it, and a value outside the three cases sends no request.
     */
    private String mType;
    /**
     * Current sort code in the active type's format, by default "new" for TB, "0" for PDD and
     * "composite" for ZYSC; it is passed unchanged to every request.
     */
    private String sort;
    private FreePurchaseAdapter freePurchaseAdapter;
    private FreeZyscAdapter freeZyscAdapter;
    private String keyword;
    /**
     * Paging cursor, reset to 1 on refresh. PDD and ZYSC increment it before each load-more
     * request, so the first load-more asks for 2; TB instead takes it from each reply's getMin_id.
     */
    private int min_id = 1;
    /**
     * True while the next reply should replace the list rather than append to it; refresh sets it
     * and the first successful reply clears it.
     */
    private boolean isRefresh = true;

    /**
     * Backing list for freePurchaseAdapter (TB and PDD); after a refresh it is the reply's own
     * list object, and load-more appends to it in place.
     */
    private List<PddProductModel> goods = new ArrayList<>();
    /**
     * Backing list for freeZyscAdapter, kept the same way as goods but only for ZYSC.
     */
    private List<ZyqfResponse.DataBean> zyGoods = new ArrayList<>();


    public PurchaseSearchFragment() {
        // Required empty public constructor
    }

    /**
     * Packs cid, type and keyword into the arguments Bundle so they survive fragment recreation;
     * onCreate reads them back.
     */
    public static PurchaseSearchFragment newInstance(int cid, String type, String keyword) {
        PurchaseSearchFragment fragment = new PurchaseSearchFragment();
        Bundle args = new Bundle();
        args.putInt(CID, cid);
        args.putString(TYPE, type);
        args.putString(KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, cid stays 0 and mType and keyword stay null.
        if (getArguments() != null) {
            cid = getArguments().getInt(CID);
            mType = getArguments().getString(TYPE);
            keyword = getArguments().getString(KEYWORD);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept across view recreation, so inflation, binding and initView run
        // only on the first call.
        if (mRootView == null) {
            // Inflate the layout for this fragment
            mRootView = inflater.inflate(R.layout.purchase_search_fragment, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the event handlers test layoutEmpty for null, so replies
        // that arrive afterwards are dropped.
        unbinder.unbind();
    }

    /**
     * Picks the adapter for mType and wires its load-more listener, hooks pull-to-refresh to
     * refresh, and selects the first sort button with that type's default code.
     */
    private void initView() {
        imgEmpty.setImageResource(R.mipmap.ic_no_data);
        btnNoData.setVisibility(View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // TB and PDD share FreePurchaseAdapter, which is told the type, together with goods; ZYSC
        // uses FreeZyscAdapter with zyGoods.
        switch (mType) {
            case "TB":
            case "PDD":
                freePurchaseAdapter = new FreePurchaseAdapter(getActivity(), mType);
                recyclerView.setAdapter(freePurchaseAdapter);
                freePurchaseAdapter.setOnLoadMoreListener(
                        new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                // Without a keyword there is nothing to page, so load-more sends
                                // nothing.
                                if (TextUtils.isEmpty(keyword)) {
                                    return;
                                }
                                switch (mType) {
                                    case "TB":
                                        // TB does not advance min_id here; it reuses the cursor
                                        // that getGetTbList stored from the last reply.
                                        APIRequestUtil.getTbGoodsList(sort, cid, keyword, min_id, true, false, TAG + cid + mType, "ALL");
                                        break;
                                    case "PDD":
                                        // Advanced before the call, so the first load-more after a
                                        // refresh requests page 2.
                                        min_id++;
                                        APIRequestUtil.searchPddProductsQf(cid + "", keyword, sort, min_id, 102, TAG + cid + mType);
                                        break;
                                }
                            }
                        }, recyclerView
                );
                break;
            case "ZYSC":
                freeZyscAdapter = new FreeZyscAdapter(getActivity());
                recyclerView.setAdapter(freeZyscAdapter);
                freeZyscAdapter.setOnLoadMoreListener(
                        new BaseQuickAdapter.RequestLoadMoreListener() {
                            @Override
                            public void onLoadMoreRequested() {
                                if (TextUtils.isEmpty(keyword)) {
                                    return;
                                }
                                min_id++;
                                APIRequestUtil.getZyqfResponse(keyword, min_id, sort, 4, TAG + cid + mType);
                            }
                        }, recyclerView
                );
                break;
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Clear all three selections first, then mark the first button to match the default sort
        // set below.
        resetSortBtnStatus();
        txtSort1.setSelected(true);

        // Same defaults as the first sort button in onSortClick; the two places must stay in step.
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
    }


    /**
     * Handles a TB list reply. After checking the tag and that the view is still bound, it stops
     * both progress indicators, then on success stores the server's min_id and replaces or appends
     * items.
     */
    @Subscribe
    public void getGetTbList(GetTbListEvent event) {
        // Only replies for this cid and type pass, for example "PurchaseSearchFragment3TB" when
        // cid is 3.
        if (!event.getTag().equals(TAG + cid + mType)) {
            return;
        }

        // unbind sets layoutEmpty to null, so a reply that arrives after the view is gone is
        // ignored.
        if (layoutEmpty == null) {
            return;
        }
        // Both indicators are stopped even when the request failed.
        refreshLayout.finishRefresh();
        freePurchaseAdapter.loadMoreComplete();

        if (event.isSuccess()) {
            int length = event.getGetTbGoodsListResponse().getData().size();
            min_id = event.getGetTbGoodsListResponse().getMin_id();
            if (isRefresh) {
                goods = event.getGetTbGoodsListResponse().getData();
                freePurchaseAdapter.setNewData(goods);
                isRefresh = false;
                recyclerView.scrollToPosition(0);
            } else {
                goods.addAll(event.getGetTbGoodsListResponse().getData());
                // The range starts after the old items: 20 existing plus 10 new gives size 30, so
                // positions 20 to 29 are announced.
                freePurchaseAdapter.notifyItemRangeInserted(goods.size() - length, length);
            }
            // An empty page stops further load-more calls for this list.
            if (event.getGetTbGoodsListResponse().getData()
                    == null || event.getGetTbGoodsListResponse().getData().size() == 0) {
                freePurchaseAdapter.loadMoreEnd(false); //true是第二次加载隐藏到底文字
            }
            // The empty state shows only when the whole list is empty, not just the latest page.
            if (goods == null || goods.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 搜索拼多多商品
     */
    @Subscribe
    public void onSearchPddEvent(GetPddSearchEvent event) {
        // Mirrors getGetTbList for PDD results. The difference is that the reply is a plain list
        // and min_id is not taken from it, so paging relies on the local counter.
        if (!event.getTag().equals(TAG + cid + mType)) {
            return;
        }
        if (layoutEmpty == null) {
            return;
        }
        refreshLayout.finishRefresh();
        freePurchaseAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            int length = event.getResponse().size();
            if (isRefresh) {
                isRefresh = false;
                goods = event.getResponse();
                freePurchaseAdapter.setNewData(goods);
                recyclerView.scrollToPosition(0);
            } else {
                goods.addAll(event.getResponse());
                freePurchaseAdapter.notifyItemRangeInserted(goods.size() - length, length);
            }
            if (event.getResponse() == null || event.getResponse().size() == 0) {
                freePurchaseAdapter.loadMoreEnd(false); //true是第二次加载隐藏到底文字
            }
            if (goods == null || goods.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void getZyqfResponse(ZyqfResponseEvent event) {
        // ZYSC version of the same flow, updating zyGoods and freeZyscAdapter; unlike the other
        // two handlers it does not scroll to the top after a refresh.
        if (!event.getTag().equals(PurchaseSearchFragment.TAG + cid + mType)) {
            return;
        }

        if (layoutEmpty == null) {
            return;
        }
        refreshLayout.finishRefresh();
        freeZyscAdapter.loadMoreComplete();

        if (event.isSuccess()) {
            int length = event.getResponse().getData().size();
            if (isRefresh) {
                zyGoods = event.getResponse().getData();
                freeZyscAdapter.setNewData(zyGoods);
                isRefresh = false;
            } else {
                zyGoods.addAll(event.getResponse().getData());
                // Same range rule as the other handlers: the new items sit at the tail of zyGoods.
                freeZyscAdapter.notifyItemRangeInserted(zyGoods.size() - length,
                        length);
            }
            if (event.getResponse().getData()
                    == null || event.getResponse().getData().size() == 0) {
                freeZyscAdapter.loadMoreEnd(false); //true是第二次加载隐藏到底文字
            }
            if (zyGoods == null || zyGoods.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Starts a first-page request for the current keyword and sort. The pull-to-refresh listener
     * calls it, and so does each sort click.
     */
    public void refresh(){
        // With no keyword nothing is requested, but the spinner started by pull-to-refresh still
        // has to close, so it is finished after 1000 ms.
        if (TextUtils.isEmpty(keyword)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.finishRefresh();
                }
            }, 1000);
            return;
        }
        // Resetting the cursor and isRefresh makes the reply handler replace the list instead of
        // appending to it.
        min_id = 1;
        isRefresh = true;
        switch (mType){
            case "TB":
                APIRequestUtil.getTbGoodsList(sort, cid, keyword, min_id, true, false, TAG + cid + mType, "ALL");
                break;
            case "PDD":
                APIRequestUtil.searchPddProductsQf(cid + "", keyword, sort, min_id, 102, TAG + cid + mType);
                break;
            case "ZYSC":
                APIRequestUtil.getZyqfResponse(keyword, min_id, sort, 4, TAG + cid + mType);
                break;
        }
    }

    /**
     * Deselects all three sort labels and resets the third label's icon: ZYSC gets none, because
     * its third sort has no direction, while TB and PDD get the neutral icon.
     */
    private void resetSortBtnStatus() {
        txtSort1.setSelected(false);
        txtSort2.setSelected(false);
        txtSort3.setSelected(false);

        if (mType.equals("ZYSC")) {
            txtSort3.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.search_normal_free);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtSort3.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Resets the buttons, selects the tapped one, maps it to the type's sort code and refreshes.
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
            // For TB and PDD the third button toggles direction. Tapping it while ascending
            // switches to descending with the down icon; otherwise, including when coming from
            // another sort, it picks ascending with the up icon.
            case R.id.layout_sort3:
                txtSort3.setSelected(true);
                switch (mType) {
                    case "TB":
                        if (sort.equals("price_asc")) {
                            sort = "price_desc";
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_dowm_free);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, drawable, null);
                        } else {
                            sort = "price_asc";
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_up_free);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, drawable, null);
                        }
                        break;
                    case "PDD":
                        // PDD codes toggle between "3" and "4" in the same way, and the first tap
                        // gives "3".
                        if (sort.equals("3")) {
                            sort = "4";
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_dowm_free);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, drawable, null);
                        } else {
                            sort = "3";
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_up_free);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, drawable, null);
                        }
                        break;
                    case "ZYSC":
                        // ZYSC has one fixed code here and keeps the icon that resetSortBtnStatus
                        // removed.
                        sort = "point";
                        break;
                }
                break;
        }
        // Every click refreshes, even a repeat tap on the already selected first or second button.
        refresh();
    }

    /**
     * 设置搜索关键词并刷新列表
     */
    public void setKeyword(String keyword) {
        // Needs the view bound, since it touches sortLayout and refreshLayout. autoRefresh fires
        // the refresh listener, which calls refresh with the new keyword, and the sort row is
        // shown once a keyword exists.
        this.keyword = keyword;
        sortLayout.setVisibility(View.VISIBLE);
        refreshLayout.autoRefresh();
    }
}
