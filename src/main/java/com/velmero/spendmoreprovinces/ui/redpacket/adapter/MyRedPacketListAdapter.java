/*
 * Lists the user's sent red packets by their message. The resend button posts a SendRedAgainEvent
 * with the row's packet on the shared bus for a subscriber to handle. Tapping elsewhere on the row
 * opens that packet's detail screen by its id.
 */
package com.velmero.spendmoreprovinces.ui.redpacket.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.SendRedAgainEvent;
import com.velmero.spendmoreprovinces.model.RedPacket;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

import java.util.List;

//我发的红包
public class MyRedPacketListAdapter extends BaseQuickAdapter<RedPacket.GetRedPacketsResponse.RedPacketsBean, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    public MyRedPacketListAdapter(@Nullable List<RedPacket.GetRedPacketsResponse.RedPacketsBean> data, Context context) {
        super(R.layout.my_red_packet_item, data);
        this.mContext = context;
        mNavigator = new AppNavigator(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RedPacket.GetRedPacketsResponse.RedPacketsBean item) {
        helper.setText(R.id.message, item.getMessage());
        // Both listeners are reassigned on every bind, so a recycled row acts on the packet it
        // currently shows. The resend button consumes its own click, so pressing it does not also
        // open the detail screen.
        helper.getView(R.id.send_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new SendRedAgainEvent(item));
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.gotoRedPacketDetail(item.getRedPacketId());
            }
        });
    }
}
