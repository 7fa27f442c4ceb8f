/*
 * Builds a share card for one goods item and either shares it through Umeng's ShareAction or saves
 * it with the item's pictures to storage. onCreate reads tid, goods_id, goods_type, content and a
 * JSON list of picture URLs from the intent, then sends requests tagged with TAG. Otto @Subscribe
 * handlers take the replies, fill the card views through showView or showJdView, and build the QR
 * bitmap qrbit that sits inside shareLayout. Clicks copy content to the clipboard, snapshot
 * shareLayout into mbitmap and share it, or go through PermissionsDispatcher into getSD, whose
 * background thread saves the images. saveImage counts the save events to detect the end, and
 * finish recycles the bitmaps unless that thread is still running.
 */
package com.velmero.spendmoreprovinces.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.AndroidBus;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.GetJdToPromoteEvent;
import com.velmero.spendmoreprovinces.event.GetPddDetailEvent;
import com.velmero.spendmoreprovinces.event.GetPddPromotionUrlEvent;
import com.velmero.spendmoreprovinces.event.GetTbDetailEvent;
import com.velmero.spendmoreprovinces.event.GetTbLinkEvent;
import com.velmero.spendmoreprovinces.event.JdGoodsDetailEvent;
import com.velmero.spendmoreprovinces.event.SaveImageEvent;
import com.velmero.spendmoreprovinces.event.SendShareTidEvent;
import com.velmero.spendmoreprovinces.event.SendTbCodeEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.GetJdToPromote;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsDetailResponse;
import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;
import com.velmero.spendmoreprovinces.model.tb.GetTbLink;
import com.velmero.spendmoreprovinces.ui.dialog.ProgressLoadingDialog;
import com.velmero.spendmoreprovinces.ui.dialog.SaveImgDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.BitmapUtils;
import com.velmero.spendmoreprovinces.ui.util.QRCodeUtil;
import com.velmero.spendmoreprovinces.ui.util.SystemStatusManager;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.FileUtil;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * @ Description :分享朋友圈的界面
 */
@RuntimePermissions
public class ShareCircleActivity extends Activity {

    /**
     * Passed with every request and compared against each event's tag, so this screen ignores
     * replies meant for other screens that post the same event types.
     */
    public static final String TAG = "ShareCircleActivity";
    @BindView(R.id.bac_img)
    ImageView bacImg;
    @BindView(R.id.goods_pic)
    ImageView goodsPic;
    @BindView(R.id.relat)
    RelativeLayout relat;
    @BindView(R.id.quan_layout)
    LinearLayout quan_layout;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.quan)
    TextView quan;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.sales)
    TextView sales;
    @BindView(R.id.qr_img)
    ImageView qrImg;
    @BindView(R.id.wx_friend)
    LinearLayout wxFriend;
    @BindView(R.id.wx_circle)
    LinearLayout wxCircle;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.extens_link)
    LinearLayout extensLink;

    protected AndroidBus mBus;
    /**
     * For the "pdd" and "taobao" types it stays up until both of the two requests sent in onCreate
     * have succeeded; any failure closes it at once.
     */
    public ProgressLoadingDialog mProgressDialog;
    public SystemStatusManager systemStatusManager;
    protected AppNavigator mAppNavigator;
    /**
     * 商品详情（拼多多/淘宝）
     */
    private GetPddDetailResponse response;
    /**
     * Snapshot of shareLayout, made once by convertViewToBitmap and then reused by every share and
     * save; finish recycles it.
     */
    private Bitmap mbitmap;
    /**
     * QR code with a logo, built eagerly by the link handlers or lazily by the click handlers;
     * null means not built yet or creation failed, and each click path checks it again.
     */
    private Bitmap qrbit;
    /**
     * Gson
     */
    private GsonBuilder builder;
    /**
     * Used only to parse the "pics" extra into pics_list.
     */
    private Gson gson;
    /**
     * 商品id
     */
    private String goods_id;
    /**
     * 商品类型
     */
    private String goods_type;
    /**
     * 分享文案
     */
    private String content;
    /**
     * 淘口令
     */
    private GetTbLink getTbLink;
    /**
     * 分享链接
     */
    private String share_url;
    /**
     * 分享图片的地址
     */
    private List<String> pics_list;
    /**
     * 保存分享图
     */
    private List<Bitmap> bitmap_list;
    /**
     * 是否已保存过图片
     */
    private boolean isSave;
    private SaveImgDialog saveImgDialog;
    /**
     * Number of SaveImageEvents with this screen's tag; saveImage compares it with
     * bitmap_list.size() to know when every file is written.
     */
    private int pic_num;
    /**
     * 分享任务id
     */
    private int tid;
    /**
     * 京粉推广链接
     */
    private GetJdToPromote getJdToPromote;
    /**
     * 京东详情
     */
    private JdGoodsDetailResponse jd_response;

    /**
     * 拼多多推广链接
     */
    private String pddExtensLink;

    /**
     * True while the save thread runs, so finish does not recycle bitmaps that thread is still
     * writing; volatile so the UI thread sees the worker's final write.
     */
    private volatile boolean saving;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_circle);
        // Must follow setContentView, because binding looks the @BindView ids up in the inflated
        // layout.
        ButterKnife.bind(this);
        mAppNavigator = new AppNavigator(this);
        systemStatusManager = new SystemStatusManager(this);
        systemStatusManager.setTranslucentStatus(R.color.translucent, 1);
        mBus = BusProvider.getInstance();
        // Registering before the requests below are sent lets the handlers receive their replies.
        mBus.register(this);
        mProgressDialog = new ProgressLoadingDialog(this);
        builder = new GsonBuilder();
        gson = builder.create();
        //分享任务id
        tid = getIntent().getIntExtra("tid", 0);
        //获取商品的id
        goods_id = getIntent().getStringExtra("goods_id");
        //商品类型
        goods_type = getIntent().getStringExtra("goods_type");
        //分享文案
        content = getIntent().getStringExtra("content");
        //分享的图片
        String pics_str = getIntent().getStringExtra("pics");
        // When the extra is absent pics_list may end up null; getSD checks for that, but the
        // fallback share branches read pics_list.get(0) directly.
        pics_list = gson.fromJson(pics_str, new TypeToken<List<String>>() {
        }.getType());
        //如果是拼多多则去获取拼多多详情
        if (goods_type.equals("pdd")) {
            // Two requests run in parallel; onGetPddDetailEvent and onSearchPddEvent each close
            // the dialog only if the other reply has already arrived.
            mProgressDialog.show();
            //获取拼多多详情
            APIRequestUtil.getPddDetail(goods_id, TAG);
            //获取拼多多推广链接
            APIRequestUtil.getPddExtensionLink(goods_id, TAG);
        } else if (goods_type.equals("taobao")) {
            // The "taobao" card uses its own background image; the other types keep the layout's
            // default.
            bacImg.setImageResource(R.mipmap.tb_share_layout);
            mProgressDialog.show();
            //获取淘宝商品详情
            APIRequestUtil.getTbDetail(goods_id, TAG);
            //获取淘宝专属口令
            APIRequestUtil.getTbLink(goods_id, TAG, 1);
        } else if (goods_type.equals("jd")) {
            // Only the detail is requested here; getJdGoodsDetail chains the promotion link
            // request because it needs the detail's materialid and couponurl.
            mProgressDialog.show();
            //获取京东商品详情
            APIRequestUtil.getJdGoodsDetail(goods_id, TAG);
        }

    }

    @Override
    public void finish() {
        // While the save thread is writing, recycling would pull bitmaps out from under it, so
        // they are left to the garbage collector instead.
        if (!saving) {
            if (mbitmap != null && !mbitmap.isRecycled()) {
                mbitmap.recycle();
            }
            if (qrbit != null && !qrbit.isRecycled()) {
                qrbit.recycle();
            }
            if (bitmap_list != null && bitmap_list.size() > 0) {
                for (int i = 0; i < bitmap_list.size(); i++) {
                    if (bitmap_list.get(i) != null && !bitmap_list.get(i).isRecycled()) {
                        bitmap_list.get(i).recycle();
                    }
                }
            }
            // Only a hint to the VM to collect now; it does not guarantee collection.
            System.gc();
        }
        // Zero animation ids switch off the exit transition for this finish.
        overridePendingTransition(0, 0);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        mBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Each share or save branch first needs its type's link, builds qrbit if still missing, and
     * only then snapshots shareLayout, because the QR code must already be drawn in qrImg for the
     * snapshot to include it.
     */
    @OnClick({R.id.wx_friend, R.id.wx_circle, R.id.relat, R.id.extens_link})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wx_circle:
                //分享至微信朋友圈
                //如果是拼多多
                if (goods_type.equals("pdd")) {
                    // Stays null until onSearchPddEvent succeeds, so a tap before that reply only
                    // shows a toast.
                    if (pddExtensLink == null) {
                        ToastUtil.showToast("获取分享推广链接失败，请重新点击分享按钮获取");
                        return;
                    }
                    //如果生成的二维码为空
                    if (qrbit == null) {
                        //生成分享二维码中间有logo的图片
                        qrbit = QRCodeUtil.createQRCodeWithLogo(pddExtensLink, 500, BitmapUtils
                                .readBitMap(ShareCircleActivity.this, R.mipmap.logo_circle));
                        // Placing the bitmap in qrImg puts it inside shareLayout, so the snapshot
                        // taken below contains it.
                        qrImg.setImageBitmap(qrbit);
                    }
                    //生成图片失败
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                    //copy文案至剪切板
                    StringUtils.setTextJqb(content);
                    ToastUtil.showToast("朋友圈文案分享内容已复制");
                    //拼多多分享的类型都是图片
                    mbitmap = convertViewToBitmap(shareLayout);
                    UMImage thumb = new UMImage(ShareCircleActivity.this, mbitmap);
                    new ShareAction(ShareCircleActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(thumb)
                            .setCallback(shareListener)
                            .share();
                } else if (goods_type.equals("taobao")) {
                    if (getTbLink == null) {
                        ToastUtil.showToast("获取分享淘口令失败，请重新点击分享按钮获取");
                        return;
                    }

                    //如果二维码为空
                    if (qrbit == null) {
                        // The password is embedded in a fixed sentence and passed through
                        // StringUtils.toUtf8 before being encoded into the QR code.
                        share_url = "长按複·製这段描述，" + getTbLink.getTk_passwd() + "，打开【📱taobao】即可抢购";
                        //生成分享二维码中间有logo的图片
                        qrbit = QRCodeUtil.createQRCodeWithLogo(
                                StringUtils.toUtf8(share_url),
                                500,
                                BitmapUtils.readBitMap(ShareCircleActivity.this, R.mipmap.logo_circle));
                        qrImg.setImageBitmap(qrbit);
                    }
                    //二维码绘制失败
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                    //copy文案至剪切板
                    StringUtils.setTextJqb(content);
                    ToastUtil.showToast("朋友圈文案分享内容已复制");
                    mbitmap = convertViewToBitmap(shareLayout);
                    UMImage thumb = new UMImage(ShareCircleActivity.this, mbitmap);
                    new ShareAction(ShareCircleActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(thumb)
                            .setCallback(shareListener)
                            .share();
                } else if (goods_type.equals("jd")) {
                    // The toast asks to re-enter the screen because the promotion link is only
                    // requested once, from getJdGoodsDetail.
                    if (getJdToPromote == null) {
                        ToastUtil.showToast("获取分享推广链接失败，请重新进入界面获取");
                        return;
                    }
                    //如果生成的二维码为空
                    if (qrbit == null) {
                        //生成分享二维码中间有logo的图片
                        qrbit = QRCodeUtil.createQRCodeWithLogo(getJdToPromote.getPromotion_short_url(), 500, BitmapUtils
                                .readBitMap(ShareCircleActivity.this, R.mipmap.logo_circle));
                        qrImg.setImageBitmap(qrbit);
                    }
                    //生成图片失败
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                    //copy文案至剪切板
                    StringUtils.setTextJqb(content);
                    ToastUtil.showToast("朋友圈文案分享内容已复制");
                    mbitmap = convertViewToBitmap(shareLayout);
                    UMImage thumb = new UMImage(ShareCircleActivity.this, mbitmap);
                    new ShareAction(ShareCircleActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(thumb)
                            .setCallback(shareListener)
                            .share();
                } else {
                    //copy文案至剪切板
                    StringUtils.setTextJqb(content);
                    ToastUtil.showToast("分享文案已复制");
                    // Types other than the three known ones share the first picture URL directly;
                    // this needs a non-empty pics_list.
                    UMImage image = new UMImage(ShareCircleActivity.this, pics_list.get(0));
                    // The image serves as its own thumbnail.
                    image.setThumb(image);
                    new ShareAction(ShareCircleActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();

                }
                break;
            case R.id.wx_friend:
                //分享至微信好友
                if (goods_type.equals("pdd")) {
                    //copy文案至剪切板
                    StringUtils.setTextJqb(content);
                    ToastUtil.showToast("分享文案已复制");

                    // The clipboard copy above runs before this check, so the text is copied even
                    // when the share is abandoned.
                    if (response == null) {
                        ToastUtil.showToast("获取商品详情失败，请重新点击分享按钮获取");
                        return;
                    }
                    // Shares a mini-program card rather than an image: title and thumbnail come
                    // from the detail, and the path carries goodsId plus the current user's
                    // invitation code.
                    UMMin umMin = new UMMin(response.getGoods_name());
                    UMImage image = new UMImage(ShareCircleActivity.this, response.getGoods_thumbnail_url());
                    umMin.setTitle(response.getGoods_name());
                    umMin.setThumb(image);
                    //分享的小程序片;
                    umMin.setPath("/pages/pinduoduo/goods/goods?isshare=1&goodsId=" + response.getGoods_id() + "&invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode());
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    new ShareAction(ShareCircleActivity.this)
                            .withMedia(umMin)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .share();
                } else if (goods_type.equals("taobao")) {
                    if (getTbLink == null) {
                        ToastUtil.showToast("获取分享淘口令失败，请重新点击分享按钮获取");
                        return;
                    }
                    //如果二维码为空
                    if (qrbit == null) {
                        //生成分享二维码
                        share_url = "长按複·製这段描述，" + getTbLink.getTk_passwd() + "，打开【📱taobao】即可抢购";
                        // In this branch share_url is encoded as it stands, without the
                        // StringUtils.toUtf8 step used by the other two QR paths.
                        qrbit = QRCodeUtil.createQRCodeWithLogo(share_url, 500, BitmapUtils
                                .readBitMap(ShareCircleActivity.this, R.mipmap.logo_circle));
                        qrImg.setImageBitmap(qrbit);
                    }
                    //二维码绘制失败
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                    //copy文案至剪切板
                    if (response == null) {
                        ToastUtil.showToast("获取商品详情失败，请重新点击分享获取");
                        return;
                    }
                    // With min_group_price 99, coupon_price 79 and promotion 5 the copied text
                    // gets three price lines reading 99, 79 and 5 yuan, a dashed separator and the
                    // password line.
                    StringUtils.setTextJqb(content + "\n" +
                            "原价【" + response.getMin_group_price() + "元】\n" +
                            "券后【" + response.getCoupon_price() + "元】\n" +
                            "快返【" + response.getPromotion() + "元】\n" +
                            "------------------------\n" +
                            "复製这条" + getTbLink.getTk_passwd() + "，进入【多花多省app】即可抢购或者分享");
                    ToastUtil.showToast("分享文案已复制");
                    // Unlike the "pdd" and "jd" friend shares, this one sends the rendered card
                    // image, not a mini-program card.
                    mbitmap = convertViewToBitmap(shareLayout);
                    UMImage image = new UMImage(ShareCircleActivity.this, mbitmap);
                    image.setThumb(image);
                    new ShareAction(ShareCircleActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();
                } else if (goods_type.equals("jd")) {
                    //copy文案至剪切板
                    StringUtils.setTextJqb(content);

                    if (jd_response == null) {
                        ToastUtil.showToast("获取商品详情失败，请重新进入界面获取");
                        return;
                    }
                    UMMin umMin = new UMMin(jd_response.getSkuname());
                    // The thumbnail is the first entry of imageinfo, so the detail must carry at
                    // least one image.
                    UMImage image = new UMImage(ShareCircleActivity.this, jd_response.getImageinfo().get(0).getUrl());
                    umMin.setTitle(jd_response.getSkuname());
                    umMin.setThumb(image);
                    //分享的小程序片;
                    umMin.setPath("/pages/jd/goods/goods?isshare=1&goodsId=" + jd_response.getSkuid() + "&invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode());
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    new ShareAction(ShareCircleActivity.this)
                            .withMedia(umMin)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .setCallback(shareListener)
                            .share();
                }else{
                    //copy文案至剪切板
                    StringUtils.setTextJqb(content);
                    ToastUtil.showToast("分享文案已复制");
                    UMImage image = new UMImage(ShareCircleActivity.this, pics_list.get(0));
                    image.setThumb(image);
                    new ShareAction(ShareCircleActivity.this)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(image)
                            .setCallback(shareListener)
                            .share();

                }
                break;
            case R.id.relat:
                // Closing through finish, not onBackPressed, runs the bitmap recycling above.
                finish();
                break;
            case R.id.extens_link:
                //如果是拼多多
                if (goods_type.equals("pdd")) {
                    if (pddExtensLink == null) {
                        ToastUtil.showToast("获取分享推广链接失败，请重新点击分享按钮获取");
                        return;
                    }
                    //如果生成的二维码为空
                    if (qrbit == null) {
                        //生成分享二维码中间有logo的图片
                        qrbit = QRCodeUtil.createQRCodeWithLogo(pddExtensLink, 500, BitmapUtils
                                .readBitMap(ShareCircleActivity.this, R.mipmap.logo_circle));
                        qrImg.setImageBitmap(qrbit);
                    }
                    //生成图片失败
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                    //保存图片
                    ShareCircleActivityPermissionsDispatcher.getSDWithPermissionCheck(ShareCircleActivity.this);
                } else if (goods_type.equals("taobao")) {
                    if (getTbLink == null) {
                        ToastUtil.showToast("获取分享淘口令失败，请重新点击分享按钮获取");
                        return;
                    }
                    //如果二维码为空
                    if (qrbit == null) {
                        //生成分享二维码
                        share_url = "长按複·製这段描述，" + getTbLink.getTk_passwd() + "，打开【📱taobao】即可抢购";
                        qrbit = QRCodeUtil.createQRCodeWithLogo(StringUtils.toUtf8(share_url), 500, BitmapUtils
                                .readBitMap(ShareCircleActivity.this, R.mipmap.logo_circle));
                        qrImg.setImageBitmap(qrbit);
                    }
                    //二维码绘制失败
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                    //保存图片
                    ShareCircleActivityPermissionsDispatcher.getSDWithPermissionCheck(ShareCircleActivity.this);
                } else if (goods_type.equals("jd")) {
                    if (getJdToPromote == null) {
                        ToastUtil.showToast("获取分享推广链接失败，请重新进入界面获取");
                        return;
                    }
                    //如果生成的二维码为空
                    if (qrbit == null) {
                        //生成分享二维码中间有logo的图片
                        qrbit = QRCodeUtil.createQRCodeWithLogo(getJdToPromote.getPromotion_short_url(), 500, BitmapUtils
                                .readBitMap(ShareCircleActivity.this, R.mipmap.logo_circle));
                        qrImg.setImageBitmap(qrbit);
                    }
                    //生成图片失败
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                    //保存图片
                    ShareCircleActivityPermissionsDispatcher.getSDWithPermissionCheck(ShareCircleActivity.this);
                }else {
                    //保存图片
                    ShareCircleActivityPermissionsDispatcher.getSDWithPermissionCheck(ShareCircleActivity.this);
                }
                break;
        }
    }

    /**
     * 获取PDD详情
     */
    @Subscribe
    public void onGetPddDetailEvent(GetPddDetailEvent event) {
        //判断Tag
        if (!event.getTag().equals(TAG)) {
            // The event types are shared bus-wide, so replies for other tags are dropped here.
            return;
        }
        if (event.isSuccess()) {
            // If the detail arrives first, pddExtensLink is still null and the dialog stays;
            // onSearchPddEvent then finds response set and cancels it.
            if (pddExtensLink != null) {
                mProgressDialog.cancel();
            }
            response = event.getResponse();
            showView();
        } else {
            // A failed detail closes the dialog whatever state the link request is in.
            mProgressDialog.cancel();
            ToastUtil.showToast("获取商品详情失败，请重新点击分享按钮获取");
        }

    }

    /**
     * 获取PDD推广链接
     */
    @Subscribe
    public void onSearchPddEvent(GetPddPromotionUrlEvent event) {
        //判断Tag
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            if (response != null) {
                mProgressDialog.cancel();
            }
            // The QR code is built as soon as the link arrives so that click handlers normally
            // find qrbit ready; if creation returns null they retry.
            pddExtensLink = event.getResponse().getShort_url();
            //推广链接不为空时生成二维码
            if (pddExtensLink != null) {
                //生成分享二维码中间有logo的图片
                qrbit = QRCodeUtil.createQRCodeWithLogo(pddExtensLink, 500, BitmapUtils
                        .readBitMap(ShareCircleActivity.this, R.mipmap.logo_circle));
                qrImg.setImageBitmap(qrbit);
            }
        } else {
            mProgressDialog.dismiss();
            ToastUtil.showToast("获取分享推广链接失败，请重新点击分享按钮获取");
        }

    }


    private void showView() {
        if (!isDestroy(ShareCircleActivity.this)) {
            // Glide refuses to start a load for a destroyed activity, and the reply may arrive
            // after the screen has finished.
            Glide.with(this).load(response.getGoods_gallery_urls().get(0)).into(goodsPic);
        }
        SpannableString spannableString;
        // showView serves both the "pdd" and "taobao" replies; any type other than "pdd" gets the
        // second icon.
        if (goods_type.equals("pdd")) {
            spannableString = TextAndPictureUtil.getText(ShareCircleActivity.this, R.mipmap.ic_pinduoduo, response.getGoods_name());
        } else {
            spannableString = TextAndPictureUtil.getText(ShareCircleActivity.this, R.mipmap.icon_taobao, response.getGoods_name());

        }

        goodsName.setText(spannableString);
        price.setText("￥" + response.getCoupon_price());
        // The coupon row is hidden when the discount is missing or parses to zero, e.g. "0.00";
        // the text below is still set either way.
        if (response.getCoupon_discount() == null || Double.valueOf(response.getCoupon_discount()) == 0) {
            quan_layout.setVisibility(View.GONE);
        }
        quan.setText(response.getCoupon_discount() + "");
        sales.setText("已有" + response.getSold_quantity() + "人抢购");
    }

    /**
     * 设置京东的数据
     */
    private void showJdView() {
        if (!isDestroy(ShareCircleActivity.this)) {
            Glide.with(this).load(jd_response.getImageinfo().get(0).getUrl()).into(goodsPic);
        }
        SpannableString spannableString;
        spannableString = TextAndPictureUtil.getText(ShareCircleActivity.this, R.mipmap.jd_icon, jd_response.getSkuname());

        goodsName.setText(spannableString);
        price.setText("￥" + jd_response.getCoupon_price());
        // Hides the coupon row for a zero discount and explicitly shows it otherwise, passing the
        // discount text through StringUtils.remove0.
        if (jd_response.getDiscount() == 0) {
            quan_layout.setVisibility(View.GONE);
        } else {
            quan_layout.setVisibility(View.VISIBLE);
            quan.setText(StringUtils.remove0(jd_response.getDiscount() + ""));
        }

        sales.setText("已有" + jd_response.getInordercount30days() + "人抢购");
    }

    /**
     * 将View转换成Bitmap
     *
     * @param view
     */
    private Bitmap convertViewToBitmap(View view) {
        // Cached after the first call. The view must already be laid out, because a zero width or
        // height makes Bitmap.createBitmap throw.
        if (mbitmap != null) {
            //已生成过则直接复用
            return mbitmap;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 720 by 1280 view takes about 3.7 MB.
        mbitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        // Drawing captures the view's current state, including whatever qrImg and the text views
        // show at this moment.
        view.draw(new Canvas(mbitmap));
        return mbitmap;
    }

    /**
     * 保存分享图片
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getSD() {
        //如果用户已经保存过图片
        if (isSave) {
            ToastUtil.showToast("您已保存，请勿重复保存");
            return;
        }
        mProgressDialog.setMessage("保存中");
        mProgressDialog.show();
        //copy文案至剪切板
        StringUtils.setTextJqb(content);
        // Set before the thread starts so a finish during the save leaves the bitmaps alone.
        saving = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A fresh list on each run; saveImage compares the saved count against its size.
                bitmap_list = new ArrayList<>();
                if (goods_type.equals("pdd") ||
                        goods_type.equals("taobao") ||
                        goods_type.equals("jd")) {
                    //生成拼多多、淘宝或京东分享图
                    mbitmap = convertViewToBitmap(shareLayout);
                    bitmap_list.add(mbitmap);
                }
                //循环商品主图
                if (pics_list != null && pics_list.size() > 0) {
                    for (int i = 0; i < pics_list.size(); i++) {
                        // Each picture is fetched with BitmapUtils.returnBitMap one after another
                        // on this background thread.
                        Bitmap bitmap = BitmapUtils.returnBitMap(pics_list.get(i));
                        bitmap_list.add(bitmap);
                    }
                }
                //反转图片顺序
                Collections.reverse(bitmap_list);
                //循环添加保存至图片库
                for (int i = 0; i < bitmap_list.size(); i++) {
                    // The name joins the current milliseconds with the index, e.g. 123456 and 2
                    // give "1234562.png", so files written in the same millisecond differ; each
                    // save is expected to post a SaveImageEvent tagged TAG.
                    FileUtil.saveBitmapImage(bitmap_list.get(i), String.valueOf(System.currentTimeMillis()) + i + ".png", TAG);
                }
                // Cleared once every write call has returned, after which finish recycles
                // normally.
                saving = false;
            }
        }).start();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which calls getSD, refuseSD or
        // askNoMoreSD.
        ShareCircleActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * 用户拒绝后弹出的Toast提示
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void refuseSD() {
        ToastUtil.showToast("存储权限被拒绝，保存图片失败");
    }

    /**
     * 相册权限被禁止
     * 被永久禁止的
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void askNoMoreSD() {
        // A permanent denial gets the same toast as a one-time denial and leads nowhere else.
        ToastUtil.showToast("存储权限被拒绝，保存图片失败");
    }

    /**
     * 保存图片回调
     */
    @Subscribe
    public void saveImage(SaveImageEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // With the card plus two pictures, the third matching event makes the count equal
        // bitmap_list.size() and opens the success dialog.
        pic_num++;
        //循环图片数量和保存图片数量一样则保存完毕
        if (pic_num == bitmap_list.size()) {
            mProgressDialog.dismiss();
            // Blocks further saves on this screen.
            isSave = true;
            //弹出保存成功界面
            saveImgDialog = new SaveImgDialog(ShareCircleActivity.this, true);
            saveImgDialog.onClickCallBack(new SaveImgDialog.ClickCallBack() {
                @Override
                public void clickCallBack(boolean isGetWechat) {
                    // The callback ignores isGetWechat and always tries to open the app before
                    // closing the dialog.
                    getWechatApi();
                    saveImgDialog.dismiss();
                }
            });
            saveImgDialog.show();
        }
    }

    /**
     * 打开微信
     */
    private void getWechatApi() {
        try {
            // Launches the LauncherUI component of the com.tencent.mm package directly; if it is
            // not installed the ActivityNotFoundException is swallowed and nothing happens.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }

    }

    /**
     * 分享监听
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            //tid为0则直接结束页面，否则上报分享任务id
            if (tid == 0) {
                finish();
            } else {
                APIRequestUtil.sendShareTid(tid);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors and cancellations both close the screen without a message.
            ShareCircleActivity.this.finish();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ShareCircleActivity.this.finish();

        }
    };

    @Subscribe
    public void onGetTbDetailEvent(GetTbDetailEvent event) {
        //判断Tag
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            // Same pairing as the other product type: the dialog closes here only if the password
            // has already arrived, otherwise getTbLink closes it.
            if (getTbLink != null) {
                mProgressDialog.dismiss();
            }
            response = event.getResponse();
            showView();
        } else {
            mProgressDialog.dismiss();
            ToastUtil.showToast("获取商品详情失败，请重新点击分享获取");
        }
    }

    /**
     * 获取京东商品详情
     */
    @Subscribe
    public void getJdGoodsDetail(JdGoodsDetailEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            JdGoodsDetailResponse response = event.getResponse();
            // A successful detail triggers the promotion link request, so the dialog stays up
            // until getJdToPromote replies.
            jd_response = response;
            //获取京粉推广链接
            APIRequestUtil.getJdToPromote(jd_response.getMaterialid(), jd_response.getCouponurl(), TAG);
            showJdView();
        } else {
            // A failed detail closes the dialog without a toast, and no promotion link is
            // requested.
            mProgressDialog.dismiss();
        }
    }

    @Subscribe
    public void getJdToPromote(GetJdToPromoteEvent event) {
        //判断Tag
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Closed on both success and failure, since this is the last request in the chain.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            getJdToPromote = event.getResponse();
            //推广链接不为空时生成二维码
            if (getJdToPromote != null) {
                //生成分享二维码中间有logo的图片
                qrbit = QRCodeUtil.createQRCodeWithLogo(getJdToPromote.getPromotion_short_url(), 500, BitmapUtils
                        .readBitMap(ShareCircleActivity.this, R.mipmap.logo_circle));
                qrImg.setImageBitmap(qrbit);
            }
        }
    }

    /**
     * 发送用户分享的任务id回调
     */
    @Subscribe
    public void sendShareTidEvent(SendShareTidEvent event) {
        // There is no tag check, so any SendShareTidEvent closes this screen.
        finish();
    }

    /**
     * 淘宝获取推广链接回调
     */
    @Subscribe
    public void getTbLink(GetTbLinkEvent event) {
        //判断Tag
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            if (response != null) {
                mProgressDialog.dismiss();
            }
            // share_url is rebuilt from the new password, so a later click reuses this QR code
            // instead of building another.
            getTbLink = event.getGetTbLink();
            //生成分享链接
            share_url = "长按複·製这段描述，" + getTbLink.getTk_passwd() + "，打开【📱taobao】即可抢购";
            //生成分享二维码中间有logo的图片
            qrbit = QRCodeUtil.createQRCodeWithLogo(
                    StringUtils.toUtf8(share_url),
                    500,
                    BitmapUtils.readBitMap(ShareCircleActivity.this, R.mipmap.logo_circle));
            qrImg.setImageBitmap(qrbit);
        } else {
            mProgressDialog.dismiss();
            // Error 406 sends the user to login through mAppNavigator; the later SendTbCodeEvent
            // makes senTbcode request the password again.
            if (event.getError_code() == 406) {
                mAppNavigator.loginTb();
            } else {
                ToastUtil.showToast("获取分享淘口令失败，请重新点击分享获取");
            }

        }
    }

    /**
     * 判断Activity是否已经销毁
     *
     * @param mActivity
     * @return
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null || mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 淘宝授权回调，成功后重新获取淘口令
     *
     * @param event
     */
    @Subscribe
    public void senTbcode(SendTbCodeEvent event) {
        // There is no tag check; on success it repeats the password request with the same
        // arguments as onCreate, provided goods_id was read from the intent.
        if (event.isSuccess()) {
            if (goods_id != null) {
                APIRequestUtil.getTbLink(goods_id, TAG, 1);
            }
        }
    }
}
