/*
 * Shows a paged list of withdrawal records, which can be filtered to a month picked in a popup,
 * along with a total amount. Requests go out through APIRequestUtil.getWithdrawHistoryList, and
 * results come back later as a WithdrawHistoryEvent delivered to the @Subscribe method.
 * currentPage, isRefresh and isSelectDate are shared by pull-to-refresh, load-more, the date
 * picker and that handler. Each trigger sets them before sending a request, and the handler reads
 * isRefresh to choose between replacing and appending.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.WithdrawHistoryEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.WithdrawHistoryResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.ChangeDatePopwindow;
import com.velmero.spendmoreprovinces.ui.mine.adapter.CashOutListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CashOutHistoryActivity extends BaseActivity {

    private static String TAG ="CashOutHistoryActivity";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.tv_time)
    TextView tvTime;
    private String curYear;
    private String curMonth;
    /**
     * Page number sent with each request; reset to 1 on refresh or month pick, incremented on
     * load-more.
     */
    private int currentPage = 1;
    private CashOutListAdapter mAdapter;
    @BindView(R.id.total_money)
    TextView totalMoney;
    private List<WithdrawHistoryResponse.RecordBean> mList = new ArrayList<>();
    /**
     * Set to true once a month is picked, and this class never sets it back to false, so later
     * refresh and load-more requests keep the month filter.
     */
    private boolean isSelectDate=false;
    /**
     * True when the next successful response should replace the list. The first such response
     * clears it, so later pages are appended.
     */
    private boolean isRefresh=true;
    @Override
    public int getLayoutID() {
        return R.layout.activity_cash_out_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        setTitle("提现记录");
        setLeft1Btn(R.mipmap.back_black);
        initDateTime();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CashOutListAdapter(this);
        mAdapter.setNewData(mList);
        recyclerView.setAdapter(mAdapter);
        btnNoData.setVisibility(View.GONE);


        refreshLayout.autoRefresh();
        // Paging is driven by the adapter's load-more listener below, not by the refresh layout's
        // own pull-up loading.
        refreshLayout.setEnableLoadMore(false);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 in replace mode; empty date strings request the list
                // with no month filter.
                currentPage = 1;
                isRefresh=true;
                if (isSelectDate){
                    getRecordsByDate();
                }else {
                    APIRequestUtil.getWithdrawHistoryList("","",currentPage);

                }
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The page number advances before the request, so the response is appended as the
                // next page.
                currentPage++;
                if (isSelectDate){
                    getRecordsByDate();
                }else {
                    APIRequestUtil.getWithdrawHistoryList("","",currentPage);

                }
            }
        }, recyclerView);
    }

    /**
     * 提现记录
     */
    @Subscribe
    public void onWithdrawHistoryEvent(WithdrawHistoryEvent event){
        // Both loading indicators are stopped before success is checked, so a failed request does
        // not leave them running.
        refreshLayout.finishRefresh();
        mAdapter.loadMoreComplete();
        if (event.isSuccess()){
            WithdrawHistoryResponse response=event.getResponse();
            // The size of the new page, taken before mList changes. For example, with 10 rows held
            // and 5 arriving, mList grows to 15 and rows 10 to 14 are announced as inserted.
            int listSize=response.getRecord().size();
            if (isRefresh){
                isRefresh=false;
                // In replace mode the response's own list becomes mList and the adapter's data, so
                // later pages are added to that same list.
                mList=response.getRecord();
                mAdapter.setNewData(mList);
                recyclerView.scrollToPosition(0);
            }else {
                mList.addAll(response.getRecord());
                mAdapter.notifyItemRangeInserted(mList.size() - listSize, listSize);
            }


            if (mList.size()==0){
                layoutEmpty.setVisibility(View.VISIBLE);
            }else {
                layoutEmpty.setVisibility(View.GONE);
            }

            // An empty page tells the adapter there is nothing more to load; passing false keeps
            // its end-of-list footer visible.
            if (event.getResponse().getRecord()==null||event.getResponse().getRecord().size()==0){
                mAdapter.loadMoreEnd(false);
            }

            totalMoney.setText("合计：￥"+response.getTotalAmount());


        }

    }


    /**
     * 初始化时间
     */
    private void initDateTime() {
        // Calendar.MONTH counts from zero, hence the +1. Both values are stored unpadded, for
        // example "3"; getRecordsByDate pads them later.
        Calendar calendar = Calendar.getInstance();
        curYear = calendar.get(Calendar.YEAR) + "";
        curMonth = (calendar.get(Calendar.MONTH) + 1) + "";
    }

    @OnClick({R.id.tv_time, R.id.icon})
    public void onTimeClick() {
        // The popup is created once and reused, but its listener is set again on each open.
        if (changeDatePopwindow == null)
            changeDatePopwindow = new ChangeDatePopwindow(this);
        changeDatePopwindow.setDate(curYear, curMonth);
        changeDatePopwindow.showAtLocation(tvTime, Gravity.BOTTOM, 0, 0);
        changeDatePopwindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
            @Override
            public void onClick(String year, String month) {
                // Picking a month resets to page 1 in replace mode and switches to filtered
                // requests for good.
                currentPage = 1;
                isRefresh=true;
                isSelectDate = true;
                curYear = year;
                curMonth = month;
                getRecordsByDate();
            }
        });
    }

    private ChangeDatePopwindow changeDatePopwindow;

    private void getRecordsByDate() {
        // Nothing is requested or shown if either part is empty; a month that does not parse as a
        // number is caught below, with no request sent.
        if (!TextUtils.isEmpty(curMonth) && !TextUtils.isEmpty(curYear)) {
            try {
                int month = Integer.parseInt(curMonth);
                String monthStr = curMonth;
                // Single-digit months are padded, so "3" becomes "03", giving a label ending in
                // "03月" and a begin_date ending in "-03-01"; "12" is used as is.
                if (month < 10) {
                    monthStr = "0" + curMonth;
                }
                String time = curYear + "年" + monthStr + "月";
                String begin_date = curYear + "-" + monthStr + "-01";
                tvTime.setText(time);
                APIRequestUtil.getWithdrawHistoryList(begin_date, begin_date, currentPage);
            } catch (Exception e) {

            }

        }


    }


}
