package com.velmero.spendmoreprovinces.http;

import android.text.TextUtils;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.AddRedPacketEvent;
import com.velmero.spendmoreprovinces.event.BuyRedPacketEvent;
import com.velmero.spendmoreprovinces.event.ChangePhoneResponseEvent;
import com.velmero.spendmoreprovinces.event.DeleteAddressEvent;
import com.velmero.spendmoreprovinces.event.FansOrderListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetAliPayUserInfoEvent;
import com.velmero.spendmoreprovinces.event.GetBaoyouEvent;
import com.velmero.spendmoreprovinces.event.GetMessageListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetMsgResponseEvent;
import com.velmero.spendmoreprovinces.event.GetNewsLastupdEvent;
import com.velmero.spendmoreprovinces.event.GetRedPacketDetailEvent;
import com.velmero.spendmoreprovinces.event.GetRedPacketsEvent;
import com.velmero.spendmoreprovinces.event.GetSuperCatsListEvent;
import com.velmero.spendmoreprovinces.event.GetWeChatUserInfoEvent;
import com.velmero.spendmoreprovinces.event.GoodsWebInfoEvent;
import com.velmero.spendmoreprovinces.event.LogoutEvent;
import com.velmero.spendmoreprovinces.event.OrderInComeSummaryResponseEvent;
import com.velmero.spendmoreprovinces.event.RealNameResponseEvent;
import com.velmero.spendmoreprovinces.event.UpgradeConditionsEvent;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.http.api.ErrorModel;
import com.velmero.spendmoreprovinces.model.RedPacket.AddRedPacket;
import com.velmero.spendmoreprovinces.model.RedPacket.BuyRedPacket;
import com.velmero.spendmoreprovinces.model.RedPacket.GetRedPacketResponse;
import com.velmero.spendmoreprovinces.model.RedPacket.GetRedPacketsResponse;
import com.velmero.spendmoreprovinces.model.RedPacket.RedPacketDetail;
import com.velmero.spendmoreprovinces.model.RedPacket.SendRedPackedResponse;
import com.velmero.spendmoreprovinces.model.message.FansOrderListResponse;
import com.velmero.spendmoreprovinces.model.message.GetMsgResponse;
import com.velmero.spendmoreprovinces.model.message.MessageDetail;
import com.velmero.spendmoreprovinces.model.message.MessageListResponse;
import com.velmero.spendmoreprovinces.model.message.OrderInComeSummaryResponse;
import com.velmero.spendmoreprovinces.model.my.AliPayUserInfo;
import com.velmero.spendmoreprovinces.model.my.ChangeMobileRequest;
import com.velmero.spendmoreprovinces.model.my.ChangePhoneResponse;
import com.velmero.spendmoreprovinces.model.my.RealNameResponse;
import com.velmero.spendmoreprovinces.model.my.SendDeviceToken;
import com.velmero.spendmoreprovinces.model.my.SendRealName;
import com.velmero.spendmoreprovinces.model.my.UpgradeConditionsResponse;
import com.velmero.spendmoreprovinces.model.my.WeChatUserInfo;
import com.velmero.spendmoreprovinces.model.tb.GetBaoyouListResponse;
import com.velmero.spendmoreprovinces.model.tb.GoodsWebInfo;
import com.velmero.spendmoreprovinces.model.tb.SuperCatsListResponse;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Static helpers that call the remote API and post the outcome to the event bus.
 */
public class APIRequestUtil extends BaseRequestUtil {
    public static void getSuperCatsList(String catId, final String tag) {
        Consumer<List<SuperCatsListResponse>> consumer = new Consumer<List<SuperCatsListResponse>>() {
            @Override
            public void accept(List<SuperCatsListResponse> superCatsListResponses) throws Exception {
                BusProvider.getInstance().post(new GetSuperCatsListEvent(true, superCatsListResponses, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetSuperCatsListEvent(false, tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getSuperCatsList(catId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getBaoyouList(int type, int catId, String catName, String sortType, int page, final String tag) {
        Consumer<GetBaoyouListResponse> consumer = new Consumer<GetBaoyouListResponse>() {
            @Override
            public void accept(GetBaoyouListResponse response)
                    throws Exception {
                BusProvider.getInstance().post(new GetBaoyouEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetBaoyouEvent(false, tag));
            }
        };
        APIVideoShopUtil.getInstance().getProxy(ApiService.class)
                .getBaoyouList(type, catId, catName, sortType, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getGoodsWebInfos() {
        Consumer<GoodsWebInfo> consumer = new Consumer<GoodsWebInfo>() {
            @Override
            public void accept(GoodsWebInfo goodsWebInfo) throws Exception {
                BusProvider.getInstance().post(new GoodsWebInfoEvent(true, goodsWebInfo));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GoodsWebInfoEvent(false));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getGoodsWebInfos("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getUpgradeConditions(final String tag) {
        Consumer<UpgradeConditionsResponse> consumer = new Consumer<UpgradeConditionsResponse>() {
            @Override
            public void accept(UpgradeConditionsResponse response) throws Exception {
                BusProvider.getInstance().post(new UpgradeConditionsEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UpgradeConditionsEvent(false,tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getUpgradeConditions(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void deleteAddress(int addressId) {
        Consumer<Response<Void>> consumer = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> response) throws Exception {
                BusProvider.getInstance().post(new DeleteAddressEvent(true));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new DeleteAddressEvent(false));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .delAddress(AppCache.getString("session"), addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void buyRedPacket(BuyRedPacket buyRedPacket) {
        Consumer<GetRedPacketResponse> consumer = new Consumer<GetRedPacketResponse>() {
            @Override
            public void accept(GetRedPacketResponse response) throws Exception {
                BusProvider.getInstance().post(new BuyRedPacketEvent(true, response));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new BuyRedPacketEvent(false));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getRedPacket(AppCache.getString("session"), buyRedPacket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void sendRedPacket(AddRedPacket addRedPacket) {
        Consumer<SendRedPackedResponse> consumer = new Consumer<SendRedPackedResponse>() {
            @Override
            public void accept(SendRedPackedResponse response) throws Exception {
                BusProvider.getInstance().post(new AddRedPacketEvent(true, response));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new AddRedPacketEvent(false));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .sendRedPacket(AppCache.getString("session"), addRedPacket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getRedPacketsResponse(int page, final String tag) {
        Consumer<GetRedPacketsResponse> consumer = new Consumer<GetRedPacketsResponse>() {
            @Override
            public void accept(GetRedPacketsResponse response) throws Exception {
                BusProvider.getInstance().post(new GetRedPacketsEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetRedPacketsEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getRedPacketsResponse(AppCache.getString("session"), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getRedPacketDetail(String redPacketId, final String tag) {
        Consumer<RedPacketDetail> consumer = new Consumer<RedPacketDetail>() {
            @Override
            public void accept(RedPacketDetail redPacketDetail) throws Exception {
                BusProvider.getInstance().post(new GetRedPacketDetailEvent(true, redPacketDetail, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetRedPacketDetailEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getRedPacketDetail(redPacketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getMessageListResponse(int type, int page, final String tag) {
        Consumer<MessageListResponse> consumer = new Consumer<MessageListResponse>() {
            @Override
            public void accept(MessageListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetMessageListResponseEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetMessageListResponseEvent(false, tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getMessageListResponse(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getMessageDetailResponse(String messageId) {
        Consumer<MessageDetail> consumer = new Consumer<MessageDetail>() {
            @Override
            public void accept(MessageDetail messageDetail) throws Exception {

            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getNewsDetail(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getNewsLastupd(final String tag) {
        Consumer<HashMap<Integer, Long>> consumer = new Consumer<HashMap<Integer, Long>>() {
            @Override
            public void accept(HashMap<Integer, Long> integerLongHashMap) throws Exception {
                BusProvider.getInstance().post(new GetNewsLastupdEvent(true, integerLongHashMap, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetNewsLastupdEvent(false, tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getNewsLastupd(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void sendDeviceToken(int userId, String deviceToken) {
        SendDeviceToken sendDeviceToken = new SendDeviceToken();
        sendDeviceToken.setDevicetoken(deviceToken);
        sendDeviceToken.setFanId(userId);
        sendDeviceToken.setLastDeviceType(2);
        Consumer<Object> consumer = new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .sendDeviceToken(AppCache.getString("session"), sendDeviceToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void logout() {
        Consumer<Response<Void>> consumer = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> response) throws Exception {
                MyLog.i("code", response.raw().code() + "");
                BusProvider.getInstance().post(new LogoutEvent(true));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new LogoutEvent(false));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .logout(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getMsgResponse(int page, final String tag) {
        Consumer<GetMsgResponse> consumer = new Consumer<GetMsgResponse>() {
            @Override
            public void accept(GetMsgResponse getMsgResponse) throws Exception {
                BusProvider.getInstance().post(new GetMsgResponseEvent(true, getMsgResponse, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetMsgResponseEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getMsgResponse(AppCache.getString("session"), 1, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }


    public static void getFansOrderListResponse(String startDate, String endDate, String eventName, int page, final String tag) {
        Consumer<FansOrderListResponse> consumer = new Consumer<FansOrderListResponse>() {
            @Override
            public void accept(FansOrderListResponse response) throws Exception {
                BusProvider.getInstance().post(new FansOrderListResponseEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetMsgResponseEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getFansOrderListResponse(AppCache.getString("session"), startDate, endDate, eventName, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getOrderInComeSummaryResponse(final String tag) {
        Consumer<OrderInComeSummaryResponse> consumer = new Consumer<OrderInComeSummaryResponse>() {
            @Override
            public void accept(OrderInComeSummaryResponse response) throws Exception {
                BusProvider.getInstance().post(new OrderInComeSummaryResponseEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new OrderInComeSummaryResponseEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getOrderInComeSummaryResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getWeChatUserInfo(String code, final String tag) {
        Consumer<WeChatUserInfo> consumer = new Consumer<WeChatUserInfo>() {
            @Override
            public void accept(WeChatUserInfo weChatUserInfo) throws Exception {
                BusProvider.getInstance().post(new GetWeChatUserInfoEvent(true, weChatUserInfo, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetWeChatUserInfoEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getWeChatUserInfo(AppCache.getString("session"), code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getWeChatUserInfoLogin(String code, final String tag) {
        Consumer<WeChatUserInfo> consumer = new Consumer<WeChatUserInfo>() {
            @Override
            public void accept(WeChatUserInfo weChatUserInfo) throws Exception {
                BusProvider.getInstance().post(new GetWeChatUserInfoEvent(true, weChatUserInfo, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetWeChatUserInfoEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getWeChatUserInfoLogin(AppCache.getString("session"), code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }


    public static void getAliPayUserInfo(String authCode, final String tag) {
        Consumer<AliPayUserInfo> consumer = new Consumer<AliPayUserInfo>() {
            @Override
            public void accept(AliPayUserInfo aliPayUserInfo) throws Exception {
                BusProvider.getInstance().post(new GetAliPayUserInfoEvent(true, aliPayUserInfo, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetAliPayUserInfoEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getAliPayInfo(AppCache.getString("session"), authCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void sendRealName(SendRealName sendRealName) {
        Consumer<RealNameResponse> consumer = new Consumer<RealNameResponse>() {
            @Override
            public void accept(RealNameResponse realNameResponse) throws Exception {
                BusProvider.getInstance().post(new RealNameResponseEvent(true));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("sendRealName", throwable);
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    if (httpException.code() == 400) {
                        String errorJson = httpException.response().errorBody().string();
                        errorJson = "" + errorJson;
                        Gson gson = new Gson();
                        ErrorModel errorResponse = gson.fromJson(errorJson, ErrorModel.class);
                        if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getErrorCode())) {
                            switch (errorResponse.getErrorCode()) {
                                case "AuthenticationFailed":
                                    BusProvider.getInstance().post(new RealNameResponseEvent(false, 1));
                                    break;
                                case "OutOfLimit":
                                    BusProvider.getInstance().post(new RealNameResponseEvent(false, 2));
                                    break;
                            }
                        } else {
                            BusProvider.getInstance().post(new RealNameResponseEvent(false));
                        }
                    } else {
                        BusProvider.getInstance().post(new RealNameResponseEvent(false));
                    }
                } else {
                    BusProvider.getInstance().post(new RealNameResponseEvent(false));
                }

            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .sendRealName(AppCache.getString("session"), sendRealName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);

    }

    public static void changePhone(ChangeMobileRequest changeMobileRequest, final String tag) {
        Consumer<ChangePhoneResponse> consumer = new Consumer<ChangePhoneResponse>() {
            @Override
            public void accept(ChangePhoneResponse changePhoneResponse) throws Exception {
                BusProvider.getInstance().post(new ChangePhoneResponseEvent(true, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("changePhone", throwable);
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    if (httpException.code() == 400) {
                        String errorJson = httpException.response().errorBody().string();
                        errorJson = "" + errorJson;
                        MyLog.e("errorJson", errorJson + "aaaaaaaaaaaaaa");
                        Gson gson = new Gson();
                        ErrorModel errorResponse = gson.fromJson(errorJson, ErrorModel.class);
                        if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getErrorCode())) {
                            switch (errorResponse.getErrorCode()) {
                                case "InvalidVerificationCode":
                                    BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, 1, tag));
                                    break;
                                case "InvalidNewVerificationCode":
                                    BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, 2, tag));
                                    break;
                                case "PhoneUsed":
                                    BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, 3, tag));
                                    break;
                            }
                        } else {
                            BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, tag));
                        }
                    } else {
                        BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, tag));
                    }
                } else {
                    BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, tag));
                }
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .changePhoneResponse("no_toast", AppCache.getString("session"), changeMobileRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);

    }
}
