/*
 * Binds product cards for a list whose source is fixed by the type string given at construction,
 * either "TB" or "PDD". Each card shows the coupon price in the app typeface and a thumbnail
 * loaded by Glide. The title is prefixed with a platform icon, and the reward amount is read from
 * a type-specific field. Coupon views are shown or hidden from the coupon discount. A tap opens
 * the detail screen through AppNavigator, using a type-specific path, the goods id and
 * FreePurchaseActivity.counts.
 */
package com.velmero.spendmoreprovinces.ui.freepurchase.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.freepurchase.FreePurchaseActivity;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class FreePurchaseAdapter extends BaseQuickAdapter<PddProductModel,BaseViewHolder>{
    private Context mContext;
    private AppNavigator mNavigator;
    /**
     * Drives both the title icon and reward field in convert and the detail path in the click
     * handler. Any value other than "TB" or "PDD" leaves the title null and makes taps do nothing.
     */
    private String mType;

    public FreePurchaseAdapter(Context context,String type) {
        super(R.layout.free_goods_item);
         this.mContext = context;
         mNavigator = new AppNavigator(mContext);
         this.mType = type;
    }



    @Override
    protected void convert(BaseViewHolder helper, PddProductModel item) {
        final int pos = helper.getAdapterPosition() ;
        TextView price = helper.getView(R.id.price);
        price.setText(StringUtils.remove0("" + item.getCoupon_price()));
        price.setTypeface(MyApplication.getInstance().getTypeface());
        ImageView goods_pic = helper.getView(R.id.goods_pic);
        Glide.with(mContext).load(item.getGoods_thumbnail_url()).into(goods_pic);
        // Stays null if mType matches neither case, and the null is then set as the title.
        SpannableString spanableInfo = null;
        switch (mType){
            case "TB":
                // Only shop type "B" gets the icon_tianmao prefix; null or any other shop type
                // gets icon_taobao.
                if(item.getShop_type() != null && item.getShop_type().equals("B")){
                    spanableInfo = TextAndPictureUtil.getText(mContext,R.mipmap.icon_tianmao,item.getGoods_name());
                }else {
                    spanableInfo = TextAndPictureUtil.getText(mContext,R.mipmap.icon_taobao,item.getGoods_name());
                }
                // TB cards show getPromotion, while PDD cards use getHigh_promotion instead.
                helper.setText(R.id.jf,StringUtils.remove0(item.getPromotion()) + "红包券");
                break;
            case "PDD":
                spanableInfo = TextAndPictureUtil.getText(mContext,R.mipmap.ic_pinduoduo,item.getGoods_name());
                helper.setText(R.id.jf,StringUtils.remove0(item.getHigh_promotion()) + "红包券");
                break;
        }
        helper.setText(R.id.goods_title,spanableInfo);
        // BaseViewHolder.setGone(id, false) sets the view GONE, so a null discount or one that
        // parses to zero (e.g. "0.00") hides both coupon views. Text that is not numeric makes
        // Double.valueOf throw NumberFormatException.
        if (item.getCoupon_discount() == null || Double.valueOf(item.getCoupon_discount()) == 0) {
            helper.setGone(R.id.quan,false);
            helper.setGone(R.id.qhj,false);
        } else {
            helper.setGone(R.id.quan,true);
            helper.setGone(R.id.qhj,true);
            helper.setText(R.id.quan,StringUtils.remove0(item.getCoupon_discount()) + "元券");
        }

        helper.setText(R.id.sale_cun,"已有" + item.getSold_quantity() + "人下单");

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mType){
                    case "TB":
                        // FreePurchaseActivity.counts is read when the card is tapped, not when it
                        // is bound, so later changes to it are picked up.
                        mNavigator.gotoZeroDetailScreen("goods/free/detail?goodid=",item.getGoods_id(), FreePurchaseActivity.counts);
                        break;
                    case "PDD":
                        mNavigator.gotoZeroDetailScreen("pddshop/detail?goodid=",item.getGoods_id(), FreePurchaseActivity.counts);
                        break;
                }

            }
        });
    }




}
