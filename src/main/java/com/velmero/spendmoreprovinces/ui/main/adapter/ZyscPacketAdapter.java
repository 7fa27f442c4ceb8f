/*
 * Binds product cards from ZyqfResponse entries into zysc_packet_item rows. Each bind loads a
 * rounded cover with Glide and fills in the title, remaining stock, market price, points value and
 * a struck-through price text. Tapping a card hands the entry's id to gotoZeroDetailScreen.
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
import com.velmero.spendmoreprovinces.model.local.ZyqfResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class ZyscPacketAdapter extends BaseQuickAdapter<ZyqfResponse.DataBean, BaseViewHolder> {

    private Context mContext;

    private AppNavigator mNavigator;


    public ZyscPacketAdapter(Context context) {
        super(R.layout.zysc_packet_item);
        mContext = context;
        mNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ZyqfResponse.DataBean item) {

        helper.getAdapterPosition();

        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list);
        options.override(320);
        options.dontAnimate();
        // Rounds the cover by 6 dp, converted to pixels, on only the corners picked by the two
        // true flags. The same options also set a placeholder, a 320 px resize and no fade.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(
                mContext, ScreenUtils.dp2px(mContext, 6));
        roundedCornersTransform.setNeedCorner(true, true, false, false);
        options.transforms(roundedCornersTransform);

        ImageView imgCover = helper.getView(R.id.img_cover);
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(options)
                .into(imgCover);

        helper.setText(R.id.txt_title, item.getTitle());

        // Stock is shown as a count, so a stock of 7 becomes 仅剩7单.
        helper.setText(R.id.sale_cun, "仅剩" + item.getStock() + "单");

        helper.setText(R.id.money, StringUtils.remove0(item.getMarket_price()));

        helper.setText(R.id.hbq, StringUtils.remove0(item.getPoints_self()));

        // Unlike the numeric fields above, the price text is shown as given, without remove0.
        helper.setText(R.id.old_price, item.getPrice_txt());

        TextView textView = helper.getView(R.id.old_price);
        // Sets the paint's flags to strike-through on every bind, so recycled rows keep the line
        // through the price text.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into a string and passed to the navigator along with the
                // groupbuynew/detail?goodsid= path fragment and a null third argument.
                mNavigator.gotoZeroDetailScreen("groupbuynew/detail?goodsid=", item.getId() + "", null);
            }
        });

    }

}
