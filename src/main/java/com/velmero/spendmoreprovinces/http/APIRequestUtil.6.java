package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.AliyunOSSResponseEvent;
import com.velmero.spendmoreprovinces.event.ChangeWeChatResponseEvent;
import com.velmero.spendmoreprovinces.event.FindJdOrderEvent;
import com.velmero.spendmoreprovinces.event.GetGiftCouponEvent;
import com.velmero.spendmoreprovinces.event.GetGoodsVideosResponseEvent;
import com.velmero.spendmoreprovinces.event.GetHotSearchListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetJdGoodsTypesEvent;
import com.velmero.spendmoreprovinces.event.GetJdToPromoteEvent;
import com.velmero.spendmoreprovinces.event.GetLocalGoodsTypesEvent;
import com.velmero.spendmoreprovinces.event.GetPddOrderListEvent;
import com.velmero.spendmoreprovinces.event.GoodsTypesEvent;
import com.velmero.spendmoreprovinces.event.IsCanReleaseGoodsEvent;
import com.velmero.spendmoreprovinces.event.JdGoodsDetailEvent;
import com.velmero.spendmoreprovinces.event.JdSearchGoodsEvent;
import com.velmero.spendmoreprovinces.event.ReleaseGoodsEvent;
import com.velmero.spendmoreprovinces.event.ReleaseManagementResponseEvent;
import com.velmero.spendmoreprovinces.event.SearchJdOrderEvent;
import com.velmero.spendmoreprovinces.event.UseJdCouponEvent;
import com.velmero.spendmoreprovinces.event.WorthbuyingGoodsListResponseEvent;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.model.jd.GetJdToPromote;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsDetailResponse;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsTypes;
import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.model.local.AliyunOSSResponse;
import com.velmero.spendmoreprovinces.model.local.IsCanReleaseGoods;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementResponse;
import com.velmero.spendmoreprovinces.model.my.ChangeWeChatResponse;
import com.velmero.spendmoreprovinces.model.my.GiftCoupon;
import com.velmero.spendmoreprovinces.model.my.RewardRequest;
import com.velmero.spendmoreprovinces.model.my.UpdateFanRequest;
import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;
import com.velmero.spendmoreprovinces.model.search.HotSearchListResponse;
import com.velmero.spendmoreprovinces.model.tb.WorthbuyingGoodsListResponse;
import com.velmero.spendmoreprovinces.model.video.GoodsTypes;
import com.velmero.spendmoreprovinces.model.video.GoodsVideoListResponse;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

public class APIRequestUtil extends BaseRequestUtil {
    public static void getJdGoodsTypes(){
        Consumer<JdGoodsTypes> consumer = new Consumer<JdGoodsTypes>() {
            @Override
            public void accept(JdGoodsTypes jdGoodsTypes) throws Exception {
                BusProvider.getInstance().post(new GetJdGoodsTypesEvent(true,jdGoodsTypes));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetJdGoodsTypesEvent(false));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getJdGoodsTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getJdGoodsList(String cid, String sort, String order, String priceFrom, String priceTo, String hasCoupon, int page,String tag){
        Consumer<List<JdSearchGoodsResponse>> consumer = new Consumer<List<JdSearchGoodsResponse>>() {
            @Override
            public void accept(List<JdSearchGoodsResponse> list) throws Exception {
                BusProvider.getInstance().post(new JdSearchGoodsEvent(true,list,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new JdSearchGoodsEvent(false,tag));
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getJdGoods(cid,sort,order,priceFrom,priceTo,hasCoupon,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getJdGoodsSelect(int selectId,String tag){
        Consumer<List<JdSearchGoodsResponse>> consumer = new Consumer<List<JdSearchGoodsResponse>>() {
            @Override
            public void accept(List<JdSearchGoodsResponse> list) throws Exception {
                BusProvider.getInstance().post(new JdSearchGoodsEvent(true,list,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new JdSearchGoodsEvent(false,tag));
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getJdGoodsSelect(selectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getJdSearchKeyWord(String keyWord, String sort, String order, String priceFrom, String priceTo, String hasCoupon, int page,String tag){
        Consumer<List<JdSearchGoodsResponse>> consumer = new Consumer<List<JdSearchGoodsResponse>>() {
            @Override
            public void accept(List<JdSearchGoodsResponse> list) throws Exception {
                BusProvider.getInstance().post(new JdSearchGoodsEvent(true,list,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new JdSearchGoodsEvent(false,tag));
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getJdSearchKeyWord(keyWord,sort,order,priceFrom,priceTo,hasCoupon,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getJdGoodsDetail(String skuId, String tag){
        Consumer<JdGoodsDetailResponse> consumer = new Consumer<JdGoodsDetailResponse>() {
            @Override
            public void accept(JdGoodsDetailResponse jdGoodsDetailResponse) throws Exception {
                BusProvider.getInstance().post(new JdGoodsDetailEvent(true,jdGoodsDetailResponse,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new JdGoodsDetailEvent(false,tag));
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getJdGoodsDetail(skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getJdGoodsDetailWithOut(String skuId, String tag){
        Consumer<JdGoodsDetailResponse> consumer = new Consumer<JdGoodsDetailResponse>() {
            @Override
            public void accept(JdGoodsDetailResponse jdGoodsDetailResponse) throws Exception {
                BusProvider.getInstance().post(new JdGoodsDetailEvent(true,jdGoodsDetailResponse,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (throwable instanceof HttpException&&((HttpException) throwable).code()==400){
                    BusProvider.getInstance().post(new JdGoodsDetailEvent(false,400,tag));
                }else
                BusProvider.getInstance().post(new JdGoodsDetailEvent(false,tag));
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getJdGoodsDetailWithOut("no_toast",skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getJdToPromote(String materialId,String pid,String tag){
        Consumer<GetJdToPromote> consumer = new Consumer<GetJdToPromote>() {
            @Override
            public void accept(GetJdToPromote getJdToPromote) throws Exception {
                BusProvider.getInstance().post(new GetJdToPromoteEvent(true,getJdToPromote,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetJdToPromoteEvent(false,tag));
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getJdToPromote(AppCache.getString("session"),materialId,pid,"android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getJdOrderList(String orderState,int page,int pageSize,String tag){
        Consumer<GetPddOrderListResponse> consumer = new Consumer<GetPddOrderListResponse>() {
            @Override
            public void accept(GetPddOrderListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetPddOrderListEvent(true,response,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetPddOrderListEvent(false,tag));
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .getJdorder(AppCache.getString("session"),orderState,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void useJdCoupon(String orderSn, String tag){
        Consumer<Object> consumer = new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                BusProvider.getInstance().post(new UseJdCouponEvent(true,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("tbUseCoupon",throwable);
                BusProvider.getInstance().post(new UseJdCouponEvent(false,tag));
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .useJdCoupon(AppCache.getString("session"),orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void searchJdOrderByNo(String orderSn){
        Consumer<GetPddOrderListResponse.DataBean> consumer = new Consumer<GetPddOrderListResponse.DataBean>() {
            @Override
            public void accept(GetPddOrderListResponse.DataBean dataBean) throws Exception {
                BusProvider.getInstance().post(new SearchJdOrderEvent(true,dataBean));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("searchJdOrderByNo",throwable);
                BusProvider.getInstance().post(new SearchJdOrderEvent(false));
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .searchJdOrderByNo(AppCache.getString("session"),orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void findJdOrder(String orderSn){
        Consumer<Object> consumer = new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BusProvider.getInstance().post(new FindJdOrderEvent(true));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("findJdOrder",throwable);
                BusProvider.getInstance().post(new FindJdOrderEvent(false));
            }
        };
        APIPddUtil.getInstance()
                .getProxy(ApiService.class)
                .findJdOrder(AppCache.getString("session"),orderSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void changeWeChat(UpdateFanRequest request, String tag, int type){
        Consumer<ChangeWeChatResponse> consumer = new Consumer<ChangeWeChatResponse>() {
            @Override
            public void accept(ChangeWeChatResponse changeWeChatResponse) throws Exception {
                BusProvider.getInstance().post(new ChangeWeChatResponseEvent(true,changeWeChatResponse,tag,type));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("findJdOrder",throwable);
                BusProvider.getInstance().post(new ChangeWeChatResponseEvent(false,tag,type));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .changeWechat(AppCache.getString("session"),request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getGoodsVideoListResponse(int page,int per_page,int type, String tag){
        Consumer<GoodsVideoListResponse> consumer = new Consumer<GoodsVideoListResponse>() {
            @Override
            public void accept(GoodsVideoListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetGoodsVideosResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getGoodsVideoListResponse",throwable);
                BusProvider.getInstance().post(new GetGoodsVideosResponseEvent(false,tag));
            }
        };
        APIVideoShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getGoodsVideoListResponse(page,per_page,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getHotSearchListResponse(String tag){
        Consumer<HotSearchListResponse> consumer = new Consumer<HotSearchListResponse>() {
            @Override
            public void accept(HotSearchListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetHotSearchListResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getHotSearchListResponse",throwable);
                BusProvider.getInstance().post(new GetHotSearchListResponseEvent(false,tag));
            }
        };
        APIVideoShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getHotSearchList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void worthbuyingGoodsListResponse(String tag){
        Consumer<WorthbuyingGoodsListResponse> consumer = new Consumer<WorthbuyingGoodsListResponse>() {
            @Override
            public void accept(WorthbuyingGoodsListResponse response) throws Exception {
                BusProvider.getInstance().post(new WorthbuyingGoodsListResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("worthbuyingGoodsListResponse",throwable);
                BusProvider.getInstance().post(new WorthbuyingGoodsListResponseEvent(false,tag));
            }
        };
        APIVideoShopUtil.getInstance()
                .getProxy(ApiService.class)
                .worthbuyingGoodsListResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getGoodsTypes(String tag){
        Consumer<GoodsTypes> consumer = new Consumer<GoodsTypes>() {
            @Override
            public void accept(GoodsTypes response) throws Exception {
                BusProvider.getInstance().post(new GoodsTypesEvent(true,response,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("GoodsTypes",throwable);
                BusProvider.getInstance().post(new GoodsTypesEvent(false,tag));
            }
        };
        APIVideoShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getGoodsTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void isCanreleaseGoods(String tag){
        Consumer<IsCanReleaseGoods> consumer = new Consumer<IsCanReleaseGoods>() {
            @Override
            public void accept(IsCanReleaseGoods response) throws Exception {
                BusProvider.getInstance().post(new IsCanReleaseGoodsEvent(true,tag,response));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("isCanreleaseGoods",throwable);
                BusProvider.getInstance().post(new IsCanReleaseGoodsEvent(false,tag));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .isCanreleaseGoods(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getLocalGoodsType(String tag){
        Consumer<com.velmero.spendmoreprovinces.model.local.GoodsTypes> consumer = new Consumer<com.velmero.spendmoreprovinces.model.local.GoodsTypes>() {
            @Override
            public void accept(com.velmero.spendmoreprovinces.model.local.GoodsTypes response) throws Exception {
                BusProvider.getInstance().post(new GetLocalGoodsTypesEvent(true,tag,response));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getLocalGoodsType",throwable);
                BusProvider.getInstance().post(new GetLocalGoodsTypesEvent(false,tag));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getLocalGoodsType(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getAliyunOSS(String tag){
        Consumer<AliyunOSSResponse> consumer = new Consumer<AliyunOSSResponse>() {
            @Override
            public void accept(AliyunOSSResponse response) throws Exception {
                BusProvider.getInstance().post(new AliyunOSSResponseEvent(true,tag,response));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getAliyunOSS",throwable);
                BusProvider.getInstance().post(new AliyunOSSResponseEvent(false,tag));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getAliyunOSS(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void releaseGoods(String title, String pic, String money,
                                    String old_money, String content,
                                    String contact, String address,
                                    int type, String ms_type, String tag){
        Consumer<Response<Void>> consumer = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> response) throws Exception {
                BusProvider.getInstance().post(new ReleaseGoodsEvent(true,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("releaseGoods",throwable);
                BusProvider.getInstance().post(new ReleaseGoodsEvent(false,tag));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .releaseGoods(AppCache.getString("session"),title, pic, money, old_money, content,
                        contact, address, type, ms_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void updataGoods(String id,String title, String pic, String money,
                                    String old_money, String content,
                                    String contact, String address,
                                    int type, String ms_type, String tag){
        Consumer<Response<Void>> consumer = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> response) throws Exception {
                BusProvider.getInstance().post(new ReleaseGoodsEvent(true,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("releaseGoods",throwable);
                BusProvider.getInstance().post(new ReleaseGoodsEvent(false,tag));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .updataGoods(AppCache.getString("session"),id,title, pic, money, old_money, content,
                        contact, address, type, ms_type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getGiftCoupon(String tag){
        Consumer<GiftCoupon> consumer = new Consumer<GiftCoupon>() {
            @Override
            public void accept(GiftCoupon coupon) throws Exception {
                BusProvider.getInstance().post(new GetGiftCouponEvent(true,coupon,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetGiftCouponEvent(false,tag));
            }
        };
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .getGiftCoupon(AppCache.getString("session"),new RewardRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
    }
    public static void getReleaseManagementReleaseList(String status, int page, String tag){
        Consumer<ReleaseManagementResponse> consumer = new Consumer<ReleaseManagementResponse>() {
            @Override
            public void accept(ReleaseManagementResponse response) throws Exception {
                BusProvider.getInstance().post(new ReleaseManagementResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ReleaseManagementResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getReleaseManagementReleaseList(AppCache.getString("session"),status,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, throwable);
}}
