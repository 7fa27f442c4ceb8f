/*
 * Binds each saved goods entry of MyQhhgCollectResponse to a row whose layout depends on the
 * goods' pcate: value 1 shows the group-buy block, and any other value shows the plain price
 * block. A tap builds a web detail address under Marco.API_H5_SHOP and opens it through the
 * AppNavigator made in the constructor. A long press always asks for confirmation and, on confirm,
 * posts a DeleteQhhgCollectItem event on the shared bus instead of changing the list itself.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.DeleteQhhgCollectItem;
import com.velmero.spendmoreprovinces.model.local.MyQhhgCollectResponse;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class MyQhhgCollectAdapter extends BaseQuickAdapter<MyQhhgCollectResponse.DataBeanXXXX, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;

    public MyQhhgCollectAdapter(Context context) {
        super(R.layout.qhhg_collect_item);
        this.mContext = context;
        mNavigator = new AppNavigator(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyQhhgCollectResponse.DataBeanXXXX item) {
        // Captured at bind time, so the delete event carries the row's position as of its last
        // bind.
        final int position = helper.getAdapterPosition();

        CustomRoundAngleImageView goods_pic = (CustomRoundAngleImageView) helper.getView(R.id.goods_pic);
        Glide.with(mContext)
                .load(item.getGoodsMap().getData().getThumb())
                .into(goods_pic);


        // setGone shows a view when passed true and hides it when passed false, so pcate 1 hides
        // qhhg_layout and shows tuan_layout. The other branch reverses both, which every bind must
        // do since rows are reused.
        if (item.getGoodsMap().getData().getPcate() == 1) {
            helper.setGone(R.id.qhhg_layout, false);
            helper.setGone(R.id.tuan_layout, true);

            //类型是 拼团
            helper.setText(R.id.t_price, "￥ " + StringUtils.remove0(item.getGoodsMap().getData().getMarket_price()));
            // Points are shown exactly as returned, without remove0.
            helper.setText(R.id.jf, item.getGoodsMap().getData().getPoints());
            // The title is combined with the list_biaoqian_tuan image through TextAndPictureUtil.
            helper.setText(R.id.goods_name, TextAndPictureUtil.getText(mContext, R.mipmap.list_biaoqian_tuan, item.getGoodsMap().getData().getTitle()));

        } else {
            helper.setGone(R.id.qhhg_layout, true);
            helper.setGone(R.id.tuan_layout, false);

            helper.setText(R.id.goods_name, item.getGoodsMap().getData().getTitle());
            // In this branch market_price is the main price, and good_price fills the
            // struck-through market price label.
            helper.setText(R.id.price, StringUtils.remove0(item.getGoodsMap().getData().getMarket_price()));
            helper.setText(R.id.old_price, "市场价：￥" + StringUtils.remove0(item.getGoodsMap().getData().getGood_price()));

            TextView textView = helper.getView(R.id.old_price);
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        }

        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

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
                        BusProvider.getInstance().post(new DeleteQhhgCollectItem(position, item)); //删除
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();

                return true;
            }
        });


        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The same pcate test used when binding picks both the path and the page kind. For
                // id 42, a pcate of 1 opens API_H5_SHOP + "groupbuy/detail?goodsid=42" with kind
                // 2, and any other pcate opens "cleanupgoods/detail?goodsid=42" with kind 1.
                if (item.getGoodsMap().getData().getPcate() == 1) {
                    String h5Url = String.format(Marco.API_H5_SHOP + "groupbuy/detail?goodsid=%s", item.getGoodsMap().getData().getId() + "");
                    mNavigator.gotoH5ProductDetailScreen(item.getGoodsMap().getData().getId() + "", item.getGoodsMap().getData().getTitle(), item.getGoodsMap().getData().getThumb(), 2, h5Url);
                } else {
                    String h5Url = String.format(Marco.API_H5_SHOP + "cleanupgoods/detail?goodsid=%s", item.getGoodsMap().getData().getId() + "");
                    mNavigator.gotoH5ProductDetailScreen(item.getGoodsMap().getData().getId() + "", item.getGoodsMap().getData().getTitle(), item.getGoodsMap().getData().getThumb(), 1, h5Url);
                }
            }
        });

    }
}
