/*
 * Shows a shareable product poster (goods picture, prices, the user's avatar and a QR code of a
 * promotion link) and shares it to WeChat in several ways. Product detail comes from the launching
 * intent or from a request, and the promotion link is always requested. Both results arrive as
 * Otto bus events filtered by TAG. first_one_checked says whether the rendered poster is selected,
 * and shareImages holds the selected gallery URLs; check and uncheck events from the gallery
 * adapter keep both up to date. Sharing several images saves them to the gallery on a background
 * thread behind a storage permission check, counts the save events, and then opens WeChat.
 */
package com.velmero.spendmoreprovinces.ui.pdd;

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
import com.velmero.spendmoreprovinces.event.GetPddDetailEvent;
import com.velmero.spendmoreprovinces.event.GetPddPromotionUrlEvent;
import com.velmero.spendmoreprovinces.event.SaveImageEvent;
import com.velmero.spendmoreprovinces.event.ShareImageChecked;
import com.velmero.spendmoreprovinces.event.ShareImageUnChecked;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;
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
 * Lets SharePddActivityPermissionsDispatcher call getSD only after both storage permissions are
 * granted.
 */
@RuntimePermissions
public class SharePddActivity extends BaseActivity {
    private static final String TAG = "SharePddActivity";
    /**
     * Intent extra keys. GOODS_ID is always read. RESPONSE is optional; when present, it supplies
     * the detail and no detail request is made.
     */
    public static final String GOODS_ID = "goods_id";
    public static final String RESPONSE = "response";

    private String goodsId;
    private GetPddDetailResponse response;
    @BindView(R.id.goods_pic)
    ImageView goodsPic;
    @BindView(R.id.txt_money1)
    TextView txtMoney1;
    @BindView(R.id.txt_money2)
    TextView txtMoney2;
    @BindView(R.id.txt_title12)
    TextView txtTitle12;
    @BindView(R.id.txt_qg)
    TextView txtQg;


    @BindView(R.id.icon)
    TextView icon;
    @BindView(R.id.qr_img)
    ImageView qrImg;

    /**
     * Short promotion URL from the link event. It stays null until that request succeeds, and
     * poster sharing refuses to proceed while it is null.
     */
    private String pddExtensLink;
    /**
     * QR bitmap of pddExtensLink. It is built when the link arrives, or lazily in the share
     * handlers, and recycled in onDestroy.
     */
    private Bitmap qrbit;

    /**
     * copy1 holds the title and price lines that are copied to the clipboard on share. copy2 holds
     * the icon text plus the link, for the copy button. Both stay null until showView runs.
     */
    private String copy1;
    private String copy2;

    @BindView(R.id.share_layout)
    RelativeLayout shareLayout;

    /**
     * Snapshot of shareLayout. Once set, convertViewToBitmap returns it instead of drawing again.
     */
    private Bitmap mbitmap;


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

    @BindView(R.id.quan_layout)
    LinearLayout quan_layout;

    @BindView(R.id.image_list)
    RecyclerView imageList;

    private LinearLayoutManager layoutManager;


    private SharePddAdapter sharePddAdapter;

    private List<String> imgs = new ArrayList<>();

    private SaveImgDialog saveImgDialog;

    /**
     * Counts SaveImageEvents for the current save batch. It is reset to 0 before every getSD
     * request.
     */
    private int pic_num;
    private List<Bitmap> bitmap_list;
    private ArrayList<String> sharelocalPaths = new ArrayList<>();
    private int share_type;

    /**
     * One flag per gallery image, handed to the adapter. Only index 0 starts true.
     */
    private boolean[] isChecked;

    /**
     * Gallery URLs the user has selected. Duplicates are never added.
     */
    private List<String> shareImages = new ArrayList<>();

    /**
     * Whether the generated poster is part of the share. It starts selected.
     */
    private boolean first_one_checked = true;

    /**
     * Volatile because the save thread writes it and onDestroy reads it on the main thread.
     */
    private volatile boolean saving;

    @Override
    public int getLayoutID() {
        return R.layout.activity_share_pdd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        setTitle("分享商品");
        setLeft1Btn(R.mipmap.back_black);
        goodsId = getIntent().getStringExtra(GOODS_ID);
        response = (GetPddDetailResponse) getIntent().getSerializableExtra(RESPONSE);
        // The detail and link requests run in parallel, so their events can arrive in either
        // order. That is why both showView and the link handler append the link to copy2 when the
        // other step has already run.
        if (response == null) {
            mProgressDialog.show();
            APIRequestUtil.getPddDetail(goodsId, TAG);
        } else {
            showView();
        }
        APIRequestUtil.getPddExtensionLink(goodsId,TAG);
    }

    @OnClick({R.id.wx_circle, R.id.wx_friend, R.id.copy, R.id.top, R.id.extens_link})
    public void onShareClick(View view) {
        switch (view.getId()) {
            case R.id.top:
                mAppNavigator.gotopureWebView("分享三部曲", Marco.API_H5_SHOP + "users/sharestep");
                break;
            case R.id.wx_friend:
                // The mini-program card needs the goods name, thumbnail and id, so nothing happens
                // until the detail has loaded.
                if (response == null) {
                    break;
                }
                share_type = 1;
                StringUtils.setTextJqb(copy1);
                ToastUtil.showToast("文案已复制");
                UMMin min = new UMMin(response.getGoods_name());

                //标题是必须的，第一个参数是标题
                UMImage image = new UMImage(this, response.getGoods_thumbnail_url());

                min.setTitle(response.getGoods_name());         //标题
                min.setThumb(image);  //缩略图
                // The page path carries the goods id and the current user's invitation code as
                // query parameters.
                min.setPath("/pages/pinduoduo/goods/goods?isshare=1&goodsId=" + response.getGoods_id() + "&invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode());//小程序的页面路径
                min.setUserName("YOUR_MINI_PROGRAM_ID");//小程序的原始ID
                new ShareAction(SharePddActivity.this)
                        .withMedia(min)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .share();
                break;
            case R.id.wx_circle:
                // Moments sharing needs the poster or at least one selected gallery image.
                if (!first_one_checked && (shareImages == null || shareImages.size() == 0)) {
                    ToastUtil.showToast("请至少选择一张图片");
                    return;
                }
                // The poster embeds the QR code, so it needs the link. If the link event left
                // qrbit null, one more attempt is made to build it here.
                if (first_one_checked) {
                    if (pddExtensLink == null) {
                        ToastUtil.showToast("获取分享推广链接失败，请重新进入界面获取");
                        return;
                    }
                    if (qrbit == null) {
                        qrbit = QRCodeUtil.createQRCodeWithLogo(pddExtensLink, 500, BitmapUtils.readBitMap(this, R.mipmap.logo_circle));
                        qrImg.setImageBitmap(qrbit);
                    }
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                }

                share_type = 2;
                StringUtils.setTextJqb(copy1);
                // There are three routes. With only the poster selected, the snapshot bitmap is
                // shared. With exactly one gallery image and no poster, that image is shared by
                // URL. Otherwise everything is saved and WeChat is opened. For example, the poster
                // plus two images gives a three-item bitmap_list.
                if (first_one_checked && (shareImages == null || shareImages.size() == 0)) {
                    ToastUtil.showToast("朋友圈分享文案已复制");
                    mbitmap = convertViewToBitmap(shareLayout);
                    UMImage image1 = new UMImage(this, mbitmap);
                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image1)
                            .setCallback(shareListener)
                            .share();
                } else if (!first_one_checked && shareImages != null && shareImages.size() == 1) {
                    ToastUtil.showToast("朋友圈分享文案已复制");
                    UMImage image1 = new UMImage(this, shareImages.get(0));

                    new ShareAction(this)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withMedia(image1)
                            .setCallback(shareListener)
                            .share();
                } else {
                    // several images: save them to the gallery, then open WeChat
                    pic_num = 0;
                    SharePddActivityPermissionsDispatcher.getSDWithPermissionCheck(this);
                }
                break;
            case R.id.copy:
                // Copies the comment text, then offers to jump to WeChat through a confirm dialog.
                StringUtils.setTextJqb(copy2);
                CommonDialog commonDialog = new CommonDialog(this, R.style.Dialog,
                        "朋友圈评论文案已复制,快去分享吧！",
                        "取消", "去分享");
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
            case R.id.extens_link:

                // Same checks as the moments case, but this always goes through the
                // save-to-gallery path, even for a single image.
                if (!first_one_checked && (shareImages == null || shareImages.size() == 0)) {
                    ToastUtil.showToast("请至少选择一张图片");
                    return;
                }
                if (first_one_checked) {
                    if (pddExtensLink == null) {
                        ToastUtil.showToast("获取分享推广链接失败，请重新进入界面获取");
                        return;
                    }
                    if (qrbit == null) {
                        qrbit = QRCodeUtil.createQRCodeWithLogo(pddExtensLink, 500, BitmapUtils.readBitMap(this, R.mipmap.logo_circle));
                        qrImg.setImageBitmap(qrbit);
                    }
                    if (qrbit == null) {
                        ToastUtil.showToast("分享二维码绘制失败，请重试");
                        return;
                    }
                }
                StringUtils.setTextJqb(copy1);
                pic_num = 0;
                SharePddActivityPermissionsDispatcher.getSDWithPermissionCheck(this);
                break;
        }
    }

    @Subscribe
    public void onSearchPddEvent(GetPddPromotionUrlEvent event) {
        // Other screens post on the same bus, so events tagged for a different TAG are ignored.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            pddExtensLink = event.getResponse().getShort_url();
            if (pddExtensLink != null) {
                txtQg.setText("【抢购链接】" + pddExtensLink);
                // Appends the link only if showView already built copy2. Otherwise showView adds
                // the link itself.
                if (copy2 != null) {
                    copy2 = copy2 + "【抢购链接】" + pddExtensLink;
                }
                // Builds the QR code as soon as the link arrives, so the poster view shows it
                // before any share.
                qrbit = QRCodeUtil.createQRCodeWithLogo(pddExtensLink, 500, BitmapUtils.readBitMap(this, R.mipmap.logo_circle));
                qrImg.setImageBitmap(qrbit);
            }
        } else {
            ToastUtil.showToast("获取分享推广链接失败，请重新进入界面获取");
        }
    }

    private Bitmap convertViewToBitmap(View view) {
        // Once a snapshot exists, it is returned unchanged, even if the view has changed since
        // then.
        if (mbitmap != null) {
            return mbitmap;
        }
        // The view must already be laid out. Bitmap.createBitmap throws IllegalArgumentException
        // for a zero width or height.
        mbitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(mbitmap));
        return mbitmap;
    }

    @Subscribe
    public void saveImage(SaveImageEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Completion is reached when the count of events equals the number of bitmaps queued. With
        // three bitmaps, the third event closes the progress dialog and moves on to WeChat.
        pic_num++;
        if (pic_num == bitmap_list.size()) {
            mProgressDialog.dismiss();
            // While the stored flag is true, a dialog is shown. Its callback opens WeChat and
            // stores the dialog's checkbox value as the new flag. When the flag is false, only a
            // toast is shown before WeChat opens.
            if (AppCache.getBoolean("save_image_dialog")) {
                saveImgDialog = new SaveImgDialog(SharePddActivity.this, true);
                saveImgDialog.onClickCallBack(new SaveImgDialog.ClickCallBack() {
                    @Override
                    public void clickCallBack(boolean isSelected) {
                        getWechatApi();
                        saveImgDialog.dismiss();
                        AppCache.save("save_image_dialog", isSelected);
                    }
                });
                saveImgDialog.show();
            } else {
                ToastUtil.showToast("图片已保存至相册，文案已复制");
                getWechatApi();
            }

        }
    }

    @Subscribe
    public void onGetPddDetailEvent(GetPddDetailEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // The progress dialog is closed on failure as well. After a failure, response stays null,
        // so the friend share does nothing.
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            response = event.getResponse();
            showView();
        }
    }

    private void showView() {
        // The gallery thumbnails scroll horizontally.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(layoutManager);

        // Only the first gallery entry starts checked, which matches first_one_checked's initial
        // value of true.
        if (response.getGoods_gallery_urls() != null) {
            isChecked = new boolean[response.getGoods_gallery_urls().size()];
            String[] imageUrls = new String[response.getGoods_gallery_urls().size()];
            for (int i = 0; i < response.getGoods_gallery_urls().size(); i++) {
                imageUrls[i] = response.getGoods_gallery_urls().get(i);
                if (i == 0) {
                    isChecked[i] = true;
                } else {
                    isChecked[i] = false;
                }
            }

            sharePddAdapter = new SharePddAdapter(this, "pdd", isChecked);
            imageList.setAdapter(sharePddAdapter);
            sharePddAdapter.setNewData(response.getGoods_gallery_urls());
            sharePddAdapter.setImageUrls(imageUrls);
        }
        txtTitle12.setText(response.getGoods_name());
        txtMoney1.setText("【在售价】" + response.getMin_group_price() + "元");
        txtMoney2.setText("【券后价】" + response.getCoupon_price() + "元");
        // copy1 is built from the texts just displayed, so it always matches the poster labels.
        copy1 = txtTitle12.getText().toString() + "\n\n" + txtMoney1.getText().toString() + "\n" + txtMoney2.getText().toString();
        copy2 = icon.getText().toString() + "\n";
        if (pddExtensLink != null) {
            copy2 = copy2 + "【抢购链接】" + pddExtensLink;
        }
        if (response.getGoods_gallery_urls() != null && !response.getGoods_gallery_urls().isEmpty()) {
            Glide.with(mContext).load(response.getGoods_gallery_urls().get(0)).into(goodsPic);
        }
        Glide.with(mContext).load(MyApplication.getInstance().getUserInfo().getAvatar()).into(headImage);
        SpannableString text = TextAndPictureUtil.getText(mContext, R.mipmap.ic_pinduoduo, response.getGoods_name());
        goodsName.setText(text);
        price.setText("￥" + response.getCoupon_price());
        // The coupon row is shown only when the discount parses to a nonzero number.
        // Double.valueOf throws NumberFormatException on text that is not numeric.
        if (response.getCoupon_discount() != null && Double.valueOf(response.getCoupon_discount()) != 0) {
            quan_layout.setVisibility(View.VISIBLE);
            quan.setText(StringUtils.remove0(response.getCoupon_discount()));
        } else {
            quan_layout.setVisibility(View.GONE);
        }
        sales.setText("已有" + response.getSold_quantity() + "人抢购");
    }


    /**
     * Reached only through the dispatcher, once both storage permissions are held.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getSD() {
        mProgressDialog.setMessage("保存中");
        mProgressDialog.show();
        saving = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a worker thread, because BitmapUtils.returnBitMap loads each selected
                // image from its URL.
                bitmap_list = new ArrayList<>();
                if (first_one_checked) {
                    mbitmap = convertViewToBitmap(shareLayout);
                    bitmap_list.add(mbitmap);
                }
                if (shareImages != null && shareImages.size() > 0) {
                    for (int i = 0; i < shareImages.size(); i++) {
                        Bitmap bitmap = BitmapUtils.returnBitMap(shareImages.get(i));
                        bitmap_list.add(bitmap);
                    }
                }
                // After the reversal, the poster (when selected) is saved last, and the gallery
                // images are saved in reverse selection order.
                Collections.reverse(bitmap_list);
                for (int i = 0; i < bitmap_list.size(); i++) {
                    // The name is the current milliseconds followed by the index, so for i = 2 it
                    // is "<millis>2.png". The index keeps names distinct when several saves fall
                    // in the same millisecond.
                    FileUtil.saveBitmapImage(bitmap_list.get(i), String.valueOf(System.currentTimeMillis()) + i + ".png", TAG);
                }
                // Cleared only after every save call has returned.
                saving = false;
            }
        }).start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] grantResults,
                                           @NonNull int[] paramArrayOfInt) {
        // The int array holds the grant results, and it is what the dispatcher inspects.
        super.onRequestPermissionsResult(requestCode, grantResults, paramArrayOfInt);

        SharePddActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode,
                paramArrayOfInt);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void refuseSD() {
        ToastUtil.showToast("存储权限被拒绝，保存图片失败");
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void noAskRefuseSD() {
        ToastUtil.showToast("存储权限被拒绝，保存图片失败");
    }

    /**
     * Opens WeChat's launcher activity directly. If WeChat is not installed,
     * ActivityNotFoundException is swallowed and nothing happens.
     */
    private void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm",
                    "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // While the save thread is still running, nothing is recycled, because that thread may
        // still be using these bitmaps.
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
     * Every callback is empty, so the share outcome does not change this screen.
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

    @Subscribe
    public void shareImageChecked(ShareImageChecked event) {
        // "pdd" matches the type string this activity passes to SharePddAdapter.
        if (!event.getType().equals("pdd")) {
            return;
        }
        // isSuccess true refers to the poster selection. False carries a gallery URL to add.
        if (event.isSuccess()) {
            first_one_checked = true;
        } else {
            if (!shareImages.contains(event.getImageUrl())) {
                shareImages.add(event.getImageUrl());
            }
        }
    }

    @Subscribe
    public void shareImageUnChecked(ShareImageUnChecked event) {
        if (!event.getType().equals("pdd")) {
            return;
        }
        // Mirrors shareImageChecked: true deselects the poster, and false removes the URL if it is
        // present.
        if (event.isSuccess()) {
            first_one_checked = false;
        } else {
            if (shareImages.contains(event.getImageUrl())) {
                shareImages.remove(event.getImageUrl());
            }
        }
    }
}
