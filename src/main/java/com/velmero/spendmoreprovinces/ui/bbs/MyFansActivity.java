package com.velmero.spendmoreprovinces.ui.bbs;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.FoucsFansListResponseEvent;
import com.velmero.spendmoreprovinces.event.FoucsUserEvent;
import com.velmero.spendmoreprovinces.event.UnFoucsUserEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.bbs.FoucsFansListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.FoucsFansAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseActivity {
    /**
     * Request tag; list replies carrying any other tag are ignored. The adapter receives the same
     * value.
     */
    public static final String TAG = "MyFoucsFansActivity";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    private FoucsFansAdapter adapter;
    private List<FoucsFansListResponse.DataBeanXX> mLists = new ArrayList<>();
    private boolean isRefresh = true;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("我的粉丝");
        imgEmpty.setImageResource(R.mipmap.ic_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FoucsFansAdapter(this, TAG);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Bumped before the request; a failed reply decrements it so the same page is
                // fetched again.
                page++;
                APIRequestUtil.getMyFansListResponse(page, TAG);
            }
        }, recyclerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                APIRequestUtil.getMyFansListResponse(page, TAG);
            }
        });
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void getFoucsFansListResponse(FoucsFansListResponseEvent event) {
        if (!event.getTag().equals(TAG)) return;
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            int size = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                mLists = event.getResponse().getData();
                adapter.setNewData(mLists);
            } else {
                mLists.addAll(event.getResponse().getData());
                // E.g. 20 rows plus 10 new gives 30, so rows 20 to 29 are inserted.
                adapter.notifyItemRangeInserted(mLists.size() - size, size);
            }
            // Paging ends only on an empty page; no total is consulted.
            if (size == 0) {
                adapter.loadMoreEnd(false);
            }
            // The empty view shows when the latest successful reply leaves no rows.
            layoutEmpty.setVisibility(mLists != null && mLists.size() > 0 ? View.GONE : View.VISIBLE);
        } else if (!isRefresh) {
            page--;
        }
    }

    @Subscribe
    public void foucsUser(FoucsUserEvent event) {
        // Not filtered by TAG, so a successful FoucsUserEvent from any screen updates a matching
        // row here.
        if (!event.isSuccess() || mLists == null) return;
        // The tag must be "foucs" plus a numeric id, e.g. "foucs42" gives 42; other text throws
        // NumberFormatException.
        int id = Integer.valueOf(event.getTag().replace("foucs", ""));
        for (int i = 0; i < mLists.size(); i++) {
            if (mLists.get(i).getUserMap().getData().getId() == id) {
                mLists.get(i).getUserMap().getData().setAct("2");
                mLists.get(i).getUserMap().getData().setFans_cnt(mLists.get(i).getUserMap().getData().getFans_cnt() + 1);
                adapter.notifyItemChanged(i);
                // Only the first row with that id is updated.
                break;
            }
        }
    }

    @Subscribe
    public void unfoucsUser(UnFoucsUserEvent event) {
        if (!event.isSuccess() || mLists == null) return;
        // Same scheme with "unfoucs": "unfoucs42" gives 42, and the count drops by 1.
        int id = Integer.valueOf(event.getTag().replace("unfoucs", ""));
        for (int i = 0; i < mLists.size(); i++) {
            if (mLists.get(i).getUserMap().getData().getId() == id) {
                mLists.get(i).getUserMap().getData().setAct("3");
                mLists.get(i).getUserMap().getData().setFans_cnt(mLists.get(i).getUserMap().getData().getFans_cnt() - 1);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_fans;
    }
}
