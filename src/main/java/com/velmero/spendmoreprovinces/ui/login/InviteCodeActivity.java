/*
 * Lets the user enter an invitation or activation code by typing it or by scanning a QR code or
 * barcode, and sends it to the server tagged with TAG. A typed code goes from onLoginClick as the
 * first argument of getInvitePersonResponse. A scanned result comes back in onActivityResult, is
 * kept in cardId and goes as the second argument. The reply arrives on the Otto bus in
 * getInvitePersonResponse, which either calls bindInvitation at once or first shows an
 * InvitePersonDialog to confirm. bindInvitation routes using the phone number, WeChat code and
 * dxVerify flag that initView reads from the launching intent.
 */
package com.velmero.spendmoreprovinces.ui.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.qrcode.ScannerActivity;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.CancelLoginEvent;
import com.velmero.spendmoreprovinces.event.InvitePersonResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.InvitePersonDialog;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.google.zxing.BarcodeFormat;
import com.squareup.otto.Subscribe;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 邀请码输入界面
 */
@RuntimePermissions
public class InviteCodeActivity extends BaseActivity {

    /**
     * Sent with each request and compared on each bus reply, so that replies tagged for other
     * screens are ignored here.
     */
    private static final String TAG = "InviteCodeActivity";


    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.btn_right_1)
    ImageView btnRight1;
    @BindView(R.id.btn_delete)
    ImageView btnDelete;


    /**
     * Request code for the scanner activity; onActivityResult handles only results that carry it.
     */
    public static final int RESULT_REQUEST_CODE = 1;

    /**
     * Text content of the last scan; the cancel button of the inviter dialog sets it back to null.
     */
    private String cardId;

    private String weChatCode;

    public static final String PHONE_NUMBER = "phone_number";
    public static final String DXVERIFY = "dxVerify";
    public static final String WECHAT_CODE = "wechat_code";
    private String phoneNum;
    private boolean dxVerify;


    @Override
    public int getLayoutID() {
        return R.layout.activity_invite_code;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void doRight1() {
        super.doRight1();
        KeyboardUtils.hideKeyboard(this);
        finish();
        BusProvider.getInstance().post(new CancelLoginEvent());
    }


    @Override
    public void initView() {
        setLeft1Btn(R.mipmap.back_black);
        setRight1Btn(R.mipmap.btn_close);
        btnRight1.setColorFilter(Color.DKGRAY);
        phoneNum = getIntent().getStringExtra(PHONE_NUMBER);
        // A missing PHONE_NUMBER extra leaves phoneNum null, which bindInvitation treats as empty.
        // A missing DXVERIFY extra defaults to true.
        dxVerify = getIntent().getBooleanExtra(DXVERIFY, true);
        weChatCode = getIntent().getStringExtra(WECHAT_CODE);
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Oswald-Regular.ttf");
        edtCode.setTypeface(typeFace);
        SpannableString ss = new SpannableString("请输入邀请码或激活码");
        edtCode.setHint(ss);
        // Starts disabled; the text watcher below enables the button once the field holds at least
        // four characters.
        btnLogin.setEnabled(false);
        edtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // For example, "ab12" enables login and "ab1" disables it. This runs on every
                // edit, including the clear done by the delete button.
                if (edtCode.getText().toString().length() >= 4) {
                    btnLogin.setEnabled(true);
                } else {
                    btnLogin.setEnabled(false);
                }
                // An empty field shows the hint at 13dp and hides the delete icon. Any text
                // switches the size to 32dp and shows the icon.
                if (edtCode.getText().toString().length() == 0) {
                    edtCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    btnDelete.setVisibility(View.GONE);
                } else {
                    edtCode.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 32);
                    btnDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtCode.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(InviteCodeActivity.this, edtCode);
            }
        }, 500);

        edtCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The Done key runs the same path as tapping login. Returning false leaves the
                // editor's default handling of the action in place.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    btnLogin.performClick();
                }
                return false;
            }
        });
    }


    /**
     * Does nothing for an empty field. Otherwise it sends the typed code with a null second
     * argument and shows the progress dialog, which getInvitePersonResponse dismisses when the
     * reply comes back.
     */
    @OnClick(R.id.btn_login)
    public void onLoginClick(View view) {
        if (TextUtils.isEmpty(edtCode.getText().toString())) {
            return;
        }
        KeyboardUtils.hideKeyboard(this);
        mProgressDialog.show();
        APIRequestUtil.getInvitePersonResponse(edtCode.getText().toString(), null, TAG);
    }


    @OnClick(R.id.scan_qr)
    public void onScanClick() {
        // The dispatcher opens the scanner at once if the camera permission is already held, and
        // requests it otherwise.
        InviteCodeActivityPermissionsDispatcher.getCameraWithPermissionCheck(this);
    }


    // 获得相机权限后打开扫码界面
    @NeedsPermission(Manifest.permission.CAMERA)
    void getCamera() {
        //二维码
        Set<BarcodeFormat> formats = new HashSet<>();
        // The scanner accepts QR codes plus the CODE_128, EAN_13 and EAN_8 barcode formats; the
        // set is passed inside the hints map under "support_barcode_format".
        formats.add(BarcodeFormat.QR_CODE);
        //条码
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        Map<String, Object> hints = new HashMap<>();
        hints.put("support_barcode_format", formats);

        Intent intent = new Intent(InviteCodeActivity.this, ScannerActivity.class);
        // The scan frame is square: both sides are the screen width minus dp2px(100). For example,
        // a 1080-pixel-wide screen where dp2px returns 300 gives 780 by 780.
        intent.putExtra("scan_frame_width", ScreenUtils.getScreenWidth(InviteCodeActivity.this) - ScreenUtils.dp2px(this, 100));
        intent.putExtra("scan_frame_height", ScreenUtils.getScreenWidth(InviteCodeActivity.this) - ScreenUtils.dp2px(this, 100));
        intent.putExtra("scan_frame_top_padding", 400);
        intent.putExtra("is_enable_scan_from_pic", true);
        Bundle bundle = new Bundle();
        // HashMap implements Serializable, so this cast holds for the map built above.
        bundle.putSerializable("scan_code_type", (Serializable) hints);
        intent.putExtras(bundle);
        // The scan result returns in onActivityResult under RESULT_REQUEST_CODE.
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }


    //用来回调权限请求的结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The camera request result goes on to the dispatcher, which calls getCamera, refuseCamera
        // or askNoMoreCamera.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        InviteCodeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    //    权限拒绝后调用
    @OnPermissionDenied(Manifest.permission.CAMERA)
    void refuseCamera() {
    }

    //    权限被拒绝且不再询问后调用
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void askNoMoreCamera() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent Data) {
        super.onActivityResult(requestCode, resultCode, Data);
        // Cancelled scans, other request codes and a null result intent all return without sending
        // anything.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_REQUEST_CODE) {
                if (Data == null) {
                    return;
                }
                Data.getStringExtra("result_code_type");
                //返回的文本内容
                cardId = Data.getStringExtra("result_content");
                MyLog.i("cardId", cardId);
                mProgressDialog.show();
                // The scanned content goes in the second argument and the typed-code slot is null;
                // the reply is handled by the same subscriber as a typed code.
                APIRequestUtil.getInvitePersonResponse(null, cardId, TAG);
            }
        }
    }

    /**
     * A failed reply only dismisses the progress dialog, with no message shown. On success, the
     * response's isShowInviter decides the path.
     */
    @Subscribe
    public void getInvitePersonResponse(InvitePersonResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            if (!event.getResponse().isShowInviter()) {
                // When no inviter is to be shown, sets Marco.ISVIPRESIGER to true and binds right
                // away, with no confirmation step.
                Marco.ISVIPRESIGER = true;
                bindInvitation();
            } else {
                Marco.ISVIPRESIGER = false;
                InvitePersonDialog dialog = new InvitePersonDialog(this, event.getResponse());
                dialog.setOnBtnClick(new InvitePersonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        // Cancel clears the scanned value and closes the dialog, leaving the user
                        // on this screen.
                        cardId = null;
                        dialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        // Confirm binds first, then closes the dialog.
                        bindInvitation();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }


    /**
     * Passes the text currently in the field as the code, along with the intent's WeChat code and
     * dxVerify flag. With no phone number it opens the bind-phone screen; otherwise it opens the
     * SMS code screen for phoneNum.
     */
    private void bindInvitation() {
        if (TextUtils.isEmpty(phoneNum)) {
            mAppNavigator.gotoBindPhoneScreen(dxVerify, edtCode.getText().toString(), weChatCode);
        } else {
            mAppNavigator.gotoSmsCodeScreen(phoneNum, weChatCode, dxVerify, edtCode.getText().toString(), 1, true);
        }
    }

    @OnClick(R.id.btn_delete)
    public void onClick() {
        // Clearing the field fires the text watcher, which disables login, shrinks the text size
        // and hides this icon.
        edtCode.setText("");
    }
}
