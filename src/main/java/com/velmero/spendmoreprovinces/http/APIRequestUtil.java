package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.GetGuessGoodsEvent;
import com.velmero.spendmoreprovinces.event.GetLastVersionEvent;
import com.velmero.spendmoreprovinces.event.GetLoginTokenEvent;
import com.velmero.spendmoreprovinces.event.GetPddActivityEvent;
import com.velmero.spendmoreprovinces.event.GetPddGuessEvent;
import com.velmero.spendmoreprovinces.event.GetPddSearchEvent;
import com.velmero.spendmoreprovinces.event.GetRefreshTokenEvent;
import com.velmero.spendmoreprovinces.event.GetRegisterCheckEvent;
import com.velmero.spendmoreprovinces.event.GetRegisterEvent;
import com.velmero.spendmoreprovinces.event.GetRegisterInvitationEvent;
import com.velmero.spendmoreprovinces.event.GetUserDynamicEvent;
import com.velmero.spendmoreprovinces.event.GetUserInfoEvent;
import com.velmero.spendmoreprovinces.event.GetWeChatTokenEvent;
import com.velmero.spendmoreprovinces.event.HandRedEvent;
import com.velmero.spendmoreprovinces.event.HomeBannerEvent;
import com.velmero.spendmoreprovinces.event.HomeCleanProductEvent;
import com.velmero.spendmoreprovinces.event.MineBannerEvent;
import com.velmero.spendmoreprovinces.event.MineHotProductEvent;
import com.velmero.spendmoreprovinces.event.TbClassificationEvent;
import com.velmero.spendmoreprovinces.event.WeChatLoginUserEvent;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.http.api.ErrorModel;
import com.velmero.spendmoreprovinces.model.GetLastVersionResponse;
import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;
import com.velmero.spendmoreprovinces.model.login.GetRegisterCheckResponse;
import com.velmero.spendmoreprovinces.model.login.GetRegisterResponse;
import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;
import com.velmero.spendmoreprovinces.model.login.RegisterInvitationRequest;
import com.velmero.spendmoreprovinces.model.login.RegisterRequest;
import com.velmero.spendmoreprovinces.model.main.GetBannerResponse;
import com.velmero.spendmoreprovinces.model.main.GetUserDynamicResponse;
import com.velmero.spendmoreprovinces.model.main.HandRedResponse;
import com.velmero.spendmoreprovinces.model.my.GetMyInformationResponse;
import com.velmero.spendmoreprovinces.model.my.WeChatLoginUser;
import com.velmero.spendmoreprovinces.model.my.WeChatTokenLogin;
import com.velmero.spendmoreprovinces.model.pdd.GetPddActivityResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.model.tb.GetTbGoodsListResponse;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.Marco;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

public class APIRequestUtil extends BaseRequestUtil {

    /**
     * 检查版本
     */
    public static void checkVersion() {
        Consumer<GetLastVersionResponse> success = new Consumer<GetLastVersionResponse>() {
            @Override
            public void accept(@NonNull GetLastVersionResponse getLastVersionResponse) throws Exception {
                BusProvider.getInstance().post(new GetLastVersionEvent(true, getLastVersionResponse));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("checkVersion", throwable);
                BusProvider.getInstance().post(new GetLastVersionEvent(false));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).checkVersion(Marco.API_VERSION)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * 微信登录
     *
     * @param code
     */
    public static void getWeChatToken(String code, final String tag) {
        Consumer<WeChatTokenLogin> success = new Consumer<WeChatTokenLogin>() {
            @Override
            public void accept(@NonNull WeChatTokenLogin weChatTokenLogin) throws Exception {
                BusProvider.getInstance().post(new GetWeChatTokenEvent(true, weChatTokenLogin, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("getWeChatToken", throwable);
                BusProvider.getInstance().post(new GetWeChatTokenEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).weChatLogin(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    /**
     * 微信登录二步
     *
     * @param token
     */
    public static void getWeChatUser(String token, final String tag) {
        Consumer<WeChatLoginUser> success = new Consumer<WeChatLoginUser>() {
            @Override
            public void accept(@NonNull WeChatLoginUser weChatLoginUser) throws Exception {
                BusProvider.getInstance().post(new WeChatLoginUserEvent(true, weChatLoginUser, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("getWeChatUser", throwable);
                BusProvider.getInstance().post(new WeChatLoginUserEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).weChatLoginUser(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * 获取首页及二级页banner
     *
     * @param type
     */
    public static void getHomeBanner(int type, final String tag) {
        Consumer<GetBannerResponse> success = new Consumer<GetBannerResponse>() {
            @Override
            public void accept(@NonNull GetBannerResponse getBannerResponse) throws Exception {
                BusProvider.getInstance().post(new HomeBannerEvent(true, getBannerResponse, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("getHomeBanner", throwable);
                BusProvider.getInstance().post(new HomeBannerEvent(false, tag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getBanner(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);

    }

    /**
     * 获取用户动态
     *
     * @param tag
     */
    public static void getUserDynamic(final String tag) {
        Consumer<GetUserDynamicResponse> success = new Consumer<GetUserDynamicResponse>() {
            @Override
            public void accept(@NonNull GetUserDynamicResponse getUserDynamicResponse) throws Exception {
                BusProvider.getInstance().post(new GetUserDynamicEvent(true, getUserDynamicResponse, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetUserDynamicEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getUserDynamic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);

    }

    /**
     * 获取红包动态
     *
     * @param tag
     */
    public static void getRedDynamic(final String tag) {
        Consumer<GetUserDynamicResponse> success = new Consumer<GetUserDynamicResponse>() {
            @Override
            public void accept(@NonNull GetUserDynamicResponse getUserDynamicResponse) throws Exception {
                BusProvider.getInstance().post(new GetUserDynamicEvent(true, getUserDynamicResponse, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetUserDynamicEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getRedDynamic()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);

    }

    /**
     * 手气红包
     */
    public static void HandRed() {

        Consumer<HandRedResponse> success = new Consumer<HandRedResponse>() {
            @Override
            public void accept(@NonNull HandRedResponse handRedResponse) throws Exception {
                BusProvider.getInstance().post(new HandRedEvent(true, handRedResponse));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new HandRedEvent(false));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class).getHandRed(AppCache.getString("session"), "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * 获取拼多多活动页
     *
     * @param actiId
     */
    public static void getPddActivity(String actiId) {

        Consumer<GetPddActivityResponse> success = new Consumer<GetPddActivityResponse>() {
            @Override
            public void accept(@NonNull GetPddActivityResponse getPddActivityResponse) throws Exception {
                BusProvider.getInstance().post(new GetPddActivityEvent(true, getPddActivityResponse));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetPddActivityEvent(false));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class).getPddActivity(AppCache.getString("session"), "android", actiId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * 猜你喜欢列表接口
     *
     * @param keyword
     * @param orderby
     * @param sort
     * @param extra
     * @param page
     * @param tag
     */
    public static void getGuessList(String keyword, String orderby, String sort, String extra, int page, final String tag) {

        Consumer<GetTbGoodsListResponse> success = new Consumer<GetTbGoodsListResponse>() {
            @Override
            public void accept(@NonNull GetTbGoodsListResponse getTbGoodsListResponse) throws Exception {
                BusProvider.getInstance().post(new GetGuessGoodsEvent(true, getTbGoodsListResponse, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("getGuessList", throwable);
                BusProvider.getInstance().post(new GetGuessGoodsEvent(false, tag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class).getGuessList(keyword, orderby, sort, extra, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * 拼多多榜单
     *
     * @param i
     * @param tag
     */
    public static void getPddTopList(int i, final String tag) {
        Consumer<List<PddProductModel>> success = new Consumer<List<PddProductModel>>() {
            @Override
            public void accept(@NonNull List<PddProductModel> list) throws Exception {
                BusProvider.getInstance().post(new GetPddSearchEvent(true, list, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("getPddTopList", throwable);
                BusProvider.getInstance().post(new GetPddSearchEvent(false, tag));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class).getPddTopList("android", i)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    /**
     * 拼多多猜你喜欢
     */
    public static void getPddGuess() {

        Consumer<List<PddProductModel>> success = new Consumer<List<PddProductModel>>() {
            @Override
            public void accept(@NonNull List<PddProductModel> list) throws Exception {
                BusProvider.getInstance().post(new GetPddGuessEvent(true, list));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("getPddGuess", throwable);
                BusProvider.getInstance().post(new GetPddGuessEvent(false));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class).getPddGuess("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);

    }

    /**
     * 获取家居日用品
     */
    public static void getHomeCleanProduct() {

        Consumer<GetLocalProductResponse> success = new Consumer<GetLocalProductResponse>() {
            @Override
            public void accept(@NonNull GetLocalProductResponse getLocalProductResponse) throws Exception {
                BusProvider.getInstance().post(new HomeCleanProductEvent(true, getLocalProductResponse));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("getHomeCleanProduct", throwable);
                BusProvider.getInstance().post(new HomeCleanProductEvent(false));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getCleanProductList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * 获取淘宝分类
     */
    public static void getHomeTbClassification(int id, final String tag) {

        Consumer<TbClassificationResponse> success = new Consumer<TbClassificationResponse>() {
            @Override
            public void accept(@NonNull TbClassificationResponse classificationResponse) throws Exception {
                BusProvider.getInstance().post(new TbClassificationEvent(true, classificationResponse, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("getHomeTbClassification", throwable);
                BusProvider.getInstance().post(new TbClassificationEvent(false, tag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class).getTbClassificationResponse(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);


    }

    /**
     * 获取推荐爆款
     */
    public static void getHotProductList() {
        Consumer<GetLocalProductResponse> success = new Consumer<GetLocalProductResponse>() {
            @Override
            public void accept(@NonNull GetLocalProductResponse getLocalProductResponse) throws Exception {
                BusProvider.getInstance().post(new MineHotProductEvent(true, getLocalProductResponse));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("getHotProductList", throwable);
                BusProvider.getInstance().post(new MineHotProductEvent(false));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getHotProductList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * 获取我的banner
     */
    public static void getMineBanner() {

        Consumer<GetBannerResponse> success = new Consumer<GetBannerResponse>() {
            @Override
            public void accept(@NonNull GetBannerResponse getBannerResponse) throws Exception {
                BusProvider.getInstance().post(new MineBannerEvent(true, getBannerResponse));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("getMineBanner", throwable);
                BusProvider.getInstance().post(new MineBannerEvent(false));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getMineBanner()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);

    }

    /**
     * 检查手机号
     *
     * @param mobile
     * @param invitationCode
     * @param type
     */
    public static void checkRegister(String mobile, String invitationCode, String type, final String tag) {
        Consumer<GetRegisterCheckResponse> success = new Consumer<GetRegisterCheckResponse>() {
            @Override
            public void accept(@NonNull GetRegisterCheckResponse getRegisterCheckResponse) throws Exception {
                BusProvider.getInstance().post(new GetRegisterCheckEvent(true, getRegisterCheckResponse, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("checkRegister", throwable);
                BusProvider.getInstance().post(new GetRegisterCheckEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).checkRegister(mobile, invitationCode, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * 登录
     *
     * @param grantType
     * @param wechatCode
     * @param mobile
     * @param code
     * @param refreshToken
     * @param tag
     */
    public static void login(String grantType, String wechatCode, String mobile, String code, String refreshToken, final String tag) {

        Map<String, String> map = new HashMap<>();
        map.put("client_id", "android");
        map.put("client_secret", "secret");
        map.put("grant_type", grantType);
        map.put("wechat_code", wechatCode);
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("refresh_token", refreshToken);
        map.put("scope", "fans offline_access profile openid");

        if (Marco.lat != 0 || Marco.lng != 0) {
            map.put("Lat", "" + Marco.lat);
            map.put("Lng", "" + Marco.lng);

            map.put("Province", Marco.province);
            map.put("City", Marco.cityName);
            map.put("County", Marco.county);
        }


        Consumer<GetTokenResponse> success = new Consumer<GetTokenResponse>() {
            @Override
            public void accept(@NonNull GetTokenResponse getTokenResponse) throws Exception {
                BusProvider.getInstance().post(new GetLoginTokenEvent(true, getTokenResponse, tag));

            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("login", throwable);
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 400) {
                    String errorStr = "" + ((HttpException) throwable).response().errorBody().string();
                    MyLog.e("errorJson", errorStr + "aaaaaaaaaaaaaa");
                    ErrorModel errorModel = new Gson().fromJson(errorStr, ErrorModel.class);
                    if (null != errorModel) {
                        switch (errorModel.getErrorCode()) {
                            case "ExpireCode":
                                BusProvider.getInstance().post(new GetLoginTokenEvent(false, errorModel.getErrorCode(), errorModel.getMessage(), tag));
                                break;
                            default:
                                BusProvider.getInstance().post(new GetLoginTokenEvent(false, errorModel.getErrorCode(), errorModel.getMessage(), tag));
                                break;
                        }
                    } else {
                        BusProvider.getInstance().post(new GetLoginTokenEvent(false, tag));
                    }
                } else {
                    BusProvider.getInstance().post(new GetLoginTokenEvent(false, tag));
                }

            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).login("no_toast", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    /**
     * 刷新token
     *
     * @param refreshToken
     * @param tag
     */
    public static void refreshToken(String refreshToken, final String tag) {

        Map<String, String> map = new HashMap<>();
        map.put("client_id", "android");
        map.put("client_secret", "secret");
        map.put("grant_type", "refresh_token");
        map.put("refresh_token", refreshToken);
        map.put("scope", "fans offline_access profile openid");
        if (Marco.lat != 0 || Marco.lng != 0) {
            map.put("Lat", "" + Marco.lat);
            map.put("Lng", "" + Marco.lng);

            map.put("Province", Marco.province);
            map.put("City", Marco.cityName);
            map.put("County", Marco.county);
        }


        Consumer<GetTokenResponse> success = new Consumer<GetTokenResponse>() {
            @Override
            public void accept(@NonNull GetTokenResponse getTokenResponse) throws Exception {
                BusProvider.getInstance().post(new GetRefreshTokenEvent(true, getTokenResponse, tag));

            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("login", throwable);

                BusProvider.getInstance().post(new GetRefreshTokenEvent(false, tag));


            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).login("no_toast", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    /**
     * 注册
     *
     * @param request
     * @param tag
     */
    public static void register(RegisterRequest request, final String tag) {
        request.setSource(2);

        Consumer<GetRegisterResponse> success = new Consumer<GetRegisterResponse>() {
            @Override
            public void accept(@NonNull GetRegisterResponse getRegisterResponse) throws Exception {
                BusProvider.getInstance().post(new GetRegisterEvent(true, getRegisterResponse, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("register", throwable);
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 400) {
                    String errorStr = "" + ((HttpException) throwable).response().errorBody().string();
                    MyLog.e("errorJson", errorStr + "aaaaaaaaaaaaaa");
                    ErrorModel errorModel = new Gson().fromJson(errorStr, ErrorModel.class);
                    if (null != errorModel) {
                        switch (errorModel.getErrorCode()) {
                            case "ExpireCode":
                                BusProvider.getInstance().post(new GetRegisterEvent(false, errorModel.getErrorCode(), errorModel.getMessage(), tag));

                                break;
                            default:
                                BusProvider.getInstance().post(new GetRegisterEvent(false, errorModel.getErrorCode(), errorModel.getMessage(), tag));

                                break;
                        }
                    } else {
                        BusProvider.getInstance().post(new GetRegisterEvent(false, tag));

                    }
                } else {
                    BusProvider.getInstance().post(new GetRegisterEvent(false, tag));

                }

            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).register("no_toast", request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    /**
     * 邀请注册
     *
     * @param request
     * @param tag
     */
    public static void registerInvitation(RegisterInvitationRequest request, final String tag) {
        Consumer<Object> success = new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object getRegisterResponse) throws Exception {
                BusProvider.getInstance().post(new GetRegisterInvitationEvent(true, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("registerInvitation", throwable);
                BusProvider.getInstance().post(new GetRegisterInvitationEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).registerInvitation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    /**
     * 查找个人信息
     *
     * @param tag
     */
    public static void getUserInfo(final String tag) {

        Consumer<GetMyInformationResponse> success = new Consumer<GetMyInformationResponse>() {
            @Override
            public void accept(@NonNull GetMyInformationResponse getMyInformationResponse) throws Exception {
                BusProvider.getInstance().post(new GetUserInfoEvent(true, getMyInformationResponse, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("getUserInfo", throwable);
                BusProvider.getInstance().post(new GetUserInfoEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getMyInfo(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);

    }

}
