/*
 * Holds an app name and a user id, set through the only constructor or by writing the public
 * fields, since it has no accessors.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class QuaRequest extends BaseEntity {

    public String appname;
    public String userUuid;

    public QuaRequest(String appname, String userUuid) {
        this.appname = appname;
        this.userUuid = userUuid;
    }
}
