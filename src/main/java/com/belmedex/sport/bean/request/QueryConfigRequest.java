/*
 * Holds a user id and an app name as public strings that start null and are read or written
 * directly by the getters and setters.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class QueryConfigRequest extends BaseEntity {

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
