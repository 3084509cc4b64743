/*
 * Declares the client's server endpoints as annotated interface methods. Each one pairs an HTTP
 * verb annotation and a path with a request bean marked @JsonBody, or for getSign a pkg query
 * parameter, and returns an RxJava Observable of BaseResponse around a typed payload. Most methods
 * carry a UrlHeader of url_name:user, for user-service and deal-service paths, or url_name:step,
 * for web-service and collector paths; a few carry no header at all. Several request and response
 * beans are shared between methods, so changing one bean changes every endpoint that uses it.
 */
package com.qq.e.comm.cfg.scda;

import com.belmedex.sport.bean.request.ActiveUserRequest;
import com.belmedex.sport.bean.request.AppTaskRequest;
import com.belmedex.sport.bean.request.BoundPhoneRequest;
import com.belmedex.sport.bean.request.DoubleCoinRequest;
import com.belmedex.sport.bean.request.ExCsRequest;
import com.belmedex.sport.bean.request.FindFragmentRequest;
import com.belmedex.sport.bean.request.GetMoneyRequest;
import com.belmedex.sport.bean.request.GetNewRewardRequest;
import com.belmedex.sport.bean.request.GoldPayRequest;
import com.belmedex.sport.bean.request.LoginDeviceRequest;
import com.belmedex.sport.bean.request.LoginUserRequest;
import com.belmedex.sport.bean.request.LogoutRequest;
import com.belmedex.sport.bean.request.LuckRequest;
import com.belmedex.sport.bean.request.MinePacketDetailRequest;
import com.belmedex.sport.bean.request.NewUserRedBagRequest;
import com.belmedex.sport.bean.request.QuaRequest;
import com.belmedex.sport.bean.request.QueryConfigRequest;
import com.belmedex.sport.bean.request.QueryConfigRequestV2;
import com.belmedex.sport.bean.request.QueryScrapingCardCfgRequest;
import com.belmedex.sport.bean.request.RandomRedEnvelopeValueRequest;
import com.belmedex.sport.bean.request.RandomWithdrawalRequest;
import com.belmedex.sport.bean.request.RedBagCoinRequest;
import com.belmedex.sport.bean.request.ReportUserBehaviorRequest;
import com.belmedex.sport.bean.request.RequestCheckUserLevel;
import com.belmedex.sport.bean.request.ScrapingCardGameRequest;
import com.belmedex.sport.bean.request.SendMessageRequest;
import com.belmedex.sport.bean.request.SignInDetailedRequest;
import com.belmedex.sport.bean.request.SignInRequest;
import com.belmedex.sport.bean.request.UpdateRequest;
import com.belmedex.sport.bean.request.WithDrawRequest;
import com.belmedex.sport.bean.request.WithDrawSignRequest;
import com.belmedex.sport.bean.request.WxLoginRequest;
import com.belmedex.sport.bean.response.AccountResponse;
import com.belmedex.sport.bean.response.AppTaskResponse;
import com.belmedex.sport.bean.response.BbsNewUserRed;
import com.belmedex.sport.bean.response.CoinRecordResponse;
import com.belmedex.sport.bean.response.ConfigResponse;
import com.belmedex.sport.bean.response.DoubleCoinResponse;
import com.belmedex.sport.bean.response.ExCsResponse;
import com.belmedex.sport.bean.response.FindFragmentResponse;
import com.belmedex.sport.bean.response.GetMoneyListBean;
import com.belmedex.sport.bean.response.GetMoneyRecordBean;
import com.belmedex.sport.bean.response.JurlUserLevelBean;
import com.belmedex.sport.bean.response.LuckResponse;
import com.belmedex.sport.bean.response.MinePacketDetailResponse;
import com.belmedex.sport.bean.response.MinePacketToCoinResponse;
import com.belmedex.sport.bean.response.NewUserRedBagResponse;
import com.belmedex.sport.bean.response.QueryScrapingCardCfgResponse;
import com.belmedex.sport.bean.response.RandomRedEnvelopeValueResponse;
import com.belmedex.sport.bean.response.RedBagCoinResponse;
import com.belmedex.sport.bean.response.ScrapingCardGameResponse;
import com.belmedex.sport.bean.response.SignInDetailedResponse;
import com.belmedex.sport.bean.response.SignInResponse;
import com.belmedex.sport.bean.response.UserInfo;
import com.face.base.framework.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public interface SportApi {
    /**
     * GetNewRewardRequest is also the body for getGoldCoinRecords and listWithdraw, so a field
     * added for one of them is sent by all three.
     */
    @UrlHeader("url_name:user")
    @PostPath("/deal-service/withdraw/get")
    Observable<BaseResponse<List<GetMoneyRecordBean>>> getWithdrawRecords(@JsonBody GetNewRewardRequest getNewRewardRequest);

    /**
     * Written without a leading slash, like several other paths here; how a path joins its base
     * URL depends on the code that reads PostPath. RedBagCoinRequest is shared with getNewUserBbs
     * and markRedBagCoin, and RedBagCoinResponse with markRedBagCoin.
     */
    @UrlHeader("url_name:step")
    @PostPath("web-service/bbs/dbcv2")
    Observable<BaseResponse<RedBagCoinResponse>> getRedBagCoinV2(@JsonBody RedBagCoinRequest redBagCoinRequest);

    @UrlHeader("url_name:user")
    @PostPath("/deal-service/goldcoinRecord/get/v2")
    Observable<BaseResponse<CoinRecordResponse>> getGoldCoinRecords(@JsonBody GetNewRewardRequest getNewRewardRequest);

    /**
     * Takes the same MinePacketDetailRequest as floatLayerToCoin, which turns the float layer
     * reward into coins.
     */
    @UrlHeader("url_name:step")
    @PostPath("/web-service/floatLayer/queryFloatLayerCfgByVCode7")
    Observable<BaseResponse<MinePacketDetailResponse>> queryFloatLayerConfig(@JsonBody MinePacketDetailRequest minePacketDetailRequest);

    @UrlHeader("url_name:step")
    @PostPath("web-service/bbs/nurv2")
    Observable<BaseResponse<BbsNewUserRed>> getNewUserBbs(@JsonBody RedBagCoinRequest redBagCoinRequest);

    /**
     * query and queryConfigV2 both return ConfigResponse but take different request types,
     * QueryConfigRequest and QueryConfigRequestV2.
     */
    @UrlHeader("url_name:step")
    @PostPath("/web-service/config/queryByVCode7")
    Observable<BaseResponse<ConfigResponse>> query(@JsonBody QueryConfigRequest queryConfigRequest);

    /**
     * The only method declared with PutPath; every other method here uses PostPath except getSign,
     * which uses GetPath.
     */
    @UrlHeader("url_name:user")
    @PutPath("/user-service/user/update")
    Observable<BaseResponse<UserInfo>> update(@JsonBody UpdateRequest updateRequest);

    /**
     * Unlike every other method, the BaseResponse is wrapped in HttpResponse, so subscribers get
     * that outer envelope first. The payload type is Object, and the path ends in two fixed
     * segments, 1 and 1.
     */
    @UrlHeader("url_name:step")
    @PostPath("/collector/collector/activation/user/1/1")
    Observable<HttpResponse<BaseResponse<Object>>> activateUser(@JsonBody ActiveUserRequest activeUserRequest);

    @UrlHeader("url_name:step")
    @PostPath("/web-service/task/appTaskByVCode7")
    Observable<BaseResponse<AppTaskResponse>> getAppTask(@JsonBody AppTaskRequest appTaskRequest);

    /**
     * Returns a plain String payload, as do logout, sendSmsCode, reportUserBehavior and getSign.
     */
    @UrlHeader("url_name:user")
    @PostPath("/user-service/phone/boundPhone")
    Observable<BaseResponse<String>> boundPhone(@JsonBody BoundPhoneRequest boundPhoneRequest);

    @UrlHeader("url_name:step")
    @PostPath("/web-service/task/doubleCoinByVCode7")
    Observable<BaseResponse<DoubleCoinResponse>> getDoubleCoin(@JsonBody DoubleCoinRequest doubleCoinRequest);

    @UrlHeader("url_name:step")
    @PostPath("web-service/bbs/gcs")
    Observable<BaseResponse<ExCsResponse>> getExCs(@JsonBody ExCsRequest exCsRequest);

    @UrlHeader("url_name:step")
    @PostPath("/web-service/prize/findFragment")
    Observable<BaseResponse<FindFragmentResponse>> findFragment(@JsonBody FindFragmentRequest findFragmentRequest);

    /**
     * Returns an Integer payload; payGold, randomWithdrawal, withDraw and withDrawSign also return
     * Integer.
     */
    @UrlHeader("url_name:user")
    @PostPath("/deal-service/withdraw/pay/v3")
    Observable<BaseResponse<Integer>> payWithdraw(@JsonBody GetMoneyRequest getMoneyRequest);

    @UrlHeader("url_name:user")
    @PostPath("/deal-service/withdraw/list/v2")
    Observable<BaseResponse<GetMoneyListBean>> listWithdraw(@JsonBody GetNewRewardRequest getNewRewardRequest);

    /**
     * No UrlHeader here, and none on randomWithdrawal, reportUserBehavior, checkUserLevel,
     * withDraw, withDrawSign or getSign.
     */
    @PostPath("deal-service/walk/withdraw/pay/v2")
    Observable<BaseResponse<Integer>> payGold(@JsonBody GoldPayRequest goldPayRequest);

    /**
     * loginDevice, loginUser, loginWx and update all resolve to UserInfo, each taking its own
     * request bean.
     */
    @UrlHeader("url_name:user")
    @PostPath("/user-service/user/loginDevice")
    Observable<BaseResponse<UserInfo>> loginDevice(@JsonBody LoginDeviceRequest loginDeviceRequest);

    @UrlHeader("url_name:user")
    @PostPath("/user-service/user/loginUser")
    Observable<BaseResponse<UserInfo>> loginUser(@JsonBody LoginUserRequest loginUserRequest);

    @UrlHeader("url_name:user")
    @PostPath("/user-service/user/logout")
    Observable<BaseResponse<String>> logout(@JsonBody LogoutRequest logoutRequest);

    /**
     * Pairs with findFragment; both post to web-service prize and luck paths that deal in
     * fragments, with separate request and response beans.
     */
    @UrlHeader("url_name:step")
    @PostPath("/web-service/luck/luckFragment")
    Observable<BaseResponse<LuckResponse>> luckFragment(@JsonBody LuckRequest luckRequest);

    @UrlHeader("url_name:step")
    @PostPath("/web-service/floatLayer/floatLayerToCoinByVCode7")
    Observable<BaseResponse<MinePacketToCoinResponse>> floatLayerToCoin(@JsonBody MinePacketDetailRequest minePacketDetailRequest);

    @UrlHeader("url_name:step")
    @PostPath("web-service/walk/newUserReward/V2")
    Observable<BaseResponse<NewUserRedBagResponse>> newUserReward(@JsonBody NewUserRedBagRequest newUserRedBagRequest);

    @UrlHeader("url_name:step")
    @PostPath("web-service/bbs/quav2")
    Observable<BaseResponse<AccountResponse>> getAccount(@JsonBody QuaRequest quaRequest);

    @UrlHeader("url_name:step")
    @PostPath("/web-service/config/query/v2ByVCode7")
    Observable<BaseResponse<ConfigResponse>> queryConfigV2(@JsonBody QueryConfigRequestV2 queryConfigRequestV2);

    /**
     * Pairs with scrapingCardGame: this one fetches the scratch card settings, the other submits a
     * game, each with its own beans.
     */
    @UrlHeader("url_name:step")
    @PostPath("/web-service/task/queryScrapingCardCfgByVCode7")
    Observable<BaseResponse<QueryScrapingCardCfgResponse>> queryScrapingCardConfig(@JsonBody QueryScrapingCardCfgRequest queryScrapingCardCfgRequest);

    @UrlHeader("url_name:step")
    @PostPath("/web-service/bbs/rre")
    Observable<BaseResponse<RandomRedEnvelopeValueResponse>> randomRedEnvelopeValue(@JsonBody RandomRedEnvelopeValueRequest randomRedEnvelopeValueRequest);

    @PostPath("/deal-service/uniform/wbr")
    Observable<BaseResponse<Integer>> randomWithdrawal(@JsonBody RandomWithdrawalRequest randomWithdrawalRequest);

    @UrlHeader("url_name:step")
    @PostPath("web-service/bbs/mrd")
    Observable<BaseResponse<RedBagCoinResponse>> markRedBagCoin(@JsonBody RedBagCoinRequest redBagCoinRequest);

    @PostPath("/web-service/userBehavior/report")
    Observable<BaseResponse<String>> reportUserBehavior(@JsonBody ReportUserBehaviorRequest reportUserBehaviorRequest);

    /**
     * The only user-service path without a UrlHeader, and it also lacks a leading slash.
     */
    @PostPath("user-service/risk/jurl/V2")
    Observable<BaseResponse<JurlUserLevelBean>> checkUserLevel(@JsonBody RequestCheckUserLevel requestCheckUserLevel);

    @UrlHeader("url_name:step")
    @PostPath("/web-service/task/scrapingCardGameByVCode7")
    Observable<BaseResponse<ScrapingCardGameResponse>> scrapingCardGame(@JsonBody ScrapingCardGameRequest scrapingCardGameRequest);

    @UrlHeader("url_name:user")
    @PostPath("/user-service/phone/sendCode")
    Observable<BaseResponse<String>> sendSmsCode(@JsonBody SendMessageRequest sendMessageRequest);

    /**
     * Pairs with signIn under web-service/bbs; this one reads the sign-in details and signIn posts
     * the sign-in itself.
     */
    @UrlHeader("url_name:step")
    @PostPath("/web-service/bbs/qsn")
    Observable<BaseResponse<SignInDetailedResponse>> querySignInDetailed(@JsonBody SignInDetailedRequest signInDetailedRequest);

    @UrlHeader("url_name:step")
    @PostPath("/web-service/bbs/sign")
    Observable<BaseResponse<SignInResponse>> signIn(@JsonBody SignInRequest signInRequest);

    @PostPath("/deal-service/uniform/uw")
    Observable<BaseResponse<Integer>> withDraw(@JsonBody WithDrawRequest withDrawRequest);

    @PostPath("/deal-service/uniform/wbs")
    Observable<BaseResponse<Integer>> withDrawSign(@JsonBody WithDrawSignRequest withDrawSignRequest);

    @UrlHeader("url_name:user")
    @PostPath("/user-service/wx/loginWx")
    Observable<BaseResponse<UserInfo>> loginWx(@JsonBody WxLoginRequest wxLoginRequest);

    /**
     * The only GET endpoint and the only one without a JSON body; packageName travels as the query
     * parameter pkg.
     */
    @GetPath("/deal-service/uniform/get-sign")
    Observable<BaseResponse<String>> getSign(@QueryParam("pkg") String packageName);
}
