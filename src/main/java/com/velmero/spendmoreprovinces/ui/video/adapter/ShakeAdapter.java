/*
 * Binds each goods-video item to a grid cell. It loads the thumbnail with a rounded-corner
 * transform, prefixes the title with a shop icon, fills in the price, sales and reward texts, and
 * shows the coupon tag only for a non-zero coupon. A tap posts VideoPlayItemEvent on the bus with
 * the cell's position and the adapter's CategoryId, so only the fragment holding the matching
 * category reacts.
 */
package com.velmero.spendmoreprovinces.ui.video.adapter;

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
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.VideoPlayItemEvent;
import com.velmero.spendmoreprovinces.model.video.GoodsVideoListResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.velmero.spendmoreprovinces.util.StringUtils;

import java.math.BigDecimal;

public class ShakeAdapter extends BaseQuickAdapter<GoodsVideoListResponse.DataBean, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;

    /**
     * Carried in every click event so that listeners for other categories can ignore the tap.
     */
    private int CategoryId;
    public ShakeAdapter(Context context, int CategoryId) {
        super(R.layout.video_goods_item);
        mContext = context;
        mNavigator = new AppNavigator(context);
        this.CategoryId = CategoryId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsVideoListResponse.DataBean item1) {
        // The position is captured at bind time and used later by the click listener, so a tap
        // reports the position the cell had when it was last bound.
        final int position = helper.getAdapterPosition();
        ImageView imageView = helper.getView(R.id.img_cover);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list);
        // Asks Glide to decode the image at 320 pixels instead of the view's measured size.
        options.override(320);
        options.dontAnimate();//不显示动画
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext, 3));
        transform.setNeedCorner(true, true, false, false);
        options.transforms(transform);
        Glide.with(mContext).load(item1.getGoods_thumbnail_url()).apply(options).into(imageView);
        SpannableString text;
        // Shop type "B" selects the tianmao icon; any other value, including null, selects the
        // taobao icon, and the null check keeps equals from throwing.
        if (item1.getShop_type() != null && item1.getShop_type().equals("B"))
            text = TextAndPictureUtil.getText(mContext, R.mipmap.icon_tianmao, item1.getGoods_name());
        else
            text = TextAndPictureUtil.getText(mContext, R.mipmap.icon_taobao, item1.getGoods_name());
        helper.setText(R.id.amount_play, item1.getDy_video_like_count());
        helper.setText(R.id.txt_title, text);
        helper.setText(R.id.txt_count, "已抢" + item1.getSold_quantity() + "单");
        helper.setText(R.id.txt_price, StringUtils.remove0(item1.getCoupon_price() + ""));
        helper.setText(R.id.txt_old_price, "原价￥" + StringUtils.remove0(item1.getPrice()));
        // The cash reward is the promotion amount times the rate for the user's level in
        // Marco.cashs; for example, a promotion of 10 and a rate of 0.5 give 5. The level is used
        // directly as an array index.
        BigDecimal cashDecimal = new BigDecimal(item1.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]);
        double cash = cashDecimal.doubleValue();

        BigDecimal hbqDecimal = new BigDecimal(item1.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]);
        double hbqValue = hbqDecimal.doubleValue();
        // The red-packet value is floored at 0.01, so a computed 0.004 is shown as 0.01.
        if (hbqValue < 0.01)
            hbqValue = 0.01;
        helper.setText(R.id.txt_jifen, "返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(hbqValue)));
        helper.setText(R.id.quan, StringUtils.remove0(item1.getCoupon()) + "元");

        // A null or zero coupon hides the coupon tag; a value such as "5" shows it.
        if (item1.getCoupon() != null && Double.valueOf(item1.getCoupon()) != 0) {
            helper.getView(R.id.quan_layout).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.quan_layout).setVisibility(View.GONE);
        }
        // A new listener replaces the old one on every bind, so a recycled cell always posts its
        // current item's position.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new VideoPlayItemEvent(position, CategoryId));
            }
        });

    }

}
