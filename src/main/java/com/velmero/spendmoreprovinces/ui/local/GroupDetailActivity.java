/*
 * Shows one group-buy order: initView sends a detail request for the group id from the launching
 * Intent, and getLocalOrderDetail takes the matching bus event, stores the response and calls
 * showView to fill in goods, reward, price and member avatars. When the group still lacks members,
 * showView works out the seconds left from two server timestamps and starts a Handler that redraws
 * a countdown once per second. The commit button reads the same stored response: a completed group
 * opens the product page again, and an open group shares an invitation card to WeChat through the
 * Umeng share SDK.
 */
package com.velmero.spendmoreprovinces.ui.local;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.LocalOrderResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.local.LocalOrderResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.widget.CustomRoundAngleImageView;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class GroupDetailActivity extends BaseActivity {
    public static final String TAG = "GroupDetailActivity";
    public static final String GROUPID = "groupId";
    /**
     * Set from the Intent extra, and stays 0 when the extra is missing.
     */
    private int groupId = 0;
    @BindView(R.id.o_ty_head)
    RoundImageView oTyHead;
    @BindView(R.id.o_tz_head)
    RoundImageView oTzHead;
    @BindView(R.id.after_goods_pic)
    CustomRoundAngleImageView afterGoodsPic;
    @BindView(R.id.after_goods_name)
    TextView afterGoodsName;
    @BindView(R.id.after_specifications)
    TextView afterSpecifications;
    @BindView(R.id.after_t_price)
    TextView afterTPrice;
    @BindView(R.id.after_jf)
    TextView afterJf;
    @BindView(R.id.after_tuan_icon)
    ImageView afterTuanIcon;
    @BindView(R.id.after_tuan_txt)
    TextView afterTuanTxt;
    @BindView(R.id.after_tuan_layout)
    RelativeLayout afterTuanLayout;
    @BindView(R.id.after_goods_info)
    RelativeLayout afterGoodsInfo;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.group_type)
    TextView groupType;
    @BindView(R.id.explain)
    TextView explain;
    @BindView(R.id.commit)
    TextView commit;
    /**
     * Null until a successful detail event arrives, which is why onBtnClick returns early while it
     * is null.
     */
    private LocalOrderResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_group_detail;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("拼购详情");
        groupId = getIntent().getIntExtra(GROUPID, 0);
        // The dialog opened here is closed only in getLocalOrderDetail, once the response event
        // for this tag comes back.
        mProgressDialog.show();
        APIRequestUtil.getLocalOrderDetail(groupId, "GroupDetailActivity");
    }

    @Subscribe
    public void getLocalOrderDetail(LocalOrderResponseEvent event) {
        // Events from requests made by other screens share this type, so only the tag passed in
        // initView is handled here.
        if (!event.getTag().equals("GroupDetailActivity")) {
            return;
        }
        // Dismissed before the success check so the dialog also closes when the request fails; a
        // failed response leaves the screen unfilled.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            response = event.getResponse();
            showView();
        }
    }

    private void showView() {
        // Goods name, image, option, reward and price all come from the first order-goods entry
        // only.
        Glide.with(mContext).load(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb())
                .apply(new RequestOptions().centerCrop())
                .into(afterGoodsPic);
        afterGoodsName.setText(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle());
        if (response.getData().getOrderGoodsMap().getData().get(0).getOptionname() != null) {
            afterSpecifications.setText(response.getData().getOrderGoodsMap().getData().get(0).getOptionname());
        }
        // The reward line shows only when the coupon is null or parses to zero; any nonzero coupon
        // hides it.
        if (response.getData().getCoupon() == null || Double.valueOf(response.getData().getCoupon()) == 0) {
            // Level 0 users see only the points; other levels also see the promotion_other subsidy
            // appended.
            if (MyApplication.getInstance().getUserInfo().getLevel() == 0) {
                afterJf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints()) + "红包券");
            } else {
                afterJf.setText("得" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPoints())
                        + "红包券" + "+补贴" + StringUtils.remove0(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPromotion_other()) + "红包券");
            }
            afterJf.setVisibility(View.VISIBLE);
        } else {
            afterJf.setVisibility(View.GONE);
        }
        afterTPrice.setText("￥" + response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getMarket_price());
        // The first group order's user goes into oTzHead and the second into oTyHead; the size
        // checks skip avatars for groups with fewer orders.
        if (response.getData().getGroupMap().getData().getOrderMap().getData().size() > 0) {
            Glide.with(this).load(response.getData().getGroupMap().getData().getOrderMap().getData().get(0).getUserMap().getData().getHeadimgurl())
                    .apply(new RequestOptions()
                            .error(R.mipmap.pt_touxiang)
                            .placeholder(R.mipmap.pt_touxiang))
                    .into(oTzHead);
        }
        if (response.getData().getGroupMap().getData().getOrderMap().getData().size() > 1) {
            Glide.with(this).load(response.getData().getGroupMap().getData().getOrderMap().getData().get(1).getUserMap().getData().getHeadimgurl())
                    .apply(new RequestOptions()
                            .error(R.mipmap.pt_touxiang)
                            .placeholder(R.mipmap.pt_touxiang))
                    .into(oTyHead);
        }
        // An oddcnt of 0 means the group is complete; any other value is shown as one place left,
        // with a countdown.
        if (response.getData().getGroupMap().getData().getOddcnt() == 0) {
            groupType.setText("拼团成功");
            commit.setText("重新发起拼团");
            explain.setText("等待卖家发货");
        } else {
            groupType.setText("仅差1个名额");
            commit.setText("已参团，邀请好友拼团");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // Both times come from the server, so the countdown is their difference and does
                // not depend on the device clock.
                current_time = format.parse(response.getData().getGroupMap().getData().getCurrent_time()).getTime();
                end_time = format.parse(response.getData().getGroupMap().getData().getEnd_time()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Milliseconds to whole seconds; an end 90,000 ms after the current time gives 90.
            remaining_time = (int) ((end_time - current_time) / 1000);
            // Sent with no delay, so the first tick draws straight away.
            handler.sendEmptyMessage(COUNTDOWNTIME);
        }
    }

    private long current_time;
    private long end_time;
    /**
     * Written by showView and then read and decremented only by the handler on each tick.
     */
    private int remaining_time;//剩余秒
    private int hour;
    private int minute;
    private int second;
    private String hourStr;
    private String minuteStr;
    private String secondStr;
    private static final int COUNTDOWNTIME = 1;

    /**
     * Created during field setup on the main thread, so ticks run on the main looper and may touch
     * views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == COUNTDOWNTIME) {
                // explain becomes null once the view bindings are cleared; the tick then does
                // nothing and schedules no next message, which ends the chain.
                if (explain != null) {
                    MyLog.i("time", remaining_time + "");
                    // For 3725 seconds: hour 1, minute (3725 - 3600) / 60 = 2, second 5, shown as
                    // 01:02:05.
                    hour = remaining_time / 3600;
                    minute = (remaining_time - hour * 3600) / 60;
                    second = remaining_time - hour * 3600 - minute * 60;
                    // Each part is zero-padded to two digits; an hour count above 99 simply shows
                    // more digits.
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
                    explain.setText("——剩余" + hourStr + ":" + minuteStr + ":" + secondStr + "结束——");
                    // Decremented after drawing, so a tick showing 00:00:01 leaves 0 and switches
                    // to the completed texts, and 00:00:00 is never drawn.
                    remaining_time--;
                    if (remaining_time > 0) {
                        handler.sendEmptyMessageDelayed(COUNTDOWNTIME, 1000);
                    } else {
                        groupType.setText("拼团成功");
                        commit.setText("重新发起拼团");
                        explain.setText("等待卖家发货");
                        // Marks the stored response as complete so later clicks on commit take the
                        // reopen branch rather than sharing.
                        response.getData().getGroupMap().getData().setOddcnt(0);
                    }
                }
            }
        }
    };

    @OnClick(R.id.commit)
    public void onBtnClick() {
        if (response == null) {
            return;
        }
        // A completed group reopens the product page; pcate 1 uses the groupbuy path with page
        // type 2, anything else uses the cleanupgoods path with type 1.
        if (response.getData().getGroupMap().getData().getOddcnt() == 0) {
            if (response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getPcate() == 1) {
                String detailUrl = String.format(Marco.API_H5_SHOP + "groupbuy/detail?goodsid=%s",
                        "" + response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId());
                mAppNavigator.gotoH5ProductDetailScreen("" + response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId(),
                        response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(),
                        response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), 2, detailUrl);
            } else {
                String detailUrl = String.format(Marco.API_H5_SHOP + "cleanupgoods/detail?goodsid=%s",
                        "" + response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId());
                mAppNavigator.gotoH5ProductDetailScreen("" + response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getId(),
                        response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle(),
                        response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb(), 1, detailUrl);
            }
        } else {
            // An open group is shared as a WeChat mini program card whose path carries the user's
            // invitation code and the group id.
            UMMin umMin = new UMMin(response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle());
            UMImage image = new UMImage(GroupDetailActivity.this, response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getThumb());
            umMin.setTitle("快来一起拼" + response.getData().getOrderGoodsMap().getData().get(0).getGoodsMap().getData().getTitle());
            umMin.setThumb(image);
            umMin.setPath("/pages/teamdetail/teamdetail?isshare=1&invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode() + "&id=" + response.getData().getGroupMap().getData().getId());
            umMin.setUserName("YOUR_MINI_PROGRAM_ID");
            new ShareAction(GroupDetailActivity.this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }
    }

    /**
     * All four callbacks are empty, so the result of a share has no effect on this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
