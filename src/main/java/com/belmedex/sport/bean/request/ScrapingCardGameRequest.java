/*
 * Holds an app name, a user id and an integer id; the strings start null, the id starts at 0, and
 * getters and setters access them directly.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class ScrapingCardGameRequest extends BaseEntity {

    public String appname;
    public String userUuid;
    /**
     * A primitive int, so it reads 0 until set and can never be null.
     */
    public int id;

    public String getAppname() {
        return appname;
    }

    public int getId() {
        return id;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
