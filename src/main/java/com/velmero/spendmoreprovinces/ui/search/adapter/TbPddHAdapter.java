/*
 * Fills tb_goods_h_item rows from PddProductModel items for one of two sources chosen at
 * construction: type "2" or "3", the values SearchResultActivity passes for those pages. The type
 * picks the shop icon and which detail screen a tap opens. The rest of the row matches the JD
 * rows: sales count, prices, reward line and coupon badge. A missing group price or coupon value
 * is logged and then set to "0" on the item itself before display.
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
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.velmero.spendmoreprovinces.util.StringUtils;

import java.math.BigDecimal;

/**
 * <p>
 * 淘宝 拼多多商品列表
 */
public class TbPddHAdapter extends BaseQuickAdapter<PddProductModel, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;
    private int[] picIds = new int[]{R.mipmap.sale_01, R.mipmap.sale_02, R.mipmap.sale_03};
    private static final String PDD = "2";
    private static final String TB = "3";
    /**
     * Used as a switch key in convert, so it must not be null; any value other than "2" or "3"
     * leaves the shop icon unchanged and makes a tap do nothing.
     */
    private String type;

    public TbPddHAdapter(Context context, String type) {
        super(R.layout.tb_goods_h_item);
        this.mContext = context;
        mNavigator = new AppNavigator(mContext);
        this.type = type;

    }

    @Override
    protected void convert(BaseViewHolder helper, final PddProductModel item) {
        helper.getAdapterPosition();
        helper.setText(R.id.txt_count, "已抢" + item.getSold_quantity() + "单");
        View v = helper.getView(R.id.paiming);
        // The ranking view is always hidden for these rows.
        v.setVisibility(View.GONE);

        ImageView shopView = helper.getView(R.id.shop_icon);
        switch (type) {
            case PDD:
                shopView.setImageResource(R.mipmap.ic_pinduoduo);
                break;
            case TB:
                // The Tmall icon is used only when shop_type is exactly "B"; null or any other
                // value gets the Taobao icon.
                if (item.getShop_type() != null && item.getShop_type().equals("B")) {
                    shopView.setImageResource(R.mipmap.icon_tianmao);
                } else {
                    shopView.setImageResource(R.mipmap.icon_taobao);
                }
                break;
        }

        ImageView imageView = helper.getView(R.id.goods_pic);
        Glide.with(mContext).load(item.getGoods_thumbnail_url()).into(imageView);
        helper.setText(R.id.goods_title, item.getGoods_name());
        // Writing "0" back into the item means later binds of the same item skip this branch and
        // its log line; remove0 and the coupon test below then never see null here.
        if (item.getMin_group_price() == null) {
            MyLog.e(item.getGoods_id());
            item.setMin_group_price("0");
        }
        if (item.getCoupon_discount() == null) {
            MyLog.e(item.getGoods_id());
            item.setCoupon_discount("0");
        }
        helper.setText(R.id.txt_price, StringUtils.remove0(item.getCoupon_price() + ""));
        helper.setText(R.id.txt_old_price, "￥" + StringUtils.remove0(item.getMin_group_price()));
        TextView oldTV = helper.getView(R.id.txt_old_price);
        oldTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //返现金额计算  余额
        double yue = new BigDecimal(item.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        //积分
        double jifg = new BigDecimal(item.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        // Same level-indexed multipliers as in JdHAdapter; the second amount is raised to 0.01
        // when the product is below it, so a promotion of 0 shows a cashback of 0 and 0.01.
        if (jifg < 0.01) {
            jifg = 0.01;
        }
        helper.setText(R.id.txt_jifen, "返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(yue)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(jifg)));
        helper.setText(R.id.quan, StringUtils.remove0(item.getCoupon_discount()) + "元");
        // Double.valueOf parses the string, so "0", "0.0" and "0.00" all hide the badge, while a
        // non-numeric value throws NumberFormatException.
        if (item.getCoupon_discount() == null || Double.valueOf(item.getCoupon_discount()) == 0.0) {
            helper.getView(R.id.quan_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.quan_layout).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.shop_name, item.getMall_name());
        // Set again on each bind; the switch repeats the type rule, opening the PDD or Taobao
        // detail screen for goods_id.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type) {
                    case PDD:
                        mNavigator.gotoPddDetailScreen(item.getGoods_id());
                        break;
                    case TB:
                        mNavigator.gotoTbDetailScreen(item.getGoods_id());
                        break;
                }
            }
        });
    }
}
