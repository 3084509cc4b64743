/*
 * Gathers an int amount plus eight strings, covering user and app identity, an auth code, a
 * version, behaviour data and several type and grade labels. Every string starts null and the
 * amount starts at 0. The getters and setters read and write the public fields directly, without
 * checks.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class WithDrawRequest extends BaseEntity {

    public String grade;

    /**
     * A primitive int, so it reads 0 until set and is never null; no sign or upper-limit check is
     * made here.
     */
    public int amount;
    public String taskType;

    public String version;

    // user behaviour data
    public String ub;
    public String type;
    public String appname;
    public String userUuid;
    public String authCode;

    public int getAmount() {
        return amount;
    }

    public String getAppname() {
        return appname;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getGrade() {
        return grade;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getType() {
        return type;
    }

    public String getUb() {
        return ub;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Accepts any int, including zero and negative values, and stores it unchanged.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUb(String ub) {
        this.ub = ub;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
