/*
 * Binds each MyCollect entry to a goods row showing image, shop icon, title, prices, coupon badge
 * and a cash-back line scaled by the signed-in user's level. convert fills the row and attaches
 * two listeners. A tap opens the detail screen picked by the item's type through the AppNavigator
 * built in the constructor. A long press asks for confirmation and posts a DeleteCollectItem event
 * on the shared bus, but only when the adapter was built with the tag "MyCollectFragment"; the row
 * itself is not removed here.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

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
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.DeleteCollectItem;
import com.velmero.spendmoreprovinces.model.my.MyCollectsResponse;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;

import java.math.BigDecimal;

public class MyCollectFootAdapter extends BaseQuickAdapter<MyCollectsResponse.MyCollect, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;
    /**
     * Caller-supplied tag that decides whether a long press offers deletion; it must not be null,
     * since onLongClick calls equals on it.
     */
    private String TAG;
    /**
     * Values of item.getType() matched by both the icon switch and the click switch; a type
     * outside these four gets no icon set, and a tap on it does nothing.
     */
    private final String TB = "taobao";
    private final String TM = "tmall";
    private final String PDD = "pdd";
    private final String JD = "jd";

    public MyCollectFootAdapter(Context context,String tag) {
        super(R.layout.tb_goods_h_item);
        this.mContext = context;
        mNavigator = new AppNavigator(context);

        this.TAG = tag;

    }

    @Override
    protected void convert(BaseViewHolder helper, final MyCollectsResponse.MyCollect item) {
        // Captured at bind time, so the index sent with a delete event is the row's position when
        // it was last bound.
        final int position = helper.getAdapterPosition();

        helper.setText(R.id.txt_count, "已抢" + item.getGoods_info().getSold_quantity() + "单");


        ImageView shop_icon = (ImageView) helper.getView(R.id.shop_icon);
        switch (item.getType()) {
            case TB:
                shop_icon.setImageResource(R.mipmap.icon_taobao);
                break;
            case TM:
                shop_icon.setImageResource(R.mipmap.icon_tianmao);
                break;
            case PDD:
                shop_icon.setImageResource(R.mipmap.ic_pinduoduo);
                break;
            case JD:
                shop_icon.setImageResource(R.mipmap.jd_icon);
                break;
        }

        ImageView goods_pic = (ImageView) helper.getView(R.id.goods_pic);
        Glide.with(mContext)
                .load(item.getGoods_info().getGoods_thumbnail_url())
                .into(goods_pic);


        helper.setText(R.id.goods_title, item.getGoods_info().getGoods_name());
        helper.setText(R.id.shop_name, item.getGoods_info().getMall_name());
        helper.setText(R.id.txt_price, StringUtils.remove0(item.getGoods_info().getCoupon_price() + ""));

        helper.setText(R.id.txt_old_price, "￥" + StringUtils.remove0(item.getGoods_info().getGoods_price()));

        TextView textView = helper.getView(R.id.txt_old_price);
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Cash-back is the goods promotion amount times the Marco.cashs entry at the user's level,
        // so that level must be a valid index into the array; BigDecimal keeps the product exact
        // until it becomes a double.
        double cash = new BigDecimal(item.getGoods_info().getGoods_promotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        // The voucher amount is the same promotion amount times the Marco.hbqbl entry for that
        // level.
        double hbq = new BigDecimal(item.getGoods_info().getGoods_promotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        // Raises any voucher below 0.01 to 0.01, so a product such as 0.004 is shown as 0.01
        // rather than 0.
        if (hbq < 0.01) {
            hbq = 0.01;
        }

        helper.setText(R.id.txt_jifen, "返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(hbq)));
        helper.setText(R.id.quan, StringUtils.remove0(item.getGoods_info().getGoods_coupon()) + "元");

        // The coupon badge is hidden when the coupon is null or parses to zero and shown
        // otherwise; both branches set visibility because rows are reused.
        if (item.getGoods_info().getGoods_coupon() == null || Double.valueOf(item.getGoods_info().getGoods_coupon()) == 0) {
            helper.getView(R.id.quan_layout).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.quan_layout).setVisibility(View.VISIBLE);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (item.getType()){
                    case TB:
                    case TM:
                        mNavigator.gotoTbDetailScreen(item.getGoods_id());
                        break;
                    case PDD:
                        mNavigator.gotoPddDetailScreen(item.getGoods_id());
                        break;
                    case JD:
                        mNavigator.gotoJdGoodsDetail(item.getGoods_id());
                        break;
                }
            }
        });

        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Deletion is offered only when the adapter was created with the tag
                // MyCollectFragment.
                if (TAG.equals("MyCollectFragment")) {
                    final CommonDialog commonDialog = new CommonDialog(mContext, R.style.Dialog, "你真的不收藏这个宝贝了吗？", "暂时收藏", "删除宝贝");
                    commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                        @Override
                        public void cancelClick() { //取消
                            commonDialog.dismiss();
                        }

                        @Override
                        public void sureClick() {
                            // Confirming posts the bind-time position together with the item; the
                            // adapter removes nothing itself.
                            BusProvider.getInstance().post(new DeleteCollectItem(position, item)); //删除
                            commonDialog.dismiss();
                        }
                    });
                    commonDialog.show();
                    return true;
                }
                // Returning false leaves the long press unconsumed for any other tag.
                return false;
            }
        });


    }
}
