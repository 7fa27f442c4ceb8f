/*
 * Shows the user's coin summary above a paged list of coin records, which are either unfiltered or
 * limited to one chosen month. Each request goes out through APIRequestUtil tagged with TAG, and
 * results come back to the Otto @Subscribe handlers, which drop events carrying any other tag. The
 * fields page, isRefresh, isSelectDate and curYear/curMonth are shared by the refresh, date-pick
 * and load-more paths. Each path sets them before it sends a request, so the records handler knows
 * whether to replace the list or append to it. The summary view and the empty-list placeholder
 * live in a header view of the list adapter.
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
import com.velmero.spendmoreprovinces.event.CoinListItemClickEvent;
import com.velmero.spendmoreprovinces.event.GetCoinEvent;
import com.velmero.spendmoreprovinces.event.GetCoinRecordsEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.GetCoinResponse;
import com.velmero.spendmoreprovinces.model.my.MyCoinRecordsResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.dialog.ChangeDatePopwindow;
import com.velmero.spendmoreprovinces.ui.mine.adapter.MyCoinListAdapter;
import com.velmero.spendmoreprovinces.ui.util.NumberFormatUitl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyGlodFragment extends BaseFragment {

    /**
     * Sent with every request and compared in the tagged handlers, so responses requested under a
     * different tag are skipped.
     */
    private static final String TAG = "MyGlodFragment";
    Unbinder unbinder;
    /**
     * Cached so the layout is inflated and bound only once; later onCreateView calls return the
     * same view tree.
     */
    private View mRootView;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private TextView txtGold;
    private TextView jf;
    private TextView txtGetBonus;
    private TextView txtTotalGold;
    private RelativeLayout layoutEmpty;
    private ImageView imgEmpty;

    public static MyGlodFragment newInstance() {
        return new MyGlodFragment();
    }

    private MyCoinListAdapter adapter;
    private View headView;
    /**
     * One-based page number. Refresh and picking a month reset it to 1, and each load-more request
     * increments it.
     */
    private int page = 1;
    private int limit = 20;
    private List<MyCoinRecordsResponse.RecordBean> data = new ArrayList<>();
    private TextView tvTime;
    private LinearLayout linDatetime;
    private ChangeDatePopwindow changeDatePopwindow;
    /**
     * Year and month are kept as unpadded strings, e.g. "3" for March; getRecordsByDate adds the
     * zero padding.
     */
    private String curYear;
    private String curMonth;

    /**
     * Nothing sets this back to false, so once a month is picked, refresh and load-more always use
     * the month filter.
     */
    private boolean isSelectDate = false;

    /**
     * Last successful coin summary; the item-click handler also uses it as a gate.
     */
    private GetCoinResponse response;
    /**
     * True means the next records result replaces the list instead of being appended. The records
     * handler clears it after the first result.
     */
    private boolean isRefresh = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_my_gold, container, false);

            unbinder = ButterKnife.bind(this, mRootView);

            initView();

        }
        return mRootView;
    }

    private void initView() {
        initDateTime();
        initRecyclerView();
        // Pull-up loading on the refresh layout is turned off because paging comes from the
        // adapter's load-more listener.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh goes back to page 1 in replace mode and also fetches the coin
                // summary again.
                page = 1;
                isRefresh = true;
                APIRequestUtil.getCoin(TAG);

                if(isSelectDate){
                    getRecordsByDate();
                }else{
                    APIRequestUtil.getCoinRecords(TAG, "", "", limit, page);
                }
            }
        });
        // First load: the summary plus page 1 with empty date strings. isRefresh starts true, so
        // this result replaces the empty list.
        APIRequestUtil.getCoin(TAG);
        APIRequestUtil.getCoinRecords(TAG, "", "", limit, page);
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

        // The header is inflated with no parent, so layout params are set by hand to make it span
        // the list width.
        headView = getLayoutInflater().inflate(R.layout.my_glod_top, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        txtGold = headView.findViewById(R.id.txt_gold);
        jf = headView.findViewById(R.id.jf);
        txtGold.setTypeface(MyApplication.getInstance().getTypeface());

        txtGetBonus = headView.findViewById(R.id.txt_get_bonus);
        txtGetBonus.setTypeface(MyApplication.getInstance().getTypeface());

        txtTotalGold = headView.findViewById(R.id.txt_total_gold);
        txtTotalGold.setTypeface(MyApplication.getInstance().getTypeface());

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
                // Preselects the month currently in use before showing the popup.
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

        // The adapter starts with this list; the records handler later swaps it through
        // setNewData.
        adapter = new MyCoinListAdapter(data, mContext);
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
                    APIRequestUtil.getCoinRecords(TAG, "", "", limit, page);
                }

            }
        }, recyclerview);
    }

    /**
     * Zero-pads months below 10, so month "3" gives a title ending in 03月 and a date ending in
     * "-03-01". The same first-of-month date is passed as both date arguments. If year or month is
     * empty, or the month does not parse as an integer, no request is sent.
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
            APIRequestUtil.getCoinRecords(TAG, date, date, limit, page);
        } catch (Exception e) {

        }

    }

    /**
     * Fills the header: the balance goes through NumberFormatUitl, the old-coin count is shown as
     * plain text, and the score estimate is wrapped with "=" and a label suffix.
     */
    @Subscribe()
    public void getCoinEvent(GetCoinEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            response = event.getResponse();
            txtGetBonus.setText(NumberFormatUitl.formatPrice(response.getCoinBalance()));
            txtTotalGold.setText(response.getOldCoin() + "");
           jf.setText("=" + response.getEstimateOfScore() + "积分");

        }
    }

    /**
     * Stops both the refresh spinner and the load-more spinner before it checks success, so
     * neither keeps spinning after a failed response.
     */
    @Subscribe()
    public void onGetCoinRecordsEvent(GetCoinRecordsEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        refreshLayout.finishRefresh();
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            MyCoinRecordsResponse response = event.getResponse();
            // Holds the number of records just received, not an index.
            int lastIndex = response.getRecord().size();
            if (isRefresh) {
                isRefresh = false;
                // data now points to the response's own list, so a later addAll appends to that
                // list.
                data = response.getRecord();
                adapter.setNewData(data);
                recyclerview.scrollToPosition(0);
            } else {
                data.addAll(response.getRecord());
                // Example: 20 rows exist and 20 arrive, so the size becomes 40 and the range
                // starts at 40-20+1=21 with a count of 20; the +1 allows for the header at adapter
                // position 0.
                adapter.notifyItemRangeInserted((data.size() - lastIndex) + 1, lastIndex);
            }

            // The placeholder depends on the whole list, not on the last page alone.
            if (data.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
            // An empty page marks the end of paging, so the adapter stops asking for more pages.
            if (response == null || response.getRecord() == null || response.getRecord().size() == 0) {
                adapter.loadMoreEnd(false);
                return;
            }

        }
    }

    /**
     * This handler does no tag check. It navigates only after a coin summary has loaded.
     */
    @Subscribe
    public void onCoinListItemClickEvent(CoinListItemClickEvent event) {
        if (response != null) {
            mAppNavigator.gotoCoinRecordScreen(event.getItem().getCoinId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();
    }
}
