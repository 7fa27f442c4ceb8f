package com.velmero.spendmoreprovinces.ui.local;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.AgreeRefundEvent;
import com.velmero.spendmoreprovinces.event.LocalOrderResponseEvent;
import com.velmero.spendmoreprovinces.event.RefuseRefundEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.LocalOrderResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.local.adapter.ImageAdapter;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

/**
 * @desc 售后详情
 */
public class AfterSalesOrderDetailActivity extends BaseActivity {

    public final static String TAG = "AfterSalesOrderDetailActivity";

    @BindView(R.id.state_txt)
    TextView stateTxt;
    @BindView(R.id.prompt)
    TextView prompt;
    @BindView(R.id.goods_pic)
    CustomRoundAngleImageView goodsPic;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.order_sn)
    TextView orderSn;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.link)
    TextView link;
    @BindView(R.id.refuse)
    TextView refuse;
    @BindView(R.id.agree)
    TextView agree;

    private LocalOrderResponse response;
    private int id;

    //订单id 标志
    public static final String ID = "id";

    @Override
    public int getLayoutID() {
        return R.layout.activity_after_sale_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("销售订单");
        id = getIntent().getIntExtra(ID, 0);
    }

    @OnClick({R.id.link, R.id.refuse,R.id.agree})
    public void onBtnClick(View view) {

        if (response == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.link: {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    call();
                }
            }
            break;
            case R.id.refuse: {
                CommonDialog commonDialog = new CommonDialog(mContext, R.style.Dialog, "拒绝提供售后服务，是否与对方协商一致？","联系对方", "狠心拒绝");
                commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {

                        if (ContextCompat.checkSelfPermission(AfterSalesOrderDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(AfterSalesOrderDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            call();
                        }
                        commonDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        APIRequestUtil.refuseRefund(response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getId() + "", TAG);
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();
            }
            break;
            case R.id.agree: {
                CommonDialog commonDialog = new CommonDialog(mContext, R.style.Dialog, "确定将红包券退回到对方账户？","我再想想", "确定退回");
                commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        APIRequestUtil.agreeRefund(response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getId() + "", TAG);
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();

            }
            break;
        }

    }

    private void call() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + response.getData().getAddress_json().getMobile());
        intent.setData(data);
        startActivity(intent);
    }

    @Subscribe
    public void getLocalOrderDetail(LocalOrderResponseEvent event) {

        if (!event.getTag().equals(TAG)) return;

        if (event.isSuccess()) {
            response = event.getResponse();

            showView();
        }
    }

    private void showView() {

        if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus() == null) {
            response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().setStatus("0");
        }

        if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype() == null) {
            response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().setRefundtype("0");
        }

        if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getId() == null) {
            response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().setId("0");
        }

        if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("0")) {
            if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("1")) {
                stateTxt.setText("买家发起退货退款");

                agree.setText("同意退货退款");
                refuse.setText("拒绝退货退款");

                agree.setVisibility(View.VISIBLE);
                refuse.setVisibility(View.VISIBLE);

            } else if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("2")) {
                stateTxt.setText("买家发起退款");

                agree.setText("同意退款");
                refuse.setText("拒绝退款");

                agree.setVisibility(View.VISIBLE);
                refuse.setVisibility(View.VISIBLE);
            }

        } else {

            agree.setVisibility(View.GONE);
            refuse.setVisibility(View.GONE);

            if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("1") && response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("1")) {
                stateTxt.setText("同意退货退款");
            } else if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("1") && response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("2")) {
                stateTxt.setText("拒绝退货退款");
            } else if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("2") && response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("1")) {
                stateTxt.setText("同意退款");
            } else if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("2") && response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("2")) {
                stateTxt.setText("拒绝退款");
            }
        }



        Glide.with(mContext).load(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb()).apply(new RequestOptions().centerCrop()).into(goodsPic);
        goodsName.setText(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle());
        price.setText(StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price()));
        oldPrice.setText("市场价：￥" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGood_price()));
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        orderSn.setText("订单编号：" + response.getData().getOrdersn());
        orderTime.setText("申请时间：" + response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getCreated_at());
        prompt.setText(response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getCreated_at());

        allMoney.setText(response.getData().getPrice());
        reason.setText(response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getContent());


        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        imageList.setLayoutManager(manager1);

        ImageAdapter imageAdapter = new ImageAdapter(this);
        imageList.setAdapter(imageAdapter);
        if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs() != null) {
            if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs().size() > 0) {
                imageAdapter.setNewData(response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs());
                //得到选择图片的地址数组
                String[] images = new String[response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs().size()];
                for (int i = 0; i < response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs().size(); i++) {
                    images[i] = response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs().get(i);
                }

                imageAdapter.setImageUrls(images);
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        APIRequestUtil.getLocalOrderDetail(id, TAG);
    }

    @Subscribe
    public void refuseRefund(RefuseRefundEvent event) {
        if (!event.getTag().equals(TAG)) return;

        if (event.isSuccess()) {
            mAppNavigator.gotoLocalOrderDetail(id);
            finish();
        }
    }

    @Subscribe
    public void agreeRefund(AgreeRefundEvent event) {
        if (!event.getTag().equals(TAG)) return;

        if (event.isSuccess()) {
            APIRequestUtil.getLocalOrderDetail(id, TAG);
        }
    }

    /**
     * Permission check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1: {
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    call();
                } else {
                    ToastUtil.showToast("你禁止了拨打电话的权限");
                }
            }
            break;
        }
    }

}
