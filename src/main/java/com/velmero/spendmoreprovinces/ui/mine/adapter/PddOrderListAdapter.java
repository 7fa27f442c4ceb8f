/*
 * Binds one order record into an order-list row. It picks a source icon for the creation time and
 * shows the status, amount, order number and reward text. It also shows or hides the confirm,
 * buyer-show, share and divider views by source and status. Reward text comes either from settled
 * amounts on the record or from an estimate built from original_score and the current user's
 * level. Taps on the row, share and buyer-show views route by source to navigator screens or
 * detail requests, while confirming receipt posts an OrderGoods event on the shared bus carrying
 * mTag. Rows are recycled, so each bind sets every visibility again, and later setGone calls
 * override earlier ones.
 */
package com.velmero.spendmoreprovinces.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.OrderGoods;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.order.GetOrderListResponse;
import com.velmero.spendmoreprovinces.ui.dialog.OrderReceiveDialog;
import com.velmero.spendmoreprovinces.ui.dialog.ProgressLoadingDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;

import java.math.BigDecimal;

/**
 * mTag is passed unchanged into every posted OrderGoods event and every detail request, and the
 * progress dialog comes from the caller and is only shown here.
 */
public  class PddOrderListAdapter extends BaseQuickAdapter<GetOrderListResponse.DataBean, BaseViewHolder> {
    private Context mContext;
    private  AppNavigator mNavigator;
    private String mTag;

    private ProgressLoadingDialog mProgressDialog;

    public PddOrderListAdapter(Context context, String tag,ProgressLoadingDialog progressDialog) {
        super(R.layout.item_pdd_order);
        this.mContext=context;
        this.mNavigator=new AppNavigator(context);
        this.mTag=tag;
        mProgressDialog=progressDialog;
    }
    @Override
    protected void convert(BaseViewHolder helper, GetOrderListResponse.DataBean item) {
        helper.getAdapterPosition();
        ImageView imgCover = helper.getView(R.id.img_cover);
        // The icon beside the time is chosen by source: "pdd", "jd" and "shandw" each have their
        // own, and "taobao" uses its icon unless order_type equals the special type string, which
        // gets a separate icon; a null order_type takes the taobao icon before equals is reached,
        // and any other source sets null text.
        helper.setText(R.id.txt_time, item.getSource().equals("pdd")?
                TextAndPictureUtil.getText(mContext,R.mipmap.ic_pinduoduo,item.getMapBean().getOrder_create_time()): item.getSource().equals("taobao")?
                item.getMapBean().getOrder_type()==null? TextAndPictureUtil.getText(mContext,R.mipmap.icon_taobao,item.getMapBean().getOrder_create_time()):item.getMapBean().getOrder_type().equals("饿了么")?
                TextAndPictureUtil.getText(mContext,R.mipmap.icon_elm,item.getMapBean().getOrder_create_time()): TextAndPictureUtil.getText(mContext,R.mipmap.icon_taobao,item.getMapBean().getOrder_create_time()): item.getSource().equals("jd")?
                TextAndPictureUtil.getText(mContext, R.mipmap.jd_icon, item.getMapBean().getOrder_create_time()):item.getSource().equals("shandw")?TextAndPictureUtil.getText(mContext,R.mipmap.youxi_s,item.getMapBean().getOrder_create_time()):null);

        helper.setText(R.id.txt_title,item.getMapBean().getGoods_name());
        // The amount is turned into a string by concatenating it with "", and remove0 is applied
        // to that string form.
        helper.setText(R.id.txt_money, StringUtils.remove0(""+item.getMapBean().getOrder_amount()));
        helper.setText(R.id.txt_order_no, item.getMapBean().getOrder_sn());
        // Game orders ("shandw") skip the remote thumbnail and the status logic: they always get
        // the settled label and a fixed local cover image.
        if (!item.getSource().equals("shandw")) {
            // Glide shows a placeholder while loading, requests a 320-pixel size, skips the fade
            // and rounds corners by the size_4 dimension converted to pixels.
            final RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(R.mipmap.default_icon_home_list);
            requestOptions.override(320);
            requestOptions.dontAnimate();
            requestOptions.transforms(new RoundedCorners((int) mContext.getResources().getDimension(R.dimen.size_4)));
            Glide.with(mContext).load(item.getMapBean().getGoods_thumbnail_url()).apply(requestOptions).into(imgCover);

            // setGone's second argument is the visible flag: "0" (paid, unsettled) shows confirm
            // and hides buyer-show, "1" (settled) does the reverse, and any other value leaves
            // both as the recycled row had them.
            switch (item.getMapBean().getIsfinished()) {
                case "0":
                    helper.setText(R.id.txt_status, "已付款");
                    helper.setGone(R.id.confirmTheGoods, true);
                    helper.setGone(R.id.buyer_show, false);
                    break;
                case "1":
                    helper.setText(R.id.txt_status, "已结算");
                    helper.setGone(R.id.confirmTheGoods, false);
                    helper.setGone(R.id.buyer_show, true);
                    break;
            }
            // && binds tighter than ||, so this tests three source/status pairs: pdd with "4",
            // taobao with "13", or jd with a numeric status below 15; any match relabels the row
            // as invalid and hides both buttons, overriding the switch above.
            if (item.getSource().equals("pdd") && item.getMapBean().getOrder_status().equals("4") || item.getSource().equals("taobao") && item.getMapBean().getOrder_status().equals("13") || (item.getSource().equals("jd") && Integer.valueOf(item.getMapBean().getOrder_status()) < 15)) {
                helper.setText(R.id.txt_status, "已失效");
                helper.setGone(R.id.confirmTheGoods, false);
                helper.setGone(R.id.buyer_show, false);
            }
        }else {
            helper.setText(R.id.txt_status,"已结算");
            imgCover.setImageResource(R.mipmap.youxi_b);
        }


        // The estimate scales original_score by the per-level rates in Marco.cashs and
        // Marco.hbqbl, indexed by the logged-in user's level; for example, a score of 2 at a
        // coupon rate of 0.004 gives 0.008, which the floor below raises to 0.01, while cash has
        // no floor.
        double cash = new BigDecimal(item.getMapBean().getOriginal_score()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        double hbq = new BigDecimal(item.getMapBean().getOriginal_score()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
        if (hbq<0.01){
            hbq=0.01;
        }

        // For taobao and pdd, a positive is_zero replaces all reward text with
        // high_promotion_other coupons and skips the settled and estimated branches.
        if ((item.getSource().equals("taobao")||item.getSource().equals("pdd")) && item.getMapBean().getIs_zero() >0 ){
            helper.setText(R.id.txt_score, "得"+ StringUtils.remove0(""+item.getMapBean().getHigh_promotion_other()) + "红包券");
        }else if (item.getSource().equals("shandw")){
            // A zero re_coupon drops the coupon part, so only the cash-back amount shows.
            if (item.getMapBean().getRe_coupon()==0){
                helper.setText(R.id.txt_score, "返现" + StringUtils.remove0("" + item.getMapBean().getRe_money()));
            }else {
                helper.setText(R.id.txt_score, "返现" + StringUtils.remove0("" + item.getMapBean().getRe_money()) + " + 红包券" + StringUtils.remove0("" + item.getMapBean().getRe_coupon()));
            }

        }else {
            // Unsettled rows show the computed estimate, and settled rows show the recorded
            // re_money and re_coupon.
            switch (item.getMapBean().getIsfinished()) {
                case "0":
                    helper.setText(R.id.txt_score, "返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(hbq)));
                    break;
                case "1":
                    if (item.getMapBean().getRe_coupon()==0){
                        helper.setText(R.id.txt_score, "返现" + StringUtils.remove0("" + item.getMapBean().getRe_money()));
                    }else {
                        helper.setText(R.id.txt_score, "返现" + StringUtils.remove0("" + item.getMapBean().getRe_money()) + " + 红包券" + StringUtils.remove0("" + item.getMapBean().getRe_coupon()));
                    }

                    break;

            }
            // Invalid rows go back to the estimate text even when settled, using the same
            // three-way test as the status label above.
            if (item.getSource().equals("pdd") && item.getMapBean().getOrder_status().equals("4") || item.getSource().equals("taobao") && item.getMapBean().getOrder_status().equals("13") || (item.getSource().equals("jd") && Integer.valueOf(item.getMapBean().getOrder_status()) < 15)) {
                helper.setText(R.id.txt_score, "返现" + StringUtils.remove0(StringUtils.formatDoubleInterception(cash)) + " + 红包券" + StringUtils.remove0(StringUtils.formatDoubleInterception(hbq)));
            }

        }
        // Taobao orders with is_coupon 0 never show the confirm button, whatever the status logic
        // chose.
        if (item.getSource().equals("taobao")&&item.getMapBean().getIs_coupon()==0)
            helper.setGone(R.id.confirmTheGoods, false);
        // Share is shown again on each bind because a recycled row may still have it hidden.
        helper.setGone(R.id.share, true);
        // The special order type and game orders hide every action and the divider; every other
        // row shows the divider.
        if ((item.getMapBean().getOrder_type()!=null&&item.getMapBean().getOrder_type().equals("饿了么"))||item.getSource().equals("shandw")) {
            helper.setGone(R.id.buyer_show, false);
            helper.setGone(R.id.share, false);
            helper.setGone(R.id.confirmTheGoods, false);
            helper.setGone(R.id.line,false);
        }
        else
            helper.setGone(R.id.line,true);
        ((TextView)helper.getView(R.id.txt_time)).setTypeface(MyApplication.getInstance().getTypeface());
        ((TextView)helper.getView(R.id.txt_money)).setTypeface(MyApplication.getInstance().getTypeface());
        helper.getView(R.id.img_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order number is copied through StringUtils.setTextJqb before the toast
                // confirms it.
                StringUtils.setTextJqb(item.getMapBean().getOrder_sn());
                ToastUtil.showToast("复制成功");
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows of the special order type open nothing, and game rows match no branch
                // below, so tapping them does nothing either.
                if (item.getMapBean().getOrder_type()!=null&& item.getMapBean().getOrder_type().equals("饿了么"))
                    return;
                if (item.getSource().equals("pdd"))
                    mNavigator.gotoPddDetailScreen(item.getMapBean().getGoods_id());
                else if (item.getSource().equals("taobao")){
                    mNavigator.gotoTbDetailScreen(item.getMapBean().getGoods_id());
                }else if (item.getSource().equals("jd")){
                    mNavigator.gotoJdGoodsDetail(item.getMapBean().getGoods_id());
                }

            }
        });
        helper.getView(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Share routes by source to the matching share screen with a null second argument;
                // other sources do nothing.
                if (item.getSource().equals("pdd"))
                    mNavigator.gotoSharePddProductScreen(item.getMapBean().getGoods_id(),null);
                else if (item.getSource().equals("taobao")){
                    mNavigator.gotoShareTbProductScreen(item.getMapBean().getGoods_id(),null);
                }else if (item.getSource().equals("jd")){
                    mNavigator.gotoJdGoodsShare(item.getMapBean().getGoods_id(), null);

                }
            }
        });
        helper.getView(R.id.confirmTheGoods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While the "OrderReceiveDialog" flag in AppCache is true, a confirmation dialog
                // comes first; both of its buttons post the same OrderGoods event, and the no-more
                // button stores false, so later taps post the event at once.
                if (AppCache.getBoolean("OrderReceiveDialog")) {
                    OrderReceiveDialog orderReceiveDialog = new OrderReceiveDialog(mContext);
                    // The callback is registered through the static onClickCallBack on the dialog
                    // class, and this happens before show.
                    OrderReceiveDialog.onClickCallBack(new OrderReceiveDialog.ClickCallBack() {
                        @Override
                        public void clickCallBack() {
                            orderReceiveDialog.dismiss();
                            BusProvider.getInstance().post(new OrderGoods(mTag, item.getSource(), item));
                        }

                        @Override
                        public void clickCallBackNoMore() {
                            AppCache.save("OrderReceiveDialog", false);
                            orderReceiveDialog.dismiss();
                            BusProvider.getInstance().post(new OrderGoods(mTag, item.getSource(), item));
                        }
                    });
                    orderReceiveDialog.show();
                } else {
                    BusProvider.getInstance().post(new OrderGoods(mTag, item.getSource(), item));
                }

            }
        });
        helper.getView(R.id.buyer_show).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown before the request for the source starts, and nothing in
                // this class hides it again.
                mProgressDialog.show();
                if (item.getSource().equals("pdd"))
                    APIRequestUtil.getPddDetail( item.getMapBean().getGoods_id(),mTag);
                else if (item.getSource().equals("taobao")){
                    APIRequestUtil.getTbDetail(item.getMapBean().getGoods_id(),mTag);
                }else if (item.getSource().equals("jd")){
                    APIRequestUtil.getJdGoodsDetail(item.getMapBean().getGoods_id(), mTag);
                }
            }
        });
    }

}
