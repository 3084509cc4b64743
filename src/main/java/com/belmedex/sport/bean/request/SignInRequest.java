/*
 * Extends BaseRedBagRequest with a behaviour string and a list of UnitsBean entries, both null
 * until set; the list setter keeps the caller's reference, not a copy.
 */
package com.belmedex.sport.bean.request;

import com.facecm.xy.bean.UnitsBean;

import java.util.List;

public class SignInRequest extends BaseRedBagRequest {

    // user behaviour data
    public String ub;
    public List<UnitsBean> units;

    public String getUb() {
        return ub;
    }

    public List<UnitsBean> getUnits() {
        return units;
    }

    public void setUb(String ub) {
        this.ub = ub;
    }

    public void setUnits(List<UnitsBean> units) {
        this.units = units;
    }
}
