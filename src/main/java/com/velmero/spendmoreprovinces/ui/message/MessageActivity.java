package com.velmero.spendmoreprovinces.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetMessageListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetNewsLastupdEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.message.MessageDetail;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.message.adapter.MessageListAdapter;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.widget.TpicBtxtView51;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
消息中心
 */
public class MessageActivity extends BaseActivity {
    public static final String TAG = "MessageActivity";
    @BindView(R.id.hdtt)
    TpicBtxtView51 hdtt;
    @BindView(R.id.ptgg)
    TpicBtxtView51 ptgg;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fscd)
    TpicBtxtView51 fscd;
    @BindView(R.id.system)
    TpicBtxtView51 system;
    @BindView(R.id.main_toolbar)
    AppBarLayout mainToolbar;
    private int pic_w;
    private int pic_h;
    private MessageListAdapter adapter;
    private List<MessageDetail> details = new ArrayList<>();
    private HashMap<Integer, Long> times;
    //粉丝消费提醒
    private Long fans_time;
    //系统通知
    private Long system_time;
    //活动通知
    private Long activity_time;
    //平台公告
    private Long plat_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        mainToolbar.setBackgroundResource(R.color.backgroundColor);
        setTitle("消息");
        setLeft1Btn(R.mipmap.back_black);
        APIRequestUtil.getMessageListResponse(0, 1, TAG);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        pic_w = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 24);
        pic_h = (int) new BigDecimal("" + pic_w).divide(new BigDecimal("351"), 2, RoundingMode.HALF_UP).multiply(new BigDecimal("139")).doubleValue();
        adapter = new MessageListAdapter(this, pic_w, pic_h);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(details);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                APIRequestUtil.getMessageListResponse(0, 1, TAG);
            }
        });
    }

    @OnClick({R.id.fscd, R.id.hdtt, R.id.ptgg, R.id.system})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.fscd:
                if (times != null) {
                    AppCache.save("fans_time", times.get(3));
                }
                fscd.setRedVisibility(false);
                mAppNavigator.gotoFansOrderList(null, null, null);
                break;
            case R.id.hdtt:
                if (times != null) {
                    AppCache.save("activity_time", times.get(1));
                }
                hdtt.setRedVisibility(false);
                mAppNavigator.gotoMessageListScreen(1, "活动通知");
                break;
            case R.id.ptgg:
                if (times != null) {
                    AppCache.save("plat_time", times.get(2));
                }
                ptgg.setRedVisibility(false);
                mAppNavigator.gotoMessageListScreen(2, "平台公告");
                break;
            case R.id.system:
                if (times != null) {
                    AppCache.save("system_time", times.get(4));
                }
                system.setRedVisibility(false);
                mAppNavigator.gotoSystemNoticeList();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void getMessageList(GetMessageListResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        if (event.isSuccess()) {
            details = event.getResponse().getData();
            if (details != null && details.size() > 0) {
                adapter.setNewData(details);
                layoutEmpty.setVisibility(View.GONE);
            } else {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe
    public void getNewsLastupd(GetNewsLastupdEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            times = event.getHashMap();
            MyLog.i("hashmap", times.toString());
            fscd.setRedVisibility((times.get(3) > fans_time));
            system.setRedVisibility((times.get(4) > system_time));
            hdtt.setRedVisibility((times.get(1) > activity_time));
            ptgg.setRedVisibility((times.get(2) > plat_time));

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        fans_time = AppCache.getLong("fans_time");
        system_time = AppCache.getLong("system_time");
        activity_time = AppCache.getLong("activity_time");
        plat_time = AppCache.getLong("plat_time");
        APIRequestUtil.getNewsLastupd(TAG);

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_message;
    }
}
