/*
 * Holds an app name and a user id, both given to the only constructor and later read or replaced
 * through the getters and setters.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class QueryIdiomDetailRequest extends BaseEntity {

    public String appname;
    public String userUuid;

    /**
     * Takes the app name first and assigns both values without checking, so null arguments are
     * stored as null.
     */
    public QueryIdiomDetailRequest(String appname, String userUuid) {
        this.appname = appname;
        this.userUuid = userUuid;
    }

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
