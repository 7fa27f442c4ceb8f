/*
 * Binds GreatGoodsResponse.DataBean items into hhyx_home_item cells with a cover rounded on all
 * corners, a shop-icon title, coupon badge, stock count, price and reward text. The stock count
 * drives both the half and all_sale overlay views and the tap result: a null or "0" count shows a
 * sold-out toast, and any other count opens gotoZeroDetailScreen with the "haohuo?goodid=" prefix
 * and the goods id.
 */
package com.velmero.spendmoreprovinces.ui.tb.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.tb.GreatGoodsResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class GreatGoodsAdapter extends BaseQuickAdapter<GreatGoodsResponse.DataBean,BaseViewHolder> {

    private AppNavigator mNavigator;
    private Context  mContext;
    public GreatGoodsAdapter(Context mContext) {
        super(R.layout.hhyx_home_item);
        this.mContext=mContext;

        mNavigator=new AppNavigator(mContext);
    }

    @Override
    protected void convert(BaseViewHolder helper, GreatGoodsResponse.DataBean item) {
        // 获取控件
        ImageView imageView= helper.getView(R.id.goods_pic);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_icon_home_list)
                .override(320)
                .dontAnimate();
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext,3f));
        // All four corner flags are on, so this cover is rounded on every corner rather than on
        // two as in BaoyouAdapter.
        transform.setNeedCorner(true, true, true, true);
        options.transforms(transform);
        Glide.with(mContext).load(item.getGoods_thumbnail_url()).apply(options).into(imageView);

        // A null shop type is written back as "C" on the item, so the equals call below has a
        // value to test and the item takes the icon_taobao branch.
        if (item.getShop_type()==null){
            item.setShop_type("C");
        }
        SpannableString spannableString;
        if(item.getShop_type().equals("B")){
            spannableString= TextAndPictureUtil.getText(mContext,R.mipmap.icon_tianmao,item.getGoods_name());
        }else {
             spannableString= TextAndPictureUtil.getText(mContext,R.mipmap.icon_taobao,item.getGoods_name());
        }

        TextView taobaoname =  helper.getView(R.id.goods_title);

        taobaoname.setText(spannableString);

        // The coupon text is set before the visibility check, so it is filled even when the badge
        // ends up hidden.
        helper.setText(R.id.quan,  "领"+StringUtils.remove0(item.getGoods_coupon())+"元券");

        // setGone(id, flag) shows the view when the flag is true, so a null or zero coupon hides
        // quan_layout.
        if(item.getGoods_coupon()==null||Double.valueOf(item.getGoods_coupon())==0){
            helper.setGone(R.id.quan_layout,false);
        }else
            helper.setGone(R.id.quan_layout,true);

        helper.setText(R.id.sale_cun,"仅剩"+item.getCnt()+"件");
        helper.setText(R.id.price,"￥"+StringUtils.remove0(""+item.getCoupon_price()));
        helper.setText(R.id.jf,"高返"+StringUtils.remove0(item.getGoods_promotion_total())+"红包券");
        // The test is a string match, so a null or "0" count shows the half and all_sale views,
        // and any other text, "00" included, hides them.
        if(item.getCnt()==null||item.getCnt().equals("0")){
            helper.setGone(R.id.half,true);
            helper.setGone(R.id.all_sale,true);
        }else {
            helper.setGone(R.id.half,false);
            helper.setGone(R.id.all_sale,false);

        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same count test runs again at click time on the item captured when this cell
                // was bound.
                if(item.getCnt()==null||item.getCnt().equals("0")){
                    ToastUtil.showToast("此商品已售罄");
                }else {
                    mNavigator.gotoZeroDetailScreen("haohuo?goodid=", item.getGoods_id(), null);
                }
            }
        });
    }

}
