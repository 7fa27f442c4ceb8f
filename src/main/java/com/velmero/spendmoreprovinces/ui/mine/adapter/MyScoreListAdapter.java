/*
 * Binds each score record to an item_my_bonus row: event text, event time, a signed amount in the
 * application's typeface, and an icon chosen by the record's type.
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
import com.velmero.spendmoreprovinces.model.my.MyScoreRecordsResponse;

import java.util.List;

public class MyScoreListAdapter extends BaseQuickAdapter<MyScoreRecordsResponse.RecordBean, BaseViewHolder> {

    public MyScoreListAdapter(@Nullable List<MyScoreRecordsResponse.RecordBean> data, Context mContext) {
        super(R.layout.item_my_bonus, data);
        // Sets the inherited mContext, which convert uses to resolve colours.
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyScoreRecordsResponse.RecordBean item) {
        TextView number = helper.getView(R.id.tv_number);
        helper.setText(R.id.tv_content, item.getEvent());
        helper.setText(R.id.tv_time, item.getEventTime());
        double num = item.getIncrement();
        // A positive amount shows in red with a plus; since the value is a double, 10 shows
        // "+10.0". Zero or a negative amount shows in black with only its own sign.
        if (num > 0) {
            number.setTextColor(mContext.getResources().getColor(R.color.redColor));
            number.setText("+" + num);
        } else {
            number.setTextColor(mContext.getResources().getColor(R.color.fontBlackColor));
            number.setText("" + num);
        }

        number.setTypeface(MyApplication.getInstance().getTypeface());

        ImageView img_avatar = helper.getView(R.id.img_avatar);
        // Types 0, 1 and 2 each have their own icon; any other value, including a negative one,
        // falls back to huajifen.
        if (item.getType() == 0) {
            img_avatar.setImageResource(R.mipmap.zengsong);
        } else if (item.getType() == 1) {
            img_avatar.setImageResource(R.mipmap.jiangli);
        } else if (item.getType() == 2) {
            img_avatar.setImageResource(R.mipmap.yaoqing);
        } else {
            img_avatar.setImageResource(R.mipmap.huajifen);
        }
    }
}
