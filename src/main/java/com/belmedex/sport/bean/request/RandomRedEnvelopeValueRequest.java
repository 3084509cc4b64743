/*
 * Holds a user id, an app name, a behaviour string and a list of UnitsBean entries, all null until
 * set through the setters or the public fields.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;
import com.facecm.xy.bean.UnitsBean;

import java.util.List;

public class RandomRedEnvelopeValueRequest extends BaseEntity {

    public String userUuid;
    public String appname;
    // user behaviour data
    public String ub;
    public List<UnitsBean> units;

    public String getAppname() {
        return appname;
    }

    public String getUb() {
        return ub;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this
     * request.
     */
    public List<UnitsBean> getUnits() {
        return units;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setUb(String ub) {
        this.ub = ub;
    }

    /**
     * Keeps the caller's list reference rather than a copy; a null list is stored as null.
     */
    public void setUnits(List<UnitsBean> units) {
        this.units = units;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
