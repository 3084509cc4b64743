/*
 * Carries one string field that stays null until it is set through the setter or the public field.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class RandomExtraRequest extends BaseEntity {

    // user behaviour data
    public String ub;

    public String getUb() {
        return ub;
    }

    public void setUb(String ub) {
        this.ub = ub;
    }
}
