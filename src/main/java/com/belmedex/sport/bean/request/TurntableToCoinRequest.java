/*
 * Holds an app name, a user id and an integer id; the strings start null, and the getters and
 * setters access the fields without checks.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class TurntableToCoinRequest extends BaseEntity {

    public String appname;
    /**
     * A primitive int, so it reads 0 until set and can never be null.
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
