/*
 * Request body of three public string fields, each also settable through a setter. The setters
 * return nothing, so they cannot be chained.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

/**
 * WeChat login: the auth code from WeChat (see WxAuthCode) plus the app and device it comes from.
 */
public class WxLoginRequest extends BaseEntity {

    public String code;
    public String appname;
    public String deviceCode;

    public void setCode(String code) {
        this.code = code;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
