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
import android.annotation.SuppressLint;
import android.text.TextUtils;
import com.velmero.spendmoreprovinces.event.ActivateFansResponseEvent;
import com.velmero.spendmoreprovinces.event.AddOrUpdateAddressEvent;
import com.velmero.spendmoreprovinces.event.AddRedPacketEvent;
import com.velmero.spendmoreprovinces.event.AgreeRefundEvent;
import com.velmero.spendmoreprovinces.event.AliyunOSSResponseEvent;
import com.velmero.spendmoreprovinces.event.BankListsResponseEvent;
import com.velmero.spendmoreprovinces.event.BannerUserListInfoEvent;
import com.velmero.spendmoreprovinces.event.BbsCntEvent;
import com.velmero.spendmoreprovinces.event.BuyRedPacketEvent;
import com.velmero.spendmoreprovinces.event.BuyerShowShareEvent;
import com.velmero.spendmoreprovinces.event.BuyerShowUserResponseEvent;
import com.velmero.spendmoreprovinces.event.CancelDrawbackEvent;
import com.velmero.spendmoreprovinces.event.CashBackResponseEvent;
import com.velmero.spendmoreprovinces.event.ChangeEquityRecordsResponseEvent;
import com.velmero.spendmoreprovinces.event.ChangePhoneResponseEvent;
import com.velmero.spendmoreprovinces.event.ChangePwdEvent;
import com.velmero.spendmoreprovinces.event.ChangeWeChatResponseEvent;
import com.velmero.spendmoreprovinces.event.ClearFootEvent;
import com.velmero.spendmoreprovinces.event.CloseOrderEvent;
import com.velmero.spendmoreprovinces.event.CloseOrderReasonResponseEvent;
import com.velmero.spendmoreprovinces.event.CodeBitEvent;
import com.velmero.spendmoreprovinces.event.CommentDetailResponseEvent;
import com.velmero.spendmoreprovinces.event.CommentListResponseEvent;
import com.velmero.spendmoreprovinces.event.CommitCommentEvent;
import com.velmero.spendmoreprovinces.event.CountDownTimeEvent;
import com.velmero.spendmoreprovinces.event.CourierResponseEvent;
import com.velmero.spendmoreprovinces.event.CreatCollectEvent;
import com.velmero.spendmoreprovinces.event.CreatLocalOrder;
import com.velmero.spendmoreprovinces.event.DealListResponseEvent;
import com.velmero.spendmoreprovinces.event.DeleteAddressEvent;
import com.velmero.spendmoreprovinces.event.DeleteCollectEvent;
import com.velmero.spendmoreprovinces.event.DeleteFeedEvent;
import com.velmero.spendmoreprovinces.event.DeliveryEvent;
import com.velmero.spendmoreprovinces.event.DownGoodsEvent;
import com.velmero.spendmoreprovinces.event.DownPriceEvent;
import com.velmero.spendmoreprovinces.event.DrawbackEvent;
import com.velmero.spendmoreprovinces.event.ExchangeAmountResponseEvent;
import com.velmero.spendmoreprovinces.event.ExchangeRecordResponseEvent;
import com.velmero.spendmoreprovinces.event.ExchangeStockResponseEvent;
import com.velmero.spendmoreprovinces.event.ExpressResponseEvent;
import com.velmero.spendmoreprovinces.event.FansOrderListResponseEvent;
import com.velmero.spendmoreprovinces.event.FastBuyEvent;
import com.velmero.spendmoreprovinces.event.FindJdOrderEvent;
import com.velmero.spendmoreprovinces.event.FindPddOrderEvent;
import com.velmero.spendmoreprovinces.event.FinishOrderEvent;
import com.velmero.spendmoreprovinces.event.FoucsFansListResponseEvent;
import com.velmero.spendmoreprovinces.event.FoucsTopicEvent;
import com.velmero.spendmoreprovinces.event.FoucsUserEvent;
import com.velmero.spendmoreprovinces.event.FreeCountResponseEvent;
import com.velmero.spendmoreprovinces.event.GameResponseEvent;
import com.velmero.spendmoreprovinces.event.GetAccountEvent;
import com.velmero.spendmoreprovinces.event.GetAddressListEvent;
import com.velmero.spendmoreprovinces.event.GetAliPayUserInfoEvent;
import com.velmero.spendmoreprovinces.event.GetBalanceEvent;
import com.velmero.spendmoreprovinces.event.GetBalanceRecordsEvent;
import com.velmero.spendmoreprovinces.event.GetBaoyouEvent;
import com.velmero.spendmoreprovinces.event.GetBbsListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetBuyerShowDetailResponseEvent;
import com.velmero.spendmoreprovinces.event.GetCategoryEvent;
import com.velmero.spendmoreprovinces.event.GetCoinEvent;
import com.velmero.spendmoreprovinces.event.GetCoinRankBonusResponseEvent;
import com.velmero.spendmoreprovinces.event.GetCoinRecordEvent;
import com.velmero.spendmoreprovinces.event.GetCoinRecordsEvent;
import com.velmero.spendmoreprovinces.event.GetCouponHistoryEvent;
import com.velmero.spendmoreprovinces.event.GetCouponRecordResponseEvent;
import com.velmero.spendmoreprovinces.event.GetCouponRecordsEvent;
import com.velmero.spendmoreprovinces.event.GetCouponsListEvent;
import com.velmero.spendmoreprovinces.event.GetDefaultAddressEvent;
import com.velmero.spendmoreprovinces.event.GetEquityResponseEvent;
import com.velmero.spendmoreprovinces.event.GetFanInfoNewResponseEvent;
import com.velmero.spendmoreprovinces.event.GetFanRaffleResponseEvent;
import com.velmero.spendmoreprovinces.event.GetFansListEvent;
import com.velmero.spendmoreprovinces.event.GetGiftCouponEvent;
import com.velmero.spendmoreprovinces.event.GetGoldLeaderBoardResponseEvent;
import com.velmero.spendmoreprovinces.event.GetGoodsVideosResponseEvent;
import com.velmero.spendmoreprovinces.event.GetHairTypesEvent;
import com.velmero.spendmoreprovinces.event.GetHotKeywordsEvent;
import com.velmero.spendmoreprovinces.event.GetHotSearchListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetJdByUrlEvent;
import com.velmero.spendmoreprovinces.event.GetJdGoodsTypesEvent;
import com.velmero.spendmoreprovinces.event.GetJdToPromoteEvent;
import com.velmero.spendmoreprovinces.event.GetLocalGoodsTypesEvent;
import com.velmero.spendmoreprovinces.event.GetLocalOrderResponseEvent;
import com.velmero.spendmoreprovinces.event.GetLocalProductListEvent;
import com.velmero.spendmoreprovinces.event.GetLocalSearchEvent;
import com.velmero.spendmoreprovinces.event.GetLuckInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.GetMainFansEvent;
import com.velmero.spendmoreprovinces.event.GetMerchantIncomeResponseEvent;
import com.velmero.spendmoreprovinces.event.GetMessageListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetMsgResponseEvent;
import com.velmero.spendmoreprovinces.event.GetNewsLastupdEvent;
import com.velmero.spendmoreprovinces.event.GetOrderListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetPddByUrlEvent;
import com.velmero.spendmoreprovinces.event.GetPddClassificationEvent;
import com.velmero.spendmoreprovinces.event.GetPddDetailEvent;
import com.velmero.spendmoreprovinces.event.GetPddOrderListEvent;
import com.velmero.spendmoreprovinces.event.GetPddPromotionUrlEvent;
import com.velmero.spendmoreprovinces.event.GetPddThemeEvent;
import com.velmero.spendmoreprovinces.event.GetPddThemeGoodsEvent;
import com.velmero.spendmoreprovinces.event.GetRedPacketDetailEvent;
import com.velmero.spendmoreprovinces.event.GetRedPacketsEvent;
import com.velmero.spendmoreprovinces.event.GetRedRainResponseEvent;
import com.velmero.spendmoreprovinces.event.GetRedRainSuccess;
import com.velmero.spendmoreprovinces.event.GetRedResponseEvent;
import com.velmero.spendmoreprovinces.event.GetRelationResponseEvent;
import com.velmero.spendmoreprovinces.event.GetRewardEvent;
import com.velmero.spendmoreprovinces.event.GetScoreByCouponEvent;
import com.velmero.spendmoreprovinces.event.GetScoreRecordsEvent;
import com.velmero.spendmoreprovinces.event.GetSharetipsListEvent;
import com.velmero.spendmoreprovinces.event.GetShopCatsEvent;
import com.velmero.spendmoreprovinces.event.GetSignListResponseEvent;
import com.velmero.spendmoreprovinces.event.GetSmsCodeEvent;
import com.velmero.spendmoreprovinces.event.GetSuperCatsListEvent;
import com.velmero.spendmoreprovinces.event.GetTbDetailEvent;
import com.velmero.spendmoreprovinces.event.GetTbLinkEvent;
import com.velmero.spendmoreprovinces.event.GetTbListEvent;
import com.velmero.spendmoreprovinces.event.GetTbRecommendEvent;
import com.velmero.spendmoreprovinces.event.GetTbShopResponseEvent;
import com.velmero.spendmoreprovinces.event.GetTopicResponseEvent;
import com.velmero.spendmoreprovinces.event.GetWeChatUserInfoEvent;
import com.velmero.spendmoreprovinces.event.GiveLikeBbsListResponseEvent;
import com.velmero.spendmoreprovinces.event.GoldenSignedEvent;
import com.velmero.spendmoreprovinces.event.GoodsTypesEvent;
import com.velmero.spendmoreprovinces.event.GoodsWebInfoEvent;
import com.velmero.spendmoreprovinces.event.GreatGoodsResponseEvent;
import com.velmero.spendmoreprovinces.event.HairCircleEvent;
import com.velmero.spendmoreprovinces.event.HomeDynamicsEvent;
import com.velmero.spendmoreprovinces.event.HomeMiddleResponseEvent;
import com.velmero.spendmoreprovinces.event.HomeWebViewEvent;
import com.velmero.spendmoreprovinces.event.ImgBase64ResponseEvent;
import com.velmero.spendmoreprovinces.event.InvitePersonResponseEvent;
import com.velmero.spendmoreprovinces.event.IsCanReleaseGoodsEvent;
import com.velmero.spendmoreprovinces.event.IscollectEvent;
import com.velmero.spendmoreprovinces.event.IsremoteResponseEvent;
import com.velmero.spendmoreprovinces.event.JdGoodsDetailEvent;
import com.velmero.spendmoreprovinces.event.JdSearchGoodsEvent;
import com.velmero.spendmoreprovinces.event.JumpQQResponseEvent;
import com.velmero.spendmoreprovinces.event.LikeResponseEvent;
import com.velmero.spendmoreprovinces.event.LocalGoodsInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.LocalOrderResponseEvent;
import com.velmero.spendmoreprovinces.event.LogoutEvent;
import com.velmero.spendmoreprovinces.event.MerchantStatusResponseEvent;
import com.velmero.spendmoreprovinces.event.MyCollectsResponseEvent;
import com.velmero.spendmoreprovinces.event.MyQhhgCollectResponseEvent;
import com.velmero.spendmoreprovinces.event.MyShopResponseEvent;
import com.velmero.spendmoreprovinces.event.NbRecordListResponseEvent;
import com.velmero.spendmoreprovinces.event.OrderCommentsEvent;
import com.velmero.spendmoreprovinces.event.OrderInComeSummaryResponseEvent;
import com.velmero.spendmoreprovinces.event.PayOrderResponseEvent;
import com.velmero.spendmoreprovinces.event.PlaqueResponseEvent;
import com.velmero.spendmoreprovinces.event.PostAllotEvent;
import com.velmero.spendmoreprovinces.event.PostBbsResponseEvent;
import com.velmero.spendmoreprovinces.event.PostLuckInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.PostMerchantRequestEvent;
import com.velmero.spendmoreprovinces.event.ProductDescResponseEvent;
import com.velmero.spendmoreprovinces.event.RealNameResponseEvent;
import com.velmero.spendmoreprovinces.event.RedReceiveResponseEvent;
import com.velmero.spendmoreprovinces.event.RefundCreateEvent;
import com.velmero.spendmoreprovinces.event.RefundFinishEvent;
import com.velmero.spendmoreprovinces.event.RefuseRefundEvent;
import com.velmero.spendmoreprovinces.event.ReleaseGoodsEvent;
import com.velmero.spendmoreprovinces.event.ReleaseManagementResponseEvent;
import com.velmero.spendmoreprovinces.event.ReleaseManagementSaleResponseEvent;
import com.velmero.spendmoreprovinces.event.SearchJdOrderEvent;
import com.velmero.spendmoreprovinces.event.SearchPddOrderEvent;
import com.velmero.spendmoreprovinces.event.SearchTbOrderEvent;
import com.velmero.spendmoreprovinces.event.SendShareTidEvent;
import com.velmero.spendmoreprovinces.event.SendTbCodeEvent;
import com.velmero.spendmoreprovinces.event.SubmitFeedbackEvent;
import com.velmero.spendmoreprovinces.event.SuggestSearchEvent;
import com.velmero.spendmoreprovinces.event.SystemMessageResponseEvent;
import com.velmero.spendmoreprovinces.event.TbHomeModeEvent;
import com.velmero.spendmoreprovinces.event.TklEvent;
import com.velmero.spendmoreprovinces.event.TljGoodsResponseEvent;
import com.velmero.spendmoreprovinces.event.TopIcDetailResponseEvent;
import com.velmero.spendmoreprovinces.event.TopicFoucsListResponseEvent;
import com.velmero.spendmoreprovinces.event.UnFoucsTopicEvent;
import com.velmero.spendmoreprovinces.event.UnFoucsUserEvent;
import com.velmero.spendmoreprovinces.event.UnLikeBuyerShowEvent;
import com.velmero.spendmoreprovinces.event.UnLockResponseEvent;
import com.velmero.spendmoreprovinces.event.UnlockLevelResponseEvent;
import com.velmero.spendmoreprovinces.event.UpgradeConditionsEvent;
import com.velmero.spendmoreprovinces.event.UrlIdResponseEvent;
import com.velmero.spendmoreprovinces.event.UseJdCouponEvent;
import com.velmero.spendmoreprovinces.event.UsePddCouponEvent;
import com.velmero.spendmoreprovinces.event.UseTbCouponEvent;
import com.velmero.spendmoreprovinces.event.UserGoodsCntResponseEvent;
import com.velmero.spendmoreprovinces.event.UserInfoResponseEvent;
import com.velmero.spendmoreprovinces.event.WithdrawEvent;
import com.velmero.spendmoreprovinces.event.WithdrawHistoryEvent;
import com.velmero.spendmoreprovinces.event.WorthbuyingGoodsListResponseEvent;
import com.velmero.spendmoreprovinces.event.ZyqfResponseEvent;
import com.velmero.spendmoreprovinces.model.FreeCountResponse;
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
import com.velmero.spendmoreprovinces.model.login.GetSmsCodeRequest;
import com.velmero.spendmoreprovinces.model.main.GameResponse;
import com.velmero.spendmoreprovinces.model.main.GetRelationResponse;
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
import com.velmero.spendmoreprovinces.model.pdd.GetPddDetailResponse;
import com.velmero.spendmoreprovinces.model.pdd.GetPddThemeResponse;
import com.velmero.spendmoreprovinces.model.pdd.PddPromotionUrlResponse;
import com.velmero.spendmoreprovinces.model.search.GetHotKeywordsResponse;
import com.velmero.spendmoreprovinces.model.search.HotSearchListResponse;
import com.velmero.spendmoreprovinces.model.search.SuggestSearch;
import com.velmero.spendmoreprovinces.model.tb.CountDownTime;
import com.velmero.spendmoreprovinces.model.tb.FastBuyResponse;
import com.velmero.spendmoreprovinces.model.tb.GetBaoyouListResponse;
import com.velmero.spendmoreprovinces.model.tb.GetTbLink;
import com.velmero.spendmoreprovinces.model.tb.GetTbShopUrl;
import com.velmero.spendmoreprovinces.model.tb.GoodsWebInfo;
import com.velmero.spendmoreprovinces.model.tb.GreatGoodsResponse;
import com.velmero.spendmoreprovinces.model.tb.SuperCatsListResponse;
import com.velmero.spendmoreprovinces.model.tb.SuperCatsResponse;
import com.velmero.spendmoreprovinces.model.tb.TbHomeMode;
import com.velmero.spendmoreprovinces.model.tb.Tkl;
import com.velmero.spendmoreprovinces.model.tb.WorthbuyingGoodsListResponse;
import com.velmero.spendmoreprovinces.model.video.GoodsTypes;
import com.velmero.spendmoreprovinces.model.video.GoodsVideoListResponse;
import com.velmero.spendmoreprovinces.ui.util.ToastUtil;
import java.lang.reflect.Field;
import retrofit2.Response;

/**
 * Static helpers for the remote API. Most of them build a success consumer and an error consumer,
 * run the call on the RxJava io scheduler and deliver the outcome on the Android main thread. They
 * then post one event on the bus with a success flag. Where a tag is given, it is not sent to the
 * server; it comes back in the event so one event type can serve several callers. Most calls pass
 * the stored "session" value first, read when the request is built.
 */
public class APIRequestUtil extends BaseRequestUtil {

    /**
     * 检查版本
     */
    public static void checkVersion() {
        // Posts GetLastVersionEvent on both outcomes. The failure event carries only the flag, so
        // subscribers check the flag before reading the response. The client version sent comes
        // from Marco.API_VERSION.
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

        // subscribeOn puts the network call on the io scheduler, and observeOn moves both
        // consumers to the main thread. Bus subscribers therefore receive these events on the main
        // thread.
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
        // The WeChat code goes to weChatLogin. The tag is not sent; it only comes back in
        // GetWeChatTokenEvent. Failures are logged and then reported without a token.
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
        // Sends the token to weChatLoginUser. On failure WeChatLoginUserEvent carries only the
        // flag and the tag.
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
        // type is passed to getBanner unchanged, and the tag comes back in HomeBannerEvent. The
        // call goes through APIShopUtil.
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
        // Failures are not logged here; they only post the failure event. getRedDynamic below
        // posts the same GetUserDynamicEvent type, so the tag is what separates the two replies.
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
        // Shares GetUserDynamicEvent with getUserDynamic, so callers give the two requests
        // different tags when both may be outstanding.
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

        // Sends the session and the platform literal "android". There is no tag, so every
        // HandRedEvent subscriber sees this reply. Failures are not logged.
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

        // The session, the platform literal and actiId are sent in that order. GetPddActivityEvent
        // has no tag, so all its subscribers receive the reply.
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

        // The filter arguments go through unchanged in the order keyword, orderby, sort, extra,
        // page. The reply is a Taobao goods list wrapped in GetGuessGoodsEvent with the tag.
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
        // The platform literal goes first and i second. The list shares GetPddSearchEvent with the
        // PDD search helpers, so the tag is what tells the replies apart.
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

        // No tag: every GetPddGuessEvent subscriber receives this reply. The failure is logged
        // first.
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

        // No arguments and no tag. Posts HomeCleanProductEvent with the product response, or with
        // just the failure flag.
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

        // id goes to getTbClassificationResponse. The reply model is the same
        // TbClassificationResponse that getPddHomeClassification and getHairTypes return.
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
        // Posts MineHotProductEvent without a tag. The GetLocalProductResponse model is shared
        // with the clean-product and local search calls.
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

        // Same GetBannerResponse model as getHomeBanner, but posted as MineBannerEvent and without
        // a tag.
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
        // mobile, invitationCode and type are passed through in that order. A failure is logged
        // and reported with the tag only; no server message is read.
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

        // Builds the token request for every grant type. All credential fields are put in whatever
        // grantType is, so the fields a given grant does not use carry whatever the caller passed,
        // possibly null.
        Map<String, String> map = new HashMap<>();
        map.put("client_id", "android");
        // Fixed client id, secret and scope. refreshToken below sends the same values, so a change
        // here has to be repeated there.
        map.put("client_secret", "secret");
        map.put("grant_type", grantType);
        map.put("wechat_code", wechatCode);
        map.put("mobile", mobile);
        map.put("code", code);
        map.put("refresh_token", refreshToken);
        map.put("scope", "fans offline_access profile openid");

        // Location fields are sent only when at least one coordinate is non-zero. Latitude 0 with
        // longitude 0 is treated as no location, and none of the five fields are put in.
        if (Marco.lat != 0 || Marco.lng != 0) {
            // The coordinate is turned into text by string concatenation, so a value of 30.25 goes
            // out as "30.25".
            map.put("Lat", "" + Marco.lat);
            map.put("Lng", "" + Marco.lng);

            // Province, city and county go out together with the coordinates. HashMap accepts null
            // values, so any of these that was never set is stored as null.
            map.put("Province", Marco.province);
            map.put("City", Marco.cityName);
            map.put("County", Marco.county);
        }


        // The token response is posted whole; this method does not store it anywhere itself.
        Consumer<GetTokenResponse> success = new Consumer<GetTokenResponse>() {
            @Override
            public void accept(@NonNull GetTokenResponse getTokenResponse) throws Exception {
                BusProvider.getInstance().post(new GetLoginTokenEvent(true, getTokenResponse, tag));

            }
        };

        // The error path parses a 400 body so the subscriber can get the server's error code and
        // message. All other failures carry neither.
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("login", throwable);
                // Only a 400 is parsed for a JSON error body. Any other status or a non-HTTP
                // failure posts the plain failure event with the tag alone.
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 400) {
                    // The error body can be consumed only once, so it is captured into a local
                    // here and reused for both the log and the parse.
                    String errorStr = "" + ((HttpException) throwable).response().errorBody().string();
                    MyLog.e("errorJson", errorStr + "aaaaaaaaaaaaaa");
                    // Gson returns null for an empty body, which is why the parsed model is
                    // null-checked before it is used.
                    ErrorModel errorModel = new Gson().fromJson(errorStr, ErrorModel.class);
                    if (null != errorModel) {
                        // Switching on a null String throws NullPointerException, so a missing
                        // error code is mapped to "" and handled by the default branch.
                        switch (errorModel.getErrorCode() == null ? "" : errorModel.getErrorCode()) {
                            // Both branches post the same event with the server's code and
                            // message. "ExpireCode" is only listed by name; it gets no separate
                            // handling.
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

        // The literal "no_toast" goes first, ahead of the field map; the handler above posts the
        // failure event itself.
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

        // Same token request as login, with grant_type fixed to refresh_token. The same location
        // rule and client values apply.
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


        // Replies go out as GetRefreshTokenEvent, a different type from login, so refresh results
        // and login results reach different subscribers.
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

                // Every failure, including a 400 with an error body, posts the bare failure event;
                // the body is not read on this path.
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
        // This mutates the caller's request object before it is sent, so the same instance keeps
        // source 2 if it is reused afterwards.
        request.setSource(2);

        Consumer<GetRegisterResponse> success = new Consumer<GetRegisterResponse>() {
            @Override
            public void accept(@NonNull GetRegisterResponse getRegisterResponse) throws Exception {
                BusProvider.getInstance().post(new GetRegisterEvent(true, getRegisterResponse, tag));
            }
        };

        // Same 400 handling as login. The body's error code and message go into GetRegisterEvent,
        // and a null code is switched as "".
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                MyLog.e("register", throwable);
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 400) {
                    String errorStr = "" + ((HttpException) throwable).response().errorBody().string();
                    MyLog.e("errorJson", errorStr + "aaaaaaaaaaaaaa");
                    ErrorModel errorModel = new Gson().fromJson(errorStr, ErrorModel.class);
                    if (null != errorModel) {
                        switch (errorModel.getErrorCode() == null ? "" : errorModel.getErrorCode()) {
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

        // The literal "no_toast" is passed ahead of the request body.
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
        // The response body is ignored; only the flag and the tag are posted.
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

        // The session is read at call time. A failure is logged, then reported with the tag only.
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



    /**
     * method plays the tag role. It is not sent to the server, only carried back in
     * GetAccountEvent on both outcomes.
     */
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
        // The captcha travels in the verify field of the request, and type is passed through as an
        // int.
        GetSmsCodeRequest request = new GetSmsCodeRequest();
        request.setPhone(phone);
        request.setType(type);
        request.setVerify(captcha);
        // The body of a successful reply is ignored; only the flag and method are posted.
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
        // method is only carried back in GetCoinEvent. A failure is logged before the failure
        // event is posted.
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
        // method is only carried back in GetBalanceEvent. A failure is logged before the failure
        // event is posted.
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
        // GetCoinRecordEvent has no tag, so every subscriber of that type sees this reply.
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

    /**
     * The record filters go to the server as a string map, with method carried back in the event.
     */
    public static void getBalanceRecords(final String method, String startTime, String endTime, int limit, int page) {
        // Numbers are sent as text, so limit 20 and page 3 go out as "20" and "3". The key names
        // are case-sensitive.
        Map<String, String> map = new HashMap<String, String>();
        map.put("BeginTime", startTime);
        map.put("EndTime", endTime);
        map.put("Limit", limit + "");
        // "page" is lower-case while the other three keys are capitalised; the record helpers
        // below use the same four keys.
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

    /**
     * Same four-key filter map as getBalanceRecords, sent to getCoinRecords and posted as
     * GetCoinRecordsEvent.
     */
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

    /**
     * Same four-key filter map as getBalanceRecords, sent to getScoreRecords and posted as
     * GetScoreRecordsEvent.
     */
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

    /**
     * Same four-key filter map as getBalanceRecords, sent to getCouponRecords and posted as
     * GetCouponRecordsEvent.
     */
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


    /**
     * Success posts the reward response. Failure posts GetRewardEvent with an error code and
     * message, which are empty unless a 400 body supplies them.
     */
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
                        // A 400 with an unreadable body or an empty code posts failure with code
                        // "". The server message is included when the model exists, and "" is used
                        // when it does not.
                        if (errorModel == null || TextUtils.isEmpty(errorModel.getErrorCode())) {
                            BusProvider.getInstance().post(new GetRewardEvent(false, "",
                                    errorModel == null ? "" : errorModel.getMessage(), method));
                            return;
                        }
                        // "IgnoreRisks" is the only code forwarded by name in the event.
                        switch (errorModel.getErrorCode()) {
                            case "IgnoreRisks":
                                BusProvider.getInstance().post(new GetRewardEvent(false, "IgnoreRisks", errorModel.getMessage(), method));
                                break;
                        }
                        // Returning here keeps a 400 that reached the switch from also posting the
                        // generic failure below.
                        return;
                    }
                }
                // Network failures and statuses other than 400 end here, with an empty code and an
                // empty message.
                BusProvider.getInstance().post(new GetRewardEvent(false, "", "", method));

            }
        };

        // A fresh, empty RewardRequest is sent as the body, after the session and the "no_toast"
        // literal.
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
        // Goes through APIPddUtil with the platform literal after the id, and every failure is
        // reported the same way. getPddDetailNoToast below separates a 400.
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

    /**
     * Sends "no_toast" ahead of the id. A 400 is reported with its status so subscribers can tell
     * it apart from other failures.
     */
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
                // A 400 gets its own event so subscribers can tell it apart from other failures.
                // Here the status is the second constructor argument.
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

    /**
     * Taobao detail replies use the same GetPddDetailResponse model but are posted as
     * GetTbDetailEvent.
     */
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

    /**
     * Sends "no_toast" ahead of the id. A 400 is reported with its status, and any other failure
     * without one.
     */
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
                        // Unlike the PDD variant, the status goes after the method tag here:
                        // (false, method, 400).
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

    /**
     * Sends the same request and posts the same event as getPddPromotionUrl; only the log label
     * differs.
     */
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
        // Goes through APIShopUtil rather than APIPddUtil, and returns the shared
        // TbClassificationResponse model.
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

    /**
     * The session, goodsId and the platform literal are sent in that order. The result comes back
     * in GetPddPromotionUrlEvent with method.
     */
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

    /**
     * No arguments are sent; method is only carried back in CountDownTimeEvent.
     */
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

    /**
     * sortType, priceSort and pageIndex go to searchLocalProducts as they are. The reply is posted
     * as GetLocalSearchEvent.
     */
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


    /**
     * The platform literal goes first, then title, option, sort and page. The list reply shares
     * GetPddSearchEvent with the other PDD list helpers.
     */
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

    /**
     * Same as searchPddProducts with an explicit pageSize appended, posted as the same
     * GetPddSearchEvent.
     */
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


    /**
     * goodsId and the platform literal are sent. The recommended list is posted as
     * GetTbRecommendEvent with method.
     */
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

/**
 * 请求API接口
 */


    public static void getPddTheme() {
        // No tag: every GetPddThemeEvent subscriber receives the theme list.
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

    /**
     * The two int arguments select this overload. It calls getThemeGoods and posts
     * GetPddThemeGoodsEvent, not GetPddSearchEvent.
     */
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

        // The argument order is themeId, platform literal, page.
        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getThemeGoods(themeId, "android", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success, error);
    }

    public static void searchPddOrderByNo(String no) {
        // Sends the session, "no_toast", the order number and the platform literal. Failure
        // carries no status; searchTbOrderByNo below separates a 406.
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
        // The order found is posted as SearchTbOrderEvent. Failures carry a status code for the
        // subscriber to branch on.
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
                    // A 406 is passed through. Any other HTTP status, and any failure that is not
                    // HTTP, becomes 0.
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
        // The reply body is ignored. FindPddOrderEvent has no tag, and findTbOrder posts the same
        // type, so the event alone does not say which lookup finished.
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
        // Posts FindPddOrderEvent, the same type as findPddOrder. The Response is not inspected.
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
        // couponId is an int here, while tbUseCoupon takes a String id. fromType is only carried
        // back in the event.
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
        // couponId is sent as text. fromType is only carried back in UseTbCouponEvent.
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
        // eventTag is carried back in the event. status, currentPage and pageSize go to the
        // server, with the platform literal between status and currentPage.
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
        // Taobao orders share GetPddOrderListResponse and GetPddOrderListEvent with PDD and JD
        // orders, so eventTag is how a subscriber separates them.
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


    /**
     * orderScene is appended as the last server argument; otherwise this matches the overload
     * above.
     */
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


    /**
     * eventTag and fromTag are both carried back and neither reaches the server. isShowTmall and
     * isShowHot are booleans here, while the ranking calls take an int for the Tmall switch.
     */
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


    /**
     * Posts the same GetTbListEvent as getTbGoodsList, so the two tags are what separate the
     * replies.
     */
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


    /**
     * isShowTmall is an int here. The reply shares GetTbListEvent with the other Taobao list
     * helpers.
     */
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


    /**
     * Same as getTbRanksList with hasEarnHigh appended, sent to getRankingListHigh instead.
     */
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

    /**
     * No tag: every GetAddressListEvent subscriber receives the list. The call goes through
     * APIShopUtil.
     */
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

    /**
     * The argument order is currentPage, platform literal, pageSize. The list shares
     * GetPddSearchEvent with the other PDD helpers.
     */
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


    /**
     * No arguments and no tag. A failure is logged, then posted with the flag only.
     */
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


    /**
     * parentId is sent to getProductCategory, and fromTag is only carried back.
     */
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


    /**
     * Sent without the session value. There is no tag, so all GetCouponsListEvent subscribers
     * receive it.
     */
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

    /**
     * The session is the only argument, and the reply has no tag.
     */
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


    /**
     * The six filter values follow the session in the order type, datePeriod, keywordType,
     * keywordContent, sortType, currentPage. fromTag is only carried back.
     */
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

    /**
     * modelId is the only argument. TbHomeModeEvent has no tag.
     */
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

    /**
     * categoryId, currentPage and pageSize are sent. The reply is posted as
     * GetLocalProductListEvent with fromTag.
     */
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


    /**
     * currentPage follows the session. fromTag is only carried back in GetCouponHistoryEvent.
     */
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

// Static request helpers that call the API and post the outcome to the event bus.

    public static void requestDrawback(String orderId, final int position) {
        // The order id travels in a DrawbackRequest body. position is not sent; it comes back in
        // DrawbackEvent on both outcomes.
        DrawbackRequest request = new DrawbackRequest();
        request.setOrderId(orderId);
        // The consumers here are raw types, so the compiler does not check the element type
        // against the API call. A mismatch would surface as a ClassCastException when the item
        // arrives.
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
        // Same body shape as requestDrawback. position is carried back in CancelDrawbackEvent on
        // both outcomes.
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
        // The old password, the new password and the verification code go in one ChangePwdRequest
        // body.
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
                        // Only a 400 whose body parses to a non-empty error code reaches the
                        // switch. Other statuses, an empty body and a missing code all fall
                        // through to the plain failure event.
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
                            // Returning here keeps the plain failure event below from being posted
                            // for any 400 that reached the switch.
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
        // The request object is sent as given; only the flag is posted back.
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
        // All five values go in one string map. imgs and source are single strings, so any list
        // has to be joined before this call.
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
        // fromData, endDate and page are sent after the session. WithdrawHistoryEvent has no tag.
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
        // isdefault is sent as text, so 1 goes out as "1". The other fields go in as given.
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
                // The toast is raised here, on the main thread because of observeOn, before the
                // event is posted.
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
        // id is sent twice: as text inside the map and as a separate argument to updateAddress.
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
                // As in addAddress, the toast is shown before AddOrUpdateAddressEvent is posted.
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
        // Posts GetDefaultAddressEvent, the same type getDefaultAddress uses, so the tag separates
        // the two. Failures are not logged.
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
        // A null input yields an empty map. Null is returned only when reflection throws, so
        // callers can get either result for different reasons.
        if (null == obj) {
            return new HashMap<>();
        }
        try {
            Map<String, Object> map = new HashMap<>();
            // getDeclaredFields covers the object's own class only, so inherited fields are not
            // copied. Static fields declared in that class are included.
            Field[] declaredFields = obj.getClass().getDeclaredFields();
            for (Field field : declaredFields) {
                // Without setAccessible, reading a private field throws IllegalAccessException,
                // and the whole call would end in the catch and return null.
                field.setAccessible(true);
                // Fields holding null are left out rather than stored as null values. For example,
                // name "a" with age null gives a map with just name.
                if (field.get(obj) != null) {
                    //filed.get(obj)可以获得字段的值
                    map.put(field.getName(), field.get(obj));
                }
            }
            return map;
        } catch (Exception e) {

        }
        // Reached only after an exception in the loop; the partly filled map is discarded.
        return null;
    }

    public static void getTbLink(String content, final String tag, final int type) {
        // type is not sent; it comes back in GetTbLinkEvent on both outcomes, together with the
        // tag.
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
        // Same handling as getTbLink, except that "no_toast" is passed ahead of the session.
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
                // This consumer receives the whole Response, so an HTTP error status arrives here
                // as a normal emission rather than in onErr. That is why the status is read from
                // the raw response.
                int code = resultBeanResponse.raw().code();
                // A 403 or a 406 is reported as failure. The server message is appended to the tag
                // after "@", so tag "bind" with message "used" posts "bind@used" together with the
                // status.
                if (code == 403) {
                    // The error body is a one-shot stream, so it is read once inside each branch
                    // and handed straight to Gson.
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
                // An HttpException passes its own status code through; any other failure, such as
                // a network error, is posted with code 0.
                if (throwable instanceof HttpException) {
                    HttpException exception = (HttpException) throwable;
                    BusProvider.getInstance().post(new SendTbCodeEvent(false, tag, exception.code()));
                } else {
                    BusProvider.getInstance().post(new SendTbCodeEvent(false, tag, 0));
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
        // The Taobao password text travels in a Tkl body. Success is stamped with 200 so
        // subscribers can branch on the code alone.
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
                    // A 400 is passed through, and anything else becomes 0.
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
        // "no_toast" goes first and no session is sent.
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
        // Failures are not logged. GetHairTypesEvent carries the tag on both outcomes.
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
        // The three platform names are sent as one comma-separated string.
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getHairTypes("android", "淘宝,京东,拼多多")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onErr);
    }

    public static void getHairCircleList(int page, int pageSize, final String tag) {
        // The argument order is page, platform literal, pageSize.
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
        // No tag and no session. The list of tips is posted as it arrives.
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
        // The tid travels in a ShareTid body. Only the flag comes back.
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
        // No tag: every HomeDynamicsEvent subscriber receives this reply.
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
        // page and pageSize go to getFastbuyList, and the tag is carried back.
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
        // Sends the platform literal only. The category list is posted with the tag.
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



/**
 * Static helpers that call the remote API and post the outcome to the event bus.
 */
    public static void getSuperCatsList(String catId, final String tag) {
        // catId and the platform literal are sent, and the tag is carried back.
        Consumer<List<SuperCatsListResponse>> consumer = new Consumer<List<SuperCatsListResponse>>() {
            @Override
            public void accept(List<SuperCatsListResponse> superCatsListResponses) throws Exception {
                BusProvider.getInstance().post(new GetSuperCatsListEvent(true, superCatsListResponses, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetSuperCatsListEvent(false, tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getSuperCatsList(catId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getBaoyouList(int type, int catId, String catName, String sortType, int page, final String tag) {
        // The arguments go through in the order type, catId, catName, sortType, page.
        Consumer<GetBaoyouListResponse> consumer = new Consumer<GetBaoyouListResponse>() {
            @Override
            public void accept(GetBaoyouListResponse response)
                    throws Exception {
                BusProvider.getInstance().post(new GetBaoyouEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetBaoyouEvent(false, tag));
            }
        };
        APIVideoShopUtil.getInstance().getProxy(ApiService.class)
                .getBaoyouList(type, catId, catName, sortType, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getGoodsWebInfos() {
        // No tag: every GoodsWebInfoEvent subscriber receives this reply.
        Consumer<GoodsWebInfo> consumer = new Consumer<GoodsWebInfo>() {
            @Override
            public void accept(GoodsWebInfo goodsWebInfo) throws Exception {
                BusProvider.getInstance().post(new GoodsWebInfoEvent(true, goodsWebInfo));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GoodsWebInfoEvent(false));
            }
        };
        APIPddUtil.getInstance().getProxy(ApiService.class)
                .getGoodsWebInfos("android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getUpgradeConditions(final String tag) {
        // Sends the session only. The tag comes back in UpgradeConditionsEvent.
        Consumer<UpgradeConditionsResponse> consumer = new Consumer<UpgradeConditionsResponse>() {
            @Override
            public void accept(UpgradeConditionsResponse response) throws Exception {
                BusProvider.getInstance().post(new UpgradeConditionsEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UpgradeConditionsEvent(false,tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getUpgradeConditions(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void deleteAddress(int addressId) {
        // No tag. The Response body is not inspected before posting success.
        Consumer<Response<Void>> consumer = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> response) throws Exception {
                BusProvider.getInstance().post(new DeleteAddressEvent(true));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new DeleteAddressEvent(false));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .delAddress(AppCache.getString("session"), addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void buyRedPacket(BuyRedPacket buyRedPacket) {
        // The BuyRedPacket object is sent as the body. The reply is posted as BuyRedPacketEvent
        // without a tag.
        Consumer<GetRedPacketResponse> consumer = new Consumer<GetRedPacketResponse>() {
            @Override
            public void accept(GetRedPacketResponse response) throws Exception {
                BusProvider.getInstance().post(new BuyRedPacketEvent(true, response));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new BuyRedPacketEvent(false));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getRedPacket(AppCache.getString("session"), buyRedPacket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void sendRedPacket(AddRedPacket addRedPacket) {
        // The AddRedPacket object is sent as the body. The reply is posted as AddRedPacketEvent
        // without a tag.
        Consumer<SendRedPackedResponse> consumer = new Consumer<SendRedPackedResponse>() {
            @Override
            public void accept(SendRedPackedResponse response) throws Exception {
                BusProvider.getInstance().post(new AddRedPacketEvent(true, response));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new AddRedPacketEvent(false));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .sendRedPacket(AppCache.getString("session"), addRedPacket)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getRedPacketsResponse(int page, final String tag) {
        // page follows the session, and the tag is carried back.
        Consumer<GetRedPacketsResponse> consumer = new Consumer<GetRedPacketsResponse>() {
            @Override
            public void accept(GetRedPacketsResponse response) throws Exception {
                BusProvider.getInstance().post(new GetRedPacketsEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetRedPacketsEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getRedPacketsResponse(AppCache.getString("session"), page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getRedPacketDetail(String redPacketId, final String tag) {
        // Sent without the session value. redPacketId is the only argument.
        Consumer<RedPacketDetail> consumer = new Consumer<RedPacketDetail>() {
            @Override
            public void accept(RedPacketDetail redPacketDetail) throws Exception {
                BusProvider.getInstance().post(new GetRedPacketDetailEvent(true, redPacketDetail, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetRedPacketDetailEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getRedPacketDetail(redPacketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getMessageListResponse(int type, int page, final String tag) {
        // Sent without the session value. type and page go through in that order.
        Consumer<MessageListResponse> consumer = new Consumer<MessageListResponse>() {
            @Override
            public void accept(MessageListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetMessageListResponseEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetMessageListResponseEvent(false, tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getMessageListResponse(type, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getMessageDetailResponse(String messageId) {
        // Neither the result nor a failure is reported. The empty error consumer keeps a failure
        // away from RxJava's global error handler.
        Consumer<MessageDetail> consumer = new Consumer<MessageDetail>() {
            @Override
            public void accept(MessageDetail messageDetail) throws Exception {

            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getNewsDetail(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getNewsLastupd(final String tag) {
        // The reply map from Integer keys to Long values is posted as received.
        Consumer<HashMap<Integer, Long>> consumer = new Consumer<HashMap<Integer, Long>>() {
            @Override
            public void accept(HashMap<Integer, Long> integerLongHashMap) throws Exception {
                BusProvider.getInstance().post(new GetNewsLastupdEvent(true, integerLongHashMap, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetNewsLastupdEvent(false, tag));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getNewsLastupd(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void sendDeviceToken(int userId, String deviceToken) {
        // The device token, the user id and a device type of 2 are sent in one body. No event is
        // posted on either outcome.
        SendDeviceToken sendDeviceToken = new SendDeviceToken();
        sendDeviceToken.setDevicetoken(deviceToken);
        sendDeviceToken.setFanId(userId);
        sendDeviceToken.setLastDeviceType(2);
        Consumer<Object> consumer = new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .sendDeviceToken(AppCache.getString("session"), sendDeviceToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void logout() {
        // Logs the HTTP status of the reply before posting LogoutEvent(true).
        Consumer<Response<Void>> consumer = new Consumer<Response<Void>>() {
            @Override
            public void accept(Response<Void> response) throws Exception {
                MyLog.i("code", response.raw().code() + "");
                BusProvider.getInstance().post(new LogoutEvent(true));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new LogoutEvent(false));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .logout(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getMsgResponse(int page, final String tag) {
        // The second argument is fixed at 1; only page varies between calls.
        Consumer<GetMsgResponse> consumer = new Consumer<GetMsgResponse>() {
            @Override
            public void accept(GetMsgResponse getMsgResponse) throws Exception {
                BusProvider.getInstance().post(new GetMsgResponseEvent(true, getMsgResponse, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetMsgResponseEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getMsgResponse(AppCache.getString("session"), 1, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }


    public static void getFansOrderListResponse(String startDate, String endDate, String eventName, int page, final String tag) {
        // The filters are sent in the order startDate, endDate, eventName, page. On failure the
        // event is built with an explicit null response.
        Consumer<FansOrderListResponse> consumer = new Consumer<FansOrderListResponse>() {
            @Override
            public void accept(FansOrderListResponse response) throws Exception {
                BusProvider.getInstance().post(new FansOrderListResponseEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new FansOrderListResponseEvent(false, null, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getFansOrderListResponse(AppCache.getString("session"), startDate, endDate, eventName, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getOrderInComeSummaryResponse(final String tag) {
        // Sends the session only, and the tag is carried back.
        Consumer<OrderInComeSummaryResponse> consumer = new Consumer<OrderInComeSummaryResponse>() {
            @Override
            public void accept(OrderInComeSummaryResponse response) throws Exception {
                BusProvider.getInstance().post(new OrderInComeSummaryResponseEvent(true, response, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new OrderInComeSummaryResponseEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getOrderInComeSummaryResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getWeChatUserInfo(String code, final String tag) {
        // Differs from getWeChatUserInfoLogin only in the API method called. Both post
        // GetWeChatUserInfoEvent.
        Consumer<WeChatUserInfo> consumer = new Consumer<WeChatUserInfo>() {
            @Override
            public void accept(WeChatUserInfo weChatUserInfo) throws Exception {
                BusProvider.getInstance().post(new GetWeChatUserInfoEvent(true, weChatUserInfo, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetWeChatUserInfoEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getWeChatUserInfo(AppCache.getString("session"), code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void getWeChatUserInfoLogin(String code, final String tag) {
        // Shares GetWeChatUserInfoEvent with getWeChatUserInfo, so the tag is what separates the
        // two replies.
        Consumer<WeChatUserInfo> consumer = new Consumer<WeChatUserInfo>() {
            @Override
            public void accept(WeChatUserInfo weChatUserInfo) throws Exception {
                BusProvider.getInstance().post(new GetWeChatUserInfoEvent(true, weChatUserInfo, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetWeChatUserInfoEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getWeChatUserInfoLogin(AppCache.getString("session"), code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }


    public static void getAliPayUserInfo(String authCode, final String tag) {
        // authCode follows the session. The user info is posted with the tag.
        Consumer<AliPayUserInfo> consumer = new Consumer<AliPayUserInfo>() {
            @Override
            public void accept(AliPayUserInfo aliPayUserInfo) throws Exception {
                BusProvider.getInstance().post(new GetAliPayUserInfoEvent(true, aliPayUserInfo, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetAliPayUserInfoEvent(false, tag));
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .getAliPayInfo(AppCache.getString("session"), authCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);
    }

    public static void sendRealName(SendRealName sendRealName) {
        // The success body is ignored; only the flag is posted.
        Consumer<RealNameResponse> consumer = new Consumer<RealNameResponse>() {
            @Override
            public void accept(RealNameResponse realNameResponse) throws Exception {
                BusProvider.getInstance().post(new RealNameResponseEvent(true));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("sendRealName", throwable);
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    if (httpException.code() == 400) {
                        String errorJson = httpException.response().errorBody().string();
                        errorJson = "" + errorJson;
                        Gson gson = new Gson();
                        ErrorModel errorResponse = gson.fromJson(errorJson, ErrorModel.class);
                        // Only a 400 with a non-empty error code is mapped. AuthenticationFailed
                        // becomes 1 and OutOfLimit becomes 2; the other failures post the plain
                        // event.
                        if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getErrorCode())) {
                            switch (errorResponse.getErrorCode()) {
                                case "AuthenticationFailed":
                                    BusProvider.getInstance().post(new RealNameResponseEvent(false, 1));
                                    break;
                                case "OutOfLimit":
                                    BusProvider.getInstance().post(new RealNameResponseEvent(false, 2));
                                    break;
                            }
                        } else {
                            BusProvider.getInstance().post(new RealNameResponseEvent(false));
                        }
                    } else {
                        BusProvider.getInstance().post(new RealNameResponseEvent(false));
                    }
                } else {
                    BusProvider.getInstance().post(new RealNameResponseEvent(false));
                }

            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .sendRealName(AppCache.getString("session"), sendRealName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);

    }

    public static void changePhone(ChangeMobileRequest changeMobileRequest, final String tag) {
        // The reply body is ignored on success. "no_toast" precedes the session here.
        Consumer<ChangePhoneResponse> consumer = new Consumer<ChangePhoneResponse>() {
            @Override
            public void accept(ChangePhoneResponse changePhoneResponse) throws Exception {
                BusProvider.getInstance().post(new ChangePhoneResponseEvent(true, tag));
            }
        };
        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                MyLog.e("changePhone", throwable);
                if (throwable instanceof HttpException) {
                    HttpException httpException = (HttpException) throwable;
                    if (httpException.code() == 400) {
                        String errorJson = httpException.response().errorBody().string();
                        errorJson = "" + errorJson;
                        MyLog.e("errorJson", errorJson + "aaaaaaaaaaaaaa");
                        Gson gson = new Gson();
                        ErrorModel errorResponse = gson.fromJson(errorJson, ErrorModel.class);
                        // InvalidVerificationCode becomes 1, InvalidNewVerificationCode becomes 2
                        // and PhoneUsed becomes 3. Failures without a usable code post the plain
                        // event with the tag.
                        if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getErrorCode())) {
                            switch (errorResponse.getErrorCode()) {
                                case "InvalidVerificationCode":
                                    BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, 1, tag));
                                    break;
                                case "InvalidNewVerificationCode":
                                    BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, 2, tag));
                                    break;
                                case "PhoneUsed":
                                    BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, 3, tag));
                                    break;
                            }
                        } else {
                            BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, tag));
                        }
                    } else {
                        BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, tag));
                    }
                } else {
                    BusProvider.getInstance().post(new ChangePhoneResponseEvent(false, tag));
                }
            }
        };
        APIUserUtil.getInstance().getProxy(ApiService.class)
                .changePhoneResponse("no_toast", AppCache.getString("session"), changeMobileRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, error);

    }


    //获取商家收到的订单
    public static  void getReleaseManagementSaleList(String type, int pageNumber, final  String tag){
        // type and pageNumber follow the session, and the tag is carried back.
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
        // Sent without the session value. The courier list is posted with the tag.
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
        // goods_sign and mall_name are sent. The Iscollect model returned is posted with the tag.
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
        // Same arguments as creatCollect, but the result is posted as IscollectEvent.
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
        // Shares DeleteCollectEvent with deleteQhhgCollect, so the tag separates the two.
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
        // Goes through APIShopUtil with a String goodsId, unlike deleteCollect, but posts the same
        // DeleteCollectEvent.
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
        // The error consumer stays even though it is empty. Subscribing without one sends any
        // failure to RxJavaPlugins as OnErrorNotImplementedException.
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
        // A failure is logged before ClearFootEvent(false) is posted.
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
        // Shares MyCollectsResponseEvent with getMyFoots, so the tag separates collections from
        // footprints.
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
        // Goes through APIShopUtil and posts MyQhhgCollectResponseEvent with the tag.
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
        // Footprints come back in the same MyCollectsResponse model and event type as
        // getMyCollect.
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
        // Sent without the session value. Suggestions are posted as SuggestSearchEvent with the
        // tag.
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
        // The goods id follows the session. Failures carry 406 or 0.
        Consumer<GetTbShopUrl> callback = new Consumer<GetTbShopUrl>() {
            @Override
            public void accept(GetTbShopUrl response) throws Exception {
                BusProvider.getInstance().post(new GetTbShopResponseEvent(true,response,tag));
            }
        };
        Consumer<Throwable> errorCallback = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A 406 is passed through, and any other failure becomes 0.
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
        // goodsId follows the session. Only the flag and the tag come back.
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
        // price is sent as an int, with no unit conversion in this method.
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
        // orderId, courierId and expressNo follow the session in that order.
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
        // orderId follows the session. Tracking data is posted with the tag.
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
        // orderId follows the session. AgreeRefundEvent carries only the flag and the tag.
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
        // orderId follows the session. RefuseRefundEvent carries only the flag and the tag.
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
        // The int order id follows the session. The reply is posted as LocalOrderResponseEvent.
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
        // Sends the session only. The count response is posted with the tag.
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
        // No tag and no session: every HomeWebViewEvent subscriber receives the reply.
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
        // Shares GetDefaultAddressEvent with getAddressDetail, so the tag separates the two.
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
        // Sent without the session value. goodId is the only argument.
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
        // Arguments follow the session in the order goodsId, skuId, specPic, userId, specName,
        // specValue.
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
        // The seven order values follow the session in the declared order. The reply is posted as
        // PayOrderResponseEvent.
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


/**
 * Static helpers that send API requests on background threads, observe the
 * result on the main thread, and post the outcome to the event bus.
 */

	@SuppressLint("CheckResult")
	public static void getFeedBackSigns(final String tag) {
		// The local GoodsTypes model is named in full because a video GoodsTypes class is imported
		// under the short name.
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
		// The Disposable is not kept; @SuppressLint("CheckResult") silences the lint warning about
		// that ignored return value.
		APIShopUtil.getInstance().getProxy(ApiService.class).getFeedBackSigns(AppCache.getString("session"))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(onNext, onError);
	}

	@SuppressLint("CheckResult")
	public static void userFeedBack(String name, int tag, String abstracts, String content) {
		// The int tag is sent to the server here, unlike the echo-only tags elsewhere. No event is
		// posted on either outcome.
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
		// Sent without the session value. The reasons are posted with the tag.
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
		// orderId and reason follow the session. The reply body is ignored.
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
		// apply_amount is an int, sent with reason and apply_reason after the order id.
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
		// refundId follows the session. Only the flag and the tag come back.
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
		// Sends the session only. The count is posted with the tag.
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
		// The reply uses the ReleaseManagementSaleResponse model but is posted as
		// GetLocalOrderResponseEvent.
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
		// orderId follows the session, and the reply body is ignored.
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
		// The three scores are ints, sent before the abstract and the content.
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
		// Shares GetGoldLeaderBoardResponseEvent with getFansRanksResponse, so the tag separates
		// them.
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
		// A fresh, empty CoinRankBonus is sent as the body.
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
		// Sent with "no_toast" and no session value.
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
		// Eleven string fields follow the session in declared order, so the order has to match the
		// API method exactly.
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
		// Sent without the session value, and the topics are posted with the tag.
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
		// The feed filter is fixed to "all". The list shares GetBbsListResponseEvent with the
		// other feed helpers.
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
		// tag_id goes before page in the request, the reverse of their order in this signature.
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
		// The same "all" filter as the latest list, posted as the same event type.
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
		// Longitude is sent before latitude.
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
		// "no_toast" precedes the session here. Failures carry 400 or 0.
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
		// The argument order is goods_id, "all", page.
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
		// The int tag is only carried back in LikeResponseEvent.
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
		// The id is a String here, while likeBuyerShow takes an int. The reply body is ignored.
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
		// Fan rankings come back in the gold leaderboard model and event type.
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
		// An empty CoinRankBonus is sent as the body, and the reply shares the coin rank bonus
		// event type.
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




    /**
     * The ExchangeIntegralResponse passed in is sent as the request body.
     */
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

    /**
     * Sends the session only. The relation response is posted with the tag.
     */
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

    /**
     * No arguments are sent; the tag is only carried back.
     */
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

    /**
     * keyword, cate_id, city and num are sent without the session. The reply shares
     * ZyqfResponseEvent with getLocatGoodsByType.
     */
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

    /**
     * "no_toast" and the platform literal precede the url.
     */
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

    /**
     * "no_toast" precedes the url, and no session is sent.
     */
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

    /**
     * userId follows the session, and the reply body is ignored.
     */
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

    /**
     * userId follows the session, and the reply body is ignored.
     */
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

    /**
     * postionTag is only carried back in DeleteFeedEvent.
     */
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

    /**
     * userId follows the session. The profile is posted with the tag.
     */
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
    /**
     * id and userId are sent with the fixed "all" filter. The list shares GetBbsListResponseEvent.
     */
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


    /**
     * id and userId follow the session. The liked list is posted as GiveLikeBbsListResponseEvent.
     */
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

    /**
     * Shares FoucsFansListResponseEvent with getMyFansListResponse, so the tag separates them.
     */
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

    /**
     * Same event type as getMyFoucsListResponse.
     */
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

    /**
     * The int tag and index are sent to the server, and status is what comes back in the event.
     */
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

    /**
     * code and phone are sent without the session value.
     */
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

    /**
     * Sends the session only, and the counts are posted with the tag.
     */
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
    /**
     * Sent without the session value.
     */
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

    /**
     * page follows the session, and the tag is carried back.
     */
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

    /**
     * The topic id follows the session. The detail is posted with the tag.
     */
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

    /**
     * id and position come back on success.
     */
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
                // The failure event carries only the id, not the position.
                BusProvider.getInstance().post(new FoucsTopicEvent(false,id));
            }
        };
        APIShopUtil.getInstance().getProxy(ApiService.class)
                .getTopicFoucs(AppCache.getString("session"),id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    /**
     * Mirrors getTopicFoucs: the failure event carries the id without the position.
     */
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

    /**
     * page follows the session. The list is posted as TopicFoucsListResponseEvent.
     */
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

    /**
     * id and page follow the session, and the tag is carried back.
     */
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

    /**
     * content, id and rep are sent. The tag and type come back in CommitCommentEvent on both
     * outcomes.
     */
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



    /*
    * bbs
    * */

    public static void getCommentDetailShow(String topicId, int commentIndex, final String tag) {
        // topicId and commentIndex follow the session, and the tag is carried back.
        Consumer<CommentDetailResponse> success = new Consumer<CommentDetailResponse>() {
            @Override
            public void accept(CommentDetailResponse response) throws Exception {
                BusProvider.getInstance().post(new CommentDetailResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new CommentDetailResponseEvent(false, tag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getCommentDetailShow(AppCache.getString("session"),topicId,commentIndex)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * 首页中间
     * */

    public static void getHomeMiddleResponse(final String tag) {
        // No arguments; the reply is posted with the tag.
        Consumer<HomeMiddleResponse> success = new Consumer<HomeMiddleResponse>() {
            @Override
            public void accept(HomeMiddleResponse response) throws Exception {
                BusProvider.getInstance().post(new HomeMiddleResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new HomeMiddleResponseEvent(false, tag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class).getHomeMiddleResponse()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * urlid
     * */

    public static void getUrlIdResponse(String url, final String tag) {
        // The url is sent without the session value.
        Consumer<UrlIdResponse> success = new Consumer<UrlIdResponse>() {
            @Override
            public void accept(UrlIdResponse response) throws Exception {
                BusProvider.getInstance().post(new UrlIdResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UrlIdResponseEvent(false, tag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class).getUrlIdResponse(url)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * qq信息
     * */

    public static void getJumpQQResponse(final String tag) {
        // Sends the session only, and the reply is posted with the tag.
        Consumer<JumpQQResponse> success = new Consumer<JumpQQResponse>() {
            @Override
            public void accept(JumpQQResponse response) throws Exception {
                BusProvider.getInstance().post(new JumpQQResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new JumpQQResponseEvent(false, tag));
            }
        };

        APIVideoShopUtil.getInstance().getProxy(ApiService.class).getJumpQQResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /**
     * siteid follows the session, and the tag is carried back.
     */
    public static void getIsremoteResponse(int siteid, final String tag) {
        Consumer<IsremoteResponse> success = new Consumer<IsremoteResponse>() {
            @Override
            public void accept(IsremoteResponse response) throws Exception {
                BusProvider.getInstance().post(new IsremoteResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new IsremoteResponseEvent(false, tag));
            }
        };

        APIShopUtil.getInstance().getProxy(ApiService.class).getIsremoteResponse(AppCache.getString("session"),siteid)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * image to base64
     * */

    public static void getImgBase64Response(String material_id, int k,String data_url, final String tag) {
        // material_id, k and data_url are sent without the session value.
        Consumer<ImgBase64Response> success = new Consumer<ImgBase64Response>() {
            @Override
            public void accept(ImgBase64Response response) throws Exception {
                BusProvider.getInstance().post(new ImgBase64ResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ImgBase64ResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getImgBase64Response(material_id,k,data_url)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * 用户信息
     * */

    public static void getUserInfoResponse(final String tag) {
        // Sends the session only. The user info is posted with the tag.
        Consumer<UserInfoResponse> success = new Consumer<UserInfoResponse>() {
            @Override
            public void accept(UserInfoResponse response) throws Exception {
                BusProvider.getInstance().post(new UserInfoResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UserInfoResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getUserInfoResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * UnLockResponse
     * */

    public static void getUnLockResponse(int lockType, final String tag) {
        // lockType follows the session, and the tag is carried back.
        Consumer<UnLockResponse> success = new Consumer<UnLockResponse>() {
            @Override
            public void accept(UnLockResponse response) throws Exception {
                BusProvider.getInstance().post(new UnLockResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UnLockResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getUnLockResponse(AppCache.getString("session"),lockType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * unlockLevelResponse
     * */

    public static void unlockLevelResponse(Level level, final String tag) {
        // The Level object is sent as the body.
        Consumer<UnlockLevelResponse> success = new Consumer<UnlockLevelResponse>() {
            @Override
            public void accept(UnlockLevelResponse response) throws Exception {
                BusProvider.getInstance().post(new UnlockLevelResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new UnlockLevelResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).unlockLevelResponse(AppCache.getString("session"),level)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * exchangeNbtoBalance
     * */

    public static void exchangeNbtoBalance(ExchangeAmountResponse amount, final String tag) {
        // The same ExchangeAmountResponse type serves as the request body and as the reply.
        Consumer<ExchangeAmountResponse> success = new Consumer<ExchangeAmountResponse>() {
            @Override
            public void accept(ExchangeAmountResponse response) throws Exception {
                BusProvider.getInstance().post(new ExchangeAmountResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ExchangeAmountResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).exchangeNbtoBalance(AppCache.getString("session"),amount)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * ExchangeRecordResponse
     * */

    public static void getExchangeRecordResponse(int orderType, final String tag) {
        // orderType follows the session, and the tag is carried back.
        Consumer<ExchangeRecordResponse> success = new Consumer<ExchangeRecordResponse>() {
            @Override
            public void accept(ExchangeRecordResponse response) throws Exception {
                BusProvider.getInstance().post(new ExchangeRecordResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new ExchangeRecordResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getExchangeRecordResponse(AppCache.getString("session"), orderType)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * RedReceiveResponse
     * */

    public static void getRedReceiveResponse(int receiveToken, int index, final String tag,int unlocking_props) {
        // unlocking_props is the last server argument, even though tag precedes it in this
        // signature.
        Consumer<RedReceiveResponse> success = new Consumer<RedReceiveResponse>() {
            @Override
            public void accept(RedReceiveResponse response) throws Exception {
                BusProvider.getInstance().post(new RedReceiveResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new RedReceiveResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getRedReceiveResponse(AppCache.getString("session"),receiveToken,index,unlocking_props)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * RedReceivePopResponse
     * */

    public static void getRedReceivePopResponse(final String tag) {
        // Shares RedReceiveResponseEvent with getRedReceiveResponse, so the tag separates them.
        Consumer<RedReceiveResponse> success = new Consumer<RedReceiveResponse>() {
            @Override
            public void accept(RedReceiveResponse response) throws Exception {
                BusProvider.getInstance().post(new RedReceiveResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new RedReceiveResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getRedReceivePopResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * LuckInfoResponse
     * */

    public static void getLuckInfoResponse(final String tag) {
        // Sends the session only. The luck info is posted with the tag.
        Consumer<GetLuckInfoResponse> success = new Consumer<GetLuckInfoResponse>() {
            @Override
            public void accept(GetLuckInfoResponse response) throws Exception {
                BusProvider.getInstance().post(new GetLuckInfoResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetLuckInfoResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getLuckInfoResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * PostLuckInfoResponse
     * */

    public static void postLuckInfoResponse(final String tag) {
        // Sends the session only. The posted reply has its own event type,
        // PostLuckInfoResponseEvent.
        Consumer<PostLuckInfoResponse> success = new Consumer<PostLuckInfoResponse>() {
            @Override
            public void accept(PostLuckInfoResponse response) throws Exception {
                BusProvider.getInstance().post(new PostLuckInfoResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new PostLuckInfoResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).postLuckInfoResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GetRedResponse
     * */

    public static void getRedResponse(ReceiveRedpacketRequest rq, final String tag) {
        // The ReceiveRedpacketRequest is sent as the body. The reply shares GetRedResponseEvent
        // with getTxAdReward.
        Consumer<GetRedResponse> success = new Consumer<GetRedResponse>() {
            @Override
            public void accept(GetRedResponse response) throws Exception {
                BusProvider.getInstance().post(new GetRedResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetRedResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getRedResponse(AppCache.getString("session"),rq)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * NbRecordListResponse
     * */

    public static void getNbRecordListResponse(int status, final String tag) {
        // status follows the session, and the tag is carried back.
        Consumer<NbRecordListResponse> success = new Consumer<NbRecordListResponse>() {
            @Override
            public void accept(NbRecordListResponse response) throws Exception {
                BusProvider.getInstance().post(new NbRecordListResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new NbRecordListResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getNbRecordListResponse(AppCache.getString("session"),status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GetOrderListResponse
     * */

    public static void getOrderListResponse(String startTime, String endTime, String order_status, int page, String trade_management_card, String trade_management_card_status,
                                            String trade_type,final String tag) {
        // The platform literal is inserted after endTime; the other filters follow in declared
        // order.
        Consumer<GetOrderListResponse> success = new Consumer<GetOrderListResponse>() {
            @Override
            public void accept(GetOrderListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetOrderListResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetOrderListResponseEvent(false, tag));
            }
        };

        APIPddUtil.getInstance().getProxy(ApiService.class).getOrderListResponse(AppCache.getString("session"),startTime,endTime,"android",order_status,page,trade_management_card,trade_management_card_status,trade_type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GetCouponRecordResponse
     * */

    public static void getCouponRecordResponse(final String tag) {
        // Sends the session only, and the tag is carried back.
        Consumer<GetCouponRecordResponse> success = new Consumer<GetCouponRecordResponse>() {
            @Override
            public void accept(GetCouponRecordResponse response) throws Exception {
                BusProvider.getInstance().post(new GetCouponRecordResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetCouponRecordResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getCouponRecordResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GetFanRaffleResponse
     * */

    public static void getFanRaffleResponse(final String tag) {
        // Sends the session only, and the tag is carried back.
        Consumer<GetFanRaffleResponse> success = new Consumer<GetFanRaffleResponse>() {
            @Override
            public void accept(GetFanRaffleResponse response) throws Exception {
                BusProvider.getInstance().post(new GetFanRaffleResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetFanRaffleResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getFanRaffleResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GetFanInfoNewResponse
     * */

    public static void getFanInfoNewResponse(final String tag) {
        // Sends the session only, and the tag is carried back.
        Consumer<GetFanInfoNewResponse> success = new Consumer<GetFanInfoNewResponse>() {
            @Override
            public void accept(GetFanInfoNewResponse response) throws Exception {
                BusProvider.getInstance().post(new GetFanInfoNewResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetFanInfoNewResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getFanInfoNewResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * SignListResponse
     * */

    public static void getSignListResponse(final String tag) {
        // Sends the session only. The sign-in list is posted with the tag.
        Consumer<GetSignListResponse> success = new Consumer<GetSignListResponse>() {
            @Override
            public void accept(GetSignListResponse response) throws Exception {
                BusProvider.getInstance().post(new GetSignListResponseEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GetSignListResponseEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getSignListResponse(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * GoldenSigned
     * */

    public static void goldenSigned() {
        // No tag. The reply body is ignored.
        Consumer<Object> success = new Consumer<Object>() {
            @Override
            public void accept(Object response) throws Exception {
                BusProvider.getInstance().post(new GoldenSignedEvent(true));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new GoldenSignedEvent(false));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).goldenSigned(AppCache.getString("session"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }

    /*
     * BannerUserListInfo
     * */

    public static void getBannerUserListInfo(boolean isFirst,final String tag) {
        // isFirst follows the session, and the tag is carried back.
        Consumer<BannerUserListInfo> success = new Consumer<BannerUserListInfo>() {
            @Override
            public void accept(BannerUserListInfo response) throws Exception {
                BusProvider.getInstance().post(new BannerUserListInfoEvent(true, response, tag));
            }
        };

        Consumer<Throwable> error = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                BusProvider.getInstance().post(new BannerUserListInfoEvent(false, tag));
            }
        };

        APIUserUtil.getInstance().getProxy(ApiService.class).getBannerUserListInfo(AppCache.getString("session"),isFirst)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success, error);
    }



// Static helpers that call the backend API on background threads and post the outcome
// to the event bus, covering shop, merchant, equity, red packet and bank list requests.

    public static void getGameResponse(final String tag) {
        // Sends the session only, and the tag is carried back.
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
        // "no_toast" follows the session here, the reverse of the order used by the calls that put
        // it first.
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
        // Sends the session only, and the tag is carried back.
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
        // Sends the session only, and the tag is carried back.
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


        // Copies the form values into one PostMerchantRequest. Several parameter names differ from
        // the setter they feed, for example charger into principal and shopAccount into bankCard.
        PostMerchantRequest postMerchantRequest  = new PostMerchantRequest();
        // Integer.valueOf throws NumberFormatException for null, empty or non-numeric text.
        // couponAllo must therefore be a plain integer such as "30", or the method fails before
        // any request is built.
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
        // Coordinates are sent as decimal text, so 30.25 becomes "30.25". Very small magnitudes
        // use Double's exponent form, such as "1.0E-4".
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


        // Builds the same request as postShopInfo, but sends it to upDateShopInfo.
        PostMerchantRequest postMerchantRequest  = new PostMerchantRequest();
        // Same conversion rule as postShopInfo: couponAllo must parse as an integer, or
        // NumberFormatException is thrown before the request exists.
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
        // Same text conversion as in postShopInfo, so 120.15 goes out as "120.15".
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
        // Sends the session only, and the tag is carried back.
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
        // allotScale must parse as an integer, for example "15"; otherwise Integer.valueOf throws
        // before the request is sent.
        APIUserUtil.getInstance()
                .getProxy(ApiService.class)
                .postAllot(AppCache.getString("session"), new PostAllot(Integer.valueOf(allotScale)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);
    }

    public static void getDealListResponse(int page, final String tag) {
        // page follows the session, and the tag is carried back.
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
        // Sends the session only, and the tag is carried back.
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
        // Only goodsId is sent, and no event is posted on either outcome.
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

        // category moves to the last server argument, after minCoupon, maxCoupon and pageNum.
        APIShopUtil.getInstance()
                .getProxy(ApiService.class)
                .getLocatGoodsByType(minCoupon, maxCoupon, pageNum, category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError);

    }

    public static void buyKeys() {
        // The request body is a FreeCountResponse with its count set to 10. No event is posted on
        // either outcome.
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

        // Sends the session only, and the tag is carried back.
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
        // On success a toast is shown before GetRedRainSuccess is posted. Failures post nothing.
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
        // time, type and appid are sent with a fixed trailing 1.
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
        // father, child and signature precede the request body. The reply shares
        // GetRedResponseEvent with getRedResponse.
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
        // Sends the session only, and the tag is carried back.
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
        // The coupon value travels in an ExchangeCouponRequest body.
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

        // time, type, pageNum, pageSize and variateType follow the session in that order.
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
        // Shares ChangeEquityRecordsResponseEvent with getChangeEquityRecordsResponse, so the tag
        // separates them.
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

        // page and pageSize follow the session, and the tag is carried back.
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

        // No tag and no session. The bank names are posted as a plain list.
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


    public static void getJdGoodsTypes(){
        // No tag: every GetJdGoodsTypesEvent subscriber receives the reply.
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
        // The filters are sent without the session value, in declared order.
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
        // selectId is the only argument. The list shares JdSearchGoodsEvent with the other JD list
        // helpers.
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
        // Same filter order as getJdGoodsList, with a keyword in place of cid.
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
        // skuId is the only argument. Every failure is reported the same way.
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
        // "no_toast" precedes skuId. A 400 is reported with its status.
        Consumer<JdGoodsDetailResponse> consumer = new Consumer<JdGoodsDetailResponse>() {
            @Override
            public void accept(JdGoodsDetailResponse jdGoodsDetailResponse) throws Exception {
                BusProvider.getInstance().post(new JdGoodsDetailEvent(true,jdGoodsDetailResponse,tag));
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A 400 is passed through. Any other failure posts the event without a code.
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
        // materialId and pid follow the session, with the platform literal last.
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
        // JD orders reuse GetPddOrderListResponse and GetPddOrderListEvent, so the tag separates
        // them from PDD and Taobao orders.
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
        // orderSn follows the session. A failure is logged, then reported with the tag.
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
        // The order found is posted without a tag, and failures carry no status.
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
        // The reply body is ignored, and FindJdOrderEvent has no tag.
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
        // The UpdateFanRequest is sent as given. The tag and type come back on both outcomes.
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
        // page, per_page and type are sent without the session value.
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
        // No arguments; the list is posted with the tag.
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
        // No arguments; the list is posted with the tag.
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
        // Uses the video GoodsTypes model, not the local one used by getLocalGoodsType.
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
        // The event arguments are ordered flag, tag, response here.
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
        // Sends a fixed 2. The reply shares GetLocalGoodsTypesEvent with getFeedBackSigns.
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
        // Sends the session only. The event arguments are ordered flag, tag, response.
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
        // The listing fields follow the session in declared order, with type as an int and ms_type
        // as text.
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
        // Same fields as releaseGoods with the id first, and the reply posts the same
        // ReleaseGoodsEvent.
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
        // An empty RewardRequest is sent as the body.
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
        // status and page follow the session, and the tag is carried back.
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
