package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.BannerUserListInfoEvent;
import com.velmero.spendmoreprovinces.event.CommentDetailResponseEvent;
import com.velmero.spendmoreprovinces.event.ExchangeAmountResponseEvent;
import com.velmero.spendmoreprovinces.event.ExchangeRecordResponseEvent;
import com.velmero.spendmoreprovinces.event.GetCouponRecordResponseEvent;
import com.velmero.spendmoreprovinces.event.GetFanInfoNewResponseEvent;
import com.velmero.spendmoreprovinces.event.GetFanRaffleResponseEvent;
import com.velmero.spendmoreprovinces.event.GetLuckInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.GetOrderListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetRedResponseEvent;
import com.velmero.spendmoreprovinces.event.GetSignListResponseEvent;
import com.velmero.spendmoreprovinces.event.GoldenSignedEvent;
import com.velmero.spendmoreprovinces.event.HomeMiddleResponseEvent;
import com.velmero.spendmoreprovinces.event.ImgBase64ResponseEvent;
import com.velmero.spendmoreprovinces.event.IsremoteResponseEvent;
import com.velmero.spendmoreprovinces.event.JumpQQResponseEvent;
import com.velmero.spendmoreprovinces.event.NbRecordListResponseEvent;
import com.velmero.spendmoreprovinces.event.PostLuckInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.RedReceiveResponseEvent;
import com.velmero.spendmoreprovinces.event.UnLockResponseEvent;
import com.velmero.spendmoreprovinces.event.UnlockLevelResponseEvent;
import com.velmero.spendmoreprovinces.event.UrlIdResponseEvent;
import com.velmero.spendmoreprovinces.event.UserInfoResponseEvent;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.model.RedPacket.GetCouponRecordResponse;
import com.velmero.spendmoreprovinces.model.bbs.CommentDetailResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.BannerUserListInfo;
import com.velmero.spendmoreprovinces.model.goldmouse.ExchangeAmountResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.ExchangeRecordResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetFanInfoNewResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetFanRaffleResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetLuckInfoResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetRedResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetSignListResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.Level;
import com.velmero.spendmoreprovinces.model.goldmouse.NbRecordListResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.PostLuckInfoResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.ReceiveRedpacketRequest;
import com.velmero.spendmoreprovinces.model.goldmouse.RedReceiveResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.UnLockResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.UnlockLevelResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.UserInfoResponse;
import com.velmero.spendmoreprovinces.model.local.ImgBase64Response;
import com.velmero.spendmoreprovinces.model.local.IsremoteResponse;
import com.velmero.spendmoreprovinces.model.main.HomeMiddleResponse;
import com.velmero.spendmoreprovinces.model.main.JumpQQResponse;
import com.velmero.spendmoreprovinces.model.main.UrlIdResponse;
import com.velmero.spendmoreprovinces.model.order.GetOrderListResponse;
import com.velmero.spendmoreprovinces.util.AppCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class APIRequestUtil extends BaseRequestUtil {


    /*
    * bbs
    * */

    public static void getCommentDetailShow(String topicId, int commentIndex, final String tag) {
        Consumer<CommentDetailResponse> success = new Consumer<CommentDetailResponse>() {
            @Override
            public void accept(CommentDetailResponse response) throws Exception {
                BusProvider.getInstance().post(new CommentDetailResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new CommentDetailResponseEvent(false, tag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getCommentDetailShow(AppCache.getString("session"),topicId,commentIndex)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * 首页中间
     * */

    public static void getHomeMiddleResponse(final String tag) {
        Consumer<HomeMiddleResponse> success = new Consumer<HomeMiddleResponse>() {
            @Override
            public void accept(HomeMiddleResponse response) throws Exception {
                BusProvider.getInstance().post(new HomeMiddleResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new HomeMiddleResponseEvent(false, tag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class).getHomeMiddleResponse()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * urlid
     * */

    public static void getUrlIdResponse(String url, final String tag) {
        Consumer<UrlIdResponse> success = new Consumer<UrlIdResponse>() {
            @Override
            public void accept(UrlIdResponse response) throws Exception {
                BusProvider.getInstance().post(new UrlIdResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UrlIdResponseEvent(false, tag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class).getUrlIdResponse(url)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * qq信息
     * */

    public static void getJumpQQResponse(final String tag) {
        Consumer<JumpQQResponse> success = new Consumer<JumpQQResponse>() {
            @Override
            public void accept(JumpQQResponse response) throws Exception {
                BusProvider.getInstance().post(new JumpQQResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new JumpQQResponseEvent(false, tag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class).getJumpQQResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    public static void getIsremoteResponse(int siteid, final String tag) {
        Consumer<IsremoteResponse> success = new Consumer<IsremoteResponse>() {
            @Override
            public void accept(IsremoteResponse response) throws Exception {
                BusProvider.getInstance().post(new IsremoteResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new IsremoteResponseEvent(false, tag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getIsremoteResponse(AppCache.getString("session"),siteid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * image to base64
     * */

    public static void getImgBase64Response(String material_id, int k,String data_url, final String tag) {
        Consumer<ImgBase64Response> success = new Consumer<ImgBase64Response>() {
            @Override
            public void accept(ImgBase64Response response) throws Exception {
                BusProvider.getInstance().post(new ImgBase64ResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ImgBase64ResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getImgBase64Response(material_id,k,data_url)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * 用户信息
     * */

    public static void getUserInfoResponse(final String tag) {
        Consumer<UserInfoResponse> success = new Consumer<UserInfoResponse>() {
            @Override
            public void accept(UserInfoResponse response) throws Exception {
                BusProvider.getInstance().post(new UserInfoResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UserInfoResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getUserInfoResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * UnLockResponse
     * */

    public static void getUnLockResponse(int lockType, final String tag) {
        Consumer<UnLockResponse> success = new Consumer<UnLockResponse>() {
            @Override
            public void accept(UnLockResponse response) throws Exception {
                BusProvider.getInstance().post(new UnLockResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UnLockResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getUnLockResponse(AppCache.getString("session"),lockType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * unlockLevelResponse
     * */

    public static void unlockLevelResponse(Level level, final String tag) {
        Consumer<UnlockLevelResponse> success = new Consumer<UnlockLevelResponse>() {
            @Override
            public void accept(UnlockLevelResponse response) throws Exception {
                BusProvider.getInstance().post(new UnlockLevelResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UnlockLevelResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).unlockLevelResponse(AppCache.getString("session"),level)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * exchangeNbtoBalance
     * */

    public static void exchangeNbtoBalance(ExchangeAmountResponse amount, final String tag) {
        Consumer<ExchangeAmountResponse> success = new Consumer<ExchangeAmountResponse>() {
            @Override
            public void accept(ExchangeAmountResponse response) throws Exception {
                BusProvider.getInstance().post(new ExchangeAmountResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ExchangeAmountResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).exchangeNbtoBalance(AppCache.getString("session"),amount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * ExchangeRecordResponse
     * */

    public static void getExchangeRecordResponse(int orderType, final String tag) {
        Consumer<ExchangeRecordResponse> success = new Consumer<ExchangeRecordResponse>() {
            @Override
            public void accept(ExchangeRecordResponse response) throws Exception {
                BusProvider.getInstance().post(new ExchangeRecordResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ExchangeRecordResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getExchangeRecordResponse(AppCache.getString("session"), orderType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * RedReceiveResponse
     * */

    public static void getRedReceiveResponse(int receiveToken, int index, final String tag,int unlocking_props) {
        Consumer<RedReceiveResponse> success = new Consumer<RedReceiveResponse>() {
            @Override
            public void accept(RedReceiveResponse response) throws Exception {
                BusProvider.getInstance().post(new RedReceiveResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new RedReceiveResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getRedReceiveResponse(AppCache.getString("session"),receiveToken,index,unlocking_props)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * RedReceivePopResponse
     * */

    public static void getRedReceivePopResponse(final String tag) {
        Consumer<RedReceiveResponse> success = new Consumer<RedReceiveResponse>() {
            @Override
            public void accept(RedReceiveResponse response) throws Exception {
                BusProvider.getInstance().post(new RedReceiveResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new RedReceiveResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getRedReceivePopResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * LuckInfoResponse
     * */

    public static void getLuckInfoResponse(final String tag) {
        Consumer<GetLuckInfoResponse> success = new Consumer<GetLuckInfoResponse>() {
            @Override
            public void accept(GetLuckInfoResponse response) throws Exception {
                BusProvider.getInstance().post(new GetLuckInfoResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetLuckInfoResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getLuckInfoResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * PostLuckInfoResponse
     * */

    public static void postLuckInfoResponse(final String tag) {
        Consumer<PostLuckInfoResponse> success = new Consumer<PostLuckInfoResponse>() {
            @Override
            public void accept(PostLuckInfoResponse response) throws Exception {
                BusProvider.getInstance().post(new PostLuckInfoResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new PostLuckInfoResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).postLuckInfoResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GetRedResponse
     * */

    public static void getRedResponse(ReceiveRedpacketRequest rq, final String tag) {
        Consumer<GetRedResponse> success = new Consumer<GetRedResponse>() {
            @Override
            public void accept(GetRedResponse response) throws Exception {
                BusProvider.getInstance().post(new GetRedResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetRedResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getRedResponse(AppCache.getString("session"),rq)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * NbRecordListResponse
     * */

    public static void getNbRecordListResponse(int status, final String tag) {
        Consumer<NbRecordListResponse> success = new Consumer<NbRecordListResponse>() {
            @Override
            public void accept(NbRecordListResponse response) throws Exception {
                BusProvider.getInstance().post(new NbRecordListResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new NbRecordListResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getNbRecordListResponse(AppCache.getString("session"),status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GetOrderListResponse
     * */

    public static void getOrderListResponse(String startTime, String endTime, String order_status, int page, String trade_management_card, String trade_management_card_status,
                                            String trade_type,final String tag) {
        Consumer<GetOrderListResponse> success = new Consumer<GetOrderListResponse>() {
            @Override
            public void accept(GetOrderListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetOrderListResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetOrderListResponseEvent(false, tag));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class).getOrderListResponse(AppCache.getString("session"),startTime,endTime,"android",order_status,page,trade_management_card,trade_management_card_status,trade_type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GetCouponRecordResponse
     * */

    public static void getCouponRecordResponse(final String tag) {
        Consumer<GetCouponRecordResponse> success = new Consumer<GetCouponRecordResponse>() {
            @Override
            public void accept(GetCouponRecordResponse response) throws Exception {
                BusProvider.getInstance().post(new GetCouponRecordResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetCouponRecordResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getCouponRecordResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GetFanRaffleResponse
     * */

    public static void getFanRaffleResponse(final String tag) {
        Consumer<GetFanRaffleResponse> success = new Consumer<GetFanRaffleResponse>() {
            @Override
            public void accept(GetFanRaffleResponse response) throws Exception {
                BusProvider.getInstance().post(new GetFanRaffleResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetFanRaffleResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getFanRaffleResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GetFanInfoNewResponse
     * */

    public static void getFanInfoNewResponse(final String tag) {
        Consumer<GetFanInfoNewResponse> success = new Consumer<GetFanInfoNewResponse>() {
            @Override
            public void accept(GetFanInfoNewResponse response) throws Exception {
                BusProvider.getInstance().post(new GetFanInfoNewResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetFanInfoNewResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getFanInfoNewResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * SignListResponse
     * */

    public static void getSignListResponse(final String tag) {
        Consumer<GetSignListResponse> success = new Consumer<GetSignListResponse>() {
            @Override
            public void accept(GetSignListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetSignListResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetSignListResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getSignListResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GoldenSigned
     * */

    public static void goldenSigned() {
        Consumer<Object> success = new Consumer<Object>() {
            @Override
            public void accept(Object response) throws Exception {
                BusProvider.getInstance().post(new GoldenSignedEvent(true));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GoldenSignedEvent(false));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).goldenSigned(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * BannerUserListInfo
     * */

    public static void getBannerUserListInfo(boolean isFirst,final String tag) {
        Consumer<BannerUserListInfo> success = new Consumer<BannerUserListInfo>() {
            @Override
            public void accept(BannerUserListInfo response) throws Exception {
                BusProvider.getInstance().post(new BannerUserListInfoEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new BannerUserListInfoEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getBannerUserListInfo(AppCache.getString("session"),isFirst)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }


}
