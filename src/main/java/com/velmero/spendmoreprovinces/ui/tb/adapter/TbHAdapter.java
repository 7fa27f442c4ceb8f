/*
 * Binds PddProductModel items into the tb_goods_h_item row layout, with an int type fixed at
 * construction choosing which rank badges, shop icon and detail screen a row uses. On each bind,
 * convert refreshes the sold count, rank badge, shop icon and click listener. It redraws the
 * picture, title, prices, rebate and coupon only when the row's tag holds a different goods id.
 * Rebate amounts are the item's promotion value scaled by per-level rates in Marco, chosen by the
 * level of the user held by MyApplication.
 */
package com.velmero.spendmoreprovinces.ui.tb.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;

import java.math.BigDecimal;

public class TbHAdapter extends BaseQuickAdapter<PddProductModel, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    /**
     * Meant to hold one of the constants below. Any other value leaves the shop icon untouched and
     * makes clicks do nothing.
     */
    private int type;
    private static final int TB = 1;
    private static final int PDD = 2;
    private static final int TBBD = 3;
    private static final int JHS = 4;
    private static final int HDYG = 5;

    /**
     * Rank badges for adapter positions 0, 1 and 2, in that order.
     */
    private int[] picIds = {R.mipmap.sale_01, R.mipmap.sale_02, R.mipmap.sale_03};

    public TbHAdapter(Context context, int type)  {
        super(R.layout.tb_goods_h_item);
        mContext = context;
        mNavigator = new AppNavigator(context);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PddProductModel item) {
        int position = helper.getAdapterPosition();

        TextView txt_count = helper.getView(R.id.txt_count);
        txt_count.setText("已抢" + item.getSold_quantity() + "单");

        ImageView paiming = helper.getView(R.id.paiming);

        // Only TBBD mode shows badges, and the position < 3 check keeps picIds in bounds. Each
        // branch sets visibility because a recycled row may still show an earlier badge.
        if (type == TBBD) {
            if (position < 3) {
                paiming.setVisibility(View.VISIBLE);
                paiming.setImageResource(picIds[position]);
            } else {
                paiming.setVisibility(View.GONE);
            }
        } else {
            paiming.setVisibility(View.GONE);
        }

        ImageView shop_icon = helper.getView(R.id.shop_icon);
        switch (type) {
            // 淘宝
            case TB:
            case TBBD:
                // A shop type equal to "B" picks the tianmao icon; null or any other value gets
                // the taobao icon.
                if (item.getShop_type() != null && item.getShop_type().equals("B")) {
                    shop_icon.setImageResource(R.mipmap.icon_tianmao);
                } else {
                    shop_icon.setImageResource(R.mipmap.icon_taobao);
                }
                break;
            // 拼多多
            case PDD:
                shop_icon.setImageResource(R.mipmap.ic_pinduoduo);
                break;
        }

        // After a full bind the goods id is stored as txt_count's tag. Rebinding the same goods
        // therefore skips the image load and text updates, while a row holding another id fails
        // equals and is redrawn.
        if (txt_count.getTag() == null || !txt_count.getTag().equals(item.getGoods_id())) {
            ImageView goods_pic = helper.getView(R.id.goods_pic);
            Glide.with(mContext).load(item.getGoods_thumbnail_url()).apply(new RequestOptions().override(320)).into(goods_pic);
            helper.setText(R.id.goods_title, item.getGoods_name());
            helper.setText(R.id.shop_name, item.getMall_name());

            // Null values are replaced with "0" on the item itself, so remove0 and Double.valueOf
            // below get a number string, and the change stays in the list data.
            if (item.getMin_group_price() == null) {
                item.setMin_group_price("0");
            }

            if (item.getCoupon_discount() == null) {
                item.setCoupon_discount("0");
            }

            // 券后价
            helper.setText(R.id.txt_price, StringUtils.remove0("" + item.getCoupon_price()));

            // 原价
            // min_group_price 单买价
            helper.setText(R.id.txt_old_price, "￥" + StringUtils.remove0(item.getMin_group_price()));
            TextView txt_old_price = (TextView) helper.getView(R.id.txt_old_price);
            txt_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // Both amounts multiply the promotion value by a rate from a Marco array indexed by
            // the user's level, so the level must be a valid index into cashs and hbqbl.
            double cash = new BigDecimal(item.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            double hb = new BigDecimal(item.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();

            // The red-packet amount has a floor: a product of 0.004 is shown as 0.01. Cash has no
            // such floor.
            if (hb < 0.01) hb = 0.01;
            //返利积分
            helper.setText(R.id.txt_jifen, "返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(hb)));
            //优惠券额度
            helper.setText(R.id.quan, StringUtils.remove0(item.getCoupon_discount()) + "元");
            // Hidden when the discount parses to zero, which includes a null discount replaced
            // with "0" above.
            if (item.getCoupon_discount() == null || Double.valueOf(item.getCoupon_discount()) == 0)
                helper.getView(R.id.quan_layout).setVisibility(View.GONE);
            else helper.getView(R.id.quan_layout).setVisibility(View.VISIBLE);
            txt_count.setTag(item.getGoods_id());
        }

        // Set on every bind, even when the tag check skipped the redraw, so a click uses the item
        // now bound here.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    // 淘宝
                    case TB:
                    case TBBD:
                    case JHS:
                    case HDYG:
                        mNavigator.gotoTbDetailScreen(item.getGoods_id());
                        break;
                    // 拼多多
                    case PDD:
                        mNavigator.gotoPddDetailScreen(item.getGoods_id());
                        break;
                }
            }
        });
    }
}
