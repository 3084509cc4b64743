/*
 * updateTargetStep sends the uuid and the new target. On success it replaces the user, posts
 * EventChangeStepTarget and closes the view if it is a dialog. On failure, only a dialog view is
 * shown the error.
 */
package com.belmedex.sport.mvp.presenter;

import android.content.Context;

import com.belmedex.sport.bean.event.EventChangeStepTarget;
import com.belmedex.sport.bean.request.UpdateRequest;
import com.belmedex.sport.bean.response.UserInfo;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.PlainModel;
import com.qq.e.comm.cfg.scda.SchedulerTransformer;
import com.qq.e.comm.cfg.scda.UserInfoDialogView;
import org.greenrobot.eventbus.EventBus;
import com.qq.e.comm.cfg.scda.ResponseTransformer;
import com.qq.e.comm.cfg.scda.UserInfoView;

/**
 * Changes the current user's profile on the server.
 */
public class IUserInfoPresenter extends BasePresenter<UserInfoView> {

    public IUserInfoPresenter(Context context) {
        super(context);
    }

    /** Saves the daily step target; the answer becomes the current user. */
    public void updateTargetStep(final int targetStep) {
        UpdateRequest request = new UpdateRequest();
        request.setUserUuid(CurrentUser.getInstance().getUserInfo().getUserUuid());
        request.setTargetStepNumber(targetStep);
        addDisposable(new PlainModel().api().update(request)
                .compose(ResponseTransformer.<UserInfo>unwrap())
                .compose(SchedulerTransformer.<UserInfo>create().<UserInfo>ioToMain())
                .subscribe(userInfo -> {
                    // The user is replaced before the event is posted, so subscribers reading
                    // CurrentUser already see the new record.
                    CurrentUser.getInstance().setUser(userInfo);
                    // The event carries the requested value, not the answer's:
                    // updateTargetStep(8000) posts 8000 whatever targetStepNumber came back.
                    EventBus.getDefault().post(new EventChangeStepTarget(targetStep));
                    if (getView() instanceof UserInfoDialogView) {
                        ((UserInfoDialogView) getView()).dismissDialog();
                    }
                }, throwable -> {
                    // When the update fails, the user stays unchanged, and a plain UserInfoView
                    // gets no feedback.
                    if (getView() instanceof UserInfoDialogView) {
                        ((UserInfoDialogView) getView()).showMessage(throwable.toString());
                    }
                }));
    }
}
