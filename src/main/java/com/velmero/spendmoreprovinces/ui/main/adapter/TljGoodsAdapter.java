/*
 * Binds daily-claim goods cards from TljGoodsResponse entries. Each bind loads a rounded cover
 * with Glide and fills in the title, coupon amount, final price, promotion value and a
 * struck-through original price, all passed through StringUtils.remove0. Tapping a card opens a
 * shared H5 screen at a shop detail URL built from the goods id and the entry's own id, and logs
 * that URL.
 */
package com.velmero.spendmoreprovinces.ui.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.RedPacket.TljGoodsResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.velmero.spendmoreprovinces.util.StringUtils;

/**
 * 天天领界面商品适配
 */

public class TljGoodsAdapter extends BaseQuickAdapter<TljGoodsResponse.DataBean, BaseViewHolder> {

    private Context mContext;

    private AppNavigator mAppNavigator;


    public TljGoodsAdapter(Context context) {
        super(R.layout.tlj_goods_item);
        mContext = context;
        mAppNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TljGoodsResponse.DataBean item) {

        helper.getAdapterPosition();

        // Cover options are a placeholder while loading, a 320 px resize and no fade-in. They also
        // add 6 dp rounding, converted to pixels, on the corners picked by the two true flags.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list);
        options.override(320);
        options.dontAnimate();
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(
                mContext, ScreenUtils.dp2px(mContext, 6));
        roundedCornersTransform.setNeedCorner(true, true, false, false);
        options.transforms(roundedCornersTransform);

        ImageView imgCover = helper.getView(R.id.img_cover);
        Glide.with(mContext)
                .load(item.getGoods_thumbnail_url())
                .apply(options)
                .into(imgCover);

        helper.setText(R.id.txt_title, item.getGoods_name());

        helper.setText(R.id.sale_cun, StringUtils.remove0(
                item.getGoods_coupon()) + "元券");

        helper.setText(R.id.money, StringUtils.remove0(item.getGoods_price_final()));

        helper.setText(R.id.hbq, StringUtils.remove0(item.getGoods_promotion()));

        helper.setText(R.id.old_price, "原价 ￥" + StringUtils.remove0(item.getGoods_price()));

        TextView textView = helper.getView(R.id.old_price);
        // setFlags replaces the paint's flags with strike-through alone, and it runs on every
        // bind, so recycled rows keep the line through the old price.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For goods id 12 and entry id 3, the URL is API_H5_SHOP +
                // goods/detail?goodsid=12&tljid=3. The empty title and false flag go to the
                // navigator unchanged.
                mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "goods/detail?goodsid=" + item.getGoods_id()+"&tljid="+item.getId(),
                        "", false);
                // Logs the same URL string that was built for the navigator call above.
                MyLog.e(Marco.API_H5_SHOP + "goods/detail?goodsid=" + item.getGoods_id()+"&tljid="+item.getId());

            }
        });

    }
}
