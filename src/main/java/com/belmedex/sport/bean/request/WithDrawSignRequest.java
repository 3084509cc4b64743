/*
 * Request body of eight public string fields. Only appname and userUuid have setters, so callers
 * assign the others directly, and any left unset stay null.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

/**
 * Same fields as its neighbours RandomWithdrawalRequest and WithDrawRequest (without amount).
 */
public class WithDrawSignRequest extends BaseEntity {

    public String grade;
    public String taskType;
    public String version;
    // user behaviour data
    public String ub;
    public String type;
    public String appname;
    public String userUuid;
    public String authCode;

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
