/*
 * Shows one tab of the user's order list in one of two modes, chosen by the arguments given to
 * newInstance: MY_ORDER lists local orders through LocalOrderAdapter, and ORDER lists orders from
 * several sources through PddOrderListAdapter. The refresh and load-more listeners call
 * APIRequestUtil with this fragment's tag. The Otto @Subscribe handlers receive the responses,
 * keep only those whose tag matches, and page them into the list. Other handlers answer row
 * actions with dialogs, navigation or requests, and start a new refresh after an order changes.
 * Dialling a seller's number goes through OrderListFragmentPermissionsDispatcher.
 */
package com.velmero.spendmoreprovinces.ui.mine.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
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

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.FindJdOrderEvent;
import com.velmero.spendmoreprovinces.event.FindPddOrderEvent;
import com.velmero.spendmoreprovinces.event.FindTbOrderEvent;
import com.velmero.spendmoreprovinces.event.FinishOrderEvent;
import com.velmero.spendmoreprovinces.event.GetLocalOrderResponseEvent;
import com.velmero.spendmoreprovinces.event.GetOrderListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetPddDetailEvent;
import com.velmero.spendmoreprovinces.event.GetTbDetailEvent;
import com.velmero.spendmoreprovinces.event.JdGoodsDetailEvent;
import com.velmero.spendmoreprovinces.event.LocalOrderItemEvent;
import com.velmero.spendmoreprovinces.event.OrderGoods;
import com.velmero.spendmoreprovinces.event.OrderSceeningEvent;
import com.velmero.spendmoreprovinces.event.PayOrderResponseEvent;
import com.velmero.spendmoreprovinces.event.RefundFinishEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsDetailResponse;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementSaleResponse;
import com.velmero.spendmoreprovinces.model.order.GetOrderListResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.dialog.PassOrderDialog;
import com.velmero.spendmoreprovinces.ui.local.adapter.LocalOrderAdapter;
import com.velmero.spendmoreprovinces.ui.mine.adapter.PddOrderListAdapter;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.AppUtils;
import com.velmero.spendmoreprovinces.util.Marco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class OrderListFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_error)
    ImageView imgError;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.constraintLayout)
    LinearLayout constraintLayout;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    Unbinder unbinder;

    /**
     * Values of the TYPE argument that initView switches on; any other value sets up neither list.
     */
    public static final int MY_ORDER = 0;
    public static final int ORDER = 1;

    private static final String TAG = "OrderListFragment";
    private View mRootView;
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    private int mType;
    private String mStatus;
    private PddOrderListAdapter mAdapter;
    /**
     * Page number shared by both modes. A refresh resets it to 1, each load-more request
     * increments it before sending, and getLocalOrderResponse uses currentPage == 1 to choose
     * between replacing and appending.
     */
    private int currentPage = 1;
    /**
     * Stays true until the first ORDER-mode response after a refresh arrives. That response
     * replaces mList instead of appending to it and then clears the flag, so later pages append.
     */
    private boolean isRefresh = true;
    private List<GetOrderListResponse.DataBean> mList;
    /**
     * Identifies this instance in requests and in the events that answer them; initView sets it
     * from the type and status.
     */
    private String mTag;
    /**
     * Status constants. Whatever status reaches newInstance is sent unchanged as the status
     * parameter of the list requests.
     */
    public static final String PDD_TB_ORDER_ALL = "-1";
    public static final String PDD_TB_ORDER_NO = "1";
    public static final String PDD_TB_ORDER_FINISH = "2";
    public static final String PDD_TB_ORDER_UN = "3";
    public static final String MY_ORDER_ALL = "{status}";
    public static final String MY_ORDER_PAY = "1";
    public static final String MY_ORDER_SEND = "3";
    public static final String MY_ORDER_COMPLETE = "4";
    public static final String MY_ORDER_AFTER = "5";

    private LocalOrderAdapter mLocalOrderAdapter;
    private List<ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX> mSaleList;
    /**
     * Order the user last acted on through localOrderItem. getCallPhone and the dialog callbacks
     * read it later, so it must be set before a dialog's confirm button runs.
     */
    private ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX callPhone;
    /**
     * Screening filters set by orderSceening. They are sent only in ORDER-mode requests, and null
     * sends no value for that field.
     */
    private String orderType;
    private String startTime,endTime;

    /**
     * Stores type and status in the arguments Bundle so onCreate can read them back, including
     * when the system re-creates the fragment.
     */
    public static OrderListFragment newInstance(int type, String status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        args.putString(STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }


    @OnClick(R.id.btn_no_data)
    public void backToHome(View view) {
        mAppNavigator.gotoHomeScreen(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);
            mStatus = getArguments().getString(STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so binding and list setup run only
        // the first time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_order_list, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        // Combining type and status gives each tab its own tag, so the tag checks below ignore
        // responses meant for other tabs. For example, type 1 with status "2" gives
        // "OrderListFragment12".
        mTag = TAG + mType + mStatus;
        imgEmpty.setImageResource(R.mipmap.ic_no_order);
        switch (mType) {
            case MY_ORDER:
                initMyOrderRecycleView();
                break;
            case ORDER:
                initOrderRecycleView();
                break;
        }
    }

    /**
     * Sets up MY_ORDER mode. Pull-to-refresh loads page 1, and the adapter's load-more asks for
     * the next page of local orders. The layout's own load-more is turned off so that paging comes
     * only from the adapter. No refresh starts here because onResume starts one.
     */
    private void initMyOrderRecycleView() {
        mSaleList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mLocalOrderAdapter = new LocalOrderAdapter(getActivity(), mTag);
        recyclerView.setAdapter(mLocalOrderAdapter);
        mLocalOrderAdapter.setNewData(mSaleList);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage = 1;
                APIRequestUtil.getLocalOrderList(mStatus, currentPage, mTag);
            }
        });
        mLocalOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                APIRequestUtil.getLocalOrderList(mStatus, currentPage, mTag);
            }
        }, recyclerView);

    }

    /**
     * Sets up ORDER mode the same way but starts a refresh at once. Both listeners send the
     * current orderType and time range together with the fixed list of source types.
     */
    private void initOrderRecycleView() {
        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new PddOrderListAdapter(getContext(),mTag,mProgressDialog);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(mList);
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting isRefresh makes the matching response replace the list instead of
                // appending to it.
                isRefresh = true;
                currentPage = 1;
                APIRequestUtil.getOrderListResponse(mStatus, orderType, null, currentPage
                        , startTime, endTime, "pdd,taobao,jd,shandw",mTag);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                currentPage++;
                APIRequestUtil.getOrderListResponse(mStatus, orderType, null, currentPage,
                        startTime, endTime, "pdd,taobao,jd,shandw",mTag);
            }
        }, recyclerView);

    }

    /**
     * Handles ORDER-mode list pages. It stops the refresh and load-more indicators whether or not
     * the request succeeded, then replaces or appends the data.
     */
    @Subscribe
    public void getOrderListResponseEvent(GetOrderListResponseEvent event) {
        if (!mTag.equals(event.getTag())) {
            return;
        }
        mProgressDialog.cancel();
        refreshLayout.finishRefresh();
        mAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            int i = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                mList = event.getResponse().getData();
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(event.getResponse().getData());
                // Only the new rows are announced. With 20 rows already shown and 10 arriving, the
                // size becomes 30 and rows 20 to 29 are reported as inserted.
                mAdapter.notifyItemRangeInserted(mList.size() - i, i);
            }
            // Stops further load-more once the list holds at least the server's total. For
            // example, with a total of 25, this happens after a page of 20 and then a page of 5.
            if (mList.size() >= event.getResponse().getMeta().getPagination().getTotal()) {
                mAdapter.loadMoreEnd(false);
            }
            if (mList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles MY_ORDER-mode pages. Page 1 replaces mSaleList and later pages append to it, and the
     * whole list is then rebound with setNewData instead of being inserted row by row. A null data
     * list leaves the current rows as they are.
     */
    @Subscribe
    public void getLocalOrderResponse(GetLocalOrderResponseEvent event){
        if (!event.getTag().equals(mTag)){return;}
        mProgressDialog.cancel();
        if (null != refreshLayout) { refreshLayout.finishRefresh();}
        if (null != mLocalOrderAdapter) { mLocalOrderAdapter.loadMoreComplete();}
        if (event.isSuccess()){
            if (event.getResponse().getData()!=null) {
                if (currentPage == 1) {
                    mSaleList = event.getResponse().getData();
                }else {
                    mSaleList.addAll(event.getResponse().getData());
                }
            }
            mLocalOrderAdapter.setNewData(mSaleList);
            //没有更多数据
            if (mSaleList.size() >= event.getResponse().getMeta().getPagination().getTotal()) {
                mLocalOrderAdapter.loadMoreEnd(false);
            }
            if (mSaleList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Has no tag check, so every instance closes its progress dialog, and every ORDER-mode
     * instance whose views are still bound refreshes after a successful lookup.
     */
    @Subscribe
    public void onFindPddOrderEvent(FindPddOrderEvent event) {
        mProgressDialog.cancel();
        if (event.isSuccess() && mType == 1 && null != refreshLayout) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Same as onFindPddOrderEvent for this lookup result.
     */
    @Subscribe
    public void onFindJdOrderEvent(FindJdOrderEvent event) {
        mProgressDialog.cancel();
        if (event.isSuccess() && mType == 1 && null != refreshLayout) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Same as onFindPddOrderEvent for this lookup result.
     */
    @Subscribe
    public void onFindTbOrderEvent(FindTbOrderEvent event) {
        mProgressDialog.cancel();
        if (event.isSuccess() && mType == 1 && null != refreshLayout) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Opens the chosen order by appending its order_sn to the Marco prefix for its type. For "pdd"
     * it uses the H5 screen when the checked app is installed and a plain web view otherwise. Any
     * other type does nothing.
     */
    @Subscribe
    public void orderGoods(OrderGoods goods) {
        if (!goods.getmTag().equals(mTag)) {
            return;
        }
        switch (goods.getType()) {
            case "pdd":
                if (AppUtils.checkAppInstalled(getActivity(),"com.xunmeng.pinduoduo")) {
                    mAppNavigator.gotoCommonH5Screen(Marco.ORDER_PDD+goods.getItem().getMapBean().getOrder_sn(), "", false);
                }else {
                    mAppNavigator.gotoWebView("", Marco.ORDER_PDD+goods.getItem().getMapBean().getOrder_sn(), true);
                }
                break;
            case "jd":
                mAppNavigator.gotoJd(Marco.ORDER_JD+goods.getItem().getMapBean().getOrder_sn(), false);
                break;
            case "taobao":
                mAppNavigator.gotoTb(Marco.ORDER_TB+goods.getItem().getMapBean().getOrder_sn(), null, new WebViewClient(), AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
                break;
        }

    }

    /**
     * MY_ORDER mode reloads each time the fragment resumes, which is also how it gets its first
     * load.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mType == MY_ORDER && null != refreshLayout) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Dispatches the row action buttons by their label text, so the event type strings must match
     * these literals exactly. Every branch first stores the item in callPhone for the dialog
     * callbacks.
     */
    @Subscribe
    public void localOrderItem(LocalOrderItemEvent event){
        if (!event.getTag().equals(mTag)){return;}
        if (event.getType().equals("联系对方")){
            callPhone = event.getItem();
            // Only the first goods entry's mobile is checked. If it is empty, the customer-service
            // web page opens instead of a call dialog.
            if (TextUtils.isEmpty(callPhone.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGoods_mobile())){
                mAppNavigator.gotoWebView("联系客服", Marco.API_H5_SHOP+"contact/index", false);
            }else {
                CommonDialog commonDialog = new CommonDialog(mContext, R.style.Dialog,
                        callPhone.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGoods_mobile(), "取消", "呼叫");
                commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        // Goes through the dispatcher, which dials at once if CALL_PHONE is
                        // already granted and asks for it otherwise.
                        OrderListFragmentPermissionsDispatcher.getCallPhoneWithPermissionCheck(OrderListFragment.this);
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();
            }
        }else if (event.getType().equals("我要付款")){
            callPhone = event.getItem();
            // Payment is handed to PassOrderDialog with the order's price and id; payOrderResponse
            // reloads the list afterwards.
            PassOrderDialog passOrderDialog = new PassOrderDialog(getActivity(), callPhone.getPrice(),callPhone.getId());
            passOrderDialog.show();
        }else if (event.getType().equals("撤销申请")){
            callPhone = event.getItem();
            CommonDialog revoke_dialog = new CommonDialog(getActivity(), R.style.Dialog,
                    "撤销申请将不再享受售后服务，确定要撤销吗？", "暂不撤销", "继续撤销");
            revoke_dialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    revoke_dialog.dismiss();
                }

                @Override
                public void sureClick() {
                    // Revoking sends the refund record id of the first goods entry, not the order
                    // id; refundFinish reloads the list afterwards.
                    APIRequestUtil.refundFinish(callPhone.getOrderGoodsMap().getData().get(0)
                            .getRefundMap().getData().getId(),mTag);
                    revoke_dialog.dismiss();
                }
            });
            revoke_dialog.show();
        }else if (event.getType().equals("确认收货")){
            callPhone = event.getItem();
            CommonDialog confirm_goods_dialog = new CommonDialog(getActivity(), R.style.Dialog,
                    "确认收货后，卖家将收到货款，无法进行退换服务，是否确认收货", "再等等", "确认收货");
            confirm_goods_dialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    confirm_goods_dialog.dismiss();
                }

                @Override
                public void sureClick() {
                    // The progress dialog stays up until finishOrder receives the tagged result.
                    mProgressDialog.show();
                    APIRequestUtil.finishOrder(callPhone.getId(),mTag);
                    confirm_goods_dialog.dismiss();
                }
            });
            confirm_goods_dialog.show();
        }
    }

    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void refuseCallPhone() {
        ToastUtil.showToast("请打开拨打电话权限");
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    void askNoMoreCallPhone() {
        ToastUtil.showToast("请打开拨打电话权限");
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in rather than placing the call. The
     * number comes from callPhone, as set by localOrderItem.
     */
    @NeedsPermission({Manifest.permission.CALL_PHONE})
    void getCallPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+callPhone.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGoods_mobile()));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated function
        OrderListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Has no tag check, so every instance whose views are still bound reloads.
     */
    @Subscribe
    public void payOrderResponse(PayOrderResponseEvent event) {
        if (null != refreshLayout) {
            refreshLayout.autoRefresh();
        }
    }

    @Subscribe
    public void refundFinish(RefundFinishEvent event) {
        if (null != refreshLayout) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Only the tab that sent the request closes its dialog, and it reloads only on success.
     */
    @Subscribe
    public void finishOrder(FinishOrderEvent event) {
        if (!event.getTag().equals(mTag)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            if (null != refreshLayout) { refreshLayout.autoRefresh(); }
        }
    }

    /**
     * After a detail lookup, opens the post screen with the item's id, name and thumbnail, marked
     * "taobao".
     */
    @Subscribe
    public void getTbDetailEvent(GetTbDetailEvent event) {
        if (!event.getTag().equals(mTag)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            mAppNavigator.gotoPostBbs(event.getResponse().getGoods_id(), event.getResponse().getGoods_name(), event
                    .getResponse().getGoods_thumbnail_url(), "taobao");
        }

    }

    /**
     * Same as getTbDetailEvent for "jd", taking the image from the first entry of the image list.
     */
    @Subscribe
    public void getJdGoodsDetailEvent(JdGoodsDetailEvent event) {
        if (!event.getTag().equals(mTag)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            mAppNavigator.gotoPostBbs(event.getResponse().getSkuid(), event.getResponse().getSkuname(), event
                    .getResponse().getImageinfo().get(0).getUrl(), "jd");
        }

    }

    @Subscribe
    public void getPddDetailEvent(GetPddDetailEvent event) {
        if (!event.getTag().equals(mTag)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            mAppNavigator.gotoPostBbs(event.getResponse().getGoods_id(), event.getResponse().getGoods_name(), event
                    .getResponse().getGoods_thumbnail_url(), "pdd");
        }
    }

    /**
     * Applies new filters from any screening event, with no tag check. "all" clears orderType so
     * requests send null, and the refresh that follows sends the new values.
     */
    @Subscribe
    public void orderSceening(OrderSceeningEvent event) {
        if (event.getOrderType().equals("all")) {
            orderType = null;
        } else {
            orderType = event.getOrderType();
        }
        startTime = event.getStartTime();
        endTime = event.getEndTime();
        refreshLayout.autoRefresh();

    }
}
