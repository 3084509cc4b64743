/*
 * Turns a withdrawal amount into a GetMoneyRequest and sends it through GetMoneyModel. Once the
 * result arrives on the main thread, it updates the view, CurrentUser's coin count, AppSettings
 * and a coin log, and posts an EventBus event. A second call loads the withdrawal options and the
 * amount already applied for, which is kept in appliedAmount and shown on the view. The flag
 * requesting is shared by payWithdraw and both of its handlers. Both network calls pass through
 * ResponseTransformer.unwrap and the io-to-main scheduler transformer, and are registered with
 * addDisposable from BasePresenter.
 */
package com.belmedex.sport.mvp.presenter;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.belmedex.sport.bean.GetMoneyTimeBean;
import com.belmedex.sport.bean.enumlation.CoinRecordFromWhere;
import com.belmedex.sport.bean.event.UpdateLeastMoneyEvent;
import com.belmedex.sport.bean.request.GetMoneyRequest;
import com.belmedex.sport.bean.request.GetNewRewardRequest;
import com.belmedex.sport.bean.response.GetListBean;
import com.belmedex.sport.bean.response.GetMoneyListBean;
import com.belmedex.sport.bean.response.UserInfo;
import com.belmedex.sport.mvp.view.fragment.GetMoneyFragment;
import com.components.NetworkChangeReceiver;
import com.face.base.framework.BasePresenter;
import com.face.base.http.Exception.ApiException;
import com.qq.e.comm.cfg.scda.PreferenceStore;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.AnalyticsHelper;
import com.qq.e.comm.cfg.scda.AppGlobals;
import com.qq.e.comm.cfg.scda.SchedulerTransformer;
import com.qq.e.comm.cfg.scda.GetMoneyContract;
import com.qq.e.comm.cfg.scda.AppSettings;
import com.qq.e.comm.cfg.scda.GetMoneyView;
import org.greenrobot.eventbus.EventBus;
import com.qq.e.comm.cfg.scda.DateHelper;
import com.qq.e.comm.cfg.scda.CoinRecordLog;
import com.qq.e.comm.cfg.scda.ResponseTransformer;
import com.qq.e.comm.cfg.scda.GetMoneyModel;
import com.qq.e.comm.cfg.scda.VersionUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Presenter behind the withdrawal screen. It sends withdrawal requests, loads the withdrawal
 * options, and reports each outcome through AnalyticsHelper.onEvent.
 */
public class IGetMoneyPresenter extends BasePresenter<GetMoneyView> implements GetMoneyContract{

    /**
     * Supplies the two network Observables used here; one model is created per presenter.
     */
    private GetMoneyModel model = new GetMoneyModel();
    /**
     * CurrentUser singleton taken in the constructor; read for the uuid and coins, and written
     * with the new coin total after a successful withdrawal.
     */
    private CurrentUser userManager;
    /**
     * Set at the start of payWithdraw and cleared as the first step of both its success and error
     * handlers.
     */
    private boolean requesting;
    /**
     * Amount already applied for, as returned by the list call; reset to 0 after a successful
     * withdrawal.
     */
    private int appliedAmount;
    public IGetMoneyPresenter(Context context) {
        super(context);
        userManager = CurrentUser.getInstance();
    }

    @Override
    public int getCoins() {
        // Returns the coin count cached in CurrentUser; no server call is made.
        return userManager.getCoins();
    }

    @Override
    public void withdraw(FragmentManager fragmentManager, final int amount) {
        // getUserInfo() must return a non-null user here, since its uuid is read without a check.
        UserInfo userInfo = userManager.getUserInfo();
        final GetMoneyRequest request = new GetMoneyRequest();
        request.setAmount(amount);
        request.setAppname(AppGlobals.getAppName());
        request.setUserUuid(userInfo.getUserUuid());
        request.setVersion(VersionUtils.getVersionName(AppGlobals.getContext()));
        payWithdraw(request);
    }

    @Override
    public void payWithdraw(final GetMoneyRequest request) {
        // ignore further requests while a withdrawal is still running
        if(requesting){
            return;
        }
        requesting = true;
        // Copied into a final local so both handlers can use it for logging and the coin record.
        final int amount = request.getAmount();
        addDisposable(model.payWithdraw(request)
                .compose(ResponseTransformer.<Integer>unwrap())
                .compose(SchedulerTransformer.<Integer>create().<Integer>ioToMain())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer coins) throws Exception {
                        // Cleared before the null check, so a null result still lets a new
                        // withdrawal start.
                        requesting = false;
                        if (coins == null) {
                            return;
                        }
                        // View updates and the CurrentUser coin write happen only when the
                        // attached view is a GetMoneyFragment; the settings, event and log steps
                        // below run for any view.
                        if (getView() instanceof GetMoneyFragment) {
                            // Amounts of 30 or less take the immediate path and show the amount
                            // withdrawn; anything larger, e.g. 31, shows an applied-for entry
                            // stamped with the current time in yyyy-MM-dd HH:mm form.
                            if (request.getAmount() <= 30) {
                                getView().onSmallWithdrawSuccess();
                                getView().showWithdrawn(request.getAmount());
                            } else {
                                getView().showWithdrawApplied(new GetMoneyTimeBean(request.getAmount(),
                                        DateHelper.formatNow("yyyy-MM-dd HH:mm")));
                            }
                            // coins is the balance returned by the server; storing it in
                            // CurrentUser makes getCoins return it afterwards.
                            getView().updateCoins(coins);
                            userManager.setCoins(coins);
                        }
                        // A success clears the stored last-apply time and the applied amount, then
                        // marks that a cash withdrawal has happened.
                        AppSettings.setLastApplyTime(0L);
                        setAppliedAmount(0);
                        AppSettings.markWithdrawCash();
                        EventBus.getDefault().post(new UpdateLeastMoneyEvent(amount));
                        // The coin record stores the amount times 100 as a negative entry, e.g. 5
                        // becomes -500.
                        CoinRecordLog.with(context).add(CoinRecordFromWhere.FROM_GET_MONEY.label,-amount*100);
                        // Success time is stored in milliseconds since the epoch.
                        AppSettings.setLastGetMoneyTime(System.currentTimeMillis());
                        // cashAmount is amount/100 with integer division, so 250 is logged as "2"
                        // and any amount under 100 as "0".
                        AnalyticsHelper.onEvent("cashSuccess","cashMethod","wechat","cashAmount",String.valueOf(amount/100));
                        // Fires only when the time stored under sp_time_get_coin_1_w falls on
                        // today; a missing entry reads as 0, which is not today. The day label
                        // counts whole days since install plus one, e.g. 36 hours after install
                        // gives 1 + 1, so "2_day".
                        if(DateUtils.isToday(PreferenceStore.getInstance().getLong("sp_time_get_coin_1_w", 0L))){
                            AnalyticsHelper.onEvent("firstGet1000CoinCash",
                                    "Coin10000Day",
                                    (int)((System.currentTimeMillis()- AppSettings.getInstallTime())/ DateUtils.DAY_IN_MILLIS + 1)+"_day",
                                    "Coin10000Withdraw",
                                    "firstTimeWithdraw");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Cleared first so a retry is possible after any failure.
                        requesting = false;
                        // reason starts as others and ends up in the cashFailed event at the end
                        // of this handler.
                        String reason = "others";
                        // Server errors are told apart by substrings of throwable.toString(),
                        // checked in this order, and only the first match is handled. The
                        // not-enough-coins case logs a fixed reason, while every other matched
                        // case logs the full throwable text.
                        if (throwable.toString().contains("金币不足")) {
                            if (getView() instanceof GetMoneyFragment) {
                                getView().showCoinsNotEnough();
                            }
                            reason = "noEnoughMoney";
                        }else if(throwable.toString().contains("今日次数达到限制")){
                            if(getView() instanceof  GetMoneyFragment){
                                getView().showWithdrawError("今日提现次数达到上限");
                            }
                            reason = throwable.toString();
                        }else if(throwable.toString().contains("余额不足")){
                            if(getView() instanceof GetMoneyFragment){
                                getView().showWithdrawError("今日总提现额度已满，明天早点来啦");
                            }
                            reason = throwable.toString();
                        }else if(throwable.toString().contains("签到不满足要求")){
                            if(getView() instanceof  GetMoneyFragment){
                                getView().showWithdrawError("请先在“多赚赚”页面签到");
                            }
                            reason = throwable.toString();
                        }else if(throwable.toString().contains("当天金币数不足")){
                            if(getView() instanceof GetMoneyFragment){
                                getView().showWithdrawError("今天赚够1000金币可提现");
                            }
                            reason = throwable.toString();
                        }else if(throwable.toString().contains("明日再来")){
                            if(getView() instanceof  GetMoneyFragment){
                                // In this case the view shows the raw throwable text instead of a
                                // fixed message.
                                getView().showWithdrawError(throwable.toString());
                            }
                            reason = throwable.toString();
                        }
                        else if (getView() instanceof GetMoneyFragment && throwable instanceof ApiException) {
                            getView().showFailure();
                        }

                        // 1001: response could not be parsed, 1002 without network: device is offline
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            // Runs after the text matching, so a 1001 code, or 1002 while offline,
                            // overwrites any reason chosen above; other codes keep it.
                            if("1001".equals(apiException.getCode())){
                                AnalyticsHelper.onEvent("apiAnalysisError","apiName","pay","reason","json_error");
                                reason = "json_error";
                            }else if("1002".equals(apiException.getCode())
                                    &&!NetworkChangeReceiver.isNetworkAvailable){
                                AnalyticsHelper.onEvent("apiException","code",apiException.getCode(),
                                        "apiName","pay","reason",
                                        "本地网络不可用");
                                reason="本地网络不可用";
                            }else {
                                // Reached for any other code, including 1002 while
                                // NetworkChangeReceiver reports the network as available; logs the
                                // display message, or unknown when it is empty.
                                AnalyticsHelper.onEvent("apiException","code",apiException.getCode(),
                                        "apiName","pay","reason",
                                        TextUtils.isEmpty(apiException.getDisplayMessage())?"unknown":apiException.getDisplayMessage());
                            }
                        }

                        // Logged for every failure, after the ApiException event when there is
                        // one, with the same amount/100 value as the success event.
                        AnalyticsHelper.onEvent("cashFailed","cashMethod",
                                "wechat","cashAmount",String.valueOf(amount/100),"cashFailed",reason);
                    }
                }));
    }

    @Override
    public void loadWithdrawList(GetNewRewardRequest request) {
        addDisposable(model.listWithdraw(request).compose(ResponseTransformer.<GetMoneyListBean>unwrap())
                .compose(SchedulerTransformer.<GetMoneyListBean>create().<GetMoneyListBean>ioToMain())
                .subscribe(new Consumer<GetMoneyListBean>() {
                    @Override
                    public void accept(GetMoneyListBean respBean) throws Exception {
                        if (respBean == null) {
                            return;
                        }
                        // Stored before the list check, so the applied amount is updated even when
                        // the list is empty.
                        setAppliedAmount(respBean.getHavaApplyWithDraw());
                        List<GetListBean> withdrawLists = respBean.getWithdrawLists();
                        // The list is pushed, and onWithdrawListLoaded() called, only when it is non-empty. The
                        // error path always calls onWithdrawListLoaded().
                        if(withdrawLists!=null&&withdrawLists.size()!=0){
                            getView().showWithdrawList(withdrawLists);
                            getView().onWithdrawListLoaded();
                        }
                        // showAppliedAmount runs whether the list was empty or not, but only for a
                        // GetMoneyFragment view.
                        if (getView() instanceof GetMoneyFragment) {
                            getView().showAppliedAmount(appliedAmount);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Both calls go to getView() with no GetMoneyFragment check.
                        getView().onWithdrawListLoaded();
                        getView().showFailure();
                        // Same code handling as in payWithdraw, reported under apiName
                        // withdraw_v2, but with no reason variable and no cashFailed event.
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            if("1001".equals(apiException.getCode())){
                                AnalyticsHelper.onEvent("apiAnalysisError","apiName","withdraw_v2","reason","json_error");
                            }else if("1002".equals(apiException.getCode())
                                    &&!NetworkChangeReceiver.isNetworkAvailable){
                                AnalyticsHelper.onEvent("apiException","code",apiException.getCode(),
                                        "apiName","withdraw_v2","reason",
                                        "本地网络不可用");

                            }else {
                                AnalyticsHelper.onEvent("apiException","code",apiException.getCode(),
                                        "apiName","withdraw_v2","reason",
                                        TextUtils.isEmpty(apiException.getDisplayMessage())?"unknown":apiException.getDisplayMessage());

                            }
                        }
                    }
                }));
    }


    /**
     * Written by the list handler with the server's value and by the withdrawal success handler
     * with 0.
     */
    public void setAppliedAmount(int appliedAmount){
        this.appliedAmount = appliedAmount;
    }

}
