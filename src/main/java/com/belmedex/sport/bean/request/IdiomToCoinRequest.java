/*
 * Holds an app name, a user id and an integer id; with no constructor declared, it starts empty
 * and is filled through the setters or the public fields.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class IdiomToCoinRequest extends BaseEntity {

    public String appname;
    /**
     * A primitive int, so it reads 0 until set.
     */
    public int id;
    public String userUuid;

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
