/*
 * Builds a share screen for one product. It loads the product details, or takes them from the
 * launching intent, and fetches a share link whose password text and QR code are shown on a
 * composite card. Otto bus events deliver the detail and link replies, the adapter's
 * image-selection toggles, and the per-image save results. The share buttons check what the user
 * selected, copy caption text, and then save the chosen images to storage on a worker thread
 * behind a storage-permission check. When the last save result arrives, the shared image URIs are
 * handed to a share intent, or the app with package com.tencent.mm is opened.
 */
package com.velmero.spendmoreprovinces.ui.tb;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetTbDetailEvent;
import com.velmero.spendmoreprovinces.event.GetTbLinkEvent;
import com.velmero.spendmoreprovinces.event.SaveImageEvent;
import com.velmero.spendmoreprovinces.event.SendTbCodeEvent;
import com.velmero.spendmoreprovinces.event.ShareImageChecked;
import com.velmero.spendmoreprovinces.event.ShareImageUnChecked;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;
import com.velmero.spendmoreprovinces.model.tb.GetTbLink;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.dialog.SaveImgDialog;
import com.velmero.spendmoreprovinces.ui.pdd.adapter.SharePddAdapter;
import com.velmero.spendmoreprovinces.ui.util.BitmapUtils;
import com.velmero.spendmoreprovinces.ui.util.QRCodeUtil;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.ui.widget.RoundImageView;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.FileUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.ShareUtils;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ShareTbActivity extends BaseActivity {
    /**
     * Sent as the tag of every API request made here, and compared against each reply's tag, so
     * bus events for other screens' requests are ignored.
     */
    private static final String TAG = "ShareTbActivity";
    @BindView(R.id.bac_img)
    ImageView bacImg;
    /**
     * Null until a successful link event arrives; each share and copy path checks it before
     * reading the password or text.
     */
    private GetTbLink getTbLink;
    final AlibcLogin alibcLogin = AlibcLogin.getInstance();
    /**
     * Intent extra keys. RESPONSE is optional, and when absent the details are fetched with the id
     * under GOODS_ID, which both requests need.
     */
    public static final String RESPONSE = "response";
    public static final String GOODS_ID = "goods_id";
    private String goodsId;
    private List<String> imgs = new ArrayList<>();
    /**
     * Text encoded into the QR code, either a sentence with the password or a share URL, depending
     * on Marco.TBSHARETYPE.
     */
    private String share_url;
    private String copy1, copy2, copy_firend;
    /**
     * Filled by saveImage with the URIs of successful saves; only the share_type 1 path reads it,
     * and that path resets it before saving.
     */
    private ArrayList<Uri> shareLocalUris = new ArrayList<>();
    /**
     * URLs of the selected gallery images, kept free of duplicates by the checked and unchecked
     * handlers. It does not include the composite card.
     */
    private List<String> shareImages = new ArrayList<>();
    /**
     * mbitmap is the cached snapshot of shareLayout and qrbit the generated QR code; both are
     * recycled in onDestroy unless a save is still running.
     */
    private Bitmap mbitmap, qrbit;
    /**
     * Counts save results, successful or not, and is compared with bitmap_list.size() to detect
     * the last one; each save path sets it to 0 first.
     */
    private int pic_num;
    private List<Bitmap> bitmap_list;
    /**
     * Rebate amounts shown in the caption, derived from the promotion value and the user's level.
     */
    private double show_cash, show_hbq;
    private LinearLayoutManager layoutManager;
    private SharePddAdapter sharePddAdapter;
    /**
     * Whether the composite card (shareLayout) is selected; starts true to match isChecked[0]
     * being set in showView.
     */
    private boolean first_one_checked = true;
    private GetPddDetailResponse response;
    private boolean[] isChecked;
    /**
     * Selects what saveImage does once all images are saved: 1 from wx_friend, 2 from wx_circle, 3
     * from extens_link.
     */
    private int share_type;
    private SaveImgDialog saveImgDialog;
    /**
     * Written by the worker thread in getSD and read by onDestroy on the main thread, hence
     * volatile.
     */
    private volatile boolean saving;
    /**
     * Every callback is empty, so the outcome of a ShareAction is not acted on.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;

    @Override
    public int getLayoutID() {
        return R.layout.activity_share_tb;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reads the intent, then starts the detail request only when no serialized response came with
     * the intent. The link request is always started, and the progress dialog stays up until the
     * pending replies arrive.
     */
    @Override
    public void initView() {

        setTitle("分享商品");
        setLeft1Btn(R.mipmap.back_black);

        goodsId = getIntent().getStringExtra(GOODS_ID);

        mProgressDialog.show();

        response = (GetPddDetailResponse) getIntent().getSerializableExtra(RESPONSE);

        if (response == null) {//淘宝要重新调接口获取信息
            APIRequestUtil.getTbDetailNoToast(goodsId, TAG);
        }else {
            // The promotion string is multiplied by the level's rate in BigDecimal. With promotion
            // "10" and a rate of 0.5, show_cash is 5.0; the level must be a valid index into both
            // arrays.
            show_cash = new BigDecimal(response.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            show_hbq = new BigDecimal(response.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            // Floors the coupon amount: a computed 0.004 is shown as 0.01.
            if (show_hbq<0.01){
                show_hbq=0.01;
            }
            // When details come from the intent, the content is shown at once, and only the link
            // request keeps the dialog open.
            scroll_view.setVisibility(View.VISIBLE);
            linear.setVisibility(View.VISIBLE);
            showView();
        }

        APIRequestUtil.getTbLinkNoToast(goodsId, TAG, 1);

        // Rewrites the caption with or without the rebate line. The choice is saved first, so it
        // persists even if details have not arrived yet.
        showIntegral.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                AppCache.save("showIntegral", b);

                if (response == null) {
                    return;
                }
                if (b) {
                    content.setText("原价【" + response.getMin_group_price() + "元】" + "\n" +
                            "券后【" + response.getCoupon_price() + "元】" + "\n" +
                            "快返【" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + "元" + " + " + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)) + "红包券】");
                } else {
                    content.setText("原价【" + response.getMin_group_price() + "元】" + "\n" +
                            "券后【" + response.getCoupon_price() + "元】");
                }
            }
        });

        // Switches the text under the QR code between the link's full text and a sentence around
        // the password; it is saved before the null check for the same reason.
        showTb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                AppCache.save("showTb", b);

                if (getTbLink == null) {
                    return;
                }

                if (b) {
                    txtQg.setText(getTbLink.getTk_text());
                } else {
                    txtQg.setText("复制这条" + getTbLink.getTk_passwd() + "，进入【多花多省app】即可抢购或分享");
                }
            }
        });


        // The same "0" check picks the QR content wherever share_url is built, so background and
        // QR code stay consistent.
        if (Marco.TBSHARETYPE.equals("0")) {
            bacImg.setImageResource(R.mipmap.tb_share_layout);
        } else {
            bacImg.setImageResource(R.mipmap.card);
        }
    }

    /**
     * Each share branch checks its inputs, copies its caption to the clipboard, and, when images
     * must be saved, sets share_type and pic_num before asking for storage permission. The rest
     * happens in getSD and saveImage.
     */
    @OnClick({R.id.wx_friend, R.id.wx_circle, R.id.go_back, R.id.top, R.id.copy, R.id.extens_link})
    public void onShareClick(View view) {

        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.top:
                mAppNavigator.gotopureWebView("分享三部曲", Marco.API_H5_SHOP + "users/sharestep");
                break;
            // Needs details and a link. With nothing selected, the first check below stops it,
            // since no card and an empty shareImages list fail there.
            case R.id.wx_friend:
                if (response == null) {
                    return;
                }
                if (getTbLink == null) {
                    ToastUtil.showToast("获取分享淘口令失败，请重新进入界面获取");
                    return;
                }
                if (!first_one_checked) {//判断第一张是否被勾选
                    //不是第一张被勾选
                    if (shareImages == null || shareImages.size() == 0) {
                        ToastUtil.showToast("请至少选择一张图片");
                        return;
                    }
                }

                if (first_one_checked) {//第一张被勾选
                    // Regenerates the QR code if the link handler did not produce one, then gives
                    // up with a toast if generation still returns null.
                    if (qrbit == null) {
                        if (Marco.TBSHARETYPE.equals("0")) {
                            share_url = "长按複·製这段描述，" + getTbLink.getTk_passwd() + "，打开【\uD83D\uDCF1taobao】即可抢购";
                        } else {
                            share_url=Marco.API_SHARE + "thirdgoods/taobao?goodsId=" + response.getGoods_id() + "&command=" + getTbLink.getTk_passwd() + "&invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode();
                        }

                        qrbit = QRCodeUtil.createQRCodeWithLogo(StringUtils.toUtf8(share_url), 500, BitmapUtils.readBitMap(ShareTbActivity.this, R.mipmap.logo_circle));

                        qrImg.setImageBitmap(qrbit);
                    }
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                }

                // The caption is read from the views, so it reflects the current checkbox states
                // of showIntegral and showTb.
                copy_firend = "❤️❤️❤️" + "\n" +

                        txtTitle12.getText().toString() + "\n"
                        + "\n"

                        + content.getText().toString() + "\n"
                        + lineD.getText().toString() + "\n"
                        + txtQg.getText().toString();
                StringUtils.setTextJqb(copy_firend);
                ToastUtil.showToast("分享文案已复制");

                share_type = 1;

                // A fresh list, so URIs from an earlier share are not sent again.
                shareLocalUris = new ArrayList<>();
                pic_num = 0;
                ShareTbActivityPermissionsDispatcher.getSDWithPermissionCheck(ShareTbActivity.this);
                break;
            case R.id.wx_circle:
                if (response == null) {
                    return;
                }
                if (getTbLink == null) {
                    ToastUtil.showToast("获取分享淘口令失败，请重新进入界面获取");
                    return;
                }
                if (!first_one_checked) {//判断第一张是否被勾选
                    //不是第一张被勾选
                    if (shareImages == null || shareImages.size() == 0) {
                        ToastUtil.showToast("请至少选择一张图片");
                        return;
                    }
                }

                if (first_one_checked) {//第一张被勾选
                    if (qrbit == null) {
                        if (Marco.TBSHARETYPE.equals("0")) {
                            share_url = "长按複·製这段描述，" + getTbLink.getTk_passwd() + "，打开【\uD83D\uDCF1taobao】即可抢购";
                        } else {
                            share_url=Marco.API_SHARE + "thirdgoods/taobao?goodsId=" + response.getGoods_id() + "&command=" + getTbLink.getTk_passwd() + "&invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode();
                        }

                        qrbit = QRCodeUtil.createQRCodeWithLogo(StringUtils.toUtf8(share_url), 500, BitmapUtils.readBitMap(ShareTbActivity.this, R.mipmap.logo_circle));

                        qrImg.setImageBitmap(qrbit);
                    }
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                }



                // Only the title is copied here, unlike the full caption for wx_friend.
                share_type = 2;

                copy1 = txtTitle12.getText().toString();
                StringUtils.setTextJqb(copy1);

                // When the card is the only selection, its snapshot is shared directly through the
                // Umeng ShareAction, with no saving and no permission request.
                if (first_one_checked) {//第一张图
                    if (shareImages == null || shareImages.size() == 0) {
                        ToastUtil.showToast("朋友圈分享文案已复制");
                        mbitmap = convertViewToBitmap(shareLayout);
                        UMImage image = new UMImage(ShareTbActivity.this, mbitmap);//分享缩略图
                        new ShareAction(ShareTbActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image)
                                .setCallback(shareListener).share();
                        return;
                    }
                }

                // When exactly one gallery image and no card is selected, it is shared by URL
                // through ShareAction.
                if (!first_one_checked) {//判断第一张是否被勾选
                    //不是第一张被勾选
                    if (shareImages != null && shareImages.size() == 1) {//如果只选择了一张图片
                        ToastUtil.showToast("朋友圈分享文案已复制");
                        UMImage image = new UMImage(ShareTbActivity.this, shareImages.get(0));//分享缩略图
                        new ShareAction(ShareTbActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(image)
                                .setCallback(shareListener).share();
                        return;
                    }
                }


                // With two or more images, they are saved, and saveImage then opens the app
                // instead of sharing through the SDK.
                pic_num = 0;
                ShareTbActivityPermissionsDispatcher.getSDWithPermissionCheck(ShareTbActivity.this);

                break;
            // Copies the price lines plus the link-dependent lines, then offers to open the app
            // with package com.tencent.mm through a confirm dialog.
            case R.id.copy:
                if (getTbLink == null) {
                    ToastUtil.showToast("获取分享淘口令失败，请重新进入界面获取");
                    return;
                }

                copy2 = "❤️❤️❤️" + "\n" +
                        "原价【" + response.getMin_group_price() + "元】" + "\n" +
                        "券后【" + response.getCoupon_price() + "元】" + "\n"
                        + lineD.getText().toString() + "\n"
                        + txtQg.getText().toString();
                StringUtils.setTextJqb(copy2);

                final CommonDialog commonDialog = new CommonDialog(ShareTbActivity.this, R.style.Dialog, "朋友圈评论文案已复制,快去分享吧！", "取消", "去分享");
                commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        commonDialog.dismiss();
                        getWechatApi();
                    }
                });
                commonDialog.show();

                break;
            // Same checks and saving as wx_circle, with no single-image shortcut, so even one
            // image goes through saving.
            case R.id.extens_link:
                share_type = 3;

                if (!first_one_checked) {//判断第一张是否被勾选
                    //不是第一张被勾选
                    if (shareImages == null || shareImages.size() == 0) {
                        ToastUtil.showToast("请至少选择一张图片");
                        return;
                    }
                }

                if (first_one_checked) {//第一张被勾选
                    if (getTbLink == null) {
                        ToastUtil.showToast("获取分享淘口令失败，请重新进入界面获取");
                        return;
                    }
                    if (qrbit == null) {
                        if (Marco.TBSHARETYPE.equals("0")) {
                            share_url = "长按複·製这段描述，" + getTbLink.getTk_passwd() + "，打开【\uD83D\uDCF1taobao】即可抢购";
                        } else {
                            share_url=Marco.API_SHARE + "thirdgoods/taobao?goodsId=" + response.getGoods_id() + "&command=" + getTbLink.getTk_passwd() + "&invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode();
                        }

                        qrbit = QRCodeUtil.createQRCodeWithLogo(StringUtils.toUtf8(share_url), 500, BitmapUtils.readBitMap(ShareTbActivity.this, R.mipmap.logo_circle));

                        qrImg.setImageBitmap(qrbit);
                    }
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                }


                copy1 = txtTitle12.getText().toString();
                StringUtils.setTextJqb(copy1);

                pic_num = 0;
                ShareTbActivityPermissionsDispatcher.getSDWithPermissionCheck(ShareTbActivity.this);
                break;
        }
    }

    /**
     * Draws the view into an ARGB_8888 bitmap and caches it in mbitmap, so later calls reuse the
     * first snapshot. Bitmap.createBitmap throws if the view has not been laid out and its width
     * or height is 0.
     */
    private Bitmap convertViewToBitmap(View view) {
        if (mbitmap != null) {
            return mbitmap;
        }
        int w = view.getWidth();
        int h = view.getHeight();
        mbitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mbitmap);
        view.draw(canvas);
        return mbitmap;
    }


    /**
     * Runs once per image saved by getSD. Results for other tags are dropped.
     */
    @Subscribe
    public void saveImage(SaveImageEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }

        // Failures still count toward pic_num, so the flow finishes. With three images and one
        // failed save, the third event completes it and shareLocalUris holds two URIs.
        pic_num++;
        if (event.isSuccess()) {
            shareLocalUris.add(event.getUri());
        }

        // Reads bitmap_list, which the worker thread fills before any save starts, so it holds the
        // full count by the time results arrive.
        if (pic_num == bitmap_list.size()) {
            mProgressDialog.dismiss();

            if (share_type == 1) {
                ShareUtils.sharePicToFriendNoSDK(ShareTbActivity.this, shareLocalUris);
                return;
            }

            if (share_type == 2 || share_type == 3) {
                // The dialog appears only while "save_image_dialog" is stored as true. Its
                // checkbox value is stored back on click, so the user can turn it off.
                if (AppCache.getBoolean("save_image_dialog")) {
                    saveImgDialog = new SaveImgDialog(ShareTbActivity.this, true);
                    saveImgDialog.onClickCallBack(new SaveImgDialog.ClickCallBack() {
                        @Override
                        public void clickCallBack(boolean checked) {
                            getWechatApi();
                            saveImgDialog.dismiss();
                            AppCache.save("save_image_dialog", checked);
                        }
                    });
                    saveImgDialog.show();
                } else {
                    ToastUtil.showToast("图片已保存至相册，文案已复制");
                    getWechatApi();
                }

                return;
            }

        }
    }

    /**
     * Handles the detail reply when details were not passed in the intent.
     */
    @Subscribe
    public void onGetTbDetailEvent(GetTbDetailEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }

        if (event.isSuccess()) {
            scroll_view.setVisibility(View.VISIBLE);
            linear.setVisibility(View.VISIBLE);
            // The dialog closes here only if the link has already arrived; otherwise getTbLink
            // closes it.
            if (getTbLink != null) {
                mProgressDialog.cancel();
            }

            response = event.getResponse();

            show_cash = new BigDecimal(response.getPromotion()).multiply(Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            show_hbq = new BigDecimal(response.getPromotion()).multiply(Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()]).doubleValue();
            if (show_hbq<0.01){
                show_hbq=0.01;
            }
            showView();
        } else {
            // On failure, the no_share view is shown and the content stays hidden.
            mProgressDialog.dismiss();
            no_share.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the card and the image picker from response, so response must be set and show_cash and
     * show_hbq computed first.
     */
    private void showView() {
        layoutManager = new LinearLayoutManager(ShareTbActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(layoutManager);
        // Only the first gallery image starts checked, matching first_one_checked; with no gallery
        // URLs, no adapter is set.
        if (response.getGoods_gallery_urls() != null && response.getGoods_gallery_urls().size() > 0) {
            isChecked = new boolean[response.getGoods_gallery_urls().size()];
            String pics[] = new String[response.getGoods_gallery_urls().size()];

            for (int i = 0; i < response.getGoods_gallery_urls().size(); i++) {
                pics[i] = response.getGoods_gallery_urls().get(i);

                if (i == 0) {
                    isChecked[i] = true;
                } else {
                    isChecked[i] = false;
                }
            }
            sharePddAdapter = new SharePddAdapter(ShareTbActivity.this, "taobao", isChecked);
            imageList.setAdapter(sharePddAdapter);
            sharePddAdapter.setNewData(response.getGoods_gallery_urls());
            sharePddAdapter.setImageUrls(pics);
        }

        // Prefers the item description as the title, falling back to the product name when it is
        // null or empty.
        if (!TextUtils.isEmpty(response.getItemdesc())){
            txtTitle12.setText(response.getItemdesc());
        }else{
            txtTitle12.setText(response.getGoods_name());
        }


        // showIntegral defaults to true. Setting it checked fires the listener, and the same
        // caption is then also written below.
        showIntegral.setChecked(AppCache.getBooleanWithDefault("showIntegral", true));
        if (AppCache.getBooleanWithDefault("showIntegral", true)) {
            content.setText("原价【" + response.getMin_group_price() + "元】" + "\n" +
                    "券后【" + response.getCoupon_price() + "元】" + "\n" +
                    "快返【" + StringUtils.remove0(StringUtils.formatDoubleInterception(show_cash)) + "元" + " + " + StringUtils.remove0(StringUtils.formatDoubleInterception(show_hbq)) + "红包券】");
        } else {
            content.setText("原价【" + response.getMin_group_price() + "元】" + "\n" +
                    "券后【" + response.getCoupon_price() + "元】");
        }

        if (response.getGoods_gallery_urls() != null && response.getGoods_gallery_urls().size() > 0) {
            Glide.with(mContext).load(response.getGoods_gallery_urls().get(0)).apply(new RequestOptions().centerCrop()).into(goodsPic);
        }
        Glide.with(mContext).load(MyApplication.getInstance().getUserInfo().getAvatar()).into(headImage);


        // Shop type "B" picks the icon_tianmao icon before the name; any other or null value uses
        // icon_taobao.
        if (response.getShop_type() != null && response.getShop_type().equals("B")) {
            SpannableString ss = TextAndPictureUtil.getText(mContext, R.mipmap.icon_tianmao, response.getGoods_name());//淘宝图标text

            goodsName.setText(ss);
        } else {
            SpannableString ss = TextAndPictureUtil.getText(mContext, R.mipmap.icon_taobao, response.getGoods_name());//淘宝图标text
            goodsName.setText(ss);
        }


        price.setText("￥" + response.getCoupon_price());


        // Hides the coupon badge when the discount is null or parses to zero, so "0" or "0.00"
        // both hide it.
        if (response.getCoupon_discount() == null || Double.valueOf(response.getCoupon_discount()) == 0) {
            quan_layout.setVisibility(View.GONE);
        } else {
            quan_layout.setVisibility(View.VISIBLE);
            quan.setText(StringUtils.remove0(response.getCoupon_discount()));
        }

        sales.setText("已有" + response.getSold_quantity() + "人抢购");
    }

    /**
     * Stores the link, sets the text under the QR code from the saved showTb choice (default
     * false), and draws the QR code.
     */
    @Subscribe
    public void getTbLink(GetTbLinkEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }

        if (event.isSuccess()) {
            // Closes the dialog only if details are already present; otherwise onGetTbDetailEvent
            // closes it.
            if (response != null) {
                mProgressDialog.dismiss();
            }

            getTbLink = event.getGetTbLink();

            showTb.setChecked(AppCache.getBooleanWithDefault("showTb", false));
            if (AppCache.getBooleanWithDefault("showTb", false)) {
                txtQg.setText(getTbLink.getTk_text());
            } else {
                txtQg.setText("复制这条" + getTbLink.getTk_passwd() + "，进入【多花多省app】即可抢购或分享");
            }

            if (Marco.TBSHARETYPE.equals("0")) {
                share_url = "长按複·製这段描述，" + getTbLink.getTk_passwd() + "，打开【\uD83D\uDCF1taobao】即可抢购";
            } else {
                // Uses goodsId from the intent, because response may still be null when this event
                // arrives.
                share_url=Marco.API_SHARE + "thirdgoods/taobao?goodsId=" + goodsId + "&command=" + getTbLink.getTk_passwd() + "&invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode();
            }

            // 500 is passed as the QR size with the round logo overlaid; the result may be null,
            // which the share paths check.
            qrbit = QRCodeUtil.createQRCodeWithLogo(StringUtils.toUtf8(share_url), 500, BitmapUtils.readBitMap(ShareTbActivity.this, R.mipmap.logo_circle));

            qrImg.setImageBitmap(qrbit);
        } else {
            mProgressDialog.dismiss();
            // Error code 406 sends the user to loginTb. SendTbCodeEvent then re-requests the link
            // or closes the screen.
            if (event.getError_code() == 406) {
                mAppNavigator.loginTb();
            }
        }
    }

    /**
     * Starts the launcher activity of package com.tencent.mm in a new task. If it is not
     * installed, ActivityNotFoundException is caught and nothing else happens.
     */
    private void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {

        }
    }


    /**
     * Runs only after storage permission is granted. The progress dialog stays open until
     * saveImage has counted every result.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getSD() {

        mProgressDialog.setMessage("保存中");
        mProgressDialog.show();
        saving = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Builds the list on the worker thread: the card snapshot first if selected, then
                // each selected URL downloaded through BitmapUtils.returnBitMap.
                bitmap_list = new ArrayList<>();
                if (first_one_checked) {//要保存第一张图
                    mbitmap = convertViewToBitmap(shareLayout);
                    bitmap_list.add(mbitmap);
                }
                if (shareImages != null && shareImages.size() > 0) {
                    for (int i = 0; i < shareImages.size(); i++) {
                        Bitmap bitmap = BitmapUtils.returnBitMap(shareImages.get(i));
                        bitmap_list.add(bitmap);
                    }
                }

                // Reverses the order. For the card plus URLs A and B, [card, A, B] becomes [B, A,
                // card], and the files are saved in that order.
                Collections.reverse(bitmap_list);

                for (int j = 0; j < bitmap_list.size(); j++) {
                    // The name is the current millis followed by the index, so index 1 at millis
                    // 1700 gives "17001.png". Each call should post one SaveImageEvent tagged TAG.
                    FileUtil.saveBitmapImage(bitmap_list.get(j), String.valueOf(System.currentTimeMillis()) + j + ".png", TAG);
                }
                // Cleared after the saves are started, which lets onDestroy recycle bitmaps again.
                saving = false;
            }
        }).start();
    }

    /**
     * The generated dispatcher maps the grant result to getSD, refuseSD or askNoMoreSD.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        ShareTbActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Called on a plain denial; the share flow stops without saving.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void refuseSD() {
        ToastUtil.showToast("存储权限被拒绝，保存图片失败");
    }

    /**
     * Called when the user chose never to be asked again; the message is the same as for a plain
     * denial.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void askNoMoreSD() {
        ToastUtil.showToast("存储权限被拒绝，保存图片失败");
    }

    /**
     * Views bound by ButterKnife, used by the handlers above; shareLayout is the view drawn into
     * the card snapshot.
     */
    @BindView(R.id.goods_pic)
    ImageView goodsPic;
    @BindView(R.id.head_image)
    RoundImageView headImage;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.quan)
    TextView quan;
    @BindView(R.id.sales)
    TextView sales;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.image_list)
    RecyclerView imageList;
    @BindView(R.id.qr_img)
    ImageView qrImg;
    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.show_integral)
    CheckBox showIntegral;
    @BindView(R.id.show_tb)
    CheckBox showTb;
    @BindView(R.id.quan_layout)
    LinearLayout quan_layout;
    @BindView(R.id.txt_title12)
    TextView txtTitle12;
    @BindView(R.id.no_share)
    RelativeLayout no_share;
    @BindView(R.id.txt_qg)
    TextView txtQg;
    @BindView(R.id.line_d)
    TextView lineD;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.icon)
    TextView icon;

    /**
     * Recycles the snapshot, the QR code and the saved bitmaps, and skips all of it while the
     * worker thread is still saving so it never writes a recycled bitmap.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (saving) {
            return;
        }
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
        System.gc();
    }

    /**
     * Events with the success flag set toggle the composite card; other events carry a gallery
     * image URL, which is added only if not already present. Events whose type is not "taobao"
     * come from other screens.
     */
    @Subscribe
    public void shareImageChecked(ShareImageChecked event) {
        if (!event.getType().equals("taobao")) {
            return;
        }

        if (event.isSuccess()) {
            first_one_checked = true;
        } else {
            if (!shareImages.contains(event.getImageUrl())) {
                shareImages.add(event.getImageUrl());
            }
        }
    }

    /**
     * Mirrors shareImageChecked: the success flag clears the card selection, and otherwise the URL
     * is removed if present.
     */
    @Subscribe
    public void shareImageUnChecked(ShareImageUnChecked event) {
        if (!event.getType().equals("taobao")) {
            return;
        }
        if (event.isSuccess()) {
            first_one_checked = false;
        } else {
            if (shareImages.contains(event.getImageUrl())) {
                shareImages.remove(event.getImageUrl());
            }
        }
    }

    /**
     * Not filtered by tag. Success re-requests the link after the login reached through error 406,
     * and failure closes the screen.
     */
    @Subscribe
    public void senTbcode(SendTbCodeEvent event) {
        if (event.isSuccess()) {
            APIRequestUtil.getTbLinkNoToast(goodsId, TAG, 1);
        } else {
            finish();
        }

    }
}
