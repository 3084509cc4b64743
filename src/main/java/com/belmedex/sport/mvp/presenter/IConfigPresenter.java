/*
 * Attaching a ConfigView starts one config request. On success the answer is stored through
 * AppSettings; on failure whatever is already stored is kept. Either way, showTargetSteps then
 * reads the config back from AppSettings, not from the answer, and asks the view to fill its
 * picker only when targets exist. getTargetStepCfg gives the view that stored config to read from.
 */
package com.belmedex.sport.mvp.presenter;

import android.content.Context;

import com.belmedex.sport.bean.request.QueryConfigRequest;
import com.belmedex.sport.bean.response.ConfigResponse;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.CurrentUser;
import com.qq.e.comm.cfg.scda.AppGlobals;
import com.qq.e.comm.cfg.scda.PlainModel;
import com.qq.e.comm.cfg.scda.SchedulerTransformer;
import com.qq.e.comm.cfg.scda.AppSettings;
import com.qq.e.comm.cfg.scda.ConfigView;
import com.qq.e.comm.cfg.scda.ResponseTransformer;

/**
 * Loads the app config from the server as soon as a view is attached, keeps it through AppSettings and
 * then lets the view fill itself (ConfigView.initPickerData). When the server cannot be reached, a
 * config kept earlier is used.
 */
public class IConfigPresenter extends BasePresenter<ConfigView> {

    public IConfigPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(ConfigView view) {
        super.attachView(view);
        QueryConfigRequest request = new QueryConfigRequest();
        request.setAppname(AppGlobals.getAppName());
        // Needs a current user, since the request carries its uuid.
        request.setUserUuid(CurrentUser.getInstance().getUserInfo().getUserUuid());
        addDisposable(new PlainModel().api().query(request)
                .compose(ResponseTransformer.<ConfigResponse>unwrap())
                .compose(SchedulerTransformer.<ConfigResponse>create().<ConfigResponse>ioToMain())
                .subscribe(configResponse -> {
                    // Stored before showTargetSteps because that method reads only from
                    // AppSettings.
                    AppSettings.setConfigResponse(configResponse);
                    showTargetSteps();
                }, throwable -> showTargetSteps()));
    }

    private void showTargetSteps() {
        ConfigResponse.TargetStepCfgBean cfg = getTargetStepCfg();
        // The view may have detached before the answer came, and an empty or absent list leaves
        // the picker untouched.
        if (getView() != null && cfg != null && cfg.getCfgList() != null && !cfg.getCfgList().isEmpty()) {
            getView().initPickerData();
        }
    }

    public ConfigResponse.TargetStepCfgBean getTargetStepCfg() {
        return AppSettings.getConfigResponse().getTargetStepCfg();
    }
}
