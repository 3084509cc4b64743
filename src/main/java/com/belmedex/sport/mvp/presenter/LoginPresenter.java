/*
 * logout reads the current user once and sends its uuid and device code. Only after the server
 * agrees does it clear CurrentUser, post LogoutEvent and close the dialog. On failure nothing is
 * cleared and the dialog shows the error.
 */
package com.belmedex.sport.mvp.presenter;

import android.content.Context;

import com.belmedex.sport.bean.event.LogoutEvent;
import com.belmedex.sport.bean.request.LogoutRequest;
import com.belmedex.sport.bean.response.UserInfo;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.PlainModel;
import com.qq.e.comm.cfg.scda.SchedulerTransformer;
import com.qq.e.comm.cfg.scda.UserInfoDialogView;
import org.greenrobot.eventbus.EventBus;
import com.qq.e.comm.cfg.scda.ResponseTransformer;

/**
 * Signs the current user out. Signing in again is done by the screens (goLogin) through CurrentUser.
 */
public class LoginPresenter extends BasePresenter<UserInfoDialogView> {

    public LoginPresenter(Context context) {
        super(context);
    }

    /** Logs the current user out on the server, forgets it here and posts LogoutEvent. */
    public void logout() {
        // Needs a current user, whose fields are read before the request is built.
        UserInfo user = CurrentUser.getInstance().getUserInfo();
        LogoutRequest request = new LogoutRequest();
        request.setUserUuid(user.getUserUuid());
        request.setDeviceCode(user.deviceCode);
        addDisposable(new PlainModel().api().logout(request)
                .compose(ResponseTransformer.<String>unwrap())
                .compose(SchedulerTransformer.<String>create().<String>ioToMain())
                .subscribe(result -> {
                    // Cleared before the event, so subscribers see no user when they handle it.
                    CurrentUser.getInstance().clear();
                    EventBus.getDefault().post(new LogoutEvent());
                    if (getView() != null) {
                        getView().dismissDialog();
                    }
                }, throwable -> {
                    // The view may have detached while the call ran, hence the null checks here
                    // and above.
                    if (getView() != null) {
                        getView().showMessage(throwable.toString());
                    }
                }));
    }
}
