/*
 * Extends UserInfoView, so a presenter written for that view can also drive a dialog through these
 * two calls.
 */
package com.qq.e.comm.cfg.scda;

/**
 * A user-info dialog (step target, logout): closed once the change is done, told why it failed.
 */
public interface UserInfoDialogView extends UserInfoView {
    void dismissDialog();

    void showMessage(String message);
}
