/*
 * A dialog that lets the user pick a step target from a list built from configuration, and sends
 * the choice to the user-info presenter. onCreate reads the current target from the "targetStep"
 * argument. initView wires the two buttons and the picker, whose listener only records the picked
 * step. initPickerData fills the picker from the config presenter's target-step entries and
 * preselects the current target, so it needs both initPresenters and initView to have run. Confirm
 * sends the choice without closing the dialog; cancel and dismissDialog close it.
 */
package com.belmedex.sport.mvp.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.belmedex.sport.R;
import com.belmedex.sport.bean.response.ConfigResponse;
import com.belmedex.sport.mvp.presenter.IConfigPresenter;
import com.belmedex.sport.mvp.presenter.IUserInfoPresenter;
import com.belmedex.sport.widget.PickerScrollView;
import com.belmedex.sport.widget.Pickers;
import com.face.base.framework.BaseMvpDialogFragment;
import com.face.base.framework.BasePresenter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.qq.e.comm.cfg.scda.ToastUtils;
import com.qq.e.comm.cfg.scda.UserInfoDialogView;
import com.qq.e.comm.cfg.scda.ConfigView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择目标步数Dialog Fragment
 */
public class SetStepTargetFragment extends BaseMvpDialogFragment implements View.OnClickListener, ConfigView, UserInfoDialogView {
    public PickerScrollView pickerScrollView;
    public TextView btnConfirm;
    public TextView btnCancel;
    /**
     * Filled in initPickerData with one item per config entry, in config order. Read again on
     * confirm when no step was picked.
     */
    public List<Pickers> pickerList;
    /**
     * Stays 0 until the picker reports an item; onClick treats 0 as "nothing selected".
     */
    public int selectedStep;
    /**
     * The current target taken from the arguments. It stays 0 when no argument bundle is given.
     */
    public int targetStep;
    public IUserInfoPresenter userInfoPresenter;
    public IConfigPresenter configPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_set_target_step;
    }

    @Override
    public void onViewInit(View view) {

    }

    @Override
    public void initView(View view) {
        // Tapping outside the dialog does not close it.
        getDialog().setCanceledOnTouchOutside(false);
        pickerScrollView = view.findViewById(R.id.picker);
        btnConfirm = view.findViewById(R.id.btn_confirm);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        // Picking only updates selectedStep. Nothing is sent until confirm is pressed.
        pickerScrollView.setOnSelectListener(new PickerScrollView.OnSelectListener() {

            @Override
            public void onSelect(Pickers picked) {
                selectedStep = picked.getStepNum();
            }
        });
    }

    @Override
    public void initPickerData() {

        // Each config entry becomes one picker item with its step count, its index as a string,
        // its charge and its max coin. Entry 0 gets the text "0".
        List<ConfigResponse.TargetStepCfgBean.CfgListBeanX> cfgList = configPresenter.getTargetStepCfg().getCfgList();
        pickerList = new ArrayList<>();
        for (int i = 0; i < cfgList.size(); i++) {
            pickerList.add(new Pickers(cfgList.get(i).getStepNum(), String.valueOf(i), cfgList.get(i).getCharge(), cfgList.get(i).getMaxCoin()));//picker上的文本显示 步数
        }
        pickerScrollView.setData(pickerList);
        // The picker is asked to select the item matching the target's string form; a target of
        // 6000 is passed as "6000".
        pickerScrollView.setSelected(String.valueOf(targetStep));
    }

    @Override
    public void initPresenters(List<BasePresenter> presenters) {
        // Both presenters use the host activity and go into the base class's presenter list.
        userInfoPresenter = new IUserInfoPresenter(getActivity());
        configPresenter = new IConfigPresenter(getActivity());
        presenters.add(userInfoPresenter);
        presenters.add(configPresenter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getInt gives 0 when the key is absent, the same value targetStep already holds.
            targetStep = arguments.getInt("targetStep");
        }
        setStyle(STYLE_NORMAL, R.style.dialog_transparent);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics SDK before it is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_cancel: {
                // Allowing state loss lets the dialog close even after the host has saved its
                // state.
                dismissAllowingStateLoss();
            }
            break;
            case R.id.btn_confirm: {
                // The picker reports the current target when it centres on it, so the shown item is
                // sent. Only a target that is not in the list leaves no selection; then the middle
                // item, the one shown, is sent: 7 items give index 3, 6 items also give 3.
                // pickerList must not be empty here.
                if (selectedStep == 0) {
                    userInfoPresenter.updateTargetStep(pickerList.get(pickerList.size() / 2).getStepNum());
                } else {
                    userInfoPresenter.updateTargetStep(selectedStep);
                }
            }
            break;
            default:
                break;
        }
    }

    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public void showMessage(String message) {
        // The message is passed to the base class and also shown as a toast.
        super.showMessage(message);
        ToastUtils.show(message);
    }
}
