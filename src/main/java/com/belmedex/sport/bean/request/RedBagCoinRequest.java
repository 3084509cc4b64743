/*
 * Extends BaseRedBagRequest with an integer that starts at 0, a behaviour string and a list of
 * UnitsBean entries.
 */
package com.belmedex.sport.bean.request;

import com.facecm.xy.bean.UnitsBean;

import java.util.List;

public class RedBagCoinRequest extends BaseRedBagRequest {

    /**
     * Holds 0 unless setIsDbc or the public field changes it.
     */
    public int isDbc = 0;


    // user behaviour data
    public String ub;
    public List<UnitsBean> units;

    public String getUb() {
        return ub;
    }

    public List<UnitsBean> getUnits() {
        return units;
    }

    public void setIsDbc(int isDbc) {
        this.isDbc = isDbc;
    }


    public void setUb(String ub) {
        this.ub = ub;
    }

    /**
     * Stores the passed list reference, not a copy.
     */
    public void setUnits(List<UnitsBean> units) {
        this.units = units;
    }
}
