/*
 * Holds a user id, an app name and an integer step count; the strings start null and are read or
 * written through the plain accessors.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class StepBubbleRequest extends BaseEntity {
    public String userUuid;
    public String appname;
    /**
     * A primitive int, so it reads 0 until set; no range check stops a negative value.
     */
    public int stepNum;

    public String getAppname() {
        return appname;
    }

    public int getStepNum() {
        return stepNum;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setStepNum(int stepNum) {
        this.stepNum = stepNum;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
