/*
 * Shows the user's score totals above a paged list of score records, unfiltered or limited to one
 * chosen month, and offers a red-packet exchange. Requests go through APIRequestUtil tagged with
 * TAG, and the Otto @Subscribe handlers for summary and records skip events with another tag. The
 * fields page, isRefresh, isSelectDate and curYear/curMonth are shared by refresh, date pick and
 * load-more, and they decide whether a records result replaces or extends the list. Loading starts
 * with autoRefresh, which runs the same refresh listener a pull gesture would. A successful
 * red-packet purchase event triggers another full refresh.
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
import com.velmero.spendmoreprovinces.event.BuyRedPacketEvent;
import com.velmero.spendmoreprovinces.event.GetCoinEvent;
import com.velmero.spendmoreprovinces.event.GetScoreRecordsEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.GetCoinResponse;
import com.velmero.spendmoreprovinces.model.my.MyScoreRecordsResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.dialog.ChangeDatePopwindow;
import com.velmero.spendmoreprovinces.ui.dialog.ExchangeRedPacketDialog;
import com.velmero.spendmoreprovinces.ui.mine.adapter.MyScoreListAdapter;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyIntegralFragment extends BaseFragment {

    /**
     * Sent with every request and compared in the tagged handlers, so responses requested under
     * another tag are skipped.
     */
    private static final String TAG = "MyIntegralFragment";
    Unbinder unbinder;
    /**
     * Cached so inflation, binding and the first automatic refresh happen only once per fragment
     * instance.
     */
    private View mRootView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TextView txtIntegral;
    private TextView txtIntegral_today;
    private TextView txtIntegral_month;
    private TextView txtTotalIntegral;

    private RelativeLayout layoutEmpty;
    private ImageView imgEmpty;
    private TextView btn_get_red;


    public static MyIntegralFragment newInstance() {
        return new MyIntegralFragment();
    }

    private MyScoreListAdapter adapter;
    private View headView;
    /**
     * One-based page number. Refresh and picking a month reset it to 1, and each load-more request
     * increments it.
     */
    private int page = 1;
    private int limit = 20;
    private List<MyScoreRecordsResponse.RecordBean> data = new ArrayList<>();
    private TextView tvTime;
    LinearLayout linDatetime;
    private ChangeDatePopwindow changeDatePopwindow;
    private String curYear;
    /**
     * Kept as unpadded strings, e.g. "3" for March; getRecordsByDate adds the zero padding.
     */
    private String curMonth;

    /**
     * Nothing sets this back to false, so once a month is picked, refresh and load-more always use
     * the month filter.
     */
    private boolean isSelectDate = false;

    /**
     * True means the next records result replaces the list; the records handler clears it after
     * use.
     */
    private boolean isRefresh = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_my_integral, container, false);

            unbinder = ButterKnife.bind(this, mRootView);

            initView();

        }
        return mRootView;
    }

    private void initView() {
        initDateTime();
        initRecyclerView();
        // Pull-up loading on the refresh layout is off because paging is driven by the adapter's
        // load-more listener.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets to page 1 in replace mode and re-fetches the summary, whose score values
                // fill the header.
                page = 1;
                isRefresh = true;
                APIRequestUtil.getCoin(TAG);
                if (isSelectDate) {
                    getRecordsByDate();
                } else {
                    APIRequestUtil.getScoreRecords(TAG, "", "", limit, page);
                }
            }
        });
        // The first load goes through the refresh listener above, so initial loading and
        // pull-to-refresh share one path.
        refreshLayout.autoRefresh();

    }

    private void initDateTime() {
        Calendar calendar = Calendar.getInstance();
        curYear = calendar.get(Calendar.YEAR) + "";
        // Calendar.MONTH is zero-based, so 1 is added; January becomes "1".
        curMonth = (calendar.get(Calendar.MONTH) + 1) + "";
    }

    private void initRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.setFocusable(false);
        recyclerview.setHasFixedSize(true);

        // The header is inflated with no parent, so layout params are set by hand; it holds the
        // totals, the date picker and the empty placeholder.
        headView = getLayoutInflater().inflate(R.layout.my_integral, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        btn_get_red = headView.findViewById(R.id.btn_get_red);
        btn_get_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The exchange is refused until a summary has loaded and the score, after the int
                // cast, is at least 10.
                if(getCoinResponse == null || (int)getCoinResponse.getScore()<10){
                    ToastUtil.showToast("当前积分不可兑换");
                    return;
                }

                new ExchangeRedPacketDialog(getActivity(),(int)getCoinResponse.getScore()).show();


            }
        });
        txtIntegral = headView.findViewById(R.id.txt_integral);
        txtIntegral.setTypeface(MyApplication.getInstance().getTypeface());

        txtIntegral_today = headView.findViewById(R.id.txtIntegral_today);
        txtIntegral_today.setTypeface(MyApplication.getInstance().getTypeface());

        txtIntegral_month = headView.findViewById(R.id.txtIntegral_month);
        txtIntegral_month.setTypeface(MyApplication.getInstance().getTypeface());

        txtTotalIntegral = headView.findViewById(R.id.txt_total_integral);
        txtTotalIntegral.setTypeface(MyApplication.getInstance().getTypeface());

        tvTime = headView.findViewById(R.id.tv_time);
        linDatetime = headView.findViewById(R.id.lin_datetime);
        linDatetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created once and reused, but its listener is set again on each
                // open.
                if (changeDatePopwindow == null) {
                    changeDatePopwindow = new ChangeDatePopwindow(getContext());
                }
                changeDatePopwindow.setDate(curYear, curMonth);
                changeDatePopwindow.showAtLocation(linDatetime, Gravity.BOTTOM, 0, 0);
                changeDatePopwindow.setBirthdayListener(new ChangeDatePopwindow.OnBirthListener() {

                    @Override
                    public void onClick(String year, String month) {
                        // Picking a month switches to filtered mode and reloads page 1, replacing
                        // the current list.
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


        adapter = new MyScoreListAdapter(data, mContext);
        adapter.addHeaderView(headView);
        recyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, so after page 1 the next load asks
                // for page 2 in the current mode.
                page++;
                if (isSelectDate) {
                    getRecordsByDate();
                } else {
                    APIRequestUtil.getScoreRecords(TAG, "", "", limit, page);
                }
            }
        }, recyclerview);
    }

    /**
     * Zero-pads months below 10, so month "3" gives a title ending in 03月 and a date ending in
     * "-03-01". That date is passed as both date arguments. If year or month is empty, or the
     * month does not parse, no request is sent.
     */
    private void getRecordsByDate() {
        if (TextUtils.isEmpty(curMonth) || TextUtils.isEmpty(curYear)) {
            return;
        }
        try {
            int month = Integer.parseInt(curMonth);
            String curMonthStr = curMonth;
            if (month < 10) {
                curMonthStr = "0" + curMonth;
            }
            String title = curYear + "年" + curMonthStr + "月";
            String date = curYear + "-" + curMonthStr + "-01";
            tvTime.setText(title);
            APIRequestUtil.getScoreRecords(TAG, date, date, limit, page);
        } catch (Exception e) {

        }
    }

    /**
     * Last successful summary. The exchange button reads its score, so the button does nothing
     * useful until the first summary event arrives.
     */
    private GetCoinResponse getCoinResponse;

    @Subscribe()
    public void getCoinEvent(GetCoinEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            getCoinResponse = event.getResponse();
            // Each value goes through StringUtils.remove0; numeric values are turned into strings
            // first.
            txtIntegral.setText(StringUtils.remove0(getCoinResponse.getScore() + ""));
            txtIntegral_today.setText(StringUtils.remove0(getCoinResponse.getScoreToday()));
            txtIntegral_month.setText(StringUtils.remove0(getCoinResponse.getScoreMonth()));
            txtTotalIntegral.setText(StringUtils.remove0(getCoinResponse.getOldScore() + ""));

        }
    }

    @Subscribe()
    public void onGetScoreRecordsEvent(GetScoreRecordsEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Both spinners stop whether or not the request succeeded.
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            MyScoreRecordsResponse response = event.getResponse();
            // Holds the count of records just received, not an index.
            int lastIndex = response.getRecord().size();
            if (isRefresh) {
                isRefresh = false;
                // data now points to the response's list, so later pages are appended to it.
                data = response.getRecord();
                adapter.setNewData(data);
                recyclerview.scrollToPosition(0);
            } else {
                data.addAll(response.getRecord());
                // Example: with 20 rows present and 20 received, the size is 40 and the inserted
                // range starts at 40-20+1=21 with a count of 20; the +1 allows for the header at
                // adapter position 0.
                adapter.notifyItemRangeInserted((data.size() - lastIndex) + 1, lastIndex);
            }

            if (data.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
            // An empty page marks the end of paging, so the adapter stops requesting more pages.
            if (response == null || response.getRecord() == null || response.getRecord().size() == 0) {
                adapter.loadMoreEnd(false);
                return;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }

    @Subscribe()
    public void buyRedPacketEvent(BuyRedPacketEvent event){
        if(event.isSuccess()){
            refreshLayout.autoRefresh();
        }
    }
}
