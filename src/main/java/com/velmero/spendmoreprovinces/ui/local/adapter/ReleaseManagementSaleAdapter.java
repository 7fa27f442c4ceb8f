/*
 * Binds one sold order to a row in the seller's "sold" list, drawing the image, title and prices
 * from the first goods entry of the order. The row first hides every action button, then shows
 * only the buttons that fit the order status, with refund status and refund type deciding them for
 * status 5. Delivery, logistics and row taps open screens through AppNavigator. The contact,
 * agree, refuse and republish taps post a ReleaseManagementSaleItemEvent on the shared bus,
 * carrying the item, its position, the tag and an action constant.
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
import com.velmero.spendmoreprovinces.event.ReleaseManagementSaleItemEvent;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementSaleResponse;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.StringUtils;

/**
 * 发布管理--已售
 */
public class ReleaseManagementSaleAdapter extends BaseQuickAdapter<ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX, BaseViewHolder> {
    private Context mContext;
    private AppNavigator mNavigator;
    private String mTag;
    /**
     * Action keys sent in posted events, so one event type covers the contact, agree, refuse and
     * republish buttons; the two agree buttons share AGREE and the two refuse buttons share
     * DISAGREE.
     */
    public static final String LINK = "联系对方";
    public static final String AGREE = "同意退";
    public static final String DISAGREE = "拒绝退";
    public static final String RESHELVES = "重新发布";

    /**
     * The tag is stored as given and put into every event this adapter posts, so a receiver can
     * tell which list sent it.
     */
    public ReleaseManagementSaleAdapter(Context context, String tag) {
        super(R.layout.release_management_item);
        this.mContext = context;
        mNavigator = new AppNavigator(mContext);
        mTag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX item) {
        // Position is read when the row is bound and captured by the click listeners below, so
        // events carry the position the row had at bind time.
        final int position = helper.getAdapterPosition();
        CustomRoundAngleImageView imageView = helper.getView(R.id.goods_pic);
        // Image, title and both prices come from entry 0 of the order's goods list, so only the
        // first goods item is shown.
        Glide.with(mContext).load(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb()).apply(new RequestOptions().centerCrop()).into(imageView);
        // Keeps the first 11 characters of the creation time; a string of length 10 or less, or
        // null, leaves the time view untouched.
        if (item.getCreated_at() != null && item.getCreated_at().length() > 10) {
            helper.setText(R.id.time, item.getCreated_at().substring(0, 11));
        }
        helper.setText(R.id.goods_name, item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle());
        // The bold price is filled from getMarket_price and the struck-through "market price"
        // label from getGood_price, each passed through StringUtils.remove0.
        helper.setText(R.id.price, StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price()));
        helper.setText(R.id.old_price, "市场价：￥" + StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGood_price()));
        ((TextView) helper.getView(R.id.old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        // Delivery opens the delivery screen with the order id turned into a string.
        helper.getView(R.id.delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.gotoDeliveryActivity("" + item.getId());
            }
        });
        helper.setText(R.id.num, item.getGoodscount() + "件商品，共：");
        helper.setText(R.id.all_price, StringUtils.remove0(item.getPrice()));
        // Rows are recycled, so every action button is set to GONE here before the status branches
        // show some; without this a button from an earlier order would stay on screen.
        helper.setGone(R.id.delivery, false);
        helper.setGone(R.id.link, false);
        helper.setGone(R.id.logistics, false);
        helper.setGone(R.id.reshelves, false);
        helper.setGone(R.id.agree_money, false);
        helper.setGone(R.id.refuse_money, false);
        helper.setGone(R.id.agree_money_goods, false);
        helper.setGone(R.id.refuse_money_goods, false);
        // Status 2 is awaiting shipment (delivery and contact), 3 is in delivery (contact and
        // logistics), 4 is completed (republish), and 5 is the after-sale case chosen by the
        // refund record.
        if (item.getStatus() == 2) {
            if (item.getCreated_at() != null && item.getCreated_at().length() > 4) {
                // For awaiting shipment the time is instead cut by its last 3 characters, so a
                // 19-character timestamp shows its first 16; this overrides the 11-character cut
                // above.
                helper.setText(R.id.time, item.getCreated_at().substring(0, item.getCreated_at().length() - 3));
            }
            helper.setText(R.id.state, "待发货");
            helper.setTextColor(R.id.state, Color.parseColor("#E44B0F"));
            helper.setVisible(R.id.delivery, true);
            helper.setVisible(R.id.link, true);
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.state, "配送中");
            helper.setTextColor(R.id.state, Color.parseColor("#443b30"));
            helper.setVisible(R.id.link, true);
            helper.setVisible(R.id.logistics, true);
        } else if (item.getStatus() == 4) {
            helper.setText(R.id.state, "已完成");
            helper.setTextColor(R.id.state, Color.parseColor("#443b30"));
            helper.setVisible(R.id.reshelves, true);
        } else if (item.getStatus() == 5) {
            // Null refund status, type or id is set to "0" on the item itself, so the equals
            // checks below cannot hit null, and the defaults remain in the bound data afterwards.
            if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus() == null) {
                item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().setStatus("0");
            }
            if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype() == null) {
                item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().setRefundtype("0");
            }
            if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getId() == null) {
                item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().setId("0");
            }
            // Refund status "0" is an open request; type "1" (return and refund) shows the goods
            // agree/refuse pair, and type "2" (refund only) shows the money-only pair.
            if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("0")) {
                helper.setTextColor(R.id.state, Color.parseColor("#E44B0F"));
                helper.setGone(R.id.link, false);
                if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("1")) {
                    helper.setText(R.id.state, "买家发起退货退款");
                    helper.setVisible(R.id.agree_money_goods, true);
                    helper.setVisible(R.id.refuse_money_goods, true);
                } else if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("2")) {
                    helper.setText(R.id.state, "买家发起退款");
                    helper.setVisible(R.id.agree_money, true);
                    helper.setVisible(R.id.refuse_money, true);
                }
            } else if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("3")) {
                helper.setTextColor(R.id.state, Color.parseColor("#443b30"));
                helper.setText(R.id.state, "用户取消了售后");
                helper.setVisible(R.id.link, true);
            } else {
                helper.setGone(R.id.agree_money, false);
                helper.setGone(R.id.refuse_money, false);
                helper.setGone(R.id.agree_money_goods, false);
                helper.setGone(R.id.refuse_money_goods, false);
                helper.setTextColor(R.id.state, Color.parseColor("#443b30"));
                helper.setVisible(R.id.link, true);
                // Any other status is a settled request: "1" with type "1" or "2" shows agreed and
                // "2" shows refused; other combinations set no state text here.
                if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("1") && item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("1")) {
                    helper.setText(R.id.state, "同意退货退款");
                } else if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("1") && item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("2")) {
                    helper.setText(R.id.state, "拒绝退货退款");
                } else if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("2") && item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("1")) {
                    helper.setText(R.id.state, "同意退款");
                } else if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("2") && item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("2")) {
                    helper.setText(R.id.state, "拒绝退款");
                }
            }
        }
        // Contact posts a LINK event instead of acting directly, so the screen that receives the
        // event decides what happens.
        helper.getView(R.id.link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new ReleaseManagementSaleItemEvent(item, position, mTag, LINK));
            }
        });
        // Logistics opens the express tracking screen with the order id as a string.
        helper.getView(R.id.logistics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNavigator.gotoExpress("" + item.getId());
            }
        });
        // The goods and money-only agree buttons post the same AGREE action; the item inside the
        // event holds the refund type if a receiver needs it.
        helper.getView(R.id.agree_money_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new ReleaseManagementSaleItemEvent(item, position, mTag, AGREE));
            }
        });
        helper.getView(R.id.agree_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new ReleaseManagementSaleItemEvent(item, position, mTag, AGREE));
            }
        });
        // Both refuse buttons likewise post the same DISAGREE action.
        helper.getView(R.id.refuse_money_goods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new ReleaseManagementSaleItemEvent(item, position, mTag, DISAGREE));
            }
        });
        helper.getView(R.id.refuse_money).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new ReleaseManagementSaleItemEvent(item, position, mTag, DISAGREE));
            }
        });
        helper.getView(R.id.reshelves).setOnClickListener(new View.OnClickListener() {//重新发布
            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new ReleaseManagementSaleItemEvent(item, position, mTag, RESHELVES));
            }
        });
        // Tapping the row opens the after-sale detail for status 5 and the normal local order
        // detail for every other status.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStatus() == 5) {
                    mNavigator.gotoAfterOrderDetail(item.getId());
                } else {
                    mNavigator.gotoLocalOrderDetail(item.getId());
                }
            }
        });
    }
}
