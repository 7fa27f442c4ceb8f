/*
 * Seller-side order detail. The order id comes from the intent, and every onResume reloads the
 * order under the tag TAG + id. The subscriber stores the response, and showView maps the numeric
 * status to a title, icon, prompt and whether the ship or tracking button shows. It then fills in
 * the buyer's address, the first goods line and the totals. Button taps are ignored until a
 * response exists. Contacting the buyer goes through the PermissionsDispatcher check for
 * CALL_PHONE before the dialer opens.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.LocalOrderResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.LocalOrderResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 销售订单详情（卖家）
 */
@RuntimePermissions
public class LocalOrderDetailActivity extends BaseActivity {
    public static final String TAG = "LocalOrderDetailActivity";
    /**
     * Intent extra key for the order id; if it is missing the id falls back to 0.
     */
    public static final String ID = "id";

    @BindView(R.id.buttom)
    LinearLayout buttom;
    @BindView(R.id.state_img)
    ImageView stateImg;
    @BindView(R.id.state_txt)
    TextView stateTxt;
    @BindView(R.id.prompt)
    TextView prompt;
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
    @BindView(R.id.buy_count)
    TextView buyCount;
    @BindView(R.id.order_mark)
    TextView orderMark;
    @BindView(R.id.order_sn)
    TextView orderSn;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.link)
    TextView link;
    @BindView(R.id.delivery)
    TextView delivery;
    @BindView(R.id.logistics)
    TextView logistics;

    private int id;//订单id
    /**
     * Null until the first successful load; onBtnClick and callPhone both read it.
     */
    private LocalOrderResponse response;

    @Override
    public int getLayoutID() {
        return R.layout.activity_local_order_detail;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("销售订单");
        id = getIntent().getIntExtra(ID, 0);
    }

    @Override
    protected void onResume() {
        // The reload happens on each resume rather than once in initView, so returning from
        // another screen such as shipping shows the current status.
        super.onResume();
        mProgressDialog.show();
        // The tag includes the id, for example id 42 gives "LocalOrderDetailActivity42", so
        // replies for other orders are ignored.
        APIRequestUtil.getLocalOrderDetail(id, TAG + id);
    }

    @Subscribe
    public void getLocalOrderDetail(LocalOrderResponseEvent event) {
        if (!event.getTag().equals(TAG + id)) {
            return;
        }
        mProgressDialog.dismiss();
        // On failure the previous response and views stay as they were.
        if (event.isSuccess()) {
            response = event.getResponse();
            showView();
        }
    }

    private void showView() {
        LocalOrderResponse.DataBean data = response.getData();
        // Visibility is reset on every call because showView runs again after each resume. Without
        // the reset, a ship button shown for an earlier status would stay visible.
        link.setVisibility(View.VISIBLE);
        delivery.setVisibility(View.GONE);
        logistics.setVisibility(View.GONE);
        prompt.setVisibility(View.VISIBLE);
        // -1 is closed and shows the close reason, 1 is awaiting payment, 2 is awaiting shipment
        // and shows the ship button, 3 is out for delivery and shows tracking, 4 is complete. Any
        // other value is shown as after-sale.
        switch (data.getStatus()) {
            case -1:
                stateTxt.setText("交易关闭");
                prompt.setText(data.getClose_reason());
                stateImg.setImageResource(R.mipmap.cloose_icon);
                break;
            case 1:
                stateTxt.setText("待付款");
                prompt.setText("等待买家付款");
                stateImg.setImageResource(R.mipmap.local_order_sh);
                break;
            case 2:
                stateTxt.setText("待发货");
                prompt.setText("买家已付款，请尽快发货");
                stateImg.setImageResource(R.mipmap.local_order_dfh);
                delivery.setVisibility(View.VISIBLE);
                break;
            case 3:
                stateTxt.setText("配送中");
                prompt.setText("等待买家确认收货");
                stateImg.setImageResource(R.mipmap.local_order_dsh);
                logistics.setVisibility(View.VISIBLE);
                break;
            case 4:
                stateTxt.setText("交易成功");
                prompt.setVisibility(View.GONE);
                stateImg.setImageResource(R.mipmap.local_order_wc);
                break;
            default:
                stateTxt.setText("售后");
                prompt.setVisibility(View.GONE);
                stateImg.setImageResource(R.mipmap.local_order_sh);
                break;
        }
        // Name and mobile are joined with spaces in one line; copy_address later copies this
        // displayed text.
        receiveName.setText(data.getAddress_json().getRealname() + "    " + data.getAddress_json().getMobile());
        address.setText(data.getAddress_json().getProvince() + data.getAddress_json().getCity() + data.getAddress_json().getArea() + data.getAddress_json().getAddress());
        // Only the first goods entry is displayed, while the summary line uses the order's
        // goodscount and total price.
        LocalOrderResponse.DataBean.OrderGoodsMapBean.DataBeanXXXX goods = data.getOrderGoodsMap().getData().get(0);
        Glide.with(mContext).load(goods.getGoodsMap().getData().getThumb()).apply(new RequestOptions().centerCrop()).into(goodsPic);
        goodsName.setText(goods.getGoodsMap().getData().getTitle());
        price.setText(StringUtils.remove0(goods.getGoodsMap().getData().getMarket_price()));
        oldPrice.setText("市场价：￥" + StringUtils.remove0(goods.getGoodsMap().getData().getGood_price()));
        // The strike-through flag marks the reference price as crossed out.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        buyCount.setText("共" + data.getGoodscount() + "件商品，合计：" + StringUtils.remove0(data.getPrice()));
        // The remark row is hidden when the remark is null or empty.
        if (TextUtils.isEmpty(data.getRemark())) {
            orderMark.setVisibility(View.GONE);
        } else {
            orderMark.setVisibility(View.VISIBLE);
            orderMark.setText("订单备注：" + data.getRemark());
        }
        orderSn.setText("订单编号：" + data.getOrdersn());
        orderTime.setText("下单时间：" + data.getCreated_at());
    }

    @OnClick({R.id.link, R.id.delivery, R.id.logistics, R.id.copy_address, R.id.copy_order})
    public void onBtnClick(View view) {
        // Guards every button against taps made before the order has loaded.
        if (response == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.link://联系买家
                // The generated dispatcher checks or requests CALL_PHONE, then calls callPhone or
                // one of the denial handlers.
                LocalOrderDetailActivityPermissionsDispatcher.callPhoneWithPermissionCheck(this);
                break;
            case R.id.delivery://发货
                // The order id is passed to the next screen as a string.
                mAppNavigator.gotoDeliveryActivity("" + response.getData().getId());
                break;
            case R.id.logistics://查看物流
                mAppNavigator.gotoExpress("" + response.getData().getId());
                break;
            case R.id.copy_address:
                // Copies what is shown on screen: the name and mobile line, a space, then the full
                // address.
                StringUtils.setTextJqb(receiveName.getText().toString() + " " + address.getText().toString());
                ToastUtil.showToast("已复制");
                break;
            case R.id.copy_order:
                StringUtils.setTextJqb(response.getData().getOrdersn());
                ToastUtil.showToast("已复制");
                break;
            default:
                break;
        }
    }

    @NeedsPermission(android.Manifest.permission.CALL_PHONE)
    void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Dials the mobile number from the order's shipping address, not from any separate buyer
        // profile.
        Uri data = Uri.parse("tel:" + response.getData().getAddress_json().getMobile());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Shown when the user declines the permission request this time.
     */
    @OnPermissionDenied(android.Manifest.permission.CALL_PHONE)
    void refuseCallPhone() {
        ToastUtil.showToast("没有拨打电话权限，请手动开启");
    }

    /**
     * Shown when the user has chosen not to be asked again, so only manual settings can grant it.
     */
    @OnNeverAskAgain(android.Manifest.permission.CALL_PHONE)
    void noAskCallPhone() {
        ToastUtil.showToast("没有拨打电话权限，请手动开启");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can run callPhone or the matching denial handler.
        LocalOrderDetailActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
