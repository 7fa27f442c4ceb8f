/*
 * Shows an invitation screen with the user's invitation code, a QR code for an invitation link and
 * a pager of poster banners loaded from the server. From here the user can share a link or a
 * poster through Umeng, or save a poster to storage. initView starts an account request and a
 * banner request, both tagged with TAG. Their results arrive through the @Subscribe methods, which
 * ignore events carrying other tags. The banner result builds the adapter that poster sharing and
 * saving depend on. A QQ poster share and a save both pass through the storage permission check
 * before reaching getSD, and the state field tells getSD which of the two was requested.
 */
package com.velmero.spendmoreprovinces.ui.mine;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.ChangeWeChatResponseEvent;
import com.velmero.spendmoreprovinces.event.GetAccountEvent;
import com.velmero.spendmoreprovinces.event.HomeBannerEvent;
import com.velmero.spendmoreprovinces.event.SaveImageEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.main.GetBannerResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.mine.adapter.CustomPagerAdapter;
import com.velmero.spendmoreprovinces.ui.util.BitmapUtils;
import com.velmero.spendmoreprovinces.ui.util.GallyPageTransformer;
import com.velmero.spendmoreprovinces.ui.util.QRCodeUtil;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.ShareInvitePopwindow;
import com.velmero.spendmoreprovinces.util.FileUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class InviteFriendsActivity extends BaseActivity {

    public static final String TAG = "InviteFriendsActivity";

    @BindView(R.id.banner_view)
    ViewPager bannerView;

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.change_wechat)
    LinearLayout changeWechat;
    @BindView(R.id.yaoqingma_txt)
    TextView yaoqingmaTxt;

    @BindView(R.id.instructions)
    TextView instructions;

    private List<GetBannerResponse.DataBean> listBanner;
    /**
     * QR code built once in initView and passed to CustomPagerAdapter, so each poster page can
     * show it.
     */
    private Bitmap bitmap;
    private ShareInvitePopwindow popwindow;
    /**
     * Set by the share_link or share_poster click just before the popup opens. The popup's
     * listener reads it to choose link or poster sharing. While it is still 0, neither case
     * matches and a tap does nothing.
     */
    private int shareType;
    /**
     * 1 means share the poster to QQ and 2 means save it. getSD treats any value other than 1 as a
     * save.
     */
    private int state;
    /**
     * Latest poster rendered from the pager. It is a field so the save thread can read it.
     */
    private Bitmap sharebitmap;
    /**
     * Stays null until a banner response succeeds. Poster sharing and saving return early while it
     * is null.
     */
    private CustomPagerAdapter adapter;

    private static final int SHARELINK = 1;
    private static final int SHAREPOSTER = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_invite_friends;
    }

    @Override
    public void initView() {
        setTitle("邀请好友领奖金");
        setLeft1Btn(R.mipmap.back_black);

        instructions.setText(Html.fromHtml("<font color='#d6b65f'>【邀请步骤】</font><br/>1.分享邀请海报给好友。<br/>2.好友通过海报下载app。<br/>3.好友登录app时填写您的邀请码。<br/><br/>好友成功登录app后，永久成为您的粉丝，" +
                "未来ta产生的订单佣金您都有奖励。订单确认收货即可提现。"));

        yaoqingmaTxt.setTypeface(MyApplication.getInstance().getTypeface());
        yaoqingmaTxt.setText(MyApplication.getInstance().getUserInfo().getInvitationCode());

        // Built before either request starts, so the bitmap already exists when getHomeBannerEvent
        // hands it to the adapter.
        bitmap = QRCodeUtil.createQRCodeWithLogo(Marco.API_RED_PACKET + "coupon_index?invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode(), 500, BitmapUtils.readBitMap(this, R.mipmap.logo_circle));

        // getAccountEvent closes this dialog whether the request succeeds or fails.
        mProgressDialog.show();
        APIRequestUtil.getAccount(TAG);
        // The pager is the screen width minus 150 dp wide and keeps a 168:298 ratio. For example,
        // a 1080 px screen at 3x density gives a width of 630 and a height of 630/168*298 =
        // 1117.5, cast down to 1117.
        ScreenUtils.setLinearViewSize(bannerView, ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 150), (int) (((ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 150)) / 168.0) * 298));
        // The result comes back in getHomeBannerEvent.
        APIRequestUtil.getHomeBanner(10002, TAG);
        popwindow = new ShareInvitePopwindow(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed and the background restored to full opacity before
                // dispatching, so this happens whichever item was tapped.
                popwindow.dismiss();
                popwindow.backgroundAlpha(InviteFriendsActivity.this, 1f);
                switch (v.getId()) {
                    case R.id.wx_circle:
                        switch (shareType) {
                            case SHARELINK:
                                shareLink(SHARE_MEDIA.WEIXIN_CIRCLE);
                                break;
                            case SHAREPOSTER:
                                sharePoster(SHARE_MEDIA.WEIXIN_CIRCLE);
                                break;
                        }
                        break;

                    case R.id.wx_friend:
                        switch (shareType) {
                            case SHARELINK:
                                shareLink(SHARE_MEDIA.WEIXIN);
                                break;
                            case SHAREPOSTER:
                                sharePoster(SHARE_MEDIA.WEIXIN);
                                break;
                        }
                        break;

                    case R.id.qq:
                        switch (shareType) {
                            case SHARELINK:
                                shareLink(SHARE_MEDIA.QQ);
                                break;
                            case SHAREPOSTER:
                                // Unlike the other two platforms, a QQ poster share waits for the
                                // storage permission. state 1 tells getSD to share instead of
                                // save.
                                state = 1;
                                InviteFriendsActivityPermissionsDispatcher.getSDWithPermissionCheck(InviteFriendsActivity.this);
                                break;
                        }
                        break;
                }
            }
        });
    }

    /**
     * Every callback is empty, so nothing in this class reacts to a share's outcome.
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

    /**
     * Shares a web link carrying the invitation code, with the circular logo as thumbnail and a
     * fixed title and description. It does not need the adapter, so it works before the banners
     * load.
     */
    private void shareLink(SHARE_MEDIA share_media) {
        UMImage image = new UMImage(InviteFriendsActivity.this, R.mipmap.logo_circle);
        UMWeb web = new UMWeb(Marco.API_RED_PACKET + "invitation/share?invitation_code=" + MyApplication.getInstance().getUserInfo().getInvitationCode());
        web.setTitle("揭秘2020超火的新零售平台！！！");
        web.setThumb(image);  //缩略图
        web.setDescription("多花多省app是一款真正打通线上线下，实现人店联盟、店店联盟共享流量的社交新零售平台。多花多省app有三大板块。");
        new ShareAction(InviteFriendsActivity.this).setPlatform(share_media).withMedia(web).setCallback(shareListener).share();
    }

    /**
     * Renders whichever page the adapter reports as primary and shares it as an image. It returns
     * silently if no banners have loaded or no page is primary yet.
     */
    private void sharePoster(SHARE_MEDIA share_media) {
        if (adapter == null || adapter.getPrimaryItem() == null) {
            return;
        }
        sharebitmap = convertViewToBitmap(adapter.getPrimaryItem());
        UMImage image = new UMImage(InviteFriendsActivity.this, sharebitmap);//bitmap文件
        // The image serves as its own thumbnail.
        image.setThumb(image);  //缩略图
        new ShareAction(InviteFriendsActivity.this).setPlatform(share_media).withMedia(image).setCallback(shareListener).share();
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. The view must already be
     * laid out, because Bitmap.createBitmap throws IllegalArgumentException on a zero width or
     * height.
     */
    private static Bitmap convertViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @OnClick({R.id.share_link, R.id.share_poster, R.id.yaoqingma,R.id.save_image,R.id.write_now})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.share_link:
                // The share type is recorded before the popup opens, because the popup's listener
                // reads it when an item is tapped.
                shareType = SHARELINK;
                popwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case R.id.share_poster:
                shareType = SHAREPOSTER;
                popwindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case R.id.yaoqingma:
                StringUtils.setTextJqb(MyApplication.getInstance().getUserInfo().getInvitationCode());
                ToastUtil.showToast("复制成功");
                break;
            case R.id.save_image:
                // state 2 sends getSD down its save branch once the permission is granted.
                state = 2;
                InviteFriendsActivityPermissionsDispatcher.getSDWithPermissionCheck(this);
                break;
            case R.id.write_now:
                mAppNavigator.gotoChangeLinkWeChatScreen("");
                break;
        }
    }

    /**
     * Reached only after both storage permissions are held, either immediately or after the user
     * grants them.
     */
    @NeedsPermission(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getSD() {
        if (state == 1) {
            sharePoster(SHARE_MEDIA.QQ);
        } else {
            mProgressDialog.setMessage("保存中");
            mProgressDialog.show();
            // With no page to render, the dialog is closed here. Otherwise it stays open until
            // saveImage receives the result.
            if (adapter == null || adapter.getPrimaryItem() == null) {
                mProgressDialog.dismiss();
                return;
            }

            sharebitmap = convertViewToBitmap(adapter.getPrimaryItem());

            // The file is written off the main thread. It is named from the current time in
            // milliseconds plus .png, so saves made at different milliseconds get distinct names.
            // TAG lets saveImage recognise the resulting event.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    FileUtil.saveBitmapImage(sharebitmap, String.valueOf(System.currentTimeMillis()) + ".png", TAG);
                }
            }).start();
        }
    }

    /**
     * Empty, so after a permanent denial the pending share or save is dropped without any message.
     */
    @OnNeverAskAgain(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void noAskSD() {

    }

    /**
     * Empty, so after an ordinary denial the pending share or save is dropped without any message.
     */
    @OnPermissionDenied(value = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void refuseSD() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here lets the dispatcher run getSD or a denial handler for its own request
        // code.
        InviteFriendsActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Subscribe
    public void saveImage(SaveImageEvent event) {
        // The event bus is shared across screens, so results are matched by tag.
        if (!event.getTag().equals(TAG)) {
            return;
        }
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            CommonDialog commonDialog = new CommonDialog(this, R.style.Dialog, "图片已保存,快去分享吧！", "取消", "去分享");
            commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
                @Override
                public void cancelClick() {
                    commonDialog.dismiss();
                }

                @Override
                public void sureClick() {
                    commonDialog.dismiss();
                    // After a successful save, the confirm button opens an external app so the
                    // user can share the saved image.
                    getWechatApi();
                }
            });
            commonDialog.show();
        } else {
            ToastUtil.showToast("保存失败");
        }

    }

    /**
     * Launches the launcher activity of the package named in the ComponentName as a new task. If
     * that app is not installed, the ActivityNotFoundException is swallowed and nothing happens.
     */
    private void getWechatApi() {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {

        }
    }

    @Subscribe
    public void getAccountEvent(GetAccountEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        // Cancelled for any tagged result, so a failed request also clears the dialog opened in
        // initView.
        mProgressDialog.cancel();
        if (event.isSuccess()) {
            // The link prompt is hidden only when the account already has a non-empty WeChatNo
            // value. An empty value or a failed request leaves it visible.
            if (!TextUtils.isEmpty(event.getResponse().getWeChatNo())) {
                changeWechat.setVisibility(View.GONE);
            }
        }
    }

    @Subscribe
    public void getHomeBannerEvent(HomeBannerEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            // If the data is null, the adapter stays null and poster actions keep returning early.
            if (event.getResponse().getData() != null) {
                listBanner = event.getResponse().getData();
                if (listBanner != null) {
                    adapter = new CustomPagerAdapter(this, listBanner, bitmap, MyApplication.getInstance().getUserInfo().getInvitationCode());
                    bannerView.setAdapter(adapter);
                    // Keeping two pages on each side alive lets the neighbouring posters be drawn
                    // while GallyPageTransformer lays out the gallery effect.
                    bannerView.setOffscreenPageLimit(2);
                    bannerView.setPageTransformer(true, new GallyPageTransformer());
                }
            }
        }
    }

    @Subscribe
    public void changeWeChat(ChangeWeChatResponseEvent event) {
        // There is no tag check, so any successful event of this type hides the prompt.
        if (event.isSuccess()) {
            changeWechat.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the activity result to finish share flows that return from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
