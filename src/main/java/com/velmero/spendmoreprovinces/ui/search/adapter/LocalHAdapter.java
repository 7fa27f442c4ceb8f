/*
 * Fills local_goods_h_item rows from GetLocalProductResponse.DataBean items and turns a tap into
 * an H5 product detail screen. The struck-through market price is set on every bind. Picture,
 * title, price text and font are set only when the price view's tag differs from the item's
 * thumbnail. The click handler picks the detail page path and page kind from pcate.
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
import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.util.Marco;

/**
 * <p>
 * 同城
 */
public class LocalHAdapter extends BaseQuickAdapter<GetLocalProductResponse.DataBean, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    public LocalHAdapter(Context mContext) {
        super(R.layout.local_goods_h_item);
        this.mContext = mContext;
        mNavigator = new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GetLocalProductResponse.DataBean item) {
        TextView oldTV = helper.getView(R.id.yuanjia);
        oldTV.setText("市场价￥" + item.getGood_price());
        oldTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // A null tag always counts as a mismatch, so in that case the row is refreshed.
        if (oldTV.getTag()==null || !oldTV.getTag().equals(item.getThumb())) {
            ImageView imageView = helper.getView(R.id.goods_pic);
            Glide.with(mContext).load(item.getThumb()).into(imageView);
            helper.setText(R.id.goods_title, item.getTitle());
            helper.setText(R.id.quan, "" + item.getMarket_price());
            ((TextView)helper.getView(R.id.quan)).setTypeface(MyApplication.getInstance().getTypeface());
        }

        // Set again on each bind so the click uses the item now shown in this recycled row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pcate 1 opens the groupbuy page with kind 2; any other value opens the
                // cleanupgoods page with kind 1. The id fills %s, so id 57 gives a URL ending in
                // detail?goodsid=57.
                if (item.getPcate() == 1) {
                    String url = String.format(Marco.API_H5_SHOP + "groupbuy/detail?goodsid=%s", item.getId() + "");
                    mNavigator.gotoH5ProductDetailScreen(item.getId() + "", item.getTitle(), item.getThumb(), 2, url);
                } else {
                    String url = String.format(Marco.API_H5_SHOP + "cleanupgoods/detail?goodsid=%s", item.getId() + "");
                    mNavigator.gotoH5ProductDetailScreen(item.getId() + "", item.getTitle(), item.getThumb(), 1, url);
                }
            }
        });
    }
}
