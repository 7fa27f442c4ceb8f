/*
 * Renders each deal record as a deal_item row, building its summary, time, credited amount and
 * coupon text from the record's fields.
 */
package com.velmero.spendmoreprovinces.ui.offline.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.myshop.DealListResponse;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class DealAdapter extends BaseQuickAdapter<DealListResponse.RecordBean, BaseViewHolder> {

    private Context mContext;

    public DealAdapter(Context mContext) {
        super(R.layout.deal_item);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DealListResponse.RecordBean o) {
        final int position = baseViewHolder.getAdapterPosition();

        // Prepending an empty string turns each numeric value into text before StringUtils.remove0
        // formats it; the summary reads nickname, dash, type name, the deal label, then price.
        baseViewHolder.setText(R.id.total_deal, o.getNickName() + "-" + o.getTypeName() + "交易" + StringUtils.remove0("" + o.getPrice()));
        baseViewHolder.setText(R.id.time, o.getCreatedTime());
        // The real price gets a leading plus sign, so the row shows it as an amount received.
        baseViewHolder.setText(R.id.money, "+" + StringUtils.remove0("" + o.getRealPrice()));
        baseViewHolder.setText(R.id.hbq, "红包券" + StringUtils.remove0("" + o.getCoupon()));

    }
}
