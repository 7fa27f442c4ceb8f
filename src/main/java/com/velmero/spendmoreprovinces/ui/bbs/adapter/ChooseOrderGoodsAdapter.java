/*
 * Lists order goods with a thumbnail and name. On tap it asks the server for that product's
 * details from the shop named by type. Each request is tagged "ChooseOrderGoodsActivity", and the
 * host activity's progress dialog is shown first. setType has to be called before any tap.
 */
package com.velmero.spendmoreprovinces.ui.bbs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;
import com.velmero.spendmoreprovinces.ui.bbs.ChooseOrderGoodsActivity;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.util.RoundedCornersTransform;

public class ChooseOrderGoodsAdapter extends BaseQuickAdapter<GetPddOrderListResponse.DataBean, BaseViewHolder> {

    private Context mContext;
    private AppNavigator mNavigator;
    /**
     * Shop key read on each tap: "taobao", "jd" or "pdd". A switch on a null value throws, so this
     * must be set first.
     */
    private String type;

    public ChooseOrderGoodsAdapter(Context context) {
        super(R.layout.choose_order_goods_item);
        this.mContext = context;
        this.mNavigator = new AppNavigator(context);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GetPddOrderListResponse.DataBean item) {

        int position = helper.getAdapterPosition();

        ImageView imageView = helper.getView(R.id.goods_pic);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list);
        // Glide loads the image at 320 pixels and applies the 4 dp corner transform, converted to
        // pixels, with only its first two corner flags set.
        options.override(320);
        options.dontAnimate();
        RoundedCornersTransform transformation = new RoundedCornersTransform(mContext, ScreenUtils.dp2px(mContext, 4));
        transformation.setNeedCorner(true, true, false, false);
        options.transforms(transformation);
        Glide.with(mContext).load(item.getGoods_thumbnail_url()).apply(options).into(imageView);
        helper.setText(R.id.name,item.getGoods_name());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ChooseOrderGoodsActivity)mContext).mProgressDialog.show();
                // The cast above means the constructor's context must be a
                // ChooseOrderGoodsActivity. Any other type value shows the dialog but sends no
                // request.
                switch (type){
                    case "taobao":
                        APIRequestUtil.getTbDetail(item.getGoods_id(),"ChooseOrderGoodsActivity");
                        break;
                    case "jd":
                        APIRequestUtil.getJdGoodsDetail(item.getGoods_id(),"ChooseOrderGoodsActivity");
                        break;
                    case "pdd":
                        APIRequestUtil.getPddDetail(item.getGoods_id(),"ChooseOrderGoodsActivity");
                        break;
                }
            }
        });
    }

    public void setType(String type) {
        this.type = type;
    }
}
