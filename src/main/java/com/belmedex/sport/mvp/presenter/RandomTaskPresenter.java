package com.belmedex.sport.mvp.presenter;

import android.content.Context;

import com.belmedex.sport.bean.request.RandomWithdrawalRequest;
import com.face.base.framework.BasePresenter;
import com.face.base.framework.BaseResponse;
import com.qq.e.comm.cfg.scda.Bvu;
import com.qq.e.comm.cfg.scda.EvV;
import com.qq.e.comm.cfg.scda.FmW;
import com.qq.e.comm.cfg.scda.HovE;
import com.qq.e.comm.cfg.scda.PlainModel;
import com.qq.e.comm.cfg.scda.RHB;
import com.qq.e.comm.cfg.scda.eJOf;
import com.qq.e.comm.cfg.scda.oFP;

import io.reactivex.functions.Consumer;

/**
 * Sends the random withdrawal of the current user; the view is told the amount granted.
 */
public class RandomTaskPresenter extends BasePresenter<Bvu> {

    public RandomTaskPresenter(Context context) {
        super(context);
    }

    public void randomWithdrawal() {
        RandomWithdrawalRequest request = new RandomWithdrawalRequest();
        request.setAppname(HovE.xs());
        request.setUserUuid(FmW.XR().kE().getUserUuid());
        request.setVersion(eJOf.pR(context));
        // The server puts the order code in the answer's message.
        final String[] orderCode = new String[1];
        addDisposable(new PlainModel().api().randomWithdrawal(request)
                .doOnNext(new Consumer<BaseResponse<Integer>>() {
                    @Override
                    public void accept(BaseResponse<Integer> response) {
                        orderCode[0] = response.getMessage();
                    }
                })
                .compose(oFP.<Integer>xs())
                .compose(RHB.<Integer>iL().<Integer>xs())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer amount) {
                        getView().xs(amount, orderCode[0], null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        EvV.xs(throwable.toString());
                    }
                }));
    }
}
