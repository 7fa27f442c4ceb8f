/*
 * Binds nb record rows into the same exchange_item layout that ExchangeAdapter uses, showing the
 * type description, time and amount. Unlike the exchange list, the amount keeps its sign:
 * non-negative values get a "+" prefix and negative values show their own minus.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.goldmouse.NbRecordListResponse;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class NbAdapter extends BaseQuickAdapter<NbRecordListResponse.RecordBean, BaseViewHolder> {
    private Context mContext;

    public NbAdapter(Context context){
        super(R.layout.exchange_item);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final NbRecordListResponse.RecordBean item) {
        helper.getAdapterPosition();
        helper.setText(R.id.desc,item.getTypeDesc());
        helper.setText(R.id.time,item.getCreatedTime());

        // Zero counts as non-negative and gets "+"; a value such as -5 already carries its minus
        // from the string conversion.
        if(item.getAmount()>=0){
            helper.setText(R.id.balance,"+"+StringUtils.remove0(item.getAmount()+""));
        }else{
            helper.setText(R.id.balance,StringUtils.remove0(item.getAmount()+""));
        }

    }
}
