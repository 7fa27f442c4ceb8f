/*
 * Lists balance change records, each with event text, a time, a signed and coloured amount in the
 * application typeface, and an icon picked by record type.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.my.MyBalanceRecordsResponse;

import java.util.List;

public class MyBonusListAdapter extends BaseQuickAdapter<MyBalanceRecordsResponse.RecordBean, BaseViewHolder> {

    public MyBonusListAdapter(@Nullable List<MyBalanceRecordsResponse.RecordBean> data, Context mContext) {
        super(R.layout.item_my_bonus, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyBalanceRecordsResponse.RecordBean item) {
        TextView textView = (TextView)helper.getView(R.id.tv_number);
        helper.setText(R.id.tv_content, item.getEvent());
        helper.setText(R.id.tv_time, item.getEventTime());
        double ss = item.getIncrement();
        // Positive increments are red with an explicit plus, so 5.0 shows +5.0; zero and negatives
        // use the black font colour and their own sign, so -2.5 shows -2.5 and 0 shows 0.0.
        if (ss > 0) {
            textView.setTextColor(mContext.getResources().getColor(R.color.redColor));
            textView.setText("+" + ss);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.fontBlackColor));
            textView.setText("" + ss);
        }
        textView.setTypeface(MyApplication.getInstance().getTypeface());
        ImageView ivAvatar = (ImageView) helper.getView(R.id.img_avatar);
        // Types 1 and 3 share the tixian icon, type 2 uses guanli, and every other type falls back
        // to the gold bonus icon.
        if (item.getType() ==1 || item.getType() ==3){
            ivAvatar.setImageResource(R.mipmap.tixian);
        }else if(item.getType() ==2){
            ivAvatar.setImageResource(R.mipmap.guanli);
        }else {
            ivAvatar.setImageResource(R.mipmap.icon_bonus_gold);
        }
    }
}
