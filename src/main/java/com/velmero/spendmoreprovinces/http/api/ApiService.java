/*
 * Declares the HTTP client contract the app uses to reach its backend. Each method binds one
 * endpoint, meaning its verb and relative path, and says where every argument goes: a path
 * segment, the query string, a header, a form field or the request body. Each method returns an
 * RxJava Observable of the decoded model, and no request is sent until that Observable is
 * subscribed; each new subscription sends the request again. Authenticated calls take the complete
 * Authorization header value from the caller. Several endpoints appear in pairs that differ only
 * by an extra no_toast header.
 */
package com.velmero.spendmoreprovinces.http.api;

import com.velmero.spendmoreprovinces.model.FreeCountResponse;
import com.velmero.spendmoreprovinces.model.GetLastVersionResponse;
import com.velmero.spendmoreprovinces.model.HairCircleResponse;
import com.velmero.spendmoreprovinces.model.RedPacket.AddRedPacket;
import com.velmero.spendmoreprovinces.model.RedPacket.BuyRedPacket;
import com.velmero.spendmoreprovinces.model.RedPacket.GetCouponRecordResponse;
import com.velmero.spendmoreprovinces.model.RedPacket.GetRedPacketResponse;
import com.velmero.spendmoreprovinces.model.RedPacket.GetRedPacketsResponse;
import com.velmero.spendmoreprovinces.model.RedPacket.RedPacketDetail;
import com.velmero.spendmoreprovinces.model.RedPacket.SendRedPackedResponse;
import com.velmero.spendmoreprovinces.model.RedPacket.TljGoodsResponse;
import com.velmero.spendmoreprovinces.model.SendTbCode;
import com.velmero.spendmoreprovinces.model.bbs.BbsCnt;
import com.velmero.spendmoreprovinces.model.bbs.CommentDetailResponse;
import com.velmero.spendmoreprovinces.model.bbs.CommentListResponse;
import com.velmero.spendmoreprovinces.model.bbs.FoucsFansListResponse;
import com.velmero.spendmoreprovinces.model.bbs.GetBbsListResponse;
import com.velmero.spendmoreprovinces.model.bbs.GetBuyerShowDetailResponse;
import com.velmero.spendmoreprovinces.model.bbs.GetTopicResponse;
import com.velmero.spendmoreprovinces.model.bbs.GiveLikeBbsListResponse;
import com.velmero.spendmoreprovinces.model.bbs.LikeResponse;
import com.velmero.spendmoreprovinces.model.bbs.TopIcDetailResponse;
import com.velmero.spendmoreprovinces.model.bbs.TopicFoucsListResponse;
import com.velmero.spendmoreprovinces.model.goldleaderboard.CoinRankBonus;
import com.velmero.spendmoreprovinces.model.goldleaderboard.GetCoinRankBonusResponse;
import com.velmero.spendmoreprovinces.model.goldleaderboard.GetGoldLeaderBoardResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.BannerUserListInfo;
import com.velmero.spendmoreprovinces.model.goldmouse.CodeBit;
import com.velmero.spendmoreprovinces.model.goldmouse.ExchangeAmountResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.ExchangeRecordResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetFanInfoNewResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetFanRaffleResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetLuckInfoResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetRedRainResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetRedResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.GetSignListResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.Level;
import com.velmero.spendmoreprovinces.model.goldmouse.NbRecordListResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.PostLuckInfoResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.PostRedRainResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.ReceiveRedpacketRequest;
import com.velmero.spendmoreprovinces.model.goldmouse.RedReceiveResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.UnLockResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.UnlockLevelResponse;
import com.velmero.spendmoreprovinces.model.goldmouse.UserInfoResponse;
import com.velmero.spendmoreprovinces.model.jd.GetJdToPromote;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsDetailResponse;
import com.velmero.spendmoreprovinces.model.jd.JdGoodsTypes;
import com.velmero.spendmoreprovinces.model.jd.JdSearchGoodsResponse;
import com.velmero.spendmoreprovinces.model.local.AliyunOSSResponse;
import com.velmero.spendmoreprovinces.model.local.CloseOrderReasonResponse;
import com.velmero.spendmoreprovinces.model.local.CourierResponse;
import com.velmero.spendmoreprovinces.model.local.CreatOrderResponse;
import com.velmero.spendmoreprovinces.model.local.ExpressResponse;
import com.velmero.spendmoreprovinces.model.local.GetCategoryResponse;
import com.velmero.spendmoreprovinces.model.local.GetLocalProductResponse;
import com.velmero.spendmoreprovinces.model.local.GoodsTypes;
import com.velmero.spendmoreprovinces.model.local.ImgBase64Response;
import com.velmero.spendmoreprovinces.model.local.IsCanReleaseGoods;
import com.velmero.spendmoreprovinces.model.local.IsremoteResponse;
import com.velmero.spendmoreprovinces.model.local.LocalGoodsInfoResponse;
import com.velmero.spendmoreprovinces.model.local.LocalOrderResponse;
import com.velmero.spendmoreprovinces.model.local.MyQhhgCollectResponse;
import com.velmero.spendmoreprovinces.model.local.PayOrderResponse;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementResponse;
import com.velmero.spendmoreprovinces.model.local.ReleaseManagementSaleResponse;
import com.velmero.spendmoreprovinces.model.local.UserGoodsCntResponse;
import com.velmero.spendmoreprovinces.model.local.ZyqfResponse;
import com.velmero.spendmoreprovinces.model.login.GetRegisterCheckResponse;
import com.velmero.spendmoreprovinces.model.login.GetRegisterResponse;
import com.velmero.spendmoreprovinces.model.login.GetSmsCodeRequest;
import com.velmero.spendmoreprovinces.model.login.GetTokenResponse;
import com.velmero.spendmoreprovinces.model.login.RegisterInvitationRequest;
import com.velmero.spendmoreprovinces.model.login.RegisterRequest;
import com.velmero.spendmoreprovinces.model.main.GameResponse;
import com.velmero.spendmoreprovinces.model.main.GetBannerResponse;
import com.velmero.spendmoreprovinces.model.main.GetRelationResponse;
import com.velmero.spendmoreprovinces.model.main.GetUserDynamicResponse;
import com.velmero.spendmoreprovinces.model.main.HandRedResponse;
import com.velmero.spendmoreprovinces.model.main.HomeDynamicResponse;
import com.velmero.spendmoreprovinces.model.main.HomeMiddleResponse;
import com.velmero.spendmoreprovinces.model.main.HomeWebView;
import com.velmero.spendmoreprovinces.model.main.JumpQQResponse;
import com.velmero.spendmoreprovinces.model.main.PlaqueResponse;
import com.velmero.spendmoreprovinces.model.main.ShareTid;
import com.velmero.spendmoreprovinces.model.main.SharetipsResponse;
import com.velmero.spendmoreprovinces.model.main.SystemMessageResponse;
import com.velmero.spendmoreprovinces.model.main.UrlIdResponse;
import com.velmero.spendmoreprovinces.model.message.FansOrderListResponse;
import com.velmero.spendmoreprovinces.model.message.GetMsgResponse;
import com.velmero.spendmoreprovinces.model.message.MessageDetail;
import com.velmero.spendmoreprovinces.model.message.MessageListResponse;
import com.velmero.spendmoreprovinces.model.message.OrderInComeSummaryResponse;
import com.velmero.spendmoreprovinces.model.my.ActivateFansResponse;
import com.velmero.spendmoreprovinces.model.my.AliPayUserInfo;
import com.velmero.spendmoreprovinces.model.my.BuyerShowUserResponse;
import com.velmero.spendmoreprovinces.model.my.CashBackResponse;
import com.velmero.spendmoreprovinces.model.my.ChangeEquityRecordsResponse;
import com.velmero.spendmoreprovinces.model.my.ChangeMobileRequest;
import com.velmero.spendmoreprovinces.model.my.ChangePhoneResponse;
import com.velmero.spendmoreprovinces.model.my.ChangePwdRequest;
import com.velmero.spendmoreprovinces.model.my.ChangeWeChatResponse;
import com.velmero.spendmoreprovinces.model.my.DefaultAddress;
import com.velmero.spendmoreprovinces.model.my.DrawbackRequest;
import com.velmero.spendmoreprovinces.model.my.EquityResponse;
import com.velmero.spendmoreprovinces.model.my.ExchangeCouponRequest;
import com.velmero.spendmoreprovinces.model.my.ExchangeIntegralResponse;
import com.velmero.spendmoreprovinces.model.my.ExchangeStockResponse;
import com.velmero.spendmoreprovinces.model.my.GetAccountResponse;
import com.velmero.spendmoreprovinces.model.my.GetAddressListResponse;
import com.velmero.spendmoreprovinces.model.my.GetBalanceResponse;
import com.velmero.spendmoreprovinces.model.my.GetCoinRecordResponse;
import com.velmero.spendmoreprovinces.model.my.GetCoinResponse;
import com.velmero.spendmoreprovinces.model.my.GetCouponHistoryResponse;
import com.velmero.spendmoreprovinces.model.my.GetCouponListResponse;
import com.velmero.spendmoreprovinces.model.my.GetFansListResponse;
import com.velmero.spendmoreprovinces.model.my.GetMainFansResponse;
import com.velmero.spendmoreprovinces.model.my.GetMyInformationResponse;
import com.velmero.spendmoreprovinces.model.my.GetRewardResponse;
import com.velmero.spendmoreprovinces.model.my.GiftCoupon;
import com.velmero.spendmoreprovinces.model.my.InvitePersonResponse;
import com.velmero.spendmoreprovinces.model.my.Iscollect;
import com.velmero.spendmoreprovinces.model.my.MyBalanceRecordsResponse;
import com.velmero.spendmoreprovinces.model.my.MyCoinRecordsResponse;
import com.velmero.spendmoreprovinces.model.my.MyCollectsResponse;
import com.velmero.spendmoreprovinces.model.my.MyCouponRecordsResponse;
import com.velmero.spendmoreprovinces.model.my.MyScoreRecordsResponse;
import com.velmero.spendmoreprovinces.model.my.RealNameResponse;
import com.velmero.spendmoreprovinces.model.my.RewardRequest;
import com.velmero.spendmoreprovinces.model.my.SendDeviceToken;
import com.velmero.spendmoreprovinces.model.my.SendRealName;
import com.velmero.spendmoreprovinces.model.my.UpdateFanRequest;
import com.velmero.spendmoreprovinces.model.my.UpgradeConditionsResponse;
import com.velmero.spendmoreprovinces.model.my.WeChatLoginUser;
import com.velmero.spendmoreprovinces.model.my.WeChatTokenLogin;
import com.velmero.spendmoreprovinces.model.my.WeChatUserInfo;
import com.velmero.spendmoreprovinces.model.my.WithdrawHistoryResponse;
import com.velmero.spendmoreprovinces.model.my.WithdrawRequest;
import com.velmero.spendmoreprovinces.model.myshop.DealListResponse;
import com.velmero.spendmoreprovinces.model.myshop.GetMerchantIncomeResponse;
import com.velmero.spendmoreprovinces.model.myshop.MerchantStatusResponse;
import com.velmero.spendmoreprovinces.model.myshop.MyShopResponse;
import com.velmero.spendmoreprovinces.model.myshop.PostAllot;
import com.velmero.spendmoreprovinces.model.myshop.PostMerchantRequest;
import com.velmero.spendmoreprovinces.model.myshop.ProductDescResponse;
import com.velmero.spendmoreprovinces.model.order.GetOrderListResponse;
import com.velmero.spendmoreprovinces.model.order.GetPddOrderListResponse;
import com.velmero.spendmoreprovinces.model.pdd.GetPddActivityResponse;
import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;
import com.velmero.spendmoreprovinces.model.pdd.GetPddThemeResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddProductModel;
import com.velmero.spendmoreprovinces.model.pdd.PddPromotionUrlResponse;
import com.velmero.spendmoreprovinces.model.search.GetHotKeywordsResponse;
import com.velmero.spendmoreprovinces.model.search.HotSearchListResponse;
import com.velmero.spendmoreprovinces.model.search.SuggestSearch;
import com.velmero.spendmoreprovinces.model.tb.CountDownTime;
import com.velmero.spendmoreprovinces.model.tb.FastBuyResponse;
import com.velmero.spendmoreprovinces.model.tb.GetBaoyouListResponse;
import com.velmero.spendmoreprovinces.model.tb.GetTbGoodsListResponse;
import com.velmero.spendmoreprovinces.model.tb.GetTbLink;
import com.velmero.spendmoreprovinces.model.tb.GetTbShopUrl;
import com.velmero.spendmoreprovinces.model.tb.GoodsWebInfo;
import com.velmero.spendmoreprovinces.model.tb.GreatGoodsResponse;
import com.velmero.spendmoreprovinces.model.tb.SuperCatsListResponse;
import com.velmero.spendmoreprovinces.model.tb.SuperCatsResponse;
import com.velmero.spendmoreprovinces.model.tb.TbClassificationResponse;
import com.velmero.spendmoreprovinces.model.tb.TbHomeMode;
import com.velmero.spendmoreprovinces.model.tb.Tkl;
import com.velmero.spendmoreprovinces.model.tb.WorthbuyingGoodsListResponse;
import com.velmero.spendmoreprovinces.model.video.GoodsVideoListResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    //获取本地商品详情
    @GET("goods/s/{id}")
    Observable<LocalGoodsInfoResponse> getLocalGoodsInfo(@Path("id") int id);

    /**
     * Uses the same goods/categories/{n} template as getProductCategory but decodes the reply into
     * GoodsTypes instead of GetCategoryResponse. Both send the int as text in the path. Because an
     * int is never null, the segment is always present, for example goods/categories/0 when zero
     * is passed.
     */
    @GET("goods/categories/{id}")
    Observable<GoodsTypes> getLocalGoodsType(@Path("id") int id);

    //获取本地优品推荐
    @GET("goods/{cid}/{type}")
    Observable<GetLocalProductResponse> getLocalProductList(@Path("cid") int cid,
                                                            @Path("type") int tyoe,
                                                            @Query("page") int page);

    //我的商品类目
    @GET("goods/categories/{type}")
    Observable<GetCategoryResponse> getProductCategory(@Path("type") int type);

    /**
     * Takes no parameters and no Authorization header, so every caller sends the identical
     * request. The reply is decoded into GetLocalProductResponse, the same model used by
     * getLocalProductList, getHotProductList and searchLocalProducts.
     */
    @GET("goods/clearancesale")
    Observable<GetLocalProductResponse> getCleanProductList();

    //猜你喜欢
    @GET("goods/like")
    Observable<GetLocalProductResponse> getHotProductList();

    //搜索同城
    @GET("goods/search/{keyword}")
    Observable<GetLocalProductResponse> searchLocalProducts(@Path("keyword") String keyword,
                                                            @Query("sort") String sort,
                                                            @Query("page") int page);

    //自由市场（公共）
    @GET("goods/{cateid}/{pcate}")
    Observable<ZyqfResponse> getLocatGoodsByType(@Path("cateid") int cateid,
                                                 @Path("pcate") int pcate,
                                                 @Query("page") int page,
                                                 @Query("tcate") int tcate);

    //自由市场（搜索）
    @GET("goods/search/{keyword}")
    Observable<ZyqfResponse> getZyqfResponse(@Path("keyword") String keyword,
                                             @Query("page") int page,
                                             @Query("sort") String sort,
                                             @Query("pcate") int pcate);

    //商品购买
    @POST("order/create")
    Observable<CreatOrderResponse> localOrderCreat(@Header("Authorization") String authorization,
                                                   @Query("goodsids") String goodsids,
                                                   @Query("optionids") String optionids,
                                                   @Query("totals") String totals,
                                                   @Query("addressid") int addressid,
                                                   @Query("remark") String remark,
                                                   @Query("groupid") String groupid);

    //支付订单
    @FormUrlEncoded
    @POST("user/order/pay/{id}")
    Observable<PayOrderResponse> payOrder(@Header("Authorization") String authorization,
                                          @Path("id") int id,
                                          @Query("paytype") int paytype, /* 支付方式 */
                                          @Query("wechattradetype") int wechattradetype,/* 微信支付类型 */
                                          @Query("alipaytradetype")int alipaytradetype, /* 支付宝支付类型 */
                                          @Query("source") int source,
                                          @Query("type") int type,
                                          @Field("paymentpassword") String paymentpassword);

    //关闭订单
    @POST("user/order/close/{id}")
    Observable<Object> closeOrder(@Header("Authorization") String authorization,
                                  @Path("id") int id,
                                  @Query("reason") String reason);

    //订单列表
    @GET("user/order/{status}")
    Observable<ReleaseManagementSaleResponse> getLocalOrderList(@Header("Authorization") String authorization,
                                                                @Path("status") String status,
                                                                @Query("page") int page);

    //申请退货退款
    @POST("order/refund/create")
    Observable<Response<Void>> refundCreate(@Header("Authorization") String authorization,
                                            @Query("ordergoodsid") int ordergoodsid,
                                            @Query("refundtype") int refundtype,
                                            @Query("imgs") String imgs,
                                            @Query("content") String content);

    //订单详情
    @GET("user/order/d/{id}")
    Observable<LocalOrderResponse> getLocalOrderDetail(@Header("Authorization") String authorization,
                                                       @Path("id") int id);

    //确认收货
    @PUT("user/order/finish/{id}")
    Observable<Object> finishOrder(@Header("Authorization") String authorization,
                                   @Path("id") int id);

    //评价订单
    @POST("order/comments")
    Observable<Response<Void>> orderComments(@Header("Authorization") String authorization,
                                             @Query("orderid") int id,
                                             @Query("goodsid") int goodsid,
                                             @Query("optionid") int optionid,
                                             @Query("score") int score,
                                             @Query("content") String content,
                                             @Query("images") String imgs);

    //用户地址列表
    @GET("user/address")
    Observable<GetAddressListResponse> getAddressList(@Header("Authorization") String authorization);

    //获取默认地址
    @GET("user/address/default")
    Observable<DefaultAddress> getDefaultAddress(@Header("Authorization") String authorization);

    //地址详情
    @GET("user/address/{key}")
    Observable<DefaultAddress> getAddressDetail(@Header("Authorization") String authorization, @Path("key") int key);

    //新增地址
    @FormUrlEncoded
    @POST("user/address/create")
    Observable<Object> addAddress(@Header("Authorization") String authorization, @FieldMap Map<String, String> map);

    //更新地址
    @FormUrlEncoded
    @PUT("user/address/{key}")
    Observable<Object> updateAddress(@Header("Authorization") String authorization,
                                     @FieldMap Map<String, String> map, @Path("key") int key);

    //删除地址
    @DELETE("user/address/{id}")
    Observable<Response<Void>> delAddress(@Header("Authorization") String authorization, @Path("id") int id);

    //我的发布商品数
    @GET("user/goodscnt")
    Observable<UserGoodsCntResponse> getUserGoodsCnt(@Header("Authorization") String authorization);

    //发布市场检查
    @GET("user/releasecnt")
    Observable<IsCanReleaseGoods> isCanreleaseGoods(@Header("Authorization") String authorization);

    //发布商品
    @POST("goods/create")
    Observable<Response<Void>> releaseGoods(@Header("Authorization") String authorization,
                                            @Query("thumb") String thumbs,
                                            @Query("thumb_urls") String thumb_urls,
                                            @Query("title") String title,
                                            @Query("content") String content,
                                            @Query("good_price") String good_price,
                                            @Query("market_price") String market_price,
                                            @Query("stock") String stock,
                                            @Query("ccate") int ccate,
                                            @Query("goods_mobile") String goods_mobile);

    //意见反馈图标
    @GET("feedback")
    Observable<com.velmero.spendmoreprovinces.model.local.GoodsTypes> getFeedBackSigns(@Header("Authorization") String authorization);

    //是否是偏远地区
    @GET("user/address/isremote/{id}")
    Observable<IsremoteResponse> getIsremoteResponse(@Header("Authorization") String authorization, @Path("id") int id);

    //商品下架
    @PUT("user/goods/down/{id}")
    Observable<Response<Void>> downGoods(@Header("Authorization") String authorization, @Path("id") String id);

    //发货
    @PUT("user/goods/delivery/{orderid}")
    Observable<Response<Void>> delivery(@Header("Authorization") String authorization,
                                        @Path("orderid") String orderid,
                                        @Query("trade_type") String trade_type,
                                        @Query("trade_sn") String trade_sn);

    //快递公司列表
    @GET("express")
    Observable<CourierResponse> getCourierResponse();

    //自卖（订单）
    @GET("user/goods/order/{status}")
    Observable<ReleaseManagementSaleResponse> getReleaseManagementSaleList(@Header("Authorization") String authorization,
                                                                           @Path("status") String status,
                                                                           @Query("page") int page);

    //自卖（已发布）
    @GET("user/goods/{status}")
    Observable<ReleaseManagementResponse> getReleaseManagementReleaseList(@Header("Authorization") String authorization,
                                                                          @Path("status") String status,
                                                                          @Query("page") int page);

    //降价
    @PUT("user/goods/downprice/{id}")
    Observable<Response<Void>> downprice(@Header("Authorization") String authorization,
                                         @Path("id") String id, @Query("price") int price);

    //更新商品
    @PUT("goods/update/{id}")
    Observable<Response<Void>> updataGoods(@Header("Authorization") String authorization,
                                           @Path("id") String id,
                                           @Query("thumb") String thumbs,
                                           @Query("thumb_urls") String thumb_urls,
                                           @Query("title") String title,
                                           @Query("content") String content,
                                           @Query("good_price") String good_price,
                                           @Query("market_price") String market_price,
                                           @Query("stock") String stock,
                                           @Query("ccate") int ccate,
                                           @Query("goods_mobile") String goods_mobile);


    //获取版本
    @GET
    Observable<GetLastVersionResponse> checkVersion(@Url String url);

    //获取阿里云OSS token
    @GET("Service/aliyun/oss/token")
    Observable<AliyunOSSResponse> getAliyunOSS(@Header("Authorization") String authorization);

    //获取描述模板
    @GET("WechatMerchant/Productdesc")
    Observable<ProductDescResponse> getProductDescResponse(@Header("Authorization") String authorization);

    //获取公告
    @GET("Settings/app/modal")
    Observable<PlaqueResponse> getPlaqueResponse();

    /**
     * The Authorization value is inserted verbatim, with no scheme prefix added here. When the
     * argument is null, Retrofit skips the header entirely rather than sending an empty one. The
     * reply decodes into BbsCnt.
     */
    @GET("feed/cnt")
    Observable<BbsCnt> getBbsCnt(@Header("Authorization") String authorization);

    //获得快递费用
    @GET("user/order/express/{id}")
    Observable<ExpressResponse> getExpress(@Header("Authorization") String authorization,
                                           @Path("id") String id);

    //申请退款
    @POST("Purchase/coupon/refund")
    Observable<Object> requestDrawback(@Header("Authorization") String authorization, @Body DrawbackRequest drawbackRequest);

    //取消退款申请
    @POST("Purchase/coupon/refund/cancel")
    Observable<Object> cancelDrawback(@Header("Authorization") String authorization, @Body DrawbackRequest drawbackRequest);

    //获取登录token
    @FormUrlEncoded
    @POST("Fans/connect/token")
    Observable<GetTokenResponse> login(@Header("no_toast") String no_toast,
                                       @FieldMap Map<String, String> map);

    /**
     * Sends the whole UpdateFanRequest as the request body of a PUT to Fans/me and decodes the
     * reply as ChangeWeChatResponse. A null body argument makes Retrofit throw before any request
     * is built, so callers must always pass an object.
     */
    @PUT("Fans/me")
    Observable<ChangeWeChatResponse> changeWechat(@Header("Authorization") String authorization, @Body UpdateFanRequest updateFanRequest);

    //获取我的信息
    @GET("Fans/info")
    Observable<GetMyInformationResponse> getMyInfo(@Header("Authorization") String authorization);

    //获取我的余额
    @GET("Fans/balance")
    Observable<GetBalanceResponse> getBalance(@Header("Authorization") String authorization);

    //满返记录
    @GET("Fans/fullreturn/record")
    Observable<CashBackResponse> getCashBackResponse(@Header("Authorization") String authorization,
                                                     @Query("Page") int Page);

    //获取我的红包
    @GET("Fans/coin")
    Observable<GetCoinResponse> getCoin(@Header("Authorization") String authorization);

    //获取微信用户信息
    @GET("Fans/app/userinfo/wechat/{code}")
    Observable<WeChatUserInfo> getWeChatUserInfo(@Header("Authorization") String authorization, @Path("code") String code);

    //获取微信用户信息
    @GET("Fans/app/userinfo/wechat/auth/{code}")
    Observable<WeChatUserInfo> getWeChatUserInfoLogin(@Header("Authorization") String authorization, @Path("code") String code);


    //获取支付宝用户信息
    @GET("Fans/app/userinfo/ali/{code}")
    Observable<AliPayUserInfo> getAliPayInfo(@Header("Authorization") String authorization, @Path("code") String code);

    //获取优惠券
    @GET("Config/Coupons")
    Observable<GetCouponListResponse> getCouponsList();

    //获取轮播图
    @GET("carousels/{cateid}")
    Observable<GetBannerResponse> getBanner(@Path("cateid") int cateId);

    //我的页面轮播图
    @GET("user/carousels")
    Observable<GetBannerResponse> getMineBanner();

    //清空足迹
    @DELETE("user/myfoot")
    Observable<Response<Void>> clearMyFoots(@Header("Authorization") String authorization);

    /**
     * The String id is URL-encoded into a single path segment. An id such as a/b is sent as a%2Fb
     * rather than adding a segment. The prefix fans/coin/record is shared with getCoinRecords,
     * which instead filters through a query map.
     */
    @GET("fans/coin/record/{id}")
    Observable<GetCoinRecordResponse> getCoinRecordByID(@Header("Authorization") String authorization, @Path("id") String id);

    //注册
    @POST("Fans/Register")
    Observable<GetRegisterResponse> register(@Header("no_toast") String no_toast,
                                             @Body RegisterRequest registerRequest);

    //获取短信验证码
    @POST("Service/sms/code")
    Observable<Object> getSmsCode(@Body GetSmsCodeRequest getSmsCodeRequest);

    //意见反馈
    @FormUrlEncoded
    @POST("sys/feedback")
    Observable<Response<Void>> submitFeedback(@Header("Authorization") String authorization,
                                              @FieldMap Map<String, String> map);

    //注册检查
    @GET("Fans/Register/Check")
    Observable<GetRegisterCheckResponse> checkRegister(@Query("Mobile") String Mobile,
                                                       @Query("WeChatId") String WeChatId,
                                                       @Query("WeChatCode") String WeChatCode);

    //邀请注册
    @POST("Fans/Register/Invitation")
    Observable<Object> registerInvitation(@Body RegisterInvitationRequest registerInvitationRequest);

    //优惠券领取记录
    @GET("Coupon/record")
    Observable<GetCouponRecordResponse> getCouponRecordResponse(@Header("Authorization") String authorization);

    //申请提现
    @POST("fans/Withdraw")
    Observable<Object> withdrawRequest(@Header("Authorization") String authorization, @Body WithdrawRequest withdrawRequest);

    //我的优惠券
    @GET("fans/coupons")
    Observable<GetCouponHistoryResponse> getCouponHistory(@Header("Authorization") String authorization,
                                                          @Query("page") int page);

    //我的粉丝
    @GET("Fans/fans")
    Observable<GetFansListResponse> getFansList(@Header("Authorization") String authorization,
                                                @Query("FanType") String FanType,
                                                @Query("NickName") String NickName,
                                                @Query("Level") String Level,
                                                @Query("BeginTime") String BeginTime,
                                                @Query("EndTime") String EndTime,
                                                @Query("Page") int Page);

    //获取主粉丝
    @GET("Fans/fans/info")
    Observable<GetMainFansResponse> getMainFans(@Header("Authorization") String authorization);

    //升级条件
    @GET("Fans/level")
    Observable<UpgradeConditionsResponse> getUpgradeConditions(@Header("Authorization") String authorization);

    //获取提现账号
    @GET("Fans/account")
    Observable<GetAccountResponse> getAccount(@Header("Authorization") String authorization);

    //根据邀请码获取邀请人
    @GET("Fans/byinvitation")
    Observable<InvitePersonResponse> getInvitePersonResponse(@Query("InvitationCode") String InvitationCode, @Query("CardId") String CardId);

    //获取小程序二维码
    @GET("Fans/applet/qrcode")
    Observable<ImgBase64Response> getImgBase64Response(@Query("InvitationCode") String InvitationCode, @Query("AppletQrcodeSence") int AppletQrcodeSence, @Query("GoodsId") String GoodsId);

    //修改手机号
    @PUT("Settings/Mobile")
    Observable<ChangePhoneResponse> changePhoneResponse(@Header("no_toast") String no_toast, @Header("Authorization") String authorization, @Body ChangeMobileRequest changeMobileRequest);

    /**
     * The Object return type accepts whatever body comes back without a fixed model. With the
     * RxJava adapter, a non-2xx status does not emit a value; it reaches the subscriber as an
     * HttpException through onError. Unlike changePhoneResponse, this call carries no no_toast
     * header.
     */
    @PUT("Settings/Password")
    Observable<Object> changePwd(@Header("Authorization") String authorization, @Body ChangePwdRequest changePwdRequest);

    //更新设备token
    @POST("Fans/devicetoken")
    Observable<Object> sendDeviceToken(@Header("Authorization") String authorization, @Body SendDeviceToken sendDeviceToken);

    //关闭订单原因
    @GET("closereason")
    Observable<CloseOrderReasonResponse> getCloseReasons();

    //获取跳转QQ信息
    @GET("config/qqgroup")
    Observable<JumpQQResponse> getJumpQQResponse(@Header("Authorization") String authorization);

    //实名认证
    @PUT("Settings/idcard")
    Observable<RealNameResponse> sendRealName(@Header("Authorization") String authorization, @Body SendRealName sendRealName);

    //提现记录
    @GET("fans/Withdraw")
    Observable<WithdrawHistoryResponse> getWithdrawHistoryList(@Header("Authorization") String authorization,
                                                               @Query("BeginTime") String BeginTime,
                                                               @Query("EndTime") String EndTime,
                                                               @Query("page") int page);

    //获取微信登录用户信息
    @GET
    Observable<WeChatLoginUser> weChatLoginUser(@Url String url);

    //微信登录token
    @GET
    Observable<WeChatTokenLogin> weChatLogin(@Url String url);

    //消息列表
    @GET("Message")
    Observable<GetMsgResponse> getMsgResponse(@Header("Authorization") String authorization,
                                              @Query("MessageCategory") int MessageCategory,
                                              @Query("Page") int Page);

    //获取列表
    @GET("sharetips/event")
    Observable<List<SharetipsResponse>> getSharetipsList(@Query("source") String source);

    //分享一键转发
    @POST("sharetips/share")
    Observable<Response<Void>> sendShareTid(@Header("Authorization") String authorization, @Body ShareTid tid, @Query("source") String source);

    //获取动态
    @GET("dynamic/icons")
    Observable<HomeDynamicResponse> getHomeDynamics(@Query("source") String source);

    @GET("sharetips/index/{id}")
    Observable<HairCircleResponse> getHairCircleList(@Path("id") int id,
                                                     @Query("source") String source,
                                                     @Query("page") int page);

    /**
     * Decodes into TbClassificationResponse, the same model returned by
     * getTbClassificationResponse and getPddClassification, so these three category endpoints
     * share one decoding shape. When display is null, only source is sent.
     */
    @GET("sharetips/categories")
    Observable<TbClassificationResponse> getHairTypes(@Query("source") String source,
                                                      @Query("display") String display);

    //上传淘宝授权码
    @POST("taobao/token")
    Observable<Response<Void>> sendTbCode(@Header("Authorization") String authorization,
                                          @Body SendTbCode tbCode,
                                          @Query("source") String source);

    //获取活动分类
    @GET("trill/Category")
    Observable<com.velmero.spendmoreprovinces.model.video.GoodsTypes> getGoodsTypes();

    //获取推荐商品
    @GET("trill/Goods")
    Observable<GoodsVideoListResponse> getGoodsVideoListResponse(@Query("CategoryId") int CategoryId,
                                                                 @Query("MinId") int MinId,
                                                                 @Query("Limit") int Limit);

    //热搜
    @GET("goods/keywords")
    Observable<GetHotKeywordsResponse> getHotKeywords();

    /**
     * Differs from getHotKeywords, which calls goods/keywords and returns GetHotKeywordsResponse.
     * The two hot-search endpoints are not interchangeable, even though neither takes any
     * parameters.
     */
    @GET("trill/HotSearch")
    Observable<HotSearchListResponse> getHotSearchList();

    //模糊搜索
    @GET("trill/SuggestSearch")
    Observable<SuggestSearch> getSuggestSearch(@Query("key") String key);

    /**
     * Fetches home-page configuration with no Authorization header and no query, so the result
     * does not vary by caller as far as this request is concerned.
     */
    @GET("trill/app/home/config")
    Observable<HomeMiddleResponse> getHomeMiddleResponse();

    /**
     * Sends both the Authorization header and a source query to pdd/rplink. If source is null, the
     * request becomes a bare pdd/rplink with only the header.
     */
    @GET("pdd/rplink")
    Observable<HandRedResponse> getHandRed(@Header("Authorization") String authorization,
                                           @Query("source") String source);

    /**
     * Takes no arguments. The reply decodes into HomeWebView, so changing its fields changes what
     * this call can deliver.
     */
    @GET("trill/app/act")
    Observable<HomeWebView> getHomeWebView();

    /**
     * Requires only the Authorization header. A null token removes the header rather than sending
     * it empty.
     */
    @GET("Service/shandian/games")
    Observable<GameResponse> getGameResponse(@Header("Authorization") String authorization);

    /**
     * Returns the same GetUserDynamicResponse model as getUserDynamic. The two differ only in
     * path, coupon versus fan, so one handler can consume either result.
     */
    @GET("Other/coupon/dynamics")
    Observable<GetUserDynamicResponse> getRedDynamic();

    /**
     * Shares its model with getRedDynamic. Neither carries authentication, so both are plain GET
     * requests to the Other prefix.
     */
    @GET("Other/fan/dynamics")
    Observable<GetUserDynamicResponse> getUserDynamic();

    //领取优惠券
    @POST("Coupon/Purchase")
    Observable<GetRedPacketResponse> getRedPacket(@Header("Authorization") String token, @Body BuyRedPacket buyRedPacket);

    /**
     * Posts a RewardRequest, the same body type that getReward sends to fans/Reward, so one
     * request object can be used for either endpoint. This variant has no no_toast header and
     * decodes into GiftCoupon.
     */
    @POST("Coupon/Gift")
    Observable<GiftCoupon> getGiftCoupon(@Header("Authorization") String authorization, @Body RewardRequest reward);

    //获取红包
    @GET("Coupon/RedPacket/{id}")
    Observable<RedPacketDetail> getRedPacketDetail(@Path("id") String id);

    //红包列表
    @GET("Coupon/RedPacket")
    Observable<GetRedPacketsResponse> getRedPacketsResponse(@Header("Authorization") String authorization,
                                                            @Query("page") int page);

    //发红包
    @POST("Coupon/RedPacket")
    Observable<SendRedPackedResponse> sendRedPacket(@Header("Authorization") String authorization,
                                                    @Body AddRedPacket addRedPacket);

    /**
     * Takes no parameters. The reply decodes into CountDownTime.
     */
    @GET("trill/ztk/countdown")
    Observable<CountDownTime> getCountDownTime();

    /**
     * The reply model FreeCountResponse is also the body type posted by buyKeys. An object decoded
     * here can therefore be passed straight to buyKeys, as long as the server accepts the same
     * fields back.
     */
    @GET("taobao/zerocnt")
    Observable<FreeCountResponse> getFreeCountResponse(@Header("Authorization") String authorization);

    /**
     * The FreeCountResponse argument is serialized as the POST body by the configured converter.
     * The reply is left as an untyped Object, so success means only that a 2xx status arrived.
     */
    @POST("LuckyDraw/buy")
    Observable<Object> buyKeys(@Header("Authorization") String authorization,
                               @Body FreeCountResponse freeCountResponse);

    /**
     * Targets the same trill/ranking/{rank_id} path as getRankingListHigh but sends no
     * IsFullReturn parameter at all. All four int and String values go into the query except
     * rank_id, which fills the path.
     */
    @GET("trill/ranking/{rank_id}")
    Observable<GetTbGoodsListResponse> getRankingList(@Path("rank_id") int rank_id,
                                                      @Query("Cid") int Cid,
                                                      @Query("Sort") String Sort,
                                                      @Query("Page") int Page,
                                                      @Query("Limit") int Limit);

    /**
     * Adds IsFullReturn to the same ranking request. A primitive boolean is always written, as
     * true or false, so this variant never omits the flag the way getRankingList does.
     */
    @GET("trill/ranking/{rank_id}")
    Observable<GetTbGoodsListResponse> getRankingListHigh(@Path("rank_id") int rank_id,
                                                          @Query("Cid") int Cid,
                                                          @Query("Sort") String Sort,
                                                          @Query("Page") int Page,
                                                          @Query("Limit") int Limit,
                                                          @Query("IsFullReturn") boolean IsFullReturn);

    /**
     * HourType and Page are primitive ints, so both are always present, for example
     * HourType=0&Page=1.
     */
    @GET("trill/fastbuy")
    Observable<FastBuyResponse> getFastbuyList(@Query("HourType") int HourType,
                                               @Query("Page") int Page);

    /**
     * The Java parameter JT is sent under the query name Jt. Only the annotation string decides
     * the wire name. A null Sort is dropped.
     */
    @GET("trill/market")
    Observable<GetTbGoodsListResponse> getJhsGoodsList(@Query("Jt") String JT,
                                                       @Query("Sort") String Sort,
                                                       @Query("Page") int Page);

    /**
     * Pid and Cid are ints and are always sent, even when 0. A null Keyword or Sort is omitted, so
     * the server sees fewer parameters rather than empty ones.
     */
    @GET("trill/price")
    Observable<GetBaoyouListResponse> getBaoyouList(@Query("Pid") int Pid,
                                                    @Query("Cid") int Cid,
                                                    @Query("Keyword") String Keyword,
                                                    @Query("Sort") String Sort,
                                                    @Query("Page") int Page);

    /**
     * The Java names are camelCase, but the server receives Sort, GoodsId, DeviceType, DeviceValue
     * and Page as capitalized in the annotations. Any null String among them is left out of the
     * query.
     */
    @GET("trill/guess")
    Observable<GetTbGoodsListResponse> getGuessList(@Query("Sort") String sort,
                                                    @Query("GoodsId") String goodsId,
                                                    @Query("DeviceType") String deviceType,
                                                    @Query("DeviceValue") String deviceValue,
                                                    @Query("Page") int page);

    /**
     * Type is a required int, so each call picks one category family by number. The result shares
     * the TbClassificationResponse model with getHairTypes and getPddClassification.
     */
    @GET("trill/category/parent")
    Observable<TbClassificationResponse> getTbClassificationResponse(@Query("Type") int Type);

    //淘宝商品列表
    @GET("trill/ztk/goods")
    Observable<GetTbGoodsListResponse> getTbGoodsList(@Query("Sort") String sort,
                                                      @Query("Cid") int cid,
                                                      @Query("Keyword") String keyword,
                                                      @Query("Page") int page,
                                                      @Query("IsHigh") boolean IsHigh,
                                                      @Query("IsPriceSearch") boolean IsPriceSearch);

    //获取交易记录
    @GET("WechatMerchant/income/record")
    Observable<DealListResponse> getDealListResponse(@Header("Authorization") String authorization,
                                                     @Query("Page") int Page);

    //获取公告列表
    @GET("news/{cateid}")
    Observable<MessageListResponse> getMessageListResponse(@Path("cateid") int cateid, @Query("page") int page);

    //获取公告详情
    @GET("news/detail/{id}")
    Observable<MessageDetail> getNewsDetail(@Path("id") String id);

    /**
     * The reply is decoded directly into a HashMap with Integer keys and Long values. The JSON
     * object keys must therefore parse as integers, or decoding fails and onError fires.
     */
    @GET("news/lastupd")
    Observable<HashMap<Integer, Long>> getNewsLastupd(@Header("Authorization") String authorization);

    //获取系统消息
    @GET("Message/system")
    Observable<SystemMessageResponse> getSystemMessageResponse(@Header("no_toast") String no_toast);

    //获取商家信息
    @GET("WechatMerchant/info")
    Observable<MyShopResponse> getMyShopResponse(@Header("Authorization") String authorization,
                                                 @Header("no_toast") String no_toast);

    //获取商家状态
    @GET("WechatMerchant/status")
    Observable<MerchantStatusResponse> getMerchantStatusResponse(@Header("Authorization") String authorization);

    //提交商家信息
    @POST("WechatMerchant/info")
    Observable<Object> postShopInfo(@Header("Authorization") String authorization,
                                    @Body PostMerchantRequest postMerchantRequest);

    //更新商家信息
    @POST("WechatMerchant/info/update")
    Observable<Object> upDateShopInfo(@Header("Authorization") String authorization,
                                      @Body PostMerchantRequest postMerchantRequest);

    //修改业务员
    @POST("WechatMerchant/allot")
    Observable<Object> postAllot(@Header("Authorization") String authorization,
                                 @Body PostAllot postAllot);

    /**
     * Decodes into MyCollectsResponse, the same model as getMyCollect. The path user/myfoot is
     * also the target of clearMyFoots, which uses DELETE to remove the entries listed here.
     */
    @GET("user/myfoot")
    Observable<MyCollectsResponse> getMyFoot(@Header("Authorization") String authorization, @Query("page") int page);

    /**
     * Both identifiers are Strings placed into the path in the order goods_id then type. Swapping
     * the arguments silently requests a different URL instead of failing.
     */
    @GET("user/iscollect/{goods_id}/{type}")
    Observable<Iscollect> checkCollect(@Header("Authorization") String authorization,
                                       @Path("goods_id") String goods_id,
                                       @Path("type") String type);

    /**
     * Uses GET on user/collect/{goods_id}/{type} and decodes into Iscollect, the same model that
     * checkCollect returns. The caller therefore receives an Iscollect object from this call too.
     */
    @GET("user/collect/{goods_id}/{type}")
    Observable<Iscollect> creatCollect(@Header("Authorization") String authorization,
                                       @Path("goods_id") String goods_id,
                                       @Path("type") String type);

    /**
     * Returns Response<Void>, so no body is decoded. The subscriber receives the Response even for
     * non-2xx codes and must check isSuccessful or the code itself.
     */
    @GET("user/foot/{goods_id}/{type}")
    Observable<Response<Void>> creatfoot(@Header("Authorization") String authorization,
                                         @Path("goods_id") String goods_id,
                                         @Path("type") String type);

    /**
     * Pages through user/mycollect into MyCollectsResponse, which differs from getQhhgCollect,
     * which reads user/collect into MyQhhgCollectResponse.
     */
    @GET("user/mycollect")
    Observable<MyCollectsResponse> getMyCollect(@Header("Authorization") String authorization, @Query("page") int page);

    /**
     * Shares the DELETE user/collect/{x} template with deleteCollect. The only difference is that
     * the segment is typed as String here and as int there, so equal text produces the identical
     * URL.
     */
    @DELETE("user/collect/{goodsid}")
    Observable<Response<Void>> deleteQhhgCollect(@Header("Authorization") String authorization, @Path("goodsid") String goodsid);

    /**
     * The int id is converted to its decimal text. Calling this with 42 and calling
     * deleteQhhgCollect with "42" send the same DELETE user/collect/42.
     */
    @DELETE("user/collect/{id}")
    Observable<Response<Void>> deleteCollect(@Header("Authorization") String authorization, @Path("id") int id);

    /**
     * Lists entries under user/collect, the same base path whose single items deleteQhhgCollect
     * and deleteCollect remove. It is paged by the int page query.
     */
    @GET("user/collect")
    Observable<MyQhhgCollectResponse> getQhhgCollect(@Header("Authorization") String authorization, @Query("page") int page);

    //用户关系数据
    @GET("taobao/relation")
    Observable<GetRelationResponse> tbRelation(@Header("Authorization") String authorization);

    //获取淘宝链接
    @GET("taobao/promotion/{goods_id}")
    Observable<GetTbLink> getTbLink(@Header("Authorization") String authorization,
                                    @Path("goods_id") String goods_id,
                                    @Query("source") String source);

    /**
     * Sends the same request as getTbLink plus a no_toast header. A null no_toast value makes the
     * two calls identical on the wire.
     */
    @GET("taobao/promotion/{goods_id}")
    Observable<GetTbLink> getTbLinkNoToast(@Header("no_toast") String no_toast,
                                           @Header("Authorization") String Authorization,
                                           @Path("goods_id") String goods_id,
                                           @Query("source") String source);


    @GET("trill/url/resolve")
    Observable<UrlIdResponse> getUrlIdResponse(@Query("Url") String Url);

    //订单列表
    @GET("taobao/orders/{status}")
    Observable<GetPddOrderListResponse> getTbOrderList(@Header("Authorization") String authorization,
                                                       @Path("status") String status,
                                                       @Query("source") String source,
                                                       @Query("page") int page,
                                                       @Query("share") int share);

    /**
     * Overloads getTbOrderList by arity. The five-value call leaves out feed entirely, while this
     * six-value call always sends feed as an int. Both target taobao/orders/{status}.
     */
    @GET("taobao/orders/{status}")
    Observable<GetPddOrderListResponse> getTbOrderList(@Header("Authorization") String authorization,
                                                       @Path("status") String status,
                                                       @Query("source") String source,
                                                       @Query("page") int page,
                                                       @Query("share") int share,
                                                       @Query("feed") int feed);

    /**
     * Unlike the Taobao and PDD order lists, this sends no source. It still decodes into
     * GetPddOrderListResponse, so all three order lists share one model.
     */
    @GET("jd/jdorder/{status}")
    Observable<GetPddOrderListResponse> getJdorder(@Header("Authorization") String authorization,
                                                   @Path("status") String status,
                                                   @Query("page") int page,
                                                   @Query("share") int share);

    //第三方订单列表
    @GET("third/orders/{status}")
    Observable<GetOrderListResponse> getOrderListResponse(@Header("Authorization") String authorization,
                                                          @Path("status") String status,
                                                          @Query("type") String type,
                                                          @Query("source") String source,
                                                          @Query("keyword") String keyword,
                                                          @Query("page") int page,
                                                          @Query("start_time") String start_time,
                                                          @Query("end_time") String end_time,
                                                          @Query("fillable") String fillable);

    //搜索订单号
    @GET("taobao/getorder/{order_sn}")
    Observable<GetPddOrderListResponse.DataBean> searchTbOrderByNo(@Header("Authorization") String authorization,
                                                                   @Path("order_sn") String order_sn,
                                                                   @Query("source") String source);

    //搜索京东订单号
    @GET("jd/getorder/{order_sn}")
    Observable<GetPddOrderListResponse.DataBean> searchJdOrderByNo(@Header("Authorization") String authorization,
                                                                   @Path("order_sn") String order_sn);

    //补订单号
    @GET("taobao/postorder/{order_sn}")
    Observable<Response<Void>> findTbOrder(@Header("Authorization") String authorization,
                                           @Path("order_sn") String order_sn,
                                           @Query("source") String source);

    /**
     * Unlike findTbOrder, this takes no source. Response<Void> means the result is judged by
     * status code alone, and a non-2xx response still arrives through onNext rather than onError.
     */
    @GET("jd/postorder/{order_sn}")
    Observable<Response<Void>> findJdOrder(@Header("Authorization") String authorization,
                                           @Path("order_sn") String order_sn);

    /**
     * Returns Object rather than Response<Void>, so, unlike findTbOrder and findJdOrder, an HTTP
     * error status arrives at the subscriber as an error instead of a Response to inspect.
     */
    @GET("pdd/postorder/{no}")
    Observable<Object> findPddOrder(@Header("Authorization") String authorization,
                                    @Path("no") String no,
                                    @Query("source") String source);

    //获取商家交易收益
    @GET("WechatMerchant/income")
    Observable<GetMerchantIncomeResponse> getMerchantIncomeResponse(@Header("Authorization") String authorization);

    //兑换库存
    @POST("fans/stock")
    Observable<ExchangeStockResponse> exchangeEquityResponse(@Header("Authorization") String authorization, @Body ExchangeCouponRequest couponRequest);

    //获取库存
    @GET("fans/stock")
    Observable<EquityResponse> getEquityResponse(@Header("Authorization") String authorization);

    //获取权益记录
    @GET("fans/stock/record")
    Observable<ChangeEquityRecordsResponse> getChangeEquityRecordsResponse(@Header("Authorization") String authorization,
                                                                           @Query("BeginTime") String BeginTime,
                                                                           @Query("EndTime") String EndTime,
                                                                           @Query("Type") int Type,
                                                                           @Query("Limit") int Limit,
                                                                           @Query("Page") int Page);

    //兑换库存余额记录
    @GET("fans/stock/balance/record")
    Observable<ChangeEquityRecordsResponse> getEquityBalanceRecord(@Header("Authorization") String authorization,
                                                                   @Query("Limit") int Limit,
                                                                   @Query("Page") int Page);

    //获取妙点农场获取任务名称
    @GET("goldenmouse/codebit")
    Observable<CodeBit> getCodeBit(@Header("Authorization") String authorization,
                                   @Header("applicationId") String applicationId,
                                   @Header("timestamp") String timestamp,
                                   @Header("sign") String sign,
                                   @Query("Type") int Type);

    //获取微信粉丝
    @GET("WechatMerchant/fans")
    Observable<ActivateFansResponse> getActivateFansResponse(@Header("Authorization") String authorization,
                                                             @Query("Limit") int Limit,
                                                             @Query("Page") int Page);

    //兑换
    @POST("Coupon/Score")
    Observable<Object> getScoreByCoupon(@Header("Authorization") String authorization, @Body ExchangeIntegralResponse response);

    //获取粉丝订单收益
    @GET("fans/orderincome")
    Observable<FansOrderListResponse> getFansOrderListResponse(@Header("Authorization") String authorization,
                                                               @Query("OrderIncomeType") String OrderIncomeType,
                                                               @Query("DayType") String DayType,
                                                               @Query("OrderSource") String OrderSource,
                                                               @Query("Page") int Page);

    //完成退款
    @PUT("order/refund/finish/{id}")
    Observable<Object> refundFinish(@Header("Authorization") String authorization, @Path("id") String orderid);

    //同意退款
    @PUT("order/refund/agree/{id}")
    Observable<Response<Void>> agreeRefund(@Header("Authorization") String authorization, @Path("id") String orderid);

    //拒绝退款
    @PUT("order/refund/refuse/{id}")
    Observable<Response<Void>> refuseRefund(@Header("Authorization") String authorization, @Path("id") String orderid);

    //获取金鼠入驻信息
    @GET("goldenmouse/info")
    Observable<UserInfoResponse> getUserInfoResponse(@Header("Authorization") String authorization);

    //订单收益汇总
    @GET("fans/orderincome/summary")
    Observable<OrderInComeSummaryResponse> getOrderInComeSummaryResponse(@Header("Authorization") String authorization);

    //解锁等级
    @POST("goldenmouse/unlocklevel")
    Observable<UnlockLevelResponse> unlockLevelResponse(@Header("Authorization") String authorization, @Body Level level);

    //兑换余额
    @POST("goldenmouse/exchange")
    Observable<ExchangeAmountResponse> exchangeNbtoBalance(@Header("Authorization") String authorization, @Body ExchangeAmountResponse response);

    //兑换记录
    @GET("goldenmouse/exchange/record")
    Observable<ExchangeRecordResponse> getExchangeRecordResponse(@Header("Authorization") String authorization,
                                                                 @Query("Page") int Page);

    //获赠优惠券列表
    @GET("fans/coupon/record")
    Observable<MyCouponRecordsResponse> getCouponRecords(@Header("Authorization") String authorization, @QueryMap Map<String, String> queryMap);

    //获取妙点记录
    @GET("fans/coin/record")
    Observable<MyCoinRecordsResponse> getCoinRecords(@Header("Authorization") String authorization, @QueryMap Map<String, String> queryMap);

    //获取积分记录
    @GET("fans/score/record")
    Observable<MyScoreRecordsResponse> getScoreRecords(@Header("Authorization") String authorization, @QueryMap Map<String, String> queryMap);

    //获取余额记录
    @GET("fans/balance/record")
    Observable<MyBalanceRecordsResponse> getBalanceRecords(@Header("Authorization") String authorization, @QueryMap Map<String, String> queryMap);

    //获取银行名称列表
    @GET("fans/banknames")
    Observable<List<String>> getBankListResponse();

    //赠送优惠券
    @POST("fans/Reward")
    Observable<GetRewardResponse> getReward(@Header("Authorization") String authorization,
                                            @Header("no_toast") String no_toast,
                                            @Body RewardRequest reward);

    //提交红包雨结果
    @POST("goldenmouse/redpacket/rain")
    Observable<Object> postRedRainResponse(@Header("Authorization") String authorization, @Body PostRedRainResponse postRedRainResponse);

    //获取妙点记录
    @GET("goldenmouse/amount/record")
    Observable<NbRecordListResponse> getNbRecordListResponse(@Header("Authorization") String authorization, @Query("Page") int Page);

    //获取金鼠签到表
    @GET("goldenmouse/sign/info")
    Observable<GetSignListResponse> getSignListResponse(@Header("Authorization") String authorization);

    //签到获得妙点
    @POST("goldenmouse/sign/info")
    Observable<Object> goldenSigned(@Header("Authorization") String authorization);

    //获取抽奖信息
    @GET("goldenmouse/lucky")
    Observable<GetLuckInfoResponse> getLuckInfoResponse(@Header("Authorization") String authorization);

    //抽奖获得妙点
    @POST("goldenmouse/lucky")
    Observable<PostLuckInfoResponse> postLuckInfoResponse(@Header("Authorization") String authorization);

    //获取抽奖记录
    @GET("goldenmouse/raffle/record")
    Observable<BannerUserListInfo> getBannerUserListInfo(@Header("Authorization") String authorization, @Query("IsBigPrize") boolean isBigPrize);

    //转盘抽奖获取信息
    @GET("goldenmouse/raffle")
    Observable<GetFanRaffleResponse> getFanRaffleResponse(@Header("Authorization") String authorization);

    //获取红包列表
    @GET("goldenmouse/redpacket")
    Observable<RedReceiveResponse> getRedReceiveResponse(@Header("Authorization") String authorization,
                                                         @Query("Page") int Page,
                                                         @Query("Type") int Type,
                                                         @Query("Limit") int Limit);

    //领取红包
    @POST("goldenmouse/redpacket/receive")
    Observable<GetRedResponse> getRedResponse(@Header("Authorization") String authorization, @Body ReceiveRedpacketRequest request);

    //获取红包数量
    @GET("goldenmouse/redpacket/pop")
    Observable<RedReceiveResponse> getRedReceivePopResponse(@Header("Authorization") String authorization);

    //获取红包雨奖励
    @GET("goldenmouse/redpacket/rain")
    Observable<GetRedRainResponse> getRedRainResponse(@Header("Authorization") String authorization);

    //获取粉丝解锁排行
    @GET("FansRank")
    Observable<GetGoldLeaderBoardResponse> getFansRanksResponse(@Header("Authorization") String authorization);

    //获取粉丝奖励信息
    @POST("FansRank")
    Observable<GetCoinRankBonusResponse> getFansRankBonusResponse(@Header("Authorization") String authorization, @Body CoinRankBonus CoinRankBonus);

    //获取库存奖励排行
    @GET("CoinRank")
    Observable<GetGoldLeaderBoardResponse> getGoldLeaderBoardResponse(@Header("Authorization") String authorization);

    //获取库存奖励信息
    @POST("CoinRank")
    Observable<GetCoinRankBonusResponse> getCoinRankBonusResponse(@Header("Authorization") String authorization, @Body CoinRankBonus CoinRankBonus);

    //获取新人信息
    @GET("goldenmouse/new/newinfo")
    Observable<GetFanInfoNewResponse> getFanInfoNewResponse(@Header("Authorization") String authorization);

    //优量汇激励广告奖励
    @POST("goldenmouse/redpacket/youlianghui/receive")
    Observable<GetRedResponse> getTxAdReward(@Header("Authorization") String authorization,
                                             @Header("applicationId") String applicationId,
                                             @Header("timestamp") String timestamp,
                                             @Header("sign") String sign,
                                             @Body ReceiveRedpacketRequest request);

    /**
     * QueryCount is a primitive int and is always sent, for example QueryCount=0 when no count is
     * chosen.
     */
    @GET("goldenmouse/unlock/record")
    Observable<UnLockResponse> getUnLockResponse(@Header("Authorization") String authorization, @Query("QueryCount") int QueryCount);

    /**
     * The url argument is query-encoded, so a full product link keeps its own ? and & characters
     * inside the single url parameter.
     */
    @GET("pdd/parse2url")
    Observable<PddProductModel> getPddByUrl(@Header("no_toast") String no_toast,
                                            @Query("source") String source,
                                            @Query("url") String url);


    /**
     * Sends only source to taobao/url2item. When source is null the request carries no query at
     * all.
     */
    @GET("taobao/url2item")
    Observable<GoodsWebInfo> getGoodsWebInfos(
            @Query("source") String source);

    /**
     * Decodes straight into a List of PddProductModel with no wrapper type, so the reply body must
     * be a list for decoding to succeed.
     */
    @GET("pdd/guess")
    Observable<List<PddProductModel>> getPddGuess(@Query("source") String source);

    /**
     * Sends the same request as getPddDetail plus the no_toast header. Everything else, meaning
     * the id path and the source query, matches.
     */
    @GET("pdd/detail/{id}")
    Observable<GetPddDetailResponse> getPddDetailNoToast(@Header("no_toast") String no_toast,
                                                         @Path("id") String id,
                                                         @Query("source") String source);

    /**
     * Matches getPddDetailNoToast without the extra header. The same GetPddDetailResponse model
     * also serves the Taobao detail calls below.
     */
    @GET("pdd/detail/{id}")
    Observable<GetPddDetailResponse> getPddDetail(@Path("id") String id,
                                                  @Query("source") String source);

    /**
     * Hits taobao/detail/{id} but decodes into GetPddDetailResponse, the PDD detail model. Changes
     * to that model affect both platforms.
     */
    @GET("taobao/detail/{id}")
    Observable<GetPddDetailResponse> getTbDetailNoToast(@Header("no_toast") String no_toast,
                                                        @Path("id") String id,
                                                        @Query("source") String source);

    /**
     * Uses the Taobao detail path without the no_toast header and shares its reply model with the
     * PDD detail calls.
     */
    @GET("taobao/detail/{id}")
    Observable<GetPddDetailResponse> getTbDetail(@Path("id") String id,
                                                 @Query("source") String source);

    /**
     * Returns a bare list of PddProductModel, the item type also used by recommend, search, theme
     * and Taobao recommend lists.
     */
    @GET("pdd/top")
    Observable<List<PddProductModel>> getPddTopList(@Query("source") String source,
                                                    @Query("page") int page);

    /**
     * The Java parameter is named token, but it is sent as the Authorization header. The value is
     * used verbatim.
     */
    @GET("pdd/promotion/{id}")
    Observable<PddPromotionUrlResponse> getPddPromotionUrl(@Header("Authorization") String token,
                                                           @Path("id") String id,
                                                           @Query("source") String source);

    //拼多多推荐
    @GET("pdd/recommend/{channel_type}")
    Observable<List<PddProductModel>> recommendPddProducts(@Path("channel_type") int channel_type,
                                                           @Query("source") String source,
                                                           @Query("page") int page);

    //搜索拼多多
    @GET("pdd/search")
    Observable<List<PddProductModel>> searchPddProducts(@Query("source") String source,
                                                        @Query("cate_id") String cate_id,
                                                        @Query("keyword") String keyword,
                                                        @Query("sort") String sort,
                                                        @Query("page") int page);

    /**
     * Sends the same request as searchPddProducts plus goods_type. Because goods_type is an int,
     * it is always present, even when 0.
     */
    @GET("pdd/search")
    Observable<List<PddProductModel>> searchPddProductsQf(@Query("source") String source,
                                                          @Query("cate_id") String cate_id,
                                                          @Query("keyword") String keyword,
                                                          @Query("sort") String sort,
                                                          @Query("page") int page,
                                                          @Query("goods_type") int goods_type);

    //搜索拼多多订单
    @GET("pdd/getorder/{no}")
    Observable<GetPddOrderListResponse.DataBean> searchPddOrderByNo(@Header("Authorization") String Authorization, @Header("no_toast") String no_toast,
                                                                    @Path("no") String no,
                                                                    @Query("source") String source);

    @POST("pdd/urlgen")
    Observable<GetPddActivityResponse> getPddActivity(@Header("Authorization") String token,
                                                      @Query("source") String source,
                                                      @Query("resource_type") String resource_type);

    /**
     * is_zero is a String, so a null value removes it from the request while any text is sent as
     * written.
     */
    @GET("pdd/categories")
    Observable<TbClassificationResponse> getPddClassification(@Query("is_zero") String is_zero);

    /**
     * The int id fills the themegoods path segment, and source and page go into the query. The
     * reply is a bare list of PddProductModel.
     */
    @GET("pdd/themegoods/{id}")
    Observable<List<PddProductModel>> getThemeGoods(@Path("id") int id,
                                                    @Query("source") String source,
                                                    @Query("page") int page);

    /**
     * The reply is decoded as a list of GetPddThemeResponse, one element per theme in the body.
     */
    @GET("pdd/themes")
    Observable<List<GetPddThemeResponse>> getPddTheme(@Query("source") String source);

    /**
     * Every field, including txt and images, travels in the query string of this POST rather than
     * in a body. Long text therefore lengthens the URL. Null fields such as poi, lon or lat are
     * dropped from the request.
     */
    @POST("feed/store")
    Observable<Response<Void>> postBbsResponse(@Header("Authorization") String Authorization,
                                               @Query("images") String images,
                                               @Query("txt") String txt,
                                               @Query("goods_id") String goods_id,
                                               @Query("source") String source,
                                               @Query("topic") String topic,
                                               @Query("width") String width,
                                               @Query("height") String height,
                                               @Query("poi") String poi,
                                               @Query("poi_name") String poi_name,
                                               @Query("lon") String lon,
                                               @Query("lat") String lat);

    /**
     * The uid int fills the feed/list path. page is always sent, and a null type is omitted.
     */
    @GET("feed/list/{uid}")
        //用户主页的动态
    Observable<GetBbsListResponse> getGetBbsDynamicListResponse(@Header("Authorization") String Authorization,
                                                                @Path("uid") int uid,
                                                                @Query("page") int page,
                                                                @Query("type") String type);

    /**
     * Uses feed/list2 and decodes into GiveLikeBbsListResponse, a different model from the dynamic
     * list for the same uid.
     */
    @GET("feed/list2/{uid}")
        //用户主页点赞
    Observable<GiveLikeBbsListResponse> getGetBbsGiveLikeListResponse(@Header("Authorization") String Authorization,
                                                                      @Path("uid") int uid,
                                                                      @Query("page") int page);

    /**
     * Carries both no_toast and Authorization headers. Either can be null, in which case that
     * header is skipped while the other is still sent.
     */
    @GET("feed/show/{id}")
        //获取买家秀详情
    Observable<GetBuyerShowDetailResponse> getBuyerShowDetail(@Header("no_toast") String no_toast,
                                                              @Header("Authorization") String token,
                                                              @Path("id") int id);

    /**
     * The int uid fills the profile path, and the reply decodes into BuyerShowUserResponse.
     */
    @GET("feed/profile/{uid}")
    Observable<BuyerShowUserResponse> getBuyerShowUserResponse(@Header("Authorization") String Authorization, @Path("uid") int uid);

    /**
     * Takes an int id and decodes into LikeResponse. Its counterpart unLikeBuyerShow takes the id
     * as a String and returns Object, so callers convert between the two forms.
     */
    @GET("feed/like/{id}")
    Observable<LikeResponse> likeBuyerShow(@Header("Authorization") String Authorization, @Path("id") int id);

    /**
     * The String id is URL-encoded into the path, and the untyped Object reply means only success
     * or error matters to the caller.
     */
    @GET("feed/unlike/{id}")
    Observable<Object> unLikeBuyerShow(@Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * Uses GET and carries the uid as an int. It pairs with unfoucsUser on the mirror path.
     */
    @GET("feed/foucs/{uid}")
    Observable<Object> foucsUser(@Header("Authorization") String Authorization, @Path("uid") int uid);

    /**
     * The mirror of foucsUser, with the same GET verb, int uid and untyped reply.
     */
    @GET("feed/unfoucs/{uid}")
    Observable<Object> unfoucsUser(@Header("Authorization") String Authorization, @Path("uid") int uid);

    /**
     * This POST sends all values as query parameters. feed_id and feed_uid are ints and always
     * present, while null goods_id or source values are omitted.
     */
    @POST("feed/share")
    Observable<Object> buyerShowShare(@Header("Authorization") String Authorization,
                                      @Query("goods_id") String GoodsId,
                                      @Query("source") String source,
                                      @Query("feed_id") int feed_id,
                                      @Query("feed_uid") int feed_uid);

    /**
     * order_sn fills the path and source the query. The reply is an untyped Object.
     */
    @GET("taobao/coupon/{order_sn}")
    Observable<Object> tbUseCoupon(@Header("Authorization") String Authorization,
                                   @Path("order_sn") String order_sn,
                                   @Query("source") String source);

    /**
     * Unlike tbUseCoupon, the identifier here is an int, so it cannot be null or empty.
     */
    @GET("pdd/coupon/{id}")
    Observable<Object> pddUseCoupon(@Header("Authorization") String Authorization,
                                    @Path("id") int id,
                                    @Query("source") String source);

    /**
     * Decodes a bare list of SuperCatsResponse.
     */
    @GET("taobao/shopcats")
    Observable<List<SuperCatsResponse>> getShopCats(@Query("source") String source);

    /**
     * cid is a String path segment, and the reply is a list of SuperCatsListResponse.
     */
    @GET("taobao/shops/{cid}")
    Observable<List<SuperCatsListResponse>> getSuperCatsList(@Path("cid") String cid, @Query("source") String source);

    /**
     * seller_id is URL-encoded into the path segment, and the reply decodes into GetTbShopUrl.
     */
    @GET("taobao/shopconvert/{seller_id}")
    Observable<GetTbShopUrl> getTbShopUrl(@Header("Authorization") String Authorization, @Path("seller_id") String seller_id);

    /**
     * Decodes a single JdSearchGoodsResponse, the same model used for each item of the JD search
     * and top lists.
     */
    @GET("jd/parse2url")
    Observable<JdSearchGoodsResponse> getJdByUrl(@Header("no_toast") String no_toast, @Query("url") String url);

    /**
     * Takes no parameters. The reply decodes into JdGoodsTypes.
     */
    @GET("jd/categories")
    Observable<JdGoodsTypes> getJdGoodsTypes();

    /**
     * A Taobao endpoint whose reply items decode into PddProductModel, the shared product item
     * model.
     */
    @GET("taobao/recommend/{goods_id}")
    Observable<List<PddProductModel>> getTbGoodsRecommend(@Path("goods_id") String goods_id, @Query("source") String source);

    /**
     * version is a primitive int and is always sent.
     */
    @GET("taobao/models")
    Observable<TbHomeMode> getTbHomeMode(@Query("version") int version);

    /**
     * Has the same path, verb, parameters and model as getJdGoods, so for equal arguments the two
     * methods send identical requests.
     */
    @POST("jd/search")
    Observable<List<JdSearchGoodsResponse>> getJdSearchKeyWord(@Query("keyword") String keyword,
                                                               @Query("cid1") String cid1,
                                                               @Query("cid2") String cid2,
                                                               @Query("cid3") String cid3,
                                                               @Query("sortname") String sortname,
                                                               @Query("sort") String sort,
                                                               @Query("page") int page);

    /**
     * Identical on the wire to getJdSearchKeyWord. All filters are query parameters on a POST, and
     * any null String filter is omitted.
     */
    @POST("jd/search")
    Observable<List<JdSearchGoodsResponse>> getJdGoods(@Query("keyword") String keyword,
                                                       @Query("cid1") String cid1,
                                                       @Query("cid2") String cid2,
                                                       @Query("cid3") String cid3,
                                                       @Query("sortname") String sortname,
                                                       @Query("sort") String sort,
                                                       @Query("page") int page);

    /**
     * materialid and couponurl are query-encoded, so a coupon link containing & or = is passed as
     * one value.
     */
    @POST("jd/getpromotion")
    Observable<GetJdToPromote> getJdToPromote(@Header("Authorization") String Authorization,
                                              @Query("materialid") String materialid,
                                              @Query("couponurl") String couponurl,
                                              @Query("source") String source);

    /**
     * Combines a Tkl request body with a source query parameter. The body must be non-null, while
     * a null source is simply omitted.
     */
    @POST("taobao/parse")
    Observable<PddProductModel> getGoodsInfoByTKL(@Header("no_toast") String no_toast,
                                                  @Body Tkl data,
                                                  @Query("source") String source);

    /**
     * page is the only parameter, and the reply is a bare list of JdSearchGoodsResponse.
     */
    @GET("jd/top")
    Observable<List<JdSearchGoodsResponse>> getJdGoodsSelect(@Query("page") int page);


    /**
     * Sends the same request as getJdGoodsDetail plus a no_toast header.
     */
    @GET("jd/detail/{skuid}")
    Observable<JdGoodsDetailResponse> getJdGoodsDetailWithOut(@Header("no_toast") String no_toast,
                                                              @Path("skuid") String skuid);

    /**
     * Has no extra header. The skuid text is URL-encoded as one path segment.
     */
    @GET("jd/detail/{skuid}")
    Observable<JdGoodsDetailResponse> getJdGoodsDetail(@Path("skuid") String skuid);

    //京东红包优惠券
    @GET("jd/coupon/{id}")
    Observable<Object> useJdCoupon(@Header("Authorization") String Authorization, @Path("id") String id);

    /**
     * Takes no parameters. The reply decodes into GreatGoodsResponse.
     */
    @GET("taobao/greatgoods")
    Observable<GreatGoodsResponse> getGreatGoodsResponse();

    //用户反馈
    @POST("user/feedback")
    Observable<Response<Void>> userFeedBack(@Header("Authorization") String Authorization,
                                            @Query("feedbacks") String feedbacks,
                                            @Query("orderid") int orderid,
                                            @Query("content") String content);

    /**
     * Takes no parameters. The reply decodes into WorthbuyingGoodsListResponse.
     */
    @GET("trill/Deserve")
    Observable<WorthbuyingGoodsListResponse> worthbuyingGoodsListResponse();

    //淘礼金分享
    @GET("taobao/createtlj/{rights_good_id}")
    Observable<Object> getTljLink(@Header("Authorization") String token, @Path("rights_good_id") String goodId);

    /**
     * Requires only the token, sent as the Authorization header.
     */
    @GET("taobao/tljgoods")
    Observable<TljGoodsResponse> getTljGoodsResponse(@Header("Authorization") String token);

    //拼多多订单列表
    @GET("pdd/pddorder/{status}")
    Observable<GetPddOrderListResponse> getPddOrderList(@Header("Authorization") String Authorization,
                                                        @Path("status") String status,
                                                        @Query("source") String source,
                                                        @Query("page") int page,
                                                        @Query("share") int share);

    /**
     * Takes no authentication or parameters.
     */
    @GET("feed/topic")
    Observable<GetTopicResponse> getTopicResponse();

    /**
     * The topic text is URL-encoded into the path, so a space becomes %20 and a slash becomes %2F
     * instead of a new segment.
     */
    @GET("feed/topic/show/{topic}")
    Observable<TopIcDetailResponse> getTopIcDetailResponse(@Header("Authorization") String Authorization,
                                                           @Path("topic") String topic);


    //订阅某个话题
    @GET("feed/topic/foucs/{topic_id}")
    Observable<Object> getTopicFoucs(@Header("Authorization") String Authorization,
                                     @Path("topic_id") String topic);

    //取消订阅某个话题
    @GET("feed/topic/unfoucs/{topic_id}")

    Observable<Object> getTopicUnFoucs(@Header("Authorization") String Authorization,
                                       @Path("topic_id") String topic);

    @GET("feed/commentlist/{feed_id}")
    Observable<CommentListResponse> getCommentListResponse(@Header("Authorization") String Authorization,
                                                           @Path("feed_id") String topic,
                                                           @Query("page") int page);

    /**
     * The parameter named topic fills comment_id. page pages through the replies of that comment.
     */
    @GET("feed/commentshow/{comment_id}")
    Observable<CommentDetailResponse> getCommentDetailShow(@Header("Authorization") String Authorization,
                                                           @Path("comment_id") String topic,
                                                           @Query("page") int page);

    /**
     * p_comment_id is a primitive int and is always sent. The comment text is query-encoded on
     * this POST.
     */
    @POST("feed/comment")
    Observable<Response<Void>> commitComment(@Header("Authorization") String Authorization,
                                             @Query("feed_id") String feed_id,
                                             @Query("p_comment_id") int p_comment_id,
                                             @Query("comment") String comment);


    /**
     * poi is a String path segment, and the call is paged by page.
     */
    @GET("feed/poilist/{poi}")
    Observable<GetBbsListResponse> getPoiBbsList(@Header("Authorization") String Authorization,
                                                 @Path("poi") String poi,
                                                 @Query("page") int page);


    /**
     * page is always sent, and a null type is omitted from feed/find/new.
     */
    @GET("feed/find/new")
    Observable<GetBbsListResponse> getGetBbsFoundListResponse(@Header("Authorization") String Authorization,
                                                              @Query("page") int page,
                                                              @Query("type") String type);

    /**
     * Has the same parameter shape as the found list but targets feed/latest/new.
     */
    @GET("feed/latest/new")
    Observable<GetBbsListResponse> getGetBbsLatestListResponse(@Header("Authorization") String Authorization,
                                                               @Query("page") int page,
                                                               @Query("type") String type);

    /**
     * topic fills the path, and type and page go into the query.
     */
    @GET("feed/similar/{topic}/new")
    Observable<GetBbsListResponse> getSimilarListResponse(@Header("Authorization") String Authorization,
                                                          @Path("topic") String topic,
                                                          @Query("type") String type,
                                                          @Query("page") int page);

    /**
     * Returns FoucsFansListResponse, the same model that getMyFansListResponse uses.
     */
    @GET("feed/myfoucs")
    Observable<FoucsFansListResponse> getMyFoucsListResponse(@Header("Authorization") String Authorization,
                                                             @Query("page") int page);

    /**
     * Shares its model with getMyFoucsListResponse and differs only in path.
     */
    @GET("feed/myfans")
    Observable<FoucsFansListResponse> getMyFansListResponse(@Header("Authorization") String Authorization,
                                                            @Query("page") int page);

    /**
     * Decodes into TopicFoucsListResponse, paged by page.
     */
    @GET("feed/mytopic")
    Observable<TopicFoucsListResponse> getMytopic(@Header("Authorization") String Authorization,
                                                  @Query("page") int page);

    /**
     * lon and lat are Strings, so null values are dropped and the coordinates are sent exactly as
     * the text given.
     */
    @GET("feed/near")
    Observable<GetBbsListResponse> getShopBbsByNear(@Header("Authorization") String Authorization,
                                                    @Query("page") int page,
                                                    @Query("lon") String lon,
                                                    @Query("lat") String lat);

    /**
     * The int id fills the path of the DELETE request, and the untyped Object reply means an HTTP
     * error reaches the subscriber as onError.
     */
    @DELETE("feed/delete/{id}")
    Observable<Object> deleteFeed(@Header("Authorization") String Authorization,
                                  @Path("id") int id);

    //退出登录
    @POST("Fans/logout")
    Observable<Response<Void>> logout(@Header("Authorization") String token);
}
