/*
 * Holds an app name and a user id as public strings, both null until set; the getters and setters
 * read and write the fields directly.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class InstallAppTaskRequest extends BaseEntity {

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
