/*
 * Binds PddProductModel items into tb_goods_item rows following the same steps as BaoyouAdapter:
 * cover with two rounded corners, shop-icon title, sold count, original and coupon prices, and two
 * level-scaled reward amounts with a floor on the second. The coupon badge shows only for a
 * non-zero discount, and a tap opens the detail screen for the goods id.
 */
package com.velmero.spendmoreprovinces.ui.tb.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.velmero.spendmoreprovinces.util.StringUtils;

import java.math.BigDecimal;

public class TbGridAdapter extends BaseQuickAdapter<PddProductModel,BaseViewHolder> {

    private AppNavigator mNavigator;
    private Context mContext;

    public TbGridAdapter(Context mContext) {
        super(R.layout.tb_goods_item);
        this.mContext = mContext;
        mNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, PddProductModel item) {
        int position = helper.getAdapterPosition();
        // The cover decodes at 320 px with a placeholder and no transition, then gets a 3dp radius
        // on the two corners whose flags are set.
        ImageView imageView = helper.getView(R.id.img_cover);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_home_list)
                .override(320)
                .dontAnimate();
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext, 3f));
        transform.setNeedCorner(true, true, false, false);
        options.transforms(transform);
        Glide.with(mContext).load(item.getGoods_thumbnail_url()).apply(options).into(imageView);
        SpannableString spannableString ;
        // Null and any shop type other than "B" both produce the icon_taobao prefix; only "B"
        // gives icon_tianmao.
        if( item.getShop_type()==null){
            spannableString = TextAndPictureUtil.getText(mContext,R.mipmap.icon_taobao,item.getGoods_name());
        }else {
            if ( item.getShop_type().equals("B")) {
                spannableString = TextAndPictureUtil.getText(mContext,R.mipmap.icon_tianmao,item.getGoods_name());
            }else {
                spannableString = TextAndPictureUtil.getText(mContext,R.mipmap.icon_taobao,item.getGoods_name());
            }
        }

        helper.setText(R.id.txt_title,spannableString );
        helper.setText(R.id.txt_count,"已抢"+item.getSold_quantity()+"单");

        // Defaults are stored on the model instance, so null fields become "0" for this bind and
        // for any later reader of the same object.
        if(item.getMin_group_price()==null){
            item.setMin_group_price("0");
        }
        if(item.getCoupon_discount()==null)
        {
            item.setCoupon_discount("0");
        }

        helper.setText(R.id.txt_price,StringUtils.remove0(""+item.getCoupon_price()));
        helper.setText(R.id.txt_old_price,"原价￥"+StringUtils.remove0(item.getMin_group_price()));
        // The user's level indexes Marco.cashs and Marco.hbqbl, so it must be within both arrays;
        // a promotion of "8" and a factor of 0.25 give 2.
        double jifen = new BigDecimal(item.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        double pakageje = new BigDecimal(item.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();

        // A pakageje of 0.002 is raised to 0.01 before formatting, whereas jifen has no floor.
        if (pakageje < 0.01) {
            pakageje = 0.01;
        }
        helper.setText(R.id.txt_jifen, "返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(jifen)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(pakageje)));
        helper.setText(R.id.quan,  StringUtils.remove0(item.getCoupon_discount()) + "元");
        // The null test is already settled by the default above; a parsed value of exactly zero
        // hides the badge.
        if (item.getCoupon_discount() == null || Double.valueOf(item.getCoupon_discount()) == 0) {
            helper.getView(R.id.quan_layout).setVisibility(View.GONE);

        } else {
            helper.getView(R.id.quan_layout).setVisibility(View.VISIBLE);

        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.gotoTbDetailScreen(item.getGoods_id());
            }
        });

    }


}
