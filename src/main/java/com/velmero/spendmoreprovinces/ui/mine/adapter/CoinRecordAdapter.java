/*
 * Lists coin collection records, showing the receiving time, the amount prefixed with a plus sign,
 * and an ordinal label built from the record id, with the date and amount drawn in the application
 * typeface.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.my.GetCoinRecordResponse;

public class CoinRecordAdapter extends BaseQuickAdapter<GetCoinRecordResponse.RecordBean, BaseViewHolder> {

    public CoinRecordAdapter(Context mContext) {
        super(R.layout.item_coin_record);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCoinRecordResponse.RecordBean item) {
        helper.setText(R.id.txt_date, item.getReceivingTime());
        helper.setText(R.id.txt_money, "+"+item.getAmount());
        // The label wraps the record id, so id 7 reads 第7次; it reflects the id, not the row
        // position.
        helper.setText(R.id.txt_times, "第"+item.getId()+"次");
        ((TextView) helper.getView(R.id.txt_date)).setTypeface(MyApplication.getInstance().getTypeface());
        ((TextView) helper.getView(R.id.txt_money)).setTypeface(MyApplication.getInstance().getTypeface());
    }
}
