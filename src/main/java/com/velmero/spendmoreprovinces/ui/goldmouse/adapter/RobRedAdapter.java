/*
 * Binds rows of red-packet records: an avatar loaded by Glide, the creator's name, the time and
 * the type description. The packet image and the description colour depend on whether the packet
 * was received. Clicking a received packet opens GetRedSuccessDialog with its amount. Clicking an
 * unreceived one posts a RobRedPacketItemClick event with the adapter position minus one and the
 * item, for a bus subscriber to handle.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.RobRedPacketItemClick;
import com.velmero.spendmoreprovinces.model.goldmouse.RedReceiveResponse;
import com.velmero.spendmoreprovinces.ui.dialog.GetRedSuccessDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

public class RobRedAdapter extends BaseQuickAdapter<RedReceiveResponse.RecordBean, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;

    public RobRedAdapter(Context context){
        super(R.layout.rob_redpacket_item);
        this.mContext=context;
        mNavigator=new AppNavigator(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RedReceiveResponse.RecordBean item) {
        // Captured at bind time for the click listener.
        final int position=helper.getAdapterPosition();
        ImageView imageView = helper.getView(R.id.head_image);
        // The logo image is shown while loading and on load failure, and the avatar is
        // centre-cropped into the view.
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.logo_circle)
                        .error(R.mipmap.logo_circle)
                        .centerCrop())
                .into(imageView);
        helper.setText(R.id.name,item.getCreatedName());
        helper.setText(R.id.time,item.getCreatedTime());
        helper.setText(R.id.type_desc,item.getTypeDesc());
        // The received state selects both the packet image and the description colour.
        if(item.isIsReceive()){
            helper.setImageResource(R.id.packet_img,R.mipmap.packet_received);
            helper.setTextColor(R.id.type_desc, Color.WHITE);
        }else{
            helper.setImageResource(R.id.packet_img,R.mipmap.packet_un_receive);
            helper.setTextColor(R.id.type_desc,Color.parseColor("#FFE5C7"));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(item.isIsReceive()){
                    // Received packets only reopen the result dialog and post no event.
                    GetRedSuccessDialog dialog=new GetRedSuccessDialog(mContext,item.getAmount(),item,true);
                    dialog.show();
                }else {
                    // The position is sent minus one, so adapter position 3 is sent as 2.
                    BusProvider.getInstance().post(new RobRedPacketItemClick(position-1,item));
                }

            }
        });
    }
}
