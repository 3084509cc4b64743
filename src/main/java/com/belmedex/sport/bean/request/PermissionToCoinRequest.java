package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

/**
 * Has no constructor, so userUuid and appname both stay null until assigned.
 */
public class PermissionToCoinRequest extends BaseEntity {

    public String userUuid;
    public String appname;

    public String getAppname() {
        return appname;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
