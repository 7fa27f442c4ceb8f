/*
 * Binds local product items into a grid of two row kinds: BaseMultiItemQuickAdapter picks
 * item_local_group for type 1 and item_local for type 2 from each item's own type. Every bind
 * first loads the cover into img_cover, which both layouts must contain. It then fills the fields
 * each layout has and, on tap, opens an H5 detail page. The page is chosen from the item's pcate
 * rather than from its view type.
 */
package com.velmero.spendmoreprovinces.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.velmero.spendmoreprovinces.util.StringUtils;

import java.util.List;

public class LocalGridAdapter extends BaseMultiItemQuickAdapter<GetLocalProductResponse.DataBean, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    public LocalGridAdapter(Context context, List<GetLocalProductResponse.DataBean> data) {
        super(data);
        // 1: group-buy item, 2: ordinary goods item
        addItemType(1, R.layout.item_local_group);
        addItemType(2, R.layout.item_local);
        this.mContext = context;
        mNavigator = new AppNavigator(mContext);
    }


    @Override
    protected void convert(BaseViewHolder helper, GetLocalProductResponse.DataBean item) {
        int position = helper.getAdapterPosition();
        // This runs before the type switch, so both layouts need an img_cover view.
        ImageView imageView = helper.getView(R.id.img_cover);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.default_icon_home_list);
        requestOptions.override(320);
        requestOptions.dontAnimate();
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext, 3));
        // Only the top corners are rounded at 3 dp, so the cover's bottom edge stays square.
        roundedCornersTransform.setNeedCorner(true, true,//上
                false, false);//下
        requestOptions.transforms(roundedCornersTransform);
        Glide.with(mContext)
                .load(item.getThumb() + "?x-oss-process=style/334xn")
                .apply(requestOptions)
                .into(imageView);
        // The view type is the one the adapter registered for the item's type, so cases 1 and 2
        // match the two layouts added in the constructor.
        switch (helper.getItemViewType()) {
            case 1:
                //商品标题
                helper.setText(R.id.txt_title, TextAndPictureUtil.getText(mContext, R.mipmap.ic_list_tuan, item.getTitle()));
                helper.setText(R.id.txt_count, item.getMarket_price());
                // Concatenating with an empty string makes the stock a string, so the setText
                // overload that takes a string resource id is not chosen.
                helper.setText(R.id.txt_price, "" + item.getStock());
                // In the group layout, txt_count shows market_price and txt_jifen shows points,
                // next to the stock in txt_price.
                helper.setText(R.id.txt_jifen, item.getPoints());
                ((TextView) (helper.getView(R.id.txt_price))).setTypeface(MyApplication.getInstance().getTypeface());
                ((TextView) (helper.getView(R.id.txt_jifen))).setTypeface(MyApplication.getInstance().getTypeface());
                break;
            case 2:
                helper.setText(R.id.txt_title, item.getTitle());
                // The ordinary layout passes market_price through remove0 and shows the stock in
                // the inventory view.
                helper.setText(R.id.txt_quan, StringUtils.remove0(item.getMarket_price() + ""));
                helper.setText(R.id.inventory, "库存 " + item.getStock() + "件");
                ((TextView) (helper.getView(R.id.txt_quan))).setTypeface(MyApplication.getInstance().getTypeface());
                break;
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pcate of 1 opens the groupbuy detail path with navigator mode 2, and any other
                // value opens cleanupgoods with mode 1; for example id 57 with pcate 1 gives
                // Marco.API_H5_SHOP followed by "groupbuy/detail?goodsid=57".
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
