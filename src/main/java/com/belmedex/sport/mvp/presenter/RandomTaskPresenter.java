/*
 * randomWithdrawal sends the app name, uuid and version, then passes the granted amount and an
 * order code to the view. Errors become a toast. The code is taken from the raw answer before that
 * answer is unwrapped into the amount alone.
 */
package com.belmedex.sport.mvp.presenter;

import android.content.Context;

import com.belmedex.sport.bean.request.RandomWithdrawalRequest;
import com.face.base.framework.BasePresenter;
import com.face.base.framework.BaseResponse;
import com.qq.e.comm.cfg.scda.RandomTaskView;
import com.qq.e.comm.cfg.scda.ToastUtils;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.AppGlobals;
import com.qq.e.comm.cfg.scda.PlainModel;
import com.qq.e.comm.cfg.scda.SchedulerTransformer;
import com.qq.e.comm.cfg.scda.VersionUtils;
import com.qq.e.comm.cfg.scda.ResponseTransformer;

import io.reactivex.functions.Consumer;

/**
 * Sends the random withdrawal of the current user; the view is told the amount granted.
 */
public class RandomTaskPresenter extends BasePresenter<RandomTaskView> {

    public RandomTaskPresenter(Context context) {
        super(context);
    }

    public void randomWithdrawal() {
        RandomWithdrawalRequest request = new RandomWithdrawalRequest();
        request.setAppname(AppGlobals.getAppName());
        request.setUserUuid(CurrentUser.getInstance().getUserInfo().getUserUuid());
        request.setVersion(VersionUtils.getVersionName(context));
        // The server puts the order code in the answer's message.
        final String[] orderCode = new String[1];
        addDisposable(new PlainModel().api().randomWithdrawal(request)
                .doOnNext(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> response) {
                        orderCode[0] = response.getMessage();
                    }
                })
                .compose(ResponseTransformer.<Integer>unwrap())
                .compose(SchedulerTransformer.<Integer>create().<Integer>ioToMain())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer amount) {
                        // The third argument is always null from this presenter.
                        getView().onWithdrawn(amount, orderCode[0], null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.show(throwable.toString());
                    }
                }));
    }
}
