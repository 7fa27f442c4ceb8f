/*
 * Lists the user's saved collections of one kind, chosen by the TYPE argument: WEBSHOP items
 * through MyCollectFootAdapter or QHHG items through MyQhhgCollectAdapter, each with its own list.
 * Requests go out through APIRequestUtil tagged with TAG + mType, and the @Subscribe handlers drop
 * answers carrying any other tag, so instances of different types can share the bus. Deleting is a
 * two-step exchange: an item event stores the position, shows the progress dialog and calls the
 * delete API, and the delete response then removes that position from the list matching the tag.
 * Paging uses page and isRefresh the same way for both kinds.
 */
package com.velmero.spendmoreprovinces.ui.mine.fragment;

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
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.DeleteCollectEvent;
import com.velmero.spendmoreprovinces.event.DeleteCollectItem;
import com.velmero.spendmoreprovinces.event.DeleteQhhgCollectItem;
import com.velmero.spendmoreprovinces.event.MyCollectsResponseEvent;
import com.velmero.spendmoreprovinces.event.MyQhhgCollectResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.MyQhhgCollectResponse;
import com.velmero.spendmoreprovinces.model.my.MyCollectsResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.mine.adapter.MyCollectFootAdapter;
import com.velmero.spendmoreprovinces.ui.mine.adapter.MyQhhgCollectAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MyCollectFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    public static final String TYPE = "type";
    public static final String TAG = "MyCollectFragment";
    /**
     * Position from the latest delete request, held until its response arrives; it indexes
     * whichever list matches the type.
     */
    private int deletePosition;

    private MyCollectFootAdapter webAdapter;
    private MyQhhgCollectAdapter qhhgAdapter;

    private List<MyCollectsResponse.MyCollect> myCollects = new ArrayList<>();
    private List<MyQhhgCollectResponse.DataBeanXXXX> qhhgCollects = new ArrayList<>();

    private String mType;
    /**
     * True while the next list response should replace the current list instead of extending it.
     */
    private boolean isRefresh = true;


    private int page = 1;

    private View mRootView;

    Unbinder unbinder;

    public static final String WEBSHOP = "web_shop";
    public static final String QHHG = "qhhg";

    /**
     * The type goes into the arguments Bundle, so onCreate can read it again when the fragment is
     * recreated.
     */
    public static MyCollectFragment newInstance(String type) {
        MyCollectFragment fragment = new MyCollectFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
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
        // Only inflation is cached: binding and initView run on every view creation, so adapters
        // and listeners are rebuilt and autoRefresh fires again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_my_collect, container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);

        initView();
        return mRootView;
    }

    private void initView() {

        imgEmpty.setImageResource(R.mipmap.btn_no_shoucang);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        // mType must be non-null, because a switch on a null String throws NullPointerException.
        // Any value other than the two constants leaves both adapters null.
        switch (mType) {
            case WEBSHOP:
                webAdapter = new MyCollectFootAdapter(getActivity(), TAG);
                recyclerview.setAdapter(webAdapter);
                // The adapter starts on the field's list so it is shown before the first response
                // arrives.
                webAdapter.setNewData(myCollects);
                webAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Load-more advances the page and reuses getData, so the response handler
                        // appends the new rows.
                        page++;
                        getData();
                    }
                }, recyclerview);

                break;
            case QHHG:
                qhhgAdapter = new MyQhhgCollectAdapter(getActivity());
                recyclerview.setAdapter(qhhgAdapter);
                qhhgAdapter.setNewData(qhhgCollects);
                qhhgAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        page++;
                        getData();
                    }
                }, recyclerview);

                break;
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                isRefresh = true;
                getData();
            }
        });
        // autoRefresh runs the refresh listener above, which makes the first page request.
        refreshLayout.autoRefresh();
    }

    /**
     * Only page and mType are sent. For the web-shop type the tag is "MyCollectFragmentweb_shop",
     * which the handlers match exactly.
     */
    private void getData() {
        switch (mType) {
            case WEBSHOP:
                APIRequestUtil.getMyCollect(page, TAG + mType);
                break;
            case QHHG:
                APIRequestUtil.getQhhgCollect(page, TAG + mType);
                break;

        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void getMyCollectsResponse(MyCollectsResponseEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        // The null checks let a late response arrive after unbind, or in an instance of the other
        // type, without touching missing views or adapters.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (webAdapter != null) {
            webAdapter.loadMoreComplete();
        }
        if (event.isSuccess()) {
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                // After a replace, myCollects is the response's list, which later pages extend in
                // place.
                myCollects = event.getResponse().getData();
                webAdapter.setNewData(myCollects);
            } else {
                myCollects.addAll(event.getResponse().getData());
                // The insert starts after any header rows. With no header, 20 rows followed by a
                // page of 20 gives size 40, so the insert starts at 40 - 20 + 0 = 20.
                webAdapter.notifyItemRangeInserted(myCollects.size() - size + webAdapter.getHeaderLayoutCount(), size);
            }

            if (myCollects.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }


            // An empty page marks load-more as ended, so no further pages are requested until a
            // refresh.
            if (event.getResponse() == null || event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                webAdapter.loadMoreEnd(false);
            }
        }
    }

    /**
     * Has no tag filter: each registered instance stores the position and sends a delete tagged
     * with its own type.
     */
    @Subscribe
    public void deleteMyCollect(DeleteCollectItem event) {
        mProgressDialog.show();
        deletePosition = event.getPosition();
        APIRequestUtil.deleteCollect(event.getItem().getId(), TAG + mType);
    }

    @Subscribe
    public void deleteCollect(DeleteCollectEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // Since the tag equals TAG + mType, this branch follows the fragment's type.
            if (event.getTag().contains(WEBSHOP)) {
                myCollects.remove(deletePosition);
                // When the list empties, setNewData resets the adapter and the empty layout is
                // shown. Otherwise the removed row is animated out and the rows after it are
                // rebound. With 5 rows and a delete at 2, 4 remain and rows 2 to 3 (count 4 - 2 =
                // 2) are refreshed.
                if (myCollects.size() == 0) {
                    webAdapter.setNewData(myCollects);
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    webAdapter.notifyItemRemoved(deletePosition);
                    webAdapter.notifyItemRangeChanged(deletePosition, myCollects.size() - deletePosition);
                }
            } else if (event.getTag().contains(QHHG)) {
                qhhgCollects.remove(deletePosition);
                if (qhhgCollects.size() == 0) {
                    qhhgAdapter.setNewData(qhhgCollects);
                    layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    qhhgAdapter.notifyItemRemoved(deletePosition);
                    qhhgAdapter.notifyItemRangeChanged(deletePosition, qhhgCollects.size() - deletePosition);
                }
            }

        }
    }

    @Subscribe
    public void getMyQhhgCollectResponse(MyQhhgCollectResponseEvent event) {
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (qhhgAdapter != null) {
            qhhgAdapter.loadMoreComplete();
        }
        if (event.isSuccess()) {
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                qhhgCollects = event.getResponse().getData();
                qhhgAdapter.setNewData(qhhgCollects);
            } else {
                qhhgCollects.addAll(event.getResponse().getData());
                qhhgAdapter.notifyItemRangeInserted(qhhgCollects.size() - size + qhhgAdapter.getHeaderLayoutCount(), size);
            }

            if (qhhgCollects.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }


            if (event.getResponse() == null || event.getResponse().getData() == null || event.getResponse().getData().size() == 0) {
                qhhgAdapter.loadMoreEnd(false);
            }
        }
    }

    @Subscribe
    public void deleteQhhgCollectItem(DeleteQhhgCollectItem event) {
        mProgressDialog.show();
        deletePosition = event.getPosition();
        // The nested item id is turned into a String by concatenation for the request.
        APIRequestUtil.deleteQhhgCollect(event.getItem().getGoodsMap().getData().getId() + "", TAG + mType);

    }

    @SuppressWarnings("WeakerAccess")
    @OnClick(R.id.btn_no_data)
    public void onBtnClick() {
        mAppNavigator.gotoHomeScreen(0);
    }
}
