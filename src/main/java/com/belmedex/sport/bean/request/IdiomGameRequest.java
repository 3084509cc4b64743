/*
 * Holds an app name, a user id and a game result as public strings, all set together by the only
 * constructor and later read or replaced through plain getters and setters.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class IdiomGameRequest extends BaseEntity {

    public String appname;
    public String userUuid;
    public String result;

    /**
     * Stores the arguments exactly as given, with no checks, so null or empty strings are kept as
     * they are.
     */
    public IdiomGameRequest(String appname, String userUuid, String result) {
        this.appname = appname;
        this.userUuid = userUuid;
        this.result = result;
    }

    public String getAppname() {
        return appname;
    }

    public String getResult() {
        return result;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
