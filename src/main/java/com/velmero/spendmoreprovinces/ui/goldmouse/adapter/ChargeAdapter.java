/*
 * List adapter for charge options. Each row shows a balance in yuan and an nb count, and a
 * first-time badge shows on row 0. A click is refused if row 0's item is not marked first, or if
 * the item costs more nb than the amount given to the constructor. Otherwise the tapped row
 * becomes the only selected one, all rows are redrawn, and a ChargeItemClickEvent is posted on the
 * bus.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.ChargeItemClickEvent;
import com.velmero.spendmoreprovinces.model.goldmouse.ChargeBalanceResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;

public class ChargeAdapter extends BaseQuickAdapter<ChargeBalanceResponse, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;

    /**
     * Available nb compared in the click check; it is fixed at construction, so a new adapter is
     * needed to reflect a changed amount.
     */
    private double amount;

    public ChargeAdapter(Context context,double amount){
        super(R.layout.charge_item);
        this.mContext=context;
        mNavigator=new AppNavigator(context);
        this.amount=amount;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChargeBalanceResponse item) {
        // Captured at bind time and used later by the click listener.
        final int position=helper.getAdapterPosition();
        helper.setText(R.id.balance,item.getBalance()+"元");
        helper.setText(R.id.nb_txt,item.getNb()+"牛币");
        // The first-time badge depends only on whether this is row 0.
        helper.setGone(R.id.is_first,position==0);
        // Selection changes the background, both text colours and the badge icon.
        if(item.isSelected()){
            helper.setBackgroundRes(R.id.relat,R.mipmap.nb_balance_selected);
            helper.setTextColor(R.id.balance, Color.parseColor("#EE6149"));
            helper.setTextColor(R.id.nb_txt,Color.parseColor("#EE6149"));
            helper.setImageResource(R.id.is_first,R.mipmap.charge_first_icon);
        }else{
            helper.setBackgroundRes(R.id.relat,R.drawable.bg_charge_un);
            helper.setTextColor(R.id.balance,Color.parseColor("#333333"));
            helper.setTextColor(R.id.nb_txt,Color.parseColor("#999999"));
            helper.setImageResource(R.id.is_first,R.mipmap.charge_first_icon_gray);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row 0 is usable only while its item reports isFirst(); otherwise a toast is
                // shown and nothing changes.
                if(position==0&&!item.isFirst()){
                    ToastUtil.showToast("仅限首次兑换");
                    return;
                }
                // For example, an item costing 100 nb is refused when the amount is 80.
                if(item.getNb()>amount){
                    ToastUtil.showToast("当前牛币数量不足");
                    return;
                }
                // Clearing every item before selecting one keeps selection single;
                // notifyDataSetChanged then rebinds all rows.
                for(int i=0;i<getData().size();i++){
                    getData().get(i).setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
                // Event code: row 0 posts 5, row 1 posts 6, and any other row posts its own
                // position (row 3 posts 3).
                if(position==0){
                    BusProvider.getInstance().post(new ChargeItemClickEvent(5));
                }else if(position==1){
                    BusProvider.getInstance().post(new ChargeItemClickEvent(6));
                }else{
                    BusProvider.getInstance().post(new ChargeItemClickEvent(position));
                }
            }
        });
    }
}
