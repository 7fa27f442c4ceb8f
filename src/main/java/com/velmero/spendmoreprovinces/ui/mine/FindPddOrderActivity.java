/*
 * Recovers an order in two steps. In step1 the user picks a platform and enters an order number; a
 * search then shows the matching goods or a no-result panel in step2, and a second button claims
 * the order. mType is chosen through an OptionPicker over types and selects which of three search
 * calls and three claim calls is made. mOrderSn keeps the number from the last search for the
 * claim. Replies come back as Otto events that close the progress dialog: search replies fill
 * step2 through showResult, and a successful claim closes the screen.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.FindJdOrderEvent;
import com.velmero.spendmoreprovinces.event.FindPddOrderEvent;
import com.velmero.spendmoreprovinces.event.SearchJdOrderEvent;
import com.velmero.spendmoreprovinces.event.SearchPddOrderEvent;
import com.velmero.spendmoreprovinces.event.SearchTbOrderEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.squareup.otto.Subscribe;

public class FindPddOrderActivity extends BaseActivity {
    /**
     * Type codes equal positions in types, so a picker index can be stored in mType directly.
     */
    private static final int PDD = 0;
    private static final int TB = 1;
    private static final int JD = 2;
    private final String[] types = new String[]{"拼多多", "淘宝", "京东"};
    @BindView(R.id.order_sn)
    EditText orderSn;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.order_type)
    TextView orderType;
    @BindView(R.id.btn_start_found)
    TextView btnStartFound;
    @BindView(R.id.step1)
    ScrollView step1;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.goods_title)
    TextView txtTitle;
    @BindView(R.id.txt_score)
    TextView txtScore;
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.btn_find_order)
    TextView btnFindOrder;
    @BindView(R.id.layout_result)
    LinearLayout layoutResult;
    @BindView(R.id.btn_agin)
    TextView btnAgin;
    @BindView(R.id.no_result)
    LinearLayout noResult;
    @BindView(R.id.step2)
    RelativeLayout step2;
    private int mType = PDD;
    /**
     * Order number captured at the last search; the claim uses this value, not the field's current
     * text.
     */
    private String mOrderSn;

    @Override
    public int getLayoutID() {
        return R.layout.activity_find_pdd_order;
    }

    @Override
    public void initView() {
        setTitle("找回订单");
        setLeft1Btn(R.mipmap.back_black);
        orderType.setText(types[mType]);
        showStep1();
    }

    private void showStep1() {
        step1.setVisibility(View.VISIBLE);
        step2.setVisibility(View.GONE);
    }

    /**
     * Switches to step2 whatever the outcome; null data shows the no-result panel and leaves the
     * goods views unfilled.
     */
    private void showResult(GetPddOrderListResponse.DataBean data) {
        step1.setVisibility(View.GONE);
        step2.setVisibility(View.VISIBLE);
        if (data == null) {
            layoutResult.setVisibility(View.GONE);
            noResult.setVisibility(View.VISIBLE);
            return;
        }
        layoutResult.setVisibility(View.VISIBLE);
        noResult.setVisibility(View.GONE);
        Glide.with(this).load(data.getGoods_thumbnail_url()).into(imgCover);
        txtTitle.setText(data.getGoods_name());
        txtMoney.setText("付款金额：￥" + data.getOrder_amount());
        txtScore.setText("预估返利：￥" + data.getPromotion_amount_share());
        txtTime.setText("下单时间：" + data.getOrder_create_time());
    }

    @OnClick(R.id.delete)
    public void onDeleteClick(View view) {
        orderSn.setText("");
    }

    @OnClick({R.id.order_type, R.id.btn_agin})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.order_type:
                OptionPicker picker = new OptionPicker(this, types);
                // Opens on the current type and does not wrap from the last option back to the
                // first.
                picker.setSelectedIndex(mType);
                picker.setCycleDisable(true);
                picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                    @Override
                    public void onOptionPicked(int index, String item) {
                        // Storing the index keeps mType and the label in step, and the picker
                        // reopens on this choice next time.
                        mType = index;
                        orderType.setText(item);
                    }
                });
                picker.show();
                break;
            // Returns to the input step; the entered number and the chosen type are kept.
            case R.id.btn_agin:
                showStep1();
                break;
        }
    }

    @OnClick(R.id.btn_start_found)
    public void onSearchClick(View view) {
        mOrderSn = orderSn.getText().toString().trim();
        // Blank input stops here, before the keyboard is hidden or any request is made.
        if (TextUtils.isEmpty(mOrderSn)) {
            ToastUtil.showToast("请输入订单号");
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        mProgressDialog.show();
        // Only 0, 1 and 2 can occur, since mType is set only from picker indices over three items.
        switch (mType) {
            case PDD:
                APIRequestUtil.searchPddOrderByNo(mOrderSn);
                break;
            case TB:
                APIRequestUtil.searchTbOrderByNo(mOrderSn);
                break;
            case JD:
                APIRequestUtil.searchJdOrderByNo(mOrderSn);
                break;
        }
    }

    @OnClick(R.id.btn_find_order)
    public void onFindOrderClick(View view) {
        // Uses mOrderSn from the last search, so the claim refers to the number behind the result
        // shown.
        mProgressDialog.show();
        switch (mType) {
            case PDD:
                APIRequestUtil.findPddOrder(mOrderSn);
                break;
            case TB:
                APIRequestUtil.findTbOrder(mOrderSn);
                break;
            case JD:
                APIRequestUtil.findJdOrder(mOrderSn);
                break;
        }
    }

    @Subscribe
    public void searchPddOrder(SearchPddOrderEvent event) {
        mProgressDialog.dismiss();
        // A failed search shows the no-result panel, the same as a null response.
        showResult(event.isSuccess() ? event.getResponse() : null);
    }

    @Subscribe
    public void searchTbOrder(SearchTbOrderEvent event) {
        mProgressDialog.dismiss();
        // A failure with code 406 gets its own toast and leaves the screen on step1 instead of
        // opening the no-result panel.
        if (!event.isSuccess() && event.getCode() == 406) {
            ToastUtil.showToast("该订单已被绑定");
            return;
        }
        showResult(event.isSuccess() ? event.getResponse() : null);
    }

    @Subscribe
    public void searchJdOrder(SearchJdOrderEvent event) {
        mProgressDialog.dismiss();
        showResult(event.isSuccess() ? event.getResponse() : null);
    }

    @Subscribe
    public void findPddOrder(FindPddOrderEvent event) {
        mProgressDialog.dismiss();
        // Only success closes the screen; on failure the result stays shown so the claim can be
        // tried again.
        if (event.isSuccess()) {
            ToastUtil.showToast("订单找回成功");
            finish();
        }
    }

    @Subscribe
    public void findJdOrder(FindJdOrderEvent event) {
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("订单找回成功");
            finish();
        }
    }
}
