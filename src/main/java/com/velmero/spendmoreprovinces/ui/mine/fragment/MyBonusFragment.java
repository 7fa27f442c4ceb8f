/*
 * Shows the user's bonus balance above a paged list of balance records, optionally filtered to one
 * month picked in a popup. The list header holds the balance figures, the month picker, the
 * withdraw button and the empty-state layout, so it scrolls with the records. Requests go out
 * through APIRequestUtil tagged with TAG, and the answers come back as Otto bus events that the
 * two @Subscribe handlers filter by that tag. The shared fields page, isRefresh and isSelectDate
 * decide whether a response replaces or extends the list, and whether later requests carry a date.
 */
package com.velmero.spendmoreprovinces.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetBalanceEvent;
import com.velmero.spendmoreprovinces.event.GetBalanceRecordsEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.GetBalanceResponse;
import com.velmero.spendmoreprovinces.model.my.MyBalanceRecordsResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.dialog.ChangeDatePopwindow;
import com.velmero.spendmoreprovinces.ui.mine.adapter.MyBonusListAdapter;
import com.velmero.spendmoreprovinces.ui.util.NumberFormatUitl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyBonusFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyBonusListAdapter adapter;

    /**
     * One-based page number: reset to 1 on refresh or a new month, and incremented before each
     * load-more request.
     */
    private int page = 1;

    /**
     * Page size sent with every records request.
     */
    private int limit = 20;
    /**
     * Year and month kept unpadded, as from Calendar or the popup, for example "3" for March;
     * getRecordsByDate pads the month.
     */
    private String curYear, curMonth;

    private List<MyBalanceRecordsResponse.RecordBean> data = new ArrayList<>();

    private static final String TAG = "MyBonusFragment";
    private View mRootView;

    Unbinder unbinder;

    /**
     * Set once the user picks a month and never cleared, so later refreshes and load-more requests
     * stay filtered by that month.
     */
    private boolean isSelectDate = false;
    /**
     * True while the next records response should replace the list instead of being appended to
     * it.
     */
    private boolean isRefresh = true;
    private ChangeDatePopwindow changeDatePopwindow;

    private TextView txtMoney, btnGetMoney;
    private TextView txtTodayMoney;
    private TextView txtTotalMoney;
    private LinearLayout layoutMoney, linDatetime;
    private TextView tvTime;
    private RelativeLayout layoutEmpty;
    private ImageView imgEmpty;
    private View headView;

    /**
     * Latest balance response; stays null until the first successful balance event, which keeps
     * the withdraw button inert.
     */
    private GetBalanceResponse mResponse;

    public static MyBonusFragment newInstance() {
        return new MyBonusFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is built once and cached, so on later calls the same view is returned
        // without binding or initialising it again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_my_bonus, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        initDateTime();
        initRecyclerView();

        // Pull-to-refresh resets paging and reloads both the balance and the first page, keeping
        // the month filter if one is active.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                page = 1;
                APIRequestUtil.getBalance(TAG);
                if (isSelectDate) {
                    getRecordsByDate();
                } else {
                    APIRequestUtil.getBalanceRecords(TAG, "", "", limit, page);
                }
            }
        });
        // Initial load: the balance and the first page without a date range.
        APIRequestUtil.getBalance(TAG);
        APIRequestUtil.getBalanceRecords(TAG, "", "", limit, page);
    }

    private void initDateTime() {
        Calendar c = Calendar.getInstance();
        curYear = c.get(Calendar.YEAR) + "";
        // Calendar.MONTH is zero-based, hence the +1, so January is stored as "1".
        curMonth = (c.get(Calendar.MONTH) + 1) + "";
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.setFocusable(false);
        // Items don't change the RecyclerView's size, so it can skip re-measuring on adapter
        // changes.
        recyclerview.setHasFixedSize(true);

        // Because this view is added as the adapter's header, every record sits one position lower
        // in the adapter than in data.
        headView = getLayoutInflater().inflate(R.layout.my_bonus_top, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        txtMoney = headView.findViewById(R.id.txt_money);
        txtMoney.setTypeface(MyApplication.getInstance().getTypeface());
        btnGetMoney = headView.findViewById(R.id.btn_get_money);
        btnGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Withdrawal only opens once a balance has loaded, and it passes the current
                // balance on.
                if (mResponse != null) {
                    mAppNavigator.gotoCashOutScreen(mResponse.getBalance());
                }
            }
        });
        txtTodayMoney = headView.findViewById(R.id.txt_today_money);
        txtTodayMoney.setTypeface(MyApplication.getInstance().getTypeface());
        txtTotalMoney = headView.findViewById(R.id.txt_total_money);
        txtTotalMoney.setTypeface(MyApplication.getInstance().getTypeface());
        layoutMoney = headView.findViewById(R.id.layout_money);
        tvTime = headView.findViewById(R.id.tv_time);

        linDatetime = headView.findViewById(R.id.lin_datetime);
        linDatetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built lazily and reused, while its date and listener are set again
                // on every open.
                if (changeDatePopwindow == null) {
                    changeDatePopwindow = new ChangeDatePopwindow(getContext());
                }
                changeDatePopwindow.setDate(curYear, curMonth);
                changeDatePopwindow.showAtLocation(linDatetime, Gravity.BOTTOM, 0, 0);

                changeDatePopwindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
                    @Override
                    public void onClick(String year, String month) {
                        // Choosing a month restarts paging at page 1, replaces the list and
                        // switches later requests into date mode.
                        page = 1;
                        isRefresh = true;
                        isSelectDate = true;
                        curYear = year;
                        curMonth = month;
                        getRecordsByDate();
                    }
                });
            }
        });
        layoutEmpty = headView.findViewById(R.id.layout_empty);
        imgEmpty = headView.findViewById(R.id.img_empty);

        adapter = new MyBonusListAdapter(data, mContext);
        adapter.addHeaderView(headView);
        recyclerview.setAdapter(adapter);
        // Paging is driven by the adapter's load-more listener below, not by the refresh layout.
        refreshLayout.setEnableLoadMore(false);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so the response for page 2, 3 and so on
                // is appended.
                page++;
                if (isSelectDate) {
                    getRecordsByDate();
                } else {
                    APIRequestUtil.getBalanceRecords(TAG, "", "", limit, page);
                }
            }
        }, recyclerview);
    }

    /**
     * Builds the month label and request date from curYear and curMonth. For a month of "3" it
     * pads to "03", shows year + "年03月", and sends year + "-03-01" as both start and end. Empty
     * fields send nothing, and a month that isn't a number throws in parseInt, which is caught, so
     * no request is made.
     */
    private void getRecordsByDate() {
        if (!TextUtils.isEmpty(curMonth) && !TextUtils.isEmpty(curYear)) {
            try {
                int month = Integer.parseInt(curMonth);
                String monthStr = curMonth;
                if (month < 10) {
                    monthStr = "0" + curMonth;
                }
                String txt = curYear + "年" + monthStr + "月";
                String startStr = curYear + "-" + monthStr + "-01";
                tvTime.setText(txt);
                APIRequestUtil.getBalanceRecords(TAG, startStr, startStr, limit, page);
            } catch (Exception e) {
            }
        }
    }

    @Subscribe
    public void onGetBalanceEvent(GetBalanceEvent event) {
        // Every subscriber on the bus receives this event, so answers to requests tagged for other
        // screens are ignored.
        if (!event.getTag().equals(TAG)) return;
        if (event.isSuccess()) {
            mResponse = event.getResponse();

            txtMoney.setText(NumberFormatUitl.formatPrice(mResponse.getBalance()));
            txtTodayMoney.setText(NumberFormatUitl.formatPrice(mResponse.getBalanceToday()));
            txtTotalMoney.setText(NumberFormatUitl.formatPrice(mResponse.getBalanceFull()));

        }
    }

    @Subscribe
    public void onGetBalanceRecordsEvent(GetBalanceRecordsEvent event) {
        if (!event.getTag().equals(TAG)) return;
        // The refresh spinner and the load-more footer are stopped before the success check, so
        // they also stop when the request fails.
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            MyBalanceRecordsResponse response = event.getResponse();
            int size = response.getRecord().size();
            if (isRefresh) {
                isRefresh = false;
                // After a replace, data is the response's own list, so later pages are appended to
                // that list.
                data = response.getRecord();
                adapter.setNewData(data);
                recyclerview.scrollToPosition(0);
            } else {
                data.addAll(response.getRecord());
                // The +1 skips the header view. For example, 20 rows followed by a page of 20
                // gives size 40, so the insert starts at adapter position 40 - 20 + 1 = 21.
                adapter.notifyItemRangeInserted(data.size() - size + 1, size);
            }

            if (data.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }


            // An empty page marks load-more as ended, so the adapter stops asking for further
            // pages until a refresh.
            if (response == null || response.getRecord() == null || response.getRecord().size() == 0) {
                adapter.loadMoreEnd(false);
            }

        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the views bound by ButterKnife in onCreateView.
        unbinder.unbind();
    }


}
