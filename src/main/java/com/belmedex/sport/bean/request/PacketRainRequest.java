/*
 * Holds a user id, an app name and an integer count, set together by the only constructor and
 * later read or replaced through the getters and setters.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseRequest;

public class PacketRainRequest extends BaseRequest {
    public String userUuid;
    public String appname;
    /**
     * Stored exactly as passed; nothing here rejects zero or negative counts.
     */
    public int count;

    public PacketRainRequest(String userUuid, String appname, int count) {
        this.userUuid = userUuid;
        this.appname = appname;
        this.count = count;
    }

    public String getAppname() {
        return appname;
    }

    public int getCount() {
        return count;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
