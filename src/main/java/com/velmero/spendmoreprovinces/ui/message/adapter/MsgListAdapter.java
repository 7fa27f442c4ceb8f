/*
 * Binds fan-order entries to fans_order_item rows. The title, creation time and fan name go to
 * plain text views, and the order view gets an HTML-formatted block. No click listener is set, so
 * rows are display-only.
 */
package com.velmero.spendmoreprovinces.ui.message.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.message.FansOrderListResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

public class MsgListAdapter extends BaseQuickAdapter<FansOrderListResponse.ListBean, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;

    public MsgListAdapter(Context context) {
        super(R.layout.fans_order_item);
        this.mContext = context;
        this.mNavigator = new AppNavigator(context);
    }

    @Override
    protected void convert(BaseViewHolder helper,final FansOrderListResponse.ListBean item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.remind,item.getTitle());
        helper.setText(R.id.time,item.getCreatedTime());
        TextView order = helper.getView(R.id.order);
        helper.setText(R.id.content,item.getOrderFanName());
        // Html.fromHtml turns each <br> into a line break and shows the money type name in
        // #e44b0f. The other order fields are inserted as they are, so they are parsed as HTML
        // too.
        order.setText(Html.fromHtml("订单号："+item.getOrderNo()+"<br>"+
                "订单类型："+item.getOrderTypeName()+"<br>"+
                "支付金额："+item.getOrderPrice()+"<br>"+
                "<font color='#e44b0f'>"+item.getMoneyTypeName()+"</font>（确认收货后立即结算）"));
    }

}
