package com.belmedex.sport.mvp.presenter;

import android.content.Context;

import com.belmedex.sport.bean.request.QueryConfigRequest;
import com.belmedex.sport.bean.response.ConfigResponse;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.FmW;
import com.qq.e.comm.cfg.scda.HovE;
import com.qq.e.comm.cfg.scda.PlainModel;
import com.qq.e.comm.cfg.scda.RHB;
import com.qq.e.comm.cfg.scda.aXs;
import com.qq.e.comm.cfg.scda.loF;
import com.qq.e.comm.cfg.scda.oFP;

/**
 * Loads the app config from the server as soon as a view is attached, keeps it through aXs and
 * then lets the view fill itself (loF.initPickerData). When the server cannot be reached, a
 * config kept earlier is used.
 */
public class IConfigPresenter extends BasePresenter<loF> {

    public IConfigPresenter(Context context) {
        super(context);
    }

    @Override
    public void attachView(loF view) {
        super.attachView(view);
        QueryConfigRequest request = new QueryConfigRequest();
        request.setAppname(HovE.xs());
        request.setUserUuid(FmW.XR().kE().getUserUuid());
        addDisposable(new PlainModel().api().query(request)
                .compose(oFP.<ConfigResponse>xs())
                .compose(RHB.<ConfigResponse>iL().<ConfigResponse>xs())
                .subscribe(configResponse -> {
                    aXs.setConfigResponse(configResponse);
                    showTargetSteps();
                }, throwable -> showTargetSteps()));
    }

    private void showTargetSteps() {
        ConfigResponse.TargetStepCfgBean cfg = getTargetStepCfg();
        if (getView() != null && cfg != null && cfg.getCfgList() != null && !cfg.getCfgList().isEmpty()) {
            getView().initPickerData();
        }
    }

    public ConfigResponse.TargetStepCfgBean getTargetStepCfg() {
        return aXs.getConfigResponse().getTargetStepCfg();
    }
}
