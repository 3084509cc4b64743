/*
 * Holds an app name and a user id as public strings that start null and are read or written
 * directly by the getters and setters.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class TurntableGameRequest extends BaseEntity {

    public String appname;
    public String userUuid;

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
