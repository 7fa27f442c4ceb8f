package com.velmero.spendmoreprovinces.http;

import android.text.TextUtils;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.CountDownTimeEvent;
import com.velmero.spendmoreprovinces.event.GetAccountEvent;
import com.velmero.spendmoreprovinces.event.GetBalanceEvent;
import com.velmero.spendmoreprovinces.event.GetBalanceRecordsEvent;
import com.velmero.spendmoreprovinces.event.GetCoinEvent;
import com.velmero.spendmoreprovinces.event.GetCoinRecordEvent;
import com.velmero.spendmoreprovinces.event.GetCoinRecordsEvent;
import com.velmero.spendmoreprovinces.event.GetCouponRecordsEvent;
import com.velmero.spendmoreprovinces.event.GetLocalSearchEvent;
import com.velmero.spendmoreprovinces.event.GetPddClassificationEvent;
import com.velmero.spendmoreprovinces.event.GetPddDetailEvent;
import com.velmero.spendmoreprovinces.event.GetPddPromotionUrlEvent;
import com.velmero.spendmoreprovinces.event.GetPddSearchEvent;
import com.velmero.spendmoreprovinces.event.GetRewardEvent;
import com.velmero.spendmoreprovinces.event.GetScoreRecordsEvent;
import com.velmero.spendmoreprovinces.event.GetSmsCodeEvent;
import com.velmero.spendmoreprovinces.event.GetTbDetailEvent;
import com.velmero.spendmoreprovinces.event.GetTbRecommendEvent;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.http.api.ErrorModel;
import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;
import com.velmero.spendmoreprovinces.model.login.GetSmsCodeRequest;
import com.velmero.spendmoreprovinces.model.my.GetAccountResponse;
import com.velmero.spendmoreprovinces.model.my.GetBalanceResponse;
import com.velmero.spendmoreprovinces.model.my.GetCoinRecordResponse;
import com.velmero.spendmoreprovinces.model.my.GetCoinResponse;
import com.velmero.spendmoreprovinces.model.my.GetRewardResponse;
import com.velmero.spendmoreprovinces.model.my.MyBalanceRecordsResponse;
import com.velmero.spendmoreprovinces.model.my.MyCoinRecordsResponse;
import com.velmero.spendmoreprovinces.model.my.MyCouponRecordsResponse;
import com.velmero.spendmoreprovinces.model.my.MyScoreRecordsResponse;
import com.velmero.spendmoreprovinces.model.my.RewardRequest;
import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.model.pdd.PddPromotionUrlResponse;
import com.velmero.spendmoreprovinces.model.tb.CountDownTime;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;

public class APIRequestUtil extends BaseRequestUtil {

    public static void getAccount(final String method) {
        Consumer<GetAccountResponse> onSuccess = new Consumer<GetAccountResponse>() {
            @Override
            public void accept(GetAccountResponse response) throws Exception {
                BusProvider.getInstance().post(new GetAccountEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getAccount", e);
                BusProvider.getInstance().post(new GetAccountEvent(false, method));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getAccount(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * 获取验证码
     */
    public static void getSmsCode(String phone, int type, String captcha, final String method) {
        GetSmsCodeRequest request = new GetSmsCodeRequest();
        request.setPhone(phone);
        request.setType(type);
        request.setVerify(captcha);
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                BusProvider.getInstance().post(new GetSmsCodeEvent(true, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getSmsCode", e);
                BusProvider.getInstance().post(new GetSmsCodeEvent(false, method));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getSmsCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * 获得金币
     */
    public static void getCoin(final String method) {
        Consumer<GetCoinResponse> onSuccess = new Consumer<GetCoinResponse>() {
            @Override
            public void accept(GetCoinResponse response) throws Exception {
                BusProvider.getInstance().post(new GetCoinEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getCoin", e);
                BusProvider.getInstance().post(new GetCoinEvent(false, method));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getCoin(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * 获取余额
     */
    public static void getBalance(final String method) {
        Consumer<GetBalanceResponse> onSuccess = new Consumer<GetBalanceResponse>() {
            @Override
            public void accept(GetBalanceResponse response) throws Exception {
                BusProvider.getInstance().post(new GetBalanceEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getBalance", e);
                BusProvider.getInstance().post(new GetBalanceEvent(false, method));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getBalance(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * 获取金币记录
     */
    public static void getCoinRecordById(String id) {
        Consumer<GetCoinRecordResponse> onSuccess = new Consumer<GetCoinRecordResponse>() {
            @Override
            public void accept(GetCoinRecordResponse response) throws Exception {
                BusProvider.getInstance().post(new GetCoinRecordEvent(true, response));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getCoinRecordById", e);
                BusProvider.getInstance().post(new GetCoinRecordEvent(false));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getCoinRecordByID(AppCache.getString("session"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getBalanceRecords(final String method, String startTime, String endTime, int limit, int page) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("BeginTime", startTime);
        map.put("EndTime", endTime);
        map.put("Limit", limit + "");
        map.put("page", page + "");

        Consumer<MyBalanceRecordsResponse> onSuccess = new Consumer<MyBalanceRecordsResponse>() {
            @Override
            public void accept(MyBalanceRecordsResponse response) throws Exception {
                BusProvider.getInstance().post(new GetBalanceRecordsEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getBalanceRecords", e);
                BusProvider.getInstance().post(new GetBalanceRecordsEvent(false, method));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getBalanceRecords(AppCache.getString("session"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getCoinRecords(final String method, String startTime, String endTime, int limit, int page) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("BeginTime", startTime);
        map.put("EndTime", endTime);
        map.put("Limit", limit + "");
        map.put("page", page + "");

        Consumer<MyCoinRecordsResponse> onSuccess = new Consumer<MyCoinRecordsResponse>() {
            @Override
            public void accept(MyCoinRecordsResponse response) throws Exception {
                BusProvider.getInstance().post(new GetCoinRecordsEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getBalanceRecords", e);
                BusProvider.getInstance().post(new GetCoinRecordsEvent(false, method));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getCoinRecords(AppCache.getString("session"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getScoreRecords(final String method, String startTime, String endTime, int limit, int page) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("BeginTime", startTime);
        map.put("EndTime", endTime);
        map.put("Limit", limit + "");
        map.put("page", page + "");

        Consumer<MyScoreRecordsResponse> onSuccess = new Consumer<MyScoreRecordsResponse>() {
            @Override
            public void accept(MyScoreRecordsResponse response) throws Exception {
                BusProvider.getInstance().post(new GetScoreRecordsEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getScoreRecords", e);
                BusProvider.getInstance().post(new GetScoreRecordsEvent(false, method));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getScoreRecords(AppCache.getString("session"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getCouponRecords(final String method, String startTime, String endTime, int limit, int page) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("BeginTime", startTime);
        map.put("EndTime", endTime);
        map.put("Limit", limit + "");
        map.put("page", page + "");

        Consumer<MyCouponRecordsResponse> onSuccess = new Consumer<MyCouponRecordsResponse>() {
            @Override
            public void accept(MyCouponRecordsResponse response) throws Exception {
                BusProvider.getInstance().post(new GetCouponRecordsEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getCouponRecords", e);
                BusProvider.getInstance().post(new GetCouponRecordsEvent(false, method));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getCouponRecords(AppCache.getString("session"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }


    public static void getReward(final String method) {
        Consumer<GetRewardResponse> onSuccess = new Consumer<GetRewardResponse>() {
            @Override
            public void accept(GetRewardResponse response) throws Exception {
                BusProvider.getInstance().post(new GetRewardEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getUserInfo", e);
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    if (httpException.code() == 400) {
                        String string = "" + httpException.response().errorBody().string();
                        ErrorModel errorModel = new Gson().fromJson(string, ErrorModel.class);
                        if (errorModel == null || TextUtils.isEmpty(errorModel.getErrorCode())) {
                            BusProvider.getInstance().post(new GetRewardEvent(false, "",
                                    errorModel == null ? "" : errorModel.getMessage(), method));
                            return;
                        }
                        switch (errorModel.getErrorCode()) {
                            case "IgnoreRisks":
                                BusProvider.getInstance().post(new GetRewardEvent(false, "IgnoreRisks", errorModel.getMessage(), method));
                                break;
                        }
                        return;
                    }
                }
                BusProvider.getInstance().post(new GetRewardEvent(false, "", "", method));

            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getReward(AppCache.getString("session"), "no_toast", new RewardRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }


    /**
     * PDD
     */
    public static void getPddDetail(String id, final String method) {
        Consumer<GetPddDetailResponse> onSuccess = new Consumer<GetPddDetailResponse>() {
            @Override
            public void accept(GetPddDetailResponse response) throws Exception {
                BusProvider.getInstance().post(new GetPddDetailEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getPddDetail", e);
                BusProvider.getInstance().post(new GetPddDetailEvent(false, method));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getPddDetail(id, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getPddDetailNoToast(String id, final String method) {
        Consumer<GetPddDetailResponse> onSuccess = new Consumer<GetPddDetailResponse>() {
            @Override
            public void accept(GetPddDetailResponse response) throws Exception {
                BusProvider.getInstance().post(new GetPddDetailEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getPddDetail", e);
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    if (httpException.code() == 400) {
                        BusProvider.getInstance().post(new GetPddDetailEvent(false, 400, method));
                        return;
                    }
                }
                BusProvider.getInstance().post(new GetPddDetailEvent(false, method));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getPddDetailNoToast("no_toast", id, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getTbDetail(String id, final String method) {
        Consumer<GetPddDetailResponse> onSuccess = new Consumer<GetPddDetailResponse>() {
            @Override
            public void accept(GetPddDetailResponse response) throws Exception {
                BusProvider.getInstance().post(new GetTbDetailEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getTbDetail", e);
                BusProvider.getInstance().post(new GetTbDetailEvent(false, method));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getTbDetail(id, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getTbDetailNoToast(String id, final String method) {
        Consumer<GetPddDetailResponse> onSuccess = new Consumer<GetPddDetailResponse>() {
            @Override
            public void accept(GetPddDetailResponse response) throws Exception {
                BusProvider.getInstance().post(new GetTbDetailEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getTbDetail", e);
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    if (httpException.code() == 400) {
                        BusProvider.getInstance().post(new GetTbDetailEvent(false, method, 400));
                        return;
                    }
                }
                BusProvider.getInstance().post(new GetTbDetailEvent(false, method));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getTbDetailNoToast("no_toast", id, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getPddExtensionLink(String goodsId, final String method) {
        Consumer<PddPromotionUrlResponse> onSuccess = new Consumer<PddPromotionUrlResponse>() {
            @Override
            public void accept(PddPromotionUrlResponse response) throws Exception {
                BusProvider.getInstance().post(new GetPddPromotionUrlEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getPddExtensionLink", e);
                BusProvider.getInstance().post(new GetPddPromotionUrlEvent(false, method));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getPddPromotionUrl(AppCache.getString("session"), goodsId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }


    /**
     * Home
     */
    public static void getPddHomeClassification(String classificationId, final String method) {
        Consumer<TbClassificationResponse> onSuccess = new Consumer<TbClassificationResponse>() {
            @Override
            public void accept(TbClassificationResponse response) throws Exception {
                BusProvider.getInstance().post(new GetPddClassificationEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getPddHomeClassification", e);
                BusProvider.getInstance().post(new GetPddClassificationEvent(false, method));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getPddClassification(classificationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getPddPromotionUrl(String goodsId, final String method) {
        Consumer<PddPromotionUrlResponse> onSuccess = new Consumer<PddPromotionUrlResponse>() {
            @Override
            public void accept(PddPromotionUrlResponse response) throws Exception {
                BusProvider.getInstance().post(new GetPddPromotionUrlEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getPddPromotionUrl", e);
                BusProvider.getInstance().post(new GetPddPromotionUrlEvent(false, method));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getPddPromotionUrl(AppCache.getString("session"), goodsId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getCountDownTime(final String method) {
        Consumer<CountDownTime> onSuccess = new Consumer<CountDownTime>() {
            @Override
            public void accept(CountDownTime response) throws Exception {
                BusProvider.getInstance().post(new CountDownTimeEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getCountDownTime", e);
                BusProvider.getInstance().post(new CountDownTimeEvent(false, method));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class)
                .getCountDownTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void searchLocalProducts(String sortType, String priceSort, int pageIndex, final String method) {
        Consumer<GetLocalProductResponse> onSuccess = new Consumer<GetLocalProductResponse>() {
            @Override
            public void accept(GetLocalProductResponse response) throws Exception {
                BusProvider.getInstance().post(new GetLocalSearchEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("searchLocalProducts", e);
                BusProvider.getInstance().post(new GetLocalSearchEvent(false, method));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .searchLocalProducts(sortType, priceSort, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }


    public static void searchPddProducts(String title, String option, String sort, int page, final String method) {
        Consumer<List<PddProductModel>> onSuccess = new Consumer<List<PddProductModel>>() {
            @Override
            public void accept(List<PddProductModel> response) throws Exception {
                BusProvider.getInstance().post(new GetPddSearchEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("searchPddProducts", e);
                BusProvider.getInstance().post(new GetPddSearchEvent(false, method));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class)
                .searchPddProducts("android", title, option, sort, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void searchPddProductsQf(String title, String option, String sort, int page, int pageSize, final String method) {
        Consumer<List<PddProductModel>> onSuccess = new Consumer<List<PddProductModel>>() {
            @Override
            public void accept(List<PddProductModel> response) throws Exception {
                BusProvider.getInstance().post(new GetPddSearchEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("searchPddProducts", e);
                BusProvider.getInstance().post(new GetPddSearchEvent(false, method));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class)
                .searchPddProductsQf("android", title, option, sort, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }


    public static void getTbGoodsRecommend(String goodsId, final String method) {
        Consumer<List<PddProductModel>> onSuccess = new Consumer<List<PddProductModel>>() {
            @Override
            public void accept(List<PddProductModel> response) throws Exception {
                BusProvider.getInstance().post(new GetTbRecommendEvent(true, response, method));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable e) throws Exception {
                MyLog.e("getTbGoodsRecommend", e);
                BusProvider.getInstance().post(new GetTbRecommendEvent(false, method));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getTbGoodsRecommend(goodsId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}
