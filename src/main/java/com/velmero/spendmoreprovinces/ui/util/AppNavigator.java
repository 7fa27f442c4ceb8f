/*
 * Turns navigation requests from the rest of the app into screen launches. Most methods build an
 * explicit Intent for one activity class, attach arguments as extras under fixed string keys, and
 * start it through the single stored context. The key strings are the only contract with the
 * target screens, so a key renamed on one side arrives as a missing extra on the other. A few
 * methods leave the app instead: WeChat authorization and mini-program launch go through the
 * WeChat OpenSDK, Taobao links and login through the Alibaba trade SDK, JD pages through the
 * Kepler SDK, and notification settings through system Settings actions. Calls share nothing but
 * the context, so they can be made in any order.
 */
package com.velmero.spendmoreprovinces.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.amap.api.services.core.PoiItem;
import com.velmero.spendmoreprovinces.model.bbs.CommentListResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetRedRainResponse;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsDetailResponse;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementResponse;
import com.velmero.spendmoreprovinces.model.myshop.MyShopResponse;
import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;
import com.velmero.spendmoreprovinces.model.video.GoodsVideoListResponse;
import com.velmero.spendmoreprovinces.ui.PureWebViewActivity;
import com.velmero.spendmoreprovinces.ui.ShareZeroActivity;
import com.velmero.spendmoreprovinces.ui.Splash2Activity;
import com.velmero.spendmoreprovinces.ui.VideoActivity;
import com.velmero.spendmoreprovinces.ui.WebCommonActivity;
import com.velmero.spendmoreprovinces.ui.bbs.BbsDetailActivity;
import com.velmero.spendmoreprovinces.ui.bbs.ChooseLocationActivity;
import com.velmero.spendmoreprovinces.ui.bbs.ChooseOrderGoodsActivity;
import com.velmero.spendmoreprovinces.ui.bbs.CommentDetailActivity;
import com.velmero.spendmoreprovinces.ui.bbs.CommentListActivity;
import com.velmero.spendmoreprovinces.ui.bbs.MaterialActivity;
import com.velmero.spendmoreprovinces.ui.bbs.MyFoucsActivity;
import com.velmero.spendmoreprovinces.ui.bbs.PostBbsActivity;
import com.velmero.spendmoreprovinces.ui.bbs.PostShopActivity;
import com.velmero.spendmoreprovinces.ui.bbs.PromoteActivity;
import com.velmero.spendmoreprovinces.ui.bbs.ShopBbsActivity;
import com.velmero.spendmoreprovinces.ui.bbs.TopicActivity;
import com.velmero.spendmoreprovinces.ui.bbs.TopicBbsActivity;
import com.velmero.spendmoreprovinces.ui.car.CarMainActivity;
import com.velmero.spendmoreprovinces.ui.freepurchase.CashBackDetailActivity;
import com.velmero.spendmoreprovinces.ui.freepurchase.FreePurchaseActivity;
import com.velmero.spendmoreprovinces.ui.freepurchase.PurchaseSearchActivity;
import com.velmero.spendmoreprovinces.ui.gameplay.GamePlayActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.ChargeBalanceActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.ExchangeRecordActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.GoldMouseNewActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.NbRecordListActivity;
import com.velmero.spendmoreprovinces.ui.goldmouse.RedRainActivity;
import com.velmero.spendmoreprovinces.ui.jd.JdDetailActivity;
import com.velmero.spendmoreprovinces.ui.jd.JdGoodsHListActivity;
import com.velmero.spendmoreprovinces.ui.jd.JdHomeActivity;
import com.velmero.spendmoreprovinces.ui.jd.ShareJdActivity;
import com.velmero.spendmoreprovinces.ui.local.AfterSalesOrderDetailActivity;
import com.velmero.spendmoreprovinces.ui.local.ApplyAfterSaleActivity;
import com.velmero.spendmoreprovinces.ui.local.CommitGroupOrderActivity;
import com.velmero.spendmoreprovinces.ui.local.CommitOrderActivity;
import com.velmero.spendmoreprovinces.ui.local.DeliveryActivity;
import com.velmero.spendmoreprovinces.ui.local.ExpressActivity;
import com.velmero.spendmoreprovinces.ui.local.GroupDetailActivity;
import com.velmero.spendmoreprovinces.ui.local.IWantActivity;
import com.velmero.spendmoreprovinces.ui.local.LocalOrderDetailActivity;
import com.velmero.spendmoreprovinces.ui.local.OrderEvaluateActivity;
import com.velmero.spendmoreprovinces.ui.local.ReleaseGoodsActivity;
import com.velmero.spendmoreprovinces.ui.local.ReleaseManagementActivity;
import com.velmero.spendmoreprovinces.ui.local.RepurchaseActivity;
import com.velmero.spendmoreprovinces.ui.local.UserOrderDetailActivity;
import com.velmero.spendmoreprovinces.ui.login.BindPhoneActivity;
import com.velmero.spendmoreprovinces.ui.login.InputPhoneActivity;
import com.velmero.spendmoreprovinces.ui.login.InviteCodeActivity;
import com.velmero.spendmoreprovinces.ui.login.LoginActivity;
import com.velmero.spendmoreprovinces.ui.login.SMSCodeActivity;
import com.velmero.spendmoreprovinces.ui.main.MainActivity;
import com.velmero.spendmoreprovinces.ui.message.FansOrderActivity;
import com.velmero.spendmoreprovinces.ui.message.MessageActivity;
import com.velmero.spendmoreprovinces.ui.message.MessageListActivity;
import com.velmero.spendmoreprovinces.ui.message.OrderInComeSummaryActivity;
import com.velmero.spendmoreprovinces.ui.message.SystemNoticeActivity;
import com.velmero.spendmoreprovinces.ui.mine.AllAddressActivity;
import com.velmero.spendmoreprovinces.ui.mine.BuyerShowMainActivity;
import com.velmero.spendmoreprovinces.ui.mine.CashOutActivity;
import com.velmero.spendmoreprovinces.ui.mine.CashOutHistoryActivity;
import com.velmero.spendmoreprovinces.ui.mine.ChangeLinkWechatActivity;
import com.velmero.spendmoreprovinces.ui.mine.CoinRecordActivity;
import com.velmero.spendmoreprovinces.ui.mine.ExchangeEquityActivity;
import com.velmero.spendmoreprovinces.ui.mine.FeedbackActivity;
import com.velmero.spendmoreprovinces.ui.mine.FindPddOrderActivity;
import com.velmero.spendmoreprovinces.ui.mine.InviteFriendsActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyCollectActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyFansActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyFansSearchActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyFootListActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyInComeActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyInfoActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyOrderActivity;
import com.velmero.spendmoreprovinces.ui.mine.MyWebViewActivity;
import com.velmero.spendmoreprovinces.ui.mine.NewAddressActivity;
import com.velmero.spendmoreprovinces.ui.mine.RealNameActivity;
import com.velmero.spendmoreprovinces.ui.mine.SearchOrderActivity;
import com.velmero.spendmoreprovinces.ui.mine.SetPasswordActivity;
import com.velmero.spendmoreprovinces.ui.offline.BankListActivity;
import com.velmero.spendmoreprovinces.ui.offline.ChooseMapActivity;
import com.velmero.spendmoreprovinces.ui.offline.MoneyCodeActivity;
import com.velmero.spendmoreprovinces.ui.offline.PayListActivity;
import com.velmero.spendmoreprovinces.ui.offline.ShopHomeActivity;
import com.velmero.spendmoreprovinces.ui.offline.UpShopInfoActivity;
import com.velmero.spendmoreprovinces.ui.pdd.PddDetailActivity;
import com.velmero.spendmoreprovinces.ui.pdd.PddNewHomeActivity;
import com.velmero.spendmoreprovinces.ui.pdd.PddProductListActivity;
import com.velmero.spendmoreprovinces.ui.pdd.SharePddActivity;
import com.velmero.spendmoreprovinces.ui.redpacket.RedPacketActivity;
import com.velmero.spendmoreprovinces.ui.redpacket.RedPacketDetailActivity;
import com.velmero.spendmoreprovinces.ui.redpacket.RedPacketRecordActivity;
import com.velmero.spendmoreprovinces.ui.redpacket.SendRedPacketActivity;
import com.velmero.spendmoreprovinces.ui.search.SearchActivity;
import com.velmero.spendmoreprovinces.ui.search.SearchResultActivity;
import com.velmero.spendmoreprovinces.ui.tb.ExemptionPostActivity;
import com.velmero.spendmoreprovinces.ui.tb.GoodsListActivity;
import com.velmero.spendmoreprovinces.ui.tb.GreatGoodsActivity;
import com.velmero.spendmoreprovinces.ui.tb.OnHourActivity;
import com.velmero.spendmoreprovinces.ui.tb.OpenEleActivity;
import com.velmero.spendmoreprovinces.ui.tb.SeckillActivity;
import com.velmero.spendmoreprovinces.ui.tb.ShareTbActivity;
import com.velmero.spendmoreprovinces.ui.tb.SuperBrandActivity;
import com.velmero.spendmoreprovinces.ui.tb.TbAuthorizationActivity;
import com.velmero.spendmoreprovinces.ui.tb.TbDetailActivity;
import com.velmero.spendmoreprovinces.ui.tb.TbHomeActivity;
import com.velmero.spendmoreprovinces.ui.tb.WorthBuyActivity;
import com.velmero.spendmoreprovinces.ui.tb.fragment.ExemptionSearchActivity;
import com.velmero.spendmoreprovinces.ui.video.GoodsVideoActivity;
import com.velmero.spendmoreprovinces.ui.video.ShakeGoodsListActivity;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class AppNavigator {
    /**
     * The only state of the navigator: every intent is created from it and started through it.
     * None of the intents add FLAG_ACTIVITY_NEW_TASK, which Android expects when an activity is
     * started from a non-Activity context. gotoTb and gotoJd also cast it to Activity, so an
     * Activity is the expected value.
     */
    private final Context mContext;

    /**
     * The context is kept as given for the navigator's lifetime, so a navigator built from an
     * activity holds a reference to that activity.
     */
    public AppNavigator(Context context) {
        mContext = context;
    }


    /**
     * The int reaches MainActivity under the key page; what each value means is decided there, so
     * callers must pass values MainActivity reads.
     */
    public void gotoHomeScreen(int page) {
        final Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("page",page);
        mContext.startActivity(intent);
    }

    /**
     * Only the single boolean is forwarded, under the camelCase key isJumpLogin; the splash screen
     * gets no other extras from here.
     */
    public void gotoSplash2(boolean isJumpLogin){
        final Intent intent = new Intent(mContext, Splash2Activity.class);
        intent.putExtra("isJumpLogin",isJumpLogin);
        mContext.startActivity(intent);
    }

    public void gotoLoginScreen() {
        final Intent intent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Null invite or WeChat codes are accepted; getStringExtra on the receiving side returns null
     * for them just as it would for a missing key.
     */
    public void gotoBindPhoneScreen(boolean needVerify, String inviteCode, String wechatCode) {
        final Intent intent = new Intent(mContext, BindPhoneActivity.class);
        intent.putExtra("need_verify", needVerify);
        intent.putExtra("invite_code", inviteCode);
        intent.putExtra("wechat_code", wechatCode);
        mContext.startActivity(intent);
    }

    /**
     * Uses the same my_intent and sms_code keys as the SMS-code overloads below, keeping one
     * naming for these values across the login screens.
     */
    public void gotoPhoneLoginScreen(int myIntent, String smsCode) {
        final Intent intent = new Intent(mContext, InputPhoneActivity.class);
        intent.putExtra("my_intent", myIntent);
        intent.putExtra("sms_code", smsCode);
        mContext.startActivity(intent);
    }

    public void gotoMyInfoScreen() {
        final Intent intent = new Intent(mContext, MyInfoActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The address travels as a JSON string rather than an object, so the receiving screen must
     * parse it itself; a null string is passed through unchanged.
     */
    public void gotoNewAddress(String addressJson, int from) {
        final Intent intent = new Intent(mContext, NewAddressActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("addressJson", addressJson);
        mContext.startActivity(intent);
    }

    /**
     * from is an int here, matching gotoNewAddress, so both address screens read the same key with
     * the same type.
     */
    public void gotoAllAddress(int from) {
        final Intent intent = new Intent(mContext, AllAddressActivity.class);
        intent.putExtra("from", from);
        mContext.startActivity(intent);
    }

    /**
     * Also the target gotoJd uses when the Kepler SDK reports status 3, called there with the
     * title 京东, the SDK-supplied URL and is_show set to true.
     */
    public void gotoWebView(String title, String url, boolean isShow) {
        final Intent intent = new Intent(mContext, MyWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("is_show", isShow);
        mContext.startActivity(intent);
    }

    /**
     * Same title and url keys as gotoWebView but a different activity, OpenEleActivity, and no
     * is_show extra.
     */
    public void gotoJumpWebView(String title, String url) {
        final Intent intent = new Intent(mContext, OpenEleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    /**
     * A third title-and-url web target, PureWebViewActivity; like gotoJumpWebView it sends only
     * those two strings.
     */
    public void gotopureWebView(String title, String url) {
        final Intent intent = new Intent(mContext, PureWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        mContext.startActivity(intent);
    }

    /**
     * Full form of the three SMS-code overloads. Each overload sets a different subset of the same
     * keys, so SMSCodeActivity has to treat every key as optional; isRegister is the only
     * camelCase key among them.
     */
    public void gotoSmsCodeScreen(String phoneNumber, String wechatCode, boolean needVerify, String inviteCode, int myIntent, boolean isRegister) {
        final Intent intent = new Intent(mContext, SMSCodeActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("wechat_code", wechatCode);
        intent.putExtra("need_verify", needVerify);
        intent.putExtra("invite_code", inviteCode);
        intent.putExtra("my_intent", myIntent);
        intent.putExtra("isRegister", isRegister);
        mContext.startActivity(intent);
    }

    /**
     * Sets only phone_number and my_intent; the other string keys read as null and the booleans as
     * whatever default the receiver passes to getBooleanExtra.
     */
    public void gotoSmsCodeScreen(String phoneNumber, int myIntent) {
        final Intent intent = new Intent(mContext, SMSCodeActivity.class);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("my_intent", myIntent);
        mContext.startActivity(intent);
    }

    /**
     * Adds need_verify and sms_code to the short form but still sends no wechat_code, invite_code
     * or isRegister.
     */
    public void gotoSmsCodeScreen(boolean needVerify, String phoneNumber, int myIntent, String smsCode) {
        final Intent intent = new Intent(mContext, SMSCodeActivity.class);
        intent.putExtra("need_verify", needVerify);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("my_intent", myIntent);
        intent.putExtra("sms_code", smsCode);
        mContext.startActivity(intent);
    }

    /**
     * The boolean here goes under dxVerify, a different key from the need_verify used by the
     * bind-phone and SMS screens.
     */
    public void gotoInviteCodeScreen(boolean dxVerify, String phoneNumber, String wechatCode) {
        final Intent intent = new Intent(mContext, InviteCodeActivity.class);
        intent.putExtra("dxVerify", dxVerify);
        intent.putExtra("phone_number", phoneNumber);
        intent.putExtra("wechat_code", wechatCode);
        mContext.startActivity(intent);
    }

    /**
     * Goods ids are Strings here and in the Taobao and JD detail methods, all under the same
     * goods_id key.
     */
    public void gotoPddDetailScreen(String goodsId) {
        final Intent intent = new Intent(mContext, PddDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        mContext.startActivity(intent);
    }

    public void gotoTbDetailScreen(String goodsId) {
        final Intent intent = new Intent(mContext, TbDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        mContext.startActivity(intent);
    }

    /**
     * General entry into WebCommonActivity where the caller chooses type. The fixed-purpose
     * methods below pin it instead: 3 in gotoRepurchaseDetailScreen, 4 in gotoCheckStandScreen, 5
     * in gotoCommonH5Screen and gotoHomeMiddleWeb, 9 in gotoZeroDetailScreen and 11 in
     * gotoTTOPCommonH5Screen. A value passed here must be one WebCommonActivity handles.
     */
    public void gotoH5ProductDetailScreen(String id, String title, String thumb,int type, String url) {
        final Intent intent = new Intent(mContext, WebCommonActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("thumb",thumb);
        intent.putExtra("url", url);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }

    public void gotoFindPddOrderScreen() {
        final Intent intent = new Intent(mContext, FindPddOrderActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * type is an int and title a String; the list screen receives nothing else.
     */
    public void gotoPddProductListScreen(int type, String title) {
        final Intent intent = new Intent(mContext, PddProductListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * The whole detail response rides along as an extra, so GetPddDetailResponse must be
     * Serializable or Parcelable for putExtra to accept it, and its size counts against the binder
     * transaction limit that applies to intents.
     */
    public void gotoSharePddProductScreen(String goodsId, GetPddDetailResponse response) {
        final Intent intent = new Intent(mContext, SharePddActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("response", response);
        mContext.startActivity(intent);
    }

    /**
     * Takes the same GetPddDetailResponse type as the PDD share method, so the Taobao share screen
     * receives its detail in that model under the same response key.
     */
    public void gotoShareTbProductScreen(String goodsId, GetPddDetailResponse response) {
        final Intent intent = new Intent(mContext, ShareTbActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("response", response);
        mContext.startActivity(intent);
    }

    public void gotoPddNewHomeScreen() {
        final Intent intent = new Intent(mContext, PddNewHomeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * position is sent under the key position; compare gotoSearchResultScreen, which spells its
     * key differently.
     */
    public void gotoSearchScreen(int position) {
        final Intent intent = new Intent(mContext, SearchActivity.class);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    public void gotoMessageScreen() {
        final Intent intent = new Intent(mContext, MessageActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoMessageListScreen(int cateId, String title) {
        final Intent intent = new Intent(mContext, MessageListActivity.class);
        intent.putExtra("cateid", cateId);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    /**
     * The position goes under the key "postion", not the "position" key used by gotoSearchScreen;
     * SearchResultActivity has to read that exact spelling.
     */
    public void gotoSearchResultScreen(String keyword, int position) {
        final Intent intent = new Intent(mContext, SearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("postion", position);
        mContext.startActivity(intent);
    }

    public void gotoRepurchaseScreen() {
        final Intent intent = new Intent(mContext, RepurchaseActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoTbHomeScreen() {
        final Intent intent = new Intent(mContext, TbHomeActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoRepurchaseDetailScreen(String id, String thumb, String title) {
        // Builds the coupon page URL before launching. The "" + id concatenation turns a null id
        // into the text null instead of failing; for id "42" the URL is Marco.API_H5_SHOP followed
        // by coupon/detail?couponid=42. The id is also sent separately, so the screen has it
        // without parsing the URL.
        String url = String.format(Marco.API_H5_SHOP + "coupon/detail?couponid=%s", "" + id);
        final Intent intent = new Intent(mContext, WebCommonActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("thumb",thumb);
        intent.putExtra("url", url);
        // Fixed type 3 ties this page to whatever WebCommonActivity does for that value;
        // gotoH5ProductDetailScreen reaches the same mode when called with 3.
        intent.putExtra("type", 3);
        mContext.startActivity(intent);
    }

    public void gotoCheckStandScreen(String price) {
        // The price string is appended as is, with no URL encoding; a price of "9.90" gives
        // Marco.API_WECHAT followed by order/couponpayment1?price=9.90. Only url and type are
        // sent, so title, id and thumb read as null in WebCommonActivity.
        String url = Marco.API_WECHAT + "order/couponpayment1?price=" + price;
        final Intent intent = new Intent(mContext, WebCommonActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", 4);
        mContext.startActivity(intent);
    }

    /**
     * Type 5 is shared with gotoHomeMiddleWeb; this variant sends no iswatch or watchUrl, so those
     * read as absent on the receiving side.
     */
    public void gotoCommonH5Screen(String url, String title, boolean isClose) {
        final Intent intent = new Intent(mContext, WebCommonActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isClose", isClose);
        intent.putExtra("type", 5);
        mContext.startActivity(intent);
    }

    /**
     * Same extras as gotoCommonH5Screen, differing only in the type value 11.
     */
    public void gotoTTOPCommonH5Screen(String url, String title, boolean isClose) {
        final Intent intent = new Intent(mContext, WebCommonActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isClose", isClose);
        intent.putExtra("type", 11);
        mContext.startActivity(intent);
    }

    public void gotoZeroDetailScreen(String path, String id, String allowCount) {
        String url;
        // When allowCount is null the URL is just prefix, path and id; otherwise &allowcount= is
        // appended, which assumes path already opens a query string. For path "zero?id=", id "7"
        // and allowCount "2" the URL ends in zero?id=7&allowcount=2. A null path or id is
        // concatenated as the text null.
        if (allowCount == null)
            url = Marco.API_H5_SHOP + path + id;
        else
            url = Marco.API_H5_SHOP + path + id + "&allowcount=" + allowCount;

        // Only id, url and type 9 are sent; allowCount reaches the screen solely inside the URL.
        final Intent intent = new Intent(mContext, WebCommonActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("url", url);
        intent.putExtra("type", 9);
        mContext.startActivity(intent);
    }

    /**
     * Same type 5 mode as gotoCommonH5Screen with two more extras, iswatch (all lower case) and
     * watchUrl, which callers of the shorter method never set.
     */
    public void gotoHomeMiddleWeb(String url, String title, boolean isWatch, String watchUrl, boolean isClose) {
        final Intent intent = new Intent(mContext, WebCommonActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("iswatch", isWatch);
        intent.putExtra("watchUrl", watchUrl);
        intent.putExtra("type", 5);
        intent.putExtra("isClose", isClose);
        mContext.startActivity(intent);
    }

    /**
     * The balance is a double extra; the cash-out screen must read it with getDoubleExtra, since
     * reading the same key with getIntExtra or getFloatExtra returns the default instead.
     */
    public void gotoCashOutScreen(double balance) {
        final Intent intent = new Intent(mContext, CashOutActivity.class);
        intent.putExtra("balance", balance);
        mContext.startActivity(intent);
    }

    /**
     * All five values are forwarded at once whatever step is given; unused strings can be passed
     * as null and arrive as null.
     */
    public void gotoSetPasswordScreen(int step, String code, String oldPwd, String newPwd1, String newPwd2) {
        final Intent intent = new Intent(mContext, SetPasswordActivity.class);
        intent.putExtra("step", step);
        intent.putExtra("code", code);
        intent.putExtra("old_pwd", oldPwd);
        intent.putExtra("new_pwd_1", newPwd1);
        intent.putExtra("new_pwd_2", newPwd2);
        mContext.startActivity(intent);
    }

    /**
     * type is the only extra; the income screen chooses its content from it.
     */
    public void gotoMyInComeScreen(int type) {
        final Intent intent = new Intent(mContext, MyInComeActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    public void gotoCashOutHistoryScreen() {
        final Intent intent = new Intent(mContext, CashOutHistoryActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoInviteFriends() {
        final Intent intent = new Intent(mContext, InviteFriendsActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoMyFans() {
        final Intent intent = new Intent(mContext, MyFansActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Shows a toast first, then asks WeChat to open a mini program. The app id string passed to
     * createWXAPI must stay the same as the one in gotoWeChatLogin, since both requests identify
     * this app to WeChat.
     */
    public void gotoMiniProgram(String path) {
        ToastUtil.showToast("即将跳转到微信小程序，请确保微信已打开或可被唤醒");
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ORIGINAL_ID"; // 填小程序原始id
        req.path = path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        // Debug builds, as flagged by MyLog.isDebug, ask WeChat for a different mini-program build
        // than release builds, so testers and users land on different versions of the same mini
        // program.
        if (MyLog.isDebug) {
            req.miniprogramType = 2;// 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = 0;
        }
        // sendReq only hands the request to WeChat; this method returns before the mini program
        // opens and learns nothing of the outcome.
        api.sendReq(req);
    }

    public void gotoFeedbackScreen() {
        final Intent intent = new Intent(mContext, FeedbackActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The coin id is a String under coin_id; the record screen gets no other filter.
     */
    public void gotoCoinRecordScreen(String coinId) {
        final Intent intent = new Intent(mContext, CoinRecordActivity.class);
        intent.putExtra("coin_id", coinId);
        mContext.startActivity(intent);
    }

    public void gotoFansSearch() {
        final Intent intent = new Intent(mContext, MyFansSearchActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * cid is an int under cid, the same key and type GoodsListActivity receives from
     * gotoNewGoodsList.
     */
    public void gotoOnHourSale(int cid) {
        final Intent intent = new Intent(mContext, OnHourActivity.class);
        intent.putExtra("cid", cid);
        mContext.startActivity(intent);
    }

    /**
     * The four values travel independently under their own keys; the list screen decides which of
     * cid, keyword, name and type it uses.
     */
    public void gotoNewGoodsList(int cid, String keyword, String name, int type) {
        final Intent intent = new Intent(mContext, GoodsListActivity.class);
        intent.putExtra("keyword", keyword);
        intent.putExtra("type", type);
        intent.putExtra("cid", cid);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }

    public void gotoWorthBuy() {
        final Intent intent = new Intent(mContext, WorthBuyActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * from is a String here, unlike the int from sent to the address screens.
     */
    public void gotoSeckill(String from) {
        final Intent intent = new Intent(mContext, SeckillActivity.class);
        intent.putExtra("from", from);
        mContext.startActivity(intent);
    }

    public void gotoSuperBrand() {
        final Intent intent = new Intent(mContext, SuperBrandActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoExemptionPost() {
        final Intent intent = new Intent(mContext, ExemptionPostActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoRedPacket() {
        final Intent intent = new Intent(mContext, RedPacketActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoSendRedPacket() {
        final Intent intent = new Intent(mContext, SendRedPacketActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoRedPacketRecord() {
        final Intent intent = new Intent(mContext, RedPacketRecordActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The red packet id goes as a String under red_id.
     */
    public void gotoRedPacketDetail(String redId) {
        final Intent intent = new Intent(mContext, RedPacketDetailActivity.class);
        intent.putExtra("red_id", redId);
        mContext.startActivity(intent);
    }

    public void gotoSystemNoticeList() {
        final Intent intent = new Intent(mContext, SystemNoticeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * These three keys start with a capital letter, unlike most keys in this class, and must be
     * read with that exact case.
     */
    public void gotoFansOrderList(String orderIncomeType, String dayType, String orderSource) {
        final Intent intent = new Intent(mContext, FansOrderActivity.class);
        intent.putExtra("OrderIncomeType", orderIncomeType);
        intent.putExtra("DayType", dayType);
        intent.putExtra("OrderSource", orderSource);
        mContext.startActivity(intent);
    }

    /**
     * Starts WeChat OAuth with the snsapi_userinfo scope. WeChat returns the state unchanged in
     * its auth response, so the caller can check that a reply belongs to this request; the reply
     * itself is not handled in this class.
     */
    public void gotoWeChatLogin(String state) {
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }

    public void gotoRealName() {
        final Intent intent = new Intent(mContext, RealNameActivity.class);
        mContext.startActivity(intent);
    }


    public void logoutScreen() {
    }

    public void gotoJdHome() {
        final Intent intent = new Intent(mContext, JdHomeActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoJdGoodsDetail(String goodsId) {
        final Intent intent = new Intent(mContext, JdDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        mContext.startActivity(intent);
    }

    /**
     * JdGoodsDetailResponse goes under the same response key the PDD and Taobao share methods use,
     * so it too must be Serializable or Parcelable.
     */
    public void gotoJdGoodsShare(String goodsId, JdGoodsDetailResponse response) {
        final Intent intent = new Intent(mContext, ShareJdActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("response", response);
        mContext.startActivity(intent);
    }

    /**
     * The JD list takes two category ids and a keyword, all as Strings under snake_case keys; any
     * of them can be null.
     */
    public void gotoJdGoodsHList(String catId2, String catId3, String keyWord) {
        final Intent intent = new Intent(mContext, JdGoodsHListActivity.class);
        intent.putExtra("cat_id2", catId2);
        intent.putExtra("cat_id3", catId3);
        intent.putExtra("key_word", keyWord);
        mContext.startActivity(intent);
    }

    public void gotoMyOrderNewScreen() {
        final Intent intent = new Intent(mContext, MyOrderActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The selected list entry is sent whole under goods_info, so ReleaseManagementList must be
     * Serializable or Parcelable; from is a String.
     */
    public void gotoReleaseGoodsScreen(String from, ReleaseManagementResponse.ReleaseManagementList list) {
        final Intent intent = new Intent(mContext, ReleaseGoodsActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("goods_info", list);
        mContext.startActivity(intent);
    }

    /**
     * The current WeChat number is sent under the all-lower-case key wechatno.
     */
    public void gotoChangeLinkWeChatScreen(String wechatNo) {
        final Intent intent = new Intent(mContext, ChangeLinkWechatActivity.class);
        intent.putExtra("wechatno", wechatNo);
        mContext.startActivity(intent);
    }

    public void gotoNotificationSetting() {
        // The uid comes from ApplicationInfo and the package name from the application context;
        // both identify this app to the settings screen.
        ApplicationInfo appInfo = mContext.getApplicationInfo();
        String pkg = mContext.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            // Branches by SDK level: 21 and up open the app's notification settings page, exactly
            // 19 opens the app details page, and every other level, here meaning 20 and anything
            // below 19, opens the main Settings screen. A device on API 20, for example, skips
            // both specific pages.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // The public extra plus the plain app_package and app_uid keys are set together,
                // so a settings screen reading either form finds this app.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);

                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                mContext.startActivity(intent);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // On API 19 the app details page is addressed by a package: URI in the data field
                // rather than by extras.
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + pkg));
                mContext.startActivity(intent);
            } else {
                //其他情况机型
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                mContext.startActivity(intent);
            }

        } catch (Exception e) {
            // Any exception from the branches above, such as ActivityNotFoundException when no
            // activity handles the action, falls back to the main Settings screen; this fallback
            // call is not itself guarded.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            mContext.startActivity(intent);
        }
    }

    /**
     * The list is cast to Serializable to select that putExtra overload. The cast compiles for any
     * List but throws ClassCastException at run time if the list's class is not serializable;
     * ArrayList is. page, position and categoryId go as ints alongside it.
     */
    public void gotoGoodsVideoScreen(int categoryId, int page, int position, List<GoodsVideoListResponse.DataBean> list) {
        final Intent intent = new Intent(mContext, GoodsVideoActivity.class);
        intent.putExtra("goodsVideos", (Serializable) list);
        intent.putExtra("page", page);
        intent.putExtra("position", position);
        intent.putExtra("categoryId", categoryId);
        mContext.startActivity(intent);
    }

    public void gotoTbAuthorization() {
        final Intent intent = new Intent(mContext, TbAuthorizationActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoShakeGoodsList() {
        final Intent intent = new Intent(mContext, ShakeGoodsListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * position is an int; the release management screen receives nothing else.
     */
    public void gotoReleaseManagement(int position) {
        final Intent intent = new Intent(mContext, ReleaseManagementActivity.class);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

    /**
     * The order is passed as a String under order, not as an id number.
     */
    public void gotoDeliveryActivity(String order) {
        final Intent intent = new Intent(mContext, DeliveryActivity.class);
        intent.putExtra("order", order);
        mContext.startActivity(intent);
    }

    public void gotoMyCollect() {
        final Intent intent = new Intent(mContext, MyCollectActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoMyFoots() {
        final Intent intent = new Intent(mContext, MyFootListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The express screen takes a String id, while the local order screens below take an int under
     * the same id key, so each receiver must read with the matching type.
     */
    public void gotoExpress(String id) {
        final Intent intent = new Intent(mContext, ExpressActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    public void gotoLocalOrderDetail(int id) {
        final Intent intent = new Intent(mContext, LocalOrderDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    public void gotoAfterOrderDetail(int id) {
        final Intent intent = new Intent(mContext, AfterSalesOrderDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    public void gotoCommitOrderActivity(int id) {
        final Intent intent = new Intent(mContext, CommitOrderActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    /**
     * Keys here are camelCase except goods_price; the price travels as a String while the ids and
     * quantity are ints.
     */
    public void gotoCommitGroupOrderActivity(int id, int opinionId, String optionName, int groupId, int goodsNum, String goodsPrice) {
        final Intent intent = new Intent(mContext, CommitGroupOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("opinionId", opinionId);
        intent.putExtra("optionName", optionName);
        intent.putExtra("groupId", groupId);
        intent.putExtra("goodsNum", goodsNum);
        intent.putExtra("goods_price", goodsPrice);
        mContext.startActivity(intent);
    }

    /**
     * show is a boolean that travels with the int order id.
     */
    public void gotoUserOrderDetail(int id, boolean show) {
        final Intent intent = new Intent(mContext, UserOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("show", show);
        mContext.startActivity(intent);
    }

    /**
     * Twelve values in one call with mixed key styles: orderId and groupId are camelCase, while
     * total_price, unit_price, goods_name, promotion_other and is_zero are snake_case. Prices, jf
     * and coupon arrive as Strings, not numbers, so the receiver parses them itself.
     */
    public void gotoApplyAfterSale(String image, int orderId, String totalPrice, String unitPrice,
                                   String goodsName, int id, int groupId,String jf,String coupon,String specifications,String promotionOther,boolean isZero) {
        final Intent intent = new Intent(mContext, ApplyAfterSaleActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("orderId", orderId);
        intent.putExtra("total_price", totalPrice);
        intent.putExtra("unit_price", unitPrice);
        intent.putExtra("goods_name", goodsName);
        intent.putExtra("id", id);
        intent.putExtra("jf", jf);
        intent.putExtra("groupId", groupId);
        intent.putExtra("coupon", coupon);
        intent.putExtra("specifications", specifications);
        intent.putExtra("promotion_other", promotionOther);
        intent.putExtra("is_zero", isZero);
        mContext.startActivity(intent);
    }

    public void gotoFreePurchase() {
        final Intent intent = new Intent(mContext, FreePurchaseActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * goodsId is camelCase while goods_type, goods_integral and old_price are snake_case; every
     * value, prices included, travels as a String.
     */
    public void gotoShareCircleActivity(String title, String pic, String price, String goodsType, String goodsId,String goodsIntegral,String oldPrice) {
        final Intent intent = new Intent(mContext, ShareZeroActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("pic", pic);
        intent.putExtra("price", price);
        intent.putExtra("goods_type", goodsType);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goods_integral",goodsIntegral);
        intent.putExtra("old_price",oldPrice);
        mContext.startActivity(intent);
    }

    /**
     * optionid and goodsid are all lower case here, unlike the opinionId key in
     * gotoCommitGroupOrderActivity, and both are ints.
     */
    public void gotoOrderEvaluate(int orderId,String goodsName,String goodsPic,int optionId,int goodsId) {
        final Intent intent = new Intent(mContext, OrderEvaluateActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("goods_name", goodsName);
        intent.putExtra("goods_pic", goodsPic);
        intent.putExtra("optionid", optionId);
        intent.putExtra("goodsid", goodsId);
        mContext.startActivity(intent);
    }

    /**
     * All four goods values are Strings under camelCase keys and may be null when a post is not
     * tied to a product.
     */
    public void gotoPostBbs(String goodsId, String goodsName, String goodsThumb, String goodsType) {
        final Intent intent = new Intent(mContext, PostBbsActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("goodsThumb", goodsThumb);
        intent.putExtra("goodsType", goodsType);
        mContext.startActivity(intent);
    }

    /**
     * add_or_change is a String flag chosen by the caller.
     */
    public void gotoChooseOrderGoods(String addOrChange) {
        final Intent intent = new Intent(mContext, ChooseOrderGoodsActivity.class);
        intent.putExtra("add_or_change", addOrChange);
        mContext.startActivity(intent);
    }

    public void gotoTopic() {
        final Intent intent = new Intent(mContext, TopicActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Opens BbsDetailActivity by an int id under id.
     */
    public void gotoBuyersShow(int id) {
        final Intent intent = new Intent(mContext, BbsDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    public void gotoGreatGoods() {
        final Intent intent = new Intent(mContext, GreatGoodsActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The user id is an int under uid.
     */
    public void gotoBuyerShowMain(int uid) {
        final Intent intent = new Intent(mContext, BuyerShowMainActivity.class);
        intent.putExtra("uid", uid);
        mContext.startActivity(intent);
    }

    public void gotoFoucsFansList() {
        // Uses the fully qualified bbs MyFansActivity because the simple name MyFansActivity is
        // imported from the mine package for gotoMyFans; the two methods open different screens.
        final Intent intent = new Intent(mContext, com.velmero.spendmoreprovinces.ui.bbs.MyFansActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoFoucsList() {
        final Intent intent = new Intent(mContext, MyFoucsActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoPromote() {
        final Intent intent = new Intent(mContext, PromoteActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoTb(String url, WebView webView, WebViewClient webViewClient, AlibcFailModeType type) {
        // Null and empty URLs both return at once without touching the SDK, because
        // TextUtils.isEmpty covers both.
        if (TextUtils.isEmpty(url))
            return;
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("alisdk://");
        //设置唤端失败时的处理模式
        alibcShowParams.setNativeOpenFailedMode(type);
        // The context is cast to Activity here, so calling this with any other context throws
        // ClassCastException before the SDK runs. The caller's WebView and WebViewClient are
        // handed to the SDK along with a new WebChromeClient; the null and the empty map fill the
        // SDK's optional arguments.
        AlibcTrade.openByUrl(
                ((Activity) mContext), "trade",
                url, webView, webViewClient,
                new WebChromeClient(), alibcShowParams,
                null, new HashMap<String, String>(), new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    public void loginTb() {
        // Shows the Alibaba login UI; the result arrives later through the callback, not as a
        // return value.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {

            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                // On success the authorization screen is opened and the nick is saved under
                // tb_name in AppCache; loginResult and openId are not kept.
                gotoTbAuthorization();
                AppCache.save("tb_name", userNick);
            }

            @Override
            public void onFailure(int code, String msg) {
                // The toast puts the numeric code before the fixed text and the SDK's message
                // after it.
                ToastUtil.showToast(code + "获取淘宝授权失败" + msg);
            }
        });
    }

    public void gotoJd(String url, boolean isClose) {
        // Opens the URL through the Kepler web view service; isClose must be effectively final
        // because the anonymous callback reads it.
        KeplerApiManager.getWebViewService().openAppWebViewPage(mContext, url, new KeplerAttachParameter(), new OpenAppAction() {

            @Override
            public void onStatus(final int status, final String url) {
                // The url parameter of onStatus shadows the method's url, so status 3 opens
                // MyWebViewActivity with the URL supplied by the SDK, not necessarily the one
                // passed in.
                if (status == 3) {//唤端
                    gotoWebView("京东", url, true);
                } else if (status == 2) {//原生

                } else if (status == 4) {//失败

                } else if (status == 0) {//开始
                    // At status 0 with isClose set the current screen is finished; the cast and
                    // finish are wrapped, so with a non-Activity context the screen simply stays
                    // open.
                    if (isClose) {
                        try {
                            ((Activity) mContext).finish();
                        } catch (Exception ignored) {

                        }
                    }
                }
            }
        });
    }

    public void gotoCashBack() {
        final Intent intent = new Intent(mContext, CashBackDetailActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * groupId is an int under groupId, the same key used by gotoCommitGroupOrderActivity and
     * gotoApplyAfterSale.
     */
    public void gotoGroupDetail(int groupId) {
        final Intent intent = new Intent(mContext, GroupDetailActivity.class);
        intent.putExtra("groupId", groupId);
        mContext.startActivity(intent);
    }

    public void gotoCar() {
        final Intent intent = new Intent(mContext, CarMainActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The AMap PoiItem is sent under poi; putExtra accepts it only because PoiItem is Parcelable
     * or Serializable.
     */
    public void gotoPostShop(PoiItem poiItem) {
        final Intent intent = new Intent(mContext,PostShopActivity.class);
        intent.putExtra("poi",poiItem);
        mContext.startActivity(intent);
    }

    public void gotoChooseLocation() {
        final Intent intent = new Intent(mContext, ChooseLocationActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Same Serializable cast as gotoGoodsVideoScreen, so the first-page list must be of a
     * serializable class; feed_id and mainComment are Strings.
     */
    public void gotoCommentList(List<CommentListResponse.DataBean> first_page,String feedId,String mainComment) {
        final Intent intent = new Intent(mContext, CommentListActivity.class);
        intent.putExtra("feed_id", feedId);
        intent.putExtra("first_page", (Serializable) first_page);
        intent.putExtra("mainComment", mainComment);

        mContext.startActivity(intent);

    }

    /**
     * Parameter order differs from gotoCommentList: feed_id receives allFeedId and mainComment
     * receives mainFeedId, so the two ids must not be swapped at call sites.
     */
    public void gotoCommentDetail(String mainFeedId,String  allFeedId,CommentListResponse.DataBean dataBean) {
        final Intent intent = new Intent(mContext, CommentDetailActivity.class);
        intent.putExtra("feed_id", allFeedId);
        intent.putExtra("detail",dataBean);
        intent.putExtra("mainComment", mainFeedId);
        mContext.startActivity(intent);

    }

    /**
     * The topic is sent as a String under topic.
     */
    public void gotoTopicBbs(String topic) {
        final Intent intent = new Intent(mContext, TopicBbsActivity.class);
        intent.putExtra("topic", topic);
        mContext.startActivity(intent);
    }

    /**
     * poi here is a String, while gotoPostShop sends a PoiItem under the same key to a different
     * screen.
     */
    public void gotoShopBbs(String poi) {
        final Intent intent = new Intent(mContext, ShopBbsActivity.class);
        intent.putExtra("poi", poi);
        mContext.startActivity(intent);
    }

    public void gotoPurchaseSearch(){
        final Intent intent = new Intent(mContext, PurchaseSearchActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoOrderInComeSummary(){
        final Intent intent = new Intent(mContext, OrderInComeSummaryActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoExemptionSearch(){
        final Intent intent = new Intent(mContext, ExemptionSearchActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The video is named only by its URL String under videoUrl.
     */
    public void gotoVideoActivity(String videoUrl) {
        final Intent intent = new Intent(mContext,VideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        mContext.startActivity(intent);
    }

    public void gotoGoldMouse() {
        final Intent intent = new Intent(mContext,GoldMouseNewActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoChargeBalance() {
        final Intent intent = new Intent(mContext,ChargeBalanceActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoExchangeRecord() {
        final Intent intent = new Intent(mContext,ExchangeRecordActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoNbRecordList() {
        final Intent intent = new Intent(mContext, NbRecordListActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoSearchOrder() {
        final Intent intent = new Intent(mContext, SearchOrderActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * is_play and url are the only extras; url can be null.
     */
    public void gotoGamePlay(boolean isPlay, String url) {
        final Intent intent = new Intent(mContext, GamePlayActivity.class);
        intent.putExtra("is_play",isPlay);
        intent.putExtra("url",url);
        mContext.startActivity(intent);
    }

    /**
     * status is an int under status; UpShopInfoActivity receives nothing else.
     */
    public void gotoEditMyShop(int status) {
        final Intent intent = new Intent(mContext, UpShopInfoActivity.class);
        intent.putExtra("status",status);
        mContext.startActivity(intent);
    }

    /**
     * lat and lng are doubles and must be read with getDoubleExtra on the map screen.
     */
    public void gotoChooseMap(double lat ,double lng) {
        final Intent intent = new Intent(mContext, ChooseMapActivity.class);
        intent.putExtra("lat",lat);
        intent.putExtra("lng",lng);
        mContext.startActivity(intent);
    }

    public void gotoShopHome(){
        final Intent intent = new Intent(mContext, ShopHomeActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The shop response goes whole under shop_info, so MyShopResponse must be Serializable or
     * Parcelable.
     */
    public void gotoMoneyCode(MyShopResponse response) {
        final Intent intent = new Intent(mContext, MoneyCodeActivity.class);
        intent.putExtra("shop_info",response);
        mContext.startActivity(intent);
    }

    public void gotoDealList(){
        final Intent intent = new Intent(mContext, PayListActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoIWant() {
        final Intent intent = new Intent(mContext, IWantActivity.class);
        mContext.startActivity(intent);
    }

    public void gotoMaterial() {
        final Intent intent = new Intent(mContext, MaterialActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * The red rain response goes whole under red_rain, so GetRedRainResponse must be Serializable
     * or Parcelable.
     */
    public void gotoRedPacketRain(GetRedRainResponse response) {
        final Intent intent = new Intent(mContext, RedRainActivity.class);
        intent.putExtra("red_rain",response);
        mContext.startActivity(intent);
    }

    public void gotoExchangeEquity() {
        final Intent intent = new Intent(mContext, ExchangeEquityActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * type is an int under type; the bank list screen receives nothing else.
     */
    public void gotoBankList(int type) {
        final Intent intent = new Intent(mContext, BankListActivity.class);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }
}
