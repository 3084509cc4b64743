/*
 * Event carrying a newly bound phone number as a String. The constructor sets it, and the getter
 * and setter read or replace it.
 */
package com.belmedex.sport.bean.event;

import com.face.base.framework.BaseEntity;

public class UpdateBindPhoneEvent extends BaseEntity {
    //更改绑定手机事件
    public String     newNum;

    public UpdateBindPhoneEvent(String newNum) {
        this.newNum = newNum;
    }

    public String getNewNum() {
        return newNum;
    }

    public void setNewNum(String newNum) {
        this.newNum = newNum;
    }
}
