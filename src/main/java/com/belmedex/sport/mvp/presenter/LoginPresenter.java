package com.belmedex.sport.mvp.presenter;

import android.content.Context;

import com.belmedex.sport.bean.event.LogoutEvent;
import com.belmedex.sport.bean.request.LogoutRequest;
import com.belmedex.sport.bean.response.UserInfo;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.FmW;
import com.qq.e.comm.cfg.scda.PlainModel;
import com.qq.e.comm.cfg.scda.RHB;
import com.qq.e.comm.cfg.scda.eHo;
import com.qq.e.comm.cfg.scda.jYyU;
import com.qq.e.comm.cfg.scda.oFP;

/**
 * Signs the current user out. Signing in again is done by the screens (goLogin) through FmW.
 */
public class LoginPresenter extends BasePresenter<eHo> {

    public LoginPresenter(Context context) {
        super(context);
    }

    /** Logs the current user out on the server, forgets it here and posts LogoutEvent. */
    public void logout() {
        UserInfo user = FmW.XR().kE();
        LogoutRequest request = new LogoutRequest();
        request.setUserUuid(user.getUserUuid());
        request.setDeviceCode(user.deviceCode);
        addDisposable(new PlainModel().api().logout(request)
                .compose(oFP.<String>xs())
                .compose(RHB.<String>iL().<String>xs())
                .subscribe(result -> {
                    FmW.XR().clear();
                    jYyU.iL().pR(new LogoutEvent());
                    if (getView() != null) {
                        getView().dismissDialog();
                    }
                }, throwable -> {
                    if (getView() != null) {
                        getView().showMessage(throwable.toString());
                    }
                }));
    }
}
