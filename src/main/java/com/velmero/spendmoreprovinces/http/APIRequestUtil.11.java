package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.ActivateFansResponseEvent;
import com.velmero.spendmoreprovinces.event.BankListsResponseEvent;
import com.velmero.spendmoreprovinces.event.ChangeEquityRecordsResponseEvent;
import com.velmero.spendmoreprovinces.event.CodeBitEvent;
import com.velmero.spendmoreprovinces.event.DealListResponseEvent;
import com.velmero.spendmoreprovinces.event.ExchangeStockResponseEvent;
import com.velmero.spendmoreprovinces.event.GameResponseEvent;
import com.velmero.spendmoreprovinces.event.GetEquityResponseEvent;
import com.velmero.spendmoreprovinces.event.GetMerchantIncomeResponseEvent;
import com.velmero.spendmoreprovinces.event.GetRedRainResponseEvent;
import com.velmero.spendmoreprovinces.event.GetRedRainSuccess;
import com.velmero.spendmoreprovinces.event.GetRedResponseEvent;
import com.velmero.spendmoreprovinces.event.MerchantStatusResponseEvent;
import com.velmero.spendmoreprovinces.event.MyShopResponseEvent;
import com.velmero.spendmoreprovinces.event.PostAllotEvent;
import com.velmero.spendmoreprovinces.event.PostMerchantRequestEvent;
import com.velmero.spendmoreprovinces.event.ProductDescResponseEvent;
import com.velmero.spendmoreprovinces.event.TljGoodsResponseEvent;
import com.velmero.spendmoreprovinces.event.ZyqfResponseEvent;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.model.FreeCountResponse;
import com.velmero.spendmoreprovinces.model.RedPacket.TljGoodsResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.CodeBit;
import com.velmero.spendmoreprovinces.model.goldmouse.GetRedRainResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetRedResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.PostRedRainResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.ReceiveRedpacketRequest;
import com.velmero.spendmoreprovinces.model.local.ZyqfResponse;
import com.velmero.spendmoreprovinces.model.main.GameResponse;
import com.velmero.spendmoreprovinces.model.my.ActivateFansResponse;
import com.velmero.spendmoreprovinces.model.my.ChangeEquityRecordsResponse;
import com.velmero.spendmoreprovinces.model.my.EquityResponse;
import com.velmero.spendmoreprovinces.model.my.ExchangeCouponRequest;
import com.velmero.spendmoreprovinces.model.my.ExchangeStockResponse;
import com.velmero.spendmoreprovinces.model.myshop.DealListResponse;
import com.velmero.spendmoreprovinces.model.myshop.GetMerchantIncomeResponse;
import com.velmero.spendmoreprovinces.model.myshop.MerchantStatusResponse;
import com.velmero.spendmoreprovinces.model.myshop.MyShopResponse;
import com.velmero.spendmoreprovinces.model.myshop.PostAllot;
import com.velmero.spendmoreprovinces.model.myshop.PostMerchantRequest;
import com.velmero.spendmoreprovinces.model.myshop.ProductDescResponse;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

// Static helpers that call the backend API on background threads and post the outcome
// to the event bus, covering shop, merchant, equity, red packet and bank list requests.
public class APIRequestUtil extends BaseRequestUtil {

    public static void getGameResponse(final String tag) {
        Consumer<GameResponse> onSuccess = new Consumer<GameResponse>() {
            @Override
            public void accept(GameResponse gameResponse) throws Exception {
                BusProvider.getInstance().post(new GameResponseEvent(true, gameResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GameResponseEvent(false, tag));

            }
        };

        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getGameResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getMyShopResponse(final String tag) {
        Consumer<MyShopResponse> onSuccess = new Consumer<MyShopResponse>() {
            @Override
            public void accept(MyShopResponse myShopResponse) throws Exception {
                BusProvider.getInstance().post(new MyShopResponseEvent(true, myShopResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new MyShopResponseEvent(false, tag));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getMyShopResponse(AppCache.getString("session"), "no_toast")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getMerchantStatusResponse(final String tag) {
        Consumer<MerchantStatusResponse> onSuccess = new Consumer<MerchantStatusResponse>() {
            @Override
            public void accept(MerchantStatusResponse merchantStatusResponse) throws Exception {
                BusProvider.getInstance().post(new MerchantStatusResponseEvent(true, merchantStatusResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new MerchantStatusResponseEvent(false, tag));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getMerchantStatusResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getProductDescResponse(final String tag) {
        Consumer<ProductDescResponse> onSuccess = new Consumer<ProductDescResponse>() {
            @Override
            public void accept(ProductDescResponse myShopResponse) throws Exception {
                BusProvider.getInstance().post(new ProductDescResponseEvent(true, myShopResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ProductDescResponseEvent(false, tag));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getProductDescResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void postShopInfo(String storeDesc, String name, String address, double lat, double lungitude, String
            addressDetail, String  beginTime,String  endTime,String couponAllo,
                                    String shopAccount, String bankDeposit, String address_bank, String charger,
                                    String chargerPhone, String businessLicense, String frontImg, String backImg,
                                    String entranceImg, String indoorImg, String otherImage) {


        PostMerchantRequest postMerchantRequest  = new PostMerchantRequest();
        postMerchantRequest.setCouponAllot(Integer.valueOf(couponAllo));
        postMerchantRequest.setName(name);
        postMerchantRequest.setPrincipal(charger);
        postMerchantRequest.setPrincipalPhone(chargerPhone);
        postMerchantRequest.setCardFrontPic(frontImg);
        postMerchantRequest.setCardBackendPic(backImg);
        postMerchantRequest.setStoredesc(storeDesc);
        postMerchantRequest.setStoreEntrancePic(entranceImg);
        postMerchantRequest.setStoreIndoorPic(indoorImg);
        postMerchantRequest.setBeginTime(beginTime);
        postMerchantRequest.setEndTime(endTime);
        postMerchantRequest.setAddress(address);
        postMerchantRequest.setAddressDetail(addressDetail);
        postMerchantRequest.setLat(lat +"");
        postMerchantRequest.setLng(lungitude + "");

        postMerchantRequest.setLicensePic(businessLicense);
        postMerchantRequest.setBankCard(shopAccount);
        postMerchantRequest.setBankName(bankDeposit);
        postMerchantRequest.setSubBankName(address_bank);
        postMerchantRequest.setOtherPic(otherImage);


        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object merchantResponse) throws Exception {
                BusProvider.getInstance().post(new PostMerchantRequestEvent(true));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new PostMerchantRequestEvent(false));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .postShopInfo(AppCache.getString("session"), postMerchantRequest )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

    public static void upDateShopInfo(String storeDesc, String name, String address, double lat, double lungitude, String
            addressDetail, String  beginTime,String  endTime,String couponAllo,
                                      String shopAccount, String bankDeposit, String address_bank, String charger,
                                      String chargerPhone, String businessLicense, String frontImg, String backImg,
                                      String entranceImg, String indoorImg, String otherImage) {


        PostMerchantRequest postMerchantRequest  = new PostMerchantRequest();
        postMerchantRequest.setCouponAllot(Integer.valueOf(couponAllo));
        postMerchantRequest.setName(name);
        postMerchantRequest.setPrincipal(charger);
        postMerchantRequest.setPrincipalPhone(chargerPhone);
        postMerchantRequest.setCardFrontPic(frontImg);
        postMerchantRequest.setCardBackendPic(backImg);
        postMerchantRequest.setStoredesc(storeDesc);
        postMerchantRequest.setStoreEntrancePic(entranceImg);
        postMerchantRequest.setStoreIndoorPic(indoorImg);
        postMerchantRequest.setBeginTime(beginTime);
        postMerchantRequest.setEndTime(endTime);
        postMerchantRequest.setAddress(address);
        postMerchantRequest.setAddressDetail(addressDetail);
        postMerchantRequest.setLat(lat +"");
        postMerchantRequest.setLng(lungitude + "");

        postMerchantRequest.setLicensePic(businessLicense);
        postMerchantRequest.setBankCard(shopAccount);
        postMerchantRequest.setBankName(bankDeposit);
        postMerchantRequest.setSubBankName(address_bank);
        postMerchantRequest.setOtherPic(otherImage);


        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object merchantResponse) throws Exception {
                BusProvider.getInstance().post(new PostMerchantRequestEvent(true));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new PostMerchantRequestEvent(false));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .upDateShopInfo(AppCache.getString("session"), postMerchantRequest )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

    public static void getMerchantIncomeResponse(final String tag) {
        Consumer<GetMerchantIncomeResponse> onSuccess = new Consumer<GetMerchantIncomeResponse>() {
            @Override
            public void accept(GetMerchantIncomeResponse myShopResponse) throws Exception {
                BusProvider.getInstance().post(new GetMerchantIncomeResponseEvent(true, myShopResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetMerchantIncomeResponseEvent(false, tag));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getMerchantIncomeResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void postAllot(String allotScale) {
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                BusProvider.getInstance().post(new PostAllotEvent(true));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new PostAllotEvent(false));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .postAllot(AppCache.getString("session"), new PostAllot(Integer.valueOf(allotScale)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getDealListResponse(int page, final String tag) {
        Consumer<DealListResponse> onSuccess = new Consumer<DealListResponse>() {
            @Override
            public void accept(DealListResponse myShopResponse) throws Exception {
                BusProvider.getInstance().post(new DealListResponseEvent(true, myShopResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new DealListResponseEvent(false, tag));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getDealListResponse(AppCache.getString("session"), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getTljGoodsResponse(String tag) {
        Consumer<TljGoodsResponse> onSuccess = new Consumer<TljGoodsResponse>() {
            @Override
            public void accept(TljGoodsResponse activityResponse) throws Exception {
                BusProvider.getInstance().post(new TljGoodsResponseEvent(true, activityResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new TljGoodsResponseEvent(false, tag));
            }
        };

        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getTljGoodsResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getTljGoodsLink(String goodsId, String mPddId) {
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        };

        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getTljLink(AppCache.getString("session"), goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getLocatGoodsByType(int category, int minCoupon, int maxCoupon, int pageNum, String tag) {
        Consumer<ZyqfResponse> onSuccess = new Consumer<ZyqfResponse>() {
            @Override
            public void accept(ZyqfResponse zyqfResponse) throws Exception {

                BusProvider.getInstance().post(new ZyqfResponseEvent(true, zyqfResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getCategory", throwable);
                BusProvider.getInstance().post(new ZyqfResponseEvent(false, tag));
            }
        };

        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getLocatGoodsByType(minCoupon, maxCoupon, pageNum, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

    public static void buyKeys() {
        FreeCountResponse freeCountResponse = new FreeCountResponse();
        freeCountResponse.setCount(10);

        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .buyKeys(AppCache.getString("session"), freeCountResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getRedRainResponse(String tag) {

        Consumer<GetRedRainResponse> onSuccess = new Consumer<GetRedRainResponse>() {
            @Override
            public void accept(GetRedRainResponse getRedRainResponse) throws Exception {

                BusProvider.getInstance().post(new GetRedRainResponseEvent(true, getRedRainResponse, tag));

            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetRedRainResponseEvent(false, tag));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getRedRainResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void postRedRainResponse(PostRedRainResponse postRedRainResponse, String childId) {
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                ToastUtil.showToast("领取成功");
                BusProvider.getInstance().post(new GetRedRainSuccess());

            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .postRedRainResponse(AppCache.getString("session"), postRedRainResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getCodeBit(String time, String type, String appid, String tag) {
        Consumer<CodeBit> onSuccess = new Consumer<CodeBit>() {
            @Override
            public void accept(CodeBit codeBit) throws Exception {
                BusProvider.getInstance().post(new CodeBitEvent(true, codeBit, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new CodeBitEvent(false, tag));
            }
        };

        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getCodeBit(AppCache.getString("session"), time, type, appid, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getTxAdReward(String father, String child, String signature, ReceiveRedpacketRequest receiveRedpacketRequest, String tag
    ) {
        Consumer<GetRedResponse> onSuccess = new Consumer<GetRedResponse>() {
            @Override
            public void accept(GetRedResponse getRedResponse) throws Exception {
                //将获取到的事件传递出去
                BusProvider.getInstance().post(new GetRedResponseEvent(true, getRedResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetRedResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getTxAdReward(AppCache.getString("session"), father, child, signature, receiveRedpacketRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }


    public static void getEquityResponse(String tag) {
        Consumer<EquityResponse> onSuccess = new Consumer<EquityResponse>() {
            @Override
            public void accept(EquityResponse equityResponse) throws Exception {

                BusProvider.getInstance().post(new GetEquityResponseEvent(true, equityResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetEquityResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getEquityResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void exchangeEquityResponse(int coupon, String tag) {
        ExchangeCouponRequest exchangeCouponRequest = new ExchangeCouponRequest();
        exchangeCouponRequest.setCoupon(coupon);

        Consumer<ExchangeStockResponse> onSuccess = new Consumer<ExchangeStockResponse>() {
            @Override
            public void accept(ExchangeStockResponse exchangeEquityResponse) throws Exception {

                BusProvider.getInstance().post(new ExchangeStockResponseEvent(true, exchangeEquityResponse,  tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ExchangeStockResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .exchangeEquityResponse(AppCache.getString("session"),
                        exchangeCouponRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getChangeEquityRecordsResponse(String time, String type,
                                                      int pageNum, int pageSize, int variateType, String tag) {

        Consumer<ChangeEquityRecordsResponse> onSuccess = new Consumer<ChangeEquityRecordsResponse>() {
            @Override
            public void accept(ChangeEquityRecordsResponse changeEquityRecordsResponse) throws Exception {

                BusProvider.getInstance().post(new ChangeEquityRecordsResponseEvent(true, changeEquityRecordsResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                BusProvider.getInstance().post(new ChangeEquityRecordsResponseEvent(false, tag));

            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getChangeEquityRecordsResponse(AppCache.getString("session"),
                        time, type, pageNum, pageSize, variateType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getEquityBalanceRecord(int page, int pageSize, String tag) {
        Consumer<ChangeEquityRecordsResponse> onSuccess = new Consumer<ChangeEquityRecordsResponse>() {
            @Override
            public void accept(ChangeEquityRecordsResponse changeEquityRecordsResponse) throws Exception {

                BusProvider.getInstance().post(new ChangeEquityRecordsResponseEvent(true, changeEquityRecordsResponse, tag));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                BusProvider.getInstance().post(new ChangeEquityRecordsResponseEvent(false, tag));

            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getEquityBalanceRecord(AppCache.getString("session"),
                        page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getActivateFansResponse(int page, int pageSize, String tag) {

        Consumer<ActivateFansResponse> onSuccess = new Consumer<ActivateFansResponse>() {
            @Override
            public void accept(ActivateFansResponse fansResponse) throws Exception {

                BusProvider.getInstance().post(new ActivateFansResponseEvent(true, fansResponse, tag));

            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                BusProvider.getInstance().post(new ActivateFansResponseEvent(false, tag));

            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getActivateFansResponse(AppCache.getString("session"),
                        page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

    public static void getBankListResponse() {

        Consumer<List<String>> onSuccess = new Consumer<List<String>>() {
            @Override
            public void accept(List<String> strings) throws Exception {

                BusProvider.getInstance().post(new BankListsResponseEvent(true, strings));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                BusProvider.getInstance().post(new BankListsResponseEvent(false));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getBankListResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

}
