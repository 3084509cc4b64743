/*
 * Holds only an app name, with no user id; it stays null until the setter or the public field
 * assigns it.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class QueryConfigRequestV2 extends BaseEntity {

    public String appname;

    public String getAppname() {
        return appname;
    }


    public void setAppname(String appname) {
        this.appname = appname;
    }


}
