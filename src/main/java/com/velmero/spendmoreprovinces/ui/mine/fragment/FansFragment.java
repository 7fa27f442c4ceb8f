/*
 * Shows a paged list of fans in one of three modes chosen by the type argument. The non-activation
 * modes use FansListAdapter and a sort bar whose "all", level and join-month filters feed getData.
 * The activation mode uses AFansListAdapter and requests pages of 20 with no filters. Each request
 * carries the tag TAG + mType, and results arrive as bus events in the two @Subscribe methods,
 * which drop events with other tags so several instances can share the bus. currentPage and
 * isRefresh are shared by every load path: a reset sets page 1 and isRefresh so the next response
 * replaces the list, while load-more bumps the page and the response is appended.
 */
package com.velmero.spendmoreprovinces.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ActivateFansResponseEvent;
import com.velmero.spendmoreprovinces.event.GetFansListEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.ActivateFansResponse;
import com.velmero.spendmoreprovinces.model.my.GetFansListResponse;
import com.velmero.spendmoreprovinces.ui.BaseFragment;
import com.velmero.spendmoreprovinces.ui.dialog.FansDialog;
import com.velmero.spendmoreprovinces.ui.mine.adapter.AFansListAdapter;
import com.velmero.spendmoreprovinces.ui.mine.adapter.FansListAdapter;
import com.squareup.otto.Subscribe;

import java.util.Calendar;
import java.util.List;

public class FansFragment extends BaseFragment {

    /**
     * TAG also prefixes the request tag, combined with mType, so each mode gets its own tag.
     */
    public static final String TAG = "FansFragment";
    public static final String TYPE = "type";
    /**
     * Values for the type argument; EXCLUSIVE and ORDINARY are also passed to getFansList as its
     * type string.
     */
    public static final int EXCLUSIVE = 0;// 店长粉丝、高返粉丝
    public static final int ORDINARY = 1;// 普通粉丝
    public static final int ACTIVATION = 2;// 激活会员列表

    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.btn_no_data)
    ImageView btnNoData;
    @BindView(R.id.all)
    TextView all;

    @BindView(R.id.djsx)
    TextView djsx;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.sort)
    LinearLayout sort;


    /**
     * Pages start at 1; load-more increments it, and any filter change or refreshData resets it to
     * 1.
     */
    private int currentPage = 1;

    private View mRootView;
    /**
     * Stays 0 (EXCLUSIVE) when no arguments were set.
     */
    private int mType;//0 店长粉丝  1 普通粉丝

    /**
     * The picker position maps straight to Level, e.g. picking the entry at index 3 sends "3".
     */
    private String[] djsxs = new String[]{"等级-LV0", "等级-LV1", "等级-LV2", "等级-LV3", "等级-LV4"};
    private OptionPicker picker;
    private DatePicker picker_date;

    /**
     * Null means no level filter; the same holds for BeginTime and EndTime, which getData passes
     * through as they are.
     */
    private String Level;// 等级

    private String BeginTime;

    private String EndTime;

    private String NikeName;


    /**
     * True while no level or month filter is chosen; it lets a second tap on "all" do nothing.
     */
    private boolean isAll = true;
    /**
     * When true, the next list response replaces the data instead of being appended; it starts
     * true so the first page replaces.
     */
    private boolean isRefresh = true;

    /**
     * Holds the list handed to adapter.setNewData, so later pages are added to it in place.
     */
    private List<GetFansListResponse.FansBean> fansBeans;

    private List<ActivateFansResponse.ListBean> aFansBeans;
    private FansListAdapter adapter;
    private AFansListAdapter aAdapter;


    /**
     * Factory that stores the mode in the arguments, where onCreate reads it.
     */
    public static FansFragment newInstance(int type) {
        FansFragment fragment = new FansFragment();
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused if the view is recreated, but it is bound again and
        // initView runs again, which rebuilds the adapters and pickers and requests the page held
        // in currentPage.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_fans_list, container, false);
        }
        unbinder = ButterKnife.bind(this, mRootView);
        initView();

        return mRootView;
    }

    private FansDialog fansDialog;

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the non-activation modes show the sort bar and support filters.
        if (mType != ACTIVATION) {
            sort.setVisibility(View.VISIBLE);
            adapter = new FansListAdapter(getActivity(), TAG);
            recyclerView.setAdapter(adapter);
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

                @Override
                public void onLoadMoreRequested() {
                    // Load-more advances the page before requesting; the response is appended
                    // because isRefresh is false by then.
                    currentPage++;
                    getData();
                }
            }, recyclerView);
            mProgressDialog.show();
            getData();
        } else {
            sort.setVisibility(View.GONE);
            aAdapter = new AFansListAdapter(getActivity());
            recyclerView.setAdapter(aAdapter);
            aAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

                @Override
                public void onLoadMoreRequested() {
                    currentPage++;
                    // Page size 20 matches the initial request below.
                    APIRequestUtil.getActivateFansResponse(20, currentPage, TAG + mType);
                }
            }, recyclerView);
            mProgressDialog.show();
            APIRequestUtil.getActivateFansResponse(20, currentPage, TAG + mType);
        }

        picker = new OptionPicker(getActivity(), djsxs);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setTextSize(17);// 字号
        picker.setTextColor(getResources().getColor(R.color.mainColor));// 颜色
        picker.setDividerColor(getResources().getColor(R.color.mainColor));// 分割线颜色
        picker.setTopLineColor(getResources().getColor(R.color.mainColor));// 顶部线
        picker.setCancelTextColor(getResources().getColor(R.color.mainColor));// 取消字体颜色
        picker.setSubmitTextColor(getResources().getColor(R.color.mainColor));// 确认字体颜色
        picker.setCycleDisable(true); // 禁止循环滚动
        // Choosing a level keeps any month filter, so both filters are sent together; only "all"
        // clears them.
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int position, String option) {
                setChecked(djsx, true, option);
                setChecked(all, false, "全部");
                isAll = false;
                Level = String.valueOf(position);
                currentPage = 1;
                isRefresh = true;
                mProgressDialog.show();
                getData();
            }
        });

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so 1 is added to get the calendar month used for the
        // picker range.
        int month = calendar.get(Calendar.MONTH) + 1;
        // 年月选择模式
        picker_date = new DatePicker(getActivity(), 1);
        picker_date.setRangeEnd(year, month);//结束时间
        picker_date.setRangeStart(2019, 04);//开始时间
        picker_date.setSelectedItem(year, month);//当前时间对应的选中位置
        picker_date.setTextSize(17);// 字号
        picker_date.setTextColor(getResources().getColor(R.color.mainColor));// 颜色
        picker_date.setDividerColor(getResources().getColor(R.color.mainColor));// 分割线颜色
        picker_date.setTopLineColor(getResources().getColor(R.color.mainColor));// 顶部线
        picker_date.setCancelTextColor(getResources().getColor(R.color.mainColor));// 取消字体颜色
        picker_date.setSubmitTextColor(getResources().getColor(R.color.mainColor));// 确认字体颜色
        picker_date.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                setChecked(time, true, year + "年" + month + "月加入");
                setChecked(all, false, "全部");
                isAll = false;
                // Both bounds are set to the first of the chosen month, e.g. year Y and month M
                // give "Y-M-01" for both BeginTime and EndTime.
                BeginTime = year + "-" + month + "-01";
                EndTime = year + "-" + month + "-01";
                currentPage = 1;
                isRefresh = true;
                mProgressDialog.show();
                getData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; they are bound again in onCreateView.
        unbinder.unbind();
    }


    @Subscribe
    public void getFansList(GetFansListEvent event) {
        // Events tagged for another type or fragment are ignored.
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        mProgressDialog.dismiss();
        // Called before the success check so the load-more footer stops even when the request
        // failed.
        adapter.loadMoreComplete();
        if (event.isSuccess()) {
            int currentSize = event.getFansListResponse().getFans().size();
            if (isRefresh) {
                isRefresh = false;
                fansBeans = event.getFansListResponse().getFans();
                adapter.setNewData(fansBeans);
            } else {

                fansBeans.addAll(event.getFansListResponse().getFans());
                // The insert starts at the old list size plus header rows; e.g. 20 items, 20 new
                // and no header gives 40 - 20 + 0 = 20, so rows 20 to 39 are announced.
                adapter.notifyItemRangeInserted(fansBeans.size() - currentSize + adapter.getHeaderLayoutCount(), currentSize);
            }

            // The empty layout follows the whole accumulated list, not just the latest page.
            if (fansBeans.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
            // An empty page marks the end, so no further load-more requests are fired.
            if (currentSize == 0) {// 没有加载更多数据了
                adapter.loadMoreEnd(false);
            }
        }
    }

    /**
     * Reloads from page 1 with the current filters, without showing the progress dialog.
     */
    public void refreshData() {
        currentPage = 1;
        isRefresh = true;
        if (mType != ACTIVATION) {
            getData();
        } else {
            APIRequestUtil.getActivateFansResponse(20, currentPage, TAG + mType);
        }

    }

    private void getData() {
        // mType is sent as a string, and null filter fields are passed unchanged.
        APIRequestUtil.getFansList(String.valueOf(mType), NikeName, Level, BeginTime, EndTime, currentPage, TAG + mType);
    }

    @OnClick({R.id.all, R.id.djsx, R.id.time, R.id.btn_no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all:
                // Everything is already shown, so no reload.
                if (isAll) {
                    return;
                }
                setChecked(all, true, "全部");
                setChecked(djsx, false, "等级筛选");
                setChecked(time, false, "时间筛选");
                isAll = true;
                Level = null;
                BeginTime = null;
                EndTime = null;
                mProgressDialog.show();
                currentPage = 1;
                isRefresh = true;
                getData();
                break;
            case R.id.djsx:
                picker.show();
                break;
            case R.id.time:
                picker_date.show();
                break;

            // Opens the invite-friends screen from the empty-state button.
            case R.id.btn_no_data:
                mAppNavigator.gotoInviteFriends();
                break;
        }
    }

    /**
     * Sets the label and switches between the checked style (white text) and the unchecked style
     * (gray text).
     */
    private void setChecked(TextView tv, boolean isCheck, String name) {
        tv.setText(name);
        if (isCheck) {
            tv.setBackgroundResource(R.drawable.btn_checked);
            tv.setTextColor(getResources().getColor(R.color.white));
        } else {
            tv.setBackgroundResource(R.drawable.btn_un_checked);
            tv.setTextColor(getResources().getColor(R.color.fontGrayColor));
        }
    }

    @Subscribe
    public void getActivateFansResponse(ActivateFansResponseEvent event) {
        // Same tag filter and replace-or-append flow as getFansList, using the activation list and
        // adapter.
        if (!event.getTag().equals(TAG + mType)) {
            return;
        }
        mProgressDialog.dismiss();
        aAdapter.loadMoreComplete();
        if (event.isSuccess()) {
            int currentSize = event.getResponse().getList().size();
            if (isRefresh) {
                isRefresh = false;
                aFansBeans = event.getResponse().getList();
                aAdapter.setNewData(aFansBeans);
            } else {

                aFansBeans.addAll(event.getResponse().getList());
                // Same index rule as in getFansList: old size plus header count.
                aAdapter.notifyItemRangeInserted(aFansBeans.size() - currentSize + aAdapter.getHeaderLayoutCount(), currentSize);
            }

            if (aFansBeans.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
            if (currentSize == 0) {// 没有加载更多数据了
                aAdapter.loadMoreEnd(false);
            }
        }
    }
}
