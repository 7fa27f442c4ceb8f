/*
 * Renders purchased coupon orders with a rounded cover image, time, title, price, score and a
 * status label, and wires three action buttons. The status switch decides which buttons show.
 * Their listeners either navigate to repurchase through AppNavigator or call APIRequestUtil with
 * the order id and the row position captured at bind time. A refund request is confirmed in a
 * dialog first.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.my.GetCouponHistoryResponse;
import com.velmero.spendmoreprovinces.ui.dialog.DialogUtil;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

public class CouponListAdapter extends BaseQuickAdapter<GetCouponHistoryResponse.CouponsBean, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;

    public CouponListAdapter(Context mContext) {
        super(R.layout.item_my_coupon);
        this.mContext = mContext;
        mNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCouponHistoryResponse.CouponsBean item) {
        // Captured once per bind and made final so the click listeners below can use it; it holds
        // the adapter position at the moment this bind ran.
        final int position = helper.getAdapterPosition();
        ImageView imgCover = (ImageView) helper.getView(R.id.img_cover);
        RequestOptions options = new RequestOptions();
        // Shows the default list icon while loading, asks Glide for a 320-pixel square target,
        // skips the crossfade animation, and rounds the corners by size_4, converted from a
        // dimension to whole pixels.
        options.placeholder(R.mipmap.default_icon_home_list)
                .override(320)
                .dontAnimate()
                .transforms(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.size_4)));

        Glide.with(mContext).load(item.getImageUrl()).apply(options).into(imgCover);
        helper.setText(R.id.txt_time, item.getCreatedTime());
        helper.setText(R.id.txt_title,  item.getTitle());
        // The money and price views both show the same price value, and concatenating with an
        // empty string selects the text overload of setText.
        helper.setText(R.id.txt_money, ""+item.getPrice());
        helper.setText(R.id.txt_price, ""+item.getPrice());
        // The score is cast to int, which truncates toward zero, so 12.9 displays as 12.
        helper.setText(R.id.txt_score, String.valueOf(((int) item.getScore())));
        ((TextView) helper.getView(R.id.txt_time)).setTypeface(MyApplication.getInstance().getTypeface());
        ((TextView) helper.getView(R.id.txt_money)).setTypeface(MyApplication.getInstance().getTypeface());
        ((TextView) helper.getView(R.id.txt_price)).setTypeface(MyApplication.getInstance().getTypeface());
        ((TextView) helper.getView(R.id.txt_score)).setTypeface(MyApplication.getInstance().getTypeface());

        // Status 1 (purchased) offers buy-again and refund, status 2 (refund under review) offers
        // only cancel-refund, and status 3 (refunded) offers only buy-again; other values change
        // no button visibility.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.txt_status, "购买成功");
                helper.getView(R.id.btn_buy_again).setVisibility(View.VISIBLE);
                helper.getView(R.id.btn_drawback).setVisibility(View.VISIBLE);
                helper.getView(R.id.btn_cancel_drawback).setVisibility(View.GONE);
                break;
            case 2:
                helper.setText(R.id.txt_status, "退款审核中");
                helper.getView(R.id.btn_buy_again).setVisibility(View.GONE);
                helper.getView(R.id.btn_drawback).setVisibility(View.GONE);
                helper.getView(R.id.btn_cancel_drawback).setVisibility(View.VISIBLE);
                break;
            case 3:
                helper.setText(R.id.txt_status, "已退款");
                helper.getView(R.id.btn_buy_again).setVisibility(View.VISIBLE);
                helper.getView(R.id.btn_drawback).setVisibility(View.GONE);
                helper.getView(R.id.btn_cancel_drawback).setVisibility(View.GONE);
                break;
        }

        helper.getView(R.id.btn_buy_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The coupon id is passed as text together with the cover URL and the title.
                mNavigator.gotoRepurchaseDetailScreen(""+item.getCouponId(),item.getImageUrl(), item.getTitle());
            }
        });
        helper.getView(R.id.btn_drawback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refund request is sent only from the dialog's confirm listener, not on the
                // first tap.
                DialogUtil.showMessageDialog(mContext, "", "确定退款？", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        APIRequestUtil.requestDrawback(item.getOrderId(), position);
                    }
                });
            }

        });
        helper.getView(R.id.btn_cancel_drawback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling a pending refund needs no confirmation and is sent at once with the
                // same order id and position.
                APIRequestUtil.cancelDrawback(item.getOrderId(), position);
            }
        });
    }
}
