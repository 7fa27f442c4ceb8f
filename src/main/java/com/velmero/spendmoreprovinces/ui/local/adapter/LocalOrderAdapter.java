/*
 * Binds each order record to one row of the local_order_item layout, filling in the product
 * picture and title, price and reward text, a status label, and the action buttons that fit the
 * order's status. Every goods, price and refund field is read from the first entry of the order's
 * goods list. The group id picks the product kind: zero for plain goods, negative for bargain
 * goods and positive for group buys. Button taps either post a LocalOrderItemEvent on the shared
 * bus, carrying the item, its bound position, this adapter's tag and an action constant, or open
 * another screen through an AppNavigator built from the context.
 */
package com.velmero.spendmoreprovinces.ui.local.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.LocalOrderItemEvent;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementSaleResponse;
import com.velmero.spendmoreprovinces.ui.freepurchase.FreePurchaseActivity;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;

/**
 * BaseQuickAdapter recycles row views, so each status branch in convert sets the visibility of all
 * eight action buttons explicitly instead of relying on what a reused row last showed.
 */
public class LocalOrderAdapter extends BaseQuickAdapter<ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX, BaseViewHolder> {

    /**
     * Used for Glide loads, for title-with-icon spans and to build the navigator.
     */
    private Context mContext;
    private AppNavigator mNavigator;
    /**
     * Supplied by the caller and copied unchanged into every LocalOrderItemEvent this adapter
     * posts, so subscribers on the shared bus can separate events from different adapter
     * instances.
     */
    private String mTag;
    /**
     * Action keys placed in posted events; these four are the only actions routed through the bus,
     * while the other buttons navigate directly.
     */
    public static final String LINK = "联系对方";
    public static final String PAY = "我要付款";
    public static final String CONFIRM = "确认收货";
    public static final String UNDO = "撤销申请";

    /**
     * Fixes the row layout for every item and creates a single AppNavigator that all row listeners
     * share.
     */
    public LocalOrderAdapter(Context context, String tag) {
        super(R.layout.local_order_item);
        mContext = context;
        mNavigator = new AppNavigator(mContext);
        mTag = tag;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final ReleaseManagementSaleResponse.DataBeanXXXXXXXXXXXX item) {

        // Read once at bind time and captured by the listeners below, so each event carries the
        // row index as it stood when this view was bound.
        final int position = helper.getAdapterPosition();

        CustomRoundAngleImageView good_pic = helper.getView(R.id.goods_pic);

        RequestOptions options = new RequestOptions().centerCrop();
        // Like every goods field below, the thumbnail comes from entry 0 of the order-goods list,
        // so an order whose goods list is empty throws here before anything is shown.
        Glide.with(mContext).load(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb()).apply(options).into(good_pic);
        helper.setText(R.id.time, item.getCreated_at());

        // Item count is placed before the fixed label, so a count of 3 gives the text "3件商品，共：".
        helper.setText(R.id.num, item.getGoodscount() + "件商品，共：");
        //普通商品
        if (item.getGroupid() == 0) {
            helper.setText(R.id.goods_name, item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle());
            // setGone(id, true) makes a view visible and false sets it GONE; plain goods show the
            // qhhg block and the coupon icon and hide the tuan block.
            helper.setGone(R.id.qhhg_layout, true);
            helper.setGone(R.id.tuan_layout, false);
            helper.setGone(R.id.quan_icon1, true);
            // The large price shows market_price, while old_price shows good_price with a
            // strike-through applied on the next line.
            helper.setText(R.id.price, StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price()));
            helper.setText(R.id.old_price, "市场价：￥" + StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGood_price()));
            ((TextView) helper.getView(R.id.old_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
            // Plain goods show the order total without a currency prefix, unlike the group and
            // bargain branch below.
            helper.setText(R.id.all_price, StringUtils.remove0(item.getPrice()));
        } else {


            // Group and bargain goods swap the blocks: the tuan block and a prefixed total are
            // shown, and the coupon icon is hidden.
            helper.setGone(R.id.qhhg_layout, false);
            helper.setGone(R.id.tuan_layout, true);
            helper.setText(R.id.all_price, "￥ " + StringUtils.remove0(item.getPrice()));
            helper.setGone(R.id.quan_icon1, false);

            //砍价商品
            if (item.getGroupid() < 0) {
                // For bargain goods the list_fan_icon image is set before the title only when
                // iszero is 1; any other iszero value shows the bare title in a SpannableString.
                helper.setText(R.id.goods_name, (item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getIszero() == 1 ? TextAndPictureUtil.getText(mContext, R.mipmap.list_fan_icon, item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle()) : new SpannableString(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle())));
            } else {

                // Group buys always get the list_biaoqian_tuan icon before the title.
                helper.setText(R.id.goods_name, TextAndPictureUtil.getText(mContext, R.mipmap.list_biaoqian_tuan, item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle()));
            }

            // Unlike the plain-goods price, this market_price is shown as received, without
            // StringUtils.remove0.
            helper.setText(R.id.t_price, "￥" + item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price());


            // Bargain orders hide the group icon and text, which group buys show in the else
            // branch.
            if (item.getGroupid() < 0) {
                helper.setGone(R.id.tuan_icon, false);
                helper.setGone(R.id.tuan_txt, false);

                // The reward line appears only when the coupon is null or parses to zero. For
                // example, coupon "0.00" gives 0.0 and shows it, while coupon "5" hides it. A
                // coupon that is not numeric makes Double.valueOf throw NumberFormatException.
                if (item.getCoupon() == null || Double.valueOf(item.getCoupon()) == 0) {

                    //0元购直返
                    if (item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getIszero() == 1) {
                        // Zero-price bargain goods show total_points alone, whatever the user's
                        // level.
                        helper.setText(R.id.jf, "得" + StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTotal_points()) + "红包券");
                    } else {
                        // A non-zero user level adds the promotion_other subsidy to points_self
                        // when that subsidy parses to a non-zero value; level 0 always shows
                        // points_self alone. This reads user info from the application instance,
                        // so that info must already be set.
                        if (MyApplication.getInstance().getUserInfo().getLevel() != 0) {
                            if (Double.valueOf(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other()) != 0) {
                                helper.setText(R.id.jf, "得" + StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints_self()) + "红包券+补贴" + StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other()) + "红包券");
                            } else {
                                helper.setText(R.id.jf, "得" + StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints_self()) + "红包券");
                            }
                        } else {
                            helper.setText(R.id.jf, "得" + StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints_self()) + "红包券");

                        }
                    }
                    // The text is set in every branch above before the view is made visible.
                    helper.setGone(R.id.jf, true);
                } else {
                    helper.setGone(R.id.jf, false);
                }
            } else {
                // Group buys show the group icon and text and follow the same coupon and level
                // rule, but they take points instead of points_self.
                helper.setGone(R.id.tuan_icon, true);
                helper.setGone(R.id.tuan_txt, true);
                if (item.getCoupon() == null || Double.valueOf(item.getCoupon()) == 0) {
                    if (MyApplication.getInstance().getUserInfo().getLevel() != 0) {
                        if (Double.valueOf(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other()) != 0) {
                            helper.setText(R.id.jf, "得" + StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints()) + "红包券+补贴" + StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other()) + "红包券");
                        } else {
                            helper.setText(R.id.jf, "得" + StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints()) + "红包券");

                        }
                    } else {
                        helper.setText(R.id.jf, "得" + StringUtils.remove0(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints()) + "红包券");

                    }

                    helper.setGone(R.id.jf, true);
                } else {
                    helper.setGone(R.id.jf, false);
                }

            }


            // Specifications are written only for group and bargain goods and only when an option
            // name exists; plain goods never set this view.
            if (item.getOrderGoodsMap().getData().get(0).getOptionname() != null) {

                helper.setText(R.id.specifications, item.getOrderGoodsMap().getData().get(0).getOptionname());
            }
        }
        //订单状态
        if (item.getStatus() == -1) {//交易关闭

            helper.setText(R.id.state, "交易关闭");
            helper.setGone(R.id.link, false);
            helper.setGone(R.id.pay, false);
            helper.setGone(R.id.logistics, false);
            helper.setGone(R.id.th, false);
            helper.setGone(R.id.evaluation, false);
            helper.setGone(R.id.undo, false);
            // A closed order offers only buying again.
            helper.setGone(R.id.buy_agin, true);
            helper.setGone(R.id.confirm_goods, false);

        } else if (item.getStatus() == 1) {//待支付
            helper.setText(R.id.state, "待支付");
            helper.setGone(R.id.link, false);
            // An order awaiting payment shows only the pay button.
            helper.setGone(R.id.pay, true);
            helper.setGone(R.id.logistics, false);
            helper.setGone(R.id.th, false);
            helper.setGone(R.id.evaluation, false);
            helper.setGone(R.id.undo, false);//是否显示撤销申请
            helper.setGone(R.id.buy_agin, false);//是否显示再次购买
            helper.setGone(R.id.confirm_goods, false);
        } else if (item.getStatus() == 2) {//待发货
            helper.setText(R.id.state, "待发货");
            // An order awaiting shipment offers contact and after-sale.
            helper.setGone(R.id.link, true);
            helper.setGone(R.id.pay, false);
            helper.setGone(R.id.logistics, false);
            helper.setGone(R.id.th, true);
            helper.setGone(R.id.evaluation, false);
            helper.setGone(R.id.undo, false);
            helper.setGone(R.id.buy_agin, false);
            helper.setGone(R.id.confirm_goods, false);

        } else if (item.getStatus() == 3) {//待收货
            helper.setText(R.id.state, "待收货");
            helper.setGone(R.id.link, false);
            helper.setGone(R.id.pay, false);
            // An order awaiting receipt offers logistics, after-sale and confirm receipt.
            helper.setGone(R.id.logistics, true);
            helper.setGone(R.id.th, true);
            helper.setGone(R.id.evaluation, false);
            helper.setGone(R.id.undo, false);
            helper.setGone(R.id.buy_agin, false);
            helper.setGone(R.id.confirm_goods, true);
        } else if (item.getStatus() == 4) {//待评价
            // All buttons are hidden first, then the comment flag reveals exactly one of them:
            // evaluation when iscomment is 0, and buy-again otherwise.
            helper.setGone(R.id.link, false);
            helper.setGone(R.id.pay, false);
            helper.setGone(R.id.logistics, false);
            helper.setGone(R.id.th, false);
            helper.setGone(R.id.evaluation, false);
            helper.setGone(R.id.undo, false);
            helper.setGone(R.id.buy_agin, false);
            helper.setGone(R.id.confirm_goods, false);
            if (item.getIscomment() == 0) {//未评价
                helper.setText(R.id.state, "待评价");
                helper.setGone(R.id.evaluation, true);

            } else {//已评价
                helper.setText(R.id.state, "交易完成");
                helper.setGone(R.id.buy_agin, true);

            }
        } else if (item.getStatus() == 5) {//售后
            // Null refund status, type and id are overwritten with "0" on the item itself. The
            // equals check below then cannot meet a null, and anything that later reads this
            // item's refund data sees "0". The refund map and its data must not be null.
            if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus() == null) {

                item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().setStatus("0");
            }

            if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype() == null) {

                item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().setRefundtype("0");
            }
            if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getId() == null) {
                item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().setId("0");
            }
            helper.setGone(R.id.confirm_goods, false);
            helper.setGone(R.id.link, false);
            helper.setGone(R.id.pay, false);
            helper.setGone(R.id.logistics, false);
            helper.setGone(R.id.th, false);
            helper.setGone(R.id.evaluation, false);
            helper.setGone(R.id.undo, false);
            helper.setGone(R.id.buy_agin, false);//是否显示再次购买
            // A refund status of "0", which includes a status that was null, means the request is
            // still open and offers undo. Any other value is shown as finished and offers buying
            // again.
            if (item.getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("0")) {
                helper.setText(R.id.state, "申请售后");
                helper.setGone(R.id.undo, true);
            } else {
                helper.setText(R.id.state, "售后完成");
                helper.setGone(R.id.buy_agin, true);
            }


        }

        // Listeners are replaced on every bind, so a recycled row never acts on the item it showed
        // before. Each listener captures this bind's item and position.
        helper.getView(R.id.link).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BusProvider.getInstance().post(new LocalOrderItemEvent(item, position, mTag, LINK));
            }
        });
        helper.getView(R.id.buy_agin).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Groupid -1 with iszero 1 opens the zero-price detail path and passes
                // FreePurchaseActivity.counts. Groupid -1 with any other iszero opens the
                // groupbuynew path and passes null. Every other groupid, including plain goods at
                // 0 and negatives such as -2, falls through to the H5 detail page.
                if (item.getGroupid() == -1 && item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getIszero() == 1) {
                    mNavigator.gotoZeroDetailScreen("groupbuy/self/detail?goodsid=", item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId() + "", FreePurchaseActivity.counts);
                } else if (item.getGroupid() == -1 && item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getIszero() != 1) {
                    mNavigator.gotoZeroDetailScreen("groupbuynew/detail?goodsid=", item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId() + "", null);
                } else {
                    String url;
                    // A pcate of 1 builds the groupbuy detail URL and passes type 2. Any other
                    // pcate builds the cleanupgoods URL and passes type 1. In both cases the goods
                    // id fills the %s placeholder.
                    if (item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPcate() == 1) {//是商城商品
                        url = String.format(Marco.API_H5_SHOP + "groupbuy/detail?goodsid=%s", item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId());

                        mNavigator.gotoH5ProductDetailScreen(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId() + "", item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), 2, url);


                    } else {
                        url = String.format(Marco.API_H5_SHOP + "cleanupgoods/detail?goodsid=%s", item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId());
                        mNavigator.gotoH5ProductDetailScreen(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId() + "", item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), 1, url);
                    }

                }
            }
        });

        helper.getView(R.id.pay).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Plain goods hand payment to the bus subscriber. Every other kind opens an H5
                // payment page whose query carries the order id and the order price, with an empty
                // title.
                if (item.getGroupid() == 0) {
                    BusProvider.getInstance().post(new LocalOrderItemEvent(item, position, mTag, PAY));

                } else {
                    mNavigator.gotoCommonH5Screen(Marco.API_WECHAT + "order/payment?orderId=" + item.getId() + "&orderMoney=" + item.getPrice(), "", false);

                }

            }
        });
        helper.getView(R.id.logistics).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The order id is turned into a string for the logistics screen.
                mNavigator.gotoExpress(item.getId()+"");
            }
        });
        helper.getView(R.id.th).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The reward arguments follow the same fields as the reward text. Plain goods pass
                // groupid 0 with the fixed values "0", "", "" and "0". Zero-price bargains pass
                // total_points, the coupon, the option name and high_promotion_other, with the
                // last flag true. Other bargains pass points_self and promotion_other, and group
                // buys pass points and promotion_other, both with the flag false.
                if (item.getGroupid() == 0) {
                    //普通商品
                    mNavigator.gotoApplyAfterSale(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), item.getOrderGoodsMap().getData().get(0).getId(), item.getPrice(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), item.getId(), 0, "0", "", "", "0", false);

                } else if (item.getGroupid() < 0) {
                    //砍价商品
                    if (item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getIszero() == 1) {
                        //零元购
                        mNavigator.gotoApplyAfterSale(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), item.getOrderGoodsMap().getData().get(0).getId(), item.getPrice(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), item.getId(), item.getGroupid(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTotal_points(), item.getCoupon(), item.getOrderGoodsMap().getData().get(0).getOptionname(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getHigh_promotion_other(), true);


                    } else {
                        //砍价商品
                        mNavigator.gotoApplyAfterSale(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), item.getOrderGoodsMap().getData().get(0).getId(), item.getPrice(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), item.getId(), item.getGroupid(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints_self(), item.getCoupon(), item.getOrderGoodsMap().getData().get(0).getOptionname(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other(), false);

                    }

                } else {
                    //拼团商品
                    mNavigator.gotoApplyAfterSale(item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), item.getOrderGoodsMap().getData().get(0).getId(), item.getPrice(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), item.getId(), item.getGroupid(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints(), item.getCoupon(), item.getOrderGoodsMap().getData().get(0).getOptionname(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other(), false);

                }

            }
        });
        helper.getView(R.id.undo).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Withdrawing an open after-sale request is left to the bus subscriber, which
                // receives the item and its bound position.
                BusProvider.getInstance().post(new LocalOrderItemEvent(item, position, mTag, UNDO));

            }
        });

        helper.getView(R.id.evaluation).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Evaluation takes the order id plus the title, thumbnail, option id and goods id
                // of the first goods entry.
                mNavigator.gotoOrderEvaluate(item.getId(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), item.getOrderGoodsMap().getData().get(0).getOptionid(), item.getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId());

            }
        });

        helper.getView(R.id.confirm_goods).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Confirming receipt is posted rather than done here, so the subscriber that owns
                // the list performs the action.
                BusProvider.getInstance().post(new LocalOrderItemEvent(item, position, mTag, CONFIRM));

            }
        });


        // A tap anywhere else on the row opens the order detail. Buttons with their own click
        // listeners take their taps, so those taps do not reach this handler.
        helper.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mNavigator.gotoUserOrderDetail(item.getId(), false);
            }
        });
    }
}
