/*
 * Shows one local shop order, fetched by its id, and lets the user act on it according to its
 * status. initView reads the id from the intent and requests the detail. The response, tagged for
 * this screen, is kept in response, and showView then fills either the normal section or the
 * after-sale section and switches the action buttons on or off. Buttons start requests or open
 * other screens. The Otto subscribers that receive the results mostly call getLocalOrderDetail
 * again, so each change is shown by reloading the whole order. An unpaid order also runs a Handler
 * countdown that ticks once a second and reloads when it reaches zero.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.CloseOrderEvent;
import com.velmero.spendmoreprovinces.event.CloseOrderReasonResponseEvent;
import com.velmero.spendmoreprovinces.event.FinishOrderEvent;
import com.velmero.spendmoreprovinces.event.GetLocalGoodsTypesEvent;
import com.velmero.spendmoreprovinces.event.LocalOrderResponseEvent;
import com.velmero.spendmoreprovinces.event.OrderCommentsEvent;
import com.velmero.spendmoreprovinces.event.RefundFinishEvent;
import com.velmero.spendmoreprovinces.event.UpdataOrderEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.LocalOrderResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.dialog.PassOrderDialog;
import com.velmero.spendmoreprovinces.ui.freepurchase.FreePurchaseActivity;
import com.velmero.spendmoreprovinces.ui.local.adapter.ImageAdapter;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.CancelOrderPopupWindow;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.ui.widget.OrderFeedBackSysPopwindow;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * The permission annotations on callPhone, refuseCallaPhone and noAskCallPhone work together with
 * this class annotation, and UserOrderDetailActivityPermissionsDispatcher routes the CALL_PHONE
 * request to them.
 */
@RuntimePermissions
public class UserOrderDetailActivity extends BaseActivity {
    /**
     * Every request this screen sends is tagged with TAG plus the order id, for example
     * "UserOrderDetailActivity42" for id 42. The subscribers compare against that tag so they
     * ignore responses meant for other screens or other orders.
     */
    public static final String TAG = "UserOrderDetailActivity";
    /**
     * Intent extra key for a boolean. When it is true, initView also requests the feedback
     * options, which are later shown in a popup.
     */
    public static final String SHOW = "show";
    /**
     * Intent extra key for the order id. If the extra is missing, id stays 0 and the detail
     * request is sent for order 0.
     */
    public static final String ID = "id";
    /**
     * Root layout, used as the anchor when the cancel-reason popup and the feedback popup are
     * shown at the bottom of the screen.
     */
    @BindView(R.id.linear)
    LinearLayout linear;
    /**
     * Contact button. Its click either dials the goods phone number or opens the customer service
     * web page.
     */
    @BindView(R.id.link)
    TextView link;
    @BindView(R.id.qhhg_layout)
    RelativeLayout qhhgLayout;
    @BindView(R.id.quan_icon1)
    ImageView quanIcon1;
    @BindView(R.id.goods_pic)
    CustomRoundAngleImageView goodsPic;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.all_num)
    TextView allNum;
    @BindView(R.id.order_mark)
    TextView orderMark;
    @BindView(R.id.order_sn)
    TextView orderSn;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.state_img)
    ImageView stateImg;
    @BindView(R.id.state_txt)
    TextView stateTxt;
    @BindView(R.id.prompt)
    TextView prompt;
    @BindView(R.id.receive_name)
    TextView receiveName;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.copy_order)
    TextView copyOrder;
    @BindView(R.id.service_type_txt)
    TextView serviceTypeTxt;
    @BindView(R.id.after_order_sn)
    TextView afterOrderSn;
    @BindView(R.id.after_order_time)
    TextView afterOrderTime;
    @BindView(R.id.after_reason)
    TextView afterReason;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.pay)
    TextView pay;
    @BindView(R.id.cancel_order)
    TextView cancelOrder;
    @BindView(R.id.revoke)
    TextView revoke;
    @BindView(R.id.th)
    TextView th;
    @BindView(R.id.logistics)
    TextView logistics;
    @BindView(R.id.confirm_goods)
    TextView confirmGoods;
    @BindView(R.id.evaluation)
    TextView evaluation;
    @BindView(R.id.buy_again)
    TextView buyAgain;
    @BindView(R.id.tuan_icon)
    ImageView tuanIcon;
    @BindView(R.id.tuan_txt)
    TextView tuanText;
    @BindView(R.id.buttom)
    LinearLayout buttom;
    @BindView(R.id.specifications)
    TextView specifications;
    @BindView(R.id.t_price)
    TextView tPrice;
    @BindView(R.id.jf)
    TextView jf;
    @BindView(R.id.tuan_layout)
    RelativeLayout tuanLayout;
    @BindView(R.id.th_type)
    TextView thType;
    @BindView(R.id.after_goods_pic)
    CustomRoundAngleImageView afterGoodsPic;
    @BindView(R.id.after_goods_name)
    TextView afterGoodsName;
    @BindView(R.id.after_price)
    TextView afterPrice;
    @BindView(R.id.after_specifications)
    TextView afterSpecifications;
    @BindView(R.id.after_t_price)
    TextView afterTPrice;
    @BindView(R.id.after_jf)
    TextView afterJf;
    @BindView(R.id.after_tuan_layout)
    RelativeLayout afterTuanLayout;
    @BindView(R.id.after_qhhg_layout)
    RelativeLayout afterQhhgLayout;
    @BindView(R.id.after_all_money)
    TextView afterAllMoney;
    @BindView(R.id.after_tuan_txt)
    TextView afterTuanText;
    @BindView(R.id.after_tuan_icon)
    ImageView afterTuanIcon;
    /**
     * Container for the normal order section. showView shows either this one or after, never both
     * at once.
     */
    @BindView(R.id.other)
    LinearLayout other;
    /**
     * Container for the after-sale section. It is used only when the order status is 5.
     */
    @BindView(R.id.after)
    LinearLayout after;

    /**
     * First group member's avatar. It is filled from entry 0 of the group's order list, and only
     * when that list has at least one entry.
     */
    @BindView(R.id.o_tz_head)
    RoundImageView oTzHead;
    /**
     * Second group member's avatar. It is filled from entry 1 of the group's order list, and only
     * when that list has at least two entries.
     */
    @BindView(R.id.o_ty_head)
    RoundImageView oTyHead;
    @BindView(R.id.o_pt_type)
    TextView oPtType;
    @BindView(R.id.o_pt_xx)
    LinearLayout oPtXx;
    @BindView(R.id.o_quan_icon1)
    ImageView oQuanIcon1;
    @BindView(R.id.o_yf_txt)
    TextView oYfTxt;
    @BindView(R.id.o_yf)
    RelativeLayout oYf;
    @BindView(R.id.o_dk_txt)
    TextView oDkTxt;
    @BindView(R.id.o_dk)
    RelativeLayout oDk;

    /**
     * Order id taken from the intent. It is used both as the request parameter and as the suffix
     * of every request tag.
     */
    private int id;//订单id
    private CancelOrderPopupWindow cancelOrderPopupWindow;
    private OrderFeedBackSysPopwindow orderFeedBackSysPopwindow;
    /**
     * Last successfully loaded order detail. It stays null until the first successful response
     * arrives, and onBtnClick ignores every click while it is null.
     */
    private LocalOrderResponse response;
    /**
     * Copied from the SHOW extra. It is only read once, in initView.
     */
    private boolean show;

    /**
     * Supplies the layout that the base class inflates for this screen.
     */
    @Override
    public int getLayoutID() {
        return R.layout.activity_user_order_detail;
    }

    /**
     * Seconds left before an unpaid order closes. showView sets it and the countdown handler
     * decrements it once per tick.
     */
    private int remaining_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reads the extras before anything else, because the first request and its tag both depend on
     * id. The detail request and the optional feedback request share the same tag, but they are
     * told apart by their event types.
     */
    @Override
    public void initView() {
        show = getIntent().getBooleanExtra(SHOW, false);
        id = getIntent().getIntExtra(ID, 0);
        setTitle("订单详情");
        setLeft1Btn(R.mipmap.back_black);
        getLocalOrderDetail();
        if (show) {// 打开意见反馈界面
            APIRequestUtil.getFeedBackSigns(TAG + id);
        }
    }

    /**
     * Removes any pending countdown tick before reloading. Without this, each reload of an unpaid
     * order would start a second countdown chain through showView, and the remaining time would
     * drop faster than once per second.
     */
    private void getLocalOrderDetail() {
        handler.removeMessages(COUNTDOWNTIME);
        mProgressDialog.show();
        APIRequestUtil.getLocalOrderDetail(id, TAG + id);
    }

    /**
     * Handles the order detail result. It accepts only events carrying this screen's tag and
     * always hides the progress dialog. It stores the response and redraws only on success, so a
     * failed reload leaves the previous data and views in place.
     */
    @Subscribe
    public void getLocalOrderDetail(LocalOrderResponseEvent event) {
        if (!event.getTag().equals(TAG + id)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            response = event.getResponse();
            showView();
        }
    }

    /**
     * Chooses texts, icons and button visibility from the order status. The codes follow the
     * inline comments: -1 closed, 1 awaiting payment, 2 awaiting shipment, 3 awaiting receipt, 4
     * success, 5 return or refund. Each branch sets only some of the buttons, and views it does
     * not touch keep the visibility they had before, which matters when a reload finds a new
     * status. Every branch reads element 0 of the order goods list, so only the first item is
     * shown.
     */
    private void showView() {
        if (response.getData().getStatus() == -1) {
//            已关闭
            stateTxt.setText("交易关闭");
            prompt.setText(response.getData().getClose_reason());
            stateImg.setImageResource(R.mipmap.cloose_icon);
            link.setVisibility(View.VISIBLE);
            buyAgain.setVisibility(View.VISIBLE);
            th.setVisibility(View.GONE);
            cancelOrder.setVisibility(View.GONE);
            pay.setVisibility(View.GONE);
        } else if (response.getData().getStatus() == 1) {
//            待付款
            stateTxt.setText("待付款");
            // Both server times are parsed with the same pattern, so the gap between them gives
            // the time left. For example, an end time 15 minutes after the current time gives
            // 900000 ms, and dividing by 1000 gives remaining_time = 900.
            String time = response.getData().getCurrent_time();
            String time1 = response.getData().getEnd_time();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long l1 = 0;
            try {
                Date d = format.parse(time);
                l1 = d.getTime();
                Date d1 = format.parse(time1);
                long l2 = d1.getTime();
                remaining_time = (int) ((l2 - l1) / 1000);//秒
                // The countdown starts only when both strings parse. On a ParseException no tick
                // is posted, and prompt keeps whatever text it already had.
                handler.sendEmptyMessage(COUNTDOWNTIME);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            stateImg.setImageResource(R.mipmap.local_order_sh);
            link.setVisibility(View.VISIBLE);
            cancelOrder.setVisibility(View.VISIBLE);
            pay.setVisibility(View.VISIBLE);
            th.setVisibility(View.GONE);
        } else if (response.getData().getStatus() == 2) {
//            待发货
            stateTxt.setText("待发货");
            prompt.setText("等待卖家发货");
            stateImg.setImageResource(R.mipmap.local_order_dfh);
            link.setVisibility(View.VISIBLE);
            th.setVisibility(View.VISIBLE);
            cancelOrder.setVisibility(View.GONE);
            pay.setVisibility(View.GONE);
            revoke.setVisibility(View.GONE);
        } else if (response.getData().getStatus() == 3) {
//            待收货
            stateTxt.setText("待收货");
            prompt.setText("宝贝正努力向您跑来");
            stateImg.setImageResource(R.mipmap.local_order_dsh);
            link.setVisibility(View.VISIBLE);
            logistics.setVisibility(View.VISIBLE);
            confirmGoods.setVisibility(View.VISIBLE);
            th.setVisibility(View.VISIBLE);
            revoke.setVisibility(View.GONE);
        } else if (response.getData().getStatus() == 4) {
//            交易成功
            stateTxt.setText("交易成功");
            prompt.setVisibility(View.GONE);

            th.setVisibility(View.GONE);
            stateImg.setImageResource(R.mipmap.local_order_wc);
            logistics.setVisibility(View.GONE);
            confirmGoods.setVisibility(View.GONE);
            // Iscomment 1 means the order is already rated. In that case the rate button is hidden
            // and buy-again is offered instead. Otherwise the contact button and the rate button
            // are shown.
            if (response.getData().getIscomment() == 1) {
                buyAgain.setVisibility(View.VISIBLE);
                link.setVisibility(View.GONE);
                evaluation.setVisibility(View.GONE);
            } else {
                link.setVisibility(View.VISIBLE);
                evaluation.setVisibility(View.VISIBLE);
            }
        } else if (response.getData().getStatus() == 5) {
//            退换货
            logistics.setVisibility(View.GONE);
            confirmGoods.setVisibility(View.GONE);
            revoke.setVisibility(View.VISIBLE);
            stateImg.setImageResource(R.mipmap.local_order_sh);

            // A null refund status, type or id is replaced with "0" before the string comparisons
            // below, so the equals calls cannot fail. Status "0" then shows the waiting-for-review
            // text, and a revoke later sends refund id "0".
            if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus() == null) {
                response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().setStatus("0");
            }
            if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype() == null) {
                response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().setRefundtype("0");
            }
            if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getId() == null) {
                response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().setId("0");
            }

            // Status "0" means awaiting review. With status 1 (agreed) or 2 (refused), refund type
            // "1" selects the return-and-refund texts and type "2" selects the refund-only texts.
            // Any other pair leaves stateTxt unchanged.
            if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("0")) {
                stateTxt.setText("等待商家审核");
            } else if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("1") && response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("1")) {
                stateTxt.setText("同意退货退款");
            } else if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("1") && response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("2")) {
                stateTxt.setText("拒绝退货退款");
            } else if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("2") && response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("1")) {
                stateTxt.setText("同意退款");
            } else if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("2") && response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getStatus().equals("2")) {
                stateTxt.setText("拒绝退款");
            }
            prompt.setText(response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getCreated_at());
        }

        // Every status except 5 uses the normal section with the delivery address. Status 5
        // switches to the after-sale section, which shows the refund request instead.
        if (response.getData().getStatus() != 5) {
            other.setVisibility(View.VISIBLE);
            after.setVisibility(View.GONE);
            receiveName.setText(response.getData().getAddress_json().getRealname() + "    " + response.getData().getAddress_json().getMobile());
            address.setText(response.getData().getAddress_json().getProvince() + response.getData().getAddress_json().getCity() + response.getData().getAddress_json().getArea() + response.getData().getAddress_json().getAddress());
            // Groupid 0 marks the buy-now-pay-later kind of order, which shows the market price
            // and a struck-through reference price. Any other groupid uses the group layout with a
            // reward line, shipping fee and voucher rows.
            if (response.getData().getGroupid() == 0) { //0：钱后货购 否则：拼团
                oPtXx.setVisibility(View.GONE);
                qhhgLayout.setVisibility(View.VISIBLE);
                tuanLayout.setVisibility(View.GONE);
                oQuanIcon1.setVisibility(View.VISIBLE);
                oYf.setVisibility(View.GONE);
                oDk.setVisibility(View.GONE);
                allMoney.setText(response.getData().getPrice() + "");
                price.setText(StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price()));
                oldPrice.setText("市场价：￥" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGood_price()));
                // The strike-through flag is set on the view's own Paint, so the line stays on
                // every later redraw of oldPrice.
                oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                qhhgLayout.setVisibility(View.GONE);
                tuanLayout.setVisibility(View.VISIBLE);
                if (response.getData().getOrderGoodsMap().getData().get(0).getOptionname() != null) {
                    specifications.setText(response.getData().getOrderGoodsMap().getData().get(0).getOptionname());
                }
                tPrice.setText("￥" + response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price());
                // A negative groupid is a self-purchase: the group icon, label and member panel
                // are hidden. A positive groupid is a real group, so the panel with avatars and
                // group state is shown.
                if (response.getData().getGroupid() < 0) { // 0：钱后货购 其他：拼团
                    // The reward line appears only when no voucher was used, meaning coupon is
                    // null or parses to 0. A coupon string that does not parse as a number makes
                    // Double.valueOf throw.
                    if (response.getData().getCoupon() == null || Double.valueOf(response.getData().getCoupon()) == 0) {
                        // Reward text choice: a zero-purchase good (iszero 1) shows total_points.
                        // A user with a non-zero level and a non-zero promotion_other sees
                        // points_self plus the subsidy. Anyone else sees points_self alone.
                        if (response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getIszero() == 1) {
                            jf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTotal_points()) + "红包券");
                        } else if (MyApplication.getInstance().getUserInfo().getLevel() != 0 &&
                                Double.valueOf(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other()) != 0) {
                            jf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints_self()) +
                                    "红包券+补贴" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other()) + "红包券");
                        } else {
                            jf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints_self()) + "红包券");
                        }
                        jf.setVisibility(View.VISIBLE);
                    } else {
                        jf.setVisibility(View.GONE);
                    }
                    tuanIcon.setVisibility(View.GONE);
                    tuanText.setVisibility(View.GONE);
                    oPtXx.setVisibility(View.GONE);
                } else {
                    tuanIcon.setVisibility(View.VISIBLE);
                    tuanText.setVisibility(View.VISIBLE);
                    oPtXx.setVisibility(View.VISIBLE);
                    if (response.getData().getCoupon() == null || Double.valueOf(response.getData().getCoupon()) == 0) {
                        // In real groups, the base reward comes from getPoints instead of
                        // getPoints_self. The subsidy is added only for a non-zero user level
                        // together with a non-zero promotion_other.
                        if (MyApplication.getInstance().getUserInfo().getLevel() != 0 &&
                                Double.valueOf(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other()) != 0) {
                            jf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints()) +
                                    "红包券+补贴" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other()) + "红包券");
                        } else {
                            jf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints()) + "红包券");
                        }
                        jf.setVisibility(View.VISIBLE);
                    } else {
                        jf.setVisibility(View.GONE);
                    }

                    if (response.getData().getGroupMap().getData().getOrderMap().getData().size() > 0) {
                        Glide.with(this).load(response.getData().getGroupMap().getData().getOrderMap().getData().get(0).getUserMap().getData().getHeadimgurl())
                                .apply(new RequestOptions().error(R.mipmap.pt_touxiang).placeholder(R.mipmap.pt_touxiang)).into(oTzHead);
                    }
                    if (response.getData().getGroupMap().getData().getOrderMap().getData().size() > 1) {
                        Glide.with(this).load(response.getData().getGroupMap().getData().getOrderMap().getData().get(1).getUserMap().getData().getHeadimgurl())
                                .apply(new RequestOptions().error(R.mipmap.pt_touxiang).placeholder(R.mipmap.pt_touxiang)).into(oTyHead);
                    }
                    // Oddcnt 0 gives the group-success text, and any other value gives the
                    // group-in-progress text.
                    if (response.getData().getGroupMap().getData().getOddcnt() == 0) {
                        oPtType.setText("拼团成功");
                    } else {
                        oPtType.setText("拼团中");
                    }
                }
                //运费和代金券
                oYf.setVisibility(View.VISIBLE);
                oDk.setVisibility(View.VISIBLE);
                oYfTxt.setText("￥ " + response.getData().getDispatchprice());
                oDkTxt.setText("￥ " + response.getData().getCoupon());
                oQuanIcon1.setVisibility(View.GONE);
                allMoney.setText("￥ " + response.getData().getPrice());
            }
            Glide.with(mContext).load(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb()).apply(new RequestOptions().centerCrop()).into(goodsPic);
            goodsName.setText(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle());
            allNum.setText("共：" + response.getData().getGoodscount() + "件商品");
            // An empty or null remark hides the remark line. A non-empty remark sets the text but
            // does not set the view visible again.
            if (TextUtils.isEmpty(response.getData().getRemark())) {
                orderMark.setVisibility(View.GONE);
            } else {
                orderMark.setText("订单备注：" + response.getData().getRemark());
            }
            orderSn.setText("订单编号：" + response.getData().getOrdersn());
            orderTime.setText("下单时间：" + response.getData().getCreated_at());
            // Pay type codes: 11 is voucher spending, 21 is WeChat Pay and 22 is Alipay. Any other
            // value is shown as unpaid.
            if (response.getData().getPaytype() == 11) {
                payType.setText("付款类型：红包券消费");
            } else if (response.getData().getPaytype() == 21) {
                payType.setText("付款类型：微信支付");
            } else if (response.getData().getPaytype() == 22) {
                payType.setText("付款类型：支付宝支付");
            } else {
                payType.setText("付款类型：未支付");
            }
        } else {
            other.setVisibility(View.GONE);
            after.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb()).apply(new RequestOptions().centerCrop()).into(afterGoodsPic);
            afterGoodsName.setText(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle());
            // The after-sale section repeats the same groupid split as the normal section: 0 for
            // the price layout, otherwise the group layout with the reward line.
            if (response.getData().getGroupid() == 0) {
                afterQhhgLayout.setVisibility(View.VISIBLE);
                afterTuanLayout.setVisibility(View.GONE);
                quanIcon1.setVisibility(View.VISIBLE);

                afterAllMoney.setText(response.getData().getPrice());
                afterPrice.setText(StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price()));
            } else {
                afterQhhgLayout.setVisibility(View.GONE);
                afterTuanLayout.setVisibility(View.VISIBLE);
                if (response.getData().getOrderGoodsMap().getData().get(0).getOptionname() != null) {
                    afterSpecifications.setText(response.getData().getOrderGoodsMap().getData().get(0).getOptionname());
                }
                afterTPrice.setText("￥" + response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price());
                quanIcon1.setVisibility(View.GONE);
                afterAllMoney.setText("￥ " + response.getData().getPrice());

                if (response.getData().getGroupid() < 0) { // 0：钱后货购 其他：拼团
                    if (response.getData().getCoupon() == null || Double.valueOf(response.getData().getCoupon()) == 0) {
                        if (response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getIszero() == 1) {
                            afterJf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTotal_points()) + "红包券");
                        } else if (MyApplication.getInstance().getUserInfo().getLevel() == 0) {
                            afterJf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints_self()) + "红包券");
                        } else {
                            afterJf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints_self()) + "红包券+补贴" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other()) + "红包券");
                        }
                        afterJf.setVisibility(View.VISIBLE);
                    } else {
                        afterJf.setVisibility(View.GONE);
                    }
                    afterTuanIcon.setVisibility(View.GONE);
                    afterTuanText.setVisibility(View.GONE);
                } else {
                    afterTuanIcon.setVisibility(View.VISIBLE);
                    afterTuanText.setVisibility(View.VISIBLE);
                    if (response.getData().getCoupon() == null || Double.valueOf(response.getData().getCoupon()) == 0) {
                        if (MyApplication.getInstance().getUserInfo().getLevel() == 0) {
                            afterJf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints()) + "红包券");
                        } else {
                            afterJf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints()) + "红包券+补贴" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other()) + "红包券");
                        }
                        afterJf.setVisibility(View.VISIBLE);
                    } else {
                        afterJf.setVisibility(View.GONE);
                    }
                }
            }
            afterOrderSn.setText("订单编号：" + response.getData().getOrdersn());
            afterOrderTime.setText("申请时间：" + response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getCreated_at());
            afterReason.setText(response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getContent());
            // Refund type "1" is shown as return and refund. Every other value, including the "0"
            // default set above, is shown as refund only.
            if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getRefundtype().equals("1")) {
                serviceTypeTxt.setText("退款退货");
            } else {
                serviceTypeTxt.setText("仅退款");
            }
            // A new horizontal layout manager and a new adapter are created on every redraw, so
            // the images from a previous load are not kept.
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            imageList.setLayoutManager(manager);
            ImageAdapter imageAdapter = new ImageAdapter(this);
            imageList.setAdapter(imageAdapter);
            // Proof images are loaded only when the list is non-null and non-empty. They are also
            // copied into a String array for setImageUrls.
            if (response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs() != null &&
                    response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs().size() > 0) {
                imageAdapter.setNewData(response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs());
                String[] images = new String[response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs().size()];
                for (int i = 0; i < response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs().size(); i++) {
                    images[i] = response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getImgs().get(i);
                }
                imageAdapter.setImageUrls(images);
            }
        }
    }

    /**
     * One handler serves all the listed buttons. Clicks before the first successful load are
     * dropped through the null check on response, and every case reads order goods element 0.
     */
    @OnClick({R.id.logistics, R.id.link, R.id.copy_order, R.id.goods_info, R.id.cancel_order, R.id.pay, R.id.confirm_goods, R.id.evaluation, R.id.buy_again, R.id.revoke, R.id.th, R.id.after_goods_info, R.id.o_pt_detail})
    public void onBtnClick(View view) {
        if (response == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.o_pt_detail://拼团详情
                mAppNavigator.gotoGroupDetail(id);
                break;
            case R.id.goods_info:
            case R.id.after_goods_info:
            // Groupid -1 goes to the zero-purchase detail page, using FreePurchaseActivity.counts
            // only when iszero is 1. Every other order opens an H5 product page: pcate 1 uses the
            // group detail path with type 2, and anything else uses the cleanup goods path with
            // type 1.
            case R.id.buy_again:// 再购买，默认只购买第一种商品
                if (response.getData().getGroupid() == -1 && response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getIszero() == 1) {
                    mAppNavigator.gotoZeroDetailScreen("groupbuy/self/detail?goodsid=", response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId() + "", FreePurchaseActivity.counts);
                    return;
                } else if (response.getData().getGroupid() == -1 && response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getIszero() != 1) {
                    mAppNavigator.gotoZeroDetailScreen("groupbuynew/detail?goodsid=", response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId() + "", null);
                    return;
                } else {
                    if (response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPcate() == 1) {
                        // For goods id 57, for example, this yields API_H5_SHOP followed by
                        // "groupbuy/detail?goodsid=57".
                        String url = String.format(Marco.API_H5_SHOP + "groupbuy/detail?goodsid=%s", response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId() + "");
                        mAppNavigator.gotoH5ProductDetailScreen(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId() + "", response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(),
                                response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), 2, url);
                    } else {
                        String url = String.format(Marco.API_H5_SHOP + "cleanupgoods/detail?goodsid=%s", response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId() + "");
                        mAppNavigator.gotoH5ProductDetailScreen(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId() + "", response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(),
                                response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), 1, url);
                    }
                }
                break;
            case R.id.copy_order:// 复制订单
                StringUtils.setTextJqb(response.getData().getOrdersn());
                ToastUtil.showToast("已复制");
                break;
            case R.id.logistics:// 查看物流
                mAppNavigator.gotoExpress(response.getData().getId() + "");
                break;
            case R.id.pay:// 立即支付
                // Groupid 0 orders pay through PassOrderDialog with the order price and id.
                // Cancelling that dialog reloads the detail, so the status shown stays current.
                // Every other order opens the H5 payment page with orderId and orderMoney as query
                // parameters.
                if (response.getData().getGroupid() == 0) {
                    PassOrderDialog dialog = new PassOrderDialog(this, response.getData().getPrice(), response.getData().getId());
                    dialog.show();
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            getLocalOrderDetail();
                        }
                    });
                } else {
                    mAppNavigator.gotoCommonH5Screen(Marco.API_WECHAT + "order/payment?orderId=" + response.getData().getId() + "&orderMoney=" + response.getData().getPrice(), "", false);
                }
                break;
            case R.id.cancel_order:// 取消订单
                mProgressDialog.show();
                // Cancelling needs a reason first. The progress dialog stays up until
                // getCloseOrderReasonResponse receives the reasons and opens the picker popup.
                APIRequestUtil.getCloseReasons(TAG + id);
                break;
            case R.id.revoke: {// 撤销
                final CommonDialog revoke_dialog = new CommonDialog(UserOrderDetailActivity.this, R.style.Dialog, "撤销申请将不再享受售后服务，确定要撤销吗？", "暂不撤销", "继续撤销");
                revoke_dialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        revoke_dialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        // Only the confirm button sends the revoke request, using the first item's
                        // refund id. refundFinishEvent reloads the order when it succeeds.
                        APIRequestUtil.refundFinish(response.getData().getOrderGoodsMap().getData().get(0).getRefundMap().getData().getId(), TAG + id);
                        revoke_dialog.dismiss();
                    }
                });
                revoke_dialog.show();
            }
            break;
            case R.id.evaluation:// 评价
                mAppNavigator.gotoOrderEvaluate(response.getData().getId(), response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap()
                        .getData().getThumb(), response.getData().getOrderGoodsMap().getData().get(0).getOptionid(), response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId());
                break;
            case R.id.confirm_goods: {// 确认收货
                final CommonDialog confirm_goods_dialog = new CommonDialog(UserOrderDetailActivity.this, R.style.Dialog, "确认收货后，卖家将收到货款，无法进行退换服务，是否确认收货", "再等等", "确认收货");
                confirm_goods_dialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        confirm_goods_dialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        mProgressDialog.show();
                        // Confirms receipt for the whole order. finishOrder reloads the detail
                        // once the tagged result reports success.
                        APIRequestUtil.finishOrder(response.getData().getId(), TAG + id);
                        confirm_goods_dialog.dismiss();
                    }
                });
                confirm_goods_dialog.show();
            }
            break;
            case R.id.link:
                MyLog.i("phone", response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGoods_mobile() + "");
                // Without a goods phone number, the customer service web page opens. With one,
                // dialing goes through the CALL_PHONE permission check first.
                if (TextUtils.isEmpty(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGoods_mobile())) {
                    mAppNavigator.gotoWebView("联系客服", Marco.API_H5_SHOP + "contact/index", false);
                } else {
                    UserOrderDetailActivityPermissionsDispatcher.callPhoneWithPermissionCheck(UserOrderDetailActivity.this);
                }
                break;
            case R.id.th: {// 退货/退款
                //0：钱后货购 其他：拼团
                if (response.getData().getGroupid() == 0) {
                    mAppNavigator.gotoApplyAfterSale(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), response.getData().getOrderGoodsMap().getData().get(0).getId(), response.getData().getPrice(),
                            response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price(), response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), response.getData().getId(), 0, "0", "", "", "0", false);
                    return;
                } else if (response.getData().getGroupid() < 0) {
                    if (response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getIszero() == 1) {
                        mAppNavigator.gotoApplyAfterSale(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), response.getData().getOrderGoodsMap().getData().get(0).getId(), response.getData().getPrice(),
                                response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price(), response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), response.getData().getId(), response.getData().getGroupid(),
                                response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTotal_points(), response.getData().getCoupon(), response.getData().getOrderGoodsMap().getData().get(0).getOptionname(), response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getHigh_promotion_other(), true);
                        return;
                    } else {
                        mAppNavigator.gotoApplyAfterSale(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), response.getData().getOrderGoodsMap().getData().get(0).getId(), response.getData().getPrice(),
                                response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price(), response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), response.getData().getId(), response.getData().getGroupid(),
                                response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints_self(), response.getData().getCoupon(), response.getData().getOrderGoodsMap().getData().get(0).getOptionname(), response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other(), false);
                        return;
                    }
                } else {
                    mAppNavigator.gotoApplyAfterSale(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), response.getData().getOrderGoodsMap().getData().get(0).getId(), response.getData().getPrice(),
                            response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price(), response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(), response.getData().getId(), response.getData().getGroupid(),
                            response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints(), response.getData().getCoupon(), response.getData().getOrderGoodsMap().getData().get(0).getOptionname(), response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other(), false);
                    return;
                }
            }
            default:
                break;
        }
    }

    /**
     * Drives the payment countdown on the thread that created the activity. Each COUNTDOWNTIME
     * message redraws the prompt and posts the next tick one second later, until the time runs out
     * and the order is reloaded.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case COUNTDOWNTIME:
                    // If prompt is null, no further tick is posted, so the countdown stops.
                    if (prompt != null) {
                        // Splits the seconds into parts. For example, 905 gives hour 0, minute 15
                        // and second 5, which are zero-padded to "15" and "05" for the mm:ss text.
                        hour = remaining_time / 3600;
                        minute = (remaining_time - (hour * 3600)) / 60;
                        second = (remaining_time - (hour * 3600) - (minute * 60));
                        if (minute < 10) {
                            minuteStr = "0" + minute;
                        } else {
                            minuteStr = minute + "";
                        }
                        if (second < 10) {
                            secondStr = "0" + second;
                        } else {
                            secondStr = second + "";
                        }
                        if (hour < 10) {
                            hourStr = "0" + hour;
                        } else {
                            hourStr = hour + "";
                        }
                        prompt.setText("剩余" + minuteStr + ":" + secondStr + "关闭订单");
                        // The decrement happens after drawing. When the new value is no longer
                        // positive, the detail is reloaded instead of scheduling another tick, so
                        // the server reports the order's new status. A start value of 0 or less
                        // reloads right after the first display.
                        remaining_time--;
                        if (remaining_time > 0) {
                            handler.sendEmptyMessageDelayed(COUNTDOWNTIME, 1000);
                        } else {
                            getLocalOrderDetail();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private int hour;
    private int minute;
    private int second;
    private String minuteStr;
    private String secondStr;
    private String hourStr;
    /**
     * Message code shared by showView, the handler and getLocalOrderDetail, which removes pending
     * ticks with it.
     */
    private static final int COUNTDOWNTIME = 1;

    /**
     * Receives the feedback options requested in initView when SHOW is true. On success it opens
     * the feedback popup for this order at the bottom of the screen.
     */
    @Subscribe
    public void getLocalGoodsTypes(GetLocalGoodsTypesEvent event) {
        if (!event.getTag().equals(TAG + id)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            orderFeedBackSysPopwindow = new OrderFeedBackSysPopwindow(this, event.getGoodsTypes(), id);
            orderFeedBackSysPopwindow.showAtLocation(linear, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * Runs only once CALL_PHONE is granted. It opens the dialer prefilled with the first item's
     * goods phone number, and does not place the call itself.
     */
    @NeedsPermission(android.Manifest.permission.CALL_PHONE)
    void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getGoods_mobile());
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Forwards permission results to the dispatcher, so that callPhone, refuseCallaPhone or
     * noAskCallPhone runs after the system prompt closes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        UserOrderDetailActivityPermissionsDispatcher.onRequestPermissionsResult(UserOrderDetailActivity.this, requestCode, grantResults);
    }

    /**
     * Shown when the user refuses the call permission this time.
     */
    @OnPermissionDenied(android.Manifest.permission.CALL_PHONE)
    void refuseCallaPhone() {
        ToastUtil.showToast("没有拨打电话权限，请手动开启");
    }

    /**
     * Shown when the user has chosen not to be asked again. The text asks them to turn the
     * permission on by hand.
     */
    @OnNeverAskAgain(android.Manifest.permission.CALL_PHONE)
    void noAskCallPhone() {
        ToastUtil.showToast("没有拨打电话权限，请手动开启");
    }

    /**
     * Second step of cancelling: it hides the progress dialog and, on success, shows the reason
     * picker for this order. closeOrder handles the outcome of the close.
     */
    @Subscribe
    public void getCloseOrderReasonResponse(CloseOrderReasonResponseEvent event) {
        if (!event.getTag().equals(TAG + id)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            cancelOrderPopupWindow = new CancelOrderPopupWindow(this, event.getResponse(), response.getData().getId());
            cancelOrderPopupWindow.showAtLocation(linear, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    /**
     * When closing succeeds, the order is reloaded so the closed status and buy-again button
     * appear.
     */
    @Subscribe
    public void closeOrder(CloseOrderEvent event) {
        if (!event.getTag().equals(TAG + id)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            getLocalOrderDetail();
        }
    }

    /**
     * Matches by order id rather than by tag, so a change made on another screen to this same
     * order also triggers a reload here.
     */
    @Subscribe
    public void updataOrderEvent(UpdataOrderEvent event) {
        if (id == event.getOrderId()){
            getLocalOrderDetail();
        }
    }

    @Subscribe
    public void refundFinishEvent(RefundFinishEvent event) {
        if (!event.getTag().equals(TAG + id)) {
            return;
        }
        if (event.isSuccess()) {
            getLocalOrderDetail();
        }
    }

    @Subscribe
    public void finishOrder(FinishOrderEvent event) {
        if (!event.getTag().equals(TAG + id)) {
            return;
        }
        if (event.isSuccess()) {
            getLocalOrderDetail();
        }
    }

    /**
     * Has no tag or id check, so any successful comment event reloads this order, even one sent
     * for a different order.
     */
    @Subscribe
    public void orderCommentsEvent(OrderCommentsEvent event) {
        if (event.isSuccess()) {
            getLocalOrderDetail();
        }
    }
}
