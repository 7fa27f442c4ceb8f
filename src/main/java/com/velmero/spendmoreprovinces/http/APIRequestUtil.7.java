package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.AgreeRefundEvent;
import com.velmero.spendmoreprovinces.event.ClearFootEvent;
import com.velmero.spendmoreprovinces.event.CourierResponseEvent;
import com.velmero.spendmoreprovinces.event.CreatCollectEvent;
import com.velmero.spendmoreprovinces.event.CreatLocalOrder;
import com.velmero.spendmoreprovinces.event.DeleteCollectEvent;
import com.velmero.spendmoreprovinces.event.DeliveryEvent;
import com.velmero.spendmoreprovinces.event.DownGoodsEvent;
import com.velmero.spendmoreprovinces.event.DownPriceEvent;
import com.velmero.spendmoreprovinces.event.ExpressResponseEvent;
import com.velmero.spendmoreprovinces.event.GetDefaultAddressEvent;
import com.velmero.spendmoreprovinces.event.GetTbShopResponseEvent;
import com.velmero.spendmoreprovinces.event.HomeWebViewEvent;
import com.velmero.spendmoreprovinces.event.IscollectEvent;
import com.velmero.spendmoreprovinces.event.LocalGoodsInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.LocalOrderResponseEvent;
import com.velmero.spendmoreprovinces.event.MyCollectsResponseEvent;
import com.velmero.spendmoreprovinces.event.MyQhhgCollectResponseEvent;
import com.velmero.spendmoreprovinces.event.PayOrderResponseEvent;
import com.velmero.spendmoreprovinces.event.RefuseRefundEvent;
import com.velmero.spendmoreprovinces.event.ReleaseManagementSaleResponseEvent;
import com.velmero.spendmoreprovinces.event.SuggestSearchEvent;
import com.velmero.spendmoreprovinces.event.UserGoodsCntResponseEvent;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.model.local.CourierResponse;
import com.velmero.spendmoreprovinces.model.local.CreatOrderResponse;
import com.velmero.spendmoreprovinces.model.local.ExpressResponse;
import com.velmero.spendmoreprovinces.model.local.LocalGoodsInfoResponse;
import com.velmero.spendmoreprovinces.model.local.LocalOrderResponse;
import com.velmero.spendmoreprovinces.model.local.MyQhhgCollectResponse;
import com.velmero.spendmoreprovinces.model.local.PayOrderResponse;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementSaleResponse;
import com.velmero.spendmoreprovinces.model.local.UserGoodsCntResponse;
import com.velmero.spendmoreprovinces.model.main.HomeWebView;
import com.velmero.spendmoreprovinces.model.my.DefaultAddress;
import com.velmero.spendmoreprovinces.model.my.Iscollect;
import com.velmero.spendmoreprovinces.model.my.MyCollectsResponse;
import com.velmero.spendmoreprovinces.model.search.SuggestSearch;
import com.velmero.spendmoreprovinces.model.tb.GetTbShopUrl;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

public class APIRequestUtil extends BaseRequestUtil{

    //获取商家收到的订单
    public static  void getReleaseManagementSaleList(String type, int pageNumber, final  String tag){
        Consumer<ReleaseManagementSaleResponse> callback = new Consumer<ReleaseManagementSaleResponse>() {
            @Override
            public void accept(ReleaseManagementSaleResponse response) throws Exception {
                BusProvider.getInstance().post(new ReleaseManagementSaleResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ReleaseManagementSaleResponseEvent(false,tag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getReleaseManagementSaleList(AppCache.getString("session"), type, pageNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //获取快递公司列表
    public static void getCourierResponse(final String tag){
        Consumer<CourierResponse> callback = new Consumer<CourierResponse>() {
            @Override
            public void accept(CourierResponse response) throws Exception {
                BusProvider.getInstance().post(new CourierResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new CourierResponseEvent(false,tag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getCourierResponse().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }
    //创建收藏
    public static void creatCollect(String goods_sign,String mall_name,final String tag){
        Consumer<Iscollect> callback = new Consumer<Iscollect>() {
            @Override
            public void accept(Iscollect iscollect) throws Exception {
                BusProvider.getInstance().post(new CreatCollectEvent(true,iscollect,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new CreatCollectEvent(false,tag));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class).creatCollect(AppCache.getString("session"), goods_sign, mall_name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);

    }
    //判断商品是否收藏
    public static void checkCollect(String goods_sign,String mall_name,final String tag) {
        Consumer<Iscollect> callback = new Consumer<Iscollect>() {
            @Override
            public void accept(Iscollect iscollect) throws Exception {
                BusProvider.getInstance().post(new IscollectEvent(true, iscollect, tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new IscollectEvent(false, tag));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class).checkCollect(AppCache.getString("session"), goods_sign, mall_name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);


    }
    //删除收藏
    public static void deleteCollect(int id,String tag){
        Consumer<Response<Void>> callback = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {
                BusProvider.getInstance().post(new DeleteCollectEvent(true,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new DeleteCollectEvent(false,tag));
            }
        };
       APIPddUtil.getInstance().getProxy(ApiService.class).deleteCollect(AppCache.getString("session"),id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //删除恰好海购收藏
    public static void deleteQhhgCollect(String goodsId,String tag){
        Consumer<Response<Void>> callback = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {
                BusProvider.getInstance().post(new DeleteCollectEvent(true,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new DeleteCollectEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class).deleteQhhgCollect(AppCache.getString("session"),goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }
    //用户浏览商品增加足迹
    public static void  creatfoot(String goods_sign,String mall_name,final String tag){
        // 结果不做处理
        Consumer<Response<Void>> callback = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class).creatfoot(AppCache.getString("session"), goods_sign, mall_name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }
    //清除足迹
    public static void clearFoots(final String tag){
        Consumer<Response<Void>> callback = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {
                BusProvider.getInstance().post(new ClearFootEvent(true,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("throwable",throwable);
                BusProvider.getInstance().post(new ClearFootEvent(false,tag));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class).clearMyFoots(AppCache.getString("session")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }
    //获取我的收藏列表
    public static void getMyCollect(int page_num,String tag){
        Consumer<MyCollectsResponse> callback = new Consumer<MyCollectsResponse>() {
            @Override
            public void accept(MyCollectsResponse response) throws Exception {
                BusProvider.getInstance().post(new MyCollectsResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                //这里没有对返回不为200做处理
                BusProvider.getInstance().post(new MyCollectsResponseEvent(false,tag));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class).getMyCollect(AppCache.getString("session"), page_num).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //获取我的恰好海购收藏列表
    public static void getQhhgCollect(int pageNum,String tag){
        Consumer<MyQhhgCollectResponse> callback = new Consumer<MyQhhgCollectResponse>() {
            @Override
            public void accept(MyQhhgCollectResponse response) throws Exception {
                BusProvider.getInstance().post(new MyQhhgCollectResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                //这里没有对返回不为200做处理
                BusProvider.getInstance().post(new MyQhhgCollectResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class).getQhhgCollect(AppCache.getString("session"), pageNum).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //请求我的足迹
    public static void getMyFoots(int page_num,String tag){
        Consumer<MyCollectsResponse> callback = new Consumer<MyCollectsResponse>() {
            @Override
            public void accept(MyCollectsResponse response) throws Exception {
                BusProvider.getInstance().post(new MyCollectsResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                //这里没有对返回不为200做处理
                BusProvider.getInstance().post(new MyCollectsResponseEvent(false,tag));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class).getMyFoot(AppCache.getString("session"), page_num).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //获取搜索联想词
    public static void getSearchSuggest(String searchWord,String tag){
        Consumer<SuggestSearch> callback = new Consumer<SuggestSearch>() {
            @Override
            public void accept(SuggestSearch response) throws Exception {
                BusProvider.getInstance().post(new SuggestSearchEvent(true,response,tag));
            }
        };

        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new SuggestSearchEvent(false,tag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class).getSuggestSearch(searchWord).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //获取淘宝商品链接
    public static void getTbShopUrl(String goodId,String tag){
        Consumer<GetTbShopUrl> callback = new Consumer<GetTbShopUrl>() {
            @Override
            public void accept(GetTbShopUrl response) throws Exception {
                BusProvider.getInstance().post(new GetTbShopResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if((throwable instanceof HttpException) && ((HttpException) throwable).code() == 406) {
                    BusProvider.getInstance().post(new GetTbShopResponseEvent(false, 406,tag));
                }else{
                    BusProvider.getInstance().post(new GetTbShopResponseEvent(false,0,tag));
                }
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class).getTbShopUrl(AppCache.getString("session"), goodId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //商家下架商品
    public static void downGoods(String goodsId,String tag){
        Consumer<Response<Void>> callback = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {
               BusProvider.getInstance().post(new DownGoodsEvent(true,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new DownGoodsEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class).downGoods(AppCache.getString("session"), goodsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }


    //商家修改商品价格
    public static void downprice(String goodsId,int price,String tag){
        Consumer<Response<Void>> callback = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {
                BusProvider.getInstance().post(new DownPriceEvent(true,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new DownPriceEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class).downprice(AppCache.getString("session"), goodsId, price).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //商家发货
    public static void delivery(String orderId, String courierId, String expressNo,String tag){
        Consumer<Response<Void>> callback = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {
                BusProvider.getInstance().post(new DeliveryEvent(true,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new DeliveryEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class).delivery(AppCache.getString("session"), orderId, courierId, expressNo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //用户查看物流
    public static void getExpress(String orderId,String tag){
        Consumer<ExpressResponse> callback = new Consumer<ExpressResponse>() {
            @Override
            public void accept(ExpressResponse response) throws Exception {
                BusProvider.getInstance().post(new ExpressResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ExpressResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class).getExpress(AppCache.getString("session"),orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //商家接受退款
    public static void  agreeRefund(String orderId,String tag){
        Consumer<Response<Void>> callback = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {
                BusProvider.getInstance().post(new AgreeRefundEvent(true,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new AgreeRefundEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class).agreeRefund(AppCache.getString("session"),orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //商家不接受退款
    public static void refuseRefund(String orderId,String tag){
        Consumer<Response<Void>> callback = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> voidResponse) throws Exception {
                BusProvider.getInstance().post(new RefuseRefundEvent(true,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new RefuseRefundEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class).refuseRefund(AppCache.getString("session"),orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //获取本地商品订单查询
    public static void getLocalOrderDetail(int id,String tag){
        Consumer<LocalOrderResponse> callback = new Consumer<LocalOrderResponse>() {
            @Override
            public void accept(LocalOrderResponse response) throws Exception {
                BusProvider.getInstance().post(new LocalOrderResponseEvent(true,response,tag));
            }
        };

        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new LocalOrderResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class).getLocalOrderDetail(AppCache.getString("session"),id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //获取商品数
    public static void getUserGoodsCnt(String tag){
        Consumer<UserGoodsCntResponse> callback = new Consumer<UserGoodsCntResponse>() {
            @Override
            public void accept(UserGoodsCntResponse response) throws Exception {
                BusProvider.getInstance().post(new UserGoodsCntResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UserGoodsCntResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class).getUserGoodsCnt(AppCache.getString("session")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //获取首页返回的数据
    public static void getHomeWebView(){
        Consumer<HomeWebView> callback = new Consumer<HomeWebView>() {
            @Override
            public void accept(HomeWebView response) throws Exception {
                BusProvider.getInstance().post(new HomeWebViewEvent(true,response));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new HomeWebViewEvent(false));
            }
        };
        APIVideoShopUtil.getInstance().getProxy(ApiService.class).getHomeWebView().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //获取默认地址
    public static void getDefaultAddress(String tag){
        Consumer<DefaultAddress> callback = new Consumer<DefaultAddress>() {
            @Override
            public void accept(DefaultAddress response) throws Exception {
                BusProvider.getInstance().post(new GetDefaultAddressEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetDefaultAddressEvent(false,tag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getDefaultAddress(AppCache.getString("session")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //获取本地商品详情
    public static void getLocalGoodsInfo(int goodId,String tag){
        Consumer<LocalGoodsInfoResponse> callback = new Consumer<LocalGoodsInfoResponse>() {
            @Override
            public void accept(LocalGoodsInfoResponse response) throws Exception {
                BusProvider.getInstance().post(new LocalGoodsInfoResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new LocalGoodsInfoResponseEvent(false,tag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getLocalGoodsInfo(goodId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);

    }

    //商品详情-》创建订单
    public static void localOrderCreat(String goodsId,String skuId,String specPic,int userId,String specName,String specValue,String tag){
        Consumer<CreatOrderResponse> callback = new Consumer<CreatOrderResponse>() {
            @Override
            public void accept(CreatOrderResponse response) throws Exception {
                BusProvider.getInstance().post(new CreatLocalOrder(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new CreatLocalOrder(false,tag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).localOrderCreat(AppCache.getString("session"),goodsId,skuId,specPic,userId,specName,specValue).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

    //生成本地商品订单
    public static void  payOrder(int orderId,int type,int couponId,int countNumber,int useGroupBuy,int needCnt,String skuProp,String tag){
        Consumer<PayOrderResponse> callback = new Consumer<PayOrderResponse>() {
            @Override
            public void accept(PayOrderResponse response) throws Exception {
                BusProvider.getInstance().post(new PayOrderResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new PayOrderResponseEvent(false,tag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).payOrder(AppCache.getString("session"),orderId,type,couponId,countNumber,useGroupBuy,needCnt,skuProp).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, errorCallback);
    }

}
