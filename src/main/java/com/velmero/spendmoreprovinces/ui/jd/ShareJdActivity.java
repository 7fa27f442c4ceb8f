/*
 * Builds a share screen for one JD product and sends it to WeChat as a mini-program card, a single
 * image, or a batch of saved images. The product detail comes from the intent or from a request;
 * either way a promotion-link request follows, and its reply fills in the QR code and the link
 * line of the share text. Responses and image-selection changes arrive as Otto events filtered by
 * TAG or by the type "jd". Selection state lives in first_one_checked (the drawn poster layout)
 * and shareImages (selected URLs). Saving several images runs on a worker thread, and each
 * SaveImageEvent is counted until every bitmap is saved.
 */
package com.velmero.spendmoreprovinces.ui.jd;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.SpannableString;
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
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.GetJdToPromoteEvent;
import com.velmero.spendmoreprovinces.event.JdGoodsDetailEvent;
import com.velmero.spendmoreprovinces.event.SaveImageEvent;
import com.velmero.spendmoreprovinces.event.ShareImageChecked;
import com.velmero.spendmoreprovinces.event.ShareImageUnChecked;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.jd.GetJdToPromote;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsDetailResponse;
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
import com.velmero.spendmoreprovinces.util.StringUtils;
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
 * PermissionsDispatcher generates ShareJdActivityPermissionsDispatcher from these annotations;
 * getSD is only reached through its getSDWithPermissionCheck, and the result callback below must
 * forward to it.
 */
@RuntimePermissions
public class ShareJdActivity extends BaseActivity {
    /**
     * Intent extra keys; TAG is both the tag sent with each request and the filter that drops bus
     * events meant for other screens.
     */
    public static final String RESPONSE = "response";
    public static final String GOODS_ID = "goods_id";
    public static final String TAG = "ShareJdActivity";


    @BindView(R.id.head_image)
    RoundImageView headImage;
    @BindView(R.id.icon)
    TextView icon;
    @BindView(R.id.goods_pic)
    ImageView goodsPic;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.quan)
    TextView quan;
    @BindView(R.id.sales)
    TextView sales;
    @BindView(R.id.qr_img)
    ImageView qrImg;
    @BindView(R.id.quan_layout)
    LinearLayout quan_layout;
    @BindView(R.id.image_list)
    RecyclerView imageList;

    private LinearLayoutManager layoutManager;
    private SharePddAdapter sharePddAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_share_jd;
    }

    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;
    @BindView(R.id.txt_qg)
    TextView txtQg;
    @BindView(R.id.txt_title12)
    TextView txtTitle12;
    @BindView(R.id.txt_money1)
    TextView txtMoney1;
    @BindView(R.id.txt_money2)
    TextView txtMoney2;

    /**
     * copy1 holds title, sale price and coupon price; copy2 starts as the icon label text and
     * gains the link line once the promotion link arrives.
     */
    private String copy1;
    private String copy2;
    /**
     * Poster render cached by convertViewToBitmap; once set it is reused for every later share or
     * save.
     */
    private Bitmap mbitmap;
    private Bitmap qrbit;
    private String goodsId;
    private List<Bitmap> bitmap_list;
    private JdGoodsDetailResponse response;
    private GetJdToPromote getJdToPromote;
    /**
     * One flag per product image, handed to the adapter; only index 0 starts true.
     */
    private boolean[] isChecked;

    @Override
    public void initView() {
        setTitle("分享商品");
        setLeft1Btn(R.mipmap.back_black);

        // With no serialized detail in the intent, the goods id is used to fetch it and the
        // progress dialog stays up until the promotion-link reply; with a detail present, both the
        // link request and showView start at once.
        goodsId = getIntent().getStringExtra(GOODS_ID);
        response = (JdGoodsDetailResponse) getIntent().getSerializableExtra(RESPONSE);
        if (response == null) {//没有传入详情时按商品id获取
            mProgressDialog.show();
            APIRequestUtil.getJdGoodsDetail(goodsId, TAG);
        } else {
            APIRequestUtil.getJdToPromote(response.getMaterialid(), response.getCouponurl(), TAG);
            showView();
        }
    }

    //获取详情，成功时进度框在推广链接请求返回后关闭
    @Subscribe
    public void getJdGoodsDetail(JdGoodsDetailEvent event) {
        // The bus is shared, so replies tagged for another screen are ignored here.
        if (!event.getTag().equals(TAG))
            return;
        if (event.isSuccess()) {
            response = event.getResponse();
            // The link request needs materialid and couponurl from the detail, so it can only be
            // sent after the detail succeeds.
            APIRequestUtil.getJdToPromote(response.getMaterialid(), response.getCouponurl(), TAG);
            showView();
        } else {
            // On failure no link request is sent, so this is the only place the dialog can be
            // closed.
            mProgressDialog.dismiss();
        }
    }


    //获取推广链接
    @Subscribe
    public void getJdToPromote(GetJdToPromoteEvent event) {
        if (!event.getTag().equals(TAG))
            return;
        // Dismissed on success and failure alike, since this reply ends the loading sequence in
        // both initView paths.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            getJdToPromote = event.getResponse();
            if (getJdToPromote != null) {
                txtQg.setText("【抢购链接】" + getJdToPromote.getPromotion_short_url());
                // Appends to the copy2 built in showView, giving the icon text, a newline, then
                // the link line.
                copy2 += "【抢购链接】" + getJdToPromote.getPromotion_short_url();
                // Encodes the short URL into a 500-pixel QR code with the circular logo in its
                // centre; a null result is retried later by the share buttons.
                qrbit = QRCodeUtil.createQRCodeWithLogo(getJdToPromote.getPromotion_short_url(),
                        500, BitmapUtils.readBitMap(ShareJdActivity.this, R.mipmap.logo_circle));
                qrImg.setImageBitmap(qrbit);
            }
        }
    }

    private void showView(){
        //初始化recyclerview
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(layoutManager);
        // With no image info, no adapter is attached and isChecked stays null, but the text fields
        // below are still filled.
        if(response.getImageinfo() != null){
            isChecked = new boolean[response.getImageinfo().size()];

            List<String> list = new ArrayList<>();
            for(int i=0;i<response.getImageinfo().size();i++){
                list.add(response.getImageinfo().get(i).getUrl());
            }

            // urls mirrors list index for index; the same loop sets only the first image as
            // checked, e.g. three images give {true, false, false}.
            String[] urls = new String[response.getImageinfo().size()];
            for(int i=0;i<response.getImageinfo().size();i++){
                urls[i] = response.getImageinfo().get(i).getUrl();
                if(i == 0){
                    isChecked[i] = true;
                }else {
                    isChecked[i] = false;
                }
            }
            sharePddAdapter = new SharePddAdapter(this,"jd",isChecked);
            imageList.setAdapter(sharePddAdapter);
            sharePddAdapter.setNewData(list);
            sharePddAdapter.setImageUrls(urls);
        }



        txtTitle12.setText(response.getSkuname());
        txtMoney1.setText("【在售价】" + response.getPrice() + "元");
        txtMoney2.setText("【券后价】" + response.getCoupon_price() + "元");
        // Built from the TextViews just set, so the text matches what the poster shows.
        copy1 = txtTitle12.getText().toString() + "\n\n" + txtMoney1.getText().toString() + "\n" + txtMoney2.getText().toString();
        copy2 = icon.getText().toString() + "\n";
        //商品主图
        if(response.getImageinfo() != null && response.getImageinfo().size() > 0){
            // Only the first image becomes the poster's main picture.
            Glide.with(mContext).load(response.getImageinfo().get(0).getUrl()).into(goodsPic);
        }
        //用户头像
        Glide.with(mContext).load(MyApplication.getInstance().getUserInfo().getAvatar()).into(headImage);
        SpannableString spannableString = TextAndPictureUtil.getText(mContext, R.mipmap.jd_icon,
                response.getSkuname());
        goodsName.setText(spannableString);
        price.setText("￥" + response.getCoupon_price());
        // A discount equal to zero hides the coupon row; any other value is shown through
        // StringUtils.remove0.
        if (Double.valueOf(response.getDiscount()) == 0) {
            quan_layout.setVisibility(View.GONE);
        } else {
            quan_layout.setVisibility(View.VISIBLE);
            quan.setText(StringUtils.remove0("" + response.getDiscount()));
        }
        sales.setText("已有" + response.getInordercount30days() + "人抢购");
    }

    /**
     * 绘画图片保存
     */
    private Bitmap convertViewToBitmap(View view) {
        // Returns the first render for the rest of the activity's life, so the layout is drawn at
        // most once.
        if (mbitmap != null) {
            return mbitmap;
        }
        // The view must already be laid out; Bitmap.createBitmap throws IllegalArgumentException
        // when width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        mbitmap = bitmap;
        return bitmap;
    }

    /**
     * 跳转微信
     */
    private void getWechatApi() {
        // Starts the launcher activity of the package named in cmp in a new task; if no such
        // activity exists the exception is swallowed and nothing happens.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @OnClick({R.id.top, R.id.copy, R.id.wx_friend, R.id.wx_circle, R.id.extens_link})
    public void onShareClick(View v) {
        switch (v.getId()) {
            case R.id.copy: //复制文案
                // Passes copy2 to StringUtils.setTextJqb; choosing the dialog's second button then
                // opens WeChat.
                StringUtils.setTextJqb(copy2);
                final CommonDialog commonDialog = new CommonDialog(this, R.style.Dialog,
                        "朋友圈评论文案已复制,快去分享吧！", "取消", "去分享");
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
            case R.id.wx_friend://微信好友
                // The detail request may still be pending or may have failed, so the card cannot
                // be built yet.
                if (response == null) {
                    break;
                }
                StringUtils.setTextJqb(copy1);
                ToastUtil.showToast("文案已复制");
                UMMin umminItem = new UMMin(response.getSkuname());
                umminItem.setTitle(response.getSkuname());
                // The thumbnail is the first product image when there is one; otherwise the card
                // is sent without a thumb.
                if (response.getImageinfo() != null && !response.getImageinfo().isEmpty()) {
                    UMImage jdImage = new UMImage(this, response.getImageinfo().get(0).getUrl());
                    umminItem.setThumb(jdImage);
                }
                // The mini-program path carries the product skuid and the current user's
                // invitation code as query parameters.
                umminItem.setPath("/pages/jd/goods/goods?isshare=1&goodsId="+response.getSkuid()+"&invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode());
                umminItem.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(ShareJdActivity.this)
                        .withMedia(umminItem)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener).share();
                break;
            case R.id.wx_circle://朋友圈
                // Three gates in order: nothing selected at all; poster selected but no promotion
                // reply; poster selected and the QR missing, where one regeneration is tried
                // before giving up.
                if(!first_one_checked && (shareImages == null || shareImages.size() == 0)){
                    ToastUtil.showToast("请至少选择一张图片");
                    return;
                }else if(first_one_checked && getJdToPromote == null){
                    ToastUtil.showToast("获取分享推广链接失败，请重新进入界面获取");
                    return;
                }else if(first_one_checked && qrbit == null) {
                    qrbit = QRCodeUtil.createQRCodeWithLogo(getJdToPromote.getPromotion_short_url(), 500,
                            BitmapUtils.readBitMap(ShareJdActivity.this, R.mipmap.logo_circle));
                    qrImg.setImageBitmap(qrbit);
                    if (qrbit == null){
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                }
                share_type = 2;
                StringUtils.setTextJqb(copy1);
                // Direct share happens only when exactly one image is chosen: the poster alone, or
                // one product image with the poster unchecked. For example, poster plus two images
                // falls through to saving three bitmaps.
                if (first_one_checked && (shareImages == null || shareImages.size() == 0)) {
                    ToastUtil.showToast("朋友圈分享文案已复制");
                    mbitmap = convertViewToBitmap(shareLayout);
                    UMImage image = new UMImage(ShareJdActivity.this, mbitmap);
                    new ShareAction(ShareJdActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image).setCallback(shareListener).share();
                }else if(!first_one_checked && shareImages != null &&  shareImages.size() == 1) {
                    ToastUtil.showToast("朋友圈分享文案已复制");
                    UMImage image = new UMImage(ShareJdActivity.this, shareImages.get(0));
                    new ShareAction(ShareJdActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image).setCallback(shareListener).share();
                } else {
                    // Reset before saving so saveImage can count completions from zero.
                    pic_num = 0;    //保存图片数量
                    ShareJdActivityPermissionsDispatcher.getSDWithPermissionCheck(ShareJdActivity.this);
                }
                break;

            case R.id.top: //帮助事件
                mAppNavigator.gotopureWebView("分享三部曲",
                        Marco.API_H5_SHOP + "users/sharestep");
                break;

            case R.id.extens_link://推广链接事件
                // Same gates as the moments share, but this path always saves to storage
                // regardless of how many images are selected.
                if(!first_one_checked && (shareImages == null || shareImages.size() == 0)){
                    ToastUtil.showToast("请至少选择一张图片");
                    return;
                }else if(first_one_checked && getJdToPromote == null){
                    ToastUtil.showToast("获取分享推广链接失败，请重新进入界面获取");
                    return;
                }else if(first_one_checked && qrbit == null) {
                    qrbit = QRCodeUtil.createQRCodeWithLogo(getJdToPromote.getPromotion_short_url(), 500,
                            BitmapUtils.readBitMap(ShareJdActivity.this, R.mipmap.logo_circle));
                    qrImg.setImageBitmap(qrbit);
                    if (qrbit == null){
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                }
                StringUtils.setTextJqb(copy1);
                pic_num = 0;
                ShareJdActivityPermissionsDispatcher.getSDWithPermissionCheck(this);
                break;
        }
    }

    /**
     * 微信分享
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

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getSD() {
        mProgressDialog.setMessage("保存中");
        mProgressDialog.show();

        // Raised before the thread starts so onDestroy will not recycle bitmaps the thread is
        // still writing.
        saving = true;
        new Thread(new Runnable() {
            @Override
            public void run() {

                // A fresh list per run; saveImage compares its counter with this list's size.
                bitmap_list = new ArrayList<>();
                if(first_one_checked){
                    // Drawn on the worker thread through the cached render, so a poster already
                    // drawn is reused.
                    mbitmap = convertViewToBitmap(shareLayout);
                    bitmap_list.add(mbitmap);
                }

                if(shareImages != null && shareImages.size() > 0){
                    for(int i=0;i<shareImages.size();i++){
                        // Each selected URL is turned into a bitmap on the worker thread, one at a
                        // time, in selection order.
                        Bitmap bitmap = BitmapUtils.returnBitMap(shareImages.get(i));
                        bitmap_list.add(bitmap);
                    }
                }

                // Reversed before saving, so the poster, added first, is saved last and the
                // product images are saved in reverse selection order.
                Collections.reverse(bitmap_list);

                for (int i = 0; i < bitmap_list.size(); i++) {
                    // The file name is the current millisecond followed by the index, so two files
                    // written in the same millisecond still differ, e.g. suffixes 0 and 1.
                    FileUtil.saveBitmapImage(bitmap_list.get(i),
                            String.valueOf(System.currentTimeMillis()) + i + ".png", TAG);
                }
                // Cleared once every save call has returned on this thread.
                saving = false;
            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so the dispatcher can call getSD, refuseSD or askNoMoreSD.
        ShareJdActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void refuseSD() {
        ToastUtil.showToast("存储权限被拒绝，保存图片失败");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void askNoMoreSD() {
        ToastUtil.showToast("存储权限被拒绝，保存图片失败");
    }

    private int share_type;
    private int pic_num;

    @Subscribe
    public void saveImage(SaveImageEvent event) {
        if (!event.getTag().equals(TAG))
            return;

        // Each saved file posts one event; when the count reaches the list size, e.g. the third
        // event for three bitmaps, the batch is done.
        pic_num++;
        if (pic_num == bitmap_list.size()) {
            mProgressDialog.dismiss();
            // The stored "save_image_dialog" flag decides between the dialog and a plain toast;
            // the dialog writes the user's choice back, so a false choice switches later saves to
            // the toast path.
            if (AppCache.getBoolean("save_image_dialog")) {
                saveImgDialog = new SaveImgDialog(this, true);
                saveImgDialog.onClickCallBack(new SaveImgDialog.ClickCallBack() {
                    @Override
                    public void clickCallBack(boolean is_choose) {
                        getWechatApi();
                        saveImgDialog.dismiss();
                        AppCache.save("save_image_dialog", is_choose);
                    }
                });
                saveImgDialog.show();
            } else {
                ToastUtil.showToast("图片已保存至相册，文案已复制");
                getWechatApi();
            }
        }
    }

    private SaveImgDialog saveImgDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // While the worker thread is saving, recycling is skipped entirely so the bitmaps it is
        // writing stay valid.
        if (saving) {
            return;
        }
        if (mbitmap != null && !mbitmap.isRecycled()) {
            mbitmap.recycle();
        }
        if (qrbit != null && !qrbit.isRecycled()) {
            qrbit.recycle();
        }
        // Entries may be null if an image URL failed to load, hence the per-item check.
        if(bitmap_list != null && bitmap_list.size() > 0){
            for(int i=0;i<bitmap_list.size();i++){
                if(bitmap_list.get(i) != null && !bitmap_list.get(i).isRecycled()){
                    bitmap_list.get(i).recycle();
                }
            }
        }
        System.gc();
    }

    private List<String> imgs = new ArrayList<>();
    /**
     * URLs of selected product images, kept without duplicates by the checks in the subscribers
     * below.
     */
    private List<String> shareImages = new ArrayList<>();
    /**
     * Whether the drawn poster layout is part of the share; starts true, like the adapter's first
     * flag.
     */
    private boolean first_one_checked = true;

    /**
     * Volatile because the worker thread clears it and onDestroy reads it on the main thread.
     */
    private volatile boolean saving;

    @Subscribe
    public void shareImageChecked(ShareImageChecked imageChecked){
        // Selection events carry a type, and only the "jd" ones belong to this screen.
        if(!imageChecked.getType().equals("jd"))
            return;

        // A successful event toggles the poster flag; otherwise the event carries a product image
        // URL.
        if(imageChecked.isSuccess()){
            first_one_checked = true;
        }else {
            if (!shareImages.contains(imageChecked.getImageUrl())) {
                shareImages.add(imageChecked.getImageUrl());
            }
        }
    }

    @Subscribe
    public void shareImageUnChecked(ShareImageUnChecked imageUnChecked){
        if(!imageUnChecked.getType().equals("jd"))
            return;

        if(imageUnChecked.isSuccess()){
            first_one_checked = false;
        }else {
            // Removes the URL if present, so an unchecked image no longer takes part in sharing or
            // saving.
            if (shareImages.contains(imageUnChecked.getImageUrl())) {
                shareImages.remove(imageUnChecked.getImageUrl());
            }
        }
    }

}
