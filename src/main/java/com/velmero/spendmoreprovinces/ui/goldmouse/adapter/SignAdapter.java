/*
 * Binds sign-in day cells. The doubled badge and its mark appear only when the day is doubled, and
 * doubled days also use a different nb icon. The signed marker and the background both follow the
 * signed-in state, and every cell shows its day mark and "+amount".
 */
package com.velmero.spendmoreprovinces.ui.goldmouse.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.goldmouse.GetSignListResponse;

public class SignAdapter extends BaseQuickAdapter<GetSignListResponse.ListBean, BaseViewHolder> {
    private Context mContext;

    public SignAdapter(Context context){
        super(R.layout.sign_item);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetSignListResponse.ListBean item) {
        helper.getAdapterPosition();
        // Badge and signed marker visibility follow the item flags directly.
        helper.setVisible(R.id.fanbei,item.isIsDouble());
        helper.setVisible(R.id.signed,item.isIsSignIn());
        if(item.isIsDouble()){
            // The doubled mark text is set only for doubled days, where the badge is visible.
            helper.setText(R.id.fanbei,item.getDoubleMark());
            helper.setImageResource(R.id.nb_icon,R.mipmap.niubi_qiandao2);
        }else {
            helper.setImageResource(R.id.nb_icon,R.mipmap.niubi_qiandao);
        }
        helper.setText(R.id.day,item.getMark());
        // The amount always gets a "+" prefix.
        helper.setText(R.id.amount,"+"+item.getAmount());

        // The background differs between signed and unsigned days.
        if(item.isIsSignIn()){
            helper.setBackgroundRes(R.id.main,R.drawable.bg_signed_5);
        }else {
            helper.setBackgroundRes(R.id.main,R.drawable.bg_unsign_5);
        }
    }
}
