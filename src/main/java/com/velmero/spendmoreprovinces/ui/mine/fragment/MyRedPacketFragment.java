/*
 * Shows the user's red-packet balance in a list header and a paged list of coupon records below
 * it, which can be filtered to one chosen year and month. Requests go out through APIRequestUtil
 * tagged with TAG. Results come back as Otto @Subscribe events, and the balance and records
 * handlers drop any event whose tag differs. The fields page, isRefresh and isSelectDate are
 * shared by the pull-to-refresh listener, the adapter's load-more listener, the date-picker
 * callback and the records handler. A refresh or a date pick resets page to 1 so the next response
 * replaces the list, while load-more increments page so the response is appended. Score and stock
 * exchange events trigger an automatic refresh.
 */
package com.velmero.spendmoreprovinces.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.velmero.spendmoreprovinces.event.ExchangeStockResponseEvent;
import com.velmero.spendmoreprovinces.event.GetBalanceEvent;
import com.velmero.spendmoreprovinces.event.GetCouponRecordsEvent;
import com.velmero.spendmoreprovinces.event.GetScoreByCouponEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.GetBalanceResponse;
import com.velmero.spendmoreprovinces.model.my.MyCouponRecordsResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.dialog.ChangeDatePopwindow;
import com.velmero.spendmoreprovinces.ui.mine.adapter.MyCouponListAdapter;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的红包
 */
public class MyRedPacketFragment extends BaseFragment {

    /**
     * Passed with every request and compared with each event's tag, so the balance and records
     * handlers ignore responses addressed to other screens.
     */
    private static final String TAG = "MyRedPacketFragment";
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    private View mRootView;

    private MyCouponListAdapter adapter;
    /**
     * One-based page number. Refresh and date pick reset it to 1, and load-more increments it
     * before requesting.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * While true, the next successful records response replaces the list instead of appending to
     * it. The records handler clears it after the replacement.
     */
    private boolean isRefresh = true;
    /**
     * The list the adapter displays. On refresh it is swapped for the response's own list, which
     * is then handed to the adapter, so later appends go into that list.
     */
    private List<MyCouponRecordsResponse.RecordBean> data = new ArrayList<>();

    private View headView;

    private TextView txtCurRedPacket;
    private TextView btn_get_integral;
    private TextView txtTotalGold;
    private TextView tvTime;
    private LinearLayout linDatetime;
    private RelativeLayout layoutEmpty;

    /**
     * Year and month are kept unpadded, e.g. "3" for March. getRecordsByDate adds the leading
     * zero.
     */
    private String curYear;
    private String curMonth;

    /**
     * While true, refresh and load-more call getRecordsByDate with the stored month instead of the
     * unfiltered request.
     */
    private boolean isSelectDate = false;//判断当前是不是在按时间搜索

    public static MyRedPacketFragment newInstance() {
        return new MyRedPacketFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated and bound only once and reused when the view is recreated, so
        // initView and its first requests run a single time.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_my_red_packet, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        initDateTime();
        initRecyclerView();

        // SmartRefreshLayout's own load-more is turned off; paging is driven by the adapter's
        // load-more listener instead.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull restarts at page 1 and marks the response for replacement. It keeps the
                // date filter if one was picked.
                page = 1;
                isRefresh = true;
                APIRequestUtil.getBalance(TAG);
                if (isSelectDate) {
                    getRecordsByDate();
                } else {
                    APIRequestUtil.getCouponRecords(TAG, "", "", limit, page);
                }
            }
        });

        // The first load fetches the balance and page 1 of the unfiltered records.
        APIRequestUtil.getBalance(TAG);
        APIRequestUtil.getCouponRecords(TAG, "", "", limit, page);
    }

    private void initDateTime() {
        Calendar calendar = Calendar.getInstance();
        curYear = "" + calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, the same form the date picker
        // returns.
        curMonth = "" + (calendar.get(Calendar.MONTH) + 1);
    }

    private GetBalanceResponse getBalanceResponse;

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.setFocusable(false);
        recyclerview.setHasFixedSize(true);
        // The header is inflated without a parent, so explicit match-parent/wrap-content params
        // are set on it next.
        headView = getLayoutInflater().inflate(R.layout.my_redpacket_top, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btn_get_integral = headView.findViewById(R.id.btn_get_integral);
        btn_get_integral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //兑换权益
                mAppNavigator.gotoExchangeEquity();

            }
        });
        txtCurRedPacket = headView.findViewById(R.id.txt_cur_red_packet);
        txtCurRedPacket.setTypeface(MyApplication.getInstance().getTypeface());
        txtTotalGold = headView.findViewById(R.id.txt_total_gold);

        tvTime = headView.findViewById(R.id.tv_time);
        linDatetime = headView.findViewById(R.id.lin_datetime);
        linDatetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created lazily and reused, and a fresh listener is set on every
                // open.
                if (changeDatePopwindow == null) {
                    changeDatePopwindow = new ChangeDatePopwindow(getContext());
                }
                changeDatePopwindow.setDate(curYear, curMonth);
                changeDatePopwindow.showAtLocation(linDatetime, Gravity.BOTTOM, 0,
                        0);
                changeDatePopwindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {
                    @Override
                    public void onClick(String year, String month) {
                        // Picking a month restarts paging at page 1, switches to date mode and
                        // stores the choice before requesting.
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

        // The adapter starts with the same list instance held in data.
        adapter = new MyCouponListAdapter(data, mContext);
        adapter.addHeaderView(headView);
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before requesting, and the current filter mode is kept.
                page++;
                if (isSelectDate) {
                    getRecordsByDate();
                } else {
                    APIRequestUtil.getCouponRecords(TAG, "", "", limit, page);
                }

            }
        }, recyclerview);
    }

    private ChangeDatePopwindow changeDatePopwindow;

    /**
     * 按时间搜索
     */
    private void getRecordsByDate() {
        // Nothing is requested when either part is empty. A month that fails to parse is silently
        // caught, so neither the label nor the list changes.
        if (!TextUtils.isEmpty(curMonth) && !TextUtils.isEmpty(curYear)) {
            try {
                int month_int = Integer.parseInt(curMonth);
                String month = curMonth;

                // Pads single-digit months: curMonth "3" becomes "03", while "11" stays "11". The
                // date string then ends in "-03-01".
                if (month_int < 10) {
                    month = "0" + curMonth;
                }

                String showTimeStr = curYear + "年" + month + "月";
                // The same first-of-month string is sent as both bounds of the records request.
                String timeStr = curYear + "-" + month + "-" + "01";

                tvTime.setText(showTimeStr);
                APIRequestUtil.getCouponRecords(TAG, timeStr, timeStr, limit, page);
            } catch (Exception e) {

            }
        }
    }

    @Subscribe
    public void onGetBalanceEvent(GetBalanceEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            getBalanceResponse = event.getResponse();
            // The numbers are turned into strings and passed through StringUtils.remove0 before
            // display.
            txtCurRedPacket.setText(StringUtils.remove0("" + getBalanceResponse.getCoupon()));
            txtTotalGold.setText(StringUtils.remove0("" + getBalanceResponse.getCouponFull()));
        }
    }

    @Subscribe
    public void onGetCouponRecordsEvent(GetCouponRecordsEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }

        // The refresh spinner and load-more state are ended before the success check, so a failed
        // request also stops both indicators.
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();

        if (event.isSuccess()) {
            MyCouponRecordsResponse response = event.getResponse();
            // The page length is read before appending, because the insert range below needs it.
            int len = response.getRecord().size();
            if (isRefresh) {
                isRefresh = false;
                data = response.getRecord();
                adapter.setNewData(data);
                recyclerview.scrollToPosition(0);
            } else {
                data.addAll(response.getRecord());
                // The start position is offset by one for the header at adapter position 0. With
                // 20 existing rows and 20 new ones, data.size() is 40, so the start is 40 - 20 + 1
                // = 21, the adapter position of the first new row.
                adapter.notifyItemRangeInserted(data.size() - len + 1, len);
            }

            // The empty placeholder lives inside the header, so it is shown only when the whole
            // list, not just this page, is empty.
            if (data.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }

            // An empty page ends load-more, so no further pages are requested.
            if (response == null || response.getRecord() == null || response.getRecord().size() == 0) {
                adapter.loadMoreEnd(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Subscribe
    public void getScoreByCoupon(GetScoreByCouponEvent event) {
        // A successful score exchange calls autoRefresh, which runs the refresh listener and
        // reloads both the balance and page 1.
        if (event.isSuccess()) {
            refreshLayout.autoRefresh();
        }
    }

    @Subscribe
    public void exchangeStockResponse(ExchangeStockResponseEvent event) {
        // Any stock-exchange response, successful or not, reloads the balance and records.
        refreshLayout.autoRefresh();
    }
}
