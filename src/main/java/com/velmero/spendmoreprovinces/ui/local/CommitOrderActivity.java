/*
 * Order confirmation screen for a single goods item. On start it requests the item's details and
 * the user's default address, then reacts to results delivered as Otto events; the tagged handlers
 * ignore events whose tag is not this screen's TAG. The user adjusts the quantity between 1 and
 * the item's stock, and the total labels are recomputed as unit price times quantity. Submitting
 * first checks the account for a payment password, then creates the order and opens a payment
 * dialog; cancelling that dialog moves to the order detail and closes this screen. The chosen
 * address can also change through selection, deletion and edit events.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ChooseAddressEvent;
import com.velmero.spendmoreprovinces.event.CreatLocalOrder;
import com.velmero.spendmoreprovinces.event.DeleteAddressEvent;
import com.velmero.spendmoreprovinces.event.GetAccountEvent;
import com.velmero.spendmoreprovinces.event.GetDefaultAddressEvent;
import com.velmero.spendmoreprovinces.event.LocalGoodsInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.UpdataChooseAddressEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.CreatOrderResponse;
import com.velmero.spendmoreprovinces.model.local.LocalGoodsInfoResponse;
import com.velmero.spendmoreprovinces.model.my.Address;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.PassOrderDialog;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;

public class CommitOrderActivity extends BaseActivity {
    /**
     * Tag sent with this screen's requests and compared against incoming events, so responses
     * meant for other screens are skipped.
     */
    public static final String TAG="CommitOrderActivity";

    /**
     * Intent extra key for the goods id; a missing extra yields 0.
     */
    public static final String ID="id";
    @BindView(R.id.receive_name)
    TextView receiveName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.goods_pic)
    CustomRoundAngleImageView goodsPic;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.price)
    TextView price;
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
    @BindView(R.id.order_xj)
    TextView orderXj;
    @BindView(R.id.order_all_money)
    TextView orderAllMoney;
    @BindView(R.id.choose_address)
    RelativeLayout chooseAddress;
    @BindView(R.id.choose)
    TextView choose;
    private int id;
    /**
     * Selected quantity; starts at 1, is kept at or above 1, and increases stop once it equals the
     * item's stock.
     */
    private int goods_count=1;
    /**
     * Goods details; null until the info event succeeds, and while null the add button and order
     * creation return without acting.
     */
    private LocalGoodsInfoResponse response;

    /**
     * Address the order ships to; null means none chosen, which shows the choose prompt and blocks
     * submission.
     */
    private Address defaultAddress;
    /**
     * Stored in a field so the dialog's cancel listener can read the order id after the event
     * handler has returned.
     */
    private CreatOrderResponse creatOrderResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both requests run at once; the progress dialog shown here is dismissed in the address
     * handler, not the goods handler.
     */
    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("确认订单");
        id=getIntent().getIntExtra(ID,0);
        mProgressDialog.show();
        APIRequestUtil.getLocalGoodsInfo(id,TAG);
        APIRequestUtil.getDefaultAddress(TAG);

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_commit_order;
    }

    /**
     * One handler for four views, split by view id.
     */
    @OnClick({R.id.choose_address,R.id.commit_order,R.id.num_add,R.id.num_reduce})
    public void onBtnClick(View v){
        switch (v.getId()){
            case R.id.choose_address:
                // Without an address the user is sent to create one; otherwise to the address
                // list.
                if(defaultAddress==null){
                    mAppNavigator.gotoNewAddress("",2);
                }else {
                    mAppNavigator.gotoAllAddress(1);
                }
                break;
            case R.id.commit_order:
                if(defaultAddress==null){
                    ToastUtil.showToast("请选择收货地址");
                    return;
                }
                mProgressDialog.show();
                // Submission is two-step: the answer to this account request decides in
                // getAccountEvent whether the order is created.
                APIRequestUtil.getAccount(TAG);

                break;
            case R.id.num_add:
                if(response==null){
                    return;
                }
                // Equality with stock is the upper bound: with stock 3 the count goes 1, 2, 3 and
                // the next tap shows the toast.
                if(goods_count==response.getData().getStock()){
                    ToastUtil.showToast("不能超出库存量~");
                    return;
                }
                goods_count++;
                numTxt.setText(goods_count+"");
                allNum.setText("共"+goods_count+"件商品");
                // Total is unit price times quantity using BigDecimal, then converted to a double
                // and a string for remove0; price 12.5 with quantity 3 gives 37.5. Both total
                // labels get the same value.
                allMoney.setText(StringUtils.remove0(new BigDecimal(response.getData().getMarket_price()).multiply(new BigDecimal(goods_count)).doubleValue()+""));
                orderAllMoney.setText(StringUtils.remove0(new BigDecimal(response.getData().getMarket_price()).multiply(new BigDecimal(goods_count)).doubleValue()+""));
                break;
            case R.id.num_reduce:
                // Lower bound is 1. The count can only exceed 1 after an add, and add requires
                // response, so response is set whenever this path multiplies.
                if(goods_count==1){
                    ToastUtil.showToast("不能再少了~");
                    return;
                }
                goods_count--;
                numTxt.setText(goods_count+"");
                allNum.setText("共"+goods_count+"件商品");
                allMoney.setText(StringUtils.remove0(new BigDecimal(response.getData().getMarket_price()).multiply(new BigDecimal(goods_count)).doubleValue()+""));
                orderAllMoney.setText(StringUtils.remove0(new BigDecimal(response.getData().getMarket_price()).multiply(new BigDecimal(goods_count)).doubleValue()+""));
                break;
        }
    }
    @Subscribe
    public void getDefaultAddress(GetDefaultAddressEvent event)
    {
        if(!event.getTag().equals(TAG)){
            return;
        }
        // Dismissed whether or not the goods result has arrived, for both success and failure.
        mProgressDialog.dismiss();
        if(event.isSuccess()){
            defaultAddress=event.getResponse().getData();
            showAddressInfo();
        }else {
            defaultAddress=null;
            choose.setVisibility(View.VISIBLE);
            receiveName.setVisibility(View.GONE);
            address.setVisibility(View.GONE);
        }
    }

    /**
     * Shows name and mobile separated by four spaces, and province, city, area and street joined
     * with no separator.
     */
    private void showAddressInfo() {
        choose.setVisibility(View.GONE);
        receiveName.setVisibility(View.VISIBLE);
        address.setVisibility(View.VISIBLE);
        receiveName.setText(defaultAddress.getRealname()+"    "+defaultAddress.getMobile());
        address.setText(defaultAddress.getProvince()+defaultAddress.getCity()+defaultAddress.getArea()+defaultAddress.getAddress());
    }


    @Subscribe
    public void getLocalGoodsInfoResponse(LocalGoodsInfoResponseEvent event){
        if(!event.getTag().equals(TAG)){
            return;
        }
        // A failed goods request leaves response null, so quantity increase and submission remain
        // inactive.
        if(event.isSuccess()){
            response=event.getResponse();
            showGoodsInfo();
        }
    }

    private void showGoodsInfo() {
        // Image is centre-cropped into the rounded view; current price comes from market_price,
        // while old price shows good_price drawn struck through.
        Glide.with(mContext).load(response.getData().getThumb()).apply(new RequestOptions().centerCrop()).into(goodsPic);
        goodsName.setText(response.getData().getTitle());
        price.setText(StringUtils.remove0(response.getData().getMarket_price()));
        oldPrice.setText("市场价：￥"+StringUtils.remove0(response.getData().getGood_price()));
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Summary labels start at quantity 1, matching goods_count's initial value.
        allNum.setText("共1件商品");
        allMoney.setText(StringUtils.remove0(response.getData().getMarket_price()));
        orderAllMoney.setText(StringUtils.remove0(response.getData().getMarket_price()));
    }
    /**
     * A null address asks the server for the default again, with the progress dialog shown; a
     * non-null one is used directly. This handler has no tag check.
     */
    @Subscribe
    public void chooseAddress(ChooseAddressEvent event){
        if(event.getAddress()==null){
            mProgressDialog.show();
            APIRequestUtil.getDefaultAddress(TAG);
        }else {
            defaultAddress=event.getAddress();
            showAddressInfo();
        }
    }

    @Subscribe
    public void deleteAddress(DeleteAddressEvent event){
        if(!event.isSuccess()&&event.getAddress()!=null&&defaultAddress!=null){
            if(defaultAddress.getId()==event.getAddress().getId()){
                choose.setVisibility(View.VISIBLE);
                receiveName.setVisibility(View.GONE);
                address.setVisibility(View.GONE);
                defaultAddress=null;
            }
        }
    }

    /**
     * If the edited address is the one in use, its details are requested again under this screen's
     * tag.
     */
    @Subscribe
    public void updataChooseAddressEvent(UpdataChooseAddressEvent event){
        if(event.getAddress()!=null&&defaultAddress!=null){
            if(defaultAddress.getId()==event.getAddress().getId()){
                APIRequestUtil.getAddressDetail(defaultAddress.getId(),TAG);
            }
        }
    }
    /**
     * On success opens the payment dialog with the order's price and id.
     */
    @Subscribe
    public void creatLocalOrder(CreatLocalOrder event){
        if(!event.getTag().equals(TAG)){
            return;
        }
        mProgressDialog.dismiss();
        if(event.isSuccess()){
            creatOrderResponse=event.getResponse();
            PassOrderDialog dialog=new PassOrderDialog(this,creatOrderResponse.getOrder().getPrice()+"",creatOrderResponse.getOrder().getId());
            dialog.show();
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the payment dialog goes to the order detail, hides the keyboard
                    // and closes this screen.
                    mAppNavigator.gotoUserOrderDetail(creatOrderResponse.getOrder().getId(),true);
                    KeyboardUtils.hideKeyboard(CommitOrderActivity.this);
                    CommitOrderActivity.this.finish();
                }
            });
        }
    }
    @Subscribe
    public void getAccountEvent(GetAccountEvent getAccount){
        if(!getAccount.getTag().equals(TAG)){
            return;
        }
        // Dialog.cancel also runs any cancel listener on the progress dialog before dismissing it.
        mProgressDialog.cancel();
        if(getAccount.isSuccess()){
            // Orders are created only when a payment password exists; otherwise the user is sent
            // to set one.
            if(getAccount.getResponse().isPaymentPassword()){
                if(response==null){
                    return;
                }
                mProgressDialog.show();
                // Arguments: goods id, a fixed "0", quantity, address id, the message text, a
                // null, and the tag.
                APIRequestUtil.localOrderCreat(response.getData().getId()+"",
                        "0",
                        goods_count+"",
                        defaultAddress.getId(),
                        leaveMessage.getText().toString(),
                        null,
                        TAG);
            }else {
                ToastUtil.showToast("暂无支付密码，请先设置支付密码");
                mAppNavigator.gotoSetPasswordScreen(1,"","","","");
            }
        }
    }
}
