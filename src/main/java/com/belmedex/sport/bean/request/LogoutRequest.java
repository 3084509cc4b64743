/*
 * Pairs a device code with a user id as public strings; both start null, and the getters and
 * setters access the fields without checks.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class LogoutRequest extends BaseEntity {

    public String deviceCode;
    public String userUuid;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
