/*
 * Fills the two-column PDD product grid. For each row, convert loads a rounded thumbnail and
 * writes the title, sold count, coupon price and original price. It derives the cashback and
 * red-packet-voucher figures from the item's promotion value and the current user's level, shows
 * the coupon badge only for a non-zero discount, and opens the detail screen on tap. The Context
 * and navigator captured at construction are reused for every row.
 */
package com.velmero.spendmoreprovinces.ui.pdd.adapter;

import android.content.Context;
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

/**
 * 拼多多商品列表（两列）
 */
public class PddGridAdapter extends BaseQuickAdapter<PddProductModel, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;

    public PddGridAdapter(Context context) {
        super(R.layout.tb_goods_item);
        mContext = context;
        mNavigator = new AppNavigator(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PddProductModel item) {
        ImageView imgCover = helper.getView(R.id.img_cover);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list);
        // Asks Glide for the image at 320 by 320 pixels rather than the view's own size.
        options.override(320);
        options.dontAnimate();
        // The corner radius is 3 dp converted to pixels for this screen. Of the four corner flags
        // only the first two are true, so only those two corners are rounded.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext, 3));
        transform.setNeedCorner(true, true, false, false);
        options.transforms(transform);
        Glide.with(mContext).load(item.getGoods_thumbnail_url()).apply(options).into(imgCover);

        helper.setText(R.id.txt_title, TextAndPictureUtil.getText(mContext, R.mipmap.ic_pinduoduo, item.getGoods_name()));
        helper.setText(R.id.txt_count, "已抢" + item.getSold_quantity() + "单");

        // A missing price or discount is written back into the model as "0", so remove0 and the
        // Double.valueOf check below never receive null. Because the model itself changes, later
        // readers of this item also see "0".
        if (item.getMin_group_price() == null) {
            item.setMin_group_price("0");
        }
        if (item.getCoupon_discount() == null) {
            item.setCoupon_discount("0");
        }
        helper.setText(R.id.txt_price, StringUtils.remove0("" + item.getCoupon_price()));
        helper.setText(R.id.txt_old_price, "原价￥" + StringUtils.remove0(item.getMin_group_price()));

        // Both figures are the promotion value times a factor looked up by the user's level. The
        // level must therefore be a valid index into both Marco.cashs and Marco.hbqbl.
        double cashAmount = new BigDecimal(item.getPromotion())
                .multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        double redPacketAmount = new BigDecimal(item.getPromotion())
                .multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        // The voucher figure has a floor of 0.01, so a computed 0.004 is shown as 0.01. The
        // cashback figure has no floor.
        if (redPacketAmount < 0.01) {
            redPacketAmount = 0.01;
        }
        helper.setText(R.id.txt_jifen, "返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(cashAmount))
                + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(redPacketAmount)));

        helper.setText(R.id.quan, StringUtils.remove0(item.getCoupon_discount()) + "元");
        // A discount of "0", including one defaulted above, hides the coupon badge. The else
        // branch is needed because a recycled cell may still be hidden from an earlier item.
        if (Double.valueOf(item.getCoupon_discount()) == 0) {
            helper.getView(R.id.quan_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.quan_layout).setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind, so a recycled cell always opens the goods id of
        // the item it currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavigator.gotoPddDetailScreen(item.getGoods_id());
            }
        });
    }
}
