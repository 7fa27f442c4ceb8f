/*
 * Binds local product items into item_home_product rows using BaseQuickAdapter. Each bind loads
 * the thumbnail with a style query appended and all corners rounded, shows or hides a badge from
 * issendfree, and fills the title and two price labels in the typeface from MyApplication. Tapping
 * a row opens the H5 detail page for that product through AppNavigator.
 */
package com.velmero.spendmoreprovinces.ui.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.util.Marco;

public class HomeProductListAdapter extends BaseQuickAdapter<GetLocalProductResponse.DataBean, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    public HomeProductListAdapter(Context context) {
        super(R.layout.item_home_product);
        this.mContext = context;
        mNavigator = new AppNavigator(mContext);
    }


    @Override
    protected void convert(BaseViewHolder helper, GetLocalProductResponse.DataBean item) {
        int position = helper.getAdapterPosition();
        ImageView imageView = helper.getView(R.id.img);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.default_icon_home_list);
        requestOptions.override(320);
        requestOptions.dontAnimate();
        // The radius comes from R.dimen.size_4, converted to pixels and truncated to int, and
        // Glide's RoundedCorners rounds every corner by it.
        requestOptions.transforms(new RoundedCorners((int) (mContext.getResources().getDimension(R.dimen.size_4))));
        Glide.with(mContext)
                .load(item.getThumb() + "?x-oss-process=style/334xn")
                .apply(requestOptions)
                .into(imageView);
        // The badge shows only when issendfree is exactly 1. Setting GONE in every other case also
        // clears it on recycled rows.
        if (item.getIssendfree() == 1) {
            helper.getView(R.id.img_bao).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.img_bao).setVisibility(View.GONE);
        }
        helper.setText(R.id.txt_title, item.getTitle());
        // txt_quan gets market_price as it is, while txt_money gets good_price behind a fixed
        // label and is struck through below.
        helper.setText(R.id.txt_quan, item.getMarket_price());

        helper.setText(R.id.txt_money, "市场价￥" + item.getGood_price());
        TextView txt_money = helper.getView(R.id.txt_money);
        // Paint.setFlags replaces the whole flag set with the strike-through flag rather than
        // adding it.
        txt_money.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) (helper.getView(R.id.txt_money))).setTypeface(MyApplication.getInstance().getTypeface());
        ((TextView) (helper.getView(R.id.txt_quan))).setTypeface(MyApplication.getInstance().getTypeface());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product id is formatted into the cleanupgoods detail path under
                // Marco.API_H5_SHOP, and the navigator gets mode 1 with the id, title and
                // thumbnail.
                String url = String.format(Marco.API_H5_SHOP + "cleanupgoods/detail?goodsid=%s", item.getId() + "");
                mNavigator.gotoH5ProductDetailScreen(item.getId() + "", item.getTitle(), item.getThumb(), 1, url);
            }
        });
    }
}
