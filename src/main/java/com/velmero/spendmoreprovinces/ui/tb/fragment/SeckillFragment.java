/*
 * Shows one flash-sale session's goods in a paged, pull-to-refresh list, with a countdown to the
 * end of that session. The type argument drives both the request (parsed as an integer) and the
 * bus tag that results are matched by. Refresh and load-more send requests, and getFastBuyList
 * replaces or appends the goods depending on isRefresh. setTime is called from outside and starts
 * a handler loop that ticks once a second; at zero it asks SeckillActivity to refresh. The fields
 * page, isRefresh and goods are shared by the request and result paths.
 */
package com.velmero.spendmoreprovinces.ui.tb.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.FastBuyEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.tb.FastBuyResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.tb.SeckillActivity;
import com.velmero.spendmoreprovinces.ui.tb.adapter.TbFastbuyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SeckillFragment extends BaseFragment {
    public static final String TYPE = "type";
    public static final String TAG = "SeckillFragment";
    @BindView(R.id.time)
    TextView time;

    private static final int COUNTDOWNTIME = 1;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    /**
     * Session boundaries within a day; setTime takes entry type − 5 as the session's end, so type
     * 6 selects "10:00:00" and only types 5 to 10 fall inside the array. "24:00:00" parses under
     * SimpleDateFormat's default lenient mode as midnight of the next day.
     */
    private String[] todays = new String[]{"0:00:00", "10:00:00", "12:00:00", "15:00:00", "20:00:00", "24:00:00"};
    private SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Seconds left in the countdown; set by setTime and decremented by the handler on each tick.
     */
    private int remaining_time;

    private int hour;
    private int minute;
    private int second;

    private String hourStr;
    private String minuteStr;
    private String secondStr;
    private String today;
    private String mType;

    Unbinder unbinder;
    private View mRootView;
    private TbFastbuyAdapter adapter;
    private int page = 1;
    /**
     * When true, the next successful result replaces the list instead of appending to it; both
     * refresh paths set it, and the first result clears it.
     */
    private boolean isRefresh = true;
    private List<FastBuyResponse.DataBean> goods = new ArrayList<>();

    /**
     * Stores the type in the arguments so that it survives the fragment being recreated; onCreate
     * reads it back.
     */
    public static SeckillFragment newInstance(String type) {
        SeckillFragment fragment = new SeckillFragment();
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
        // The view is inflated, bound and initialised only once, and later calls return the same
        // root view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.seckill_fragment, container, false);
            unbinder = ButterKnife.bind(this, mRootView);
            initView();
        }
        return mRootView;
    }

    private void initView() {
        btnNoData.setVisibility(View.GONE);
        imgEmpty.setImageResource(R.mipmap.no_goods);
        goodsList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TbFastbuyAdapter(getActivity());
        goodsList.setAdapter(adapter);
        adapter.setNewData(goods);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1. The tag TAG + type lets only this session's
                // fragment accept the response when several fragments listen on the bus.
                page = 1;
                isRefresh = true;
                APIRequestUtil.getFastBuyList(Integer.valueOf(mType), page, TAG + mType);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; isRefresh stays false, so the result is
                // appended.
                page = page + 1;
                APIRequestUtil.getFastBuyList(Integer.valueOf(mType), page, TAG + mType);
            }
        }, goodsList);
        // Triggers the refresh listener above, so the first load takes the same path as a
        // pull-to-refresh.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * item shows or hides the countdown; starTime is in seconds since the epoch, hence the
     * multiplication by 1000. It returns early while the views are not bound.
     */
    public void setTime(boolean item, long starTime) {
        if (time == null) {
            return;
        }
        if (item) {
            time.setVisibility(View.VISIBLE);
            long nowtime = starTime * 1000;
            long endTime = 0;
            // The calendar date of the start time in the default time zone, joined below with the
            // session's end-of-session clock time.
            today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(nowtime));
            try {
                Integer integer = Integer.valueOf(mType);
                // End of the current session, picked from todays by the type
                endTime = myFormatter.parse(today + " " + todays[integer - 6 + 1]).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Example: start at 10:30:00 with type 7 gives an end of 12:00:00, so remaining_time
            // is 5400 seconds.
            remaining_time = (int) ((endTime - nowtime) / 1000);
            handler.sendEmptyMessage(COUNTDOWNTIME);
        } else {
            time.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the countdown on the main thread and reacts only to COUNTDOWNTIME, whose value is 1.
     * Each tick shows the time left and reposts itself one second later.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != 1) {
                return;
            }
            if (time != null) {
                // Splits seconds into two-digit fields; 3725 becomes hour 1, minute 2, second 5,
                // shown as 01时02分05秒, with the day field fixed at 00.
                hour = remaining_time / 3600;
                minute = (remaining_time - hour * 3600) / 60;
                second = remaining_time - hour * 3600 - minute * 60;

                if (minute < 10) {
                    minuteStr = "0" + minute;
                } else {
                    minuteStr = minute + "";
                }
                if (second < 10) {
                    secondStr = "0" + second;
                } else {
                    secondStr = second + "";
                }
                if (hour < 10) {
                    hourStr = "0" + hour;
                } else {
                    hourStr = hour + "";
                }
                time.setText("——距离下场：00天" + hourStr + "时" + minuteStr + "分" + secondStr + "秒——");
                // The value is decremented after it is shown, so the last tick shows 1 second.
                // Once it reaches 0, the loop stops and the host is asked to reload.
                remaining_time--;
                if (remaining_time > 0) {
                    handler.sendEmptyMessageDelayed(COUNTDOWNTIME, 1000);
                } else {
                    ((SeckillActivity) getActivity()).setRefresh();
                    time.setVisibility(View.GONE);
                }
            }
        }
    };

    @Subscribe
    public void getFastBuyList(FastBuyEvent event) {
        // Ignores results that were requested by other sessions' fragments.
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        // Both the refresh and load-more indicators are stopped for each matching result, whether
        // or not it succeeded.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
        if (event.isSuccess()) {
            // Holds the number of items in this page. Example: with 20 items already shown and 10
            // received, the insert is reported at index 20 with count 10.
            int oldSize = event.getFastBuyResponse().getData().size();
            if (isRefresh) {
                isRefresh = false;
                this.goods = event.getFastBuyResponse().getData();
                adapter.setNewData(goods);
            } else {
                this.goods.addAll(event.getFastBuyResponse().getData());
                adapter.notifyItemRangeInserted(goods.size() - oldSize, oldSize);
            }
            // An empty page ends load-more, so no further pages are requested.
            if (event.getFastBuyResponse().getData() == null || event.getFastBuyResponse().getData().size() == 0) {
                adapter.loadMoreEnd(false);
            }
            if (goods != null && goods.size() > 0) {
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lets the host restart loading from page 1, with the same effect as a pull-to-refresh but
     * without the animation.
     */
    public void setRefresh() {
        page = 1;
        isRefresh = true;
        APIRequestUtil.getFastBuyList(Integer.valueOf(mType), page, TAG + mType);
    }
}
