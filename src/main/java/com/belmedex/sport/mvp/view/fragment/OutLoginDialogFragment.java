/*
 * Confirm hands the logout to LoginPresenter, which reports back through UserInfoDialogView.
 * dismissDialog closes the dialog, and showMessage passes the text to the base and also shows it
 * as a toast.
 */
package com.belmedex.sport.mvp.view.fragment;

import com.belmedex.sport.mvp.presenter.LoginPresenter;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.ToastUtils;
import com.qq.e.comm.cfg.scda.UserInfoDialogView;

import java.util.List;

/**
 * Asks whether to log out; confirm logs the current user out (LoginPresenter.logout) and closes.
 */
public class OutLoginDialogFragment extends ConfirmDialogFragment implements UserInfoDialogView {
    public LoginPresenter loginPresenter;

    public static OutLoginDialogFragment newInstance() {
        return new OutLoginDialogFragment();
    }

    @Override
    public void addPresenters(List<BasePresenter> presenters) {
        loginPresenter = new LoginPresenter(getActivity());
        presenters.add(loginPresenter);
    }

    @Override
    public String getQuestion() {
        return "确定退出登录？";
    }

    @Override
    public void onConfirm() {
        // The dialog stays open until the presenter calls dismissDialog.
        loginPresenter.logout();
    }

    @Override
    public void dismissDialog() {
        dismissAllowingStateLoss();
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        ToastUtils.show(message);
    }
}
