/*
 * Holds a user id and an app name as public strings, null until set, with plain getters and
 * setters and no checks.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class WatchVideoRequest extends BaseEntity {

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
