/*
 * Shows a shareable product card, then shares it or saves it. onCreate reads the product fields
 * from the launching intent, fills one of two price layouts and prefixes the title with an icon
 * chosen by goods type. It sets a QR code either built locally from the user's invitation code or,
 * for type "zyqf", decoded from a server reply that arrives on the event bus. Clicks share a
 * snapshot of shareLayout through the share library, send a mini-program card for "zyqf" friend
 * shares, or pass through the storage-permission dispatcher to reach getSd for QQ sharing or
 * saving. The snapshot is cached in shareBitmap, and save results come back over the bus, filtered
 * by TAG.
 */
package com.velmero.spendmoreprovinces.ui;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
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
import com.velmero.spendmoreprovinces.event.ImgBase64ResponseEvent;
import com.velmero.spendmoreprovinces.event.SaveImageEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.dialog.ProgressLoadingDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.BitmapUtils;
import com.velmero.spendmoreprovinces.ui.util.QRCodeUtil;
import com.velmero.spendmoreprovinces.ui.util.SystemStatusManager;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.util.text.TextAndPictureUtil;
import com.velmero.spendmoreprovinces.util.FileUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class ShareZeroActivity extends Activity {

  @BindView(R.id.goods_pic)
  ImageView goodsPic;
  @BindView(R.id.erweima)
  ImageView erweima;
  @BindView(R.id.goods_name)
  TextView goodsName;
  @BindView(R.id.price)
  TextView price;
  @BindView(R.id.info)
  RelativeLayout info;
  @BindView(R.id.share_layout)
  RelativeLayout shareLayout;
  @BindView(R.id.goods_integral)
  TextView goodsIntegral;
  @BindView(R.id.qhj)
  TextView qhj;
  @BindView(R.id.not_jx)
  LinearLayout notJx;
  @BindView(R.id.jx_hbq)
  TextView jxHbq;
  @BindView(R.id.jp_price)
  TextView jpPrice;
  @BindView(R.id.old_price)
  TextView oldPrice;
  @BindView(R.id.is_jx)
  LinearLayout isJx;

  protected AppNavigator mAppNavigator;
  public SystemStatusManager systemStatusManager;
  public ProgressLoadingDialog mProgressDialog;
  /**
   * Selects what getSd does after the permission check: 1 shares to QQ, and 2 (or any other value)
   * saves the image.
   */
  private int type;
  /**
   * Holds the locally built QR code, replaced by the decoded server image when that reply arrives.
   */
  private Bitmap bitmap;
  /**
   * Holds the snapshot of shareLayout, created on the first share or save and reused after that,
   * so later changes to the card never reach it.
   */
  private Bitmap shareBitmap;

  protected AndroidBus mBus;

  /**
   * These are the intent extra keys read in onCreate, and all of them are read as strings.
   */
  public static final String TITLE = "title";
  public static final String PIC = "pic";
  public static final String PRICE = "price";
  public static final String GOODS_TYPE = "goods_type";
  public static final String GOODS_INTEGRAL = "goods_integral";
  public static final String GOODSID = "goodsId";
  public static final String OLD_PRICE = "old_price";

  private String title;
  private String pic;
  private String priceStr;
  private String oldPriceTxt;
  private String goods_type;
  private String goodsId;
  private String goods_integral;


  /**
   * Requests pass this tag, and the bus handlers ignore any event carrying a different one.
   */
  public static final String TAG = "ShareZeroActivity";

  /**
   * Set from the goods type in onCreate, it picks which of the two reward label prefixes is shown.
   */
  private boolean gaofan = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share_zero);

    ButterKnife.bind(this);

    mAppNavigator = new AppNavigator(this);
    systemStatusManager = new SystemStatusManager(this);
    systemStatusManager.setTranslucentStatus(R.color.translucent, 1);


    mBus = BusProvider.getInstance();
    // Registered here and unregistered in onDestroy, so the @Subscribe handlers receive events
    // only while the activity lives.
    mBus.register(this);

    mProgressDialog = new ProgressLoadingDialog(this);

    title = getIntent().getStringExtra(TITLE);
    pic = getIntent().getStringExtra(PIC);
    priceStr = getIntent().getStringExtra(PRICE);
    goods_type = getIntent().getStringExtra(GOODS_TYPE);
    goodsId = getIntent().getStringExtra(GOODSID);
    goods_integral = getIntent().getStringExtra(GOODS_INTEGRAL);
    oldPriceTxt = getIntent().getStringExtra(OLD_PRICE);

    // a "G" in the goods type marks a high-rebate item
    if (goods_type.contains("G")) {
      gaofan = true;
      // Stripping the marker leaves the base type, e.g. "GB" becomes "B" with gaofan true, so the
      // checks below match "B".
      goods_type = goods_type.replace("G", "");
    } else {
      gaofan = false;
    }

    // Adds the strike-through flag to the old price's paint, so the old price is drawn crossed
    // out.
    oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

    Glide.with(this).load(pic).into(goodsPic);
    // The code is built for every type, though "zyqf" never displays it and waits for the server
    // image instead.
    bitmap = QRCodeUtil
            .createQRCodeWithLogo(Marco.API_RED_PACKET + "coupon_index?invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode(),
                    500, BitmapUtils.readBitMap(this, R.mipmap.logo_circle));

    SpannableString spannableString = null;
    // "jpzy" uses the isJx layout with current and old prices, while every other type uses notJx
    // with one price and a reward label.
    if (goods_type != null && goods_type.equals("jpzy")) {
      jxHbq.setText("可用" + StringUtils.remove0(goods_integral) + "红包券");
      jpPrice.setText(priceStr);
      oldPrice.setText(oldPriceTxt);

      isJx.setVisibility(View.VISIBLE);
      notJx.setVisibility(View.GONE);
    } else {
      price.setText(priceStr);
      isJx.setVisibility(View.GONE);
      notJx.setVisibility(View.VISIBLE);
      if (gaofan) goodsIntegral.setText("高返" + StringUtils.remove0(goods_integral) + "红包券");
      else goodsIntegral.setText("等价返" + StringUtils.remove0(goods_integral) + "红包券");
    }

    // Only "B", "C", "pdd" and "jpzy" show the local QR. A type matching none of these leaves
    // spannableString null, so goodsName ends up with empty text.
    if (goods_type != null && goods_type.equals("B")) {
      erweima.setImageBitmap(bitmap);
      spannableString = TextAndPictureUtil.getText(this, R.mipmap.icon_tianmao, title);
    } else if (goods_type != null && goods_type.equals("C")) {
      erweima.setImageBitmap(bitmap);
      spannableString = TextAndPictureUtil.getText(this, R.mipmap.icon_taobao, title);
    } else if (goods_type != null && goods_type.equals("pdd")) {
      erweima.setImageBitmap(bitmap);
      spannableString = TextAndPictureUtil.getText(this, R.mipmap.ic_pinduoduo, title);
    } else if (goods_type != null && goods_type.equals("zyqf")) {
      // the QR code for this type is fetched from the server
      spannableString = TextAndPictureUtil.getText(this, R.mipmap.list_fan_icon, title);
      // The reply comes back as an ImgBase64ResponseEvent tagged TAG and is handled in
      // getImgBase64Response.
      APIRequestUtil.getImgBase64Response(MyApplication.getInstance().getUserInfo().getInvitationCode(), 1,
              goodsId, TAG);
    } else if (goods_type != null && goods_type.equals("jpzy")) {
      erweima.setImageBitmap(bitmap);
      // "jpzy" titles carry no icon.
      spannableString = new SpannableString(title);
    }

    goodsName.setText(spannableString);

  }

  /**
   * Five views share this handler, and the view id selects the action.
   */
  @OnClick({R.id.wx_circle, R.id.qq, R.id.back, R.id.wx_friend, R.id.save_image})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.wx_circle:
        // The snapshot is taken on first use and reused by every later share or save.
        if (shareBitmap == null) {
          shareBitmap = convertViewToBitmap(shareLayout);
        }
        UMImage circleImage = new UMImage(this, shareBitmap);
        circleImage.setThumb(circleImage);
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(circleImage)
                .setCallback(shareListener).share();
        break;
      case R.id.wx_friend:
        // For "zyqf", a friend share sends a mini-program card instead of the snapshot. It uses
        // the product image as thumbnail and a path carrying the invitation code and goods id.
        if (goods_type != null && goods_type.equals("zyqf")) {
          UMMin umMin = new UMMin(title);
          UMImage image = new UMImage(this, pic);
          umMin.setTitle(title);
          umMin.setThumb(image);
          umMin.setPath(
                  "pages/groupdetailnew/groupdetailnew?invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode() + "&id=" + goodsId);
          umMin.setUserName("YOUR_MINI_PROGRAM_ID");

          new ShareAction(this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN)
                  .setCallback(shareListener).share();
          return;
        }
        if (shareBitmap == null) {
          shareBitmap = convertViewToBitmap(shareLayout);
        }
        UMImage friendImage = new UMImage(this, shareBitmap);
        friendImage.setThumb(friendImage);
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(friendImage)
                .setCallback(shareListener).share();
        break;
      case R.id.back:
        finish();
        break;
      case R.id.qq:
        // The type is stored before the dispatcher call because getSd may run later, after the
        // permission dialog, and reads it only then.
        type = 1;
        ShareZeroActivityPermissionsDispatcher.getSdWithPermissionCheck(this);
        break;
      case R.id.save_image:
        type = 2;
        ShareZeroActivityPermissionsDispatcher.getSdWithPermissionCheck(this);
        break;
    }
  }

  /**
   * Draws the view's current appearance into an ARGB_8888 bitmap of its laid-out size.
   * Bitmap.createBitmap throws if width or height is still zero, so this must run after layout.
   */
  private static Bitmap convertViewToBitmap(View view) {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /**
   * Finishes the activity once a share succeeds or fails, while start and cancel leave it open.
   */
  private UMShareListener shareListener = new UMShareListener() {
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
      finish();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
      finish();
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
  };

  @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void getSd() {
    // A QQ share returns here, so the save path below runs only for other type values.
    if (type == 1) {
      if (shareBitmap == null) {
        shareBitmap = convertViewToBitmap(shareLayout);
      }
      UMImage qq = new UMImage(this, shareBitmap);
      qq.setThumb(qq);
      new ShareAction(this).setPlatform(SHARE_MEDIA.QQ).withMedia(qq)
              .setCallback(shareListener).share();
      return;
    }
    // The dialog stays up during the background save and is dismissed in saveImage when the
    // SaveImageEvent for TAG arrives.
    mProgressDialog.setMessage("保存中");
    mProgressDialog.show();
    if (shareBitmap == null) {
      shareBitmap = convertViewToBitmap(shareLayout);
    }
    // The file is written off the UI thread, named from the current time in milliseconds plus
    // ".png".
    new Thread(new Runnable() {
      @Override
      public void run() {
        FileUtil.saveBitmapImage(shareBitmap, System.currentTimeMillis() + ".png",
                TAG);
      }
    }).start();
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwarding lets the dispatcher finish a pending request by calling getSd, refuseSd or
    // askNoMoreSd.
    ShareZeroActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

  }

  @Override
  protected void onDestroy() {
    // Unregistering first stops bus events from reaching this activity once it is being destroyed.
    mBus.unregister(this);
    super.onDestroy();
  }

  /**
   * On denial nothing happens, and the tapped action is simply not performed.
   */
  @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void refuseSd() {

  }

  @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
  void askNoMoreSd() {

  }

  @Subscribe
  public void saveImage(SaveImageEvent event) {
    // A matching event closes the progress dialog and shows a toast for success or failure.
    if (!event.getTag().equals(TAG)) return;
    mProgressDialog.dismiss();
    if (event.isSuccess()) {
      ToastUtil.showToast("保存成功");
    } else {
      ToastUtil.showToast("保存失败");
    }
  }

  @Subscribe
  public void getImgBase64Response(final ImgBase64ResponseEvent event) {
    if (!event.getTag().equals(TAG)) return;
    if (event.isSuccess()) {
      // A successful reply replaces the QR bitmap. On failure the view keeps what it had, which
      // for "zyqf" is no QR.
      bitmap = BitmapUtils.base64ToBitmap(event.getResponse().getImgBase64());
      erweima.setImageBitmap(bitmap);
    }
  }

}
