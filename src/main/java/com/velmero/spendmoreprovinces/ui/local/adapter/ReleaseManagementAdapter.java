/*
 * Binds released goods to list rows: thumbnail, creation time, title, prices, and a status label
 * with the action buttons that status allows. Button taps do no work here. Each posts a
 * ReleaseManagementItemEvent on the shared bus carrying the item, its bound position, the
 * constructor's tag and one of five label constants, so a subscriber decides what happens. A tap
 * on the row itself goes straight to an H5 product detail page built from the item's id.
 */
package com.velmero.spendmoreprovinces.ui.local.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.ReleaseManagementItemEvent;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;

public class ReleaseManagementAdapter extends BaseQuickAdapter<ReleaseManagementResponse.ReleaseManagementList, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;
    /**
     * Passed unchanged in every event, so a subscriber can tell which adapter instance a click
     * came from.
     */
    private String mTag;

    public ReleaseManagementAdapter(Context context, String tag) {
        super(R.layout.release_management_item);
        this.mContext = context;
        mNavigator = new AppNavigator(context);
        mTag = tag;
    }

    /**
     * These five labels are the only action values these click handlers put in events, so a
     * subscriber can match on them.
     */
    public static final String SHELVES = "下架";//tag
    public static final String DROP_PRICE = "快速降价";//tag
    public static final String EDIT_GOODS = "重新编辑";//tag
    public static final String RESHELVES = "重新发布";//tag
    public static final String CHECK_REASON = "查看原因";//tag

    @Override
    protected void convert(BaseViewHolder helper, ReleaseManagementResponse.ReleaseManagementList item) {
        // Captured once per bind and reused by all click events for this row. It gives the
        // position as of the last bind, not at click time.
        final int position = helper.getAdapterPosition();

        //商品图片
        CustomRoundAngleImageView customRoundAngleImageView = helper.getView(R.id.goods_pic);
        Glide.with(mContext)
                .load(item.getThumb())
                .apply(new RequestOptions().centerCrop())
                .into(customRoundAngleImageView);


        //时间
        helper.setText(R.id.time, item.getCreated_at());

        helper.setText(R.id.goods_name, item.getTitle());

        // The main price and all_price both show market_price passed through StringUtils.remove0.
        // The struck-through old price shows good_price with a prefix.
        helper.setText(R.id.price, StringUtils.remove0(item.getMarket_price()));

        helper.setText(R.id.old_price, "市场价：￥" + StringUtils.remove0(item.getGood_price()));
        ((TextView) helper.getView(R.id.old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //按商品状态显示状态文字和对应操作按钮
        if (item.getStatus() == 0) {//下架
            helper.setText(R.id.state, "下架");
            helper.setTextColor(R.id.state, Color.parseColor("#443b30"));
            helper.setVisible(R.id.reshelves, true);

        } else if (item.getStatus() == 1) {//销售中
            helper.setText(R.id.state, "销售中");
            helper.setTextColor(R.id.state, Color.parseColor("#443b30"));
            helper.setVisible(R.id.shelves, true);
            helper.setVisible(R.id.drop_price, true);
        } else if (item.getStatus() == 2) {//审核中
            helper.setText(R.id.state, "审核中");
            helper.setTextColor(R.id.state, Color.parseColor("#E44B0F"));
            helper.setVisible(R.id.edit_goods, true);
        } else if (item.getStatus() == 3) {//审核失败
            helper.setText(R.id.state, "审核失败");
            helper.setTextColor(R.id.state, Color.parseColor("#443b30"));
            helper.setVisible(R.id.check_reason, true);
        }

        helper.setText(R.id.all_price, StringUtils.remove0(item.getMarket_price()));


        // All five buttons get listeners whatever the status. A button the status branch did not
        // make visible is not clickable unless the layout already shows it.
        helper.getView(R.id.shelves).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new ReleaseManagementItemEvent(item, position, mTag, SHELVES));

            }
        });

        helper.getView(R.id.drop_price).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                BusProvider.getInstance().post(new ReleaseManagementItemEvent(item, position, mTag, DROP_PRICE));

            }
        });

        helper.getView(R.id.edit_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new ReleaseManagementItemEvent(item, position, mTag, EDIT_GOODS));

            }
        });

        helper.getView(R.id.reshelves).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new ReleaseManagementItemEvent(item, position, mTag, RESHELVES));

            }
        });

        helper.getView(R.id.check_reason).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new ReleaseManagementItemEvent(item, position, mTag, CHECK_REASON));

            }
        });

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item id fills the %s of the goodsid query after the API_H5_SHOP base. The
                // navigator also gets the id as a string, the title, the thumbnail and the number
                // 1.
                String url = String.format(Marco.API_H5_SHOP + "cleanupgoods/detail?goodsid=%s",
                        "" + item.getId() );
                mNavigator.gotoH5ProductDetailScreen(item.getId() + "",item.getTitle(), item.getThumb(),1, url);
            }
        });

    }

}
