/*
 * Binds goods cards for a single list with no type switch. Each card shows the market price in the
 * app typeface, a Glide-loaded thumbnail, the title behind a fixed list_fan_icon prefix, the
 * remaining stock and the reward points. A tap opens the detail screen for the item's id through
 * AppNavigator.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.local.ZyqfResponse;
import com.velmero.spendmoreprovinces.ui.freepurchase.FreePurchaseActivity;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class FreeZyscAdapter extends BaseQuickAdapter<ZyqfResponse.DataBean,BaseViewHolder>{
    private Context mContext;
    private AppNavigator mNavigator;

    public FreeZyscAdapter(Context context) {
        super(R.layout.free_zysc_goods_item);
        this.mContext = context;
        mNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZyqfResponse.DataBean item) {
        final int pos = helper.getAdapterPosition() ;
        TextView price = helper.getView(R.id.price);
        price.setText(StringUtils.remove0(item.getMarket_price()));
        price.setTypeface(MyApplication.getInstance().getTypeface());
        ImageView goods_pic = helper.getView(R.id.goods_pic);
        Glide.with(mContext).load(item.getThumb()).into(goods_pic);
        helper.setText(R.id.goods_title,TextAndPictureUtil.getText(mContext,R.mipmap.list_fan_icon,item.getTitle()));
        // Shows the stock count, whereas FreePurchaseAdapter shows the sold count in this same
        // sale_cun view.
        helper.setText(R.id.sale_cun,"仅剩" + item.getStock() + "单");
        helper.setText(R.id.jf,StringUtils.remove0(item.getTotal_points()) + "红包券");
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a String by concatenating it with "".
                // FreePurchaseActivity.counts is read at tap time.
                mNavigator.gotoZeroDetailScreen("groupbuy/self/detail?goodsid=",item.getId() +"", FreePurchaseActivity.counts);
            }
        });
    }




}
