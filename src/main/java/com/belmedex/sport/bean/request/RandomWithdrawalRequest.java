/*
 * Gathers eight string values, covering user and app identity, an auth code, a version, behaviour
 * data and several type and grade labels. It has no numeric field. Every field starts null and is
 * read or written through a matching getter and setter, with no checks.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class RandomWithdrawalRequest extends BaseEntity {

    /**
     * Kept as a string, so any numeric meaning is left to the code that reads it.
     */
    public String grade;
    public String taskType;

    public String version;

    // user behaviour data
    public String ub;
    public String type;
    public String appname;
    public String userUuid;
    /**
     * Stored as given; nothing here checks its format or length.
     */
    public String authCode;

    /**
     * Apart from having no amount field, this class has the same fields as WithDrawRequest, so a
     * change to one shape may need the same change in the other.
     */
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
