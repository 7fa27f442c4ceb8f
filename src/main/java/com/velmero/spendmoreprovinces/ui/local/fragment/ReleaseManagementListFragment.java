/*
 * Shows one tab of a seller's goods, either the published-goods list or the after-sales order
 * list, picked by the superType argument and filtered by the type status string. Pages are
 * requested through APIRequestUtil, and the results come back as Otto bus events. Each handler
 * accepts only events whose tag matches mTag, so several instances of this fragment can share the
 * bus. Row buttons post item events; the handler saves the item and its position in fields, calls
 * the API, and the matching result event then edits the list in place. Publishing or republishing
 * first asks the server whether the user may release goods, and the answer picks a dialog or a
 * navigation.
 */
package com.velmero.spendmoreprovinces.ui.local.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.AgreeRefundEvent;
import com.velmero.spendmoreprovinces.event.DownGoodsEvent;
import com.velmero.spendmoreprovinces.event.DownPriceEvent;
import com.velmero.spendmoreprovinces.event.IsCanReleaseGoodsEvent;
import com.velmero.spendmoreprovinces.event.RefuseRefundEvent;
import com.velmero.spendmoreprovinces.event.ReleaseManagementItemEvent;
import com.velmero.spendmoreprovinces.event.ReleaseManagementResponseEvent;
import com.velmero.spendmoreprovinces.event.ReleaseManagementSaleItemEvent;
import com.velmero.spendmoreprovinces.event.ReleaseManagementSaleResponseEvent;
import com.velmero.spendmoreprovinces.event.UpTabRedDots;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementResponse;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementSaleResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.dialog.AuditFailureDialog;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.dialog.DropPriceDialog;
import com.velmero.spendmoreprovinces.ui.local.adapter.ReleaseManagementAdapter;
import com.velmero.spendmoreprovinces.ui.local.adapter.ReleaseManagementSaleAdapter;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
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

/**
 * @description 发布管理列表
 */
@RuntimePermissions
public class ReleaseManagementListFragment extends BaseFragment {

    /**
     * Prefix of mTag, the routing key that every request and result event carries.
     */
    public static final String TAG = "ReleaseManagementListFragment";
    public static final String SUPERTYPE="superType";
    /**
     * The type is one of the status codes below, and the same strings mean different statuses in
     * the two lists (for example "2"), so a type only has meaning together with superType.
     */
    public static final String TYPE="type";

    //在售
    public static final String INTHESALES="1";
    //下架
    public static final String OFFSHELVES="0";
    //送货中
    public static final String SENDGOODS="2";
    //待收货
    public static final String RECEIVEGOODS="3";
    //售后
    public static final String AFTERSALES="5";
    //审核中
    public static final String INTHEREVIEW="2";
    //审核失败
    public static final String AUDITFAILURE="3";
    //已完成
    public static final String COMPLETED="4";

    /**
     * Views bound by ButterKnife; the empty-state images are set in initView.
     */
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    /**
     * Page counter for the API, starting at 1. Load-more raises it, and pull-to-refresh resets it
     * to 1 and sets isRefresh so the next response replaces the list instead of appending to it.
     */
    private int currentPage = 1;
    //标识上下拉刷新
    private boolean isRefresh = true;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_error)
    ImageView imgError;
    @BindView(R.id.layout_error)
    RelativeLayout layoutError;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;


    /**
     * Published-list rows. On a refresh the whole reference is swapped for the response's list, so
     * the adapter is handed the new list again through setNewData.
     */
    private List<ReleaseManagementResponse.ReleaseManagementList> mList = new ArrayList<>();
    /**
     * After-sales rows, handled the same way as mList.
     */
    private List<ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX> mSaleList = new ArrayList<>();
    private ReleaseManagementAdapter mAdapter;
    private ReleaseManagementSaleAdapter mSaleAdapter;
    //type传过来的下架，售后等
    private String mType;
    //传过来的为1是发布列表，2为售后管理列表
    private int mSuperType;
    //记住各个tablayout的标记tag
    private String mTag;
    /**
     * Kept across view recreation so the layout is inflated only once per fragment instance.
     */
    private View mRootView;
    /**
     * 下架的item
     */
    private ReleaseManagementResponse.ReleaseManagementList shelves;
    /**
     * Adapter position of the row being taken down, used for the remove animation once
     * DownGoodsEvent succeeds.
     */
    private int shelves_position;
    /**
     * Row whose price is being dropped; drop_price_position is its position, redrawn after
     * success.
     */
    private ReleaseManagementResponse.ReleaseManagementList dropPrice;
    private int drop_price_position;
    /**
     * Goods passed to the edit screen when the release check allows it. It is set by republish or
     * view-reason in the published list, or built from an after-sales order.
     */
    private ReleaseManagementResponse.ReleaseManagementList reshelves;
    /**
     * The after-sales row last acted on: its mobile is dialled, and the refund handlers update or
     * remove this same object.
     */
    private ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX callPhone;
    /**
     * Position of callPhone in the after-sales adapter, used by the refund result handlers.
     */
    private int saleChangePosition;
    /**
     * Released in onDestroyView; ButterKnife.bind creates a new one on each onCreateView.
     */
    Unbinder unbinder;
    /**
     * Price chosen in the drop-price dialog, kept until DownPriceEvent arrives so the row can show
     * it.
     */
    private int drop_money;
    //标识列表选择新增或者编辑
    private boolean isAdd;



    /**
     * Builds the fragment with its list kind and status in the arguments, so they survive
     * recreation by the system.
     */
    public static ReleaseManagementListFragment newInstance(int superType,String type){
        ReleaseManagementListFragment fragment=new ReleaseManagementListFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(SUPERTYPE,superType);
        bundle.putString(TYPE,type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mSuperType stays 0 and mType null, and then initView creates no
        // adapter at all.
        if (getArguments()!=null){
            mSuperType=getArguments().getInt(SUPERTYPE);
            mType=getArguments().getString(TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only on the first call; later calls reuse the same view tree.
        if (mRootView==null) {
            mRootView = inflater.inflate(R.layout.fragment_release_management_list, container, false);
        }
        // Binding runs on every onCreateView because onDestroyView unbinds.
        unbinder=ButterKnife.bind(this,mRootView);
        initView();
        return mRootView;
    }

    private void initView() {
        // For example, superType 1 with type "0" gives "ReleaseManagementListFragment10". Each tab
        // therefore gets a distinct tag.
        mTag=TAG + mSuperType + mType;
        imgEmpty.setImageResource(R.mipmap.no_one_goods);
        btnNoData.setImageResource(R.mipmap.release_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only superType 1 or 2 creates an adapter, and only the matching adapter field is ever
        // non-null.
        switch (mSuperType){
            case 1:
                mAdapter=new ReleaseManagementAdapter(getContext(),mTag);
                recyclerView.setAdapter(mAdapter);
                mAdapter.setNewData(mList);
                // Load-more only increments the page; isRefresh was already cleared by the first
                // successful response, so the result is appended.
                mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        currentPage++;
                        getData();
                    }
                },recyclerView);
                break;

            case 2:
                mSaleAdapter=new ReleaseManagementSaleAdapter(getContext(),mTag);
                recyclerView.setAdapter(mSaleAdapter);
                mSaleAdapter.setNewData(mSaleList);
                mSaleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        currentPage++;
                        getData();
                    }
                },recyclerView);
                break;
        }

        // Paging is driven by the adapter's own load-more, so the refresh layout only handles
        // pull-to-refresh.
        refreshLayout.setEnableLoadMore(false);

        // A pull resets paging so the next response replaces the whole list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                currentPage=1;
                isRefresh=true;
                getData();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume triggers a refresh, so the list reloads from page 1 after returning from
        // the edit or release screens. The null check covers an unbound view.
        if (refreshLayout!=null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Fires the request only; the data arrives later through the tagged response events below.
     */
    private void getData() {
        switch (mSuperType){
            case 1:
                APIRequestUtil.getReleaseManagementReleaseList(mType, currentPage, mTag);
                break;
            case 2:
                APIRequestUtil.getReleaseManagementSaleList(mType, currentPage, mTag);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The root view itself is kept in mRootView for reuse.
        unbinder.unbind();
    }

    //发布商品
    @OnClick(R.id.btn_no_data)
    public void onClick() {
        // isAdd true makes a positive release check open the add screen rather than edit.
        isAdd=true;
        mProgressDialog.show();
        APIRequestUtil.isCanreleaseGoods(mTag);
    }

    @Subscribe
    public void getReleaseManagementResponse(ReleaseManagementResponseEvent event){
        // Accepts any tag that ends with mTag, whereas the other handlers require an exact match.
        if (!event.getTag().endsWith(mTag)){
            return;
        }

        // The refresh spinner and the load-more footer are stopped whether or not the request
        // succeeded.
        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
        }

        if (mAdapter!=null) {
            mAdapter.loadMoreComplete();
        }

        if (event.isSuccess()){
            // The page size gives the inserted range: with 10 rows and a page of 10, addAll makes
            // 20 rows and notifyItemRangeInserted(10, 10) is called.
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                // The first successful response after a refresh replaces the list and clears
                // isRefresh, so later pages append to it.
                mList=event.getResponse().getData();
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(event.getResponse().getData());
                mAdapter.notifyItemRangeInserted(mList.size()-size,size);
            }

            // An empty page ends load-more, so no further pages are requested.
            if (event.getResponse() == null || event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                mAdapter.loadMoreEnd(false);
            }

            // The empty layout depends on the whole list, not on the page just received.
            if (mList.size()==0){
                layoutEmpty.setVisibility(View.VISIBLE);
                layoutError.setVisibility(View.GONE);
            }else {
                layoutEmpty.setVisibility(View.GONE);
                layoutError.setVisibility(View.GONE);
            }

            // Posted after every successful published-list load.
            BusProvider.getInstance().post(new UpTabRedDots());
        }else {
            // On failure the error layout covers the list, but the rows already loaded stay in the
            // adapter.
            layoutError.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void getReleaseManagementSaleResponse(ReleaseManagementSaleResponseEvent event){
        // Same flow as the published-list handler, applied to the after-sales list and its
        // adapter.
        if (!event.getTag().endsWith(mTag)){
            return;
        }

        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
        }

        if (mSaleAdapter!=null) {
            mSaleAdapter.loadMoreComplete();
        }

        if (event.isSuccess()){
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                mSaleList=event.getResponse().getData();
                mSaleAdapter.setNewData(mSaleList);
            } else {
                mSaleList.addAll(event.getResponse().getData());
                mSaleAdapter.notifyItemRangeInserted(mSaleList.size()-size,size);
            }

            if (event.getResponse() == null || event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                mSaleAdapter.loadMoreEnd(false);
            }

            // Unlike the published-list handler, a failure here shows the error layout but leaves
            // the empty layout as it was.
            layoutError.setVisibility(View.GONE);
            if (mSaleList.size()==0){
                layoutEmpty.setVisibility(View.VISIBLE);
            }else {
                layoutEmpty.setVisibility(View.GONE);
            }

        }else {
            layoutError.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void releaseManagementItemEvent(ReleaseManagementItemEvent event){
        // Action names are matched as literal strings, and a type that matches no branch is
        // ignored.
        if (!event.getTag().equals(mTag)){
            return;
        }

        if (event.getType().equals("下架")){
            // Item and position are saved before the dialog opens, because the confirm sends only
            // the id and DownGoodsEvent carries no item.
            shelves=event.getItem();
            shelves_position=event.getPosition();
            CommonDialog commonDialog=new CommonDialog(getActivity(), R.style.Dialog, "下架后商品将不能售卖，是否下架商品", "暂不下架", "狠心下架");
            commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    commonDialog.dismiss();
                }

                @Override
                public void sureClick() {
                    mProgressDialog.show();
                    // The goods id is sent as a string; the result comes back as DownGoodsEvent.
                    APIRequestUtil.downGoods(""+event.getItem().getId(), mTag);
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        }else if (event.getType().equals("快速降价")){
            // The item is saved so that DownPriceEvent can write the new price onto this exact row
            // object.
            dropPrice=event.getItem();
            drop_price_position=event.getPosition();
            DropPriceDialog dialog=new DropPriceDialog(getActivity(),event.getItem());
            dialog.setOnBtnClick(new DropPriceDialog.BtnClick() {
                @Override
                public void sureClick(int money) {
                    drop_money=money;
                    mProgressDialog.show();
                    // The chosen amount goes to the server as an int; the row is only updated
                    // after the success event.
                    APIRequestUtil.downprice(""+event.getItem().getId(), money, mTag);
                }
            });
            dialog.show();
        }else if (event.getType().equals("重新编辑")){
            // Editing goes straight to the edit screen, with no release check.
            mAppNavigator.gotoReleaseGoodsScreen("edit",event.getItem());
        }else if (event.getType().equals("重新发布")){
            // Republish saves the item and clears isAdd, so a positive release check opens the
            // edit screen with this item.
            reshelves=event.getItem();
            mProgressDialog.show();
            isAdd=false;
            APIRequestUtil.isCanreleaseGoods(mTag);
        }else if (event.getType().equals("查看原因")){
            // View reason shows the failure text, and confirming runs the same release check as
            // republish.
            reshelves=event.getItem();
            AuditFailureDialog dialog=new AuditFailureDialog(getActivity(),event.getItem().getFail_reason());
            dialog.setOnBtnClick(new AuditFailureDialog.BtnClick() {
                @Override
                public void sureClick() {
                    mProgressDialog.show();
                    isAdd=false;
                    APIRequestUtil.isCanreleaseGoods(mTag);
                }
            });
            dialog.show();
        }
    }

    @Subscribe
    public void downGoods(DownGoodsEvent event){
        if (!event.getTag().equals(mTag)){
            return;
        }
        // The progress dialog closes on success and failure alike.
        mProgressDialog.dismiss();

        if (event.isSuccess()){
            BusProvider.getInstance().post(new UpTabRedDots());
            // The row is removed by object identity. For example, with 5 rows and the one at
            // position 2 taken down, 4 remain and notifyItemRangeChanged(2, 2) rebinds the rows
            // that shifted up.
            mList.remove(shelves);
            // When the last row goes, the list is reset on the adapter and the empty layout is
            // shown.
            if (mList.size()==0){
                mAdapter.setNewData(mList);
                layoutEmpty.setVisibility(View.VISIBLE);
            }else {
                mAdapter.notifyItemRemoved(shelves_position);
                mAdapter.notifyItemRangeChanged(shelves_position,mList.size()-shelves_position);
            }
        }
    }

    @Subscribe
    public void downprice(DownPriceEvent event){
        if (!event.getTag().equals(mTag)){
            return;
        }
        mProgressDialog.dismiss();

        if (event.isSuccess()){
            // The dropped price is stored as a string, for example 30 becomes "30", and the row is
            // redrawn.
            dropPrice.setMarket_price(""+drop_money);
            mAdapter.notifyItemChanged(drop_price_position);
        }
    }

    @Subscribe
    public void isCanReleaseGoodsEvent(IsCanReleaseGoodsEvent event){
        if (!event.getTag().equals(mTag)){
            return;
        }
        // The progress dialog is closed whatever the outcome; a failed check shows nothing
        // further.
        mProgressDialog.cancel();

        if (event.isSuccess()){
            // A negative value leads to real-name verification, zero means the release limit is
            // reached, and a positive value opens the release screen.
            if (event.getData().getData()<0){
                CommonDialog commonDialog=new CommonDialog(getActivity(), R.style.Dialog, "发布商品请先进行实名认证", "暂不发布", "去认证");
                commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        mAppNavigator.gotoRealName();
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();

            }else if (event.getData().getData()==0){
                // The message depends on whether the user's level is 0. The right-hand button goes
                // to home tab 0.
                CommonDialog releaseDialog=new CommonDialog(getActivity(), R.style.Dialog, MyApplication.getInstance().getUserInfo().getLevel()==0?"升级为V1才有权限开通此功能哦～":"发布宝贝超限，努力升级可以发布更多宝贝哦~", "好的", "继续逛逛");
                releaseDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        releaseDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        mAppNavigator.gotoHomeScreen(0);
                        releaseDialog.dismiss();
                    }
                });
                releaseDialog.show();
            }else if (event.getData().getData()>0){
                // isAdd was set by whoever started the check: the no-data button sets it, and the
                // republish paths clear it.
                if (isAdd) {
                    mAppNavigator.gotoReleaseGoodsScreen("add", null);
                }else {
                    mAppNavigator.gotoReleaseGoodsScreen("edit",reshelves);
                }
            }
        }
    }

    @Subscribe
    public void releaseManagementSaleItemEvent(ReleaseManagementSaleItemEvent event){
        if (!event.getTag().equals(mTag)){
            return;
        }

        // The dialog shows the buyer's mobile, and confirming dials it through the generated
        // permission dispatcher.
        if (event.getType().equals("联系对方")){
            callPhone=event.getItem();
            CommonDialog commonDialog=new CommonDialog(mContext, R.style.Dialog, callPhone.getAddress_json().getMobile(), "取消", "呼叫");
            commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    commonDialog.dismiss();
                }

                @Override
                public void sureClick() {
                    ReleaseManagementListFragmentPermissionsDispatcher.getCallPhoneWithPermissionCheck(ReleaseManagementListFragment.this);
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        }else if (event.getType().equals("同意退")){
            saleChangePosition=event.getPosition();
            callPhone=event.getItem();
            CommonDialog commonDialog=new CommonDialog(mContext, R.style.Dialog, "确定将红包券退回到对方账户？", "我再想想", "确定退回");
            commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    commonDialog.dismiss();
                }

                @Override
                public void sureClick() {
                    APIRequestUtil.agreeRefund(""+event.getItem().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getId(), mTag);
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        }else if (event.getType().equals("拒绝退")){
            saleChangePosition=event.getPosition();
            callPhone=event.getItem();
            // In this dialog the left button also dials the buyer, and only the right button sends
            // the refusal.
            CommonDialog commonDialog=new CommonDialog(mContext, R.style.Dialog, "拒绝提供售后服务，是否与对方协商一致？", "联系对方", "狠心拒绝");
            commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    ReleaseManagementListFragmentPermissionsDispatcher.getCallPhoneWithPermissionCheck(ReleaseManagementListFragment.this);
                    commonDialog.dismiss();
                }

                @Override
                public void sureClick() {
                    APIRequestUtil.refuseRefund(""+event.getItem().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getId(), mTag);
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        }else if (event.getType().equals("重新发布")){
            // Copies the first ordered goods into a new published-list item, so the edit screen
            // can prefill from an after-sales order. The id is copied so the goods are edited
            // rather than created.
            reshelves=new ReleaseManagementResponse.ReleaseManagementList();
            reshelves.setThumb_urls(event.getItem().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb_urls());
            reshelves.setTitle(event.getItem().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle());
            reshelves.setContent(event.getItem().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getContent());
            reshelves.setGood_price(event.getItem().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGood_price());
            reshelves.setMarket_price(event.getItem().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price());
            reshelves.setStock(""+event.getItem().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getStock());
            reshelves.setCcate_name(event.getItem().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getCcate_name());
            reshelves.setCcate(event.getItem().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getCcate());
            reshelves.setGoods_mobile(event.getItem().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGoods_mobile());
            reshelves.setId(event.getItem().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId());
            mProgressDialog.show();
            isAdd=false;
            // isAdd false makes a positive check open the edit screen with this copied item.
            APIRequestUtil.isCanreleaseGoods(mTag);
        }
    }

    /**
     * Runs only once CALL_PHONE is granted through the dispatcher. ACTION_DIAL opens the dialer
     * with the number filled in, without placing the call.
     */
    @NeedsPermission(Manifest.permission.CALL_PHONE)
    void getCallPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + callPhone.getAddress_json().getMobile());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // Hands the result to the dispatcher, which then calls getCallPhone or the denial
        // handlers.
        ReleaseManagementListFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
    /**
     * Denial and "never ask again" show the same toast, and the dialer is not opened.
     */
    @OnPermissionDenied(Manifest.permission.CALL_PHONE)
    void refuseCallPhone() {
        ToastUtil.showToast("请打开拨打电话权限");
    }

    @OnNeverAskAgain(Manifest.permission.CALL_PHONE)
    void askNoMoreCallPhone() {
        ToastUtil.showToast("请打开拨打电话权限");
    }

    @Subscribe
    public void agreeRefund(AgreeRefundEvent event){
        if (!event.getTag().equals(mTag)){
            return;
        }

        if (event.isSuccess()){
            // On success the refund status is set to "1" on the saved object, and only that row is
            // redrawn.
            callPhone.getOrderGoodsMap().getData().get(0).getRefundMap().getData().setStatus("1");
            mSaleAdapter.notifyItemChanged(saleChangePosition);
        }
    }

    @Subscribe
    public void refuseRefund(RefuseRefundEvent event){
        if (!event.getTag().equals(mTag)){
            return;
        }

        if (event.isSuccess()){
            // A refused refund removes the row, using the same remove-then-shift notification as a
            // take-down in the published list.
            BusProvider.getInstance().post(new UpTabRedDots());
            mSaleList.remove(callPhone);
            if (mSaleList.size()==0){
                mSaleAdapter.setNewData(mSaleList);
                layoutEmpty.setVisibility(View.VISIBLE);
            }else {
                mSaleAdapter.notifyItemRemoved(saleChangePosition);
                mSaleAdapter.notifyItemRangeChanged(saleChangePosition,mSaleList.size()-saleChangePosition);
            }
        }
    }


}
