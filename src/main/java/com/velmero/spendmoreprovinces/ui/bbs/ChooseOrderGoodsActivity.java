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
import com.velmero.spendmoreprovinces.event.GetPddDetailEvent;
import com.velmero.spendmoreprovinces.event.GetPddOrderListEvent;
import com.velmero.spendmoreprovinces.event.GetTbDetailEvent;
import com.velmero.spendmoreprovinces.event.JdGoodsDetailEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.bbs.adapter.ChooseOrderGoodsAdapter;
import com.velmero.spendmoreprovinces.ui.bbs.fragment.PromoteListFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 从我的订单里选一件商品晒单；add：选好后去发布，change：发布页更换商品（发布页同样收到商品详情事件）
 */
public class ChooseOrderGoodsActivity extends BaseActivity {
    public static final String TAG = "ChooseOrderGoodsActivity";
    /**
     * Intent extra key. Only the value ADD leads to the post page after a detail arrives; any
     * other value or a missing extra just closes.
     */
    public static final String ADD_OR_CHANGE = "add_or_change";
    public static final String ADD = "add";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;

    private String addOrChange;
    /**
     * Index-aligned with titles: tab position i selects types[i], so both arrays must change
     * together.
     */
    private String[] types = {"taobao", "jd", "pdd"};
    private String[] titles = {"淘宝", "京东", "拼多多"};
    /**
     * Must equal types[0], the first tab, which is selected when the screen opens.
     */
    private String type = "taobao";
    private ChooseOrderGoodsAdapter mAdapter;
    private List<GetPddOrderListResponse.DataBean> mList = new ArrayList<>();
    private int page = 1;
    private boolean isRefresh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("选择商品");
        addOrChange = getIntent().getStringExtra(ADD_OR_CHANGE);
        imgEmpty.setImageResource(R.mipmap.ic_no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChooseOrderGoodsAdapter(this);
        mAdapter.setType(type);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advanced before the request; a failed response steps it back so the same page is
                // retried.
                page++;
                getData();
            }
        }, recyclerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                getData();
            }
        });
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = types[tab.getPosition()];
                mAdapter.setType(type);
                // The list is emptied first; autoRefresh then runs the refresh listener, which
                // resets page to 1 for the new source.
                mList = new ArrayList<>();
                mAdapter.setNewData(mList);
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshLayout.autoRefresh();
    }

    private void getData() {
        switch (type) {
            case "taobao":
                // The tag carries the source, e.g. "ChooseOrderGoodsActivitytaobao", so replies
                // for a previous tab are dropped.
                APIRequestUtil.getTbOrderList(PromoteListFragment.PDD_TB_ORDER_ALL, page, 1, TAG + type, 1);
                break;
            case "jd":
                APIRequestUtil.getJdOrderList(PromoteListFragment.PDD_TB_ORDER_ALL, page, 1, TAG + type);
                break;
            case "pdd":
                APIRequestUtil.getPddOrderList(PromoteListFragment.PDD_TB_ORDER_ALL, page, 1, TAG + type);
                break;
        }
    }

    @Subscribe
    public void getOrderList(GetPddOrderListEvent event) {
        if (!event.getTag().equals(TAG + type)) {
            return;
        }
        // Both spinners stop before the success check, so they also stop on failure.
        refreshLayout.finishRefresh();
        mAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            int count = event.getResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                mList = event.getResponse().getData();
                mAdapter.setNewData(mList);
            } else {
                mList.addAll(event.getResponse().getData());
                // E.g. 10 rows plus 5 new gives size 15, so rows 10 through 14 are inserted.
                mAdapter.notifyItemRangeInserted(mList.size() - count, count);
            }
            // Ends paging on an empty page, or when the list reaches the reported total: 23 of 23
            // stops.
            if (count == 0 || (event.getResponse().getMeta() != null && mList.size() >= event.getResponse().getMeta().getPagination().getTotal())) {
                mAdapter.loadMoreEnd(false);
            }
            layoutEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        } else if (!isRefresh) {
            // Only load-more failures roll back; a failed refresh keeps page at 1 and isRefresh
            // true.
            page--;
        }
    }

    @Subscribe
    public void getTbDetailEvent(GetTbDetailEvent event) {
        // Detail replies use the bare TAG, unlike list replies that append the source.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            if (ADD.equals(addOrChange)) {
                mAppNavigator.gotoPostBbs(event.getResponse().getGoods_id(), event.getResponse().getGoods_name(), event.getResponse().getGoods_thumbnail_url(), "taobao");
            }
            // Both modes close on success; on failure the screen stays open.
            finish();
        }
    }

    @Subscribe
    public void getJdGoodsDetailEvent(JdGoodsDetailEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            if (ADD.equals(addOrChange)) {
                // Uses the first image as the thumbnail, so the response needs at least one image.
                mAppNavigator.gotoPostBbs(event.getResponse().getSkuid(), event.getResponse().getSkuname(), event.getResponse().getImageinfo().get(0).getUrl(), "jd");
            }
            finish();
        }
    }

    @Subscribe
    public void getPddDetailEvent(GetPddDetailEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            if (ADD.equals(addOrChange)) {
                mAppNavigator.gotoPostBbs(event.getResponse().getGoods_id(), event.getResponse().getGoods_name(), event.getResponse().getGoods_thumbnail_url(), "pdd");
            }
            finish();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_choose_order_goods;
    }
}
