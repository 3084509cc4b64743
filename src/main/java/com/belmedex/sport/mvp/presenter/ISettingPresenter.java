package com.belmedex.sport.mvp.presenter;

import android.content.Context;

import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.UserInfoView;

/**
 * Presenter of the settings screen; the screen's rows do their work themselves.
 */
public class ISettingPresenter extends BasePresenter<UserInfoView> {

    public ISettingPresenter(Context context) {
        super(context);
    }
}
