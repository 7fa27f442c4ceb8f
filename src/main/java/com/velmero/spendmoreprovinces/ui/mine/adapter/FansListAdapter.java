/*
 * Lists fans with their nickname, avatar, level badge and a combined fan count, reusing fans_item
 * with the count views shown and the time view hidden. What a row click does depends on the from
 * string given at construction. From FansFragment it sends an app-scoped broadcast with action
 * showdialog that carries the fan as JSON. From MyFansSearchActivity it opens FansDialog directly.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.my.GetFansListResponse;
import com.velmero.spendmoreprovinces.ui.dialog.FansDialog;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class FansListAdapter extends BaseQuickAdapter<GetFansListResponse.FansBean, BaseViewHolder> {

    private int[] ids = {R.mipmap.nav_icon_v0, R.mipmap.nav_icon_v1,R.mipmap.nav_icon_v2,R.mipmap.nav_icon_v3,R.mipmap.nav_icon_v4};//V0 V1 V2 V3 V4
    private String from;
    /**
     * A single Gson, built once here, serializes the clicked fan for the broadcast.
     */
    private GsonBuilder builder;
    private Gson gson;

    public FansListAdapter(Context mContext,String from) {
        super(R.layout.fans_item);
        this.mContext = mContext;
        this.from=from;
        builder = new GsonBuilder();
        gson = builder.create();
    }

    @Override
    protected void convert(BaseViewHolder helper, GetFansListResponse.FansBean item) {
        RoundImageView head_image = (RoundImageView) helper.getView(R.id.head_image);
        helper.setGone(R.id.time,false);
        helper.setGone(R.id.num,true);
        helper.setGone(R.id.num_txt,true);
        // The expression is evaluated left to right, so if both counts are numbers they are added
        // before the empty string makes text; 3 and 5 show 8 rather than 35.
        helper.setText(R.id.num, item.getDirectlyFansNum()+item.getNormalFansNum()+"");
        ((TextView) helper.getView(R.id.num)).setTypeface(MyApplication.getInstance().getTypeface());
        helper.setText(R.id.name, item.getNickName());
        Glide.with(mContext).load(item.getAvatar()).into(head_image);
        // getLeval must return 0 to 4 to index the five badges.
        helper.setImageResource(R.id.level,ids[item.getLeval()]);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // from must not be null because equals is called on it; any value other than the
                // two names makes the click do nothing.
                if (from.equals("FansFragment")){
                    Intent intent=new Intent();
                    intent.setAction("showdialog");
                    // Setting the package limits delivery to receivers inside this app.
                    intent.setPackage(mContext.getPackageName());
                    intent.putExtra("fansBean",gson.toJson(item));
                    mContext.sendBroadcast(intent);
                    return;
                }
                if (from.equals("MyFansSearchActivity")){
                    new FansDialog(mContext,item,R.style.Dialog).show();
                    return;
                }
            }
        });
    }

}
