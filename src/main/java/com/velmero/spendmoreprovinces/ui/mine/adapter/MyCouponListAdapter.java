/*
 * Binds each coupon record to an item_my_bonus row: event text, event time, a signed amount in the
 * application's typeface, and the same coupon icon on every row.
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
import com.velmero.spendmoreprovinces.model.my.MyCouponRecordsResponse;

import java.util.List;

public class MyCouponListAdapter extends BaseQuickAdapter<MyCouponRecordsResponse.RecordBean, BaseViewHolder> {

    public MyCouponListAdapter(@Nullable List<MyCouponRecordsResponse.RecordBean> data, Context mContext) {
        super(R.layout.item_my_bonus, data);
        // Sets the inherited mContext, which convert reads to resolve colours.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponRecordsResponse.RecordBean item) {
        TextView number = helper.getView(R.id.tv_number);
        helper.setText(R.id.tv_content, item.getEvent());
        helper.setText(R.id.tv_time, item.getEventTime());
        double num = item.getIncrement();
        // A positive increment shows in red with an explicit plus; because the value is a double,
        // 5 gives "+5.0". Zero or a negative shows in black with only its own sign, for example
        // "-3.0".
        if (num > 0) {
            number.setTextColor(mContext.getResources().getColor(R.color.redColor));
            number.setText("+" + num);
        } else {
            number.setTextColor(mContext.getResources().getColor(R.color.fontBlackColor));
            number.setText("" + num);
        }

        number.setTypeface(MyApplication.getInstance().getTypeface());

        ImageView img_avatar = helper.getView(R.id.img_avatar);
        img_avatar.setImageResource(R.mipmap.quan_icon);

    }
}
