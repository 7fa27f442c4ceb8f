/*
 * Binds each cash-back record to a list row showing its type text, event time and amount, with the
 * amount signed and coloured by direction. An icon is picked from the record's order type id.
 * Tapping a row that has an order id passes that id to StringUtils.setTextJqb and shows a toast
 * saying the order number was copied.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.my.CashBackResponse;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class CashBackAdapter extends BaseQuickAdapter<CashBackResponse.RecordBean, BaseViewHolder> {
    private Context mContext;
    public CashBackAdapter(Context context) {
        super(R.layout.cash_back_item);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CashBackResponse.RecordBean item) {
        final int pos = helper.getAdapterPosition() ;
        helper.setText(R.id.content,item.getType());
        helper.setText(R.id.time,item.getEventTime());
        // Only amounts above zero get a "+" prefix and the red colour. Zero and negative amounts
        // fall to the grey branch and keep whatever sign String.valueOf produces, so -3.5 shows
        // its own "-".
        if(item.getAmount() > 0){
            helper.setText(R.id.money,"+"+ StringUtils.remove0(String.valueOf(item.getAmount())));
            helper.setTextColor(R.id.money, Color.parseColor("#FC2D2D"));
        } else {
            helper.setText(R.id.money,StringUtils.remove0(String.valueOf(item.getAmount())));
            helper.setTextColor(R.id.money, Color.parseColor("#333333"));
        }
        // A switch on a null String throws NullPointerException, so a missing id is replaced with
        // "10" first. This writes into the record itself, and "10" matches no case, so the row
        // gets the default icon.
        if(item.getOrderTypeId() == null){
            item.setOrderTypeId("10");
        }
        switch (item.getOrderTypeId()) {
            case "2":
                helper.setImageResource(R.id.icon, R.mipmap.cash_back_ziying);
                break;
            case "3":
                helper.setImageResource(R.id.icon, R.mipmap.cash_back_pdd);
                break;
            case "4":
                helper.setImageResource(R.id.icon, R.mipmap.cash_back_taobao);
                break;
            default:
                helper.setImageResource(R.id.icon, R.mipmap.cash_back_give);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records without an order id ignore taps, so no toast is shown.
                if(item.getOrderId() == null)return;
                StringUtils.setTextJqb(item.getOrderId());
                ToastUtil.showToast("订单号已复制");
            }
        });
    }


}
