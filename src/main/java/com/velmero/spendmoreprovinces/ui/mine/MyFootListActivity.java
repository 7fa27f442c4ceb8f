/*
 * Shows the user's browsing history as a paged list and lets the user clear it. initView sets up
 * the list and starts a refresh, whose listener requests page 1; scrolling to the end increments
 * page and requests the next one. Both requests answer through getMyFoots, which reads the shared
 * page field to decide whether to replace mList or append to it, and mList is the one list the
 * adapter displays. The clear button asks for confirmation and calls the clear endpoint, and
 * clearFoots empties the list once the server reports success.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ClearFootEvent;
import com.velmero.spendmoreprovinces.event.MyCollectsResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.MyCollectsResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.mine.adapter.MyCollectFootAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MyFootListActivity extends BaseActivity {
    public static final String TAG = "MyFootListActivity";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    private MyCollectFootAdapter adapter;
    /**
     * Backing list handed to the adapter; each response handler changes it in place and then
     * passes it back to setNewData.
     */
    private List<MyCollectsResponse.MyCollect> mList = new ArrayList<>();
    /**
     * One-based page counter shared by the refresh and load-more listeners, and read by getMyFoots
     * to tell a first page from an appended one.
     */
    private int page = 1;

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_foot_list;
    }

    @Override
    public void initView() {
        setTitle("我的足迹");
        setLeft1Btn(R.mipmap.back_black);
        setRight1Txt("清空");
        imgEmpty.setImageResource(R.mipmap.ic_no_data);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCollectFootAdapter(this, TAG);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(mList);
        // Load-more comes from the adapter's own footer, not the refresh layout, whose load-more
        // is switched off below, so paging has a single trigger.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                APIRequestUtil.getMyFoots(page, TAG);
            }
        }, recyclerview);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                APIRequestUtil.getMyFoots(page, TAG);
            }
        });
        // Starts the refresh animation, which fires onRefresh and so loads page 1 without a
        // separate request here.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void doTxtRight1() {
        // With nothing to clear, no dialog is shown.
        if (mList.size() == 0) {
            return;
        }
        final CommonDialog dialog = new CommonDialog(this, R.style.Dialog, "确定要清空足迹吗？", "取消", "清空");
        dialog.setOnBtnClick(new CommonDialog.BtnClick() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick() {
                dialog.dismiss();
                mProgressDialog.show();
                APIRequestUtil.clearFoots(TAG);
            }
        });
        dialog.show();
    }

    @Subscribe
    public void getMyFoots(MyCollectsResponseEvent event) {
        // Responses carry the tag passed with the request, so events meant for other screens that
        // use the same event type are ignored.
        if (!TAG.equals(event.getTag())) {
            return;
        }
        // Both loading indicators stop before the success check, so a failed request does not
        // leave them running.
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            List<MyCollectsResponse.MyCollect> data = event.getResponse().getData();
            // Page 1 replaces the list and later pages append to it: after a refresh returns 10
            // items and a load-more returns 5, mList holds 15.
            if (page == 1) {
                mList.clear();
            }
            if (data != null) {
                mList.addAll(data);
            }
            adapter.setNewData(mList);
            // An empty or missing page ends paging; passing false keeps the end-of-list footer
            // visible.
            if (data == null || data.size() == 0) {
                adapter.loadMoreEnd(false);
            }
            // The empty view appears only when the accumulated list is empty, not when just the
            // latest page is.
            layoutEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe
    public void clearFoots(ClearFootEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // The list is cleared locally only after the server confirms, so a failed clear leaves
            // the history on screen.
            mList.clear();
            adapter.setNewData(mList);
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_no_data)
    public void onNoDataClick(View view) {
        mAppNavigator.gotoHomeScreen(0);
    }
}
