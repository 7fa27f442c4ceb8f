/*
 * Shows the user's equity summary, exchanges coupons for equity, and lists paged equity or income
 * records under two tabs. Pull-to-refresh resets to page one and requests both the summary and the
 * records; it also runs at start-up and after a successful exchange. Replies arrive as Otto events
 * filtered by TAG. The summary handler caches equityResponse, which the exchange check and the
 * rule dialog read. Records accumulate in mList, which the adapter shares: page decides whether a
 * reply replaces or appends, and recordType picks the API that getRecords calls.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ChangeEquityRecordsResponseEvent;
import com.velmero.spendmoreprovinces.event.ExchangeStockResponseEvent;
import com.velmero.spendmoreprovinces.event.GetEquityResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.ChangeEquityRecordsResponse;
import com.velmero.spendmoreprovinces.model.my.EquityResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.EquityDialog;
import com.velmero.spendmoreprovinces.ui.mine.adapter.ExchangeRecordAdapter;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ExchangeEquityActivity extends BaseActivity {
    public static final String TAG = "ExchangeEquityActivity";
    // 每次兑换的红包券须为此数的整数倍
    private static final int COUPON_UNIT = 2000;
    /**
     * Page size sent with each records request; a reply shorter than this ends paging.
     */
    private static final int LIMIT = 20;
    @BindView(R.id.txt_stock)
    TextView txtStock;
    @BindView(R.id.txt_stock_progress)
    TextView txtStockProgress;
    @BindView(R.id.txt_last_balance)
    TextView txtLastBalance;
    @BindView(R.id.txt_coupon_amount)
    TextView txtCouponAmount;
    @BindView(R.id.edt_coupon)
    EditText edtCoupon;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    /**
     * Last summary received; it is null until the first successful reply, so every reader checks
     * for null.
     */
    private EquityResponse equityResponse;
    private ExchangeRecordAdapter adapter;
    private List<ChangeEquityRecordsResponse.RecordBean> mList = new ArrayList<>();
    // 0 权益记录 1 收益记录
    private int recordType;
    private int page = 1;

    @Override
    public int getLayoutID() {
        return R.layout.activity_exchange_equity;
    }

    @Override
    public void initView() {
        setTitle("兑换权益");
        setLeft1Btn(R.mipmap.back_black);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExchangeRecordAdapter(this);
        recyclerview.setAdapter(adapter);
        adapter.setNewData(mList);
        // The adapter, not the refresh layout, drives paging. page is raised before the request,
        // so the reply handler sees the page it answers.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getRecords();
            }
        }, recyclerview);
        // SmartRefreshLayout's own load-more is off so it does not compete with the adapter's
        // load-more footer.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                APIRequestUtil.getEquityResponse(TAG);
                getRecords();
            }
        });
        // Tabs are added before the listener is attached, so the automatic selection of the first
        // tab sends no request. The first load comes from autoRefresh below, with recordType still
        // 0.
        tabLayout.addTab(tabLayout.newTab().setText("权益记录"));
        tabLayout.addTab(tabLayout.newTab().setText("收益记录"));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position doubles as recordType: 0 for the first tab, 1 for the second.
                // Clearing the list first keeps rows of the other type from showing while the new
                // request runs.
                recordType = tab.getPosition();
                page = 1;
                mList.clear();
                adapter.setNewData(mList);
                getRecords();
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

    private void getRecords() {
        // Type 0 uses the records call with blank filter strings; any other type uses the balance
        // record call. Both pass LIMIT, page and TAG.
        if (recordType == 0) {
            APIRequestUtil.getChangeEquityRecordsResponse("", "", 0, LIMIT, page, TAG);
        } else {
            APIRequestUtil.getEquityBalanceRecord(LIMIT, page, TAG);
        }
    }

    @OnClick(R.id.btn_exchange)
    public void onExchangeClick(View view) {
        String str = edtCoupon.getText().toString().trim();
        // Empty input counts as 0 and is rejected below. For example, 4000 passes because 4000 %
        // 2000 == 0, while 3000 and 0 fail.
        int coupon = TextUtils.isEmpty(str) ? 0 : Integer.parseInt(str);
        if (coupon <= 0 || coupon % COUPON_UNIT != 0) {
            ToastUtil.showToast("请输入" + COUPON_UNIT + "的整数倍");
            return;
        }
        // The balance check runs only once a summary has arrived; with none cached, the request is
        // sent unchecked.
        if (equityResponse != null && coupon > equityResponse.getCouponAmount()) {
            ToastUtil.showToast("红包券不足");
            return;
        }
        // The dialog is dismissed in exchangeStockResponse when a reply carrying this TAG arrives.
        mProgressDialog.show();
        APIRequestUtil.exchangeEquityResponse(coupon, TAG);
    }

    @OnClick(R.id.btn_rule)
    public void onRuleClick(View view) {
        if (equityResponse == null) {
            return;
        }
        new EquityDialog(this, equityResponse.getStockAmount()).show();
    }

    @Subscribe
    public void getEquityResponse(GetEquityResponseEvent event) {
        // Replies whose tag differs from TAG are ignored, so requests made with another tag do not
        // update this screen.
        if (!TAG.equals(event.getTag())) {
            return;
        }
        if (event.isSuccess() && event.getResponse() != null) {
            equityResponse = event.getResponse();
            txtStock.setText(String.valueOf(equityResponse.getStock()));
            // Progress reads current over full; for example, 3 and 10 give "3/10".
            txtStockProgress.setText(equityResponse.getStockCurrent() + "/" + equityResponse.getStockFull());
            txtLastBalance.setText(StringUtils.remove0("" + equityResponse.getLastBalance()));
            txtCouponAmount.setText(String.valueOf(equityResponse.getCouponAmount()));
        }
    }

    @Subscribe
    public void getRecordsResponse(ChangeEquityRecordsResponseEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        // Both loading indicators stop before the success check, so a failed request still ends
        // the spinner and the footer.
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            List<ChangeEquityRecordsResponse.RecordBean> record = event.getResponse().getRecord();
            if (page == 1) {
                mList.clear();
            }
            if (record != null) {
                mList.addAll(record);
            }
            adapter.setNewData(mList);
            // A short or missing page means there is no more data. With LIMIT 20, a reply of 7
            // records ends paging, while a reply of 20 leaves load-more on.
            if (record == null || record.size() < LIMIT) {
                adapter.loadMoreEnd(false);
            }
            layoutEmpty.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe
    public void exchangeStockResponse(ExchangeStockResponseEvent event) {
        if (!TAG.equals(event.getTag())) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("兑换成功");
            edtCoupon.setText("");
            // autoRefresh runs the refresh listener, which reloads the summary and page one so the
            // balance and records reflect the exchange.
            refreshLayout.autoRefresh();
        }
    }
}
