/*
 * Lists coin records with event text, a time, an amount, an expired marker and a type icon. A row
 * click becomes a CoinListItemClickEvent posted on the shared bus. The adapter does not handle the
 * click itself; whatever subscribes to that event on BusProvider's instance decides what happens.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.CoinListItemClickEvent;
import com.velmero.spendmoreprovinces.model.my.MyCoinRecordsResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

import java.util.List;

public class MyCoinListAdapter extends BaseQuickAdapter<MyCoinRecordsResponse.RecordBean, BaseViewHolder> {

    private AppNavigator mNavigator;

    public MyCoinListAdapter(@Nullable List<MyCoinRecordsResponse.RecordBean> data, Context mContext) {
        super(R.layout.item_my_glod, data);
        this.mContext = mContext;
        mNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCoinRecordsResponse.RecordBean item) {
        TextView textView = (TextView)helper.getView(R.id.tv_number);
        helper.setText(R.id.tv_content, item.getEvent());
        helper.setText(R.id.tv_time, item.getEventTime());
        double ss = item.getIncrement();
        // Positive amounts are cast to int, so 12.8 shows +12; zero and negatives keep the double
        // text in the black font colour, for example -3.0.
        if (ss > 0) {
            textView.setText("+" + ((int) ss));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.fontBlackColor));
            textView.setText("" + ss);
        }
        textView.setTypeface(MyApplication.getInstance().getTypeface());
        // Status 0 hides the expired marker and status 1 shows it; setVisible keeps its space
        // either way, and other statuses change nothing.
        if (item.getStatus() == 0){//正常
            helper.setVisible(R.id.is_guoqi,false);
        }else if(item.getStatus() == 1){//过期
            helper.setVisible(R.id.is_guoqi,true);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries this row's record, which is final so the listener can capture
                // it.
                BusProvider.getInstance().post(new CoinListItemClickEvent(item));
            }
        });
        ImageView ivAvatar = (ImageView) helper.getView(R.id.img_avatar);
        // Type 1 uses the tyjb icon and every other type uses huajinbi.
        if (item.getType() ==1){
            ivAvatar.setImageResource(R.mipmap.tyjb);
        }else{
            ivAvatar.setImageResource(R.mipmap.huajinbi);
        }
    }
}
