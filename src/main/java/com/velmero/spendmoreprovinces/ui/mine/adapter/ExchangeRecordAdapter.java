/*
 * Shows equity exchange records, filling the same three text views in one of two ways depending on
 * whether a receiving time is present.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.my.ChangeEquityRecordsResponse;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class ExchangeRecordAdapter extends BaseQuickAdapter<ChangeEquityRecordsResponse.RecordBean, BaseViewHolder> {

    public ExchangeRecordAdapter(Context mContext) {
        super(R.layout.exchange_record_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeEquityRecordsResponse.RecordBean item) {
        // A null receiving time marks an event record, shown with its event name, event time and
        // increment; otherwise the row is a reward showing the receiving time and the balance.
        if (item.getReceivingTime()==null){
            helper.setText(R.id.left_top, item.getEvent());
            helper.setText(R.id.left_buttom, item.getEventTime());
            // The number is made a string, passed through StringUtils.remove0, then prefixed with
            // "+ " including the space.
            helper.setText(R.id.value, "+ "+ StringUtils.remove0("" + item.getIncrement()));
        }else {
            helper.setText(R.id.left_top, "期权值奖励");
            helper.setText(R.id.left_buttom, item.getReceivingTime());
            helper.setText(R.id.value, "+ "+StringUtils.remove0("" + item.getBalance()));
        }

    }
}
