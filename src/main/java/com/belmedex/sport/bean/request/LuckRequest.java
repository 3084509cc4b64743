/*
 * Holds a user id, an app name and an integer value, all fixed by the one constructor and open to
 * change later through the setters.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseRequest;

public class LuckRequest extends BaseRequest {

    public String userUuid;
    public String appname;
    /**
     * A plain int rather than a boolean, and nothing here limits its range.
     */
    public int isPrerogative;

    /**
     * As the only constructor, it makes every instance start with all three values; the arguments
     * come in the order user id, app name, then the int.
     */
    public LuckRequest(String userUuid, String appname, int isPrerogative) {
        this.userUuid = userUuid;
        this.appname = appname;
        this.isPrerogative = isPrerogative;
    }

    public String getAppname() {
        return appname;
    }

    public int getIsPrerogative() {
        return isPrerogative;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setIsPrerogative(int isPrerogative) {
        this.isPrerogative = isPrerogative;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
