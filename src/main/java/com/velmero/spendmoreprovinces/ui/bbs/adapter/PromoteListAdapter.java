/*
 * Binds one promotion order row: a rounded product thumbnail, the order time after a platform
 * icon, the title, two amounts and a status label. pdd_tb picks the platform ("pdd", "tb" or
 * "jd"), which decides both the icon and the rule that marks an order invalid. That invalid rule
 * runs after the paid/settled status is set, so it can overwrite that status.
 */
package com.velmero.spendmoreprovinces.ui.bbs.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class PromoteListAdapter extends BaseQuickAdapter<GetPddOrderListResponse.DataBean, BaseViewHolder> {
    private Context mContext;
    private String mTag;
    private String pdd_tb;

    public PromoteListAdapter(Context context, String tag, String item) {
        super(R.layout.item_promote);
        mContext = context;
        mTag = tag;
        pdd_tb = item;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, GetPddOrderListResponse.DataBean dataBean) {
        baseViewHolder.getAdapterPosition();
        ImageView imageView = baseViewHolder.getView(R.id.img_cover);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_icon_home_list);
        // Asks Glide for a 320 by 320 pixel image; the int cast below truncates the size_4
        // dimension to whole pixels for the corner radius.
        options.override(320);
        options.dontAnimate();
        options.transforms(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.size_4)));
        Glide.with(mContext)
                .load(dataBean.getGoods_thumbnail_url())
                .apply(options)
                .into(imageView);

        // The nested ternaries choose the icon by pdd_tb, and any other value sets the time text
        // to null.
        baseViewHolder.setText(R.id.txt_time, pdd_tb.equals("pdd") ? TextAndPictureUtil.getText(mContext, R.mipmap.ic_pinduoduo, dataBean.getOrder_create_time()) : pdd_tb.equals("tb") ? TextAndPictureUtil.getText(mContext, R.mipmap.icon_taobao, dataBean.getOrder_create_time()) : pdd_tb.equals("jd") ? TextAndPictureUtil.getText(mContext, R.mipmap.jd_icon, dataBean.getOrder_create_time()) : null);
        baseViewHolder.setText(R.id.txt_title, dataBean.getGoods_name());
        // Each amount is turned into a string with + "" before StringUtils.remove0 is applied.
        baseViewHolder.setText(R.id.txt_money, StringUtils.remove0(dataBean.getOrder_amount() + ""));
        baseViewHolder.setText(R.id.in_price, StringUtils.remove0(dataBean.getPromotion_amount_share() + ""));
        // "0" and "1" each set both the status and the reward label, and other values set neither.
        switch (dataBean.getIsfinished()) {
            case "0":
                baseViewHolder.setText(R.id.txt_status, "已付款");
                baseViewHolder.setText(R.id.in_txt, "预估红包券");
                break;
            case "1":
                baseViewHolder.setText(R.id.txt_status, "已结算");
                baseViewHolder.setText(R.id.in_txt, "红包券");
                break;
        }
        // An order is invalid for pdd when the status is "4", for tb when it is "13", and for jd
        // when the numeric status is below 15; e.g. jd "12" gives "已失效" and hides in_layout. A jd
        // status that is not an integer makes Integer.valueOf throw NumberFormatException. Every
        // other order shows in_layout again, which recycled rows need.
        if ((pdd_tb.equals("pdd") && dataBean.getOrder_status().equals("4")) || (pdd_tb.equals("tb") && dataBean.getOrder_status().equals("13")) || (pdd_tb.equals("jd") && Integer.valueOf(dataBean.getOrder_status()) < 15)) {
            baseViewHolder.setText(R.id.txt_status, "已失效");
            baseViewHolder.setVisible(R.id.in_layout, false);
        }else{
            baseViewHolder.setVisible(R.id.in_layout, true);
        }
        ((TextView) baseViewHolder.getView(R.id.txt_time)).setTypeface(MyApplication.getInstance().getTypeface());
        ((TextView) baseViewHolder.getView(R.id.txt_money)).setTypeface(MyApplication.getInstance().getTypeface());
        ((TextView) baseViewHolder.getView(R.id.in_price)).setTypeface(MyApplication.getInstance().getTypeface());

    }
}
