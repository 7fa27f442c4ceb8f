/*
 * Binds home-screen grid cells from a HomeMiddleResponse list. Each cell loads the item's image
 * with Glide. A tap sends an analytics event keyed by the cell's position, then opens the item's
 * web page through AppNavigator with its title and watch settings.
 */
package com.velmero.spendmoreprovinces.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.main.HomeMiddleResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.umeng.analytics.MobclickAgent;

/**
 * 首页中后模块
 */

public class MiddleGridAdapter extends BaseQuickAdapter<HomeMiddleResponse.ListBean, BaseViewHolder> {


    private Context mContext;
    private AppNavigator mNavigator;

    public MiddleGridAdapter(Context context) {
        super(R.layout.middle_view_item);
        mContext = context;
        mNavigator = new AppNavigator(mContext);

    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeMiddleResponse.ListBean response) {
        // Captured when the row is bound, so the click handler below reports the position the cell
        // held at its last bind.
        final int position = helper.getAdapterPosition();

        ImageView imageview = helper.getView(R.id.image);
        Glide.with(mContext).load(
                response.getImg()).into(imageview);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Event ids count from 1: the cell at adapter position 0 reports
                // index_middle_act1, and position 2 reports index_middle_act3.
                MobclickAgent.onEvent(mContext, "index_middle_act" + (position + 1));
                mNavigator.gotoHomeMiddleWeb(response.getUrl(), response.getTitle(),
                        response.isIswatch(), response.getWatchUrl(), true);
            }
        });

    }
}
