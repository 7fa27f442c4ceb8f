/*
 * Runs a timed red-packet rain in which each tap on a falling packet adds the rain's per-item
 * amount to a running total shown on the packet control view. The rain settings arrive as a
 * GetRedRainResponse in the intent, and the bus delivers RedRainOver when the rain ends. At that
 * point a dialog shows the total and offers two choices: cancel, which just finishes, or watch a
 * reward video. Only when that video plays to completion is the total posted to the server with
 * the rain's id. onStart and onStop keep BaseActivity's shared count of visible activities, so the
 * app-wide background flag stays correct.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.AndroidBus;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.RedRainOver;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.goldmouse.GetRedRainResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.PostRedRainResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.RedPacket;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.ProgressLoadingDialog;
import com.velmero.spendmoreprovinces.ui.dialog.RedRainDialog;
import com.velmero.spendmoreprovinces.ui.util.AppNavigator;
import com.velmero.spendmoreprovinces.ui.util.KeyboardUtils;
import com.velmero.spendmoreprovinces.ui.util.SystemStatusManager;
import com.velmero.spendmoreprovinces.ui.widget.RedPacketControlView;
import com.velmero.spendmoreprovinces.ui.widget.RedRainView;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.velmero.spendmoreprovinces.util.TTAdManagerHolder;
import com.squareup.otto.Subscribe;

public class RedRainActivity extends Activity {

    public static final String TAG = "RedRainActivity";
    /**
     * Intent extra key for the GetRedRainResponse; callers must supply it, because the tap
     * handler, the result dialog and the ad slot all read the response.
     */
    public static final String REDRAIN = "red_rain";
    private AppNavigator mAppNavigator;

    @BindView(R.id.red_packet_view)
    RedPacketControlView mRedPacketControlView;

    @BindView(R.id.rl_container)
    RelativeLayout mRlContainer;

    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;

    /**
     * Never reset during the activity, so every total is clickNum times the item amount; for
     * example, 7 taps at an item amount of 2 give 14.
     */
    private int clickNum;//点击的个数
    /**
     * Decoded once in initView and shared by every tap image instead of decoding per tap.
     */
    private Bitmap bitmap;
    private GetRedRainResponse response;

    public SystemStatusManager systemStatusManager;

    private ProgressLoadingDialog mProgressDialog;
    private AndroidBus mBus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_rain);
        ButterKnife.bind(this);

        // Must be read before initView, because tap handling reads it.
        response = (GetRedRainResponse) getIntent().getSerializableExtra(REDRAIN);

        MyApplication.getInstance().addActivity(this);
        mBus = BusProvider.getInstance();
        mAppNavigator = new AppNavigator(this);
        // Registration lets redRainOver receive RedRainOver; it is paired with the unregister in
        // onDestroy.
        mBus.register(this);

        mProgressDialog = new ProgressLoadingDialog(this);

        systemStatusManager = new SystemStatusManager(this);
        systemStatusManager.setTranslucentStatus(R.color.translucent, 1);
        initView();
    }

    private void initView() {
        // One bitmap reused for all tap effects.
        bitmap= BitmapFactory.decodeResource(getResources(), R.mipmap.red_open);
        mRedPacketControlView.getRedPacketView().setOnRedPacketClickListener(new RedRainView.OnRedPacketClickListener() {
            @Override
            public void onRedPacketClickListener(final RedPacket packet, float y) {
                // Each tap gets its own ImageView, so overlapping taps animate independently; the
                // view is removed when its animation ends.
                final ImageView iv=new ImageView(RedRainActivity.this);
                mRlContainer.addView(iv);
                iv.setImageBitmap(bitmap);
                //绘制位置
                iv.setX(packet.x);
                iv.setY(y);

                //缩放动画
                AnimatorSet as=new AnimatorSet();
                // Both axes grow from 0 to 1.2 over 500 ms with deceleration, so the image pops up
                // slightly oversized.
                ObjectAnimator oax=ObjectAnimator.ofFloat(iv,"scaleX",0,1.2f);
                ObjectAnimator oay=ObjectAnimator.ofFloat(iv,"scaleY",0,1.2f);
                as.playTogether(oax,oay);
                as.setInterpolator(new DecelerateInterpolator());
                as.setDuration(500);
                as.start();

                // Added after start(); the end callback still arrives, because it fires later on
                // the UI thread once the 500 ms run finishes.
                as.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mRlContainer.removeView(iv);
                    }
                });
                clickNum++;
                // Shows the running total: taps so far times the per-item amount.
                mRedPacketControlView.setNbCount(clickNum*response.getItemAmount());
            }
        });
        // Started after the click listener is set, so no tap is missed.
        mRedPacketControlView.start();

        // Created up front so loadVideo can use it later.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
    }

    @Override
    protected void onDestroy() {
        if(mBus!=null){
            mBus.unregister(this);
        }
        MyApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // Static counter shared across activities: it rises on each start and falls on each stop,
        // and reaching 0 marks the app as in the background.
        BaseActivity.activityActive++;
        BaseActivity.isBackground = false;
        MyLog.d("程序从后台唤醒");
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BaseActivity.activityActive--;
        if (BaseActivity.activityActive == 0) {
            BaseActivity.isBackground = true;
            MyLog.d("程序进入后台");
        }
        KeyboardUtils.hideKeyboard(this);
    }

    /**
     * Handles the bus event that ends the rain; the dialog shows the same total formula as the
     * live counter.
     */
    @Subscribe
    public void redRainOver(RedRainOver over){
        RedRainDialog dialog=new RedRainDialog(this,clickNum*response.getItemAmount());
        dialog.setOnBtnClick(new RedRainDialog.BtnClick() {
            @Override
            public void cancelClick() {
                // Cancel finishes without posting any amount.
                dialog.dismiss();
                RedRainActivity.this.finish();
            }

            @Override
            public void sureClick() {
                // The load runs asynchronously, so the dialog closes while the ad is still
                // loading.
                loadVideo();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Builds a slot for one portrait reward video, tagged with the user's fan id and the rain's id
     * as media extra, then shows the video as soon as it loads.
     */
    private void loadVideo() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(response.getAndroidCodebit())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(""+ MyApplication.getInstance().getUserInfo().getFanId())
                .setOrientation(1)
                .setMediaExtra(response.getId())
                .build();
        //加载视频广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error is only logged; the activity stays open with no dialog.
                MyLog.e(message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mttRewardVideoAd = ad;
                // Hides the ad's download bar.
                mttRewardVideoAd.setShowDownLoadBar(false);
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdClose() {
                        // Closing the ad always finishes the activity, whether or not the video
                        // completed.
                        RedRainActivity.this.finish();
                    }

                    @Override
                    public void onVideoComplete() {
                        // The amount is posted only here; skip, error and reward-verify callbacks
                        // post nothing.
                        PostRedRainResponse response1=new PostRedRainResponse();
                        response1.setAmount(clickNum*response.getItemAmount());
                        response1.setId(response.getId());
                        APIRequestUtil.postRedRainResponse(response1,TAG);
                    }

                    @Override
                    public void onVideoError() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // All download callbacks are left empty.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                    }
                });
                // Shown right after loading, without waiting for onRewardVideoCached.
                mttRewardVideoAd.showRewardVideoAd(RedRainActivity.this);
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }
}
