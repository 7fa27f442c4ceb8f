/*
 * Runs a rewards screen. initView sends four requests: banner records, sign-in list, luck info and
 * red-rain info. Every onResume reloads the user profile. Each reply arrives as an event on a bus
 * handled by the @Subscribe methods, most of which drop events whose tag is not TAG. The first
 * successful profile reply also fetches the floating red packets for the WaterView. Tapping a
 * packet either shares a link or fetches a platform code and plays a reward video from one of two
 * ad SDKs, and the claim ends in a GetRedResponseEvent. One Handler drives two per-second
 * countdowns and the speech-bubble cycle. Fields such as onClick_item, click_position, recordBeans
 * and signItem carry state from a click to a later callback.
 */
package com.velmero.spendmoreprovinces.ui.goldmouse;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.BannerUserListInfoEvent;
import com.velmero.spendmoreprovinces.event.CodeBitEvent;
import com.velmero.spendmoreprovinces.event.GetFanInfoNewResponseEvent;
import com.velmero.spendmoreprovinces.event.GetLuckInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.GetRedRainResponseEvent;
import com.velmero.spendmoreprovinces.event.GetRedRainSuccess;
import com.velmero.spendmoreprovinces.event.GetRedResponseEvent;
import com.velmero.spendmoreprovinces.event.GetSignListResponseEvent;
import com.velmero.spendmoreprovinces.event.GoldenSignedEvent;
import com.velmero.spendmoreprovinces.event.PostLuckInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.RedReceiveResponseEvent;
import com.velmero.spendmoreprovinces.event.UnlockLevelResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.model.Water;
import com.velmero.spendmoreprovinces.model.WaterItemClick;
import com.velmero.spendmoreprovinces.model.goldmouse.BannerUserListInfo;
import com.velmero.spendmoreprovinces.model.goldmouse.GetFanInfoNewResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetLuckInfoResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetRedRainResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetRedResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetSignListResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.Level;
import com.velmero.spendmoreprovinces.model.goldmouse.ReceiveRedpacketRequest;
import com.velmero.spendmoreprovinces.model.goldmouse.RedReceiveResponse;
import com.velmero.spendmoreprovinces.ui.BaseActivity;
import com.velmero.spendmoreprovinces.ui.dialog.CommonRedPacketDialog;
import com.velmero.spendmoreprovinces.ui.dialog.GetRedSuccessDialog;
import com.velmero.spendmoreprovinces.ui.dialog.ImageWithCloseDialog;
import com.velmero.spendmoreprovinces.ui.dialog.ImageWithOutCloseDialog;
import com.velmero.spendmoreprovinces.ui.dialog.LuckPacketGetDailog;
import com.velmero.spendmoreprovinces.ui.dialog.SignListDialog;
import com.velmero.spendmoreprovinces.ui.dialog.SignedDialog;
import com.velmero.spendmoreprovinces.ui.dialog.TuHaoTopTenDialog;
import com.velmero.spendmoreprovinces.ui.dialog.WeChatShareRobRedDialog;
import com.velmero.spendmoreprovinces.ui.util.ScreenUtils;
import com.velmero.spendmoreprovinces.ui.util.SpringInterpolator;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.ui.widget.CircleImageView;
import com.velmero.spendmoreprovinces.ui.widget.WaterView;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.velmero.spendmoreprovinces.util.StringUtils;
import com.velmero.spendmoreprovinces.util.TTAdManagerHolder;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoldMouseNewActivity extends BaseActivity {
	public static final String TAG = "GoldMouseNewActivity";
	/**
	 * Latest profile reply. It stays null until the first successful getFanInfoNewResponse, which
	 * is why several click cases return early while it is null.
	 */
	private GetFanInfoNewResponse response;
	@BindView(R.id.top_layout)
	LinearLayout topLayout;
	@BindView(R.id.progress)
	View progress;
	@BindView(R.id.progress_bac)
	View progressBac;
	@BindView(R.id.identity)
	RelativeLayout identity;
	@BindView(R.id.identity_main)
	RelativeLayout identityMain;
	@BindView(R.id.hand)
	ImageView hand;
	@BindView(R.id.marquee_view)
	ViewFlipper marqueeView;
	@BindView(R.id.mouse_speak_txt)
	TextView mouseSpeakTxt;
	@BindView(R.id.mouse_speak)
	LinearLayout mouseSpeak;
	@BindView(R.id.progress_left_txt)
	TextView progressLeftTxt;
	@BindView(R.id.progress_txt)
	TextView progressTxt;
	@BindView(R.id.identity_txt)
	TextView identityTxt;
	@BindView(R.id.mouse_img)
	ImageView mouseImg;
	@BindView(R.id.first_order)
	ImageView firstOrder;
	@BindView(R.id.nb_txt)
	TextView nbTxt;
	@BindView(R.id.btn_sign)
	ImageView btnSign;
	@BindView(R.id.grab_hongbao_txt)
	TextView grabHongbaoTxt;
	@BindView(R.id.wv_water)
	WaterView wvWater;
	@BindView(R.id.progress_layout)
	LinearLayout progressLayout;
	@BindView(R.id.progress_icon)
	ImageView progressIcon;
	
	@BindView(R.id.hby_txt)
	TextView hbyTxt;
	
	/**
	 * Indexed directly by response.getLevel(), so levels 0, 1 and 2 each pick one of these three
	 * images.
	 */
	private int[] mouseIds = {
			R.mipmap.mouse_nongmin,
			R.mipmap.mouse_dizhu,
			R.mipmap.mouse_tuhao
	};
	
	/**
	 * Indexed by the current level when an unlock is offered, so only levels 0 and 1 have an image
	 * here.
	 */
	private int[] unLockImages = {
			R.mipmap.unlock_dizhu_dialog,
			R.mipmap.unlock_tuhao_dialog
	};
	
	/**
	 * Indexed by unLockType, which is the current level plus one, after a successful unlock.
	 */
	private int[] identities = {
			R.mipmap.nongmin_dialog,
			R.mipmap.dizhu_dialog,
			R.mipmap.tuhao_dialog
	};
	
	/**
	 * Gates loadPopRedPacket so it runs on the first successful profile reply. It is set back to
	 * true once every floating packet is claimed, so the next profile reply fetches a fresh batch.
	 */
	private boolean isFirstIn = true;
	private List<Water> mWaters = new ArrayList<>();
	private Animation mouseAnimation;
	private TTAdNative mTTAdNative;
	/**
	 * Target level of the pending unlock request, read when UnlockLevelResponseEvent arrives.
	 */
	private int unLockType;
	@BindView(R.id.grab_image)
	ImageView grabImage;
	
	@BindView(R.id.qhb_djs)
	RelativeLayout qhbDjs;
	@BindView(R.id.hby_djs)
	RelativeLayout hbyDjs;
	/**
	 * Seconds left on the grab countdown, decremented once per COUNTDOWNTIME message.
	 */
	private int remaining_time;
	/**
	 * Seconds left on the red-rain countdown, decremented once per COUNTDOWNTIMERAIN message.
	 */
	private int red_rain_time;
	private int hour;
	private int minute;
	private int second;
	private int hourRain;
	private int minuteRain;
	private int secondRain;
	/**
	 * The first unsigned day picked when the sign button is tapped. goldenSigned reads it when the
	 * sign reply comes back.
	 */
	private GetSignListResponse.ListBean signItem;
	private GetSignListResponse signResponse;
	private View mView;
	/**
	 * Index into recordBeans of the last tapped floating packet. The share callback and the
	 * reward-video close both read it later.
	 */
	private int click_position;
	/**
	 * Record whose reward video is playing. Its id is sent as the ad media extra and in the reward
	 * request.
	 */
	private RedReceiveResponse.RecordBean onClick_item;
	private List<RedReceiveResponse.RecordBean> recordBeans;
	private List<String> popInfos;
	private Animation mShowAnimation;
	private Animation mHideAnimation;
	private Animation handAnimation;
	private RewardVideoAD rewardVideoAD;
	private RewardVideoADListener rewardVideoADListener;
	/**
	 * Set by onReward and checked and cleared in onADClose, so a reward is requested only when the
	 * video granted one.
	 */
	private boolean txRewarded;
	private TTRewardVideoAd mttRewardVideoAd;
	
	/**
	 * Message codes for the handler. onDestroy removes codes 1 to 4 by their literal values.
	 */
	private static final int COUNTDOWNTIME = 1;
	private static final int SHOW = 2;
	private static final int SHOWVIEW = 3;
	private static final int HIDENVIEW = 4;
	private static final int COUNTDOWNTIMERAIN = 5;
	private static final int SHOWRAIN = 6;
	/**
	 * Index into popInfos of the bubble text now shown.
	 */
	private int showNum;
	private GetLuckInfoResponse luckInfoResponse;
	/**
	 * popCount is the size of the current packet batch. clickedPopCount counts successful claims
	 * from that batch, and when the two match a refetch is armed.
	 */
	private int popCount;
	private int clickedPopCount;
	private GetRedRainResponse redRainResponse;
	private String minuteRainStr;
	private String secondRainStr;
	private String hourRainStr;
	private String hourStr;
	private String minuteStr;
	private String secondStr;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public int getLayoutID() {
		return R.layout.activity_gold_mouse_new;
	}
	@Override
	public void initView() {
		// Pushes the top bar below the status bar.
		ScreenUtils.setMargin(topLayout,0,statusHeight,0,0);
		// Horizontal offset is 32dp plus four fifths of (screen width minus 44dp), and the integer
		// division runs before the multiply. Example at 1080px width and density 3: (1080 - 132) /
		// 5 = 189, 189 * 4 = 756, 756 + 96 = 852px.
		int marginLeft =ScreenUtils.dp2px(this,32) +
				(ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this,44))/5*4;
		ScreenUtils.setMargin(qhbDjs,marginLeft,0,0,ScreenUtils.dp2px(this,-10));
		
		// Same offset at three fifths. With the numbers above: 189 * 3 = 567, 567 + 96 = 663px.
		int marginLefthby =ScreenUtils.dp2px(this,32) +
				(ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this,44))/5*3;
		ScreenUtils.setMargin(hbyDjs,marginLefthby,0,0,ScreenUtils.dp2px(this,-10));
		
		mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
		handAnimation = AnimationUtils.loadAnimation(this, R.anim.hand);
		// Scales only Y, from 1.0 to 1.1, with the pivot at the view's bottom-left, so the image
		// stretches upward from its base.
		mouseAnimation = new ScaleAnimation(1.0f, 1.0f, 1.0f, 1.1f,
				Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 1.0f);
		mouseAnimation.setDuration(1500);
		mouseAnimation.setInterpolator(new SpringInterpolator(0.3f));
		// This dialog is dismissed by the profile reply, which onResume requests after initView.
		mProgressDialog.show();
		// These four requests run independently. Their replies may arrive in any order, and each
		// subscriber filters on TAG.
		APIRequestUtil.getBannerUserListInfo(false,TAG);
		APIRequestUtil.getSignListResponse(TAG);
		APIRequestUtil.getLuckInfoResponse(TAG);
		APIRequestUtil.getRedRainResponse(TAG);
		// One listener is shared by every RewardVideoAD that loadTXVideo creates.
		rewardVideoADListener = new RewardVideoADListener() {
			@Override
			public void onADLoad() {
				// Shows the ad as soon as it loads, so loading and playing form one step.
				rewardVideoAD.showAD();
			}
			
			@Override
			public void onVideoCached() {
			
			}
			
			@Override
			public void onADShow() {
			
			}
			
			@Override
			public void onADExpose() {
			
			}
			
			@Override
			public void onReward() {
				txRewarded = true;
			}
			
			@Override
			public void onADClick() {
			
			}
			
			@Override
			public void onVideoComplete() {
			
			}
			
			@Override
			public void onADClose() {
				// Closing without a reward only clears the progress dialog.
				if (!txRewarded) {
					mProgressDialog.dismiss();
					return;
				}
				txRewarded = false;
				mProgressDialog.show();
				// The request is signed with an HMAC-MD5 of "applicationId-time" using
				// Marco.encrypt_key. getCodeBit uses the same scheme.
				String time = System.currentTimeMillis() + "";
				ReceiveRedpacketRequest receiveRedpacketRequest = new ReceiveRedpacketRequest();
				// onClick_item was set by openClick before getCodeBit started this flow.
				receiveRedpacketRequest.setId(onClick_item.getId());
				APIRequestUtil.getTxAdReward(Marco.applicationId,
						time,
						StringUtils.getHmacMd5Str(Marco.applicationId + "-" + time, Marco.encrypt_key),
						receiveRedpacketRequest, null);
			}
			
			@Override
			public void onError(AdError adError) {
				MyLog.e(String.format(Locale.getDefault(), "onError, error code: %d, error msg: %s",
						adError.getErrorCode(), adError.getErrorMsg()));
				mProgressDialog.dismiss();
			}
		};
	}
	private void loadUserInfo() {
		APIRequestUtil.getFanInfoNewResponse(TAG);
	}
	private void loadPopRedPacket() {
		APIRequestUtil.getRedReceivePopResponse(TAG);
	}
	
	/**
	 * Fades the view to transparent. fillAfter keeps it faded after the animation ends while its
	 * visibility stays unchanged. Any previous hide animation is cancelled first. A null view or a
	 * negative duration does nothing.
	 */
	public void setHideAnimation(View view, int duration) {
		if (null == view || duration < 0) {
			return;
		}
		if (null != mHideAnimation) {
			mHideAnimation.cancel();
		}
		mHideAnimation = new AlphaAnimation(1.0f,0.0f);
		mHideAnimation.setDuration(duration);
		mHideAnimation.setFillAfter(true);
		view.startAnimation(mHideAnimation);
	}
	
	/**
	 * Mirror of setHideAnimation: fades the view from transparent to opaque and keeps the final
	 * state.
	 */
	public void setShowAnimation(View view, int duration) {
		if (null == view || duration < 0) {
			return;
		}
		if (null != mShowAnimation) {
			mShowAnimation.cancel();
		}
		mShowAnimation = new AlphaAnimation(0.0f,1.0f);
		mShowAnimation.setDuration(duration);
		mShowAnimation.setFillAfter(true);
		view.startAnimation(mShowAnimation);
	}
	
	
	@OnClick({R.id.back_btn,R.id.look_guide,R.id.grab_image,
			R.id.qhb_djs,R.id.hby_djs,R.id.niubi_record,R.id.exchange_nb_to_balance,
			R.id.lottery,R.id.lucky_box,R.id.identity,R.id.first_order,R.id.btn_sign,
			R.id.btn_hby,R.id.big_prize_record,R.id.btn_yqhy,R.id.morning_call
	,R.id.mouse_img})
	public void onBtnClick(View view) {
		switch (view.getId()) {
			case R.id.morning_call:
				mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "sign", "全民早起打卡", false);
				break;
			case R.id.btn_yqhy:
				mAppNavigator.gotoInviteFriends();
				break;
			case R.id.big_prize_record:
				mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + Marco.DJLB,
						"大奖记录", false);
				break;
			case R.id.back_btn:
				finish();
				break;
			case R.id.btn_hby:
			case R.id.hby_djs:
				// Opens the red rain only when the rain is playable and its countdown has ended.
				// SHOWRAIN clears isCutdown when the local countdown reaches zero.
				if (redRainResponse!=null && redRainResponse.isIsPlay() && !redRainResponse.isIsCutdown()){
					mAppNavigator.gotoRedPacketRain(redRainResponse);
				}else {
					return;
				}
				break;
			case R.id.look_guide:
				mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + Marco.JSSHBGL,
						"攻略", false);
				break;
			case R.id.grab_image:
			case R.id.qhb_djs:
				// The reply is handled by postLuckInfoResponse, which dismisses this dialog.
				// During a countdown both grab views are unclickable, so this case is not reached
				// then.
				mProgressDialog.show();
				APIRequestUtil.postLuckInfoResponse(TAG);
				break;
			case R.id.niubi_record:
				mAppNavigator.gotoNbRecordList();
				break;
			case R.id.btn_sign:
				if (signResponse==null){
					return;
				}
				// The first day without a sign-in becomes signItem, and goldenSigned reads it when
				// the sign reply arrives.
				if (signResponse.isCanSign()){
					for (GetSignListResponse.ListBean item:signResponse.getList()){
						if (!item.isIsSignIn()){
							signItem = item;
							break;
						}
					}
					mProgressDialog.show();
					APIRequestUtil.goldenSigned();
				}else {
					SignListDialog dialog = new SignListDialog(this,signResponse);
					dialog.show();
					// The width is set after show so that it applies to the created window,
					// stretching the dialog to the full display width.
					Display d = getWindowManager().getDefaultDisplay();
					WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
					p.width = d.getWidth();
					dialog.getWindow().setAttributes(p);
				}
				break;
			case R.id.first_order:
				if (response==null){
					return;
				}
				// A non-null first-shopping id means the first-order packet can be claimed. The
				// tag "new" routes the reply to the branch of getRedResponseEvent that hides this
				// entry.
				if (response.getFirstShoppingId()!=null){
					ImageWithOutCloseDialog dialog = new ImageWithOutCloseDialog(this,
							R.mipmap.shoudan_wancheng);
					dialog.setOnBtnClick(new ImageWithOutCloseDialog.BtnClick() {
						@Override
						public void imageClick() {
							mProgressDialog.show();
							ReceiveRedpacketRequest request = new ReceiveRedpacketRequest();
							request.setId(response.getFirstShoppingId());
							APIRequestUtil.getRedResponse(request,"new");
							dialog.dismiss();
						}
					});
					dialog.show();
				}else {
					ImageWithOutCloseDialog dialog = new ImageWithOutCloseDialog(this,
							R.mipmap.shoudan);
					dialog.setOnBtnClick(new ImageWithOutCloseDialog.BtnClick() {
						@Override
						public void imageClick() {
							mAppNavigator.gotoHomeScreen(0);
							dialog.dismiss();
						}
					});
					dialog.show();
				}
				break;
			case R.id.identity:
				if (response==null){
					return;
				}
				// The dialog image follows the current level, and confirming requests the next
				// level.
				if (response.isCanLockBtn()){
					ImageWithOutCloseDialog dialog = new ImageWithOutCloseDialog(this,
															unLockImages[response.getLevel()]);
					dialog.setOnBtnClick(new ImageWithOutCloseDialog.BtnClick() {
						@Override
						public void imageClick() {
							unLockType = response.getLevel() + 1;
							Level level = new Level();
							level.setLevel(unLockType);
							mProgressDialog.show();
							APIRequestUtil.unlockLevelResponse(level, TAG);
							dialog.dismiss();
						}
					});
					dialog.show();
				}else {
					ToastUtil.showToast(response.getClickTip());
				}
				break;
			case R.id.lucky_box:
				if (response==null){
					return;
				}
				mAppNavigator.gotoTTOPCommonH5Screen(response.getDuobaoUrl(), "幸运宝箱", false);
				break;
			case R.id.lottery:
				mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + Marco.CJ,
						"天天抽大奖", false);
				break;
			case R.id.exchange_nb_to_balance:
				if (response==null){
					return;
				}
				mAppNavigator.gotoChargeBalance();
				break;
			case R.id.mouse_img:
				// Tapping the mouse skips ahead in the bubble cycle. It clears pending show and
				// hide messages and shows the next text at once.
				if (popInfos==null){
					return;
				}
				handler.removeMessages(SHOWVIEW);
				handler.removeMessages(HIDENVIEW);
				handler.sendEmptyMessage(SHOWVIEW);
				break;
		}
	}
	
	@Subscribe
	public void getFanInfoNewResponse(GetFanInfoNewResponseEvent event){
		if (!event.getTag().equals(TAG)) {
			return;
		}
		mProgressDialog.dismiss();
		if (event.isSuccess()){
			// Only the first successful reply, or the first after a batch is fully claimed,
			// fetches floating packets.
			if (isFirstIn){
				loadPopRedPacket();
				isFirstIn = false;
			}
			hand.clearAnimation();
			response = event.getResponse();
			// Stores the close-second value in the shared Marco.ADTIME field.
			Marco.ADTIME = response.getCloseSecond();
			progressLayout.setVisibility(response.getLevel()==2?View.GONE:View.VISIBLE);
			mouseImg.setImageResource(mouseIds[response.getLevel()]);
			progressLeftTxt.setText(response.getLockDesc());
			progressTxt.setText(response.getLockProcessDesc());
			nbTxt.setText(response.getAmount()+"");
			nbTxt.setTypeface(MyApplication.getInstance().getTypeface());
			identityTxt.setText(response.getLockBtnText());
			hand.setVisibility(response.isCanLockBtn()?View.VISIBLE:View.GONE);
			if (response.isCanLockBtn()){
				hand.startAnimation(handAnimation);
			}
			// Track width is the screen width minus the icon, the two labels and 60dp.
			// getLockProcess is treated as a percentage of that width.
			int total = ScreenUtils.getScreenWidth(this)
					- ScreenUtils.getW(progressIcon)
					- ScreenUtils.getW(progressLeftTxt)
					- ScreenUtils.getW(progressTxt)
					- ScreenUtils.dp2px(this,60);
			
			// Example: total 600px and process 35 give 600 * 35 / 100 = 210px. The multiply runs
			// before the divide, so small percentages keep their precision.
			int length = total * response.getLockProcess() / 100;
			MyLog.i(TAG,"------------------"+total);
			MyLog.i(TAG,"------------------"+response.getLockProcess());
			MyLog.i(TAG,"------------------"+length);
			ScreenUtils.setViewSize(progress,length, ScreenUtils.dp2px(this,9));
			if (response.isFirstShopping()){
				firstOrder.setVisibility(View.VISIBLE);
			}else {
				firstOrder.setVisibility(View.GONE);
			}
			// Restarts the bubble cycle from the first text: fade in over 2s, HIDENVIEW after 7s,
			// then SHOWVIEW 4s after that.
			if (response.getPopInfo()!=null && response.getPopInfo().size()>0){
				handler.removeMessages(HIDENVIEW);
				handler.removeMessages(SHOWVIEW);
				popInfos = response.getPopInfo();
				showNum = 0;
				mouseSpeakTxt.setText(popInfos.get(showNum));
				mouseSpeak.setVisibility(View.VISIBLE);
				setShowAnimation(mouseSpeak,2000);
				handler.sendEmptyMessageDelayed(HIDENVIEW,7000);
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		// Drops pending messages 1 to 4 (COUNTDOWNTIME, SHOW, SHOWVIEW, HIDENVIEW) so none fires
		// after the activity is gone.
		handler.removeMessages(1);
		handler.removeMessages(2);
		handler.removeMessages(4);
		handler.removeMessages(3);
		super.onDestroy();
	}
	
	@Override
	protected void onResume() {
		// Reloading here refreshes the level, balance and bubbles whenever the user returns from
		// another screen.
		super.onResume();
		loadUserInfo();
	}
	
	@Subscribe
	public void unlockLevelResponse(UnlockLevelResponseEvent event){
		if (!event.getTag().equals(TAG)) {
			return;
		}
		mProgressDialog.dismiss();
		if (event.isSuccess()){
			loadUserInfo();
			// Unlocking to level 2 with a positive balance shows the top-ten dialog. Any other
			// successful unlock shows the identity image for the new level.
			if (unLockType==2 && event.getResponse().getBalcance()>0){
				new TuHaoTopTenDialog(this,event.getResponse()).show();
			}else {
				new ImageWithCloseDialog(this,identities[unLockType]).show();
			}
		}
	}
	
	@Subscribe
	public void getBannerUserListInfo(BannerUserListInfoEvent event){
	
		if (!event.getTag().equals(TAG)){
			return;
		}
		if (event.isSuccess()){
			List<BannerUserListInfo.RecordBean> record = event.getResponse().getRecord();
			if (record==null){
				return;
			}
			// Clears old items first so repeated replies do not stack up in the flipper.
			marqueeView.removeAllViews();
			for (int i = 0; i < record.size(); i++) {
				View view = View.inflate(this, R.layout.raffle_record_item, null);
				TextView tvUserName = view.findViewById(R.id.user_name);
				TextView tvNum = view.findViewById(R.id.num);
				CircleImageView imgAvatar = view.findViewById(R.id.img_avatar);
				Glide.with(this).load(record.get(i).getAvatar()).into(imgAvatar);
				tvUserName.setText(record.get(i).getNickName());
				tvNum.setText(record.get(i).getAmountDesc());
				marqueeView.addView(view);
			}
		}
	}
	@Subscribe
	public void waterItemClick(WaterItemClick event) {
		// The view and position come from the WaterView. mView is handed back to it after a
		// successful claim.
		mView = event.getView();
		click_position = event.getPosition();
		// Type 1 packets are claimed by sharing. Every other type goes through a reward video.
		if (recordBeans.get(click_position).getType() == 1) {
				WeChatShareRobRedDialog dialog = new WeChatShareRobRedDialog(this);
				dialog.setOnBtnClick(new WeChatShareRobRedDialog.BtnClick() {
					@Override
					public void wechatClick() {
						share(SHARE_MEDIA.WEIXIN);
						dialog.dismiss();
					}
					@Override
					public void wechatCircleClick() {
						share(SHARE_MEDIA.WEIXIN_CIRCLE);
						dialog.dismiss();
					}
				});
				dialog.show();
		}else {
			final CommonRedPacketDialog dialog1 = new CommonRedPacketDialog(mContext,
											recordBeans.get(click_position),click_position);
			dialog1.setOnBtnClick(new CommonRedPacketDialog.BtnClick() {
				@Override
				public void openClick(RedReceiveResponse.RecordBean record_item, boolean isFanBei) {
					onClick_item = record_item;
					getCodeBit();
					dialog1.dismiss();
				}
			});
			dialog1.show();
		}
	}
	/**
	 * Asks the server which ad platform and code unit to use. The reply is handled by
	 * getCodeBit(CodeBitEvent).
	 */
	private void getCodeBit() {
		mProgressDialog.show();
		String time = System.currentTimeMillis() + "";
		APIRequestUtil.getCodeBit(Marco.applicationId,
				time,
				StringUtils.getHmacMd5Str(Marco.applicationId + "-" + time, Marco.encrypt_key),
				TAG);
	}
	/**
	 * The shared link carries the user's invitation code.
	 */
	private void share(SHARE_MEDIA platform) {
		UMImage image = new UMImage(this, R.mipmap.share_nb_icon);
		UMWeb web = new UMWeb(Marco.API_RED_PACKET + "coupon_index?invitation_code=" +
				MyApplication.getInstance().getUserInfo().getInvitationCode());
		web.setTitle("快来和我一起当土豪！");
		web.setThumb(image);
		web.setDescription("每天12点和20点都能抢大红包！每天看视频也可领红包。");
		new ShareAction(this).setPlatform(platform).withMedia(web)
				.setCallback(shareListener)
				.share();
	}
	private UMShareListener shareListener = new UMShareListener() {
		@Override
		public void onStart(SHARE_MEDIA share_media) {
		}
		@Override
		public void onResult(SHARE_MEDIA share_media) {
			MyLog.i("LOG","分享成功");
			// A successful share claims the tapped packet. The null tag marks the reply as a
			// floating-packet claim in getRedResponseEvent.
			mProgressDialog.show();
			ReceiveRedpacketRequest request = new ReceiveRedpacketRequest();
			request.setId(recordBeans.get(click_position).getId());
			APIRequestUtil.getRedResponse(request,null);
		}
		@Override
		public void onError(SHARE_MEDIA share_media, Throwable throwable) {
			ToastUtil.showToast("分享失败");
		}
		@Override
		public void onCancel(SHARE_MEDIA share_media) {
			MyLog.i("LOG","分享取消");
		}
	};
	
	@Subscribe
	public void getRedReceiveResponse(RedReceiveResponseEvent event){
		if (!event.getTag().equals(TAG)) {
			return;
		}
		// A failed or empty reply leaves the current waters as they are.
		if (event.isSuccess() && event.getResponse().getRecord().size()>0){
			recordBeans = event.getResponse().getRecord();
			popCount = recordBeans.size();
			clickedPopCount = 0;
			mWaters.clear();
			for (int i = 0; i < recordBeans.size(); i++) {
				// Water index i equals the recordBeans index, so a click position maps straight
				// back to its record.
				mWaters.add(new Water(i,recordBeans.get(i).getTypeDesc(),recordBeans.get(i).getType()));
			}
			wvWater.setWaters(mWaters);
		}
	}
	
	@Subscribe
	public void getRedResponseEvent(GetRedResponseEvent event){
		// No tag filter here. A null tag means a floating-packet claim, and any other tag means
		// the first-order packet.
		mProgressDialog.dismiss();
		if (event.isSuccess()){
			if (event.getTag()==null){
				// Hands the tapped view back to the WaterView, counts the claim, refreshes the
				// profile and shows the amount.
				wvWater.handViewClick(mView);
				clickedPopCount ++;
				// Example: with a batch of 3, the third claim sets isFirstIn, so the profile reply
				// just requested fetches a new batch.
				if (clickedPopCount == popCount){
					isFirstIn = true;
				}
				loadUserInfo();
				new GetRedSuccessDialog
						(this,event.getRedResponse().getAmount(),null,true).show();
			}else {
				// 首单红包已领取，隐藏入口
				firstOrder.setVisibility(View.GONE);
			}
		}
	}
	/**
	 * Loads and plays a reward video from the TTAdNative SDK. isSign picks the sign-in double-up
	 * path instead of the floating-packet claim.
	 */
	private void loadVideo(String code,boolean isSign){
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId(code)
				.setSupportDeepLink(true)
				.setAdCount(1)
				.setImageAcceptedSize(1080, 1920)
				.setUserID(MyApplication.getInstance().getUserInfo().getFanId()+"")
				.setOrientation(1)
				.setMediaExtra(onClick_item.getId())
				.build();
		mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int i, String s) {
				MyLog.i(TAG,s);
				mProgressDialog.dismiss();
			}
			
			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
				mttRewardVideoAd = rewardVideoAd;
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
						// For sign-in, the dialog showing onClick_item's amount appears 500ms
						// after the ad closes, followed by a profile refresh.
						if (isSign){
							handler.postDelayed(() -> {
								new SignedDialog(GoldMouseNewActivity.this,onClick_item.getAmount(),
										0,true).show();
								loadUserInfo();
							}, 500);
						}else {
							// The packet path builds a GetRedResponseEvent with a null tag and
							// posts it. This reuses the floating-packet claim handling with the
							// tapped record's amount.
							GetRedResponse response = new GetRedResponse();
							response.setAmount(recordBeans.get(click_position).getAmount());
							BusProvider.getInstance().post(new GetRedResponseEvent
									(true,response,null));
						}
					}
					
					@Override
					public void onVideoComplete() {
					
					}
					
					@Override
					public void onVideoError() {
					
					}
					
					@Override
					public void onRewardVerify(boolean b, int i, String s) {
					
					}
					
					@Override
					public void onSkippedVideo() {
					
					}
				});
				mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
					@Override
					public void onIdle() {
					
					}
					
					@Override
					public void onDownloadActive(long l, long l1, String s, String s1) {
					
					}
					
					@Override
					public void onDownloadPaused(long l, long l1, String s, String s1) {
					
					}
					
					@Override
					public void onDownloadFailed(long l, long l1, String s, String s1) {
					
					}
					
					@Override
					public void onDownloadFinished(long l, String s, String s1) {
					
					}
					
					@Override
					public void onInstalled(String s, String s1) {
					
					}
				});
				// mContext must be this Activity for the cast to succeed.
				mttRewardVideoAd.showRewardVideoAd((Activity)mContext);
			}
			
			@Override
			public void onRewardVideoCached() {
			
			}
		});
	}
	
	@Subscribe
	public void getSignListResponse(GetSignListResponseEvent event){
		if (!event.getTag().equals(TAG)) {
			return;
		}
		if (event.isSuccess()) {
			signResponse = event.getResponse();
			// The button image reflects whether a sign-in is possible today.
			if (signResponse.isCanSign()){
				btnSign.setImageResource(R.mipmap.btn_unsign);
			}else {
				btnSign.setImageResource(R.mipmap.btn_sign);
			}
		}
	}
	@Subscribe
	public void goldenSigned(GoldenSignedEvent event){
		// No tag filter. The record built here uses the day's video amount, the day id and type
		// 100, and it feeds the double-up video.
		if (event.isSuccess()) {
			RedReceiveResponse.RecordBean record = new RedReceiveResponse.RecordBean();
			record.setAmount(signItem.getVideoAmount());
			record.setId(signItem.getDayId() + "");
			record.setType(100);
			final SignedDialog signedDialog = new SignedDialog(this, signItem.getAmount(),
															signItem.getDayId(),false);
			signedDialog.setOnBtnClick(new SignedDialog.BtnClick() {
				@Override
				public void fanBeiClick() {
					onClick_item = record;
					loadVideo(Marco.SIGNCODE,true);
					signedDialog.dismiss();
				}
			});
			signedDialog.show();
			loadUserInfo();
			// Refreshes the sign list so the button image and signResponse reflect the new
			// sign-in.
			APIRequestUtil.getSignListResponse(TAG);
		}
		
	}
	@Subscribe
	public void getLuckInfoResponse(GetLuckInfoResponseEvent event){
		if (!event.getTag().equals(TAG)) {
			return;
		}
		if (event.isSuccess()){
			luckInfoResponse = event.getResponse();
			// Starts the grab countdown and disables both grab views. The begin and end times
			// arrive as strings and are parsed as long, and their difference in seconds is cast to
			// int.
			if (luckInfoResponse.isCountDown()){
				if (handler!=null){
					handler.removeMessages(COUNTDOWNTIME);
				}
				qhbDjs.setClickable(false);
				grabImage.setClickable(false);
				long beginTime = Long.valueOf(luckInfoResponse.getCountDownBeginTime());
				long endTime = Long.valueOf(luckInfoResponse.getCountDownEndTime());
				remaining_time = (int)(endTime -beginTime);
				handler.sendEmptyMessage(COUNTDOWNTIME);
			}
			// Re-enables grabbing when the server says the button is available.
			if (luckInfoResponse.isShowButton()){
				qhbDjs.setClickable(true);
				grabImage.setClickable(true);
				grabHongbaoTxt.setText("去开抢");
			}
		}
	}
	
	@Subscribe
	public void postLuckInfoResponse(PostLuckInfoResponseEvent event){
		mProgressDialog.dismiss();
		if (event.isSuccess()){
			if (event.getResponse().isIsPost()){
				LuckPacketGetDailog dailog = new LuckPacketGetDailog(this,event.getResponse().getAmount());
				dailog.show();
			}else {
				ImageWithCloseDialog dialog = new ImageWithCloseDialog(this,R.mipmap.hongbao_gone);
				dialog.show();
			}
		}
		// Luck info and the profile are refreshed after every reply, whether or not it succeeded.
		APIRequestUtil.getLuckInfoResponse(TAG);
		loadUserInfo();
	}
	
	/**
	 * Created as a field on the main thread, so its messages run on the UI thread, as the view
	 * updates require.
	 */
	private Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what){
				case COUNTDOWNTIME:
					if (grabHongbaoTxt==null){
						return;
					}
					// Splits seconds into hours, minutes and seconds. Example: 3661 gives 1 hour,
					// 1 minute and 1 second, shown as "01:01:01".
					hour = remaining_time / 3600;
					minute = (remaining_time - hour * 3600) / 60;
					second = remaining_time - hour * 3600 - minute * 60;
					if (minute < 10) {
						minuteStr = "0" + minute;
					} else {
						minuteStr = "" + minute;
					}
					if (second < 10) {
						secondStr = "0" + second;
					} else {
						secondStr = "" + second;
					}
					if (hour < 10) {
						hourStr = "0" + hour;
					} else {
						hourStr = "" + hour;
					}
					grabHongbaoTxt.setText(hourStr + ":" + minuteStr + ":" + secondStr);
					
					// The display runs before the decrement. When the count reaches 0, SHOW
					// re-enables grabbing one second later.
					remaining_time --;
					if (remaining_time!=0){
						handler.sendEmptyMessageDelayed(COUNTDOWNTIME, 1000);
					}else {
						handler.sendEmptyMessageDelayed(SHOW,1000);
						return;
					}
					break;
				case SHOW:
					qhbDjs.setClickable(true);
					grabImage.setClickable(true);
					grabHongbaoTxt.setText("去开抢");
					break;
				case SHOWVIEW:
					showNum ++;
					// Wraps back to the first text after the last.
					if (showNum>=popInfos.size()){
						showNum = 0;
					}
					mouseSpeakTxt.setText(popInfos.get(showNum));
					setShowAnimation(mouseSpeak,2000);
					handler.sendEmptyMessageDelayed(HIDENVIEW,7000);
					break;
				case HIDENVIEW:
					setHideAnimation(mouseSpeak,2000);
					// Each text is visible about 7s, including a 2s fade-in, then hidden for 4s,
					// including a 2s fade-out.
					handler.sendEmptyMessageDelayed(SHOWVIEW,4000);
					break;
				case COUNTDOWNTIMERAIN:
					if (hbyTxt==null){
						return;
					}
					hourRain = red_rain_time / 3600;
					minuteRain = (red_rain_time - hourRain * 3600) / 60;
					secondRain = red_rain_time - hourRain * 3600 - minuteRain * 60;
					if (minuteRain < 10) {
						minuteRainStr = "0" + minuteRain;
					} else {
						minuteRainStr = "" + minuteRain;
					}
					if (secondRain < 10) {
						secondRainStr = "0" + secondRain;
					} else {
						secondRainStr = "" + secondRain;
					}
					if (hourRain < 10) {
						hourRainStr = "0" + hourRain;
					} else {
						hourRainStr = "" + hourRain;
					}
					// Only minutes and seconds are shown. Example: 125 gives "02:05".
					hbyTxt.setText(minuteRainStr + ":" + secondRainStr);
					
					red_rain_time --;
					if (red_rain_time!=0){
						handler.sendEmptyMessageDelayed(COUNTDOWNTIMERAIN, 1000);
					}else {
						handler.sendEmptyMessageDelayed(SHOWRAIN,1000);
						return;
					}
					break;
				case SHOWRAIN:

					hbyTxt.setText("去开抢");
					// Clearing isCutdown lets the btn_hby and hby_djs click case open the rain.
					redRainResponse.setIsCutdown(false);
					break;
			}
		}
	};
	
	@Subscribe
	public void getRedRainResponse(GetRedRainResponseEvent event){
		if (!event.getTag().equals(TAG)) return;
		if (event.isSuccess()){
			redRainResponse = event.getResponse();
			// Three states: not playable shows "come back tomorrow", playable with a countdown
			// starts the timer, and playable without one shows the grab label.
			if (redRainResponse.isIsPlay()){
				if (redRainResponse.isIsCutdown()){
					long beginTime = Long.valueOf(redRainResponse.getBeginTime());
					long endTime = Long.valueOf(redRainResponse.getEndTime());
					// Same parsing as the grab countdown: end minus begin in seconds, cast to int.
					red_rain_time = (int)(endTime -beginTime);
					handler.sendEmptyMessage(COUNTDOWNTIMERAIN);
				}else {
					hbyTxt.setText("去开抢");
				}
			}else {
				hbyTxt.setText("明日再来");
			}
		}
	}
	
	
	
	@Subscribe
	public void getRedRainSuccess(GetRedRainSuccess event){
		// Re-requests the rain state after a GetRedRainSuccess event so the button label updates.
		APIRequestUtil.getRedRainResponse(TAG);
	}
	
	private void loadTXVideo(String code){
		// Reset before loading so a reward from an earlier video cannot carry over.
		txRewarded = false;
		rewardVideoAD = new RewardVideoAD(this, code,rewardVideoADListener);
		rewardVideoAD.loadAD();
	}
	
	@Subscribe
	public void getCodeBit(CodeBitEvent event){
		if (!event.getTag().equals(TAG)) {
			return;
		}
		if (event.isSuccess()){
			// Platform 1 plays through TTAdNative in loadVideo. Any other value uses RewardVideoAD
			// in loadTXVideo.
			if (event.getResponse().getPlatform() ==1){
				loadVideo(event.getResponse().getCode(),false);
			}else {
				loadTXVideo(event.getResponse().getCode());
			}
		}else {
			mProgressDialog.dismiss();
		}
	}
	
}
