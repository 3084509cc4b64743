/*
 * Adds one more string, ub, to the channel and user fields inherited from BaseRedBagRequest.
 */
package com.belmedex.sport.bean.request;

public class ExCsRequest extends BaseRedBagRequest {
    public String ub;

    public String getUb() {
        return ub;
    }

    public void setUb(String ub) {
        this.ub = ub;
    }
}
