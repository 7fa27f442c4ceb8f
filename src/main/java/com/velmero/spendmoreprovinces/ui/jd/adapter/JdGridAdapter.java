/*
 * Fills each grid cell of a product list from a JdSearchGoodsResponse and opens the item's detail
 * screen when the cell is tapped. A cell shows the cover image, the title with a leading icon, the
 * sales count, prices, a rebate line and a coupon badge. The rebate figures depend on the
 * logged-in user's level, which is read from the application's user info on every bind. That user
 * info must therefore be loaded before any rows are shown.
 */
package com.velmero.spendmoreprovinces.ui.jd.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;
import com.velmero.spendmoreprovinces.util.StringUtils;

import java.math.BigDecimal;

public class JdGridAdapter extends BaseQuickAdapter<JdSearchGoodsResponse, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;

    /**
     * The context is kept for Glide, dp conversion and title text building. The navigator built
     * from it handles the row tap.
     */
    public JdGridAdapter(Context context) {
        super(R.layout.tb_goods_item);
        mContext = context;
        mNavigator = new AppNavigator(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final JdSearchGoodsResponse item) {
        helper.getAdapterPosition();
        ImageView imageVie = helper.getView(R.id.img_cover);
        // Options set a placeholder, a 320-pixel override size, no animation, and a 3 dp
        // rounded-corner transform with corner flags (true, true, false, false).
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list);
        options.override(320);
        options.dontAnimate();
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext, 3.0f));
        transform.setNeedCorner(true, true, false, false);
        options.transforms(transform);
        // A null thumbnail object, a null URL or a blank URL skips the image load entirely.
        if (item.getGoods_thumbnail_url() != null && item.getGoods_thumbnail_url().getUrl() != null && !item.getGoods_thumbnail_url().getUrl().trim().equals("")) {
            Glide.with(mContext).load(item.getGoods_thumbnail_url().getUrl()).apply(options).into(imageVie);
        }
        helper.setText(R.id.txt_title, TextAndPictureUtil.getText(mContext, R.mipmap.jd_icon, item.getSkuname()));
        helper.setText(R.id.txt_count, "已抢" + item.getInordercount30days() + "单");
        helper.setText(R.id.txt_price, StringUtils.remove0("" + item.getCoupon_price()));
        helper.setText(R.id.txt_old_price, "原价￥" + StringUtils.remove0("" + item.getPrice()));
        // Both amounts multiply the item's promotion by a per-level factor from a Marco table,
        // indexed by the user's level. For example, a promotion of 2.0 and a factor of 0.3 give
        // 0.6. The BigDecimal is built from a double, so it carries that double's exact binary
        // value.
        double cashAmount = new BigDecimal(item.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        double redPacketAmount = new BigDecimal(item.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        // Only the red packet amount is floored, so a zero promotion still shows 0.01 here while
        // the cash amount can show zero.
        if (redPacketAmount < 0.01) {
            redPacketAmount = 0.01;
        }
        helper.setText(R.id.txt_jifen, "返利" + StringUtils.remove0(StringUtils.formatDoubleInterception(cashAmount)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(redPacketAmount)));
        helper.setText(R.id.quan, StringUtils.remove0("" + item.getDiscount()) + "元");
        // Only a discount of exactly zero hides the coupon badge. Both branches set visibility, so
        // a recycled row never keeps the previous item's state.
        if (item.getDiscount() == 0) {
            helper.getView(R.id.quan_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.quan_layout).setVisibility(View.VISIBLE);
        }

        // A new listener is attached on each bind, so a tap opens the skuid of the item currently
        // shown in this row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mNavigator.gotoJdGoodsDetail(item.getSkuid());
            }
        });
    }
}
