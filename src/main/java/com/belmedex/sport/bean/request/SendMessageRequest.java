/*
 * Holds an app name, a phone number string and a user id, all null until set through the setters
 * or the public fields.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class SendMessageRequest extends BaseEntity {

    public String appname;
    public String phone;
    public String userUuid;

    public String getAppname() {
        return appname;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    /**
     * Stores the phone exactly as given; no format or length check is made here.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
