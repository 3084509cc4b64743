/*
 * Pairs a user id with an integer code; the code is a primitive int, so it reads 0 until set and
 * cannot be null, unlike the boxed field of the same name in UpdateRequest.
 */
package com.belmedex.sport.bean.request;

import com.face.base.framework.BaseEntity;

public class UpdateUserCodeRequest extends BaseEntity {

    public String userUuid;
    public int fatherInvatitionCode;

    public int getFatherInvatitionCode() {
        return fatherInvatitionCode;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public void setFatherInvatitionCode(int fatherInvatitionCode) {
        this.fatherInvatitionCode = fatherInvatitionCode;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }
}
