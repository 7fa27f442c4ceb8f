/*
 * Shows product rows in a plain list adapter, each with a thumbnail, a title with a shop badge,
 * prices and a cash plus red-packet reward line. getView inflates tb_goods_item only when no
 * recycled view is given and caches its child views in a Holder kept as the view's tag. The goods
 * id written as the title view's tag then decides whether a recycled row is bound again. The
 * reward amounts scale each item's promotion value by per-level factors from Marco, indexed by the
 * current user's level from MyApplication.
 */
package com.velmero.spendmoreprovinces.ui.main.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.velmero.spendmoreprovinces.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class GuessGoodsAdapter extends BaseAdapter {
    /**
     * Held by reference, so getCount follows the caller's list size at each call, and getView
     * writes defaults back into these same model objects.
     */
    private List<PddProductModel> mList;
    private Context mContext;
    /**
     * Reassigned on every getView call to the holder of the row being bound; it refers to no
     * particular row outside that call.
     */
    private Holder holder;

    public GuessGoodsAdapter(Context context, List<PddProductModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tb_goods_item, null);
            holder = new Holder();
            holder.txt_title = convertView.findViewById(R.id.txt_title);
            holder.txt_price = convertView.findViewById(R.id.txt_price);
            holder.txt_jifen = convertView.findViewById(R.id.txt_jifen);
            holder.txt_count = convertView.findViewById(R.id.txt_count);
            holder.quan = convertView.findViewById(R.id.quan);
            holder.txt_old_price = convertView.findViewById(R.id.txt_old_price);
            holder.quan_layout = convertView.findViewById(R.id.quan_layout);
            holder.imageView = convertView.findViewById(R.id.img_cover);
            // Keeping the holder as the tag lets a recycled view skip the findViewById lookups
            // above.
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Only rebind when the row now shows a different product
        if (holder.txt_title.getTag() == null || !holder.txt_title.getTag().equals(mList.get(i).getGoods_id())) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.default_icon_home_list);
            // override(320) asks Glide to decode at 320 by 320 pixels whatever the view size.
            requestOptions.override(320);
            requestOptions.dontAnimate();
            RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext, 3));
            // Rounds only the two top corners at 3 dp; the bottom corners stay square.
            roundedCornersTransform.setNeedCorner(true, true,//上
                    false, false);//下
            requestOptions.transforms(roundedCornersTransform);
            Glide.with(mContext)
                    .load(mList.get(i).getGoods_thumbnail_url())
                    .apply(requestOptions)
                    .into(holder.imageView);
            SpannableString spannableString;
            // Shop type "B" picks the icon_tianmao badge; null or any other value falls back to
            // icon_taobao. The null check comes first so equals is never called on null.
            if (mList.get(i).getShop_type() != null && mList.get(i).getShop_type().equals("B")) {
                spannableString = TextAndPictureUtil.getText(mContext, R.mipmap.icon_tianmao, mList.get(i).getGoods_name());
            } else {
                spannableString = TextAndPictureUtil.getText(mContext, R.mipmap.icon_taobao, mList.get(i).getGoods_name());
            }
            holder.txt_title.setText(spannableString);
            holder.txt_count.setText("已抢" + mList.get(i).getSold_quantity() + "单");
            // The "0" defaults are stored in the model itself, so they stay for later binds and
            // for anyone else holding the list.
            if (mList.get(i).getMin_group_price() == null) {
                mList.get(i).setMin_group_price("0");
            }
            if (mList.get(i).getCoupon_discount() == null) {
                mList.get(i).setCoupon_discount("0");
            }
            holder.txt_price.setText(StringUtils.remove0(mList.get(i).getCoupon_price() + ""));//价格
            //现金
            double cash = new BigDecimal(mList.get(i).getPromotion())
                    .multiply(Marco.cashs[
                            MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            //红包券
            double hbq = new BigDecimal(mList.get(i).getPromotion())
                    .multiply(Marco.hbqbl[
                            MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            // Only the red-packet amount has a floor: anything under 0.01, including zero, is
            // shown as 0.01, while cash can show as 0.
            if (hbq < 0.01) {
                hbq = 0.01;
            }
            holder.txt_jifen.setText("返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(hbq)));//红包券
            holder.txt_old_price.setText("原价￥" + StringUtils.remove0(mList.get(i).getMin_group_price()));
            holder.quan.setText(StringUtils.remove0(mList.get(i).getCoupon_discount()) + "元");
            // The coupon row is shown only when the discount parses to a non-zero number; a null
            // discount was set to "0" above and so hides it.
            if (mList.get(i).getCoupon_discount() != null && Double.valueOf(mList.get(i).getCoupon_discount()) != 0) {
                holder.quan_layout.setVisibility(View.VISIBLE);
            } else {
                holder.quan_layout.setVisibility(View.GONE);
            }
            // This tag is what the check before the bind compares, so a recycled view already
            // showing this goods id keeps its old texts and image even if that product's other
            // fields changed.
            holder.txt_title.setTag(mList.get(i).getGoods_id());
        }
        return convertView;
    }

    class Holder {
        private TextView txt_title, txt_price, txt_jifen, txt_count, quan, txt_old_price;
        private LinearLayout quan_layout;
        private ImageView imageView;
    }
}
