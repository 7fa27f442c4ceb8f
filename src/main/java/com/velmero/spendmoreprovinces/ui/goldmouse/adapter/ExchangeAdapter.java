/*
 * Binds exchange record rows with the exchange type description, creation time and balance. Every
 * balance is shown with a leading "+", after the text form passes through StringUtils.remove0.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.goldmouse.ExchangeRecordResponse;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class ExchangeAdapter extends BaseQuickAdapter<ExchangeRecordResponse.RecordBean, BaseViewHolder> {
    private Context mContext;

    public ExchangeAdapter(Context context){
        super(R.layout.exchange_item);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExchangeRecordResponse.RecordBean item) {
        helper.getAdapterPosition();
        helper.setText(R.id.desc,item.getExchangeTypeDesc());
        helper.setText(R.id.time,item.getCreatedTime());
        // The balance is turned into text before remove0, and "+" is always prepended.
        helper.setText(R.id.balance,"+"+ StringUtils.remove0(item.getBalance()+""));

    }
}
