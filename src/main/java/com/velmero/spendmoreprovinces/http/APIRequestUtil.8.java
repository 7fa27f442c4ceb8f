package com.velmero.spendmoreprovinces.http;

import android.annotation.SuppressLint;

import com.velmero.spendmoreprovinces.bus.BusProvider;
import com.velmero.spendmoreprovinces.event.CloseOrderEvent;
import com.velmero.spendmoreprovinces.event.CloseOrderReasonResponseEvent;
import com.velmero.spendmoreprovinces.event.FinishOrderEvent;
import com.velmero.spendmoreprovinces.event.FreeCountResponseEvent;
import com.velmero.spendmoreprovinces.event.GetBbsListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetBuyerShowDetailResponseEvent;
import com.velmero.spendmoreprovinces.event.GetCoinRankBonusResponseEvent;
import com.velmero.spendmoreprovinces.event.GetGoldLeaderBoardResponseEvent;
import com.velmero.spendmoreprovinces.event.GetLocalGoodsTypesEvent;
import com.velmero.spendmoreprovinces.event.GetLocalOrderResponseEvent;
import com.velmero.spendmoreprovinces.event.GetTopicResponseEvent;
import com.velmero.spendmoreprovinces.event.LikeResponseEvent;
import com.velmero.spendmoreprovinces.event.OrderCommentsEvent;
import com.velmero.spendmoreprovinces.event.PostBbsResponseEvent;
import com.velmero.spendmoreprovinces.event.RefundCreateEvent;
import com.velmero.spendmoreprovinces.event.RefundFinishEvent;
import com.velmero.spendmoreprovinces.event.SystemMessageResponseEvent;
import com.velmero.spendmoreprovinces.event.UnLikeBuyerShowEvent;
import com.velmero.spendmoreprovinces.http.api.ApiService;
import com.velmero.spendmoreprovinces.model.FreeCountResponse;
import com.velmero.spendmoreprovinces.model.bbs.GetBbsListResponse;
import com.velmero.spendmoreprovinces.model.bbs.GetBuyerShowDetailResponse;
import com.velmero.spendmoreprovinces.model.bbs.GetTopicResponse;
import com.velmero.spendmoreprovinces.model.bbs.LikeResponse;
import com.velmero.spendmoreprovinces.model.goldleaderboard.CoinRankBonus;
import com.velmero.spendmoreprovinces.model.goldleaderboard.GetCoinRankBonusResponse;
import com.velmero.spendmoreprovinces.model.goldleaderboard.GetGoldLeaderBoardResponse;
import com.velmero.spendmoreprovinces.model.local.CloseOrderReasonResponse;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementSaleResponse;
import com.velmero.spendmoreprovinces.model.main.SystemMessageResponse;
import com.velmero.spendmoreprovinces.util.AppCache;
import com.velmero.spendmoreprovinces.util.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Static helpers that send API requests on background threads, observe the
 * result on the main thread, and post the outcome to the event bus.
 */
public class APIRequestUtil extends BaseRequestUtil {

	@SuppressLint("CheckResult")
	public static void getFeedBackSigns(final String tag) {
		Consumer<com.velmero.spendmoreprovinces.model.local.GoodsTypes> onNext = new Consumer<com.velmero.spendmoreprovinces.model.local.GoodsTypes>() {
			@Override
			public void accept(com.velmero.spendmoreprovinces.model.local.GoodsTypes goodsTypes) throws Exception {
				BusProvider.getInstance().post(new GetLocalGoodsTypesEvent(true, tag, goodsTypes));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new GetLocalGoodsTypesEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).getFeedBackSigns(AppCache.getString("session"))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void userFeedBack(String name, int tag, String abstracts, String content) {
		Consumer<Response<Void>> onNext = new Consumer<Response<Void>>() {
			@Override
			public void accept(Response<Void> response) throws Exception {
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).userFeedBack(AppCache.getString("session"), name, tag, abstracts)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getCloseReasons(final String tag) {
		Consumer<CloseOrderReasonResponse> onNext = new Consumer<CloseOrderReasonResponse>() {
			@Override
			public void accept(CloseOrderReasonResponse closeOrderReasonResponse) throws Exception {
				BusProvider.getInstance().post(new CloseOrderReasonResponseEvent(true, closeOrderReasonResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new CloseOrderReasonResponseEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).getCloseReasons()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void closeOrder(int orderId, String reason, final String tag) {
		Consumer<Object> onNext = new Consumer<Object>() {
			@Override
			public void accept(Object response) throws Exception {
				BusProvider.getInstance().post(new CloseOrderEvent(true, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new CloseOrderEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).closeOrder(AppCache.getString("session"), orderId, reason)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void refundCreate(int orderId, int apply_amount, String reason, String apply_reason, final String tag) {
		Consumer<Response<Void>> onNext = new Consumer<Response<Void>>() {
			@Override
			public void accept(Response<Void> response) throws Exception {
				BusProvider.getInstance().post(new RefundCreateEvent(true, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new RefundCreateEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).refundCreate(AppCache.getString("session"), orderId, apply_amount, reason, apply_reason)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void refundFinish(String refundId, final String tag) {
		Consumer<Object> onNext = new Consumer<Object>() {
			@Override
			public void accept(Object response) throws Exception {
				BusProvider.getInstance().post(new RefundFinishEvent(true, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new RefundFinishEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).refundFinish(AppCache.getString("session"), refundId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getFreeCountResponse(final String tag) {
		Consumer<FreeCountResponse> onNext = new Consumer<FreeCountResponse>() {
			@Override
			public void accept(FreeCountResponse freeCountResponse) throws Exception {
				BusProvider.getInstance().post(new FreeCountResponseEvent(true, freeCountResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new FreeCountResponseEvent(false, tag));
			}
		};
		APIPddUtil.getInstance().getProxy(ApiService.class).getFreeCountResponse(AppCache.getString("session"))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getLocalOrderList(String status, int page, final String tag) {
		Consumer<ReleaseManagementSaleResponse> onNext = new Consumer<ReleaseManagementSaleResponse>() {
			@Override
			public void accept(ReleaseManagementSaleResponse releaseManagementSaleResponse) throws Exception {
				BusProvider.getInstance().post(new GetLocalOrderResponseEvent(true, releaseManagementSaleResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				MyLog.e("error", throwable);
				BusProvider.getInstance().post(new GetLocalOrderResponseEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).getLocalOrderList(AppCache.getString("session"), status, page)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void finishOrder(int orderId, final String tag) {
		Consumer<Object> onNext = new Consumer<Object>() {
			@Override
			public void accept(Object response) throws Exception {
				BusProvider.getInstance().post(new FinishOrderEvent(true, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new FinishOrderEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).finishOrder(AppCache.getString("session"), orderId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void orderComments(int orderId, int descScore, int logisticsScore, int serviceScore, String abstracts, String content, String tag) {
		Consumer<Response<Void>> onNext = new Consumer<Response<Void>>() {
			@Override
			public void accept(Response<Void> response) throws Exception {
				BusProvider.getInstance().post(new OrderCommentsEvent(true, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new OrderCommentsEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).orderComments(AppCache.getString("session"), orderId, descScore, logisticsScore, serviceScore, abstracts, content)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getGoldLeaderBoardResponse(final String tag) {
		Consumer<GetGoldLeaderBoardResponse> onNext = new Consumer<GetGoldLeaderBoardResponse>() {
			@Override
			public void accept(GetGoldLeaderBoardResponse getGoldLeaderBoardResponse) throws Exception {
				BusProvider.getInstance().post(new GetGoldLeaderBoardResponseEvent(true, getGoldLeaderBoardResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new GetGoldLeaderBoardResponseEvent(false, tag));
			}
		};
		APIUserUtil.getInstance().getProxy(ApiService.class).getGoldLeaderBoardResponse(AppCache.getString("session"))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getCoinRankBonusResponse(final String tag) {
		Consumer<GetCoinRankBonusResponse> onNext = new Consumer<GetCoinRankBonusResponse>() {
			@Override
			public void accept(GetCoinRankBonusResponse getCoinRankBonusResponse) throws Exception {
				BusProvider.getInstance().post(new GetCoinRankBonusResponseEvent(true, getCoinRankBonusResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new GetCoinRankBonusResponseEvent(false, tag));
			}
		};
		APIUserUtil.getInstance().getProxy(ApiService.class).getCoinRankBonusResponse(AppCache.getString("session"), new CoinRankBonus())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getSystemMessageResponse(final String tag) {
		Consumer<SystemMessageResponse> onNext = new Consumer<SystemMessageResponse>() {
			@Override
			public void accept(SystemMessageResponse systemMessageResponse) throws Exception {
				BusProvider.getInstance().post(new SystemMessageResponseEvent(true, systemMessageResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new SystemMessageResponseEvent(false, tag));
			}
		};
		APIUserUtil.getInstance().getProxy(ApiService.class).getSystemMessageResponse("no_toast")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void postBbsResponse(String body, String photo_one, String video_one, String images, String videos, String location, String tag_id, String pic_ids, String topic_id, String tag_name, String goods_id, final String tag) {
		Consumer<Response<Void>> onNext = new Consumer<Response<Void>>() {
			@Override
			public void accept(Response<Void> response) throws Exception {
				BusProvider.getInstance().post(new PostBbsResponseEvent(true, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new PostBbsResponseEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).postBbsResponse(AppCache.getString("session"), body, photo_one, video_one, images, videos, location, tag_id, pic_ids, topic_id, tag_name, goods_id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getTopicResponse(final String tag) {
		Consumer<GetTopicResponse> onNext = new Consumer<GetTopicResponse>() {
			@Override
			public void accept(GetTopicResponse getTopicResponse) throws Exception {
				BusProvider.getInstance().post(new GetTopicResponseEvent(true, getTopicResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new GetTopicResponseEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).getTopicResponse()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getGetBbsLatestListResponse(int page, final String tag) {
		Consumer<GetBbsListResponse> onNext = new Consumer<GetBbsListResponse>() {
			@Override
			public void accept(GetBbsListResponse getBbsListResponse) throws Exception {
				BusProvider.getInstance().post(new GetBbsListResponseEvent(true, getBbsListResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new GetBbsListResponseEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).getGetBbsLatestListResponse(AppCache.getString("session"), page, "all")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getPoiBbsList(int page, String tag_id, final String tag) {
		Consumer<GetBbsListResponse> onNext = new Consumer<GetBbsListResponse>() {
			@Override
			public void accept(GetBbsListResponse getBbsListResponse) throws Exception {
				BusProvider.getInstance().post(new GetBbsListResponseEvent(true, getBbsListResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new GetBbsListResponseEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).getPoiBbsList(AppCache.getString("session"), tag_id, page)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getGetBbsFoundListResponse(int page, final String tag) {
		Consumer<GetBbsListResponse> onNext = new Consumer<GetBbsListResponse>() {
			@Override
			public void accept(GetBbsListResponse getBbsListResponse) throws Exception {
				BusProvider.getInstance().post(new GetBbsListResponseEvent(true, getBbsListResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new GetBbsListResponseEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).getGetBbsFoundListResponse(AppCache.getString("session"), page, "all")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getShopBbsByNear(int page, String longitude, String latitude, final String tag) {
		Consumer<GetBbsListResponse> onNext = new Consumer<GetBbsListResponse>() {
			@Override
			public void accept(GetBbsListResponse getBbsListResponse) throws Exception {
				BusProvider.getInstance().post(new GetBbsListResponseEvent(true, getBbsListResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new GetBbsListResponseEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).getShopBbsByNear(AppCache.getString("session"), page, longitude, latitude)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getBuyerShowResponse(int id, final String tag) {
		Consumer<GetBuyerShowDetailResponse> onNext = new Consumer<GetBuyerShowDetailResponse>() {
			@Override
			public void accept(GetBuyerShowDetailResponse getBuyerShowDetailResponse) throws Exception {
				BusProvider.getInstance().post(new GetBuyerShowDetailResponseEvent(true, getBuyerShowDetailResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				// An HTTP 400 is reported with its code; any other failure with 0
				if (throwable instanceof HttpException && ((HttpException) throwable).code() == 400) {
					BusProvider.getInstance().post(new GetBuyerShowDetailResponseEvent(false, 400, tag));
				} else {
					BusProvider.getInstance().post(new GetBuyerShowDetailResponseEvent(false, 0, tag));
				}
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).getBuyerShowDetail("no_toast", AppCache.getString("session"), id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getSimilarListResponse(int page, String goods_id, final String tag) {
		Consumer<GetBbsListResponse> onNext = new Consumer<GetBbsListResponse>() {
			@Override
			public void accept(GetBbsListResponse getBbsListResponse) throws Exception {
				BusProvider.getInstance().post(new GetBbsListResponseEvent(true, getBbsListResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new GetBbsListResponseEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).getSimilarListResponse(AppCache.getString("session"), goods_id, "all", page)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void likeBuyerShow(int id, final int tag) {
		Consumer<LikeResponse> onNext = new Consumer<LikeResponse>() {
			@Override
			public void accept(LikeResponse likeResponse) throws Exception {
				BusProvider.getInstance().post(new LikeResponseEvent(true, likeResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new LikeResponseEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).likeBuyerShow(AppCache.getString("session"), id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void unLikeBuyerShow(String id, final int tag) {
		Consumer<Object> onNext = new Consumer<Object>() {
			@Override
			public void accept(Object likeResponse) throws Exception {
				BusProvider.getInstance().post(new UnLikeBuyerShowEvent(true, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new UnLikeBuyerShowEvent(false, tag));
			}
		};
		APIShopUtil.getInstance().getProxy(ApiService.class).unLikeBuyerShow(AppCache.getString("session"), id)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getFansRanksResponse(final String tag) {
		Consumer<GetGoldLeaderBoardResponse> onNext = new Consumer<GetGoldLeaderBoardResponse>() {
			@Override
			public void accept(GetGoldLeaderBoardResponse leaderBoardResponse) throws Exception {
				BusProvider.getInstance().post(new GetGoldLeaderBoardResponseEvent(true, leaderBoardResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new GetGoldLeaderBoardResponseEvent(false, tag));
			}
		};
		APIUserUtil.getInstance().getProxy(ApiService.class).getFansRanksResponse(AppCache.getString("session"))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void getFansRankBonusResponse(final String tag) {
		Consumer<GetCoinRankBonusResponse> onNext = new Consumer<GetCoinRankBonusResponse>() {
			@Override
			public void accept(GetCoinRankBonusResponse getCoinRankBonusResponse) throws Exception {
				BusProvider.getInstance().post(new GetCoinRankBonusResponseEvent(true, getCoinRankBonusResponse, tag));
			}
		};

		Consumer<Throwable> onError = new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) throws Exception {
				BusProvider.getInstance().post(new GetCoinRankBonusResponseEvent(false, tag));
			}
		};
		APIUserUtil.getInstance().getProxy(ApiService.class).getFansRankBonusResponse(AppCache.getString("session"), new CoinRankBonus())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}
}
