/*
 * Runs a keyword search over the user's orders and shows the results as a paged list. A search
 * click resets paging and sends a page-1 request through APIRequestUtil. Results come back as bus
 * events filtered by TAG, and getOrderListResponseEvent either replaces the list or appends to it,
 * depending on isRefresh. The adapter's load-more callback asks for the next page with the last
 * submitted keyword. OrderGoods events and detail events carrying the same TAG are turned into
 * navigation to order pages or to the post screen.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetOrderListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetPddDetailEvent;
import com.velmero.spendmoreprovinces.event.GetTbDetailEvent;
import com.velmero.spendmoreprovinces.event.JdGoodsDetailEvent;
import com.velmero.spendmoreprovinces.event.OrderGoods;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsDetailResponse;
import com.velmero.spendmoreprovinces.model.order.GetOrderListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.mine.adapter.PddOrderListAdapter;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.util.AppUtils;
import com.velmero.spendmoreprovinces.util.Marco;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SearchOrderActivity extends BaseActivity {

    /**
     * Sent with every request and given to the adapter; each subscriber returns early when an
     * event's tag differs, so responses meant for other screens on the shared bus leave this
     * screen alone.
     */
    public static final String TAG = "SearchOrderActivity";

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.btn_delete)
    ImageView btnDelete;

    @BindView(R.id.btn_search)
    TextView btnSearch;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    private PddOrderListAdapter mAdapter;

    /**
     * Backs the adapter; on a refresh it is replaced by the response's own list object, and later
     * pages are appended to that same object.
     */
    private List<GetOrderListResponse.DataBean> mList;

    /**
     * 1-based page index; set to 1 by each new search and incremented before each load-more
     * request.
     */
    private int currentPage = 1;
    /**
     * True means the next successful response replaces the list; the search click sets it and the
     * first response clears it.
     */
    private boolean isRefresh = true;
    /**
     * Last submitted, trimmed search term; load-more reuses it, so paging continues the same
     * search even after the edit box changes.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_search_order;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("订单搜索");

        // The empty state shows only the no-order image, never the no-data button.
        btnNoData.setVisibility(View.GONE);
        imgEmpty.setImageResource(R.mipmap.ic_no_order);

        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PddOrderListAdapter(this, TAG, mProgressDialog);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mList);

        // Each load-more raises currentPage and requests that page; because isRefresh is already
        // false, the response is appended, e.g. page 2 after a page-1 search.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 上拉加载更多
                currentPage++;
                // Same arguments as the search request apart from the page number; the two calls
                // must stay in step or later pages will not match page 1.
                APIRequestUtil.getOrderListResponse( "-1", null, keyword, currentPage, null, null, "pdd,taobao,jd,shandw", TAG);
            }
        }, recyclerView);

        editSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(SearchOrderActivity.this, editSearch);
            }
        }, 500);

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action goes through the same click handler, so the
                // blank-keyword check and the paging reset still apply; returning false leaves the
                // default editor handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    btnSearch.performClick();
                }
                return false;
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The delete icon is visible only while the box holds text.
                if (editSearch.getText() != null && editSearch.getText().toString().length() > 0) {
                    btnDelete.setVisibility(View.VISIBLE);
                } else {
                    btnDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
    }

    @Subscribe
    public void getOrderListResponseEvent(GetOrderListResponseEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }

        // The dialog is cancelled and the load-more state is ended before the success check, so a
        // failed response does not leave either one showing.
        mProgressDialog.cancel();
        mAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            // Number of items in this page, used as the length of the inserted range.
            int loadSize = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                mList = event.getResponse().getData();
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(event.getResponse().getData());
                // Example: 20 items shown and 10 arrive; the list becomes 30 and rows 20 to 29 are
                // announced as inserted.
                mAdapter.notifyItemRangeInserted(mList.size() - loadSize, loadSize);
            }
            // Once the list reaches the server's total, load-more is ended with its end view
            // shown. Example: with a total of 25, pages of 10, 10 and 5 reach 25 and stop further
            // requests.
            if (mList.size() >= event.getResponse().getMeta().getPagination().getTotal()) {
                mAdapter.loadMoreEnd(false);
            }

            // Evaluated only for successful responses; the empty layout appears when the resulting
            // list has no orders.
            if (mList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.btn_search, R.id.btn_delete})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                keyword = editSearch.getText().toString().trim();
                // Blank or whitespace-only input returns without a request and leaves the keyboard
                // open.
                if (TextUtils.isEmpty(keyword)) {
                    return;
                }

                KeyboardUtils.hideKeyboard(this, editSearch);

                mProgressDialog.show();
                // Paging is reset so the response replaces the previous results instead of being
                // appended.
                isRefresh = true;
                currentPage = 1;
                APIRequestUtil.getOrderListResponse("-1", null, keyword, currentPage, null, null, "pdd,taobao,jd,shandw", TAG);
                break;
            case R.id.btn_delete:
                // Clearing the text also hides the delete icon through the text watcher; the
                // results already on screen are not cleared.
                editSearch.setText("");
                keyword = null;
                break;
        }
    }

    @Subscribe
    public void orderGoods(OrderGoods item) {
        // Handles only OrderGoods events tagged for this screen.
        if(!item.getmTag().equals(TAG)){
            return;
        }

        // 跳转到对应平台的订单页面
        switch (item.getType()) {
            case "pdd":
                if (AppUtils.checkAppInstalled(this, "com.xunmeng.pinduoduo")) {
                    mAppNavigator.gotoCommonH5Screen(Marco.ORDER_PDD + item.getItem().getMapBean().getOrder_sn(), "", false);
                } else {
                    mAppNavigator.gotoWebView("", Marco.ORDER_PDD + item.getItem().getMapBean().getOrder_sn(), true);
                }
                break;
            case "taobao":
                mAppNavigator.gotoTb(Marco.ORDER_TB + item.getItem().getMapBean().getOrder_sn(), null, new WebViewClient(), AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
                break;
            case "jd":
                mAppNavigator.gotoJd(Marco.ORDER_JD + item.getItem().getMapBean().getOrder_sn(), false);
                break;
        }
    }

    @Subscribe
    public void getTbDetailEvent(GetTbDetailEvent event) {
        // On success the post screen opens with the item's id, name, thumbnail and the type
        // "taobao"; on failure the dialog is only dismissed.
        if(!event.getTag().equals(TAG)){
            return;
        }

        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // 跳转到发布秀口令页面
            mAppNavigator.gotoPostBbs(event.getResponse().getGoods_id(), event.getResponse().getGoods_name(),
                    event.getResponse().getGoods_thumbnail_url(), "taobao");
        }
    }

    @Subscribe
    public void getJdGoodsDetailEvent(JdGoodsDetailEvent event) {
        if(!event.getTag().equals(TAG)){
            return;
        }

        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // 跳转到发布秀口令页面
            mAppNavigator.gotoPostBbs(event.getResponse().getSkuid(), event.getResponse().getSkuname(),
                    ((JdGoodsDetailResponse.ImageinfoBean) event.getResponse().getImageinfo().get(0)).getUrl(), "jd");
        }
    }

    @Subscribe
    public void getPddDetailEvent(GetPddDetailEvent event) {
        if(!event.getTag().equals(TAG)){
            return;
        }

        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // 跳转到发布秀口令页面
            mAppNavigator.gotoPostBbs(event.getResponse().getGoods_id(), event.getResponse().getGoods_name(),
                    event.getResponse().getGoods_thumbnail_url(), "pdd");
        }
    }
}
