package com.velmero.spendmoreprovinces.http;

import android.text.TextUtils;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.AddOrUpdateAddressEvent;
import com.velmero.spendmoreprovinces.event.CancelDrawbackEvent;
import com.velmero.spendmoreprovinces.event.ChangePwdEvent;
import com.velmero.spendmoreprovinces.event.DrawbackEvent;
import com.velmero.spendmoreprovinces.event.FastBuyEvent;
import com.velmero.spendmoreprovinces.event.GetDefaultAddressEvent;
import com.velmero.spendmoreprovinces.event.GetHairTypesEvent;
import com.velmero.spendmoreprovinces.event.GetSharetipsListEvent;
import com.velmero.spendmoreprovinces.event.GetShopCatsEvent;
import com.velmero.spendmoreprovinces.event.GetTbLinkEvent;
import com.velmero.spendmoreprovinces.event.HairCircleEvent;
import com.velmero.spendmoreprovinces.event.HomeDynamicsEvent;
import com.velmero.spendmoreprovinces.event.SendShareTidEvent;
import com.velmero.spendmoreprovinces.event.SendTbCodeEvent;
import com.velmero.spendmoreprovinces.event.SubmitFeedbackEvent;
import com.velmero.spendmoreprovinces.event.TklEvent;
import com.velmero.spendmoreprovinces.event.WithdrawEvent;
import com.velmero.spendmoreprovinces.event.WithdrawHistoryEvent;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.http.api.ErrorModel;
import com.velmero.spendmoreprovinces.model.HairCircleResponse;
import com.velmero.spendmoreprovinces.model.SendTbCode;
import com.velmero.spendmoreprovinces.model.main.HomeDynamicResponse;
import com.velmero.spendmoreprovinces.model.main.ShareTid;
import com.velmero.spendmoreprovinces.model.main.SharetipsResponse;
import com.velmero.spendmoreprovinces.model.my.ChangePwdRequest;
import com.velmero.spendmoreprovinces.model.my.DefaultAddress;
import com.velmero.spendmoreprovinces.model.my.DrawbackRequest;
import com.velmero.spendmoreprovinces.model.my.WithdrawHistoryResponse;
import com.velmero.spendmoreprovinces.model.my.WithdrawRequest;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.model.tb.FastBuyResponse;
import com.velmero.spendmoreprovinces.model.tb.GetTbLink;
import com.velmero.spendmoreprovinces.model.tb.SuperCatsResponse;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.model.tb.Tkl;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.MyLog;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;
import retrofit2.Response;

// Static request helpers that call the API and post the outcome to the event bus.
public class APIRequestUtil extends BaseRequestUtil {

    public static void requestDrawback(String orderId, final int position) {
        DrawbackRequest request = new DrawbackRequest();
        request.setOrderId(orderId);
        Consumer onNext = new Consumer<Object>() {
            @Override
            public void accept(Object resultBean) throws Exception {
                BusProvider.getInstance().post(new DrawbackEvent(true, position));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("requestDrawback", throwable);
                BusProvider.getInstance().post(new DrawbackEvent(false, position));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .requestDrawback(AppCache.getString("session"), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    public static void cancelDrawback(String orderId, final int position) {
        DrawbackRequest request = new DrawbackRequest();
        request.setOrderId(orderId);
        Consumer onNext = new Consumer<Object>() {
            @Override
            public void accept(Object resultBean) throws Exception {
                BusProvider.getInstance().post(new CancelDrawbackEvent(true, position));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("cancelDrawback", throwable);
                BusProvider.getInstance().post(new CancelDrawbackEvent(false, position));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .cancelDrawback(AppCache.getString("session"), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    public static void changePwd(String oldPwd, String newPwd, String verifyCode) {
        ChangePwdRequest request = new ChangePwdRequest();
        request.setOldPassword(oldPwd);
        request.setNewPassword(newPwd);
        request.setCode(verifyCode);
        Consumer onNext = new Consumer<Object>() {
            @Override
            public void accept(Object resultBean) throws Exception {
                BusProvider.getInstance().post(new ChangePwdEvent(true));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("changePwd", throwable);
                if (throwable instanceof HttpException) {
                    HttpException exception = (HttpException) throwable;
                    if (exception.code() == 400) {
                        String error = exception.response().errorBody().string() + "";
                        Gson gson = new Gson();
                        ErrorModel model = gson.fromJson(error, ErrorModel.class);
                        if (model != null && !TextUtils.isEmpty(model.getErrorCode())) {
                            String errorCode = model.getErrorCode();
                            switch (errorCode) {
                                case "InvalidPassword":
                                    //原密码不对
                                    BusProvider.getInstance().post(new ChangePwdEvent(false, 1));
                                    break;
                                case "InvalidVerificationCode":
                                    //验证码不对
                                    BusProvider.getInstance().post(new ChangePwdEvent(false, 2));
                                    break;
                                default:
                                    break;
                            }
                            return;
                        }
                    }
                }
                BusProvider.getInstance().post(new ChangePwdEvent(false));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .changePwd(AppCache.getString("session"), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    public static void withdrawRequest(WithdrawRequest request) {
        Consumer onNext = new Consumer<Object>() {
            @Override
            public void accept(Object resultBean) throws Exception {
                BusProvider.getInstance().post(new WithdrawEvent(true));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("withdrawRequest", throwable);
                BusProvider.getInstance().post(new WithdrawEvent(false));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .withdrawRequest(AppCache.getString("session"), request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    public static void submitFeedback(String feedbacks, String content, String mobile, String imgs, String source) {
        Map<String, String> map = new HashMap<>();
        map.put("feedbacks", feedbacks);
        map.put("content", content);
        map.put("mobile", mobile);
        map.put("imgs", imgs);
        map.put("source", source);
        Consumer onNext = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> resultBean) throws Exception {
                BusProvider.getInstance().post(new SubmitFeedbackEvent(true));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("submitFeedback", throwable);
                BusProvider.getInstance().post(new SubmitFeedbackEvent(false));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .submitFeedback(AppCache.getString("session"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    public static void getWithdrawHistoryList(String fromData, String endDate, int page) {
        Consumer onNext = new Consumer<WithdrawHistoryResponse>() {
            @Override
            public void accept(WithdrawHistoryResponse resultBean) throws Exception {
                BusProvider.getInstance().post(new WithdrawHistoryEvent(true, resultBean));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getWithdrawHistoryList", throwable);
                BusProvider.getInstance().post(new WithdrawHistoryEvent(false));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getWithdrawHistoryList(AppCache.getString("session"), fromData, endDate, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    public static void addAddress(String realname, String mobile, String province, String city, String area, String address, int isdefault, String zipcode) {
        Map map = new HashMap();
        map.put("realname", realname);
        map.put("mobile", mobile);
        map.put("province", province);
        map.put("city",city);
        map.put("area", area);
        map.put("address", address);
        map.put("isdefault", isdefault+"");
        map.put("zipcode", zipcode);
        Consumer onNext = new Consumer<Object>() {
            @Override
            public void accept(Object resultBean) throws Exception {
                ToastUtil.showToast("创建收货地址成功");
                BusProvider.getInstance().post(new AddOrUpdateAddressEvent(true));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("addAddress", throwable);
                BusProvider.getInstance().post(new AddOrUpdateAddressEvent(false));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .addAddress(AppCache.getString("session"), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    public static void updateAddress(int id, String realname, String mobile, String province, String city, String area, String address, int isdefault, String zipcode) {
        Map map = new HashMap();
        map.put("id", id+"");
        map.put("realname", realname);
        map.put("mobile", mobile);
        map.put("province", province);
        map.put("city",city);
        map.put("area", area);
        map.put("address", address);
        map.put("isdefault", isdefault+"");
        map.put("zipcode", zipcode);
        Consumer onNext = new Consumer<Object>() {
            @Override
            public void accept(Object resultBean) throws Exception {
                ToastUtil.showToast("更新收货地址成功");
                BusProvider.getInstance().post(new AddOrUpdateAddressEvent(true));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("addAddress", throwable);
                BusProvider.getInstance().post(new AddOrUpdateAddressEvent(false));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .updateAddress(AppCache.getString("session"), map, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    public static void getAddressDetail(int id, final String tag) {
        Consumer onNext = new Consumer<DefaultAddress>() {
            @Override
            public void accept(DefaultAddress resultBean) throws Exception {
                BusProvider.getInstance().post(new GetDefaultAddressEvent(true, resultBean, tag));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetDefaultAddressEvent(false, tag));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getAddressDetail(AppCache.getString("session"), id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    /**
     * description : 将一个对象转换成Map对象 null不会自动封装 ,
     *
     * @param obj
     * @return
     */
    public static Map<String, Object> objectToMap(Object obj) {
        if (null == obj) {
            return new HashMap<>();
        }
        try {
            Map<String, Object> map = new HashMap<>();
            Field[] declaredFields = obj.getClass().getDeclaredFields();
            for (Field field : declaredFields) {
                field.setAccessible(true);
                if (field.get(obj) != null) {
                    //filed.get(obj)可以获得字段的值
                    map.put(field.getName(), field.get(obj));
                }
            }
            return map;
        } catch (Exception e) {

        }
        return null;
    }

    public static void getTbLink(String content, final String tag, final int type) {
        Consumer onNext = new Consumer<GetTbLink>() {
            @Override
            public void accept(GetTbLink resultBean) throws Exception {
                BusProvider.getInstance().post(new GetTbLinkEvent(true, resultBean,tag,type));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getTbLink", throwable);
                if (throwable instanceof HttpException){
                    HttpException exception = (HttpException) throwable;
                    if (exception.code() == 406) {
                        BusProvider.getInstance().post(new GetTbLinkEvent(false, 406, tag,type));
                    }else {
                        BusProvider.getInstance().post(new GetTbLinkEvent(false, 0, tag,type));
                    }
                }else {
                    BusProvider.getInstance().post(new GetTbLinkEvent(false, 0, tag,type));
                }
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getTbLink(AppCache.getString("session"), content, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }
    /**
     * description :  no_toast
     *
     * @param content
     * @param tag
     * @param type
     */
    public static void getTbLinkNoToast(String content, final String tag, final int type) {
        Consumer onNext = new Consumer<GetTbLink>() {
            @Override
            public void accept(GetTbLink resultBean) throws Exception {
                BusProvider.getInstance().post(new GetTbLinkEvent(true, resultBean,tag,type));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getTbLink", throwable);
                if (throwable instanceof HttpException){
                    HttpException exception = (HttpException) throwable;
                    if (exception.code() == 406) {
                        BusProvider.getInstance().post(new GetTbLinkEvent(false, 406, tag,type));
                    }else {
                        BusProvider.getInstance().post(new GetTbLinkEvent(false, 0, tag,type));
                    }
                }else {
                    BusProvider.getInstance().post(new GetTbLinkEvent(false, 0, tag,type));
                }
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getTbLinkNoToast("no_toast",AppCache.getString("session"), content, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    public static void sendTbCode(String code, final String tag) {
        SendTbCode request = new SendTbCode();
        request.setCode(code);
        Consumer onNext = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> resultBeanResponse) throws Exception {
                int code = resultBeanResponse.raw().code();
                if (code == 403) {
                    ErrorModel model = new Gson().fromJson(resultBeanResponse.errorBody().string(), ErrorModel.class);
                    BusProvider.getInstance().post(new SendTbCodeEvent(false, tag + "@" + model.getMessage(), code));
                } else if (code == 406) {
                    ErrorModel model = new Gson().fromJson(resultBeanResponse.errorBody().string(), ErrorModel.class);
                    BusProvider.getInstance().post(new SendTbCodeEvent(false, tag + "@" + model.getMessage(), code));
                } else {
                    BusProvider.getInstance().post(new SendTbCodeEvent(true, tag, 0));
                }
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof HttpException) {
                    HttpException exception = (HttpException) throwable;
                    BusProvider.getInstance().post(new SendTbCodeEvent(false, tag, exception.code()));
                }
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .sendTbCode(AppCache.getString("session"), request, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    /**
     * description : 通过淘口令获取商品
     *
     * @param tkl
     */
    public static void getGoodsInfoByTKL(String tkl, final String tag) {
        Tkl request = new Tkl();
        request.setTkl(tkl);
        Consumer onNext = new Consumer<PddProductModel>() {
            @Override
            public void accept(PddProductModel resultBean) throws Exception {
                BusProvider.getInstance().post(new TklEvent(true, resultBean, tag, 200));
            }
        };
        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof HttpException) {
                    HttpException exception = (HttpException) throwable;
                    if (exception.code()==400){
                        BusProvider.getInstance().post(new TklEvent(false, tag, 400));
                    }else {
                        // 其他错误
                        BusProvider.getInstance().post(new TklEvent(false, tag, 0));
                    }
                }else { // 其他错误
                    BusProvider.getInstance().post(new TklEvent(false, tag, 0));
                }
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getGoodsInfoByTKL("no_toast",request, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    /**
     * description : 获得分类列表
     */
    public static void getHairTypes(final String tag) {
        Consumer onNext = new Consumer<TbClassificationResponse>() {
            @Override
            public void accept(TbClassificationResponse response) throws Exception {
                BusProvider.getInstance().post(new GetHairTypesEvent(true,response,tag));
            }
        };

        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetHairTypesEvent(false,tag));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getHairTypes("android", "淘宝,京东,拼多多")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    public static void getHairCircleList(int page, int pageSize, final String tag) {
        Consumer onNext = new Consumer<HairCircleResponse>() {
            @Override
            public void accept(HairCircleResponse response) throws Exception {
                BusProvider.getInstance().post(new HairCircleEvent(true,response,tag));
            }
        };

        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new HairCircleEvent(false,tag));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getHairCircleList(page, "android", pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    /**
     * description : 获得发圈文案列表
     */
    public static void getSharetipsList() {
        Consumer onNext = new Consumer<List<SharetipsResponse>>() {
            @Override
            public void accept(List<SharetipsResponse> response) throws Exception {
                BusProvider.getInstance().post(new GetSharetipsListEvent(true, response));
            }
        };

        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetSharetipsListEvent(false));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getSharetipsList("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    /**
     * description :  发送文案id
     *
     * @param tid
     */
    public static void sendShareTid(int tid) {
        ShareTid request = new ShareTid();
        request.setTid(tid);
        Consumer onNext = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> response) throws Exception {
                BusProvider.getInstance().post(new SendShareTidEvent(true));
            }
        };

        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new SendShareTidEvent(false));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .sendShareTid(AppCache.getString("session"), request, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    /**
     * description : 获取首页动态
     */
    public static void getHomeDynamics() {
        Consumer onNext = new Consumer<HomeDynamicResponse>() {
            @Override
            public void accept(HomeDynamicResponse response) throws Exception {
                BusProvider.getInstance().post(new HomeDynamicsEvent(true, response));
            }
        };

        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new HomeDynamicsEvent(false));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getHomeDynamics("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    /**
     * description : 获取闪购页面 数据
     */
    public static void getFastBuyList(int page, int pageSize, final String tag) {
        Consumer onNext = new Consumer<FastBuyResponse>() {
            @Override
            public void accept(FastBuyResponse response) throws Exception {
                BusProvider.getInstance().post(new FastBuyEvent(true, response,tag));
            }
        };

        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new FastBuyEvent(false,tag));
            }
        };
        APIVideoShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getFastbuyList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    /**
     * description : 获取商品分类列表
     * @param tag
     */
    public static void getShopCats(final String tag) {
        Consumer onNext = new Consumer<List<SuperCatsResponse>>() {
            @Override
            public void accept(List<SuperCatsResponse> response) throws Exception {
                BusProvider.getInstance().post(new GetShopCatsEvent(true, response,tag));
            }
        };

        Consumer onErr = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetShopCatsEvent(false,tag));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getShopCats("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }


}
