/*
 * An order-filter popup that lets the user pick one platform key ("all", "taobao", "jd" or "pdd")
 * and an optional start and end date, then posts the result as an OrderSceeningEvent on the
 * BusProvider bus. The constructor receives the current filter. Each date string is split on "-"
 * into year, month and day ints, where 0 means the date is not set. Both date pickers end at
 * today. The start picker begins at 2019-4-1, and the end picker begins at the chosen start date
 * when there is one. Choosing a start later than the current end clears the end. Reset posts
 * cleared values and keeps the popup open, while confirm posts the current values and closes it.
 */
package com.velmero.spendmoreprovinces.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.OrderSceeningEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 订单筛选弹窗
 */
public class OrderPopupWindow extends PopupWindow implements View.OnClickListener {

    private Activity mContext;
    private View mView;
    private TextView btn_all, btn_tb, btn_jd ,btn_pdd ,start_time ,end_time ,btn_reset ,btn_sure;
    /**
     * mType holds one of the four platform keys. startTime and endTime are null when no date is
     * set.
     */
    private String mType,startTime,endTime;
    /**
     * These are parsed from startTime. A zero startYear tells the end picker that no start date
     * has been chosen.
     */
    private int startYear,startMouth,startDay;
    private int endYear,endMouth,endDay;

    /**
     * Today's date, filled in by initView, used as the upper bound of both pickers.
     */
    private int year, month, day;  //当前日期

    /**
     * Used only to compare the start and end strings after a new start date is picked.
     */
    private SimpleDateFormat format =new SimpleDateFormat("yyyy-MM-dd");

    /**
     * type must be non-null, because a Java switch on a null String throws NullPointerException. A
     * value outside the four keys leaves every platform button unselected.
     */
    public OrderPopupWindow(Activity context, String type, String startTime, String endTime) {
        super();
        mContext = context;
        this.mType = type;
        this.startTime = startTime;
        this.endTime = endTime;
        initView();
    }

    private void initView() {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = mInflater.inflate(R.layout.order_screening_popup, null);

        btn_all = mView.findViewById(R.id.btn_all);
        btn_tb = mView.findViewById(R.id.btn_tb);
        btn_jd = mView.findViewById(R.id.btn_jd);
        btn_pdd = mView.findViewById(R.id.btn_pdd);
        start_time = mView.findViewById(R.id.start_time);
        end_time = mView.findViewById(R.id.end_time);
        btn_reset = mView.findViewById(R.id.btn_reset);
        btn_sure = mView.findViewById(R.id.btn_sure);

        // Example: "2019-05-20" gives startYear 2019, startMouth 5 and startDay 20, because
        // Integer.valueOf drops the leading zero. The string needs at least three numeric parts
        // separated by dashes, or parsing throws.
        if(!TextUtils.isEmpty(startTime)){
            start_time.setText(startTime);
            String[] split = startTime.split("-");
            startYear = Integer.valueOf(split[0]);
            startMouth = Integer.valueOf(split[1]);
            startDay = Integer.valueOf(split[2]);
        }
        if(!TextUtils.isEmpty(endTime)){
            end_time.setText(endTime);
            String[] split = endTime.split("-");
            endYear = Integer.valueOf(split[0]);
            endMouth = Integer.valueOf(split[1]);
            endDay = Integer.valueOf(split[2]);
        }
        // All buttons are cleared first, so that at most one is selected.
        resetTextView();
        switch (mType) {
            case "all":
                btn_all.setSelected(true);
                break;
            case "taobao":
                btn_tb.setSelected(true);
                break;
            case "jd":
                btn_jd.setSelected(true);
                break;
            case "pdd":
                btn_pdd.setSelected(true);
                break;
        }

        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);      //获取年
        // Calendar months start at 0, so adding 1 gives the 1-based month that is passed to the
        // pickers as their range end.
        month = cal.get(Calendar.MONTH) + 1;   //获取月份，0表示1月份
        day = cal.get(Calendar.DAY_OF_MONTH);  //获取当前天数

        // All eight controls share onClick, which branches on the view id.
        btn_all.setOnClickListener(this);
        btn_tb.setOnClickListener(this);
        btn_jd.setOnClickListener(this);
        btn_pdd.setOnClickListener(this);
        start_time.setOnClickListener(this);
        end_time.setOnClickListener(this);
        btn_reset.setOnClickListener(this);
        btn_sure.setOnClickListener(this);

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置点击菜单以外其他地方消失
        setFocusable(true);
        setTouchable(true);
        //设置透明背景
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    //重置
    private void resetTextView(){
        btn_all.setSelected(false);
        btn_tb.setSelected(false);
        btn_jd.setSelected(false);
        btn_pdd.setSelected(false);
    }
    //事件监听
    @Override
    public void onClick(View view) {
        // A platform button only updates mType and the selection state. Nothing is posted until
        // confirm or reset is pressed.
        switch (view.getId()) {
            case R.id.btn_all:
                resetTextView();
                btn_all.setSelected(true);
                mType = "all";
                break;
            case R.id.btn_tb:
                resetTextView();
                btn_tb.setSelected(true);
                mType = "taobao";
                break;
            case R.id.btn_jd:
                resetTextView();
                btn_jd.setSelected(true);
                mType = "jd";
                break;
            case R.id.btn_pdd:
                resetTextView();
                btn_pdd.setSelected(true);
                mType = "pdd";
                break;
            case R.id.end_time:
                final DatePicker picker1 = new DatePicker(mContext, 0);  //年月日模式
                picker1.setRangeEnd(year, month, day);   //设置选择的最大结束时间
                // With no start chosen, the end can go back to 2019-4-1. Otherwise the end cannot
                // be earlier than the chosen start date.
                if(startYear == 0){
                    picker1.setRangeStart(2019, 4, 1);  //设置选择的最小开始时间
                }else{
                    picker1.setRangeStart(startYear, startMouth, startDay);  //设置选择的最小开始时间
                }
                // Reopening the picker shows the previously chosen end date.
                if(endYear != 0){
                    picker1.setSelectedItem(endYear,endMouth,endDay);  //设置选择的本地年月日
                }
                picker1.setTextSize(17);
                picker1.setTextColor(mContext.getResources().getColor(R.color.mainColor));
                picker1.setDividerColor(mContext.getResources().getColor(R.color.mainColor));
                picker1.setTopLineColor(mContext.getResources().getColor(R.color.mainColor));
                picker1.setCancelTextColor(mContext.getResources().getColor(R.color.fontBlackColor));
                picker1.setSubmitTextColor(mContext.getResources().getColor(R.color.mainColor));
                picker1.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        endYear = Integer.valueOf(year);
                        endMouth = Integer.valueOf(month);
                        endDay = Integer.valueOf(day);
                        endTime = year +"-"+month+"-"+day;
                        end_time.setText(endTime);
                    }
                });
                picker1.show();
                break;
            case R.id.start_time:
                final DatePicker picker = new DatePicker(mContext, 0);  //年月日模式
                picker.setRangeEnd(year, month, day);   //设置选择的最大结束时间
                // The start range does not depend on the end date. A conflict with the end is
                // handled after the pick instead.
                picker.setRangeStart(2019, 4, 1);  //设置选择的最小开始时间
                // A zero startDay means no start has been chosen, so the picker keeps its default
                // selection.
                if(startDay != 0) {
                    picker.setSelectedItem(startYear, startMouth, startDay);  //设置选择的本地年月日
                }
                picker.setTextSize(17);
                picker.setTextColor(mContext.getResources().getColor(R.color.mainColor));
                picker.setDividerColor(mContext.getResources().getColor(R.color.mainColor));
                picker.setTopLineColor(mContext.getResources().getColor(R.color.mainColor));
                picker.setCancelTextColor(mContext.getResources().getColor(R.color.fontBlackColor));
                picker.setSubmitTextColor(mContext.getResources().getColor(R.color.mainColor));
                picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        startYear = Integer.valueOf(year);
                        startMouth = Integer.valueOf(month);
                        startDay = Integer.valueOf(day);
                        startTime = year +"-"+month+"-"+day;
                        start_time.setText(startTime);
                        // Because before() is strict, an end date equal to the new start is kept.
                        // If parsing fails, the trace is printed and the end date is left as it
                        // was.
                        if(!TextUtils.isEmpty(endTime)){  //判断传入的开始时间年月日和之前选择的结束时间是否矛盾
                            try {
                                Date start = format.parse(startTime);
                                Date end = format.parse(endTime);
                                if(end.before(start)){  //如果结束时间早于新的开始时间，则重置结束时间
                                    end_time.setText("截止时间");
                                    endTime = null;
                                    endYear = 0;
                                    endMouth = 0;
                                    endDay = 0;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                picker.show();
                break;
            // Reset sends the cleared filter at once and leaves the popup open.
            case R.id.btn_reset:  //重置
                mType = "all";
                startTime = null;
                endTime = null;
                resetTextView();
                btn_all.setSelected(true);
                start_time.setText("开始时间");
                end_time.setText("截止时间");
                BusProvider.getInstance().post(new OrderSceeningEvent(mType,startTime,endTime));
                break;
            case R.id.btn_sure:  //确认筛选
                // Confirm sends the current key and dates, which may be null, and then closes the
                // popup.
                BusProvider.getInstance().post(new OrderSceeningEvent(mType,startTime,endTime));
                dismiss();
                break;
        }
    }
}
