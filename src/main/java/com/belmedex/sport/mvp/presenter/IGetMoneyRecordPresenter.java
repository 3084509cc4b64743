/*
 * Loads the current user's withdrawal records through GetMoneyRecordModel and hands the result to
 * the view. On success the view gets either a no-records state or the list; on error it gets a
 * load-failed state. The no-argument loadRecords builds the request from the app name and the
 * current user's uuid, then delegates to the one-argument form. That form makes the network call
 * on the io-to-main scheduler and registers it with addDisposable. Errors that are an ApiException
 * are also reported through AnalyticsHelper under apiName get.
 */
package com.belmedex.sport.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.belmedex.sport.bean.request.GetNewRewardRequest;
import com.belmedex.sport.bean.response.GetMoneyRecordBean;
import com.components.NetworkChangeReceiver;
import com.face.base.framework.BasePresenter;
import com.face.base.http.Exception.ApiException;
import com.qq.e.comm.cfg.scda.GetMoneyRecordModel;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.AnalyticsHelper;
import com.qq.e.comm.cfg.scda.AppGlobals;
import com.qq.e.comm.cfg.scda.SchedulerTransformer;
import com.qq.e.comm.cfg.scda.GetMoneyRecordContract;
import com.qq.e.comm.cfg.scda.GetMoneyRecordView;
import com.qq.e.comm.cfg.scda.ResponseTransformer;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Holds no state beyond its model, so every call starts a fresh request.
 */
public class IGetMoneyRecordPresenter extends BasePresenter<GetMoneyRecordView> implements GetMoneyRecordContract{

    /**
     * Supplies the records Observable; one model per presenter.
     */
    private GetMoneyRecordModel model = new GetMoneyRecordModel();

    public IGetMoneyRecordPresenter(Context context) {
        super(context);
    }

    @Override
    public void loadRecords() {
        // Only the app name and uuid are set; other fields keep what GetNewRewardRequest's
        // constructor leaves.
        GetNewRewardRequest request = new GetNewRewardRequest();
        request.setAppname(AppGlobals.getAppName());
        // Reads the uuid from CurrentUser.getInstance().getUserInfo() directly, so a current user must exist.
        request.setUserUuid(CurrentUser.getInstance().getUserInfo().getUserUuid());
        loadRecords(request);
    }

    @Override
    public void loadRecords(GetNewRewardRequest request) {
        // Each call adds a new subscription and earlier ones are not cancelled here, so two quick
        // calls can both reach the view.
        addDisposable(model.getWithdrawRecords(request).compose(ResponseTransformer.<List<GetMoneyRecordBean>>unwrap())
                .compose(SchedulerTransformer.<List<GetMoneyRecordBean>>create().<List<GetMoneyRecordBean>>ioToMain())
                .subscribe(new Consumer<List<GetMoneyRecordBean>>() {
                    @Override
                    public void accept(List<GetMoneyRecordBean> records) throws Exception {
                        // An empty list goes to showNoRecords(); any other list goes to showRecords().
                        if(records.size()==0 || records==null){
                            getView().showNoRecords();
                        }else{
                            getView().showRecords(records);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure view is shown for every error, before the analytics below
                        // and regardless of the error type.
                        getView().showLoadFailed();
                        // 1001: response could not be parsed, 1002 without network: device is offline
                        if(throwable instanceof ApiException){
                            ApiException apiException = (ApiException) throwable;
                            if("1001".equals(apiException.getCode())){
                                AnalyticsHelper.onEvent("apiAnalysisError","apiName","get","reason","json_error");
                            }else if("1002".equals(apiException.getCode())
                                    &&!NetworkChangeReceiver.isNetworkAvailable){
                                AnalyticsHelper.onEvent("apiException","code",apiException.getCode(),
                                        "apiName","get","reason",
                                        "本地网络不可用");

                            }else {
                                // Generic event carries the display message, or unknown when that
                                // message is empty.
                                AnalyticsHelper.onEvent("apiException","code",apiException.getCode(),
                                        "apiName","get","reason",
                                        TextUtils.isEmpty(apiException.getDisplayMessage())?"unknown":apiException.getDisplayMessage());

                            }
                        }
                    }
                }));
    }
}
