/*
 * Shows one web page inside the app and connects it to native screens, sharing and storage.
 * initView reads the page URL, title, type and flags from the launching Intent, configures the
 * WebView, registers the JavaScript bridge and starts the load. For known product URLs it also
 * starts a detail request, and the @Subscribe handlers copy the result into the id, title, thumb,
 * price, goods_type, goods_integral and old_price fields that the share actions read later. Bridge
 * methods that save or share images first store getSdType and image, then go through the generated
 * permission dispatcher into getSD. showCustomView and hideCustomView move a page's video in and
 * out of full screen.
 */
package com.velmero.spendmoreprovinces.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.downloader.PRDownloader;
import com.velmero.spendmoreprovinces.MyApplication;
import com.velmero.spendmoreprovinces.R;
import com.velmero.spendmoreprovinces.event.BuyCouponSuccessEvent;
import com.velmero.spendmoreprovinces.event.DownVideoEvent;
import com.velmero.spendmoreprovinces.event.GetPddDetailEvent;
import com.velmero.spendmoreprovinces.event.GetRefreshTokenEvent;
import com.velmero.spendmoreprovinces.event.GetTbDetailEvent;
import com.velmero.spendmoreprovinces.event.LocalGoodsInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.LoginSuccessEvent;
import com.velmero.spendmoreprovinces.event.SaveImageEvent;
import com.velmero.spendmoreprovinces.event.SendTbCodeEvent;
import com.velmero.spendmoreprovinces.event.UrlIdResponseEvent;
import com.velmero.spendmoreprovinces.http.APIRequestUtil;
import com.velmero.spendmoreprovinces.ui.dialog.CommonDialog;
import com.velmero.spendmoreprovinces.ui.dialog.DialogUtil;
import com.velmero.spendmoreprovinces.ui.dialog.LinkServiceDialog;
import com.velmero.spendmoreprovinces.ui.util.BitmapUtils;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.AppUtils;
import com.velmero.spendmoreprovinces.util.FileUtil;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.google.android.material.appbar.AppBarLayout;
import com.squareup.otto.Subscribe;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates WebCommonActivityPermissionsDispatcher from the annotated
 * methods below, so getSD is reached only through getSDWithPermissionCheck and the forwarding in
 * onRequestPermissionsResult.
 */
@RuntimePermissions
public class WebCommonActivity extends BaseActivity {

    private static final String TAG = "WebCommonActivity";
    /**
     * Intent extra keys that initView reads. A missing string extra becomes null, a missing TYPE
     * becomes TYPE_CLEAN, and missing boolean extras become false.
     */
    public static final String TITLE = "title";
    public static final String URL = "url";

    public static final String ID = "id";
    public static final String THUMB = "thumb";
    public static final String TYPE = "type";
    public static final String WATCHURL = "watchUrl";
    public static final String ISWATCH = "iswatch";
    public static final String ISCLOSE = "isClose";

    /**
     * Values stored in type. initShareButton uses them to choose the toolbar layout, onShareClick
     * to choose the share action, and orderSuccess, onBuyCouponSuccessEvent and finish to decide
     * when the page closes or goes home.
     */
    public static final int TYPE_CLEAN = 1;
    public static final int TYPE_TUAN = 2;
    public static final int TYPE_COUPON = 3;
    public static final int TYPE_COUPON_CHECK = 4;
    public static final int TYPE_OTHERS = 5;
    public static final int TYPE_ADVERTISING = 7;
    public static final int TYPE_XSZY = 8;//新手专享
    public static final int TYPE_TRANSPARENCY = 11;//金色透明款
    public static final int TYPE_ZERO = 9;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.progress)
    RelativeLayout progress;
    @BindView(R.id.main_toolbar)
    AppBarLayout mainToolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_share)
    ImageView btnShare;

    /**
     * Starts as the ID extra and may be replaced by a detail response. submitClearOrder and
     * submitGroupOrder parse it with Integer.valueOf, so at that point it must be numeric text.
     */
    private String id;
    private String title;
    private String thumb;
    private String url;
    /**
     * goods_type, goods_integral, price and old_price are written only by the three detail
     * handlers. They stay null until a matching response succeeds, and anything that reads them
     * before then passes nulls on.
     */
    private String goods_type;
    private String shareLinkUrl;
    private String goods_integral;
    private int type;
    /**
     * When iswatch is true, any navigation whose URL contains watchUrl is intercepted and looked
     * up through APIRequestUtil.getUrlIdResponse instead of being loaded.
     */
    private boolean iswatch;
    private String watchUrl;
    /**
     * When true, the back key and the left button step back through the page history before
     * closing, and initView adds a text button that finishes the screen.
     */
    private boolean isClose;
    /**
     * Written by evokeUrl on the bridge thread before it posts to the UI thread, then read inside
     * the posted runnable.
     */
    private boolean closeCurrent;
    private String price;
    private String old_price;

    private LinkServiceDialog linkServiceDialog;
    /**
     * Holds the description for a deferred link share. shareLinkUrl writes it and getSD reads it
     * when getSdType is 3.
     */
    private String shareLinkContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Works in a fixed order: create the helper WebView, read extras, configure settings and the
     * bridge, install both clients, load the URL, then set up buttons and request product details.
     * If the URL extra is null, it returns once the clients are installed. The share button is
     * then never configured, no detail request is made, and the progress overlay stays visible
     * because no page ever finishes loading.
     */
    @Override
    public void initView() {
        // Created first because evokeUrl hands this view and gotoTbwebViewClient to
        // mAppNavigator.gotoTb. gotoTbwebViewClient is already set, since it is a field
        // initializer and runs when the activity is constructed. onDestroy destroys this view.
        gotoTbWebView = new WebView(this);
        gotoTbWebView.setWebViewClient(gotoTbwebViewClient);
        // The overlay stays visible until the page client's onPageFinished hides it.
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
        id = getIntent().getStringExtra(ID);
        title = getIntent().getStringExtra(TITLE);
        thumb = getIntent().getStringExtra(THUMB);
        url = getIntent().getStringExtra(URL);
        // TYPE_CLEAN is the fallback, so a caller that passes no type gets the share button and
        // mini-program sharing.
        type = getIntent().getIntExtra(TYPE, TYPE_CLEAN);
        iswatch = getIntent().getBooleanExtra(ISWATCH, false);
        watchUrl = getIntent().getStringExtra(WATCHURL);
        isClose = getIntent().getBooleanExtra(ISCLOSE, false);
        WebSettings settings = webview.getSettings();
        // setMixedContentMode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            //https页面可加载http图片/视频，不加载http脚本
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //打开js支持
        settings.setJavaScriptEnabled(true);
        //设置是否允许JavaScript打开新窗口，默认false
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        //允许webview使用H5的数据库
        settings.setDatabaseEnabled(true);
        //设置定位的数据库路径
        String databasePath = getApplicationContext()
                .getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(databasePath);
        //定位
        settings.setGeolocationEnabled(true);
        //开启DomStorage缓存
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        //允许使用多窗口
        settings.setSupportMultipleWindows(true);
        settings.setDefaultTextEncodingName("utf-8");

        // Application cache is on with no size limit, but the cache mode on the next statement
        // makes page loads go to the network.
        settings.setAppCacheEnabled(true);//开启应用缓存
        settings.setAppCacheMaxSize(Long.MAX_VALUE);//缓存大小不限
        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，全部从网络获取

        // Exposes the bridge to page scripts as window.AndroidWebView. Only methods annotated with
        // @JavascriptInterface can be called from the page.
        webview.addJavascriptInterface(new MyJavascriptInterface(), "AndroidWebView");
        // The marker is appended to the default user agent with no separator, so pages must detect
        // the app by a substring match on the user-agent string.
        String ua = settings.getUserAgentString();
        settings.setUserAgentString(ua + "duohuaduoshengApp");

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                if (title == null || title.equals("")) {
                    setTitle(t);
                }
                super.onReceivedTitle(view, t);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public View getVideoLoadingProgressView() {
                FrameLayout frameLayout = new FrameLayout(WebCommonActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            //视频播放
            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                showCustomView(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                callback.invoke(origin, getHost(origin).equals(getHost(Marco.API_H5_SHOP)), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });

        //为WebView设置WebViewClient：
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MyLog.i(TAG, url);
                // After any URL from this host is seen, referer keeps the new value for the rest
                // of the activity's life. Until then it is Marco.API_WECHAT.
                if (url.contains("10010.wiki")) {
                    referer = "http://lu.10010.wiki";
                }

                if (iswatch) {
                    // A match is never loaded. The goods id comes back in a UrlIdResponseEvent,
                    // which getUrlIdResponse handles by opening the detail screen.
                    if (url.contains(watchUrl)) {
                        //监听url 并解析
                        APIRequestUtil.getUrlIdResponse(url, TAG);
                        return true;
                    }
                }

                if (url.startsWith("http://") || url.startsWith("https://")) {

                    //tag1 微信H5 微信认证
                    if (url.contains("https://wx.tenpay.com")) {
                        //添加请求头 Referer
                        Map<String, String> extraHeaders = new HashMap<>();
                        extraHeaders.put("Referer", referer);
                        view.loadUrl(url, extraHeaders);
                        return true;
                    }
                    view.loadUrl(url);
                    return true;
                } else if (url.startsWith("tmall://")) {
                    //天猫会启动天猫app，改为重新加载当前地址
                    webview.loadUrl(WebCommonActivity.this.url);
                    return true;
                } else if (url.startsWith("weixin://") || url.startsWith("alipays://")
                        || url.startsWith("pinduoduo://") || url.startsWith("tbopen://")) {
                    //微信支付需要启动微信app进行支付操作 &&判断是否有 并且不是看点直播 视频
                    if (!iswatch) {
                        try {
                            MyLog.i("ACTION_VIEW", url);
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri contentUrl = Uri.parse(url);
                            intent.setData(contentUrl);
                            startActivity(intent);
                            // Only the last two schemes in the condition close this screen after
                            // the hand-off.
                            if (url.startsWith("pinduoduo://") || url.startsWith("tbopen://")) {
                                finish();
                            }
                        } catch (Exception e) {
                        }
                    }
                    return true;
                } else if (url.startsWith("tel:")) {
                    // tel: links open whatever ACTION_VIEW resolves to, normally the dialer.
                    // Unlike the scheme branch above, this call is not wrapped in a try.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progress != null) {
                    progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
        if (url == null) {
            //无地址处理
            return;
        }
        webview.loadUrl(url);

        initShareButton();

        if (isClose) {
            setleft1Txt("关闭");
        }

        // The goods id is the text between the first "=" and the first "&". For example,
        // "...haohuo?goodid=123&from=x" splits on "&" to "...haohuo?goodid=123", then on "=" to
        // "123". The first two patterns share one request, and onGetTbDetailEvent tells them apart
        // by the URL again. The third pattern's id must parse as an Integer.
        if (url.contains("goods/free/detail?goodid=") || url.contains("haohuo?goodid=")) {
            //淘宝
            APIRequestUtil.getTbDetailNoToast(url.split("&")[0].split("=")[1], TAG);
        } else if (url.contains("pddshop/detail?goodid=")) {
            //拼多多
            APIRequestUtil.getPddDetailNoToast(url.split("&")[0].split("=")[1], TAG);
        } else if (url.contains("groupbuy/self/detail?goodsid=") || url.contains("groupbuynew/detail?goodsid=")) {
            //零元购
            APIRequestUtil.getLocalGoodsInfo(Integer.valueOf(url.split("&")[0].split("=")[1]), TAG);
        }

    }

    //淘宝
    @Subscribe
    public void onGetTbDetailEvent(GetTbDetailEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            id = event.getResponse().getGoods_id();
            title = event.getResponse().getGoods_name();
            thumb = event.getResponse().getGoods_thumbnail_url();
            price = event.getResponse().getCoupon_price();
            if (url.contains("goods/free/detail?goodid=")) {
                //自由购
                goods_type = event.getResponse().getShop_type();
                goods_integral = event.getResponse().getCoupon_price();
            } else if (url.contains("haohuo?goodid=")) {
                //超级好货
                goods_type = event.getResponse().getShop_type() + "G";
                // Adds the two promotion amounts as BigDecimals and stores the sum's double as
                // text. For example, 1.2 and 0.3 give "1.5".
                goods_integral = new BigDecimal(event.getResponse().getPromotion()).add(new BigDecimal(event.getResponse().getNew_high_promotion_other())).doubleValue() + "";
            }
        }
    }

    //拼多多
    @Subscribe
    public void onGetPddDetailEvent(GetPddDetailEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            id = event.getResponse().getGoods_id();
            title = event.getResponse().getGoods_name();
            thumb = event.getResponse().getGoods_thumbnail_url();
            price = event.getResponse().getCoupon_price();
            //【拼多多】认购
            goods_type="pdd";
            goods_integral=event.getResponse().getCoupon_price();
        }
    }

    //零元购
    @Subscribe
    public void getLocalGoodsInfoResponse(LocalGoodsInfoResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            id = event.getResponse().getData().getId() + "";
            title = event.getResponse().getData().getTitle();
            thumb = event.getResponse().getData().getThumb();
            price = event.getResponse().getData().getMarket_price();
            if (url.contains("groupbuy/self/detail?goodsid=")) {//自营清仓
                goods_type="zyqf";
                goods_integral = event.getResponse().getData().getTotal_points();
            } else if (url.contains("groupbuynew/detail?goodsid=")) {//精品自营
                goods_type = "jpzy";
                goods_integral = event.getResponse().getData().getPoints_self();
                old_price = event.getResponse().getData().getPrice_txt();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Tells getSD what to do once storage permission is granted. 1 comes from saveImgPopup, 2 from
     * shareImagePic, 3 from shareLinkUrl, 10 from saveImg and 10000 from downloadVideo. Any other
     * value makes getSD do nothing.
     */
    private int getSdType;
    private String downVideoUrl;
    private String downVideoName;
    /**
     * Non-zero while a video download started by getSD may still be running. downVideo resets it
     * to 0 and onDestroy pauses any download that is still running.
     */
    private int downloadId;
    /**
     * Image URL shared between the bridge methods and getSD. A second request made before
     * permission is granted overwrites the first.
     */
    private String image;

    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void getSD() {
        if (getSdType == 1) {
            //点击图片保存
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // UL工具类方法，同步的方式获取网络图片转换成的Bitmap
                    Bitmap b = BitmapUtils.returnBitMap(image);
                    // 保存图片
                    FileUtil.saveBitmapImage(b, "tylv2.png", TAG);
                }
            }).start();

        } else {
            if (getSdType == 2) {
                //点击图片分享 图片
                UMImage umImage = new UMImage(WebCommonActivity.this, image);
                umImage.setThumb(umImage);
                new ShareAction(WebCommonActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(umImage)
                        .setCallback(shareListener)
                        .share();
            } else if (getSdType == 3) {
                //点击分享url时传的图片
                UMImage umImage = new UMImage(WebCommonActivity.this, image);
                // Uses the title, description and link that shareLinkUrl stored before it asked
                // for permission.
                UMWeb web = new UMWeb(shareLinkUrl);
                web.setTitle(shareLinkTitle);//标题
                web.setThumb(umImage);  //缩略图
                web.setDescription(shareLinkContent);//描述
                new ShareAction(WebCommonActivity.this)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
            } else if (getSdType == 10) {
                //点击图片保存
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // UL工具类方法，同步的方式获取网络图片转换成的Bitmap
                        Bitmap b = BitmapUtils.returnBitMap(image);
                        // 保存图片
                        FileUtil.saveBitmapImage(b, System.currentTimeMillis() + ".png", TAG);
                    }
                }).start();
            } else if (getSdType == 10000) {
                //点击视频保存
                mProgressDialog.show();
                Uri uri = Uri.parse(downVideoUrl);
                // The file name is the last segment of the URL path, and the query string is
                // ignored. For example, a path ending in "/media/abc" gives "abc.mp4", while
                // "/clip.mp4" stays as it is.
                downVideoName = uri.getPathSegments().get(uri.getPathSegments().size() - 1);
                MyLog.i("videoId", downVideoName);
                if (!downVideoName.endsWith(".mp4")) {
                    downVideoName = downVideoName + ".mp4";
                }
                ToastUtil.showToast("视频保存中...");
                // The returned id is kept so onDestroy can pause the download if the screen closes
                // first.
                downloadId = FileUtil.saveVideo(downVideoUrl, downVideoName, TAG);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // NOTE: delegate the permission handling to generated method
        WebCommonActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void askNoMoreSD() {
        //用户选择了不再询问
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void refuseSD() {
        //用户拒绝了权限
    }

    @Subscribe
    public void downVideo(DownVideoEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        downloadId = 0;
        mProgressDialog.dismiss();
        if (event.isSuccess()) {
            ToastUtil.showToast("视频保存成功");
        } else {
            ToastUtil.showToast("视频保存失败");
        }
    }

    //微信图片
    @Subscribe
    public void saveImage(SaveImageEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            if (getSdType == 1) {
                linkServiceDialog = new LinkServiceDialog(this, R.style.Dialog);
                linkServiceDialog.setOnBtnClick(new LinkServiceDialog.BtnClick() {
                    @Override
                    public void sureClick() {
                        getWechatApi();
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
                linkServiceDialog.show();
            } else {
                ToastUtil.showToast("保存成功");
            }
        } else {
            ToastUtil.showToast("保存失败");
        }
    }

    /**
     * Every callback is empty, so share results, errors and cancellations have no effect on this
     * screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Starting Referer for payment-page loads. shouldOverrideUrlLoading may replace it.
     */
    private String referer = Marco.API_WECHAT;
    private String shareLinkTitle;

    //分享链接
    private void shareLinkUrl(int platformType, String thumb, String title, String desc, String linkUrl) {

        SHARE_MEDIA springMedia = null;
        if (platformType == 1) {
            springMedia = SHARE_MEDIA.WEIXIN;
        } else if (platformType == 3) {
            springMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (platformType == 2) {
            image = thumb;
            //点击分享url时穿的图片
            shareLinkTitle = title;
            shareLinkContent = desc;
            shareLinkUrl = linkUrl;
            getSdType = 3;
            WebCommonActivityPermissionsDispatcher.getSDWithPermissionCheck(WebCommonActivity.this);//请求权限
            return;
        }

        UMImage image = new UMImage(WebCommonActivity.this, thumb);//网络图片
        UMWeb web = new UMWeb(linkUrl);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        new ShareAction(WebCommonActivity.this)
                .setPlatform(springMedia)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    //分享单个图片
    private void shareImagePic(int platformType, String imgUrl) {
        SHARE_MEDIA springMedia = null;
        if (platformType == 1) {
            springMedia = SHARE_MEDIA.WEIXIN;
        } else if (platformType == 3) {
            springMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
        } else if (platformType == 2) {
            image = imgUrl;
            getSdType = 2;
            WebCommonActivityPermissionsDispatcher.getSDWithPermissionCheck(WebCommonActivity.this);//请求权限
            return;
        }
        UMImage imageNetwork = new UMImage(WebCommonActivity.this, imgUrl);//网络图片
        UMImage imageNetThumb = imageNetwork;
        imageNetwork.setThumb(imageNetThumb);
        new ShareAction(WebCommonActivity.this)
                .setPlatform(springMedia)
                .withMedia(imageNetwork)
                .setCallback(shareListener)
                .share();
    }

    //分享文本
    private void shareTxt(int type, String txt) {
        // Type 1 shares plain text through ShareAction. Every other value goes to
        // shareTextToQQFriend, which uses an explicit Intent instead of the share SDK.
        if (type == 1) {
            //微信好友分享
            new ShareAction(WebCommonActivity.this)
                    .setPlatform(SHARE_MEDIA.WEIXIN).withText(txt).setCallback(shareListener).share();
        } else {
            //QQ好友分享
            shareTextToQQFriend(txt);
        }

    }

    //文本分享QQ好友
    public void shareTextToQQFriend(String msg) {
        // Sends the text only if AppUtils reports the target package installed; otherwise it shows
        // a toast. The Intent names a fixed activity of that package as its component, so no
        // chooser appears.
        boolean b = AppUtils.checkAppInstalled(this, "com.tencent.mobileqq");
        if (b) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            ComponentName componentName = new ComponentName("com.tencent.mobileqq",
                    "com.tencent.mobileqq.activity.JumpActivity");
            intent.setComponent(componentName);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            intent.putExtra(Intent.EXTRA_TEXT, msg);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            ToastUtil.showToast("请先安装QQ客户端");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets UMShareAPI receive results from the apps it launched for sharing.
        UMShareAPI.get(WebCommonActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe
    public void senTbcode(SendTbCodeEvent event) {
        // No tag check, so any successful SendTbCodeEvent reloads this page.
        if (event.isSuccess())
        {
            webview.reload();
        }
    }

    private void initShareButton() {
        // Types 1, 3 and 9 show the floating share button. Types 4, 5 and 7 hide the floating
        // buttons and show the toolbar with a back icon, and 5 and 7 also set the title from the
        // Intent. Types 8 and 11 use a styled toolbar with white title text. It runs after
        // loadUrl, so title here is still the Intent extra.
        switch (type) {
            case TYPE_CLEAN:
                btnShare.setVisibility(View.VISIBLE);
                break;
            case TYPE_TUAN:
                btnShare.setVisibility(View.GONE);
                break;
            case TYPE_COUPON:
                btnShare.setVisibility(View.VISIBLE);
                break;
            case TYPE_COUPON_CHECK:
                btnShare.setVisibility(View.GONE);
                btnBack.setVisibility(View.GONE);
                mainToolbar.setVisibility(View.VISIBLE);
                setLeft1Btn(R.mipmap.back_black);
                break;
            case TYPE_OTHERS:
                btnShare.setVisibility(View.GONE);
                btnBack.setVisibility(View.GONE);
                mainToolbar.setVisibility(View.VISIBLE);
                setLeft1Btn(R.mipmap.back_black);
                setTitle(title);
                break;
            case TYPE_ADVERTISING:
                btnShare.setVisibility(View.GONE);
                btnBack.setVisibility(View.GONE);
                mainToolbar.setVisibility(View.VISIBLE);
                setLeft1Btn(R.mipmap.back_black);
                setTitle(title);
                break;
            case TYPE_XSZY:
                btnShare.setVisibility(View.GONE);
                btnBack.setVisibility(View.GONE);
                mainToolbar.setVisibility(View.VISIBLE);
                setTitle(title);
                setLeft1Btn(R.mipmap.btn_back);
                txtTitle.setTextColor(Color.WHITE);

                // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears any system UI flags set earlier on
                // the decor view.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                mainToolbar.setBackgroundResource(R.drawable.bg_red_top_color);
                break;
            case TYPE_TRANSPARENCY:
                btnShare.setVisibility(View.GONE);
                btnBack.setVisibility(View.GONE);
                mainToolbar.setVisibility(View.VISIBLE);
                mainToolbar.setBackgroundColor(Color.parseColor("#190237"));
                // This type ignores the title extra and shows fixed text.
                txtTitle.setText("幸运宝箱");
                setLeft1Btn(R.mipmap.btn_back);
                txtTitle.setTextColor(Color.WHITE);

                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                break;
            case TYPE_ZERO:
                btnShare.setVisibility(View.VISIBLE);
                break;
            default:
                btnShare.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.btn_back)
    public void onBackClick() {
        finish();
    }

    @OnClick(R.id.btn_share)
    public void onShareClick() {
        switch (type) {
            case TYPE_CLEAN:
                weChatShare();
                break;
            case TYPE_TUAN:

                break;
            case TYPE_COUPON:
                weChatShare();
                break;
            case TYPE_COUPON_CHECK:

                break;
            case TYPE_OTHERS:

                break;
            case TYPE_ZERO:
                mAppNavigator.gotoShareCircleActivity(title, thumb, price, goods_type, id + "", goods_integral, old_price);
                break;
        }
    }

    private void weChatShare() {
        // Builds a mini-program card whose path carries the goods id and the user's invitation
        // code. For example, id "42" and code "ABC" give
        // "pages/clgodsdetail/clgodsdetail?isshare=1&id=42&invitation_code=ABC". Only types 1 and
        // 3 set a path.
        final UMMin umMin = new UMMin(title);
        UMImage image1 = new UMImage(this, thumb);
        umMin.setTitle(title);
        umMin.setThumb(image1);

        String invitationCode = MyApplication.getInstance().getUserInfo().getInvitationCode();

        switch (type) {
            case TYPE_CLEAN:
                umMin.setPath("pages/clgodsdetail/clgodsdetail?isshare=1&id=" + id + "&invitation_code=" + invitationCode);
                break;
            case TYPE_COUPON:
                umMin.setPath("pages/couponsdetail/couponsdetail?isshare=1&id=" + id + "&invitation_code=" + invitationCode);
                break;
        }
        umMin.setUserName("YOUR_MINI_PROGRAM_USERNAME");
        //sns平台配置
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN).setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                new ShareAction(WebCommonActivity.this).withMedia(umMin)
                        .setPlatform(share_media)
                        .setCallback(shareListener).share();
            }
        }).open();
    }

    @Subscribe
    public void onLoginEvent(LoginSuccessEvent event) {
        if (webview != null) {
            webview.reload();
        }
    }

    @Subscribe
    public void refreshToken(GetRefreshTokenEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            MyApplication.getInstance().setUserInfo(event.getResponse(), true);
            if (TextUtils.isEmpty(refreshTokenCallBack)) {
                webview.reload();
            } else if (isTrustedPage(webview) && isValidCallback(refreshTokenCallBack)) {
                webview.loadUrl("javascript:" + refreshTokenCallBack + "(\"" + event.getResponse().getAccess_token() + "\")");
            }
        } else {
            mAppNavigator.gotoLoginScreen();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && webview.canGoBack()
                && isClose) //表示按返回键 时的操作
        {
            webview.goBack();  //后退
            return true;    //已处理
        }
        if (url != null && url.contains(Marco.API_WECHAT)
                && keyCode == KeyEvent.KEYCODE_BACK) {
            showGiveUpPay();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void showGiveUpPay() {
        // sureClick only closes the dialog and keeps the page. cancelClick closes it and finishes
        // the activity.
        final CommonDialog commonDialog = new CommonDialog(WebCommonActivity.this, R.style.Dialog, "是否放弃本次付款？", "放弃付款", "继续支付");
        commonDialog.setOnBtnClick(new CommonDialog.BtnClick() {
            @Override
            public void sureClick() {
                commonDialog.dismiss();
            }

            @Override
            public void cancelClick() {
                commonDialog.dismiss();
                finish();
            }
        });
        commonDialog.show();
    }

    @Subscribe
    public void onBuyCouponSuccessEvent(BuyCouponSuccessEvent event) {
        // No tag check. Any coupon purchase success closes coupon-type pages, and other types
        // ignore it.
        if (type == TYPE_COUPON) {
            finish();
        }
    }


    @OnClick(R.id.btn_back)
    public void onShareClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }

    }

    /**
     * The WebView calls these methods on its own bridge thread, not the UI thread. That is why
     * most of them post their work with runOnUiThread before touching views or the WebView.
     */
    public class MyJavascriptInterface {
        @JavascriptInterface
        public void test(String callBackAll) {
            // Only prints its argument.
            System.out.println("callBackAll = " + callBackAll);
        }

        @JavascriptInterface
        public void getUserInfo(final String callBack) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyLog.e("test", "getUserInfo1  callBack = " + callBack);
                    if (!isTrustedPage(webview) || !isValidCallback(callBack)) {
                        return;
                    }
                    String token = AppCache.getString("access_token");
                    MyLog.i(TAG, "javascript:" + callBack);
                    webview.loadUrl("javascript:" + callBack + "(\"" + token + "\")");
                }
            });
        }

        @JavascriptInterface
        public void getUserBountyRatio() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Uses the user's level as an index into both Marco.cashs and Marco.hbqbl, so
                    // the level must be a valid index into each. The two doubles go to a page
                    // function named getUserBountyRatio.
                    MyLog.i(TAG, "javascript:getUserBountyRatio(" + Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()].doubleValue() + "," + Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()].doubleValue() + ")");
                    webview.loadUrl("javascript:getUserBountyRatio(" + Marco.cashs[MyApplication.getInstance().getUserInfo().getLevel()].doubleValue() + "," + Marco.hbqbl[MyApplication.getInstance().getUserInfo().getLevel()].doubleValue() + ")");
                }
            });
        }

        @JavascriptInterface
        public void getUserInfo(final String callBack, final boolean noTokenToLogin) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyLog.e("test", "getUserInfo1  callBack = " + callBack + ", noTokenToLogin = " + noTokenToLogin);
                    if (!isTrustedPage(webview) || !isValidCallback(callBack)) {
                        return;
                    }
                    String info = AppCache.getString("access_token");
                    if (noTokenToLogin && !MyApplication.getInstance().isLogin()) {
                        mAppNavigator.gotoLoginScreen();
                        return;
                    }
                    webview.loadUrl("javascript:" + callBack + "(\"" + info + "\")");
                }
            });
        }

        @JavascriptInterface
        public void callPhone(String phone) {
            if (TextUtils.isEmpty(phone)) {
                mAppNavigator.gotoWebView("联系客服", Marco.API_H5_SHOP + "contact/index", false);
            } else {
                DialogUtil.showMessageDialog(WebCommonActivity.this,
                        "拨打电话", "呼叫" + phone, "", "呼叫", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //sdk >= 23 就申请权限
                                if (Build.VERSION.SDK_INT >= 23) {
                                    if (ContextCompat.checkSelfPermission(WebCommonActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(WebCommonActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                        //申请权限，因为只有一个申请，所以此处就为1
                                    } else {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_DIAL);
                                        Uri data = Uri.parse("tel:" + phone);
                                        intent.setData(data);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
            }
        }

        //提交清仓订单
        @JavascriptInterface
        public void submitClearOrder() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // id must be numeric text at this point, or Integer.valueOf throws.
                    mAppNavigator.gotoCommitOrderActivity(Integer.valueOf(id));
                }
            });
        }

        //提交团购订单
        @JavascriptInterface
        public void submitGroupOrder(final int skuId, final String skuName, final int groupId, final int goodsNum, String goodsPrice) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Combines this page's goods id with the SKU chosen in the page. goodsPrice is
                    // passed on but not logged.
                    mAppNavigator.gotoCommitGroupOrderActivity(Integer.valueOf(id), skuId, skuName, groupId, goodsNum, goodsPrice);
                    MyLog.i("detail", "opinionId=" + skuId + "\n"
                            + "optionName=" + skuName + "\n"
                            + "groupId=" + groupId + "\n"
                            + "goodsNum=" + goodsNum
                    );
                }
            });
        }

        //跳转拼多多详情页
        @JavascriptInterface
        public void pddGoodsDetail(String id) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // This id is the method's parameter, which hides the activity's id field.
                    mAppNavigator.gotoPddDetailScreen(id);
                }
            });
        }

        //拼多多首页
        @JavascriptInterface
        public void pddIndex() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAppNavigator.gotoPddNewHomeScreen();
                }
            });
        }

        //跳转APP首页
        @JavascriptInterface
        public void appIndex() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the first home tab and closes this page. For TYPE_ADVERTISING, the
                    // overridden finish opens home a second time.
                    mAppNavigator.gotoHomeScreen(0);
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void prompt(final String msg) {
            ToastUtil.showToast(msg);
        }

        @JavascriptInterface//跳转到H5评论界面
        public void viewMoreComment(final String callBack) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAppNavigator.gotoCommonH5Screen(Marco.API_H5_SHOP + "comment/index?goodsid=" + callBack, "评价卖家", false);
                }
            });
        }

        @JavascriptInterface
        public void withdraw() {
            // Called directly on the bridge thread with an amount of 0.0.
            mAppNavigator.gotoCashOutScreen(0.0);
        }

        @JavascriptInterface
        public void viewGoods(final int id, final int pcate, final String title, final String thumb) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (pcate == 1) {
                        String url = String.format(Marco.API_H5_SHOP + "groupbuy/detail?goodsid=%s", id + "");
                        mAppNavigator.gotoH5ProductDetailScreen(id + "", title, thumb, 2, url);
                    } else {
                        String url = String.format(Marco.API_H5_SHOP + "cleanupgoods/detail?goodsid=%s", id + "");
                        mAppNavigator.gotoH5ProductDetailScreen(id + "", title, thumb, 1, url);
                    }
                }
            });
        }

        @JavascriptInterface
        public void showLoading() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.show();
                }
            });
        }

        @JavascriptInterface
        public void closeLoading() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mProgressDialog.cancel();
                }
            });
        }

        @JavascriptInterface
        public void submitCouponOrder(String orderCode, String commitPrice) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!MyApplication.getInstance().isLogin()) {
                        mAppNavigator.gotoLoginScreen();
                        return;
                    }
                    mAppNavigator.gotoCheckStandScreen(commitPrice);
                }
            });
        }

        @JavascriptInterface
        public void orderSuccess(final int orderStatus) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == TYPE_COUPON_CHECK || type == TYPE_ZERO) {
                        finish();
                    }
                }
            });
        }

        //订单取消
        @JavascriptInterface
        public void orderCancel() {
            // Closes the page whatever its type.
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void gotoCouponIndex() {
            mAppNavigator.gotoRedPacket();
        }

        @JavascriptInterface
        public void gotoCoinRecord(String coinId) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAppNavigator.gotoCoinRecordScreen(coinId);
                }
            });
        }

        @JavascriptInterface
        public void gotoNewWebview(final String naviTitle, final String webUrl) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyLog.i("webUrl", webUrl);
                    mAppNavigator.gotoCommonH5Screen(webUrl, naviTitle, false);
                }
            });
        }

        @JavascriptInterface
        public void gotoNewWebviewWithClose(final String naviTitle, final String webUrl) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyLog.i("webUrl", webUrl);
                    mAppNavigator.gotoCommonH5Screen(webUrl, naviTitle, true);
                }
            });
        }

        //跳转加油卡界面
        @JavascriptInterface
        public void openOilWebVC() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAppNavigator.gotoCar();
                }
            });
        }

        //h5单个图片保存
        @JavascriptInterface
        public void saveImgPopup(final String imgurl) {
            // A null or blank URL is ignored before anything is posted. After a successful save,
            // saveImage shows the dialog that offers to open the chat app.
            if (imgurl == null || imgurl.trim().equals("")) {
                return;
            }
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyLog.i("imgurl", imgurl);
                    getSdType = 1;
                    image = imgurl;
                    WebCommonActivityPermissionsDispatcher.getSDWithPermissionCheck(WebCommonActivity.this);//请求权限
                }
            });

        }

        //点击视频保存
        @JavascriptInterface
        public void downloadVideo(final String videoUrl) {
            // Unlike the image savers, there is no blank check. The URL is parsed only later in
            // getSD, once permission is held.
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downVideoUrl = videoUrl;
                    getSdType = 10000;
                    WebCommonActivityPermissionsDispatcher.getSDWithPermissionCheck(WebCommonActivity.this);//请求权限
                }
            });
        }

        //视频和图片不包含视频第一帧的都进入这个分享
        @JavascriptInterface
        public void shareImage(final int platformType, final String thumb) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareImagePic(platformType, thumb);
                }
            });
        }

        //分享链接
        @JavascriptInterface
        public void shareLink(final int platformType, final String thumb, final String title, final String desc, final String linkUrl) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareLinkUrl(platformType, thumb, title, desc, linkUrl);
                }
            });
        }

        //分享文本
        @JavascriptInterface
        public void shareText(final int platformType, final String txt) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shareTxt(platformType, txt);
                }
            });
        }

        //h5保存单个图片 不弹框
        @JavascriptInterface
        public void saveImg(final String imgurl) {
            // Same flow as saveImgPopup, but getSdType 10 gives a timestamped file name and a
            // toast instead of a dialog.
            if (imgurl == null || imgurl.trim().equals("")) {
                return;
            }
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MyLog.i("imgurl", imgurl);
                    getSdType = 10;
                    image = imgurl;
                    WebCommonActivityPermissionsDispatcher.getSDWithPermissionCheck(WebCommonActivity.this);//请求权限
                }
            });

        }

        //进入淘宝 拼多多 京东等联盟
        @JavascriptInterface
        public void evokeUrl(final String type, final String url, boolean closeCurrent) {
            WebCommonActivity.this.closeCurrent = closeCurrent;
            MyLog.i("url", url);
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case "taobao":
                            if (!AppUtils.checkAppInstalled(WebCommonActivity.this, "com.taobao.taobao")) {
                                //未安装淘宝时直接在当前页面加载
                                webview.loadUrl(url);
                                break;
                            }
                            mAppNavigator.gotoTb(url, gotoTbWebView, gotoTbwebViewClient, AlibcFailModeType.AlibcNativeFailModeJumpH5);
                            if (WebCommonActivity.this.closeCurrent) {
                                finish();
                            }
                            break;
                        case "pdd":
                            MyLog.i(TAG, url);
                            webview.loadUrl(url);
                            break;
                        case "jd":
                            mAppNavigator.gotoJd(url, true);
                            break;
                        case "ele":
                            mAppNavigator.gotoJumpWebView("饿了么", url);
                            break;

                    }
                }
            });
        }

        //刷新token
        @JavascriptInterface
        public void refreshUserToken(String refreshUrl) {
            // Despite the parameter name, this stores the page function that refreshToken later
            // calls with the new access token. The name stays set for later refreshes too. With no
            // stored refresh token, it opens the login screen instead.
            refreshTokenCallBack = refreshUrl;
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(AppCache.getString("refresh_token"))) {
                        mAppNavigator.gotoLoginScreen();
                    } else {
                        APIRequestUtil.refreshToken(AppCache.getString("refresh_token"), TAG);
                    }
                }
            });
        }

        @JavascriptInterface
        public void tbAuth() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAppNavigator.loginTb();
                }
            });
        }

        @JavascriptInterface
        public void inviteFriends() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAppNavigator.gotoInviteFriends();
                }
            });
        }

        @JavascriptInterface
        public void shareFreeGoods() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Opens the same share-circle screen as the type 9 share button, using the
                    // fields the detail handlers filled.
                    mAppNavigator.gotoShareCircleActivity(title, thumb, price, goods_type, id + "", goods_integral, old_price);
                }
            });
        }

        @JavascriptInterface
        public void pushToFreeGoods() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAppNavigator.gotoFreePurchase();
                }
            });
        }

        @JavascriptInterface
        public void selfOperatedMall(final String path) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAppNavigator.gotoMiniProgram(path);
                }
            });
        }

        @JavascriptInterface
        public void gotoGoldenMouse() {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAppNavigator.gotoGoldMouse();
                }
            });
        }

        @JavascriptInterface
        public void goToGoodsDetail(final String type, final String id) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (type) {
                        case "taobao":
                            mAppNavigator.gotoTbDetailScreen(id);
                            break;
                        case "pdd":
                            mAppNavigator.gotoPddDetailScreen(id);
                            break;
                        case "jd":
                            mAppNavigator.gotoJdGoodsDetail(id);
                            break;
                    }
                }
            });
        }

        @JavascriptInterface
        public void gotoZeroDetailScreen(final String id) {
            WebCommonActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The path prefix matches one of the patterns initView recognizes, so the
                    // opened page starts its own local goods lookup.
                    mAppNavigator.gotoZeroDetailScreen("groupbuy/self/detail?goodsid=", id, null);
                }
            });
        }

    }

    @Override
    protected void doTxtLeft1() {
        finish();
    }

    @Override
    protected void doLeft1() {
        if (isClose && webview.canGoBack()) {
            webview.goBack();
        } else if (url.contains(Marco.API_WECHAT)) {
            showGiveUpPay();
        } else {
            super.doLeft1();
        }

    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_clean_product_detail;
    }

    private void getWechatApi() {
        // Launches a fixed launcher activity of the chat app's package. If it is not installed,
        // ActivityNotFoundException is swallowed and nothing happens.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Subscribe
    public void getUrlIdResponse(UrlIdResponseEvent event) {
        if (!event.getTag().equals(TAG)) {
            return;
        }
        if (event.isSuccess()) {
            mAppNavigator.gotoTbDetailScreen(event.getResponse().getGoodsid());
        }
    }

    @Override
    protected void onDestroy() {
        // Pauses any running video download, then clears and destroys both WebViews before
        // super.onDestroy. Both fields are set to null, and onLoginEvent checks for that.
        if (downloadId != 0) {
            PRDownloader.pause(downloadId);
        }
        if (gotoTbWebView != null) {
            gotoTbWebView.clearCache(true);
            gotoTbWebView.clearHistory();
            gotoTbWebView.destroy();
            gotoTbWebView = null;
        }
        if (webview != null) {
            webview.clearCache(true); //清除缓存数据
            webview.clearHistory(); //清除历史记录
            webview.destroy();
            webview = null;
        }
        super.onDestroy();
    }

    private WebView gotoTbWebView;
    /**
     * When the helper WebView driven by gotoTb finishes a page, that URL opens in a new web screen
     * if the app package is installed. Otherwise a toast asks the user to install it.
     */
    private WebViewClient gotoTbwebViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (AppUtils.checkAppInstalled(WebCommonActivity.this, "com.taobao.taobao")) {
                mAppNavigator.gotoCommonH5Screen(url, "粉丝福利购", false);
            } else {
                ToastUtil.showToast("请安装淘宝");
            }

        }
    };

    public static String getHost(String url) {
        Pattern patten = Pattern.compile("^http[s]?:\\/\\/(.*?)([:\\/]|$)");
        Matcher matcher = patten.matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        return "";
    }

    public static boolean isTrustedPage(WebView view) {
        // True only when the WebView's current URL has the same host as Marco.API_H5_SHOP. It
        // checks the page shown now, not the starting url field. A null view or null URL gives
        // false.
        String pageUrl = view == null ? null : view.getUrl();
        return pageUrl != null && getHost(pageUrl).equals(getHost(Marco.API_H5_SHOP));
    }

    public static boolean isValidCallback(String callBack) {
        // Accepts a dotted name whose first character is a letter, underscore or $, followed by
        // word characters, $ or dots. "app.onToken" passes, but "f()" and "" do not. The accepted
        // name is inserted directly into a javascript: URL.
        return callBack != null && callBack.matches("[A-Za-z_$][\\w$.]*");
    }

    @Override
    public void finish() {
        // Every path that closes the page goes through here, so advertising pages always open the
        // home screen first.
        if (type == TYPE_ADVERTISING) {
            mAppNavigator.gotoHomeScreen(0);
        }
        super.finish();
    }

    /**
     * fullscreenContainer, customViewCallback and customView are non-null only while a page video
     * is full screen. showCustomView sets them and hideCustomView clears them.
     */
    private FrameLayout fullscreenContainer;

    private WebChromeClient.CustomViewCallback customViewCallback;

    private View customView;


    private static final String pddPackageName = "com.xunmeng.pinduoduo";

    /**
     * Written on the bridge thread by refreshUserToken and read by the refreshToken handler on the
     * event bus.
     */
    private String refreshTokenCallBack;

    /**
     * 视频全屏参数
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        hideBottomUIMenu(getWindow().getDecorView());
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void hideCustomView() {
        // Undoes showCustomView in reverse order. It tells the WebView only after the container
        // has been removed and the fields cleared. A call with no video showing returns
        // immediately.
        if (customView == null) {
            return;
        }
        showBottomUIMenu(getWindow().getDecorView());
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webview.setVisibility(View.VISIBLE);

    }

    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is the mask, so only that bit changes. When visible is true the flag is
        // 0 and the bit is cleared; when false the bit is set.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void hideBottomUIMenu(View view) {
        // From API 19, the flags hide the navigation and status bars. The sticky immersive flag
        // lets a swipe show the bars briefly without leaving this mode.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            view.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            int uiFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            view.setSystemUiVisibility(uiFlags);
        }
    }

    protected void showBottomUIMenu(View view) {
        // From API 19, this replaces the hiding flags with LAYOUT_FULLSCREEN alone, so the bars
        // come back while the layout still extends under the status bar.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            view.setSystemUiVisibility(View.VISIBLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            view.setSystemUiVisibility(uiFlags);
        }
    }

    /**
     * 将View生成快照
     */
    private static Bitmap convertViewToBitmap(View view) {
        // The bitmap is sized to the view's current width and height, so the view must already be
        // laid out; createBitmap rejects a zero size. ARGB_8888 uses 4 bytes per pixel, so a 1080
        // by 1920 view needs 8,294,400 bytes.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
