/*
 * Adds an integer type and a behaviour string to what BaseRedBagRequest carries; they start as 0
 * and null.
 */
package com.belmedex.sport.bean.request;

public class NewUserRedBagRequest extends BaseRedBagRequest {
    public int type;

    // user behaviour data
    public String ub;

    public int getType() {
        return type;
    }

    public String getUb() {
        return ub;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUb(String ub) {
        this.ub = ub;
    }
}
