/*
 * Binds each activated-fan record into the shared fans_item row layout, showing the nickname, an
 * avatar loaded with Glide into the round image, and a level badge. This row shows the time view
 * and hides the count views, which is the reverse of the fans list.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.my.ActivateFansResponse;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;

public class AFansListAdapter extends BaseQuickAdapter<ActivateFansResponse.ListBean, BaseViewHolder> {

    private int[] ids = {R.mipmap.nav_icon_v0, R.mipmap.nav_icon_v1,R.mipmap.nav_icon_v2,R.mipmap.nav_icon_v3,R.mipmap.nav_icon_v4};//V0 V1 V2 V3 V4
    public AFansListAdapter(Context mContext) {
        super(R.layout.fans_item);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivateFansResponse.ListBean item) {
        RoundImageView head_image = (RoundImageView) helper.getView(R.id.head_image);
        // In this library's setGone the boolean means visible, so time is shown while num and
        // num_txt are collapsed to GONE.
        helper.setGone(R.id.time,true);
        helper.setGone(R.id.num,false);
        helper.setGone(R.id.num_txt,false);
        helper.setText(R.id.name, item.getNickName());
        Glide.with(mContext).load(item.getAvatar()).into(head_image);
        // The level indexes ids directly, so it must be 0 to 4; level 2 picks nav_icon_v2.
        helper.setImageResource(R.id.level,ids[item.getLevel()]);
    }

}
