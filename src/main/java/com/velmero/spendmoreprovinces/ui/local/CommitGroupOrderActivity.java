/*
 * Confirms a goods order before payment. It takes the goods id, option, group id, quantity and
 * unit price from the intent, loads goods details and the default address, lets the user change
 * quantity and address, then creates the order. Responses arrive as Otto events filtered by TAG.
 * The address handlers feed showAddressInfo, which asks for the remote-area shipping fee; that
 * response sets dispatchPrice and recomputes totals through showMoney. A created order opens a web
 * payment page and closes this screen.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ChooseAddressEvent;
import com.velmero.spendmoreprovinces.event.CreatLocalOrder;
import com.velmero.spendmoreprovinces.event.DeleteAddressEvent;
import com.velmero.spendmoreprovinces.event.GetDefaultAddressEvent;
import com.velmero.spendmoreprovinces.event.IsremoteResponseEvent;
import com.velmero.spendmoreprovinces.event.LocalGoodsInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.UpdataChooseAddressEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.CreatOrderResponse;
import com.velmero.spendmoreprovinces.model.local.LocalGoodsInfoResponse;
import com.velmero.spendmoreprovinces.model.my.Address;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;

/**
 * 确认拼团订单
 */
public class CommitGroupOrderActivity extends BaseActivity {
    public static final String TAG = "CommitGroupOrderActivity";

    @BindView(R.id.receive_name)
    TextView receiveName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.choose)
    TextView choose;
    @BindView(R.id.choose_address)
    RelativeLayout chooseAddress;
    @BindView(R.id.goods_pic)
    CustomRoundAngleImageView goodsPic;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.specifications)
    TextView specifications;
    @BindView(R.id.t_price)
    TextView tPrice;
    @BindView(R.id.jf)
    TextView jf;
    @BindView(R.id.tuan_icon)
    ImageView tuanIcon;
    @BindView(R.id.tuan_txt)
    TextView tuanTxt;
    @BindView(R.id.tuan_layout)
    RelativeLayout tuanLayout;
    @BindView(R.id.num_add)
    TextView numAdd;
    @BindView(R.id.num_txt)
    TextView numTxt;
    @BindView(R.id.num_reduce)
    TextView numReduce;
    @BindView(R.id.leave_message_txt)
    TextView leaveMessageTxt;
    @BindView(R.id.leave_message)
    EditText leaveMessage;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.xj)
    TextView xj;
    @BindView(R.id.all_num)
    TextView allNum;
    @BindView(R.id.dy)
    TextView dy;
    @BindView(R.id.dy_switch)
    Switch dySwitch;
    @BindView(R.id.order_xj)
    TextView orderXj;
    @BindView(R.id.order_all_money)
    TextView orderAllMoney;
    @BindView(R.id.commit_order)
    TextView commitOrder;
    @BindView(R.id.dk_layout)
    LinearLayout dkLayout;
    @BindView(R.id.yf)
    TextView yf;
    @BindView(R.id.goods_num_line)
    LinearLayout goods_num_line;
    @BindView(R.id.goods_num_layout)
    RelativeLayout goods_num_layout;

    private int id;//商品id
    private int opinionId;//规格id
    private String optionName;
    private int groupId;//团id 0：开团 >0：参团 <0：单独购买
    /**
     * Quantity: kept at 1 or more by initView and the minus button, and capped at stock by the
     * plus button once goods details have loaded.
     */
    private int goodsNum;
    /**
     * Unit price as a decimal string. It must parse as a BigDecimal, since showMoney builds one
     * from it on every call.
     */
    private String goodsPrice;
    private double dispatchPrice;//运费
    /**
     * Stays null until goods info arrives. Until then the plus button skips the stock check.
     */
    private LocalGoodsInfoResponse response;
    /**
     * Null means no address has been chosen; commit is then blocked with a toast.
     */
    private Address defaultAddress;
    private CreatOrderResponse creatOrderResponse;

    @Override
    public int getLayoutID() {
        return R.layout.activity_commit_group_order;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("确认订单");
        id = getIntent().getIntExtra("id", 0);
        opinionId = getIntent().getIntExtra("opinionId", 0);
        optionName = getIntent().getStringExtra("optionName");
        groupId = getIntent().getIntExtra("groupId", 0);
        // A missing or non-positive quantity from the intent is raised to 1 just below.
        goodsNum = getIntent().getIntExtra("goodsNum", 1);
        goodsPrice = getIntent().getStringExtra("goods_price");
        if (goodsNum < 1) {
            goodsNum = 1;
        }
        if (goodsPrice == null) {
            // Without this default, new BigDecimal(null) in showMoney would throw.
            goodsPrice = "0";
        }
        specifications.setText(optionName);
        tPrice.setText("￥" + StringUtils.remove0(goodsPrice));
        // The sign of groupId picks the label: a negative value hides both group marks, 0 shows
        // the start label and a positive value shows the join label.
        if (groupId < 0) {
            tuanIcon.setVisibility(View.GONE);
            tuanTxt.setVisibility(View.GONE);
        } else {
            tuanIcon.setVisibility(View.VISIBLE);
            tuanTxt.setVisibility(View.VISIBLE);
            tuanTxt.setText(groupId == 0 ? "发起拼团" : "参与拼团");
        }
        // The deduction row is hidden here, and nothing in this class shows it again.
        dkLayout.setVisibility(View.GONE);
        // The first totals use dispatchPrice 0 until the fee response arrives.
        showMoney();
        // The dialog covers both requests but is dismissed only by the address response.
        mProgressDialog.show();
        APIRequestUtil.getLocalGoodsInfo(id, TAG);
        APIRequestUtil.getDefaultAddress(TAG);
    }

    @OnClick({R.id.choose_address, R.id.num_add, R.id.num_reduce, R.id.commit_order})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.choose_address:
                if (defaultAddress == null) {
                    // With no address yet, the user goes to the new-address form; otherwise to the
                    // address list.
                    mAppNavigator.gotoNewAddress("", 2);
                } else {
                    mAppNavigator.gotoAllAddress(1);
                }
                break;
            case R.id.num_add:
                // For example, with stock 3 and goodsNum 3 the toast shows and the quantity stays
                // 3.
                if (response != null && goodsNum >= response.getData().getStock()) {
                    ToastUtil.showToast("不能超出库存量~");
                    return;
                }
                goodsNum++;
                showMoney();
                break;
            case R.id.num_reduce:
                if (goodsNum == 1) {
                    ToastUtil.showToast("不能再少了~");
                    return;
                }
                goodsNum--;
                showMoney();
                break;
            case R.id.commit_order:
                if (defaultAddress == null) {
                    ToastUtil.showToast("请选择收货地址");
                    return;
                }
                mProgressDialog.show();
                // Ids and quantity are sent as strings. groupId is passed unchanged, so the same
                // sign rule applies on the server call.
                APIRequestUtil.localOrderCreat(id + "", opinionId + "", goodsNum + "", defaultAddress.getId(),
                        leaveMessage.getText().toString(), groupId + "", TAG);
                break;
            default:
                break;
        }
    }

    private void showMoney() {
        // Goods total is computed in BigDecimal before the fee is added. For example, "12.5" times
        // 3 is 37.5, and with a fee of 5.0 the order total is 42.5. String.valueOf keeps the stray
        // binary digits that new BigDecimal(double) would carry out of the fee.
        BigDecimal goodsMoney = new BigDecimal(goodsPrice).multiply(new BigDecimal(goodsNum));
        String all = StringUtils.remove0(goodsMoney.add(new BigDecimal(String.valueOf(dispatchPrice))).doubleValue() + "");
        numTxt.setText(goodsNum + "");
        allNum.setText("共" + goodsNum + "件商品");
        // allMoney shows goods only; orderAllMoney includes the fee.
        allMoney.setText(StringUtils.remove0(goodsMoney.doubleValue() + ""));
        yf.setText("￥" + StringUtils.remove0(dispatchPrice + ""));
        orderAllMoney.setText(all);
    }

    @Subscribe
    public void getLocalGoodsInfoResponse(LocalGoodsInfoResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            response = event.getResponse();
            // The thumbnail is center-cropped into the rounded image view.
            Glide.with(mContext).load(response.getData().getThumb()).apply(new RequestOptions().centerCrop()).into(goodsPic);
            goodsName.setText(response.getData().getTitle());
            // The reward line appears only when the response carries points_self.
            if (response.getData().getPoints_self() != null) {
                jf.setVisibility(View.VISIBLE);
                jf.setText("得" + StringUtils.remove0(response.getData().getPoints_self()) + "红包券");
            } else {
                jf.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void getDefaultAddress(GetDefaultAddressEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Dismisses the dialog opened in initView or chooseAddress, whether the request succeeded
        // or not.
        mProgressDialog.dismiss();
        // A success with no data is treated like a failure: the choose prompt comes back and
        // defaultAddress is cleared.
        if (event.isSuccess() && event.getResponse().getData() != null) {
            defaultAddress = event.getResponse().getData();
            showAddressInfo();
        } else {
            defaultAddress = null;
            choose.setVisibility(View.VISIBLE);
            receiveName.setVisibility(View.GONE);
            address.setVisibility(View.GONE);
        }
    }

    /**
     * Called on every address change, so the fee request always follows the address currently in
     * use.
     */
    private void showAddressInfo() {
        choose.setVisibility(View.GONE);
        receiveName.setVisibility(View.VISIBLE);
        address.setVisibility(View.VISIBLE);
        receiveName.setText(defaultAddress.getRealname() + "    " + defaultAddress.getMobile());
        address.setText(defaultAddress.getProvince() + defaultAddress.getCity() + defaultAddress.getArea() + defaultAddress.getAddress());
        //偏远地区运费
        APIRequestUtil.getIsremoteResponse(defaultAddress.getId(), TAG);
    }

    @Subscribe
    public void getIsremoteResponse(IsremoteResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            // The new fee replaces the old one and totals are redrawn. A failed response keeps the
            // previous fee.
            dispatchPrice = event.getResponse().getDispatchprice();
            showMoney();
        }
    }

    @Subscribe
    public void chooseAddress(ChooseAddressEvent event) {
        // This handler has no tag filter. A null address re-fetches the default under the progress
        // dialog; otherwise the chosen address is used directly.
        if (event.getAddress() == null) {
            mProgressDialog.show();
            APIRequestUtil.getDefaultAddress(TAG);
        } else {
            defaultAddress = event.getAddress();
            showAddressInfo();
        }
    }

    @Subscribe
    public void deleteAddress(DeleteAddressEvent event) {
        if (!event.isSuccess() && event.getAddress() != null && defaultAddress != null) {
            if (defaultAddress.getId() == event.getAddress().getId()) {
                choose.setVisibility(View.VISIBLE);
                receiveName.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                // Clearing the address also resets the fee to 0 and redraws, so the order total
                // falls back to the goods total.
                defaultAddress = null;
                dispatchPrice = 0;
                showMoney();
            }
        }
    }

    @Subscribe
    public void updataChooseAddressEvent(UpdataChooseAddressEvent event) {
        // Only an update to the address in use triggers a fresh detail request for it.
        if (event.getAddress() != null && defaultAddress != null) {
            if (defaultAddress.getId() == event.getAddress().getId()) {
                APIRequestUtil.getAddressDetail(defaultAddress.getId(), TAG);
            }
        }
    }

    @Subscribe
    public void creatLocalOrder(CreatLocalOrder event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            // The payment page URL carries the new order's id and price as query parameters.
            creatOrderResponse = event.getResponse();
            //拼团订单走H5支付
            mAppNavigator.gotoCommonH5Screen(Marco.API_WECHAT + "order/payment?orderId=" + creatOrderResponse.getOrder().getId()
                    + "&orderMoney=" + creatOrderResponse.getOrder().getPrice(), "", false);
            // Hides the keyboard before finish. On failure only the dialog is dismissed and the
            // screen stays open.
            KeyboardUtils.hideKeyboard(this);
            finish();
        }
    }
}
