/*
 * Holds an app name and a user id as public strings, both null until set; unlike most classes here
 * it extends no base class, so it carries only these two fields.
 */
package com.belmedex.sport.bean.request;

public class MinePacketDetailRequest {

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
