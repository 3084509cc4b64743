package com.qq.e.comm.cfg.scda;

/**
 * View of IUserInfoPresenter; the settings screen and the step-target dialog both are one.
 */
public interface UserInfoView {
}
