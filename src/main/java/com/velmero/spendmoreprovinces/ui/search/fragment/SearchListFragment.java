/*
 * Shows product search results for one of four sources (local shop, Pdd, Tb or Jd), picked by the
 * type argument, in a list with pull-to-refresh, load-more paging and a sort bar. Creating the
 * view builds an adapter and listeners for the source, selects the first sort and triggers a
 * refresh, which lands in refreshData. The local source is searched by keyword straight away. The
 * other three first ask for a direct lookup of the keyword, which either shows that one product or
 * falls back to a paged keyword search. Results come back as bus events filtered by a per-type
 * tag, and the shared fields isRefresh, mCurrentPage and the sort values decide whether a page
 * replaces or extends the list and what the next page request sends. A new keyword is taken from
 * SearchResultActivity.keyword through search() or when the fragment becomes visible.
 */
package com.velmero.spendmoreprovinces.ui.search.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetJdByUrlEvent;
import com.velmero.spendmoreprovinces.event.GetLocalSearchEvent;
import com.velmero.spendmoreprovinces.event.GetPddByUrlEvent;
import com.velmero.spendmoreprovinces.event.GetPddSearchEvent;
import com.velmero.spendmoreprovinces.event.GetTbListEvent;
import com.velmero.spendmoreprovinces.event.JdSearchGoodsEvent;
import com.velmero.spendmoreprovinces.event.TklEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.search.SearchResultActivity;
import com.velmero.spendmoreprovinces.ui.search.adapter.JdHAdapter;
import com.velmero.spendmoreprovinces.ui.search.adapter.LocalHAdapter;
import com.velmero.spendmoreprovinces.ui.search.adapter.TbPddHAdapter;
import com.velmero.spendmoreprovinces.ui.widget.WrapContentLinearLayoutManager;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SearchListFragment extends BaseFragment {
    private final static String TAG = "SearchListFragment";
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    public static final String TYPE = "type";
    public static final String KEYWORD = "keyword";
    /**
     * Type codes for the four sources; mType must hold one of them. The code is also appended to
     * TAG to form the request tag, e.g. "SearchListFragment2" for Pdd, so events from other
     * instances are ignored.
     */
    public static final String TYPE_MY_SHOP = "1";
    public static final String TYPE_PDD_SHOP = "2";
    public static final String TYPE_TB_SHOP = "3";
    public static final String TYPE_JD_SHOP = "4";
    /**
     * mType picks the source for the whole life of the fragment; mKeyword is the current query and
     * is swapped when the activity's keyword changes.
     */
    private String mType, mKeyword;
    private LocalHAdapter mLocalAdapter;
    private TbPddHAdapter mWebAdapter;
    private JdHAdapter jdHAdapter;


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_sort1)
    LinearLayout layoutSort1;
    @BindView(R.id.layout_sort2)
    LinearLayout layoutSort2;
    @BindView(R.id.layout_sort3)
    LinearLayout layoutSort3;
    @BindView(R.id.layout_sort4)
    LinearLayout layoutSort4;
    @BindView(R.id.txt_sort1)
    TextView txtSort1;
    @BindView(R.id.txt_sort2)
    TextView txtSort2;
    @BindView(R.id.txt_sort3)
    TextView txtSort3;
    @BindView(R.id.txt_sort4)
    TextView txtSort4;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.sort)
    LinearLayout sort;

    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    /**
     * Set once the view is inflated and bound, so setUserVisibleHint does not touch the sort views
     * before they exist.
     */
    private boolean isCreat;

    /**
     * Page sent with keyword-search requests; starts at 1 and is bumped before each load-more for
     * local, Pdd and Jd. For Tb it is overwritten with the response's min_id and sent back
     * unchanged as the next page.
     */
    private int mCurrentPage = 1;
    /**
     * Sort code in the chosen backend's own vocabulary (e.g. "composite", "0", "new"); Jd requests
     * use sortname and jd_sort instead.
     */
    private String mSortType = "";
    /**
     * Backing list for both the Pdd and the Tb adapter; only one of the two is in use per
     * fragment.
     */
    private List<PddProductModel> mWebList = new ArrayList<>();
    private List<JdSearchGoodsResponse> mJdGoodsList = new ArrayList<>();
    private List<GetLocalProductResponse.DataBean> mLocalList = new ArrayList<>();

    private Unbinder unbinder;
    private View mRootView;
    /**
     * True from refreshData until the first keyword-search page arrives, so that page replaces the
     * list; later pages are appended.
     */
    private boolean isRefresh = true;
    /**
     * Jd sort field and direction; both null means the default ranking.
     */
    private String sortname;
    private String jd_sort;

    /**
     * The type should be one of the TYPE_ constants; initView switches on it.
     */
    public static SearchListFragment newInstance(String type, String keyword) {
        SearchListFragment fragment = new SearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        bundle.putString(KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mType stays null, and the switch in initView would throw on it.
        if (getArguments() != null) {
            mType = getArguments().getString(TYPE);
            mKeyword = getArguments().getString(KEYWORD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates, binds and starts the first search. Later calls return the
        // cached view without rebinding or reloading.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_search_list, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            isCreat = true;
            initView();
        }
        return mRootView;
    }

    private void initView() {
        // The first switch wires the adapter and listeners for the source. initClickButton must
        // run after it, because autoRefresh reaches refreshData through the refresh listener set
        // here.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        btnNoData.setVisibility(View.GONE);
        imgEmpty.setImageResource(R.mipmap.ic_no_search);
        // A value other than the four constants sets no adapter or listeners.
        switch (mType) {
            case TYPE_MY_SHOP:
                initLocalProductView();
                break;
            case TYPE_PDD_SHOP:
                initPddView();
                break;
            case TYPE_TB_SHOP:
                initTbView();
                break;
            case TYPE_JD_SHOP:
                initJdView();
                break;
        }
        initClickButton();
    }

    /**
     * Puts the sort bar back to its first option with that source's default sort, then starts a
     * fresh load. Used on first show and whenever the keyword changes.
     */
    private void initClickButton() {
        resetSortBtnStatus();
        txtSort1.setSelected(true);
        switch (mType) {
            case TYPE_MY_SHOP:
                mSortType = "composite";
                break;
            case TYPE_PDD_SHOP:
                mSortType = "0";
                break;
            case TYPE_TB_SHOP:
                mSortType = "new";
                break;
            case TYPE_JD_SHOP:
                sortname = null;
                jd_sort = null;
                break;
        }
        // Runs the pull-to-refresh animation and the OnRefreshListener, which calls refreshData;
        // nothing loads unless a listener was set in the init method for the type.
        refreshLayout.autoRefresh();
    }

    /**
     * Local source: refresh goes through refreshData, and load-more asks for the next page of the
     * local keyword search.
     */
    private void initLocalProductView() {
        mLocalAdapter = new LocalHAdapter(getActivity());
        recyclerView.setAdapter(mLocalAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mLocalAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mCurrentPage++;
                // Slashes are removed from the keyword, the same way as in refreshData, so every
                // page is searched with the same text.
                APIRequestUtil.searchLocalProducts(mKeyword.replace("/", ""), mSortType, mCurrentPage, TAG + mType);
            }
        }, recyclerView);
    }

    private void initPddView() {
        mWebAdapter = new TbPddHAdapter(getActivity(), mType);
        recyclerView.setAdapter(mWebAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mWebAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mCurrentPage++;
                // Load-more always goes to the paged keyword search, even when the list was filled
                // by a direct lookup, because loadMoreEnd is called in that case.
                APIRequestUtil.searchPddProducts("0", mKeyword, mSortType, mCurrentPage, TAG + mType);
            }
        }, recyclerView);
    }

    private void initTbView() {
        mWebAdapter = new TbPddHAdapter(getActivity(), mType);
        recyclerView.setAdapter(mWebAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mWebAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No page bump here: mCurrentPage already holds the min_id cursor that
                // getGetTbList stored from the previous response.
                APIRequestUtil.getTbGoodsList(mSortType, 0, mKeyword, mCurrentPage, false, false, TAG + mType, "ALL");
            }
        }, recyclerView);
    }

    private void initJdView() {
        jdHAdapter = new JdHAdapter(getActivity());
        recyclerView.setAdapter(jdHAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

        });
        jdHAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Jd load-more sends the current sortname and jd_sort, so paging keeps the chosen
                // order.
                mCurrentPage++;

                APIRequestUtil.getJdGoodsList(mKeyword, null, null, null, sortname, jd_sort, mCurrentPage, TAG + mType);

            }
        }, recyclerView);
    }

    /**
     * 重置排序按钮状态
     */
    private void resetSortBtnStatus() {
        // Clears the selection on all four labels and sets their text and the price icon for the
        // type. For the Pdd, Tb and Jd types the price arrow goes back to the neutral icon, and
        // onSortClick may then swap it for an up or down arrow.
        txtSort1.setSelected(false);
        txtSort2.setSelected(false);
        txtSort3.setSelected(false);
        txtSort4.setSelected(false);
        if (mType.equals(TYPE_PDD_SHOP)) {
            txtSort1.setText("综合");
            txtSort2.setText("销量");
            txtSort3.setText("价格");
            txtSort4.setText("积分");
            // The fourth sort slot is hidden in every branch of this method.
            layoutSort4.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.search_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtSort3.setCompoundDrawables(null, null, drawable, null);
            txtSort4.setCompoundDrawables(null, null, drawable, null);
        } else if (mType.equals(TYPE_MY_SHOP)) {
            txtSort1.setText("综合");
            txtSort2.setText("销量");
            txtSort3.setText("价格");
            txtSort4.setText("积分");
            layoutSort4.setVisibility(View.GONE);
            // The local source shows no arrow icons on the sort labels.
            txtSort3.setCompoundDrawables(null, null, null, null);
            txtSort4.setCompoundDrawables(null, null, null, null);
        } else if (mType.equals(TYPE_TB_SHOP)) {
            txtSort1.setText("综合");
            txtSort2.setText("销量");
            txtSort3.setText("价格");
            layoutSort4.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.search_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtSort3.setCompoundDrawables(null, null, drawable, null);
        } else if (mType.equals(TYPE_JD_SHOP)) {
            txtSort1.setText("综合");
            txtSort2.setText("销量");
            txtSort3.setText("价格");
            layoutSort4.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.search_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            txtSort3.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * Marks the tapped option, sets the sort values for the source and reloads from the first
     * page. mSortType and jd_sort are not cleared by resetSortBtnStatus, so the price option can
     * flip direction based on the previous value.
     */
    @OnClick({R.id.layout_sort1, R.id.layout_sort2, R.id.layout_sort3, R.id.layout_sort4})
    public void onSortClick(View view) {
        resetSortBtnStatus();
        switch (view.getId()) {
            case R.id.layout_sort1:
                txtSort1.setSelected(true);
                switch (mType) {
                    case TYPE_MY_SHOP:
                        mSortType = "composite";
                        break;
                    case TYPE_PDD_SHOP:
                        mSortType = "0";
                        break;
                    case TYPE_TB_SHOP:
                        mSortType = "new";
                        break;
                    case TYPE_JD_SHOP:
                        sortname = null;
                        jd_sort = null;
                        break;
                }
                break;
            case R.id.layout_sort2:
                txtSort2.setSelected(true);
                switch (mType) {
                    case TYPE_MY_SHOP:
                        mSortType = "sales";
                        break;
                    case TYPE_PDD_SHOP:
                        mSortType = "6";
                        break;
                    case TYPE_TB_SHOP:
                        mSortType = "sale_num_desc";
                        break;
                    case TYPE_JD_SHOP:
                        sortname = "inOrderCount30Days";
                        jd_sort = "desc";
                        break;

                }
                break;
            case R.id.layout_sort3:
                txtSort3.setSelected(true);
                switch (mType) {
                    case TYPE_MY_SHOP:
                        mSortType = "point";
                        break;
                    case TYPE_PDD_SHOP:
                        // Toggle example: coming from "0", the first tap on price gives "3" with
                        // the up icon, the next gives "4" with the down icon, and the next gives
                        // "3" again, since any value other than "3" leads to "3".
                        if (mSortType.equals("3")) {
                            mSortType = "4";    //高
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_dowm);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, drawable, null);
                        } else {
                            mSortType = "3";    //低
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_up);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, drawable, null);
                        }
                        break;
                    case TYPE_TB_SHOP:
                        // Same toggle as the Pdd case with "price_asc" and "price_desc"; any
                        // earlier sort such as "new" leads to "price_asc".
                        if (mSortType.equals("price_asc")) {
                            mSortType = "price_desc";    //高
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_dowm);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, drawable, null);
                        } else {
                            mSortType = "price_asc";    //低
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_up);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, drawable, null);
                        }
                        break;
                    case TYPE_JD_SHOP:
                        sortname = "price";
                        // jd_sort carries over from the sales option, so after sales ("desc") the
                        // first price tap gives "asc", because only a current "asc" turns into
                        // "desc".
                        if (jd_sort != null && jd_sort.equals("asc")) {
                            jd_sort = "desc";
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_dowm);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, drawable, null);

                        } else {
                            jd_sort = "asc";
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_up);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort3.setCompoundDrawables(null, null, drawable, null);

                        }
                }
                break;
            case R.id.layout_sort4:
                txtSort4.setSelected(true);
                switch (mType) {
                    case TYPE_MY_SHOP:
                        mSortType = "score";
                        break;
                    case TYPE_PDD_SHOP:
                        // Any code other than "2", including a price code, leads to "2"; only a
                        // repeat tap while on "2" gives "1".
                        if (!mSortType.equals("2")) {
                            mSortType = "2";    //高
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_dowm);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort4.setCompoundDrawables(null, null, drawable, null);
                        } else {
                            mSortType = "1";    //低
                            Drawable drawable = getResources().getDrawable(R.mipmap.search_up);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            txtSort4.setCompoundDrawables(null, null, drawable, null);
                        }
                        break;
                }
                break;
        }
        // A sort change reloads without the refresh animation. For Pdd, Tb and Jd it also repeats
        // the direct lookup before any keyword search.
        refreshData();
    }

    /**
     * Starts a new result set. Local resets the page and searches by keyword right away. Pdd, Tb
     * and Jd first send the escaped keyword for a direct product lookup, and the handlers for
     * those lookups fall back to the keyword search when it fails.
     */
    private void refreshData() {
        isRefresh = true;
        switch (mType) {
            case TYPE_MY_SHOP:
                // Only the local path resets the page here; the other paths reset it in their
                // lookup-failure handlers before searching.
                mCurrentPage = 1;
                APIRequestUtil.searchLocalProducts(mKeyword.replace("/", ""), mSortType, mCurrentPage, TAG + mType);
                break;
            case TYPE_PDD_SHOP:
                APIRequestUtil.getPddByUrl(StringUtils.urlEscape(mKeyword), TAG + mType);
                break;
            case TYPE_TB_SHOP:
                APIRequestUtil.getGoodsInfoByTKL(StringUtils.urlEscape(mKeyword), TAG + mType);
                break;
            case TYPE_JD_SHOP:
                APIRequestUtil.getJdByUrl(StringUtils.urlEscape(mKeyword), TAG + mType);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // After unbind, ButterKnife sets the bound views to null, which is why the event handlers
        // null-check refreshLayout.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Receives Pdd keyword-search pages from the bus. It stops the refresh and load-more spinners,
     * then replaces or appends the list according to isRefresh, toggles the empty view and ends
     * paging on an empty page.
     */
    @Subscribe
    public void onSearchPddProductList(GetPddSearchEvent event) {
        //按tag过滤，只处理本页面类型发起的请求
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
        // The spinners are stopped before the success check, so a failed request still stops them
        // but leaves the list unchanged.
        mWebAdapter.loadMoreComplete();
        //返回成功
        if (event.isSuccess()) {
            int itemCount = event.getResponse().size();
            //刷新操作
            if (isRefresh) {
                isRefresh = false;
                mWebList = event.getResponse();
                mWebAdapter.setNewData(mWebList);
                //滚动到顶部
                recyclerView.scrollToPosition(0);
                // getView() is non-null only while the view exists; this line relies on the result
                // arriving while the view is still there.
                getView().requestLayout();
            } else {
                //加载操作
                mWebList.addAll(event.getResponse());
                // Notifies only the appended tail. For example, 20 items plus a 10-item page gives
                // size 30 and inserts 10 items from position 20.
                mWebAdapter.notifyItemRangeInserted(mWebList.size() - itemCount, itemCount);
            }
            if (mWebList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
            // An empty page means there is nothing further to load. Passing false to loadMoreEnd
            // leaves the end-of-list footer showing.
            if (event.getResponse() == null || event.getResponse().size() == 0) {
                mWebAdapter.loadMoreEnd(false);
            }

        }

    }

    /**
     * Tb keyword-search pages. Handled like the Pdd handler, except that the response's min_id is
     * stored as the cursor for the next load-more.
     */
    @Subscribe
    public void getGetTbList(GetTbListEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
        mWebAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            int itemCount = event.getGetTbGoodsListResponse().getData().size();
            // Stored before the replace-or-append step, so the next onLoadMoreRequested sends this
            // cursor as the page.
            mCurrentPage = event.getGetTbGoodsListResponse().getMin_id();
            if (isRefresh) {
                isRefresh = false;
                mWebList = event.getGetTbGoodsListResponse().getData();
                mWebAdapter.setNewData(mWebList);
                recyclerView.scrollToPosition(0);
                getView().requestLayout();
            } else {
                mWebList.addAll(event.getGetTbGoodsListResponse().getData());
                mWebAdapter.notifyItemRangeInserted(mWebList.size() - itemCount, itemCount);
            }
            if (mWebList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
            if (event.getGetTbGoodsListResponse().getData() == null || event.getGetTbGoodsListResponse().getData().size() == 0) {
                mWebAdapter.loadMoreEnd(false);
            }
        }
    }

    /**
     * Local keyword-search pages go into mLocalList and the local adapter. The replace-or-append,
     * empty-view and end-of-paging rules are the same as in the Pdd handler.
     */
    @Subscribe
    public void onGetLocalSearchEvent(GetLocalSearchEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
        mLocalAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            int itemCount = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                mLocalList = event.getResponse().getData();
                mLocalAdapter.setNewData(mLocalList);
                recyclerView.scrollToPosition(0);
                getView().requestLayout();
            } else {
                mLocalList.addAll(event.getResponse().getData());
                mLocalAdapter.notifyItemRangeInserted(mLocalList.size() - itemCount, itemCount);
            }
            if (mLocalList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
            if (event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                mLocalAdapter.loadMoreEnd(false);
            }
        }
    }


    /**
     * 京东商品查询
     */
    @Subscribe
    public void getJdGoods(JdSearchGoodsEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        if (refreshLayout != null)
            refreshLayout.finishRefresh();
        jdHAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            int itemCount = event.getResponses().size();
            if (isRefresh) {
                isRefresh = false;
                mJdGoodsList = event.getResponses();
                jdHAdapter.setNewData(mJdGoodsList);
                recyclerView.scrollToPosition(0);
                getView().requestLayout();
            } else {
                mJdGoodsList.addAll(event.getResponses());
                jdHAdapter.notifyItemRangeInserted(mJdGoodsList.size() - itemCount, itemCount);
            }
            if (mJdGoodsList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);

            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
            if (event.getResponses() == null || event.getResponses().size() == 0) {
                jdHAdapter.loadMoreEnd(false);
            }

        }
    }


    /**
     * Called from outside with no arguments; it picks up SearchResultActivity.keyword. It restarts
     * the search only when that keyword is non-empty and differs from the current one, so repeated
     * calls with the same keyword do nothing.
     */
    public void search() {
        if (!TextUtils.isEmpty(SearchResultActivity.keyword) && !mKeyword.equals(SearchResultActivity.keyword)) {
            mKeyword = SearchResultActivity.keyword;
            initClickButton();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same keyword check as search(), also gated on the fragment being visible and its view
        // already built. mKeyword must be non-null here, since equals is called on it.
        if (isVisibleToUser && isCreat && !TextUtils.isEmpty(SearchResultActivity.keyword) && !mKeyword.equals(SearchResultActivity.keyword)) {
            mKeyword = SearchResultActivity.keyword;
            initClickButton();
        }
    }

    /**
     * Result of the Tb direct lookup started by refreshData. Success shows just that one product
     * with paging ended; failure resets the page to 1 and falls back to the Tb keyword search,
     * whose result reaches getGetTbList.
     */
    @Subscribe
    public void tkl(TklEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        if (event.isSuccess()) {
            if (refreshLayout != null)
                refreshLayout.finishRefresh();
            // Clearing and refilling mWebList in place keeps the adapter on the same list instead
            // of handing it a new one.
            mWebList.clear();
            mWebList.add(event.getPddProductModel());
            mWebAdapter.setNewData(mWebList);
            layoutEmpty.setVisibility(View.GONE);
            recyclerView.scrollToPosition(0);
            getView().requestLayout();
            mWebAdapter.loadMoreEnd(false);
        } else {
            // isRefresh is still true from refreshData, so the first fallback page replaces the
            // list.
            mCurrentPage = 1;
            APIRequestUtil.getTbGoodsList(mSortType, 0, mKeyword, mCurrentPage, false, false, TAG + mType, "ALL");
        }
    }

    /**
     * Result of the Pdd direct lookup: success shows the single product and stops paging. Failure
     * starts the Pdd keyword search from page 1, whose result reaches onSearchPddProductList.
     */
    @Subscribe
    public void getPddByUrl(GetPddByUrlEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        if (event.isSuccess()) {
            if (refreshLayout != null)
                refreshLayout.finishRefresh();
            mWebList.clear();
            mWebList.add(event.getResponse());
            mWebAdapter.setNewData(mWebList);
            layoutEmpty.setVisibility(View.GONE);
            recyclerView.scrollToPosition(0);
            getView().requestLayout();
            mWebAdapter.loadMoreEnd(false);
        } else {
            mCurrentPage = 1;
            APIRequestUtil.searchPddProducts("0", mKeyword, mSortType, mCurrentPage, TAG + mType);
        }
    }

    /**
     * Result of the Jd direct lookup: success shows the single product and stops paging. Failure
     * starts the Jd keyword search from page 1 with the current sort, whose result reaches
     * getJdGoods.
     */
    @Subscribe
    public void getJdByUrl(GetJdByUrlEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        if (event.isSuccess()) {
            if (refreshLayout != null)
                refreshLayout.finishRefresh();

            mJdGoodsList.clear();
            mJdGoodsList.add(event.getResponse());
            jdHAdapter.setNewData(mJdGoodsList);
            layoutEmpty.setVisibility(View.GONE);
            recyclerView.scrollToPosition(0);
            getView().requestLayout();
            jdHAdapter.loadMoreEnd(false);
        } else {
            mCurrentPage = 1;
            APIRequestUtil.getJdGoodsList(mKeyword, null, null, null, sortname, jd_sort, mCurrentPage, TAG + mType);
        }
    }
}
