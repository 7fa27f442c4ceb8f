/*
 * Shows and edits the signed-in user's settings screen: avatar, nickname, bound WeChat, phone,
 * real-name status, contact WeChat, the third-party account switch and the app version. Profile
 * data comes from the application's cached user object, and account details arrive through bus
 * events after onResume requests them. Edits go through APIRequestUtil.changeWeChat with a type
 * code (1 WeChat, 3 nickname, 4 avatar), and the matching ChangeWeChatResponseEvent applies the
 * value the screen stashed beforehand. An avatar edit runs in order: permission check, Matisse
 * picker, onActivityResult preview, OSS policy request, multipart POST to OSS, then a type-4
 * profile update with the resulting URL. The same permission-gated getSd method also downloads an
 * update APK, and getSdType picks which of the two it does.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.AliyunOSSResponseEvent;
import com.velmero.spendmoreprovinces.event.ChangeWeChatResponseEvent;
import com.velmero.spendmoreprovinces.event.GetAccountEvent;
import com.velmero.spendmoreprovinces.event.GetLastVersionEvent;
import com.velmero.spendmoreprovinces.event.LogoutEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.GetLastVersionResponse;
import com.velmero.spendmoreprovinces.model.local.AliyunOSSResponse;
import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;
import com.velmero.spendmoreprovinces.model.my.GetAccountResponse;
import com.velmero.spendmoreprovinces.model.my.UpdateFanRequest;
import com.velmero.spendmoreprovinces.model.my.WechatOnlyCode;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.dialog.DialogUtil;
import com.velmero.spendmoreprovinces.ui.dialog.EditDialog;
import com.velmero.spendmoreprovinces.ui.dialog.UpAppDialog;
import com.velmero.spendmoreprovinces.ui.util.EncryptUtil;
import com.velmero.spendmoreprovinces.ui.util.MyGlideEngine;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.CircleImageView;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.AppUtils;
import com.velmero.spendmoreprovinces.util.Marco;
import com.squareup.otto.Subscribe;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 修改个人信息
 */
@RuntimePermissions
public class MyInfoActivity extends BaseActivity {
    /**
     * Tag sent with each request and compared in the handlers, so responses meant for other
     * screens are ignored.
     */
    public static final String TAG = "MyInfoActivity";
    @BindView(R.id.auth_switch)
    Switch auth_switch;
    @BindView(R.id.tb_name)
    TextView tb_name;
    @BindView(R.id.txt_wechat_status)
    TextView txtWechatStatus;
    @BindView(R.id.txt_nickname)
    TextView txtNickname;

    @BindView(R.id.img_avatar)
    CircleImageView imgAvatar;
    /**
     * Application-wide user object; the change handlers write into it before handing it back to
     * MyApplication.
     */
    private GetTokenResponse userInfo;

    /**
     * Null until the first successful account event; the click handlers that need it do nothing
     * while it is null.
     */
    private GetAccountResponse account;

    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_realName_status)
    TextView txtRealNameStatus;
    @BindView(R.id.sm_right)
    ImageView smRight;
    @BindView(R.id.txt_link_chat)
    TextView txtLinkChat;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.lin_agreement)
    LinearLayout linAgreement;
    @BindView(R.id.lin_privacy)
    LinearLayout linPrivacy;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    /**
     * Login handle used to read and change the third-party login state behind auth_switch.
     */
    private AlibcLogin alibcLogin;
    /**
     * Android entry of the latest-version response; getSd reads the download URL and version from
     * it once the user accepts the update.
     */
    private GetLastVersionResponse.AndroidBean bean;
    /**
     * Kept from the version response so the download-complete step can pass it on to
     * AppUtils.checkPermission.
     */
    private boolean forcedUpdate;
    /**
     * Update dialog; the download progress and completion callbacks update and close it.
     */
    private UpAppDialog upAppDialog;
    /**
     * Avatar URL saved before the type-4 request, so the response handler can show and store it
     * without it being in the response.
     */
    private String changeHead;
    /**
     * Nickname typed into the edit dialog, saved for the same reason for the type-3 response.
     */
    private String changeName;
    /**
     * Upload policy from the server; toAliyunOssUpload reads host, dir, policy, signature and
     * access id from it.
     */
    private AliyunOSSResponse aliyunOSSResponse;

    /**
     * Request code that links the Matisse picker launched in getSd to the result checked in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_PHOTO_ALBUM = 0x7B;// 相册

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initView() {
        setTitle("设置");
        setLeft1Btn(R.mipmap.back_black);
        // The switch is set from the current login state before its listener is attached, so this
        // first setChecked does not start a login.
        alibcLogin = AlibcLogin.getInstance();
        if (alibcLogin.isLogin()){
            auth_switch.setChecked(true);
            // The cached name is shown only when it is non-empty. A logged-in session with no
            // saved name leaves the label unchanged.
            if (!AppCache.getString("tb_name").equals("")){
                tb_name.setText(AppCache.getString("tb_name"));
            }
        }
        version.setText(AppUtils.getVersionName());
        userInfo = MyApplication.getInstance().getUserInfo();
        // The avatar, nickname and WeChat name come from the cached user object. No network call
        // is needed here, and the change handlers later update these same views.
        Glide.with(mContext)
                .load(userInfo.getAvatar())
                .into(imgAvatar);
        txtNickname.setText(userInfo.getNickname());
        txtWechatStatus.setText(userInfo.getWeChatName());
        // Login and logout run only when the new switch state disagrees with the real login state.
        // The failure callbacks below reset the switch, and that reset calls this listener again.
        // For example, after a failed login the switch goes back to false, isLogin() is still
        // false, and nothing else happens.
        auth_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!alibcLogin.isLogin()){
                        loginTb();
                    }
                } else {
                    if (alibcLogin.isLogin()){
                        logoutTb();
                    }
                }
            }
        });
    }

    /**
     * Handles the navigation rows. Rows that depend on account details wait until the account
     * event has filled account.
     */
    @OnClick({R.id.change_wechat, R.id.lin_change_phone, R.id.lin_pay_pwd, R.id.lin_realName, R.id.link_weChat, R.id.lin_agreement, R.id.lin_privacy,R.id.lin_address,R.id.version_layout})
    public void onLinClick(View view) {
        switch (view.getId()) {
            case R.id.change_wechat:
                // Asks for confirmation before rebinding WeChat. Only "去更换" opens the WeChat
                // login.
                CommonDialog commonDialog = new CommonDialog(this, R.style.Dialog, "一个月只能更换一次绑定的微信账号哦~", "暂不更换", "去更换");
                commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                    @Override
                    public void cancelClick() {
                        commonDialog.dismiss();
                    }

                    @Override
                    public void sureClick() {
                        // The WeChat login started with this action later delivers a
                        // WechatOnlyCode event, which getOnlyCode turns into a type-1 change
                        // request.
                        mAppNavigator.gotoWeChatLogin("com.velmero.spendmoreprovinces.onlyCode");
                        commonDialog.dismiss();
                    }
                });
                commonDialog.show();
                break;
            case R.id.lin_address:
                //地址管理
                mAppNavigator.gotoAllAddress(2);
                break;
            case R.id.lin_agreement:
                //用户协议
                mAppNavigator.gotopureWebView("用户协议", Marco.API_H5_SHOP + "Privacy/Index");
                break;
            case R.id.lin_privacy:
                //隐私政策
                mAppNavigator.gotopureWebView("用户隐私政策", Marco.API_H5_SHOP + "Privacy/Protocol");
                break;
            case R.id.version_layout:
                //检查更新
                APIRequestUtil.checkVersion();
                break;
            case R.id.lin_change_phone:
                //更换手机号
                if (account == null) break;
                mAppNavigator.gotoSmsCodeScreen(account.getMobile(), 3);
                break;
            case R.id.lin_pay_pwd:
                //修改支付密码
                if (account == null) break;
                // If a payment password already exists, the screen opens with mode -1; otherwise
                // it opens with mode 1. The other arguments are empty strings in both cases.
                if (account.isPaymentPassword()) {
                    mAppNavigator.gotoSetPasswordScreen(-1, "", "", "", "");

                } else {
                    mAppNavigator.gotoSetPasswordScreen(1, "", "", "", "");
                }
                break;
            case R.id.lin_realName:
                // An account that already has an identity card never opens real-name verification.
                // This matches the hidden arrow set in getAccountEvent.
                if (account == null || !TextUtils.isEmpty(account.getIdentityCard())) {
                    return;
                }
                //实名认证
                mAppNavigator.gotoRealName();
                break;
            case R.id.link_weChat:
                //更换联系微信
                if (account != null && account.getWeChatNo() != null) {
                    mAppNavigator.gotoChangeLinkWeChatScreen(account.getWeChatNo());
                } else {
                    mAppNavigator.gotoChangeLinkWeChatScreen("");
                }
                break;
        }
    }

    /**
     * 退出登录
     */
    @OnClick(R.id.btn_logout)
    public void onLogoutClick(View view) {
        // On confirmation, the third-party login is ended first and then the app logout request is
        // sent. The screen closes only when the LogoutEvent arrives.
        DialogUtil.showMessageDialog(this, "退出登录", "您确定要退出登录吗？",
                "", "退出登录",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logoutTb();
                        APIRequestUtil.logout();
                    }
                });
    }

    /**
     * Clears the app session and closes this screen once the logout request reports back.
     */
    @Subscribe
    public void logout(LogoutEvent event) {
        MyApplication.getInstance().logout();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Account data is requested on every resume, not just once. Returning from the phone,
        // password, real-name or contact-WeChat screens therefore shows fresh values, behind a
        // progress dialog.
        mProgressDialog.show();
        APIRequestUtil.getAccount(TAG);
    }

    @Subscribe
    public void getAccountEvent(GetAccountEvent event) {
        // Ignores account events that carry another screen's tag. The spinner stays up until this
        // screen's own response arrives.
        if (!event.getTag().equals(TAG)) return;

        mProgressDialog.cancel();
        if (event.isSuccess()) {
            account = event.getResponse();

            // The phone number is shown through EncryptUtil.mobileEncrypt, not as stored. A
            // non-empty identity card means verified, and an empty one shows "未认证" with the arrow
            // visible.
            txtPhone.setText(EncryptUtil.mobileEncrypt(account.getMobile()));
            txtRealNameStatus.setText(!TextUtils.isEmpty(account.getIdentityCard()) ? "已认证" : "未认证");

            if (TextUtils.isEmpty(account.getIdentityCard())) {
                smRight.setVisibility(View.VISIBLE);
            } else {
                smRight.setVisibility(View.GONE);
            }

            txtLinkChat.setText(!TextUtils.isEmpty(account.getWeChatNo()) ? account.getWeChatNo() : "");
        }
    }

    /**
     * Receives the WeChat authorization code from the login started in onLinClick and sends it as
     * a type-1 change, so the response updates the bound WeChat name.
     */
    @Subscribe
    public void getOnlyCode(WechatOnlyCode code) {
        mProgressDialog.show();
        UpdateFanRequest request = new UpdateFanRequest();
        request.setWeChatCode(code.getCode());
        APIRequestUtil.changeWeChat(request,TAG,1);
    }

    @Subscribe
    public void changeWeChat(ChangeWeChatResponseEvent event) {
        // Only responses tagged for this screen are handled. The type code picks which field the
        // reply changes, and type 2 changes nothing here.
        if (!event.getTag().equals(TAG)) return;

        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            switch (event.getType()){
                case 1:
                    // Type 1 takes the new WeChat name from the response itself. Types 3 and 4 use
                    // the values saved in changeName and changeHead before sending.
                    MyApplication.getInstance().getUserInfo().setWeChatName(event.getChangeWeChatResponse().getWeChatName());
                    txtWechatStatus.setText(event.getChangeWeChatResponse().getWeChatName());
                    break;
                case 2:
                    break;
                case 3:
                    MyApplication.getInstance().getUserInfo().setNickname(changeName);
                    txtNickname.setText(changeName);
                    break;
                case 4:
                    MyApplication.getInstance().getUserInfo().setAvatar(changeHead);
                    Glide.with(mContext).load(changeHead).into(imgAvatar);
                    break;
            }
            // Hands the changed user object back through setUserInfo, so whatever that setter does
            // sees the new nickname, avatar or WeChat name.
            MyApplication.getInstance().setUserInfo(MyApplication.getInstance().getUserInfo());
        }
    }

    /**
     * Ends the third-party login. On success the shown name and its cached copy are cleared; on
     * failure the switch goes back to on, since the session is still active.
     */
    public void logoutTb(){
        alibcLogin.logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                tb_name.setText("");
                AppCache.clearAttribute("tb_name");
            }

            @Override
            public void onFailure(int i, String s) {
                auth_switch.setChecked(true);}
        });
    }

    /**
     * Opens the third-party login. On success the third callback string is cached under the same
     * key that initView reads and is shown; on failure the switch goes back to off.
     */
    public void loginTb(){
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                AppCache.save("tb_name",s1);
                tb_name.setText(s1);
            }

            @Override
            public void onFailure(int i, String s) {
                auth_switch.setChecked(false); }
        });
    }

    /**
     * This handler does not check a tag, so any version result reaches it. A failed request and a
     * version that is not newer both show the same "already latest" toast.
     */
    @Subscribe
    public void onGetLastVersionEvent(GetLastVersionEvent event) {
        if (event.isSuccess()) {
            bean = event.getResponse().getAndroid();
            // The dialog is shown only when compareVersion puts the server version above the
            // installed one. For example, a compare result of 1 opens it, and 0 or less shows the
            // toast.
            if (bean != null && AppUtils.compareVersion(bean.getVersion(), AppUtils.getVersionName()) > 0) {
                forcedUpdate = bean.isForcedUpdate();
                upAppDialog = new UpAppDialog(this, R.style.Dialog, bean);
                upAppDialog.setOnClickListener(new UpAppDialog.OnClickListener() {
                    @Override
                    public void upAppClick(Dialog dialog) {
                       // Marks the permission-gated call as an APK download before the permission
                       // check runs getSd.
                       getSdType = 1;
                       MyInfoActivityPermissionsDispatcher.getSdWithPermissionCheck(MyInfoActivity.this);
                    }

                    @Override
                    public void cancelClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                upAppDialog.show();
            } else {
                ToastUtil.showToast("您所使用的已是最新版本");
            }
        } else {
            ToastUtil.showToast("您所使用的已是最新版本");
        }
    }

    /**
     * Tells getSd what to do once permissions are granted: 1 downloads the update, and any other
     * value (2 from the avatar click) opens the image picker.
     */
    private int getSdType;
    /**
     * Runs only after storage and camera permissions are granted, through the dispatcher's
     * getSdWithPermissionCheck. Both the update and the avatar paths share it.
     */
    @SuppressLint("NeedOnRequestPermissionsResult")
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void getSd() {
        if (getSdType == 1){
            // The APK is saved in the app's external Downloads folder. Its name is the fixed
            // prefix plus the server version plus ".apk", and the completion step rebuilds that
            // same name.
            File filesDir = MyApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            PRDownloader.download(bean.getDownloadUrl(), filesDir.getAbsolutePath(), "dhds" + bean.getVersion() + ".apk")
                    .build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {
                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            // Byte counts are cast to int before being passed to the dialog's
                            // progress bar.
                            upAppDialog.setProgress((int) progress.currentBytes, (int) progress.totalBytes);
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            upAppDialog.dismiss();
                            // Closes the dialog and hands the downloaded file name and the
                            // forced-update flag to AppUtils.checkPermission.
                            AppUtils.checkPermission(MyInfoActivity.this, "dhds" + bean.getVersion() + ".apk", forcedUpdate);
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            upAppDialog.dismiss();
                            // A failed download closes the dialog and shows a retry toast. The
                            // user has to start the update again by hand.
                            ToastUtil.showToast("下载失败，请重试");
                        }
                    });
        }else {
            // Picker for exactly one image. The camera option is offered only below Android Q, and
            // captured photos go through the given file provider authority. The result comes back
            // in onActivityResult under REQUEST_CODE_CHOOSE_PHOTO_ALBUM.
            Matisse.from(this)
                    .choose(MimeType.ofImage())
                    .showSingleMediaType(true)
                    .countable(true)
                    .maxSelectable(1)
                    .capture(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                    .captureStrategy(new CaptureStrategy(true, "com.velmero.spendmoreprovinces.fileProvider"))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.sp_90))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .thumbnailScale(0.85f)
                    .theme(R.style.MyMatisse_Dracula)
                    .imageEngine(new MyGlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE_PHOTO_ALBUM);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes permission results to the dispatcher, which then calls getSd, refuseSd or
        // refuseSdNoAsk.
        MyInfoActivityPermissionsDispatcher.onRequestPermissionsResult(this,requestCode,grantResults);
    }

    /**
     * If storage is denied, the update dialog is closed when one exists. On the avatar path
     * upAppDialog may still be null, hence the check.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void refuseSd() {
       if (upAppDialog != null){
           upAppDialog.dismiss();
       }
    }

    /**
     * Same handling when the user has chosen never to be asked again.
     */
    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void refuseSdNoAsk() {
       if (upAppDialog != null){
           upAppDialog.dismiss();
       }
    }


    @OnClick({R.id.change_nickname, R.id.img_avatar})
    public void onChangeClick(View view) {
        switch (view.getId()){
            case R.id.img_avatar:
                // Type 2 makes getSd open the image picker instead of the download.
                getSdType = 2;
                MyInfoActivityPermissionsDispatcher.getSdWithPermissionCheck(MyInfoActivity.this);
                break;
            case R.id.change_nickname:
                EditDialog dialog = new EditDialog(this);
                dialog.setOnBtnClick(new EditDialog.BtnClick() {
                    @Override
                    public void sureClick(String text) {
                        // The new nickname is saved before the request so the type-3 response can
                        // apply it. The dialog closes at once, without waiting for the server.
                        MyInfoActivity.this.mProgressDialog.show();
                        changeName = text;
                        UpdateFanRequest request = new UpdateFanRequest();
                        request.setNickName(text);
                        APIRequestUtil.changeWeChat(request,TAG,3);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }
    /**
     * Image picked in the Matisse picker; toAliyunOssUpload reads its bytes from here.
     */
    private Uri localUri;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with the picker's request code is handled. A cancelled pick or an
        // empty result leaves the current avatar unchanged.
        if (requestCode == REQUEST_CODE_CHOOSE_PHOTO_ALBUM&& resultCode == RESULT_OK) {
            List<Uri> result = Matisse.obtainResult(data);
            if (result != null && result.size() > 0) {
                localUri = result.get(0);
                // Shows the picked image at once as a 300x300 centre-cropped preview. The stored
                // avatar changes only after the upload and the type-4 response succeed.
                Glide.with(this).load(localUri).apply(new RequestOptions()
                        .override(300, 300)
                        .centerCrop()).into(imgAvatar);
                mProgressDialog.show();
                // Asks the server for an upload policy; getAliyunOss continues the upload when it
                // arrives.
                APIRequestUtil.getAliyunOSS(TAG);
                }
        }
    }

    /**
     * Policy reply for this screen: on success the upload starts with the dialog message changed,
     * and on failure the spinner is closed with no message.
     */
    @Subscribe
    public void getAliyunOss(AliyunOSSResponseEvent event) {
        if (!event.getTag().equals(TAG)) return;

        if (event.isSuccess()) {
            aliyunOSSResponse = event.getResponse();
            mProgressDialog.setMessage("正在上传图片");
            toAliyunOssUpload();
        } else {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Reads the whole picked image into memory and posts it as a multipart form to the OSS host,
     * then turns the stored object into a profile avatar URL.
     */
    public void toAliyunOssUpload() {
        String fileName;
        // Object key is dir + fanId + current millis + ".jpg". For example, dir "avatar/", fanId
        // 42 and millis 5000 give "avatar/425000.jpg".
        fileName = aliyunOSSResponse.getDir() + MyApplication.getInstance().getUserInfo().getFanId() + System.currentTimeMillis() + ".jpg";
        Log.e("test", "aaaaaaa 生成的key：" + fileName);
        byte[] data = null;
        try {
            ContentResolver cR = MyApplication.getInstance().getContentResolver();
            InputStream inputStream = cR.openInputStream(localUri);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Copies the stream 4096 bytes at a time until read returns -1, so images of any size
            // end up in one byte array.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, n);
            }
            data = baos.toByteArray();
            // 关闭流
            inputStream.close();
            baos.close();
        } catch (IOException e) {
            // A read error stops here with a retry toast, before any network call is made.
            mProgressDialog.dismiss();
            ToastUtil.showToast("上传失败，请重试");
            return;
        }
        // The form sends the key, policy, signature and access id from the server reply with the
        // image. The stored object name comes from the key field, not from the file part's own
        // filename.
        RequestBody file = RequestBody.create(MediaType.parse("image/jpg"), data);
        RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", fileName)
                .addFormDataPart("policy", aliyunOSSResponse.getPolicy())
                .addFormDataPart("Signature", aliyunOSSResponse.getSignature())
                .addFormDataPart("OSSAccessKeyId", aliyunOSSResponse.getAccessid())
                .addFormDataPart("file", System.currentTimeMillis() + MyApplication.getInstance().getUserInfo().getFanId() + ".jpg", file)
                .build();
        Request request = new Request.Builder()
                .url(aliyunOSSResponse.getHost())//url是上传文件的服务端链接。
                .post(requestBody)
                .build();
        // A client with long connect and write timeouts is built for each upload, giving large
        // images time to send.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(150, TimeUnit.SECONDS)
                .build();
        // The callbacks run off the main thread. Dialog and toast work is therefore posted with
        // runOnUiThread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String jsonAliyunOssUpload = response.body().string();
                System.out.println("jsonAliyunOssUpload = " + jsonAliyunOssUpload);
                int codeAliyunOssUpload = response.code();
                System.out.println("codeAliyunOssUpload = " + codeAliyunOssUpload);
                System.out.println("host = " + aliyunOSSResponse.getHost());
                System.out.println("key = " + fileName);
                final String fileUrl = aliyunOSSResponse.getHost() + "/" + fileName;
                // Only status 204 counts as a stored upload. The URL is then saved in changeHead
                // and sent as a type-4 change, and the spinner stays open until that response is
                // handled.
                if (codeAliyunOssUpload == 204) {
                    changeHead = fileUrl;
                    UpdateFanRequest request1 = new UpdateFanRequest();
                    request1.setAvatar(fileUrl);
                    APIRequestUtil.changeWeChat(request1,TAG,4);
                } else {
                    // Any other status closes the spinner and asks the user to retry. The preview
                    // keeps showing the local image.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialog.cancel();
                            ToastUtil.showToast("上传失败，请重试");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure gets the same spinner close and retry toast as a rejected
                // upload.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProgressDialog.dismiss();
                        ToastUtil.showToast("上传失败，请重试");
                    }
                });
            }
        });
    }

}
