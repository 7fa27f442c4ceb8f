/*
 * Shows each SuperCatsListResponse as a name and logo cell in the supper_cats_item layout. A tap
 * posts a SuperCatsItemClickEvent carrying that item on the shared bus, so whichever subscriber
 * handles it decides what follows; the navigator built in the constructor is not used by the
 * click.
 */
package com.velmero.spendmoreprovinces.ui.tb.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.SuperCatsItemClickEvent;
import com.velmero.spendmoreprovinces.model.tb.SuperCatsListResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;

public class SuperCatsGridAdapter extends BaseQuickAdapter<SuperCatsListResponse,BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    public SuperCatsGridAdapter(Context mContext) {
        super(R.layout.supper_cats_item);
        this.mContext = mContext;
        mNavigator = new AppNavigator(mContext);
    }
    @Override
    protected void convert(BaseViewHolder helper, SuperCatsListResponse item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.shop_name, item.getName());
        ImageView shop_logo = helper.getView(R.id.shop_logo);
        Glide.with(mContext).load(item.getLogo()).into(shop_logo);

        // A new listener is set on every bind, so a recycled cell always posts the item it
        // currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    BusProvider.getInstance().post(new SuperCatsItemClickEvent(item));
            }
        });
    }


}
