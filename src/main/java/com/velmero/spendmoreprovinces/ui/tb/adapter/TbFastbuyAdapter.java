/*
 * Binds flash-sale FastBuyResponse.DataBean items into tb_fastbuy_item rows with sold count, shop
 * icon, cover, name, mall name, coupon price, points and coupon badge. grab_type controls both the
 * qiangguang view and the tap: "2" shows a sold-out toast, "1" a not-yet-started toast, "3" opens
 * the detail screen, and any other value does nothing.
 */
package com.velmero.spendmoreprovinces.ui.tb.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.tb.FastBuyResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class TbFastbuyAdapter extends BaseQuickAdapter<FastBuyResponse.DataBean,BaseViewHolder> {

    private AppNavigator mNavigator;
    private Context mContext;

    public TbFastbuyAdapter(Context mContext) {
        super(R.layout.tb_fastbuy_item);
        this.mContext = mContext;
        mNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, FastBuyResponse.DataBean item) {
        int position = helper.getAdapterPosition();
        // The sold count goes into the view with id txt_price, while the coupon price is written
        // to txt_quan further down.
        TextView txt_jieqiang=helper.getView(R.id.txt_price);
        txt_jieqiang.setText("已抢"+item.getSold_quantity()+"单");
        ImageView icon= helper.getView(R.id.shop_icon);
        // Null is checked before equals, so only an exact "B" shows icon_tianmao and everything
        // else shows icon_taobao.
        if( item.getShop_type()!=null&&item.getShop_type().equals("B")){
            icon.setImageResource(R.mipmap.icon_tianmao);
        }else {
            icon.setImageResource(R.mipmap.icon_taobao);
        }

        // grab_type is read with no null check, so every item needs one; "2" shows qiangguang and
        // any other value hides it.
        if(item.getGrab_type().equals("2")){
            helper.setGone(R.id.qiangguang,true);
        }else
            helper.setGone(R.id.qiangguang,false);


        ImageView imgCover=(ImageView)helper.getView(R.id.goods_pic);
        Glide.with(mContext).load(item.getGoods_thumbnail_url()).into(imgCover);
        helper.setText(R.id.goods_title,item.getGoods_name());
        helper.setText(R.id.shop_name,item.getMall_name());

        if(item.getMin_group_price()==null){
            item.setMin_group_price("0");
        }
        if(item.getCoupon_discount()==null)
        {
            item.setCoupon_discount("0");
        }

        helper.setText(R.id.txt_quan,StringUtils.remove0(""+item.getCoupon_price()));
        // The promotion value is shown as received, with no level factor and no remove0 trimming.
        helper.setText(R.id.txt_jifen,"得"+item.getPromotion()+"积分");

        // Because the discount was defaulted to "0" above, this text then reads "0元券" and the
        // parse below hides its badge.
        helper.setText(R.id.quan, item.getCoupon_discount()+ "元券");
        if(item.getCoupon_discount()==null||Double.valueOf(item.getCoupon_discount())==0){
            helper.getView(R.id.quan_layout).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.quan_layout).setVisibility(View.VISIBLE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             if(item.getGrab_type().equals("2")){
                 ToastUtil.showToast("来晚一步，宝贝已经抢光了～");
             }else  if(item.getGrab_type().equals("1")){
                 ToastUtil.showToast("宝贝还未开抢，请稍后再来哦～");
             }else  if(item.getGrab_type().equals("3")){
                 mNavigator.gotoTbDetailScreen(item.getGoods_id());
             }


            }
        });
    }


}
