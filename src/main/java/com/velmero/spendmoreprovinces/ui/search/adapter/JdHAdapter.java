/*
 * Fills one tb_goods_h_item row from each JdSearchGoodsResponse: sales count, picture, title,
 * coupon price and struck-through original price, a coupon badge shown only for a non-zero
 * discount, and a cashback plus coupon-reward line. That line is computed from the item's
 * promotion and the user's level. Tapping a row opens the detail screen for its skuid through
 * AppNavigator.
 */
package com.velmero.spendmoreprovinces.ui.search.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;

import java.math.BigDecimal;

public class JdHAdapter extends BaseQuickAdapter<JdSearchGoodsResponse ,BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    public JdHAdapter(Context context) {
        super(R.layout.tb_goods_h_item);
        this.mContext=context;
        // One navigator per adapter, built from the given context and reused by every row's click.
        mNavigator=new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JdSearchGoodsResponse item) {
        helper.getAdapterPosition();
        helper.setText(R.id.txt_count,"已抢"+item.getInordercount30days()+"单");
        View v = helper.getView(R.id.paiming);
        // The ranking view of the shared row layout is always hidden for these rows.
        v.setVisibility(View.GONE);
             ImageView shopView = helper.getView(R.id.shop_icon);
               // Every row here gets the same shop icon.
               shopView.setImageResource(R.mipmap.jd_icon);
        ImageView imageView = helper.getView(R.id.goods_pic);
        // No image load is started when the URL is missing or blank.
        if (item.getGoods_thumbnail_url() != null && item.getGoods_thumbnail_url().getUrl() != null && !item.getGoods_thumbnail_url().getUrl().trim().equals("")) {
            Glide.with(mContext).load(item.getGoods_thumbnail_url().getUrl()).into(imageView);
        }
        helper.setText(R.id.goods_title, item.getSkuname());
        helper.setText(R.id.txt_price, StringUtils.remove0(item.getCoupon_price()+""));
        helper.setText(R.id.txt_old_price, "￥" + StringUtils.remove0(item.getPrice()+""));
        TextView oldTV = helper.getView(R.id.txt_old_price);
        oldTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //返现金额计算  余额
        double yue = new BigDecimal(item.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        //积分
        double jifg = new BigDecimal(item.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        // Both amounts are promotion times the entry of Marco.cashs or Marco.hbqbl at the user's
        // level, so that level must be a valid index into both arrays. If one entry were 0.3, a
        // promotion of 10 would give 3. Only the second amount has a floor: a product of 0.004, or
        // a promotion of 0, is raised to 0.01.
        if (jifg < 0.01) {
            jifg = 0.01;
        }
        helper.setText(R.id.txt_jifen, "返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(yue))+" + 红包券"+StringUtils.remove0(StringUtils.formatDoubleInterception(jifg)));
        helper.setText(R.id.quan, StringUtils.remove0(item.getDiscount() + "") + "元");
        // Exact comparison: only a discount of exactly 0 hides the badge. The else branch shows it
        // again, because a recycled row may have hidden it before.
        if(item.getDiscount()==0) {
            helper.getView(R.id.quan_layout).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.quan_layout).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.shop_name,item.getShopname());
        // A fresh listener is set on every bind, so a recycled row opens the item it currently
        // shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavigator.gotoJdGoodsDetail(item.getSkuid());
            }
        });
    }
}
