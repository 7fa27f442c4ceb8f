/*
 * Shows one of three paged, two-column feeds of buyer-show posts, chosen by the "type" argument:
 * found, latest or nearby. Pull-to-refresh resets to page 1 and load-more moves to the next page;
 * both send API requests whose replies come back as Otto events tagged with TAG plus the type, so
 * each instance handles only its own replies. The nearby feed first needs a position: it checks
 * GPS, gets location permission through BbsListFragmentPermissionsDispatcher, takes one AMap fix
 * and stores coordinates and city in Marco's static fields before it loads. Other events keep the
 * shared mList in step with deletes, likes, unlikes and new posts.
 */
package com.velmero.spendmoreprovinces.ui.bbs.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.BbsCntEvent;
import com.velmero.spendmoreprovinces.event.BuyerShowRefreshEvent;
import com.velmero.spendmoreprovinces.event.DeleteFeedEvent;
import com.velmero.spendmoreprovinces.event.GetBbsListResponseEvent;
import com.velmero.spendmoreprovinces.event.LikeResponseEvent;
import com.velmero.spendmoreprovinces.event.PostBbsResponseEvent;
import com.velmero.spendmoreprovinces.event.UnLikeBuyerShowEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.GetBuyerShowDetailResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.BbsAdapter;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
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
public class BbsListFragment extends BaseFragment {
    public static final String TAG = "BbsListFragment";
    /**
     * Argument key for one of FOUND, LATEST or NEARBY; every switch on mType handles only these
     * three values.
     */
    public static final String TYPE = "type";
    public static final String FOUND = "found";
    public static final String LATEST = "latest";
    public static final String NEARBY = "nearby";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private View mRootView;
    private BbsAdapter bbsAdapter;
    /**
     * 1-based page index: reset to 1 on refresh, raised on load-more, and lowered again when a
     * load-more reply fails.
     */
    private int page = 1;
    /**
     * Tells the list reply whether to replace mList (refresh) or append to it (load-more); it is
     * cleared once a successful reply has been applied.
     */
    private boolean isRefresh = true;
    private int imageWidth;
    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backs the adapter. A refresh swaps in the reply's list object, and the event handlers below
     * change it in place and then notify the adapter.
     */
    private List<GetBuyerShowDetailResponse.DataBeanX> mList = new ArrayList<>();
    private String mType;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.release)
    ImageView release;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private StaggeredGridLayoutManager layoutManager;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    /**
     * False while the fragment is hidden, so BuyerShowRefreshEvent reloads only a feed that is
     * visible.
     */
    private boolean isVisiable = true;
    private LocationManager locationManager;
    /**
     * Request code for the location-settings screen; onActivityResult uses it to check GPS again
     * when that screen closes.
     */
    private static final int RC_GPS = 111;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;

    /**
     * Stores the type in the arguments, and onCreate reads it back into mType; arguments are kept
     * when the system recreates the fragment.
     */
    public static BbsListFragment newInstance(String type) {
        BbsListFragment fragment = new BbsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getString(TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated root is kept when the view is recreated, so binding and initView run only
        // on the first call.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_bbs_list, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        // Relies on mType having been read in onCreate. Only the nearby feed shows the top bar
        // with the address and post button. It pushes that bar down by statusHeight and pulls the
        // list up 15dp so the two overlap.
        if (mType.equals(NEARBY)) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            topLayout.setVisibility(View.VISIBLE);
            ScreenUtils.setLinearMargin(top, 0, statusHeight, 0, 0);
            ScreenUtils.setMargin(refreshLayout, 0, -ScreenUtils.dp2px(getActivity(), 15), 0, 0);
            release.setVisibility(View.VISIBLE);
        } else {
            ScreenUtils.setMargin(refreshLayout, 0, 0, 0, 0);
        }
        btnNoData.setVisibility(View.GONE);
        // The two columns split the screen width minus 18dp of spacing; e.g. a 1080px screen at
        // density 3 gives (1080 - 54) / 2 = 513px per image.
        imageWidth = (ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dp2px(getActivity(), 18)) / 2;
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Gap handling is off and there is no item animator, so span assignments are recomputed on
        // every scroll-state change below and items re-pack into the columns.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(layoutManager);
        bbsAdapter = new BbsAdapter(getActivity(), imageWidth, mType);
        recyclerView.setAdapter(bbsAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments();
            }
        });
        bbsAdapter.setNewData(mList);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1 and marks the next reply to replace the
                // list. Nearby coordinates are sent as strings built from Marco's static lat and
                // lng.
                isRefresh = true;
                page = 1;
                switch (mType) {
                    case FOUND:
                        APIRequestUtil.getGetBbsFoundListResponse(page, TAG + mType);
                        break;
                    case LATEST:
                        APIRequestUtil.getGetBbsLatestListResponse(page, TAG + mType);
                        break;
                    case NEARBY:
                        APIRequestUtil.getShopBbsByNear(page, Marco.lng + "", Marco.lat + "", TAG + mType);
                        break;
                }

            }
        });

        bbsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request; a failed reply lowers it again in
                // getBbsListResponse. For the nearby feed the request is sent only once a city is
                // known.
                page++;
                switch (mType) {
                    case FOUND:
                        APIRequestUtil.getGetBbsFoundListResponse(page, TAG + mType);
                        break;
                    case LATEST:
                        APIRequestUtil.getGetBbsLatestListResponse(page, TAG + mType);
                        break;
                    case NEARBY:
                        if (Marco.cityName != null)
                            APIRequestUtil.getShopBbsByNear(page, Marco.lng + "", Marco.lat + "", TAG + mType);
                        break;
                }
            }
        }, recyclerView);

        // checkGpsOpen uses this to test whether the GPS provider is on.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Found and latest load at once. Nearby loads at once only if an earlier fix already set
        // Marco.cityName. Otherwise it shows the no-address empty state, turns off pull-to-refresh
        // and starts the location flow, and the location listener turns refresh back on.
        switch (mType) {
            case FOUND:
            case LATEST:
                refreshLayout.autoRefresh();
                break;
            case NEARBY:
                imgEmpty.setImageResource(R.mipmap.no_address);
                btnNoData.setVisibility(View.VISIBLE);
                btnNoData.setImageResource(R.mipmap.btn_no_address);
                if (Marco.cityName == null) {
                    checkGpsOpen();
                    address.setText("重新获取位置");
                    layoutEmpty.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableRefresh(false);
                } else {
                    address.setText(Marco.cityName + Marco.county);
                    refreshLayout.autoRefresh();
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // mLocationClient is created only in initLocation, so it may still be null here.
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Subscribe
    public void getBbsListResponse(GetBbsListResponseEvent event) {
        // Replies carry TAG plus the type, so a reply tagged "BbsListFragmentlatest" that reaches
        // the found feed is ignored.
        if (!event.getTag().equals(TAG + mType))
            return;
        // Skips replies that arrive before initView has built the adapter or after unbinding has
        // cleared the bound views.
        if (bbsAdapter == null || refreshLayout == null)
            return;
        // Both the load-more footer and the refresh header are stopped whatever the outcome.
        bbsAdapter.loadMoreComplete();
        refreshLayout.finishRefresh();
        if (event.isSuccess()) {
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                mList = event.getResponse().getData();
                bbsAdapter.setNewData(mList);
            } else {
                mList.addAll(event.getResponse().getData());
                // The inserted range starts after the old items and any header rows; e.g. 20 items
                // plus 10 new with no header gives start 30 - 10 + 0 = 20 and count 10.
                bbsAdapter.notifyItemRangeInserted(mList.size() - size + bbsAdapter.getHeaderLayoutCount(), size);
            }
            // An empty page means there are no further pages, so load-more stops. The false
            // argument asks the adapter not to hide its end-of-list view.
            if (event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                bbsAdapter.loadMoreEnd(false);
            }
            if (mList == null || mList.size() == 0) {
                imgEmpty.setImageResource(R.mipmap.ic_no_data);
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        } else if (!isRefresh) {
            page--;
        }
    }

    @Subscribe
    public void postBbsResponse(PostBbsResponseEvent event) {
        // After a successful post the feed scrolls to the top and reloads. The nearby feed does
        // this only when a location is known, because its request needs coordinates.
        if (event.isSuccess()) {
            switch (mType) {
                case LATEST:
                case FOUND:
                    recyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                    break;
                case NEARBY:
                    if (Marco.cityName != null) {
                        recyclerView.scrollToPosition(0);
                        refreshLayout.autoRefresh();
                    }
                    break;
            }
        }
    }

    @Subscribe
    public void BuyerShowRefreshEvent(BuyerShowRefreshEvent event) {
        // Runs the same reload as after a post, but only while the fragment is visible and its
        // views are still bound.
        if (refreshLayout != null && isVisiable) {
            switch (mType) {
                case LATEST:
                case FOUND:
                    recyclerView.scrollToPosition(0);
                    refreshLayout.autoRefresh();
                    break;
                case NEARBY:
                    if (Marco.cityName != null) {
                        recyclerView.scrollToPosition(0);
                        refreshLayout.autoRefresh();
                    }
                    break;
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisiable = true;
            // Sets dark status-bar icons again each time the fragment is shown.
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            isVisiable = false;
        }
    }

    @Subscribe
    public void deleteFeedEvent(DeleteFeedEvent event) {
        if (event.isSuccess()) {
            if (mList == null) {
                return;
            }
            // Removes the first item whose id matches the deleted feed and stops there; if nothing
            // matches, the list stays as it was.
            int id = event.getFeedId();
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId() == id) {
                    mList.remove(i);
                    deleteRefresh(i);
                    break;
                }
            }
        }
    }

    /**
     * When the last item is removed, setNewData resets the adapter and the empty view is shown.
     * Otherwise the removed row and the rows after it are rebound; e.g. 5 items minus index 2
     * leaves 4 and rebinds positions 2 and 3.
     */
    private void deleteRefresh(int position) {
        if (mList.size() == 0) {
            bbsAdapter.setNewData(mList);
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            bbsAdapter.notifyItemRemoved(position);
            bbsAdapter.notifyItemRangeChanged(position, mList.size() - position);
        }
    }

    @Subscribe
    public void likeResponse(LikeResponseEvent event) {
        if (event.isSuccess()) {
            if (mList == null) {
                return;
            }
            for (int i = 0; i < mList.size(); i++) {
                // Here the event tag holds the liked post's id. The reply id is stored as is_like,
                // and unLikeBuyerShow sets it back to 0.
                if (mList.get(i).getId() == event.getTag()) {
                    mList.get(i).setIs_like(event.getResponse().getId());
                    try {
                        // like_cnt is held as a string, so "12" becomes "13"; a value that does
                        // not parse is left unchanged.
                        int num = Integer.valueOf(mList.get(i).getLike_cnt());
                        mList.get(i).setLike_cnt((num + 1) + "");
                    } catch (Exception e) {

                    }
                    bbsAdapter.notifyItemChanged(i, false);
                    break;
                }
            }
        }
    }

    @Subscribe
    public void unLikeBuyerShow(UnLikeBuyerShowEvent event) {
        if (event.isSuccess()) {
            if (mList == null) {
                return;
            }
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getId() == event.getTag()) {
                    // Unliking sets is_like to 0 and lowers the count by one, e.g. "13" to "12"; a
                    // count that does not parse is left unchanged.
                    mList.get(i).setIs_like(0);
                    try {
                        int num = Integer.valueOf(mList.get(i).getLike_cnt());
                        mList.get(i).setLike_cnt((num - 1) + "");
                    } catch (Exception e) {

                    }
                    bbsAdapter.notifyItemChanged(i, false);
                    break;
                }
            }
        }
    }

    @OnClick({R.id.address, R.id.btn_no_data})
    public void onAddressClick(View view) {
        switch (view.getId()) {
            case R.id.address:
            case R.id.btn_no_data:
                // Both the address text and the no-data button retry location, but only on the
                // nearby feed and only while no city is known.
                if (mType.equals(NEARBY) && Marco.cityName == null) {
                    checkGpsOpen();
                }
                break;
        }
    }

    /**
     * If GPS is off, it asks the user to open location settings; the RC_GPS result brings control
     * back here through onActivityResult. If GPS is on, it goes through the permission dispatcher,
     * which reaches getLocation once permission is granted.
     */
    private void checkGpsOpen() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            CommonDialog commonDialog = new CommonDialog(getActivity(), R.style.Dialog, "检测到位置服务未开启，请手动打开位置服务",
                    "拒绝", "手动打开");
            commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    commonDialog.dismiss();
                }

                @Override
                public void sureClick() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, RC_GPS);
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        } else {
            BbsListFragmentPermissionsDispatcher.getLocationWithPermissionCheck(BbsListFragment.this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_GPS) {
            checkGpsOpen();
        }
    }

    private void initLocation() {
        // Asks for a single high-accuracy fix with address data, so the listener gets a city and
        // district. The progress dialog stays up until the listener receives a non-null location.
        mProgressDialog.show();
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置单次定位
        mLocationOption.setOnceLocation(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置定位请求超时时间，单位为毫秒
        mLocationOption.setHttpTimeOut(20000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    //声明mLocationClient对象
    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // On error code 0 it fills Marco's static latitude, longitude, city, district and
            // province, which the nearby requests read. It then stops the client, turns
            // pull-to-refresh back on and loads page 1. Any other error code is only logged. The
            // dialog is dismissed in both cases.
            if (location != null) {
                mProgressDialog.dismiss();
                if (location.getErrorCode() == 0) {
                    refreshLayout.setEnableRefresh(true);
                    Marco.lat = location.getLatitude();
                    Marco.lng = location.getLongitude();
                    Marco.cityName = location.getCity();
                    Marco.county = location.getDistrict();
                    Marco.province = location.getProvince();
                    mLocationClient.stopLocation();
                    address.setText(location.getCity() + location.getDistrict());
                    refreshLayout.autoRefresh();
                } else {
                    //定位失败时记录错误码和错误信息
                    MyLog.e("AmapError", "location Error, ErrCode:"
                            + location.getErrorCode() + ", errInfo:"
                            + location.getErrorInfo());
                }
            }
        }
    };

    /**
     * Reached only through the dispatcher, once both location permissions are held.
     */
    @NeedsPermission(value = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,})
    void getLocation() {
        initLocation();
    }

    /**
     * A denial that still allows asking again does nothing here; the user can retry with the
     * address or no-data button.
     */
    @OnPermissionDenied(value = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,})
    void refuseLocation() {

    }

    @OnNeverAskAgain(value = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,})
    void askNoMoreLocation() {
        ToastUtil.showToast("定位权限被拒绝并不在询问，请手动开启");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes results on so the dispatcher can call getLocation, refuseLocation or
        // askNoMoreLocation for its own request code.
        BbsListFragmentPermissionsDispatcher.onRequestPermissionsResult(BbsListFragment.this, requestCode, grantResults);
    }

    @OnClick(R.id.release)
    public void onReleaseClick() {
        // Posting is limited by a daily count from the server. The reply returns as BbsCntEvent
        // tagged with plain TAG, not TAG plus the type.
        mProgressDialog.show();
        APIRequestUtil.getBbsCnt(TAG);
    }

    @Subscribe
    public void getBbsCnt(BbsCntEvent event) {
        if (!event.getTag().equals(TAG))
            return;
        mProgressDialog.dismiss();
        // Only a count above zero opens the post screen, and zero shows the daily-limit toast. A
        // failed reply just closes the dialog.
        if (event.isSuccess()) {
            if (event.getResponse().getCnt() > 0) {
                mAppNavigator.gotoPostShop(null);
            } else {
                ToastUtil.showToast("今日发布次数已达上限");
            }
        }
    }

    @OnClick(R.id.btn_no_data)
    public void onClick() {
    }
}
