/*
 * Event carrying an authorization code string supplied at construction.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class WxAuthCode extends BaseEntity {

    public String code;
    public WxAuthCode(String code) {
        this.code = code;
    }

}
