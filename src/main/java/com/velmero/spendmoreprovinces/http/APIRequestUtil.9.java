package com.velmero.spendmoreprovinces.http;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.BbsCntEvent;
import com.velmero.spendmoreprovinces.event.BuyerShowShareEvent;
import com.velmero.spendmoreprovinces.event.BuyerShowUserResponseEvent;
import com.velmero.spendmoreprovinces.event.CashBackResponseEvent;
import com.velmero.spendmoreprovinces.event.CommentListResponseEvent;
import com.velmero.spendmoreprovinces.event.CommitCommentEvent;
import com.velmero.spendmoreprovinces.event.DeleteFeedEvent;
import com.velmero.spendmoreprovinces.event.FoucsFansListResponseEvent;
import com.velmero.spendmoreprovinces.event.FoucsTopicEvent;
import com.velmero.spendmoreprovinces.event.FoucsUserEvent;
import com.velmero.spendmoreprovinces.event.GetBbsListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetJdByUrlEvent;
import com.velmero.spendmoreprovinces.event.GetPddByUrlEvent;
import com.velmero.spendmoreprovinces.event.GetRelationResponseEvent;
import com.velmero.spendmoreprovinces.event.GetScoreByCouponEvent;
import com.velmero.spendmoreprovinces.event.GiveLikeBbsListResponseEvent;
import com.velmero.spendmoreprovinces.event.GreatGoodsResponseEvent;
import com.velmero.spendmoreprovinces.event.InvitePersonResponseEvent;
import com.velmero.spendmoreprovinces.event.PlaqueResponseEvent;
import com.velmero.spendmoreprovinces.event.TopIcDetailResponseEvent;
import com.velmero.spendmoreprovinces.event.TopicFoucsListResponseEvent;
import com.velmero.spendmoreprovinces.event.UnFoucsTopicEvent;
import com.velmero.spendmoreprovinces.event.UnFoucsUserEvent;
import com.velmero.spendmoreprovinces.event.ZyqfResponseEvent;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.model.bbs.BbsCnt;
import com.velmero.spendmoreprovinces.model.bbs.CommentListResponse;
import com.velmero.spendmoreprovinces.model.bbs.FoucsFansListResponse;
import com.velmero.spendmoreprovinces.model.bbs.GetBbsListResponse;
import com.velmero.spendmoreprovinces.model.bbs.GiveLikeBbsListResponse;
import com.velmero.spendmoreprovinces.model.bbs.TopIcDetailResponse;
import com.velmero.spendmoreprovinces.model.bbs.TopicFoucsListResponse;
import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.model.local.ZyqfResponse;
import com.velmero.spendmoreprovinces.model.main.GetRelationResponse;
import com.velmero.spendmoreprovinces.model.main.PlaqueResponse;
import com.velmero.spendmoreprovinces.model.my.BuyerShowUserResponse;
import com.velmero.spendmoreprovinces.model.my.CashBackResponse;
import com.velmero.spendmoreprovinces.model.my.ExchangeIntegralResponse;
import com.velmero.spendmoreprovinces.model.my.InvitePersonResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.model.tb.GreatGoodsResponse;
import com.velmero.spendmoreprovinces.util.AppCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class APIRequestUtil extends BaseRequestUtil {



    public static void getScoreByCoupon(ExchangeIntegralResponse response) {
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object model) throws Exception {
                BusProvider.getInstance().post(new GetScoreByCouponEvent(true));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetScoreByCouponEvent(false));
            }
        };
        APIUserUtil.getInstance(). getProxy(ApiService.class)
                .getScoreByCoupon(AppCache.getString("session"),response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void tbRelation(String tag) {
        Consumer<GetRelationResponse> onSuccess = new Consumer<GetRelationResponse>() {
            @Override
            public void accept(GetRelationResponse model) throws Exception {
                BusProvider.getInstance().post(new GetRelationResponseEvent(true,model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetRelationResponseEvent(false,tag));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class)
                .tbRelation(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getGreatGoodsResponse(String tag) {
        Consumer<GreatGoodsResponse> onSuccess = new Consumer<GreatGoodsResponse>() {
            @Override
            public void accept(GreatGoodsResponse model) throws Exception {
                BusProvider.getInstance().post(new GreatGoodsResponseEvent(true,model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GreatGoodsResponseEvent(false,tag));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getGreatGoodsResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getZyqfResponse(String keyword, int cate_id, String city, int num, String tag) {
        Consumer<ZyqfResponse> onSuccess = new Consumer<ZyqfResponse>() {
            @Override
            public void accept(ZyqfResponse model) throws Exception {
                BusProvider.getInstance().post(new ZyqfResponseEvent(true,model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ZyqfResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getZyqfResponse(keyword,cate_id,city,num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getPddByUrl(String url, String tag) {
        Consumer<PddProductModel> onSuccess = new Consumer<PddProductModel>() {
            @Override
            public void accept(PddProductModel model) throws Exception {
                BusProvider.getInstance().post(new GetPddByUrlEvent(true,model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetPddByUrlEvent(false,tag));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getPddByUrl("no_toast","android",url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getJdByUrl(String url, String tag) {
        Consumer<JdSearchGoodsResponse> onSuccess = new Consumer<JdSearchGoodsResponse>() {
            @Override
            public void accept(JdSearchGoodsResponse model) throws Exception {
                BusProvider.getInstance().post(new GetJdByUrlEvent(true,model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetJdByUrlEvent(false,tag));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getJdByUrl("no_toast",url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void foucsUser(int userId, String tag) {
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object model) throws Exception {
                BusProvider.getInstance().post(new FoucsUserEvent(true,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new FoucsUserEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .foucsUser(AppCache.getString("session"),userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void unfoucsUser(int userId, String tag) {
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object model) throws Exception {
                BusProvider.getInstance().post(new UnFoucsUserEvent(true,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UnFoucsUserEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .unfoucsUser(AppCache.getString("session"),userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void deleteFeed(int id, int postionTag) {
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object model) throws Exception {
                BusProvider.getInstance().post(new DeleteFeedEvent(true,postionTag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new DeleteFeedEvent(false,postionTag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .deleteFeed(AppCache.getString("session"),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getBuyerShowUserResponse(int userId, String tag) {
        Consumer<BuyerShowUserResponse> onSuccess = new Consumer<BuyerShowUserResponse>() {
            @Override
            public void accept(BuyerShowUserResponse model) throws Exception {
                BusProvider.getInstance().post(new BuyerShowUserResponseEvent(true,model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new BuyerShowUserResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getBuyerShowUserResponse(AppCache.getString("session"),userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
    public static void getGetBbsDynamicListResponse(int id, int userId, String tag) {
        Consumer<GetBbsListResponse> onSuccess = new Consumer<GetBbsListResponse>() {
            @Override
            public void accept(GetBbsListResponse model) throws Exception {
                BusProvider.getInstance().post(new GetBbsListResponseEvent(true,model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetBbsListResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getGetBbsDynamicListResponse(AppCache.getString("session"),id,userId,"all")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }


    public static void getGetBbsGiveLikeListResponse(int id, int userId, String tag) {
        Consumer<GiveLikeBbsListResponse> onSuccess = new Consumer<GiveLikeBbsListResponse>() {
            @Override
            public void accept(GiveLikeBbsListResponse model) throws Exception {
                BusProvider.getInstance().post(new GiveLikeBbsListResponseEvent(true,model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GiveLikeBbsListResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getGetBbsGiveLikeListResponse(AppCache.getString("session"),id,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getMyFoucsListResponse(int userId, String tag) {
        Consumer<FoucsFansListResponse> onSuccess = new Consumer<FoucsFansListResponse>() {
            @Override
            public void accept(FoucsFansListResponse model) throws Exception {
                BusProvider.getInstance().post(new FoucsFansListResponseEvent(true,model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new FoucsFansListResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getMyFoucsListResponse(AppCache.getString("session"),userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getMyFansListResponse(int userId, String tag) {
        Consumer<FoucsFansListResponse> onSuccess = new Consumer<FoucsFansListResponse>() {
            @Override
            public void accept(FoucsFansListResponse model) throws Exception {
                BusProvider.getInstance().post(new FoucsFansListResponseEvent(true,model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new FoucsFansListResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getMyFansListResponse(AppCache.getString("session"),userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void buyerShowShare(String title, String url, int tag, int index, String status) {
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object model) throws Exception {
                BusProvider.getInstance().post(new BuyerShowShareEvent(true,status));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new BuyerShowShareEvent(false,status));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .buyerShowShare(AppCache.getString("session"),title,url,tag,index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getInvitePersonResponse(String code, String phone, String tag) {
        Consumer<InvitePersonResponse> onSuccess = new Consumer<InvitePersonResponse>() {
            @Override
            public void accept(InvitePersonResponse model) throws Exception {
                BusProvider.getInstance().post(new InvitePersonResponseEvent(true,model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new InvitePersonResponseEvent(false,tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getInvitePersonResponse(code,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getBbsCnt(String tag) {
        Consumer<BbsCnt> onSuccess = new Consumer<BbsCnt>() {
            @Override
            public void accept(BbsCnt model) throws Exception {
                BusProvider.getInstance().post(new BbsCntEvent(true, model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new BbsCntEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getBbsCnt(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
    public static void getPlaqueResponse(String tag) {
        Consumer<PlaqueResponse> onSuccess = new Consumer<PlaqueResponse>() {
            @Override
            public void accept(PlaqueResponse model) throws Exception {
                BusProvider.getInstance().post(new PlaqueResponseEvent(true, model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new PlaqueResponseEvent(false,tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getPlaqueResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getCashBackResponse(int page, String tag) {
        Consumer<CashBackResponse> onSuccess = new Consumer<CashBackResponse>() {
            @Override
            public void accept(CashBackResponse model) throws Exception {
                BusProvider.getInstance().post(new CashBackResponseEvent(true, model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new CashBackResponseEvent(false,tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getCashBackResponse(AppCache.getString("session"),page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getTopIcDetailResponse(String id, String tag) {
        Consumer<TopIcDetailResponse> onSuccess = new Consumer<TopIcDetailResponse>() {
            @Override
            public void accept(TopIcDetailResponse model) throws Exception {
                BusProvider.getInstance().post(new TopIcDetailResponseEvent(true, model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new TopIcDetailResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getTopIcDetailResponse(AppCache.getString("session"),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getTopicFoucs(String id, int position) {
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object model) throws Exception {
                BusProvider.getInstance().post(new FoucsTopicEvent(true, id,position));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new FoucsTopicEvent(false,id));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getTopicFoucs(AppCache.getString("session"),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getTopicUnFoucs(String id, int position) {
        Consumer<Object> onSuccess = new Consumer<Object>() {
            @Override
            public void accept(Object model) throws Exception {
                BusProvider.getInstance().post(new UnFoucsTopicEvent(true, id,position));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UnFoucsTopicEvent(false,id));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getTopicUnFoucs(AppCache.getString("session"),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getMytopic(int page, String tag) {
        Consumer<TopicFoucsListResponse> onSuccess = new Consumer<TopicFoucsListResponse>() {
            @Override
            public void accept(TopicFoucsListResponse model) throws Exception {
                BusProvider.getInstance().post(new TopicFoucsListResponseEvent(true, model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new TopicFoucsListResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getMytopic(AppCache.getString("session"),page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getCommentListResponse(String id, int page, String tag) {
        Consumer<CommentListResponse> onSuccess = new Consumer<CommentListResponse>() {
            @Override
            public void accept(CommentListResponse model) throws Exception {
                BusProvider.getInstance().post(new CommentListResponseEvent(true, model,tag));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new CommentListResponseEvent(false,tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getCommentListResponse(AppCache.getString("session"),id,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void commitComment(String content, int id, String rep, String tag, int type) {
        Consumer<Response<Void>> onSuccess = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> model) throws Exception {
                BusProvider.getInstance().post(new CommitCommentEvent(true, tag,type));
            }
        };
        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new CommitCommentEvent(false,tag,type));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .commitComment(AppCache.getString("session"),content,id,rep)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }
}
