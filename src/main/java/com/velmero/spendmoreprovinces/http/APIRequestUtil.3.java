package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.FindPddOrderEvent;
import com.velmero.spendmoreprovinces.event.GetAddressListEvent;
import com.velmero.spendmoreprovinces.event.GetCategoryEvent;
import com.velmero.spendmoreprovinces.event.GetCouponHistoryEvent;
import com.velmero.spendmoreprovinces.event.GetCouponsListEvent;
import com.velmero.spendmoreprovinces.event.GetFansListEvent;
import com.velmero.spendmoreprovinces.event.GetHotKeywordsEvent;
import com.velmero.spendmoreprovinces.event.GetLocalProductListEvent;
import com.velmero.spendmoreprovinces.event.GetMainFansEvent;
import com.velmero.spendmoreprovinces.event.GetPddOrderListEvent;
import com.velmero.spendmoreprovinces.event.GetPddSearchEvent;
import com.velmero.spendmoreprovinces.event.GetPddThemeEvent;
import com.velmero.spendmoreprovinces.event.GetPddThemeGoodsEvent;
import com.velmero.spendmoreprovinces.event.GetTbListEvent;
import com.velmero.spendmoreprovinces.event.SearchPddOrderEvent;
import com.velmero.spendmoreprovinces.event.SearchTbOrderEvent;
import com.velmero.spendmoreprovinces.event.TbHomeModeEvent;
import com.velmero.spendmoreprovinces.event.UsePddCouponEvent;
import com.velmero.spendmoreprovinces.event.UseTbCouponEvent;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.model.local.GetCategoryResponse;
import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;
import com.velmero.spendmoreprovinces.model.my.GetAddressListResponse;
import com.velmero.spendmoreprovinces.model.my.GetCouponHistoryResponse;
import com.velmero.spendmoreprovinces.model.my.GetCouponListResponse;
import com.velmero.spendmoreprovinces.model.my.GetFansListResponse;
import com.velmero.spendmoreprovinces.model.my.GetMainFansResponse;
import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;
import com.velmero.spendmoreprovinces.model.pdd.GetPddThemeResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.model.search.GetHotKeywordsResponse;
import com.velmero.spendmoreprovinces.model.tb.GetTbGoodsListResponse;
import com.velmero.spendmoreprovinces.model.tb.TbHomeMode;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 请求API接口
 */
public class APIRequestUtil extends BaseRequestUtil {


    public static void getPddTheme() {
        Consumer<List<GetPddThemeResponse>> success = new Consumer<List<GetPddThemeResponse>>() {
            @Override
            public void accept(List<GetPddThemeResponse> response) throws Exception {
                BusProvider.getInstance().post(new GetPddThemeEvent(true, response));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getPddTheme", throwable);
                BusProvider.getInstance().post(new GetPddThemeEvent(false));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getPddTheme("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public static void searchPddProducts(int themeId, int page) {
        Consumer<List<PddProductModel>> success = new Consumer<List<PddProductModel>>() {
            @Override
            public void accept(List<PddProductModel> models) throws Exception {
                BusProvider.getInstance().post(new GetPddThemeGoodsEvent(true, models));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("searchPddProducts", throwable);
                BusProvider.getInstance().post(new GetPddThemeGoodsEvent(false));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getThemeGoods(themeId, "android", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public static void searchPddOrderByNo(String no) {
        Consumer<GetPddOrderListResponse.DataBean> success = new Consumer<GetPddOrderListResponse.DataBean>() {
            @Override
            public void accept(GetPddOrderListResponse.DataBean response) throws Exception {
                BusProvider.getInstance().post(new SearchPddOrderEvent(true, response));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("findPddOrderList", throwable);

                BusProvider.getInstance().post(new SearchPddOrderEvent(false));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .searchPddOrderByNo(AppCache.getString("session"), "no_toast", no, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void searchTbOrderByNo(String no) {
        Consumer<GetPddOrderListResponse.DataBean> success = new Consumer<GetPddOrderListResponse.DataBean>() {
            @Override
            public void accept(GetPddOrderListResponse.DataBean dataBean) throws Exception {
                BusProvider.getInstance().post(new SearchTbOrderEvent( true, dataBean));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("searchTbOrderByNo", throwable);
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    if (httpException.code() == 406) {
                        BusProvider.getInstance().post(new SearchTbOrderEvent(false, 406));
                    } else {
                        BusProvider.getInstance().post(new SearchTbOrderEvent(false, 0));
                    }
                } else {
                    BusProvider.getInstance().post(new SearchTbOrderEvent(false, 0));
                }
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .searchTbOrderByNo(AppCache.getString("session"), no, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public static void findPddOrder(String no) {
        Consumer<Object> success = new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BusProvider.getInstance().post(new FindPddOrderEvent(true));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("findPddOrder", throwable);
                BusProvider.getInstance().post(new FindPddOrderEvent(false));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .findPddOrder(AppCache.getString("session"), no, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void findTbOrder(String no) {
        Consumer<Response<Void>> success = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> response) throws Exception {
                BusProvider.getInstance().post(new FindPddOrderEvent(true));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("findTbOrder", throwable);
                BusProvider.getInstance().post(new FindPddOrderEvent(false));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .findTbOrder(AppCache.getString("session"), no, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void pddUseCoupon(int couponId, final String fromType) {
        Consumer<Object> success = new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BusProvider.getInstance().post(new UsePddCouponEvent(true, fromType));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("pddUseCoupon", throwable);
                BusProvider.getInstance().post(new UsePddCouponEvent(false, fromType));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .pddUseCoupon(AppCache.getString("session"), couponId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public static void tbUseCoupon(String couponId, final String fromType) {
        Consumer<Object> success = new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                BusProvider.getInstance().post(new UseTbCouponEvent(true, fromType));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("tbUseCoupon", throwable);
                BusProvider.getInstance().post(new UseTbCouponEvent(false, fromType));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .tbUseCoupon(AppCache.getString("session"), couponId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public static void getPddOrderList(String status, int currentPage, int pageSize, String eventTag) {
        Consumer<GetPddOrderListResponse> success = new Consumer<GetPddOrderListResponse>() {
            @Override
            public void accept(GetPddOrderListResponse getPddOrderListResponse) throws Exception {
                BusProvider.getInstance().post(new GetPddOrderListEvent(true, getPddOrderListResponse, eventTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getPddOrderList", throwable);
                BusProvider.getInstance().post(new GetPddOrderListEvent(false, eventTag));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getPddOrderList(AppCache.getString("session"), status, "android", currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void getTbOrderList(String status, int currentPage, int pageSize, String eventTag) {
        Consumer<GetPddOrderListResponse> success = new Consumer<GetPddOrderListResponse>() {
            @Override
            public void accept(GetPddOrderListResponse getPddOrderListResponse) throws Exception {
                BusProvider.getInstance().post(new GetPddOrderListEvent(true, getPddOrderListResponse, eventTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getTbOrderList", throwable);
                BusProvider.getInstance().post(new GetPddOrderListEvent(false, eventTag));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getTbOrderList(AppCache.getString("session"), status, "android", currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void getTbOrderList(String status, int currentPage, int pageSize, String eventTag, int orderScene) {
        Consumer<GetPddOrderListResponse> success = new Consumer<GetPddOrderListResponse>() {
            @Override
            public void accept(GetPddOrderListResponse getPddOrderListResponse) throws Exception {
                BusProvider.getInstance().post(new GetPddOrderListEvent(true, getPddOrderListResponse, eventTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getTbOrderList", throwable);
                BusProvider.getInstance().post(new GetPddOrderListEvent(false, eventTag));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getTbOrderList(AppCache.getString("session"), status, "android", currentPage, pageSize, orderScene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void getTbGoodsList(String categoryId, int currentPage, String keyword, int pageSize,
                                      boolean isShowTmall, boolean isShowHot, String eventTag, final String fromTag) {

        Consumer<GetTbGoodsListResponse> success = new Consumer<GetTbGoodsListResponse>() {
            @Override
            public void accept(GetTbGoodsListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetTbListEvent(true, response, eventTag, fromTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getTbGoodsList", throwable);
                BusProvider.getInstance().post(new GetTbListEvent(false, eventTag, fromTag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class)
                .getTbGoodsList(categoryId, currentPage, keyword, pageSize, isShowTmall, isShowHot)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void getJhsGoodsList(String category, String keyWord, int pageNo, String eventTag, final String fromTag) {

        Consumer<GetTbGoodsListResponse> success = new Consumer<GetTbGoodsListResponse>() {
            @Override
            public void accept(GetTbGoodsListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetTbListEvent(true, response, eventTag, fromTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getTbGoodsList", throwable);
                BusProvider.getInstance().post(new GetTbListEvent(false, eventTag, fromTag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class)
                .getJhsGoodsList(category, keyWord, pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void getTbRanksList(int rankType, int currentPage, String keyword, int pageSize, int isShowTmall, String eventTag, final String fromTag) {

        Consumer<GetTbGoodsListResponse> success = new Consumer<GetTbGoodsListResponse>() {
            @Override
            public void accept(GetTbGoodsListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetTbListEvent(true, response, eventTag, fromTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getTbRanksList", throwable);
                BusProvider.getInstance().post(new GetTbListEvent(false, eventTag, fromTag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class)
                .getRankingList(rankType, currentPage, keyword, pageSize, isShowTmall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void getTbHighRanksList(int rankType, int currentPage, String keyword, int pageSize, int isShowTmall, boolean hasEarnHigh, String eventTag, final String fromTag) {

        Consumer<GetTbGoodsListResponse> success = new Consumer<GetTbGoodsListResponse>() {
            @Override
            public void accept(GetTbGoodsListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetTbListEvent(true, response, eventTag, fromTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getTbRanksList", throwable);
                BusProvider.getInstance().post(new GetTbListEvent(false, eventTag, fromTag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class)
                .getRankingListHigh(rankType, currentPage, keyword, pageSize, isShowTmall, hasEarnHigh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public static void getAddressList() {
        Consumer<GetAddressListResponse> success = new Consumer<GetAddressListResponse>() {
            @Override
            public void accept(GetAddressListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetAddressListEvent(true, response));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getAddressList", throwable);
                BusProvider.getInstance().post(new GetAddressListEvent(false));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getAddressList(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public static void recommendPddProducts(int currentPage, int pageSize, final String eventTag) {
        Consumer<List<PddProductModel>> success = new Consumer<List<PddProductModel>>() {
            @Override
            public void accept(List<PddProductModel> models) throws Exception {
                BusProvider.getInstance().post(new GetPddSearchEvent(true, models, eventTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("recommendPddProducts", throwable);
                BusProvider.getInstance().post(new GetPddSearchEvent(false, eventTag));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class)
                .recommendPddProducts(currentPage, "android", pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void getHotKeywords() {
        Consumer<GetHotKeywordsResponse> success = new Consumer<GetHotKeywordsResponse>() {
            @Override
            public void accept(GetHotKeywordsResponse response) throws Exception {
                BusProvider.getInstance().post(new GetHotKeywordsEvent(true, response));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getHotKeywords", throwable);
                BusProvider.getInstance().post(new GetHotKeywordsEvent(false));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getHotKeywords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void getCategory(int parentId, final String fromTag) {
        Consumer<GetCategoryResponse> success = new Consumer<GetCategoryResponse>() {
            @Override
            public void accept(GetCategoryResponse response) throws Exception {
                BusProvider.getInstance().post(new GetCategoryEvent(true, response, fromTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getCategory", throwable);
                BusProvider.getInstance().post(new GetCategoryEvent(false, fromTag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getProductCategory(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void getCouponsList() {

        Consumer<GetCouponListResponse> success = new Consumer<GetCouponListResponse>() {
            @Override
            public void accept(GetCouponListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetCouponsListEvent(true, response));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getCategory", throwable);
                BusProvider.getInstance().post(new GetCouponsListEvent(false));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getCouponsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public static void getMainFans() {

        Consumer<GetMainFansResponse> success = new Consumer<GetMainFansResponse>() {
            @Override
            public void accept(GetMainFansResponse response) throws Exception {
                BusProvider.getInstance().post(new GetMainFansEvent(true, response));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getCategory", throwable);
                BusProvider.getInstance().post(new GetMainFansEvent(false));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getMainFans(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void getFansList(String type, String datePeriod, String keywordType, String keywordContent, String sortType, int currentPage, final String fromTag) {
        Consumer<GetFansListResponse> success = new Consumer<GetFansListResponse>() {
            @Override
            public void accept(GetFansListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetFansListEvent(true, response, fromTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getCategory", throwable);
                BusProvider.getInstance().post(new GetFansListEvent(false, fromTag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getFansList(AppCache.getString("session"), type, datePeriod, keywordType, keywordContent, sortType, currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public static void getTbHomeMode(int modelId) {
        Consumer<TbHomeMode> success = new Consumer<TbHomeMode>() {
            @Override
            public void accept(TbHomeMode response) throws Exception {
                BusProvider.getInstance().post(new TbHomeModeEvent(true, response));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getTbHomeMode", throwable);
                BusProvider.getInstance().post(new TbHomeModeEvent(false));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getTbHomeMode(modelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public static void getLocalProductListByCategory(int categoryId, int currentPage, int pageSize, final String fromTag) {
        Consumer<GetLocalProductResponse> success = new Consumer<GetLocalProductResponse>() {
            @Override
            public void accept(GetLocalProductResponse response) throws Exception {
                BusProvider.getInstance().post(new GetLocalProductListEvent(true, response, fromTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getCategory", throwable);
                BusProvider.getInstance().post(new GetLocalProductListEvent(false, fromTag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getLocalProductList(categoryId, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }


    public static void getCouponHistory(int currentPage, final String fromTag) {
        Consumer<GetCouponHistoryResponse> success = new Consumer<GetCouponHistoryResponse>() {
            @Override
            public void accept(GetCouponHistoryResponse response) throws Exception {
                BusProvider.getInstance().post(new GetCouponHistoryEvent(true, response, fromTag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("getCouponHistory", throwable);
                BusProvider.getInstance().post(new GetCouponHistoryEvent(false, fromTag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getCouponHistory(AppCache.getString("session"), currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }
}
