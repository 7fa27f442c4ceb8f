/*
 * Shows the shop's payment QR code and lets the user save the code card as a PNG or change the
 * red-packet coupon percentage. initView fills the shop name and percentage from the "shop_info"
 * extra and encodes a pay URL carrying the signed-in user's fan id. Saving and changing the
 * percentage both show mProgressDialog and finish later: the file write and the postAllot request
 * report back through SaveImageEvent and PostAllotEvent. Their @Subscribe handlers dismiss the
 * dialog and toast the outcome.
 */
package com.velmero.spendmoreprovinces.ui.offline;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.PostAllotEvent;
import com.velmero.spendmoreprovinces.event.SaveImageEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.myshop.MyShopResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.EditPercentageDialog;
import com.velmero.spendmoreprovinces.ui.util.BitmapUtils;
import com.velmero.spendmoreprovinces.ui.util.QRCodeUtil;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.SquareImageView;
import com.velmero.spendmoreprovinces.util.FileUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.squareup.otto.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 店铺收款码
 */
@RuntimePermissions
public class MoneyCodeActivity extends BaseActivity {
    /**
     * Passed to FileUtil.saveBitmapImage as the tag and compared in saveImage, so this screen only
     * answers save events carrying its own tag.
     */
    public static final String TAG = "MoneyCodeActivity";

    @BindView(R.id.qr_code_save)
    SquareImageView qrCodeSave;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.save_layout)
    LinearLayout saveLayout;
    @BindView(R.id.hbqbl)
    TextView hbqbl;

    /**
     * Stays null when the intent has no "shop_info" extra; the name and percentage views then keep
     * their layout text.
     */
    private MyShopResponse shopInfo;
    /**
     * The value last confirmed in the dialog; postAllot shows it on success because it does not
     * read the value from the event.
     */
    private String percentage;
    private EditPercentageDialog percentageDialog;

    @Override
    public int getLayoutID() {
        return R.layout.activity_money_code;
    }

    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setTitle("收款码");
        shopInfo = (MyShopResponse) getIntent().getSerializableExtra("shop_info");
        if (shopInfo != null) {
            shopName.setText(shopInfo.getName());
            // Shown as the raw couponAllot value followed by "%", e.g. 15 becomes "15%".
            hbqbl.setText(shopInfo.getCouponAllot() + "%");
        }
        //收款码：微信H5收款页 + 商家id
        String url = Marco.API_WECHAT + "merchant/pay?fanid=" + MyApplication.getInstance().getUserInfo().getFanId();
        // The code is rendered at size 500 with the round logo drawn into it; the SquareImageView
        // keeps it square whatever the width.
        qrCodeSave.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(url, 500, BitmapUtils.readBitMap(this, R.mipmap.logo_circle)));
    }

    @OnClick({R.id.record, R.id.save_image, R.id.set_hbqbl})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.record://收款记录
                mAppNavigator.gotoDealList();
                break;
            case R.id.save_image://保存收款码
                // Goes through the permissions dispatcher, which runs getSd once
                // WRITE_EXTERNAL_STORAGE is granted, or refuseSd or askNoMore when it is refused.
                MoneyCodeActivityPermissionsDispatcher.getSdWithPermissionCheck(this);
                break;
            case R.id.set_hbqbl://设置红包券比例
                // A new dialog is built on each tap; the field keeps the latest one so the
                // callback can dismiss it.
                percentageDialog = new EditPercentageDialog(this);
                percentageDialog.setOnBtnClick(new EditPercentageDialog.BtnClick() {
                    @Override
                    public void sureClick(String value) {
                        // Stored before the request so postAllot can show the confirmed value when
                        // the success event arrives.
                        percentage = value;
                        mProgressDialog.show();
                        APIRequestUtil.postAllot(value);
                        percentageDialog.dismiss();
                    }
                });
                percentageDialog.show();
                break;
            default:
                break;
        }
    }

    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void getSd() {
        mProgressDialog.show();
        // The bitmap takes save_layout's current laid-out size and is drawn on the UI thread; only
        // the file write moves to the background thread.
        final Bitmap bitmap = Bitmap.createBitmap(saveLayout.getWidth(), saveLayout.getHeight(), Bitmap.Config.ARGB_8888);
        saveLayout.draw(new Canvas(bitmap));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The current time in milliseconds names the file, so each save writes a new PNG
                // rather than replacing an earlier one.
                FileUtil.saveBitmapImage(bitmap, System.currentTimeMillis() + ".png", TAG);
            }
        }).start();
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void refuseSd() {
        ToastUtil.showToast("没有权限，无法保存图片");
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void askNoMore() {
        ToastUtil.showToast("没有权限，请手动开启");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission result to the dispatcher, which is what calls getSd, refuseSd or
        // askNoMore after the system dialog.
        MoneyCodeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Subscribe
    public void saveImage(SaveImageEvent event) {
        // Save events for other tags are ignored and leave this screen's progress dialog showing.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        ToastUtil.showToast(event.isSuccess() ? "收款码已保存到相册" : "保存失败");
    }

    @Subscribe
    public void postAllot(PostAllotEvent event) {
        // The dialog closes whether or not the request succeeded, but the label and toast change
        // only on success.
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            hbqbl.setText(percentage + "%");
            ToastUtil.showToast("设置成功");
        }
    }
}
