/*
 * Holds a device code and an app name as public strings that start null and are read or changed
 * through the paired getters and setters.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class LoginDeviceRequest extends BaseEntity {

    public String deviceCode;
    public String appname;

    public String getAppname() {
        return appname;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
}
